/*
 * Binds the same cc1 dialog for sharing a topic. bindDialog reports a page event, sets the header,
 * hides I, and attaches listeners for WeChat friends, Moments and cancel. Both share functions
 * build the URL from data.id. They use a hashtag-style title with topicDesc as the description
 * unless the cached config turns on a custom title. Unlike ShareDialogBinder, there is no collect
 * action and no event choice based on type.
 */
package com.norretor.collegelive.utils.business

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.chuanglan.shanyan_sdk.cc1
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.EventTracker
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ClickGuard
import com.norretor.base.BaseDialog
import com.norretor.collegelive.Constants
import com.norretor.collegelive.data.SocialCircleList
import com.norretor.collegelive.data.ThemeTopicShareTitle
import com.norretor.collegelive.utils.ShareUtils
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 话题分享弹窗绑定器
 *
 * 负责绑定话题分享弹窗的UI元素和点击事件
 */
class TopicShareDialogBinder(
    private val activity: Activity,
    private val headerText: String,
    private val data: SocialCircleList
) : BaseDialog.OnCreateViewListener<cc1> {

    /**
     * Any binding exception is logged and swallowed instead of reaching the code that shows the
     * dialog.
     */
    override fun onCreated(binding: cc1, dialog: Dialog) {
        try {
            bindDialog(binding as cc1, dialog)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun bindDialog(dialogBinding: cc1, dialog: Dialog) {
        try {
            // Sent before any view is touched, so the page event is recorded even if a later
            // binding step throws.
            EventTracker.onEvent(activity,"circle_topic_detail_share_page",true)
            // 设置头部文字
            if (headerText.isNotEmpty()) {
                dialogBinding.N.visibility = View.VISIBLE
                dialogBinding.N.text = headerText
            }

            // Runs whether or not a header was set. An empty header leaves N's visibility
            // unchanged.
            dialogBinding.N.restartScrolling()

            // 隐藏收藏按钮
            dialogBinding.I.visibility = View.GONE

            // 获取分享标题配置
            val shareTitle = CommonUtils.loadCachedAppConfig().themeTopicShareTitle

            // 微信好友分享
            dialogBinding.J.setOnClickListener { view ->
                shareTopicToWechat(activity,shareTitle,data,dialog,view)
            }

            // 朋友圈分享
            dialogBinding.K.setOnClickListener { view ->
                shareTopicToMoments(activity,shareTitle,data,dialog,view)
            }

            // Unlike the share listeners, cancel sends no analytics event.
            dialogBinding.L.setOnClickListener { view ->
                dismissOnClick(dialog,view)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * These functions take all their inputs as parameters, so they can be called without a binder
     * instance. In each one, trackClick runs before the fast-click guard.
     */
    companion object{
        /**
         * 分享话题到微信好友
         */
        fun shareTopicToWechat(
            activity: Activity,
            shareTitle: ThemeTopicShareTitle?,
            data: SocialCircleList,
            dialog: Dialog,
            view: View?
        ) {
            try {
                ClickTracker.trackClick(view)
                // A fast repeat click returns here after tracking, before the event and the share,
                // and the dialog stays open.
                if (ClickGuard.isFastClick(view)) return
                EventTracker.onEvent(activity,"circle_topic_detail_share_click_moments",true)
                // 检查是否开启微信好友自定义分享标题
                val validFriendsTitle = shareTitle?.friends == 1 &&
                        !shareTitle.friendsTitle.isNullOrEmpty()

                // Example: data.id 7 gives TOPIC_SHARE + "7". Without a custom friends title, the
                // title is data.shareTitle() wrapped in hash marks plus a fixed suffix, and the
                // description is topicDesc. With a custom title, data.title becomes the
                // description.
                ShareUtils.shareWebPageToPlatform(
                    activity,
                    Constants.getShareUrlConfig().TOPIC_SHARE + data.id,
                    if (validFriendsTitle) shareTitle!!.friendsTitle!! else "#${data.shareTitle()}#星禾话题",
                    if (validFriendsTitle) data.title else data.topicDesc,
                    data.sharePicture(),
                    SHARE_MEDIA.WEIXIN
                )
                // Reached only if the share call returns without throwing; otherwise the exception
                // is logged and the dialog stays open.
                dialog.dismiss()
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        /**
         * 分享话题到朋友圈
         */
        fun shareTopicToMoments(
            activity: Activity,
            shareTitle: ThemeTopicShareTitle?,
            data: SocialCircleList,
            dialog: Dialog,
            view: View?
            ) {
            try {
                ClickTracker.trackClick(view)
                if (ClickGuard.isFastClick(view)) return
                EventTracker.onEvent(activity,"circle_topic_detail_share_click_friends",true)

                // 检查是否开启朋友圈自定义分享标题
                val validMomentsTitle = shareTitle?.moments == 1 &&
                        !shareTitle.momentsTitle.isNullOrEmpty()

                // Same title and description rules as the friends share, but based on moments and
                // momentsTitle and sent to WEIXIN_CIRCLE.
                ShareUtils.shareWebPageToPlatform(
                    activity,
                    Constants.getShareUrlConfig().TOPIC_SHARE + data.id,
                    if (validMomentsTitle) shareTitle!!.momentsTitle!! else "#${data.shareTitle()}#星禾话题",
                    if (validMomentsTitle) data.title else data.topicDesc,
                    data.sharePicture(),
                    SHARE_MEDIA.WEIXIN_CIRCLE
                )
                dialog.dismiss()
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        /**
         * 取消按钮点击事件
         */
        fun dismissOnClick(
            dialog: Dialog,
            view: View?
        ) {
            // Tracks the click and applies the fast-click guard before dismissing.
            try {
                ClickTracker.trackClick(view)
                if (ClickGuard.isFastClick(view)) return
                dialog.dismiss()
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }
}
