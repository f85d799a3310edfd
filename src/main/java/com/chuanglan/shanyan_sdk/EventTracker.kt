/*
 * Both entry points copy the caller's params into a new map before adding their own key. The
 * caller's map is therefore never changed, and the added key replaces any entry of the same name
 * in params.
 */
package com.chuanglan.shanyan_sdk

import com.norretor.track.core.QniuEventReport

/**
 * Analytics events, handed to the app's reporter (QniuEventReport).
 */
object EventTracker {

    @JvmStatic
    fun onEvent(owner: Any?, eventId: String, skipMeaningless: Boolean) {
        // Sends no params and passes skipMeaningless through as given.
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
        // canonicalName is null for anonymous and local classes, so page_name can be sent as null.
        // A null owner sends no page_name at all.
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
}
