/*
 * A post id with its int result and the result as text.
 */
package com.norretor.collegelive.data

data class PostResultBean(
    var id: String? = null,
    var result: Int = 0,
    var resultStr: String? = null
)
