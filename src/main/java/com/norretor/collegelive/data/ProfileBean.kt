/*
 * A token that is never null and empty by default, plus a nickname, an avatar and an author id.
 */
package com.norretor.collegelive.data

data class ProfileBean(
    var token: String = "",
    var nickname: String? = null,
    var headImg: String? = null,
    var authorId: String? = null
)
