/*
 * An author's ids, name, avatar and identity tag.
 */
package com.norretor.collegelive.data

data class AuthorDataBean(
    var id: String? = null,
    var customerId: String? = null,
    var name: String? = null,
    var avatar: String? = null,
    var identityTag: String? = null
) {
    /**
     * Null for a null or empty avatar; otherwise a.jpg becomes a.jpg?imageView2/1/w/200/h/200.
     */
    fun compressAvatar(): String? = avatar?.takeIf { it.isNotEmpty() }?.let { "$it?imageView2/1/w/200/h/200" }
}
