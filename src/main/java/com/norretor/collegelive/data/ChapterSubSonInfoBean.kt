/*
 * One child item of a sub-module, with its ids, type, status and link.
 */
package com.norretor.collegelive.data

data class ChapterSubSonInfoBean(
    var id: String? = null,
    var sectionId: String? = null,
    var title: String? = null,
    var type: Int = 0,
    var status: Int = 0,
    var urlLink: String? = null
)
