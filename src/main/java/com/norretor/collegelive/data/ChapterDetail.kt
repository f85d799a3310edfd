/*
 * A chapter's detail: base info, comment settings and its list of sub-modules, where the comment
 * part is reused by ChapterList.
 */
package com.norretor.collegelive.data

data class ChapterDetail(
    var chapterBaseInfo: ChapterBaseInfo? = null,
    var courseCommentInfo: CourseCommentInfo? = null,
    var subModuleInfoList: List<ChapterSubModuleInfoBean>? = null
) {
    /**
     * The Int status and the nullable String status_2 are separate fields with different types.
     */
    data class ChapterBaseInfo(
        var name: String? = null,
        var status: Int = 0,
        var status_2: String? = null,
        var finishNumber: Int = 0,
        var finishNumberShow: Boolean = false
    )

    data class CourseCommentInfo(
        var isShow: Int = 0,
        var version: Int = 0,
        var questionUrl: String? = null
    )
}
