/*
 * One course's chapter summary: chapter and finish counts, pre-course info, live courses and
 * links; openCardRewardUrl is empty, never null, by default.
 */
package com.norretor.collegelive.data

data class ChapterList(
    var courseName: String? = null,
    var courseChapterNum: Int = 0,
    var courseFinishNum: Int = 0,
    var beforeCourseInfo: BeforeCourseInfo? = null,
    var courseCommentInfo: ChapterDetail.CourseCommentInfo? = null,
    var learnCenterChapterInfo: List<LearnCenterChapterInfo>? = null,
    var liveCourseInfos: List<LiveCourseInfo>? = null,
    var linkType: Int = 0,
    var noteType: Int = 0,
    var openCardRewardUrl: String = "",
    var welfareLink: String? = null,
    var noticeFlag: Boolean = false
) {
    /**
     * Its finishNumber is a String, unlike the Int counts outside.
     */
    data class BeforeCourseInfo(
        var finishNumber: String? = null
    )
}
