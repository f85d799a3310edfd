package com.chuanglan.shanyan_sdk

/**
 * Mutable holder for an item's title, ids, metadata and page UUID, where only pageUUID has no
 * default.
 */
data class RVItemTag(
    var title: String = "",
    var pageId: String? = "",
    var contentId: String = "",
    var metadata: String = "",
    var pageUUID: String
) {
}
