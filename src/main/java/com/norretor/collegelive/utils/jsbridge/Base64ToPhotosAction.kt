/*
 * Saves a base64 image from the web page through ImgDownloadUtils, passing two reply actions on
 * the same callbackId so the page gets result 1 or 2, whichever one the utility runs.
 */
package com.norretor.collegelive.utils.jsbridge

import android.content.Context

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.utils.ImgDownloadUtils

internal class Base64ToPhotosAction(
    private val params: Map<String, String>,
    private val context: Context,
    private val impl: JavaScriptInterfaceImpl,
    private val callbackId: String,
) : () -> Unit {
    override fun invoke() {
        try {
            // A missing key is passed on as an empty string, never null.
            val base64String = params["base64String"] ?: ""
            ImgDownloadUtils.saveBase64ToSdCard(
                base64String,
                context,
                Base64ResultOneAction(impl, callbackId),
                Base64ResultTwoAction(impl, callbackId)
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
