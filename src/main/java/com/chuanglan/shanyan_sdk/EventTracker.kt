package com.chuanglan.shanyan_sdk

import com.norretor.track.core.QniuEventReport

/**
 * Analytics events, handed to the app's reporter (QniuEventReport).
 */
object EventTracker {

    @JvmStatic
    fun onEvent(owner: Any?, eventId: String, skipMeaningless: Boolean) {
        onEvent(owner, eventId, null, skipMeaningless)
    }

    /**
     * An event on a page: [owner] is the activity, fragment or view it happened in, whose class
     * is sent as page_name with the [params].
     */
    @JvmStatic
    @JvmOverloads
    fun onEvent(owner: Any?, eventId: String, params: Map<String, Any?>? = null, skipMeaningless: Boolean = true) {
        val props = mutableMapOf<String, Any?>()
        params?.let { props.putAll(it) }
        owner?.let { props["page_name"] = it.javaClass.canonicalName }
        QniuEventReport.reportEvent(eventId, props, skipMeaningless)
    }

    /**
     * A custom event: [type] is its kind (CustomClick, CustomExpose, PopupWindowExpose...), sent
     * as the event, and [name] says which one, sent as custom_event_name with the [params].
     */
    @JvmStatic
    fun track(type: String, name: String, params: Map<String, Any?>) {
        val props = params.toMutableMap()
        props["custom_event_name"] = name
        QniuEventReport.reportEvent(type, props)
    }

    /**
     * The props of a list item on a page: [itemId], [itemName], [contentId], [itemTitle] and
     * [itemUuid] from the item's TrackEventData, [pageId] and [pageUuid] of the page it is on.
     */
    @JvmStatic
    fun itemProps(
        itemId: String?, pageId: String, itemName: String, contentId: String?, itemTitle: String?, itemUuid: String?, pageUuid: String
    ): MutableMap<String, Any?> = mutableMapOf(
        "element_id" to itemId, "page_id" to pageId, "element_name" to itemName, "content_id" to contentId,
        "element_title" to itemTitle, "element_uuid" to itemUuid, "page_uuid" to pageUuid
    )

    /** The list item of [props] came into sight. */
    @JvmStatic
    fun itemShown(props: MutableMap<String, Any?>, skipMeaningless: Boolean) {
        QniuEventReport.reportEvent("ElementExpose", props, skipMeaningless)
    }

    /** The list item of [props] went out of sight after [duration] ms in sight. */
    @JvmStatic
    fun itemHidden(props: MutableMap<String, Any?>, duration: Long, skipMeaningless: Boolean, encrypt: Boolean) {
        props["duration"] = duration
        QniuEventReport.reportEvent("ElementExposeEnd", props, skipMeaningless, encrypt)
    }
}
