/*
 * Handles a tap on a link inside a post body. It first records a tracking event and a click log
 * keyed by the theme id. It then opens the URL in the in-app web view through the login-checked
 * fragment helper.
 */
package com.norretor.collegelive.ui.main.circle

import android.net.Uri
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.EventTracker
import com.norretor.collegelive.data.SocialCircleList
import com.norretor.collegelive.utils.business.CommonUtils
import com.norretor.collegelive.utils.expandfun.NavKt.openWebViewWithLoginFromFragment
import com.norretor.commonutil.HtmlTextUtil

/**
 * 帖子内容中 HTML 链接点击回调
 */
class HtmlLinkClickListener(
    private val list: SocialCircleList,
    private val fragment: SocialCircleDetailFragment
) : HtmlTextUtil.UrlClickListener {

    override fun onUrlClick(url: String?) {
        try {
            val map = linkedMapOf("position" to "2")
            // The content key is added only when the theme id is non-null, so the event may carry
            // only position.
            list.themeData!!.id?.let {
                map["content"] = it
            }
            EventTracker.onEvent(fragment, "theme_linkcontent_click", map)
            CommonUtils.reportClickLog("livemobile_theme_linkcontent_click_detail_${list.themeData!!.id}")

            // A URL that contains QNLinkType=2 opens as type 2; any other URL, including null,
            // opens as type 1.
            val webTextType = if (url != null && url.contains("QNLinkType=2")) 2 else 1
            val uri = Uri.parse(url)
            fragment.openWebViewWithLoginFromFragment(
                url, webTextType = webTextType,
                commonStr = uri.getQueryParameter("thirdPartyName")
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
