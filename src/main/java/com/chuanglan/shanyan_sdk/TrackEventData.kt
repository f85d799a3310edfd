package com.chuanglan.shanyan_sdk

/**
 * What a tracked item view carries in its qiniu_track_event_recyclerview_item_tag: the item's
 * title, the class or position it belongs to, the id of its content, optional extra data and the
 * uuid of this showing of the item.
 */
data class TrackEventData(
    val eventName: String,
    val entity: String?,
    val eventId: String = "",
    val metadata: String? = null,
    val uuid: String
)
