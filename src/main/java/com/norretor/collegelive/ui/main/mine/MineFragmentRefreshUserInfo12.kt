/*
 * Applies a reward-entry result to the mine page. It shows or hides binding.I, loads the badge
 * icon into binding.V, and sets binding.U's start margin and image according to whether a badge
 * URL exists and the user's VIP status.
 */
package com.norretor.collegelive.ui.main.mine

import android.view.View
import android.view.ViewGroup
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ImageLoader
import com.norretor.collegelive.App
import com.norretor.collegelive.R
import com.norretor.collegelive.data.MyRewardEntry

internal class MineFragmentRefreshUserInfo12(private val fragment: MineFragment) : (MyRewardEntry) -> Unit {
    override fun invoke(it: MyRewardEntry) {
        try {
            fragment.binding.I.visibility = if (it.isShowEntry) View.VISIBLE else View.GONE
            ImageLoader.loadImage(fragment.binding.V, fragment.context, it.badgeIconUrl)
            (fragment.binding.U.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Without a badge URL the margin is 0; with a non-empty URL it is 8dp converted to
                // pixels.
                marginStart = if (it.badgeIconUrl.isNullOrEmpty()) 0 else DisplayUtils.dpToPx(8f)
                // Assigning the same params object back makes the view apply the changed margin.
                fragment.binding.U.layoutParams = this
            }
            // Only vipStatus 1 selects the VIP icons, and every other value uses the plain set; in
            // either set, the medal variant is chosen when a badge URL is present.
            if (App.instance.user.vipStatus == 1) {
                fragment.binding.U.setImageResource(if (it.badgeIconUrl.isNullOrEmpty()) R.drawable.icon_mine_learn_achievement_vip else R.drawable.icon_mine_learn_achievement_vip_medal)
            } else {
                fragment.binding.U.setImageResource(if (it.badgeIconUrl.isNullOrEmpty()) R.drawable.icon_mine_learn_achievement else R.drawable.icon_mine_learn_achievement_medal)
            }
        } catch (e: Exception) {
            // Any failure in the steps above is logged, and the views keep whatever was already
            // applied.
            ExceptionLogger.log(e)
        }
    }
}
