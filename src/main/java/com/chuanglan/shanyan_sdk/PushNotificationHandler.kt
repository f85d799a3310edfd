/*
 * Handles a tap on a push notification. It first reports the click when the payload JSON has a
 * report key. It then opens the main screen for logged-in users, or the splash screen otherwise,
 * passing the push type, the data and a launch marker as extras. Reporting failures are swallowed,
 * while launch failures are logged.
 */
package com.chuanglan.shanyan_sdk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.norretor.collegelive.App
import com.norretor.collegelive.ui.SplashActivity
import com.norretor.collegelive.ui.main.MainActivity
import com.norretor.collegelive.utils.business.CommonUtils
import com.google.gson.Gson

object PushNotificationHandler {

    private fun reportPushClick(pushMsgData: String?) {
        try {
            val jsonResult = Gson().fromJson<Map<String, Any?>>(
                pushMsgData,
                MapTypeToken().type
            )
            // A null or malformed payload ends in the empty catch, so nothing is reported and the
            // launch still goes ahead.
            if (jsonResult.containsKey("report")) {
                CommonUtils.reportClickLog(jsonResult["report"].toString())
                ButtonClickedHelper.customClickedEvent(
                    "Push", "push_click", mapOf(
                        "report" to jsonResult["report"].toString()
                    )
                )
            }
        } catch (ignored: Exception) {
        }
    }

    fun launchFromPush(context: Context, pushMsgType: String?, pushMsgData: String?) {
        try {
            reportPushClick(pushMsgData)
            val intent = Intent(
                context,
                when (App.instance.isLoggedIn()) {
                    true -> MainActivity::class.java
                    false -> SplashActivity::class.java
                }
            )
            val bundle = Bundle().apply {
                putString("PUSH_MSG_TYPE", pushMsgType)
                putString("PUSH_MSG_DATA", pushMsgData)
                putString("APP_LAUNCH_MODEL", "APP_LAUNCH_PUSH")
            }
            intent.putExtras(bundle)
            // NEW_TASK lets a non-Activity context start the screen, and CLEAR_TOP removes any
            // activities above an existing instance of the target.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
