/*
 * One live lesson: id, name, int status, links, and flags for today and for out-of-date playback.
 * Every time value is held as a string, and no parsing happens here, followed by the camp id, name
 * and time.
 */
package com.norretor.collegelive.data

data class LiveCourseInfo(
    var courseId: String? = null,
    var courseName: String? = null,
    var status: Int = 0,
    var linkUrl: String? = null,
    var examLinkUrl: String? = null,
    var isToday: Boolean = false,
    var ifPlayBackOutDate: Boolean = false,
    var liveTime: String? = null,
    var liveStartTime: String? = null,
    var preEnterTime: String? = null,
    var courseLiveTime: String? = null,
    var courseSimpleLiveTime: String? = null,
    var liveTopic: String? = null,
    var campDateId: String? = null,
    var campName: String? = null,
    var campLiveTime: String? = null,
    var imageIcon: String? = null
)
