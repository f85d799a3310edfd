/*
 * One circle post: counts, flags, author and theme data, likers, and a page of comments. Helpers
 * give a share title and a picture URL with a fixed suffix, and collect exposes isFavorite as an
 * int.
 */
package com.norretor.collegelive.data

data class SocialCircleList(
    var id: String? = null,
    var themeId: String? = null,
    var title: String? = null,
    var topicDesc: String? = null,
    var picture: String? = null,
    var authorId: String? = null,
    var customerId: String? = null,
    var status: Int = 0,
    var isVip: Boolean = false,
    var isLiked: Boolean = false,
    var isFavorite: Boolean = false,
    var likedCount: Int = 0,
    var commentCount: Int = 0,
    var readNumber: Int = 0,
    var authorData: AuthorDataBean? = null,
    var themeData: ThemeDataBean? = null,
    var themeLikedDataList: List<ThemeLikedDataListBean>? = null,
    var dataPage: DataPageBean<ThemeCommentDataListBean>? = null
) {
    /** SocialThemeUtils.collect's name for isFavorite: 1 collected, 0 not. */
    var collect: Int
        get() = if (isFavorite) 1 else 0
        set(value) {
            // Any value other than 1 clears isFavorite, so setting 2 or -1 reads back as 0.
            isFavorite = value == 1
        }

    /**
     * A null title is shared as an empty string.
     */
    fun shareTitle(): String = title ?: ""
    /**
     * A null or empty picture gives null. Otherwise the fixed query is appended, so a.jpg becomes
     * a.jpg?imageView2/1/w/200/h/200.
     */
    fun sharePicture(): String? = picture?.takeIf { it.isNotEmpty() }?.let { "$it?imageView2/1/w/200/h/200" }
}
