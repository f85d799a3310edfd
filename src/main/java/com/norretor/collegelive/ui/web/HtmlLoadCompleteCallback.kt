/*
 * Once the page has loaded, asks it to switch to the next book audio. This only happens when
 * serviceType is 1, the player is visible with playType 6, and a web view exists. Otherwise
 * nothing is sent, and exceptions are logged.
 */
package com.norretor.collegelive.ui.web

import com.chuanglan.shanyan_sdk.JsEventDispatcher
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.utils.business.MediaPlayerUtil
import java.util.concurrent.ConcurrentHashMap

class HtmlLoadCompleteCallback(
    private val values: ConcurrentHashMap<String, Any>,
    private val jsi: JavaScriptInterface
) : () -> Unit {
    override fun invoke() {
        try {
            // Interpolation makes Int 1 and String "1" both match, while an absent key becomes
            // "null" and is skipped.
            if ("${values["serviceType"]}" == "1") {
                MediaPlayerUtil.let { player ->
                    if (player.isPlayerVisible() && player.playType == 6) {
                        // sectionId carries the player's current mediaId, and isEnd is always "0"
                        // here.
                        jsi.binding?.webview?.let { view ->
                            JsEventDispatcher.dispatch(
                                view, "switchNextBookAudio", mapOf(
                                    "sectionId" to player.mediaId, "isEnd" to "0"
                                )
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
