/*
 * One live course: an int status, access and VIP flags, two links (liveLink and livingStreamLink),
 * and realtimeNumbers kept as a string.
 */
package com.norretor.collegelive.data

data class IntradayLivingCourse(
    var id: String? = null,
    var name: String? = null,
    var status: Int = 0,
    var access: Boolean = false,
    var isVip: Boolean = false,
    var startTime: String? = null,
    var hostAvatar: String? = null,
    var liveLink: String? = null,
    var livingStreamLink: String? = null,
    var realtimeNumbers: String? = null
)
