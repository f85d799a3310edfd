/*
 * Adds shared behaviour to the base fragment by overriding its page-visible, view-init and
 * lifecycle callbacks. When a page becomes visible, onPageVisible runs a chain of gates and may
 * call operationDialog. That method requests operation positions, shows the first entry, and then
 * sets operationDialogEnabled to false so later visibility events make no request.
 * checkPlayerMargin sets a view's bottom margin from the player state kept in MediaPlayerUtil and
 * registers a close listener that restores the margin. onPause reports time spent only when
 * trackingEnabled is set, onResume reports a launch event, and onDestroy hands this fragment to
 * MediaPlayerUtil for clearing.
 */
package com.norretor.collegelive.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.DisplayUtils
import androidx.annotation.ColorInt
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseCommonFragment
import com.norretor.collegelive.Constants
import com.norretor.collegelive.R
import com.norretor.collegelive.ui.ContainerActivity
import com.norretor.collegelive.ui.main.center.CourseCenterFragment
import com.norretor.collegelive.ui.main.circle.SocialCircleFragment
import com.norretor.collegelive.utils.DialogUtil
import com.norretor.collegelive.utils.RouterPageMap
import com.norretor.collegelive.utils.business.CommonUtils
import com.norretor.collegelive.utils.business.MediaPlayerUtil
import com.norretor.track.gson.MapDeserializerDoubleAsIntFix
import com.google.gson.Gson
import com.shuyu.gsyvideoplayer.GSYVideoManager
import kotlin.LazyThreadSafetyMode

/**
 * Fragment 基类。
 *
 * 职责：
 *   1. **视图初始化**：统一绑定标题栏返回按钮。
 *   2. **运营弹窗**：页面可见时请求并展示运营位弹窗。
 *   3. **播放器边距**：通过 [checkPlayerMargin] 根据播放器状态调整视图的底部边距。
 *   4. **容器工具**：提供设置容器页面背景色的能力。
 *   5. **生命周期上报**：onResume / onPause 时通过 [CommonUtils] 上报。
 */
abstract class BaseFragment<V : ViewDataBinding>(layoutId: Int = R.layout.fragment_empty_view) : BaseCommonFragment<V>(layoutId) {

    /** 全屏播放时先退出全屏，返回 true 表示已处理。 */
    override fun isAutoRefresh(): Boolean {
        // With no attached activity, nothing is checked and false is returned.
        activity?.let {
            if (GSYVideoManager.isFullState(it)) {
                GSYVideoManager.backFromWindowFull(it)
                return true
            }
        }
        return false
    }

    /** 为 true 时 onPause 提交本页停留时长。 */
    open var trackingEnabled: Boolean = false
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

    override fun onPageVisible(className: String?) {
        try {
            // A null or empty class name stops the chain before any other gate runs.
            if (className.isNullOrEmpty()) {
                return
            }
            // 课程中心页与社群页不自动弹出运营位
            if (this is CourseCenterFragment || this is SocialCircleFragment) {
                return
            }
            // 未在 RouterPageMap 中注册的页面不弹窗
            val pageName = RouterPageMap.pageNameByClassName[className]
            if (pageName.isNullOrEmpty()) {
                return
            }
            // 标志已设置时只消费标志，本次不弹窗
            if (Constants.AppState.isJoinGroupDone) {
                Constants.AppState.isJoinGroupDone = false
                return
            }
            // 列表非空时仅对列表中的页面弹窗
            val courseIds = Constants.AppState.userCourseIds
            // An empty list means no filter; with a list of ["a"] and a page name "b", the call
            // returns without requesting anything.
            if (courseIds.isNotEmpty()) {
                if (!courseIds.contains(pageName)) {
                    return
                }
            }
            // The flag only turns false after a dialog is shown, so each qualifying visibility
            // event sends a request until that happens.
            if (operationDialogEnabled) {
                operationDialog()
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun initView() {
        try {
            // 统一处理返回按钮
            binding.root.rootView.findViewById<View>(R.id.title_layout)?.apply {
                findViewById<View>(R.id.iv_left)?.setOnClickListener {
                    onGoBackClick(it)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun onGoBackClick(view: View) {
        try {
            // The click is tracked before the fast-click check, so rejected repeat clicks are
            // still recorded.
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) {
                return
            }
            // Going through the dispatcher lets registered back callbacks run before the
            // activity's default back handling.
            activity?.onBackPressedDispatcher?.onBackPressed()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /** 供子类覆写的空钩子。 */
    open fun onViewReady() {

    }

    open fun onReset() {}

    open var neadLoad: Boolean = false

    /**
     * The subclass captures the full generic type, so the adapter below is registered for exactly
     * Map<String, Any?>.
     */
    private class MapTypeToken : TypeToken<Map<String, Any?>>()

    /**
     * Created without synchronization on first access; values of the captured map type are read by
     * MapDeserializerDoubleAsIntFix instead of Gson's default map handling.
     */
    val mGson: Gson by lazy(LazyThreadSafetyMode.NONE) {
        (GsonBuilder()).registerTypeAdapter(MapTypeToken().type, MapDeserializerDoubleAsIntFix()).create()
    }

    /** 在下一帧通过 [MediaPlayerUtil] 展示播放器。 */
    open fun startPlayerDelayed() {
        try {
            activity?.apply {
                // Posting to the decor view defers the call until after the current message on the
                // main thread, such as a pending layout pass.
                window.decorView.post {
                    startFullscreenPlayer(this)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun startFullscreenPlayer(activity: FragmentActivity) {
        try {
            MediaPlayerUtil.showPlayer(activity, 0, true, true)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 动态调整 MiniPlayer 的底部边距。
     *
     * 播放器可见时将宿主视图的 bottomMargin 设为播放器高度减 8dp，否则使用默认边距；
     * 播放器关闭后恢复默认边距。
     *
     * @param view 需要调整边距的视图，null 时使用 [binding].root
     * @param bottomMargin 默认底部边距（dp）
     */
    override fun checkPlayerMargin(view: View?, bottomMargin: Int) {
        // view 为 null 时使用整个根视图
        val useView = (view ?: binding.root)
        // 只支持 MarginLayoutParams 类型的 LayoutParams
        if (useView.layoutParams !is ViewGroup.MarginLayoutParams) {
            // When the params are not margin params, the margin is left unchanged and no close
            // listener is registered.
            return
        }
        try {
            val layoutParams = useView.layoutParams as ViewGroup.MarginLayoutParams
            MediaPlayerUtil.apply {
                // With the player hidden and bottomMargin 10, the margin becomes dpToPx(10); with
                // it visible and playViewHeight 200 px, it becomes 200 minus dpToPx(8).
                layoutParams.bottomMargin = if (!isPlayerVisible()) DisplayUtils.dpToPx(bottomMargin) else (playViewHeight - DisplayUtils.dpToPx(8.0f))
                // Assigning the params back requests a new layout, so the changed margin takes
                // effect.
                useView.layoutParams = layoutParams
                setOnCloseListener {
                    // 播放器关闭后恢复默认边距
                    if (this@BaseFragment.context != null) {
                        try {
                            val layoutParams = useView.layoutParams as ViewGroup.MarginLayoutParams
                            layoutParams.bottomMargin = DisplayUtils.dpToPx(bottomMargin)
                            useView.layoutParams = layoutParams
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /** 本页在 RouterPageMap 中的类名键。 */
    fun getPageClassName(): String? = className

    /** 创建"没有更多数据了"底部提示视图。 */
    fun createNoMoreDataFooter(root: ViewGroup): View? {
        // Returns null instead of inflating once the host is gone, so callers must handle a
        // missing footer.
        if (isHostGone()) {
            return null
        }
        // Passing root with attach false gives the footer root's layout params without adding it
        // to root.
        return LayoutInflater.from(context).inflate(R.layout.footer_load_no_more_data, root, false)
    }

    /**
     * The list pages' own getFooterView(ViewGroup?) stays theirs on the JVM, and in their calls: as a
     * member extension this one loses to a page's own member.
     */
    @JvmName("noMoreDataFooterOf")
    fun BaseFragment<*>.getFooterView(root: ViewGroup): View? = createNoMoreDataFooter(root)

    /**
     * 请求并展示运营位弹窗。
     *
     * 触发流程：[onPageVisible] → [operationDialog] → 网络请求 → [DialogUtil] 展示弹窗。
     * 仅在 Fragment 可见且未隐藏时展示。
     *
     * @param courseId 课程 ID，为 null 时以空串带入请求参数
     */
    /** 运营位弹窗是否仍可弹出，弹出一次后关闭。 */
    var operationDialogEnabled = true
        /**
         * Only operationDialog writes it, and nothing in this class sets it back to true.
         */
        private set

    fun operationDialog(courseId: String? = null) {
        try {
            AutoRequest.params {
                // 1: 弹窗类型
                put("operationType", "1")
                // 展示位置（从 RouterPageMap 解析页面标识）
                put("showPosition", "${RouterPageMap.pageNameByClassName[className]}")
                // 课程 ID
                put("courseId", courseId ?: "")
            }.getOperationPosition({ list ->
                try {
                    // 双重可见性检查（自身隐藏或父 Fragment 隐藏时不展示）
                    if (!isHidden && isResumed && (parentFragment == null || parentFragment?.isHidden == false)) {
                        // An empty list shows nothing and leaves the flag true, and only the first
                        // entry is used.
                        if (list.isNotEmpty()) {
                            val info = list[0]
                            // 无链接与有链接的运营位使用不同弹窗
                            if (info.showLinkUrl.isNullOrEmpty()) {
                                DialogUtil.showOperationDialog(activity, info)
                            } else {
                                DialogUtil.showH5DialogWithLogin(activity, info)
                            }
                            operationDialogEnabled = false
                        }
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, showLoading = false, showError = false)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /** 动态切换容器 Activity 的背景色。 */
    fun switchContainerTab(@ColorInt i: Int) {
        try {
            val containerActivity = activity
            // Hosts that are not ContainerActivity ignore the colour.
            if (containerActivity is ContainerActivity) {
                containerActivity.setContentBackgroundColor(i)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            // Runs after the parent's onDestroy, with this fragment passed so MediaPlayerUtil can
            // compare it to the current playback.
            MediaPlayerUtil.clearIfMatchPlay(this)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    // -- 生命周期上报 --

    override fun onPause() {
        try {
            super.onPause()
            if (trackingEnabled) {
                // The duration is elapsed milliseconds since startTime; for example, a start at
                // 1000 and a pause at 6000 reports 5000.
                CommonUtils.ignoreDuration(System.currentTimeMillis() - startTime)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // Runs on every resume, including returns from another page or from the background.
            CommonUtils.reportLaunchEvent()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
