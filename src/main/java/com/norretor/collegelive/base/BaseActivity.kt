package com.norretor.collegelive.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.SignatureHelper
import com.chuanglan.shanyan_sdk.pi6
import com.norretor.base.BaseCommonActivity
import com.norretor.collegelive.App
import com.norretor.collegelive.utils.business.CommonUtils
import com.norretor.ndk.EncryptionUtils

/**
 * Base for data-bound activities. It adds a signature check on create and optional reporting of
 * time on screen on pause.
 */
abstract class BaseActivity<V : ViewDataBinding> (layoutId: Int) :
    BaseCommonActivity<V>(layoutId) {

    open var isTimingEnabled: Boolean = false

    /** The title that click and page events report for this screen (read from pageId). */
    fun setPageTitle(title: String) {
        pageId = title
    }

    /** The address a web screen shows, reported as its content id (read from pageName). */
    fun setPageUrl(url: String) {
        pageName = url
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // Report an event when the app signature does not pass the native check
            if (!EncryptionUtils.instance.shaCheck("QINIU_SHA256", SignatureHelper.signatureSha256(this))) {
                // learnNumber may be null. It is sent as an empty string so the reported map never
                // holds a null value.
                val learnNumber = App.instance.user.learnNumber
                pi6.f(arrayOf(
                    Pair("event", "SignatureError"),
                    Pair("time", System.currentTimeMillis()),
                    Pair("learnNumber", learnNumber?:"")
                ).toMap())
            }
        } catch (e: Exception) {
            // Any failure here, including one from super.onCreate, is only logged. It is never
            // rethrown.
            ExceptionLogger.log(e)
        }
    }

    override fun onPause() {
        try {
            super.onPause()
            if (isTimingEnabled) {
                // Reports the span since startTime in milliseconds. For example, startTime 10_000
                // and a pause at 13_500 report 3_500.
                CommonUtils.ignoreDuration(System.currentTimeMillis() - startTime)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
