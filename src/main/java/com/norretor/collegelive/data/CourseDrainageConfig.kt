/*
 * An image with a link path, a nullable direction and a mini program id.
 */
package com.norretor.collegelive.data

data class CourseDrainageConfig(
    var type: Int = 0,
    var imgUrl: String? = null,
    var path: String? = null,
    var linkDirection: Int? = null,
    var miniProgramOriginalId: String? = null
)
