/*
 * Helpers for social circle screens: a popup that offers delete or complaint on a comment, a
 * single-choice grid of report reasons, share and input bottom dialogs, and network calls for
 * reads, likes, comments, favorites and feedback. The network helpers fill a parameter map in
 * AutoRequest.params, then chain the named request with success and failure lambdas, and null ids
 * or text are sent as empty strings. Most bodies are wrapped in try/catch that passes the
 * exception to ExceptionLogger, so errors are logged and swallowed rather than thrown to callers.
 * Mutable state lives only in the data objects passed in: the report items' isSelected flags and a
 * list entry's collect flag.
 */
package com.norretor.collegelive.utils.business

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.h83
import com.chuanglan.shanyan_sdk.cc1
import com.chuanglan.shanyan_sdk.ec1
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import androidx.core.widget.PopupWindowCompat
import com.norretor.base.BaseCommonAdapter
import com.chuanglan.shanyan_sdk.ClickGuard
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseDialog
import com.norretor.collegelive.R
import com.norretor.collegelive.Constants
import com.norretor.collegelive.data.SocialCircleList
import com.norretor.collegelive.data.SocialCircleReport
import com.norretor.collegelive.utils.DialogUtil
import com.norretor.collegelive.utils.expandfun.NavKt
import com.umeng.analytics.MobclickAgent

/**
 * The object has no fields besides constants, so calls share no state through it; any state they
 * change belongs to the objects passed in.
 */
object SocialThemeUtils {

    const val MAX_REPORTS = 9

    const val MAX_TAGS = 6

    const val MAX_IMAGES = 8

    const val TYPE_REPORT = 1

    /**
     * 显示评论列表的操作弹窗，删除或投诉
     */
    @SuppressLint("InflateParams")
    fun commentHandle(
        context: Context?,
        anchorView: View,
        themeKey: String?,
        themeId: String?,
        commentId: String?,
        touId: String? = "",
        isDel: Boolean = false,
        callback: () -> Unit = {}
    ) {
        try {
            // A null context returns before anything is inflated, so no popup appears.
            if (context == null) return

            // The popup content has no parent, so the root's own layout params are not applied;
            // the size comes from the width and height set on the PopupWindow below.
            val layout = LayoutInflater.from(context).inflate(R.layout.pop_topic_comment_handle, null)
            // The whole layout is one click target, and the title names the single action that a
            // click runs.
            layout.findViewById<TextView>(R.id.tv_title).text = if (isDel) "删除" else "投诉"
            val popView = PopupWindow(context)
            popView.contentView = layout
            popView.isTouchable = true
            popView.isFocusable = true
            popView.width = ViewGroup.LayoutParams.WRAP_CONTENT
            popView.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // With a background set, the focusable popup can handle touches outside it and close,
            // which older platform versions require.
            popView.setBackgroundDrawable(ColorDrawable())
            // The layout is measured before it is shown so that measuredWidth and measuredHeight
            // are known for the offsets passed to showAsDropDown; unmeasured, both would be 0.
            layout.measure(
                CommonUtils.adjustMeasureSpec(popView.width),
                CommonUtils.adjustMeasureSpec(popView.height)
            )
            // Order on click: record the click, drop fast repeats, close the popup, then run
            // delete or complaint.
            layout.setOnClickListener {view->
                try {
                    ClickTracker.trackClick(view)
                    if (ClickGuard.isFastClick(view)) return@setOnClickListener
                    popView.dismiss()
                    if (isDel) {
                        // Deletion first asks for confirmation, and callback runs only after the
                        // server reports success.
                        deleteComment(themeId, commentId, "topicId", context, callback)
                    } else {
                        openCircleComplaint(context, themeKey, themeId, commentId)
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            // With Gravity.START the x offset of minus the popup width puts the popup wholly left
            // of the anchor. The y offset is (-(h + anchorH)) shr 1, for example popup 60 and
            // anchor 40 give -50, so the popup's centre lines up with the anchor's centre; the
            // shift rounds a negative odd sum such as -101 down to -51.
            PopupWindowCompat.showAsDropDown(
                popView,
                anchorView,
                -layout.measuredWidth,
                -(layout.measuredHeight + anchorView.height) shr 1,
                Gravity.START
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    //举报圈子
    fun openCircleComplaint(
        context: Context?,
        themeKey: String?,
        themeId: String?,
        commentId: String?,
        isComment: Boolean = false
    ) {
        try {
            // The complaint page URL comes from the shared URL config. The context must be an
            // Activity; any other value, null included, makes the cast throw, and the catch only
            // logs it.
            with(NavKt) {
                (context as Activity).openWebView(Constants.getShareUrlConfig().circleComplaint)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun deleteComment(
        themeId: String?,
        commentId: String?,
        themeKey: String,
        context: Context?,
        callback: () -> Unit
    ) {
        try {
            // The request is built and sent only when the user confirms the tip dialog; dismissing
            // the dialog sends nothing.
            DialogUtil.showTipDialog(
                context,
                "删除评论后，评论下所有回复都会被删除！",
                "删除"
            ) { _, _ ->
                try {
                    AutoRequest.params {
                        try {
                            // themeKey is the parameter name under which the theme id is sent, so
                            // callers choose the key; commentHandle passes "topicId".
                            put(themeKey, themeId ?: "")
                            put("commentId", commentId ?: "")
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }.deleteComment({
                        // Only a success lambda is given, so callback never runs when the request
                        // fails.
                        callback.invoke()
                    })
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    //设置投诉类
    fun setupReportList(
        context: Context?,
        rv: RecyclerView,
        fromTopicList: Boolean = true,
        isOnlyData: Boolean = false,
        list: List<SocialCircleReport>? = null,
        callback: (circleTabId: String) -> Unit
    ) {
        try {
            // A null or empty list falls back to the built-in reasons: five fixed ones, then "18"
            // only when fromTopicList, then "16" and "17" last, which gives 8 or 7 items.
            val dataList = if (list.isNullOrEmpty()) {
                val innerList = mutableListOf(
                    SocialCircleReport("黄赌毒", "11"),
                    SocialCircleReport("敏感时政", "12"),
                    SocialCircleReport("恶意营销", "13"),
                    SocialCircleReport("人身攻击", "14"),
                    SocialCircleReport("非法荐股", "15"),
                )
                if (fromTopicList) {
                    innerList.add(SocialCircleReport("弹窗广告", "18"))
                }
                innerList.add(SocialCircleReport("侵权", "16"))
                innerList.add(SocialCircleReport("其他", "17"))
                innerList
            } else {
                list
            }

            // The data-only path refreshes an adapter attached by an earlier full call. If rv
            // holds no such adapter, the as? cast yields null and nothing changes.
            if(isOnlyData){
                (rv.adapter as? BaseCommonAdapter<SocialCircleReport, h83>)?.setData(dataList)
                return
            }

            // Context is checked only after the data-only path because that path does not need it.
            if (context == null) return

            rv.layoutManager = GridLayoutManager(context, 3)
            // Each full call adds one more decoration. Repeated full calls on the same
            // RecyclerView add their offsets together.
            rv.addItemDecoration(GridItemDecoration())
            val adapter = BaseCommonAdapter<SocialCircleReport, h83>(
                context,
                R.layout.item_circle_report
            )
            // Selection is single-choice and is stored on the data items, so it survives rebinding
            // and recycling.
            adapter.setBindView { data, binding, position ->
                try {
                    binding.G.text = data.name
                    binding.G.isSelected = data.isSelected
                    binding.root.setOnClickListener {view->
                        try {
                            ClickTracker.trackClick(view)
                            if (ClickGuard.isFastClick(view)) return@setOnClickListener
                            // Tapping the item that is already selected does nothing, so callback
                            // fires only when the choice changes.
                            if (data.isSelected) return@setOnClickListener
                            // 取消其他已选中的项
                            adapter.getData().forEachIndexed { index, item ->
                                if (item.isSelected) {
                                    // Every other selected item is cleared and redrawn before the
                                    // tapped one is marked, so at most one stays selected.
                                    item.isSelected = false
                                    adapter.notifyItemChanged(index)
                                }
                            }
                            data.isSelected = true
                            adapter.notifyItemChanged(position)
                            // The chosen item's tag goes to the caller, or an empty string when
                            // the tag is null.
                            callback.invoke(data.tag ?: "")
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            adapter.setData(dataList)
            rv.adapter = adapter
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Places three columns of items 100dp wide across the parent by giving each column its own
     * left and right offsets.
     */
    class GridItemDecoration : RecyclerView.ItemDecoration() {
        
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            try {
                super.getItemOffsets(outRect, view, parent, state)
                // For a view being removed, the position can be RecyclerView.NO_POSITION (-1).
                // Then -1 % 3 is -1, no branch matches, and the offsets stay as the call to super
                // set them.
                val pos = parent.getChildAdapterPosition(view)
                // The column comes from pos % 3, which matches the span count of 3 set in
                // setupReportList.
                val offsetMod = pos % 3
                
                val itemWidth = DisplayUtils.dpToPx(100f)
                // Example: width 1080 and item 300px give a span of 360, space = 60 and space2 =
                // 90. Column 0 gets 0/60, column 1 gets 30/30, column 2 gets 60/0, so each item
                // stays 300 wide and the gaps between items are 90.
                val space = (parent.measuredWidth / 3) - itemWidth
                val space2 = (parent.measuredWidth - (itemWidth * 3)) shr 1
                
                when (offsetMod) {
                    0 -> {
                        outRect.left = 0
                        outRect.right = space
                    }
                    1 -> {
                        outRect.left = space2 - space
                        outRect.right = (space shl 1) - space2
                    }
                    2 -> {
                        outRect.left = space
                        outRect.right = 0
                    }
                }
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }

    fun changeCustomerPopStatus() {
        try {
            // The params are empty, and the result and any error are ignored, with no loading or
            // error UI shown.
            AutoRequest.params { }
                .changeCustomerPopStatus({ }, showLoading = false, showError = false)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 显示分享弹窗
     */
    fun showShareDialog(
        activity: Activity?,
        data: SocialCircleList,
        type: String,
        shareContent: String,
        callback: (isDel: Boolean) -> Unit
    ): BaseDialog<*>? {
        // type is stored under "path". The same map is sent with the analytics event and handed to
        // the dialog binder.
        val map = HashMap<String, String>()
        map["path"] = type
        // An empty type logs a different event, and that event carries no map.
        if (TextUtils.isEmpty(type)) {
            MobclickAgent.onEvent(activity, "themedetail_sharepage_collectionicon_click")
        } else {
            MobclickAgent.onEvent(activity, "circle_sharebtn_click", map)
        }
        // The analytics event has already been sent when a null activity returns null here.
        if (activity == null) return null
        // The content id comes from themeData and may be null. The simple variant uses data.id
        // with content type "4" instead.
        val dialog1 = BaseDialog<cc1>(
            activity,
            R.layout.dialog_share,
            ShareDialogBinder(shareContent, data, type, activity, map, callback)
        ).setGravity(Gravity.BOTTOM)
            .setAnimStyle(R.style.dialogBottomEnterQuick)
            .setContentId(data.themeData?.id)
            .setContentType("1")
            .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        dialog1.showDelayed()
        return dialog1
    }

    /**
     * 显示分享弹窗
     */
    fun showSimpleShareDialog(activity: Activity?, data: SocialCircleList, shareContent: String): BaseDialog<*>? {
        if (activity == null) return null
        val dialog1 = BaseDialog<cc1>(
            activity,
            R.layout.dialog_share,
            TopicShareDialogBinder(activity, shareContent, data)
        ).setGravity(Gravity.BOTTOM)
            .setAnimStyle(R.style.dialogBottomEnterQuick)
            .setContentId(data.id)
            .setContentType("4")
            .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        dialog1.showDelayed()
        return dialog1
    }

    /**
     * 显示输入弹窗
     */
    fun showInputDialog(
        activity: Activity?,
        hintText: String?,
        maxLength: Int = 100,
        callback: (String) -> Unit
    ): BaseDialog<*> {
        // The hint and the length limit (100 by default) go to the dialog callback object together
        // with callback. The dialog is returned so the caller can close it.
        val dialog1 =
            BaseDialog<ec1>(
                activity,
                R.layout.dialog_social_circle_input,
                CommentInputDialogCallback(hintText,maxLength, callback)
            )
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(0)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        dialog1.showDelayed()
        return dialog1
    }

    //增加阅读记录的统计
    fun addReadRecord(themeId: String?, readType: Int) {
        try {
            // Neither request shows a loading indicator, and the result is ignored.
            AutoRequest.params {
                try {
                    put("themeId", themeId ?: "")
                    put("readType", readType)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }.addReadRecord({ }, showLoading = false)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /** A share of the post, recorded as a read of the given type (6 for a share). */
    fun recordShare(themeId: String?, readType: Int) = addReadRecord(themeId, readType)

    /**
     * 点赞
     */
    fun praise() {
        try {
            // The response is handled by the PraiseResultHandler object, not by a lambda, and no
            // loading or error UI is shown.
            AutoRequest.params { }
                .getAppMarketPopUp(PraiseResultHandler, showLoading = false, showError = false)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    //点赞话题
    fun thumbsUpTheme(themeId: String?, themeStatus: Int) {
        try {
            // themeStatus is both sent and passed to ThemeResultAction, so the handler knows which
            // state was requested.
            AutoRequest.params {
                try {
                    put("themeId", themeId ?: "")
                    put("themeStatus", themeStatus)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }.likeTheme(ThemeResultAction(themeStatus), showLoading = false)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    //发布评论
    fun commentTheme(
        themeId: String?,
        replyId: String?,
        content: String?,
        isShowUserInfo: Boolean = false,
        callback: (commentCount: String?) -> Unit
    ) {
        try {
            // A null replyId is sent as an empty string. callback receives the value that the
            // request's success lambda passes.
            AutoRequest.params {
                try {
                    put("themeId", themeId ?: "")
                    put("replyId", replyId ?: "")
                    put("isShowUserInfo", isShowUserInfo)
                    put("content", content ?: "")
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }.commentTheme({
                callback.invoke(it)
            })
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    //收藏
    fun collect(
        dataList: SocialCircleList,
        callback: (isSuccess: Boolean) -> Unit
    ) {
        try {
            // The value sent is the opposite of the current flag: 1 sends 0, and any other value
            // sends 1.
            AutoRequest.params {
                try {
                    put("themeId", dataList.themeId ?: "")
                    put("collect", if (dataList.collect == 1) 0 else 1)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }.favorite({
                // The local flip tests against 0 instead: 0 becomes 1, and any other value becomes
                // 0. For the values 0 and 1 this matches what was sent.
                dataList.collect = if (dataList.collect == 0) {
                    1
                } else {
                    0
                }
                // After the flip, so that the callback's label reads the new state.
                callback.invoke(dataList.collect == 1)
            }, {
                // On failure the flag is left unchanged and callback gets false.
                callback.invoke(false)
            }, false, false)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    //举报
    fun reportComment(
        content: String?,
        path: String?,
        zone: String?,
        dialog: Dialog?
    ) {
        try {
            // The dialog is dismissed whether the feedback request succeeds or fails, and a null
            // dialog is skipped.
            AutoRequest.params {
                try {
                    put("content", content ?: "")
                    put("path", path ?: "")
                    put("zone", zone ?: "")
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }.submitFeedbackV2({
                dialog?.dismiss()
            }, {
                dialog?.dismiss()
            }, false)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
