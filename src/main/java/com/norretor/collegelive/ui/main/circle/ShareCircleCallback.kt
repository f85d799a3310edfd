/*
 * Shows the fragment's comment input, passing on the string it receives together with the stored
 * list; any exception is logged rather than thrown.
 */
package com.norretor.collegelive.ui.main.circle

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.SocialCircleList

internal class ShareCircleCallback(
    private val fragment: SocialCircleDetailFragment,
    private val list: SocialCircleList
): (id: String)->Unit {
    override fun invoke(title: String) {
        try {
            fragment.showCommentInput(title, list)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
