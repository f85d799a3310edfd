/*
 * Handles a tapped push notification. onMessage parses the "body" extra as JSON, reads type and
 * data from its extra object and passes them to PushNotificationHandler.launchFromPush. When any
 * step fails, it calls launchFromPush with empty strings instead.
 */
package com.norretor.collegelive.ui

import android.content.Intent
import android.os.Bundle
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.PushNotificationHandler
import com.norretor.collegelive.Constants
import com.norretor.collegelive.R
import com.google.gson.Gson
import com.umeng.message.UmengNotifyClickActivity
import org.json.JSONObject

class PushActivity : UmengNotifyClickActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_push)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onMessage(intent: Intent) {
        super.onMessage(intent)
        try {
            val body: String? = intent.getStringExtra("body")
            val json: String = Gson().toJson(body)
            // Stores the body re-encoded by Gson as a JSON string, so a body of {"a":1} becomes
            // "{\"a\":1}" including the outer quotes, and a null body becomes the text null.
            Constants.AppState.currentAccountName = json

            val jsonBody = JSONObject(body)
            val extra = jsonBody.optJSONObject("extra")

            //自定义消息的业务处理
            PushNotificationHandler.launchFromPush(this, extra.getString("type"), extra.getString("data"))
        } catch (e: Exception) {
            // Reached on a null body, invalid JSON, a missing extra object (optJSONObject returns
            // null) or a missing type or data key.
            PushNotificationHandler.launchFromPush(this, "", "")
        }
    }
}
