/*
 * Flips a topic's like state locally. It toggles the button's selection and changes likedCount by
 * one. It shows the new count and icon, and calls ja.d on the icon only when the topic is now
 * liked.
 */
package com.norretor.collegelive.ui.main.circle

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ja
import com.chuanglan.shanyan_sdk.pr2
import com.norretor.collegelive.R
import com.norretor.collegelive.data.SocialCircleList

/**
 * 话题点赞状态切换
 */
class TopicFragmentToggleLike(
    private val holder: pr2,
    private val circle: SocialCircleList
) : () -> Unit {

    /**
     * 切换点赞状态并更新 UI（点赞/取消点赞）
     */
    override fun invoke() {
        try {
            // 切换点赞按钮状态（选中/未选中）
            holder.M.isSelected = !holder.M.isSelected

            // 根据是否选中，点赞数 -1 或 +1
            val delta = if (!holder.M.isSelected) -1 else 1
            // Example: likedCount 5 with the button turning selected gives 6, and turning
            // unselected gives 4.
            circle.likedCount = (circle.likedCount + delta)

            // 刷新点赞数 UI
            holder.U.text = circle.likedCount.toString()

            // 切换点赞图标（是否点赞）
            holder.I.setImageResource(
                if (holder.M.isSelected) R.drawable.icon_thumbs_up else R.drawable.icon_unthumbs_up
            )

            if (holder.M.isSelected) {
                ja.d(holder.I)
            }
        } catch (ex: Exception) {
            // Any failure is logged, and state changed before it stays changed.
            ExceptionLogger.log(ex)
        }
    }
}
