/*
 * One open course entry: source, status and sign ints, ids, images, the lecturer name, a notice
 * time, a VIP flag, baseCount, and playback and page URLs. Absent numbers stay zero.
 */
package com.norretor.collegelive.data

data class OpenCourseModuleListBean(
    var courseSource: Int = 0,
    var id: String? = null,
    var lectureId: String? = null,
    var avatar: String? = null,
    var lecturerAvatar: String? = null,
    var bannerImage: String? = null,
    var lectureName: String? = null,
    var liveStatus: Int = 0,
    var name: String? = null,
    var noticeTime: String? = null,
    var openTalkId: String? = null,
    var signStatus: Int = 0,
    var isVip: Boolean = false,
    var baseCount: Int = 0,
    var playbackUrl: String? = null,
    var url: String? = null
)
