/*
 * Whether the course agreement is signed, false by default, with an optional AgreementFile that
 * holds its name and noSealImageUrl.
 */
package com.norretor.collegelive.data

data class IsSignCourseAgreement(
    var signCourseAgreement: Boolean = false,
    var agreementFile: AgreementFile? = null
) {
    data class AgreementFile(
        var agreementName: String? = null,
        var noSealImageUrl: String? = null
    )
}
