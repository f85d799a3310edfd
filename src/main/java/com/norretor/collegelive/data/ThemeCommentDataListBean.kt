/*
 * One comment with its author, reply target, identity and location strings, flags, a like count
 * and a page size.
 */
package com.norretor.collegelive.data

data class ThemeCommentDataListBean(
    var id: String? = null,
    var themeId: String? = null,
    var topicId: String? = null,
    var topCommentId: String? = null,
    var content: String? = null,
    var customerId: String? = null,
    var customerName: String? = null,
    var customerImage: String? = null,
    var identityTag: String? = null,
    var ipState: String? = null,
    var publishDate: String? = null,
    var sourceCustomerId: String? = null,
    var sourceCustomerName: String? = null,
    var isLiked: Boolean = false,
    var isSelfFlag: Boolean = false,
    var isTop: Boolean = false,
    var likedCount: Int = 0,
    var pageSize: Int = 0,
    var commentPage: DataPageBean<ThemeCommentDataListBean>? = null
)
