/*
 * What follows a chapter: an end flag, the next item's id, name and types, and its links.
 */
package com.norretor.collegelive.data

data class ChapterNextStep(
    var isEnd: Int = 0,
    var nextId: String? = null,
    var nextName: String? = null,
    var nextType: Int = 0,
    var nextSubModuleType: Int = 0,
    var homeworkLinkUrl: String? = null,
    var urlLink: String? = null,
    var resourceUrl: String? = null
)
