/*
 * A chapter sub-module row with Int-coded lock, progress, status and visibility fields, icons,
 * learn and chapter counts, expand and new flags, and its nested child items.
 */
package com.norretor.collegelive.data

data class ChapterSubModuleInfoBean(
    var subModuleName: String? = null,
    var subModuleType: Int = 0,
    var subModuleLock: Int = 0,
    var subModuleProgress: Int = 0,
    var status: Int = 0,
    var openSign: Int = 0,
    var subModuleShow: Int = 0,
    var directClick: Int = 0,
    var isExpand: Boolean = false,
    var isShowNew: Boolean = false,
    var iconUrl: String? = null,
    var diamondIconUrl: String? = null,
    var homeworkLinkUrl: String? = null,
    var courseLearnNum: Int = 0,
    var courseChapterNum: Int = 0,
    var chapterSubSonInfoList: List<ChapterSubSonInfoBean>? = null
)
