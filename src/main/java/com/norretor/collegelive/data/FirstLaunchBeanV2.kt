/*
 * Four nullable fields: an id, a program path, a link type and a third-party name.
 */
package com.norretor.collegelive.data

data class FirstLaunchBeanV2(
    var id: String? = null,
    var programPath: String? = null,
    var linkTyp: Int? = null,
    var thirdPartyName: String? = null
)
