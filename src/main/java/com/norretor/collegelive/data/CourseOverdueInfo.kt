/*
 * Overdue popup data for a course: expiry date, image, link and how to open it.
 */
package com.norretor.collegelive.data

data class CourseOverdueInfo(
    var type: Int = 0,
    var overdueDate: String? = null,
    var overdueWindowImgUrl: String? = null,
    var overdueWindowLinkUrl: String? = null,
    var overdueWindowLinkType: Int? = null,
    var skipWebType: Int = 0,
    var miniProgramOriginId: String? = null
) {
    companion object {
        /**
         * Always sets type to 1; a null item yields null fields and skipWebType 0, yet the result
         * itself is never null.
         */
        fun convert(info: CourseInfo.CourseItem?): CourseOverdueInfo = CourseOverdueInfo(
            type = 1,
            overdueDate = info?.overdueDate,
            overdueWindowImgUrl = info?.overdueWindowImgUrl,
            overdueWindowLinkUrl = info?.overdueWindowLinkUrl,
            overdueWindowLinkType = info?.overdueWindowLinkType,
            skipWebType = info?.skipWebType ?: 0,
            miniProgramOriginId = info?.miniProgramOriginId
        )
    }
}
