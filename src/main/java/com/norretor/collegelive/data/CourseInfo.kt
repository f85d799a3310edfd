/*
 * A learning-center entry built from optional camp, course, chapter and live course parts;
 * liveCourseInfo and liveCourseDetail share the LiveCourseInfo type.
 */
package com.norretor.collegelive.data

data class CourseInfo(
    var campInfo: CampInfo? = null,
    var courseInfo: CourseItem? = null,
    var chapterInfo: LearnCenterChapterInfo? = null,
    var liveCourseInfo: LiveCourseInfo? = null,
    var liveCourseDetail: LiveCourseInfo? = null
) {
    /**
     * A camp name with its learn start date, which is kept as a String.
     */
    data class CampInfo(
        var campName: String? = null,
        var learnStartDate: String? = null
    )

    /**
     * Holds progress counts and the overdue popup fields that CourseOverdueInfo.convert copies one
     * by one, so any overdue field added here must also be copied there.
     */
    data class CourseItem(
        var courseId: String? = null,
        var courseName: String? = null,
        var courseLearnNum: Int = 0,
        var courseChapterNum: Int = 0,
        var courseLearnStatus: Int = 0,
        var chooseType: Int = 0,
        var imageIcon: String? = null,
        var linkUrl: String? = null,
        var orderId: String? = null,
        var overdueDate: String? = null,
        var skipWebType: Int = 0,
        var overdueWindowImgUrl: String? = null,
        var overdueWindowLinkUrl: String? = null,
        var overdueWindowLinkType: Int? = null,
        var miniProgramOriginId: String? = null
    )
}
