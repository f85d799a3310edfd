/*
 * Handles requests that WeChat sends into the app. For a show-message request it reads the
 * message's extension string and opens either the main screen or the splash screen with that
 * string as the intent data. It also stores the string as the app's channel name. Any exception on
 * this path is logged and swallowed, so nothing is launched.
 */
package com.norretor.collegelive.wxapi

import android.content.Intent
import android.net.Uri
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.zf
import com.norretor.collegelive.App
import com.norretor.collegelive.Constants
import com.norretor.collegelive.ui.SplashActivity
import com.norretor.collegelive.ui.main.MainActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity :WXCallbackActivity(),IWXAPIEventHandler{
    override fun onReq(req: BaseReq?) {
        try {
            super.onReq(req)
            if (req != null) {
                if (req.type == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
                    if (req is ShowMessageFromWX.Req) {
                        val wxMsg: WXMediaMessage = req.message
                        // Declaring this as a non-null String makes a null extension throw here,
                        // and the catch below logs it before any activity starts.
                        val extMsg: String = wxMsg.messageExt
                        val intent = Intent()
                        val isAppOpen = zf.a.a()
                        // The main screen is chosen only when this call returns 1 and the app
                        // reports a logged-in user; otherwise the splash screen opens.
                        if (isAppOpen == 1 && App.instance.isLoggedIn()) {
                            intent.setClass(this, MainActivity::class.java)
                        } else {
                            intent.setClass(this, SplashActivity::class.java)
                        }
                        // CLEAR_TOP clears activities above an existing instance of the target, so
                        // repeated requests do not pile copies on the back stack.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.data = Uri.parse(extMsg)
                        // Parsing and then converting back gives the string stored as the channel
                        // name.
                        val trackingId = Uri.parse(extMsg).toString()
                        Constants.AppState.channelName = trackingId
                        startActivity(intent)
                    }
                }
            }
        }catch (e:Exception){
            ExceptionLogger.log(e)
        }

    }


}
