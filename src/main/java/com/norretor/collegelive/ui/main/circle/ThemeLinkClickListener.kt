/*
 * Handles a tap on a link inside a post's text. On a VIP-only post, a non-VIP user sees the gold
 * card dialog instead. Otherwise the tap is recorded as an event and as a click log keyed by the
 * post id, and then the link opens from the fragment.
 */
package com.norretor.collegelive.ui.main.circle

import android.net.Uri
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.EventTracker
import com.norretor.collegelive.App
import com.norretor.collegelive.data.ThemeDataBean
import com.norretor.collegelive.utils.business.CommonUtils
import com.norretor.collegelive.utils.business.GoldCardUtils
import com.norretor.collegelive.utils.expandfun.NavKt
import com.norretor.commonutil.HtmlTextUtil

class ThemeLinkClickListener(
    private val bean: ThemeDataBean,
    private val fragment: SocialCircleSingleFragment
) : HtmlTextUtil.UrlClickListener {
    override fun onUrlClick(url: String?) {
        try {
            if (bean.isVip && App.instance.user.vipStatus != 1) {
                GoldCardUtils.showGoldCardDialog(fragment)
                return
            }
            val map = mutableMapOf<String, String>().apply {
                // The event always carries position "1"; content is added only when the post has
                // an id.
                put("position", "1")
                bean.id?.let { theme ->
                    put("content", theme)
                }
            }
            EventTracker.onEvent(fragment,
                    "theme_linkcontent_click",
                    map
                )
            // A null id becomes the text "null" inside this string template.
            CommonUtils.reportClickLog("livemobile_theme_linkcontent_click_list_${bean.id}")
            with(NavKt) {
                // A URL containing QNLinkType=2 opens as type 2 and any other as type 1;
                // thirdPartyName is read from the URL's query string.
                fragment.openLinkFromFragment(
                    url,
                    type = if (url?.contains("QNLinkType=2") == true)
                        2
                    else
                        1,
                    thirdPartyName = Uri.parse(url).getQueryParameter("thirdPartyName")
                )
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
