/*
 * The map built once by getUserExtArgs is reused for each element event, which adds its own fields
 * to that same map before calling QniuEventReport.reportEvent.
 */
package com.chuanglan.shanyan_sdk

import com.norretor.track.core.QniuEventReport

/**
 * Element events of the tracking SDK: a click on a view, a view coming into sight and leaving it
 * again. [getUserExtArgs] builds the page and element fields every such event carries.
 */
object VTrackSdk {

    /**
     * filterValues drops null arguments, so only given keys appear; with just pageId and className
     * the map has two entries. toMutableMap lets the track methods add to it.
     */
    @JvmStatic
    fun getUserExtArgs(
        pageId: String?,
        className: String?,
        pageExtra: String? = null,
        pageTag: String? = null,
        pageName: String? = null,
        pageTitle: String? = null,
        pageSessionId: String? = null,
        sessionId: String? = null,
        pageContentId: String? = null
    ): MutableMap<String, Any?> = mutableMapOf(
        "page_id" to pageId,
        "class_name" to className,
        "page_extra" to pageExtra,
        "page_tag" to pageTag,
        "page_name" to pageName,
        "page_title" to pageTitle,
        "page_session_id" to pageSessionId,
        "session_id" to sessionId,
        "page_content_id" to pageContentId
    ).filterValues { it != null }.toMutableMap()

    @JvmStatic
    fun trackElementClick(
        userExtArgs: MutableMap<String, Any?>,
        elementType: String,
        elementContent: String,
        elementId: String,
        elementFlag: String?
    ) {
        // These writes land in the caller's map, so a reused map keeps the last element's fields
        // until the next call overwrites them.
        userExtArgs["element_type"] = elementType
        userExtArgs["element_content"] = elementContent
        userExtArgs["element_id"] = elementId
        // A null flag is sent as an empty string, so element_flag is always present.
        userExtArgs["element_flag"] = elementFlag.orEmpty()
        QniuEventReport.reportEvent("ElementClick", userExtArgs)
    }

    @JvmStatic
    fun trackElementExpose(userExtArgs: MutableMap<String, Any?>, skipMeaningless: Boolean) {
        QniuEventReport.reportEvent("ElementExpose", userExtArgs, skipMeaningless)
    }

    @JvmStatic
    fun trackElementExposeEnd(userExtArgs: MutableMap<String, Any?>, duration: Long, skipMeaningless: Boolean, encrypt: Boolean) {
        // duration likewise stays in the caller's map after the report.
        userExtArgs["duration"] = duration
        QniuEventReport.reportEvent("ElementExposeEnd", userExtArgs, skipMeaningless, encrypt)
    }
}
