/*
 * Pairs a ChapterTaskInfo, whose taskId is never null and starts empty, with CustomerTaskInfo
 * entries that each hold only a certificate URL.
 */
package com.norretor.collegelive.data

data class UploadPracticeTaskBean(
    var chapterTaskInfo: ChapterTaskInfo? = null,
    var chapterCustomerTaskInfoList: List<CustomerTaskInfo>? = null
) {
    data class ChapterTaskInfo(
        var taskId: String = "",
        var title: String? = null,
        var name: String? = null,
        var steps: String? = null,
        var urlPractice: String? = null,
        var urlScreenshot: String? = null
    )

    data class CustomerTaskInfo(
        var certificateUrl: String? = null
    )
}
