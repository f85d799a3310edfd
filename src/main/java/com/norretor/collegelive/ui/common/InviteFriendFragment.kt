/*
 * Shows the invite-friends VIP campaign page: a summary of the user's invites and rewards, a
 * rotating list of other users' invite notices, and a paged list of the user's invite reward
 * records. Each onResume calls getData, whose success binds the summary through
 * loadData(InviteFriend) and loads the first record page if the adapter is still empty; load-more
 * requests fetch later pages through getInviteRecord. The invite button, and the public
 * startInviteFriend, lead to inviteFriend, which shares either a link or an image built with a QR
 * code. Shared state is the page number (kept in the base class's pageNum), the last bound notice
 * list and rewardStatus, which the exposure observer reads lazily. Every callback catches and logs
 * its own exceptions, so a failure in one step does not stop the page.
 */
package com.norretor.collegelive.ui.common

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.graphics.Bitmap
import androidx.core.view.drawToBitmap
import com.umeng.socialize.bean.SHARE_MEDIA
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.chuanglan.shanyan_sdk.TrackEventData
import com.chuanglan.shanyan_sdk.do7
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.bumptech.glide.request.RequestOptions
import com.chuanglan.shanyan_sdk.gc3
import com.chuanglan.shanyan_sdk.ic3
import com.chuanglan.shanyan_sdk.jc3
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.bumptech.glide.request.transition.Transition
import com.chuanglan.shanyan_sdk.oe2
import com.chuanglan.shanyan_sdk.ol3
import com.chuanglan.shanyan_sdk.ToastUtils
import com.norretor.base.BaseCommonAdapter
import com.chuanglan.shanyan_sdk.ImageLoader
import androidx.databinding.DataBindingUtil
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseDialog
import com.norretor.collegelive.App
import com.chuanglan.shanyan_sdk.s91
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseFragment
import com.norretor.collegelive.data.InviteFriend
import com.norretor.collegelive.data.InviteVipRewardRecord
import com.norretor.collegelive.data.InviteVipSuccessNotification
import com.norretor.collegelive.utils.DialogUtil
import com.norretor.collegelive.utils.QRCodeUtils
import com.norretor.collegelive.utils.ScopeUtils
import com.norretor.collegelive.utils.ShareUtils
import com.norretor.collegelive.utils.business.UIAnimUtils
import java.util.UUID

/**
 * 邀请好友
 */
class InviteFriendFragment : BaseFragment<oe2>(R.layout.fragment_invite_friend) {

    // 上一次的通知列表
    private var inviteNotifications: List<InviteVipSuccessNotification>? = null

    // 额外奖励已达成时为 "49"，否则为 "50"
    var rewardStatus: String = "50"

    // 无更多数据的底部视图
    private val mNoMoreDataFooterView: View? by lazy(LazyThreadSafetyMode.NONE) {
        // Built on first use with the record list O, so it stays tied to that list for the
        // fragment's life and is only handed to finishLoadMoreWithNoMoreData after a later page
        // reports no next page.
        createNoMoreDataFooter(binding.O)
    }

    // 邀请记录当前页码（即列表页码 pageNum，无更多数据的底部视图在第一页之后才显示）
    private var currentPage: Int
        get() = pageNum
        set(value) {
            // Writes straight through to pageNum, so the base class and this fragment always see
            // the same page number.
            pageNum = value
        }

    /**
     * Left empty; the summary is bound by the private loadData(InviteFriend) overload once getData
     * succeeds.
     */
    override fun loadData() {
    }

    // 邀请记录
    private val adapter: BaseCommonAdapter<InviteVipRewardRecord, ic3> by lazy(LazyThreadSafetyMode.NONE) {
        // Lazy, so the first access (adapter.getData() in getData's success path) also sets the
        // layout manager and attaches this adapter to O.
        BaseCommonAdapter<InviteVipRewardRecord, ic3>(
            this.context,
            R.layout.item_invite_record
        ).apply {
            binding.O.layoutManager = LinearLayoutManager(context)
            binding.O.adapter = this
            // For rewardType 2 a row shows the extra-reward milestone instead of a friend; for
            // example extraRewardPersonNum 10 and rewardNum 30 give J "完成累计邀请10位好友" and K
            // "额外获得VIP有效期+30天", while other types show wechatName and "VIP有效期+30天".
            setBindView { data, binding, position ->
                try {
                    with(binding) {
                        // L is hidden only on the first row and shown on every later one.
                        L.visibility = if (position == 0) View.GONE else View.VISIBLE
                        H.visibility =
                            if (data.rewardType != 2) View.VISIBLE else View.GONE
                        ImageLoader.loadAvatar(G, this@apply.context, data.wechatAvatar)
                        I.text = data.createTime
                        J.text =
                            if (data.rewardType == 2) "完成累计邀请${data.extraRewardPersonNum}位好友" else data.wechatName
                        val prefix =
                            if (data.rewardType == 2) "额外获得" else ""
                        K.text = "${prefix}VIP有效期+${data.rewardNum}天"
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            setTrackEventBinder { data, binding, _ ->
                try {
                    // Tags each row with TrackEventData made from J's current text, wechatName (or
                    // "" when null) and a fresh random UUID, so the id changes on every bind.
                    binding.root.setTag(
                        R.id.qiniu_track_event_recyclerview_item_tag,
                        TrackEventData(
                            binding.J.text.toString(),
                            jc3::class.java.canonicalName,
                            data.wechatName ?: "",
                            null,
                            UUID.randomUUID().toString()
                        )
                    )
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        }
    }

    /**
     * 绑定事件
     */
    override fun initView() {
        try {
            // Each scroll notifies the exposure observer and then runs checkExposure on every
            // entry in tracks.
            UIAnimUtils.setScrollAnim(binding.P) { _, _, _, _, _ ->
                try {
                    viewExposeObserverCourse.f()
                    for (track in tracks) {
                        track.checkExposure()
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            // Q.L stays hidden until loadData binds the summary; getData's error path relies on
            // this to tell whether any summary has been shown yet.
            binding.Q.L.visibility = View.GONE
            binding.Q.L.setTextColor(Color.parseColor("#333333"))
            binding.Q.L.textSize = 14f
            binding.N.setOnLoadMoreListener {
                try {
                    // Asks for the page after the last one that loaded; since currentPage only
                    // changes on success, a failed request is retried with the same number next
                    // time.
                    getInviteRecord(currentPage + 1)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            // Asks N's parent chain not to intercept touch events.
            binding.N.requestDisallowInterceptTouchEvent(true)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }


    /**
     * 获取数据
     */
    private fun getData() {
        try {
            AutoRequest.params { }.getVipInviteHomePage(
                onSuccess = {
                    try {
                        binding.N.finishRefresh()
                        binding.K.G.visibility = View.GONE
                        // Records are fetched here only while the list is empty, so returning to
                        // the page refreshes the summary without reloading pages already shown.
                        if (adapter.getData().isEmpty()) {
                            getInviteRecord(currentPage)
                        }
                        loadData(it)
                        // Called only after loadData has bound the summary, so the observer works
                        // with the current rewardStatus.
                        viewExposeObserverCourse.d()
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                },
                onError = {
                    try {
                        binding.N.finishRefresh()
                        // The error view with its retry button appears only when no summary has
                        // been bound yet; once Q.L is visible a failed refresh keeps the old
                        // content.
                        if (binding.Q.L.visibility == View.GONE) {
                            binding.K.G.visibility = View.VISIBLE
                            binding.K.J.setOnClickListener {
                                try {
                                    getData()
                                } catch (e: Exception) {
                                    ExceptionLogger.log(e)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                },
                showLoading = false,
                showError = true
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 获取邀请记录
     */
    private fun getInviteRecord(page: Int) {
        try {
            // Sends pageNo and the base class's pageSize; the success handler needs page to decide
            // between replacing and appending.
            AutoRequest.params { put("pageNo", page); put("pageSize", pageSize) }.getInviteVipRewardRecords(
                {
                    try {
                        // The page number advances only when the request succeeds.
                        currentPage = page
                        binding.N.finishLoadMore()
                        // The server's nextPage flag alone decides whether load-more stays
                        // enabled.
                        binding.N.setEnableLoadMore(it.nextPage)
                        if (page == 1) {
                            // Page 1 replaces the whole list and passes Y1 whether any records
                            // exist, which covers both a first load and a reload.
                            binding.Y1(!it.dataList.isNullOrEmpty())
                            adapter.setData(it.dataList)
                            // With more than 5 records the list gets a fixed height of
                            // DisplayUtils.dpToPx(334f), so it scrolls inside the page instead of growing.
                            if ((it.dataList?.size ?: 0) > 5) {
                                val layoutParams = binding.O.layoutParams
                                layoutParams.height = DisplayUtils.dpToPx(334f)
                                binding.O.layoutParams = layoutParams
                            }
                        } else {
                            // Later pages append; when the server reports no next page the footer
                            // is attached through finishLoadMoreWithNoMoreData.
                            adapter.addData(it.dataList)
                            if (!it.nextPage) {
                                finishLoadMoreWithNoMoreData(
                                    adapter,
                                    binding.N,
                                    mNoMoreDataFooterView, true
                                )
                            }
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                },
                onError = {
                    try {
                        binding.N.finishLoadMore()
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                },
                showLoading = false,
                showError = false
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 立即邀请（绑定微信后的回调也走这里）
     */
    fun startInviteFriend() {
        // Public entry point that runs the same flow as the invite button, without the WeChat
        // binding check.
        inviteFriend()
    }

    /**
     * 邀请好友
     */
    private fun inviteFriend() {
        try {
            AutoRequest.params { }.startVipInvite({
                try {
                    // A ruler of 1 shares a link built from h5Url, title, details and icon; any
                    // other value shares a generated image instead.
                    if (it.ruler == 1) {
                        ShareUtils.share2(
                            activity,
                            it.h5Url,
                            it.shareTitle,
                            it.shareDetails,
                            it.shareIcon,
                            null,
                            1,
                            1
                        )
                    } else {
                        // h5Url becomes the QR code's content and imageUrl the background picture.
                        shareImage(it.h5Url, it.imageUrl)
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            })
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 绑定邀请信息
     */
    private fun loadData(data: InviteFriend) {
        try {
            binding.Q.L.visibility = View.VISIBLE
            // The listener captures this call's data, and since loadData runs on each resume the
            // rule dialog always shows the latest values.
            binding.Q.L.setOnClickListener {
                try {
                    BaseDialog<s91>(
                        context as Activity,
                        R.layout.dialog_find_free_rule
                    ) { dialogBinding, dialog ->
                        InviteFriendDialogCallback(data).onCreated(dialogBinding, dialog)
                    }.setWidth(DisplayUtils.dpToPx(287f))
                        .setAnimStyle(R.style.dialogAlphaEnter)
                        .setCancelable(false)
                        .show()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            // The notice area is hidden when the list is null or empty.
            binding.V1.visibility =
                if (data.inviteNotifications.isNullOrEmpty()) View.GONE else View.VISIBLE
            // List equality compares elements, so children are rebuilt only when the server sends
            // a different list; an unchanged list keeps its views and its flipping position.
            if (inviteNotifications != data.inviteNotifications) {
                binding.V1.removeAllViews()
                data.inviteNotifications?.forEach {
                    DataBindingUtil.inflate<gc3>(
                        LayoutInflater.from(context),
                        R.layout.item_invite_notice, binding.V1, true
                    ).apply {
                        ImageLoader.loadAvatar(G, context, it.wechatAvatar)
                        H.text =
                            "${it.wechatName}   邀请了${it.counter}个好友，VIP有效期+${it.dayCount}天"
                    }
                }
                // Stored only after the rebuild, so the next call compares against what is
                // actually on screen.
                this.inviteNotifications = data.inviteNotifications
            }
            // Called on every bind; onPause stops it.
            binding.V1.startFlipping()
            ImageLoader.loadImage(binding.I, context, data.vipImgUrl)
            // The prompt gets 5dp of top padding only when an extra reward exists, together with
            // showing L and the extra-reward background.
            binding.V.setPadding(
                0,
                if (data.hasExtraReward) DisplayUtils.dpToPx(5f) else 0,
                0,
                0
            )
            binding.L.visibility = if (data.hasExtraReward) View.VISIBLE else View.GONE
            binding.G.setBackgroundResource(
                if (data.hasExtraReward) R.drawable.bg_invite_extra else R.drawable.bg_invite_no_extra
            )
            val prompt = "每邀请 1 位好友 VIP有效期+${data.rewardDayNum}天"
            // Index 10 is where "VIP" starts in the prompt, so only "VIP有效期+N天" is colored;
            // changing the text before it would shift the colored range.
            binding.V.text = SpannableString(prompt).apply {
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#D93B1F")), 10, prompt.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.U.text =
                "累计邀请${data.extraRewardPersonNum}位好友"
            binding.Z.text =
                "VIP有效期+${data.extraRewardDayNum}天"
            binding.W.text = data.totalInvitedNum.toString()
            // Progress runs from 0 to extraRewardPersonNum and is filled to totalInvitedNum.
            binding.M.max = data.extraRewardPersonNum
            binding.M.progress = data.totalInvitedNum
            // The extra reward counts as reached once totalInvitedNum meets or exceeds
            // extraRewardPersonNum; for example 10 invited of 10 needed shows H and sets
            // rewardStatus to "49".
            binding.H.visibility = if (data.extraRewardPersonNum <= data.totalInvitedNum) {
                rewardStatus = "49"
                View.VISIBLE
            } else {
                rewardStatus = "50"
                View.INVISIBLE
            }
            binding.R.text = "活动截止${data.expiredTime}"
            // The hundreds view is reset to hidden on every bind and shown again only when the
            // total is above 100.
            binding.S.visibility = View.GONE
            if (data.totalAwardedVipNum > 100) {
                binding.S.visibility = View.VISIBLE
                // The total is split into digits for the three animated views; for example 347
                // gives count 3, total 4 and bouns 7, with durations 3*150, 4*130 and 7*110.
                // Values of 1000 or more put everything above the tens into count, so 1234 gives
                // count 12.
                val count = data.totalAwardedVipNum / 100
                val total = (data.totalAwardedVipNum - count * 100) / 10
                val bouns = data.totalAwardedVipNum - count * 100 - total * 10
                binding.S.setAnimationDuration(count * 150L)
                binding.S.setText(count.toString(), true)
                binding.Y.setAnimationDuration(total * 130L)
                binding.Y.setText(total.toString(), total != 0)
                binding.X.setAnimationDuration(bouns * 110L)
                binding.X.setText(bouns.toString(), bouns != 0)
            } else if (data.totalAwardedVipNum > 10) {
                // Covers 11 to 100; for 100 itself total becomes 10 and bouns 0, so Y shows "10".
                val total = data.totalAwardedVipNum / 10
                val bouns = data.totalAwardedVipNum - total * 10
                binding.Y.setAnimationDuration(total * 130L)
                binding.Y.setText(total.toString(), true)
                binding.X.setAnimationDuration(bouns * 110L)
                binding.X.setText(bouns.toString(), bouns != 0)
            } else {
                // Totals from 0 to 10 set Y to "0" and show the whole number in X; 0 is set
                // without animation.
                binding.Y.text = "0"
                binding.X.setAnimationDuration(data.totalAwardedVipNum * 110L)
                binding.X.setText(
                    data.totalAwardedVipNum.toString(),
                    data.totalAwardedVipNum != 0
                )
            }
            binding.V0.text =
                "当前VIP有效期共${data.totalValidVipNum}天"

            // The server title is used when present, otherwise a default label.
            binding.T.text = data.inviteButtonTitle ?: "立即邀请"
            binding.T.setOnClickListener {
                try {
                    // When accountStatus is 2 the user first sees the bind-WeChat dialog, and its
                    // callback continues to the invite; any other status invites at once.
                    if (App.instance.user.accountStatus == 2) {
                        DialogUtil.showBindWechatDialog(
                            activity,
                            "参加活动，需要绑定您的微信"
                        ) {
                            inviteFriend()
                        }
                    } else {
                        inviteFriend()
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

/**
 * 分享邀请图片
 */
private fun shareImage(url: String?, url2: String?) {
    try {
        // Returns silently when the activity is gone or either URL is null or empty, so no share
        // happens and no message is shown.
        if (ImageLoader.isDestroyed(activity) || url.isNullOrEmpty() || url2.isNullOrEmpty()) {
            return
        }
        // The background is loaded at 375x630 dp and cached on disk, so repeated shares of the
        // same picture can skip the network.
        Glide.with(requireActivity())
            .load(url2)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
            .override(DisplayUtils.dpToPx(375f), DisplayUtils.dpToPx(630f))
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    try {
                        // The load can finish after the fragment has detached; without a context
                        // nothing can be inflated, so the result is dropped.
                        if (context == null) {
                            return
                        }
                        // Inflated with no parent and never attached, so it has no size until it
                        // is measured and laid out by hand.
                        DataBindingUtil.inflate<ol3>(
                            LayoutInflater.from(context), R.layout.layout_invite_share_image,
                            null, false
                        ).apply {
                            G.background = resource
                            // Both specs use unspecified mode, so the root takes the size its
                            // content asks for.
                            this.root.measure(
                                View.MeasureSpec.makeMeasureSpec(
                                    View.MeasureSpec.UNSPECIFIED,
                                    View.MeasureSpec.UNSPECIFIED
                                ),
                                View.MeasureSpec.makeMeasureSpec(
                                    View.MeasureSpec.UNSPECIFIED,
                                    View.MeasureSpec.UNSPECIFIED
                                )
                            )
                            // Lays the root out at its measured size so drawToBitmap below has
                            // non-zero bounds.
                            this.root.layout(
                                0,
                                0,
                                this.root.measuredWidth,
                                this.root.measuredHeight
                            )
                            // 先在后台生成二维码，再把分享图交给分享工具
                            ScopeUtils.executeTask({
                                QRCodeUtils.generateQRCode(requireContext(), url, DisplayUtils.dpToPx(325f))
                            }, { qrCode ->
                                try {
                                    H.setImageBitmap(qrCode)
                                    // Applies pending binding changes before drawing, so the
                                    // bitmap includes the new QR code and background.
                                    executePendingBindings()
                                    // Draws the whole laid-out view into an ARGB_8888 bitmap and
                                    // shares it to WeChat.
                                    ShareUtils.shareBitmapWithDisplayList(requireActivity(), this.root.drawToBitmap(Bitmap.Config.ARGB_8888), SHARE_MEDIA.WEIXIN)
                                } catch (e: Exception) {
                                    ExceptionLogger.log(e)
                                }
                            })
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    try {
                        super.onLoadFailed(errorDrawable)
                        // The toast is the only sign to the user that the share image could not be
                        // loaded.
                        ToastUtils.show(this, "图片加载失败")
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }

                // Nothing is released here; the drawable is used only inside onResourceReady.
                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    } catch (e: Exception) {
        ExceptionLogger.log(e)
    }
}

    override fun onResume() {
        try {
            super.onResume()
            // Runs on every resume, so the summary is refreshed each time the page comes back into
            // view.
            getData()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }


    override fun onPause() {
        try {
            // The observer is notified before super.onPause, and flipping stops so the notices do
            // not animate while the page is paused.
            viewExposeObserverCourse.c()
            super.onPause()
            binding.V1.stopFlipping()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private val viewExposeObserverCourse by lazy {
        // Created lazily on first use with G and a lambda rather than a copy of rewardStatus, so
        // each read sees the value loadData set most recently.
        do7(binding.G, { rewardStatus }) { _, _ ->
        }
    }

}
