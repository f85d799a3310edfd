/*
 * Builds a click event from the user's base arguments plus the caller's and sends it through
 * VTrackSdk.
 */
package com.chuanglan.shanyan_sdk

/**
 * 不在页面控件上的点击（如点击推送）记为控件点击事件。
 */
object ButtonClickedHelper {

    fun customClickedEvent(elementType: String, elementId: String, extArgs: Map<String, Any?>) {
        val userExtArgs = VTrackSdk.getUserExtArgs(elementType, null)
        // The caller's arguments go in last, so on a shared key they replace the base value.
        userExtArgs.putAll(extArgs)
        VTrackSdk.trackElementClick(userExtArgs, elementType, "", elementId, null)
    }
}
