/*
 * A colored clickable span over an author's name that opens that author's home page in a
 * container, passing the bean's id as EXTRA_ID.
 */
package com.norretor.collegelive.ui.main.circle

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.chuanglan.shanyan_sdk.ColorClickableSpan
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.EventTracker
import com.norretor.collegelive.data.AuthorDataBean
import com.norretor.collegelive.utils.expandfun.NavKt

/**
 * 作者名点击跳转作者主页的ClickableSpan
 */
class AuthorNameSpan(
    private val fragment: SocialCircleSingleFragment,
    private val bean: AuthorDataBean?,
    context: Context,
    text: String
) : ColorClickableSpan(context, text, -10061661) {
    override fun onClick(widget: View) {
        try {
            // The tap is recorded as an event only when the fragment's tagType is 3; all other
            // tabs skip tracking.
            if (fragment.tagType == 3) {
                EventTracker.onEvent(fragment, "mine_myCommentVC_posterName_click", true)
            }
            bean?.run {
                // A null bean or an empty id ends the click without navigating.
                if (TextUtils.isEmpty(id)) return
                with(NavKt) {
                    fragment.startContainerFromFragmentWithPairs(
                        BiggieHomeFragment::class.java.canonicalName,
                        "EXTRA_ID" to id
                    )
                }
            }
        } catch (e: Exception) {
            // Errors from tracking or navigation are logged rather than thrown out of onClick.
            ExceptionLogger.log(e)
        }
    }
}
