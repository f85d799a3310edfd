/*
 * Wires up a share-and-collect dialog for a post. onCreated hands the binding to bindDialog, which
 * sets the header text and the collect label and attaches four click listeners. Each listener
 * calls a companion function that records the click, ignores fast repeat clicks and reports a
 * Umeng event, then shares, collects or just dismisses. The constructor's type string chooses
 * between theme-prefixed events (empty type) and circle-prefixed events sent with map. The cached
 * app config's share-title settings decide what goes into the shared title and description.
 */
package com.norretor.collegelive.utils.business

import android.app.Activity
import android.app.Dialog
import android.text.TextUtils
import android.view.View
import com.chuanglan.shanyan_sdk.cc1
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ClickGuard
import com.norretor.base.BaseDialog
import com.norretor.collegelive.Constants
import com.norretor.collegelive.data.SocialCircleList
import com.norretor.collegelive.data.ThemeTopicShareTitle
import com.norretor.collegelive.utils.ShareUtils
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 绑定收藏分享弹窗的回调监听。
 */
class ShareDialogBinder(
    private val headerText: String,
    private val data: SocialCircleList,
    private val type: String,
    private val activity: Activity,
    private val map: Map<String, String>,
    private val callback: (Boolean) -> Unit
) : BaseDialog.OnCreateViewListener<cc1> {

    /**
     * Exceptions are logged and swallowed both here and inside bindDialog, so a binding failure is
     * never passed back to the code that created the dialog.
     */
    override fun onCreated(binding: cc1, dialog: Dialog) {
        try {
            bindDialog(binding as cc1, dialog)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * The share-title config is read once during binding, and both share listeners capture that
     * same value.
     */
    fun bindDialog(dialogBinding: cc1, dialog: Dialog) {
        try {
            dialogBinding.apply {
                // With an empty header, N keeps its visibility from before, but restartScrolling
                // below still runs.
                if (headerText.isNotEmpty()) {
                    N.apply {
                        visibility = View.VISIBLE
                        text = headerText
                    }
                }
                N.restartScrolling()
                // The label shows isFavorite as it was at bind time. The collect tap dismisses the
                // dialog, so the label is never shown again after a toggle.
                M.text = if (data.isFavorite) "已收藏" else "收藏"

                val shareTitle = CommonUtils.loadCachedAppConfig().themeTopicShareTitle

                J.setOnClickListener { view ->
                    shareToWechat(type,activity,map,shareTitle,data,dialog,view)
                }

                K.setOnClickListener { view ->
                    shareToMoments(type,activity,map,shareTitle,data,dialog,view)

                }

                I.setOnClickListener { view ->
                    collectTheme(type,activity,map,data,callback,dialog,view)
                }

                L.setOnClickListener { view ->
                    dismissOnClick(dialog,view)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    companion object{
        /**
         * Companion functions take every value as a parameter, so they can be called without a
         * binder instance. trackClick runs before the fast-click check, so rejected taps are still
         * tracked. A rejected tap returns before dismiss and leaves the dialog open.
         */
        fun shareToWechat(
            type: String,
            activity: Activity,
            map: Map<String, String>,
            shareTitle: ThemeTopicShareTitle?,
            data: SocialCircleList,
            dialog: Dialog,
            view: View?
        ){
            try {
                ClickTracker.trackClick(view)
                if (ClickGuard.isFastClick(view)) return
                // An empty type sends the theme event with no attributes. Any other type sends the
                // circle event with map as its attributes.
                if (TextUtils.isEmpty(type)) {
                    MobclickAgent.onEvent(activity, "theme_sharepage_wechat_click")
                } else {
                    MobclickAgent.onEvent(activity, "circle_sharepage_wechat_click", map)
                }
                // 检查是否开启微信好友自定义分享标题
                val validFriendsTitle = shareTitle?.friends == 1 &&
                        !shareTitle.friendsTitle.isNullOrEmpty()

                // If themeData or authorData is null, nothing is shared, but the dialog is still
                // dismissed below.
                if(data.themeData!=null && data.authorData!=null){
                    // Example: themeType 1 with id 42 gives VOTE_SHARE + "42", and any other
                    // themeType gives CIRCLE_SHARE + "42". If friends is 1 and friendsTitle is not
                    // empty, friendsTitle becomes the title and shareTitleStr() becomes the
                    // description. Otherwise shareTitleStr() is the title and the description
                    // names the author.
                    ShareUtils.shareWebPageToPlatform(
                        activity,
                        if (data.themeData!!.themeType == 1) Constants.getShareUrlConfig().VOTE_SHARE + data.themeData!!.id else Constants.getShareUrlConfig().CIRCLE_SHARE + data.themeData!!.id,
                        if (validFriendsTitle) shareTitle!!.friendsTitle!! else data.themeData!!.shareTitleStr(),
                        if (validFriendsTitle) data.themeData!!.shareTitleStr() else String.format(
                            "来自%s发布的帖子",
                            data.authorData!!.name
                        ),
                        data.authorData!!.compressAvatar(),
                        SHARE_MEDIA.WEIXIN
                    )
                }
                dialog.dismiss()
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        /**
         * Same flow as shareToWechat, but it checks the moments flag and momentsTitle and sends to
         * WEIXIN_CIRCLE.
         */
        fun shareToMoments(
            type: String,
            activity: Activity,
            map: Map<String, String>,
            shareTitle: ThemeTopicShareTitle?,
            data: SocialCircleList,
            dialog: Dialog,
            view: View?
        ){
            try {
                ClickTracker.trackClick(view)
                if (ClickGuard.isFastClick(view)) return
                if (TextUtils.isEmpty(type)) {
                    MobclickAgent.onEvent(activity, "theme_sharepage_moments_click")
                } else {
                    MobclickAgent.onEvent(activity, "circle_sharepage_moments_click", map)
                }
                val validMomentsTitle = shareTitle?.moments == 1 &&
                        !shareTitle.momentsTitle.isNullOrEmpty()
                if(data.themeData!=null && data.authorData!=null){
                    ShareUtils.shareWebPageToPlatform(
                        activity,
                        if (data.themeData!!.themeType == 1) Constants.getShareUrlConfig().VOTE_SHARE + data.themeData!!.id else Constants.getShareUrlConfig().CIRCLE_SHARE + data.themeData!!.id,
                        if (validMomentsTitle) shareTitle!!.momentsTitle!! else data.themeData!!.shareTitleStr(),
                        if (validMomentsTitle) data.themeData!!.shareTitleStr() else String.format(
                            "来自%s发布的帖子",
                            data.authorData!!.name
                        ),
                        data.authorData!!.compressAvatar(),
                        SHARE_MEDIA.WEIXIN_CIRCLE
                    )
                }
                dialog.dismiss()
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        /**
         * Tracks, guards and reports the click in the same way as the share functions, then hands
         * the favorite change and the callback to SocialThemeUtils.collect.
         */
        fun collectTheme(
            type: String,
            activity: Activity,
            map: Map<String, String>,
            data: SocialCircleList,
            callback: (Boolean) -> Unit,
            dialog: Dialog,
            view: View?
        ){
            try {
                ClickTracker.trackClick(view)
                if (ClickGuard.isFastClick(view)) return
                if (TextUtils.isEmpty(type)) {
                    MobclickAgent.onEvent(activity, "theme_sharepage_collection_click")
                } else {
                    MobclickAgent.onEvent(activity, "circle_sharepage_collection_click", map)
                }
                SocialThemeUtils.collect(data, callback)
                // The dialog is dismissed right after collect returns, without waiting for the
                // callback. If collect throws, dismiss is skipped and the exception is only
                // logged.
                dialog.dismiss()
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        /**
         * Only tracks the click, applies the fast-click guard and dismisses; it sends no analytics
         * event.
         */
        fun dismissOnClick(
            dialog: Dialog,
            view: View?,
        ){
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
