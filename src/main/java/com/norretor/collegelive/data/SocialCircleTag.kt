/*
 * An int code with its description text.
 */
package com.norretor.collegelive.data

data class SocialCircleTag(
    var code: Int = 0,
    var desc: String? = null
)
