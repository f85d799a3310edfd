/*
 * Callback that the H5 dialog's JavaScript interface calls for page requests. When the page
 * reports completion, the held dialog is dismissed; every other request is handed to
 * DefaultCallback's own behavior. Each override wraps its call in a try block, so an exception
 * from a page request is logged rather than thrown back into the interface call.
 */
package com.norretor.collegelive.utils

import android.app.Dialog
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.utils.jsbridge.JavaScriptInterfaceImpl

class H5JsCallback(
    private val dialog: Dialog
) : JavaScriptInterfaceImpl.DefaultCallback {

    /**
     * The only override with behavior of its own: completion from the page closes the dialog this
     * callback was built with.
     */
    override fun onComplete() {
        try {
            dialog.dismiss()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * From here down, each override keeps DefaultCallback's behavior unchanged and only adds the
     * logging guard. To change what a request does, replace its super call.
     */
    override fun shareScreenStart2(params: Map<String, String>) {
        try {
            super.shareScreenStart2(params)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun setTitle2(params: Map<String, String>) {
        try {
            super.setTitle2(params)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun shareScreenEnd2(params: Map<String, String>) {
        try {
            super.shareScreenEnd2(params)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun openAlbum(name: String) {
        try {
            super.openAlbum(name)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun setRightButton2(params: Map<String, String>) {
        try {
            super.setRightButton2(params)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * The intercept flag and its text are forwarded exactly as the page sent them.
     */
    override fun setBackIntercept(intercept: Boolean, text: String) {
        try {
            super.setBackIntercept(intercept, text)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun shareScreenAudio2(params: Map<String, String>) {
        try {
            super.shareScreenAudio2(params)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun downloadFile2(params: Map<String, String>, fileName: String) {
        try {
            super.downloadFile2(params, fileName)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun setNavibarHidden(hidden: Boolean) {
        try {
            super.setNavibarHidden(hidden)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun openCamera(name: String) {
        try {
            super.openCamera(name)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Takes no parameters, unlike setRightButton2, but is guarded the same way.
     */
    override fun removeRightButton2() {
        try {
            super.removeRightButton2()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
