package com.norretor.collegelive

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.chuanglan.shanyan_sdk.SpStore
import com.norretor.collegelive.data.CustomerData
import com.norretor.collegelive.ui.ContainerActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * What the job tests share: the backend stand-in, a user who has agreed to the privacy policy
 * (and, for pages behind login, logged in), pages opened as NavKt opens them, and what a screen shows.
 */
object Jobs {

    /** Starts the backend stand-in afresh; call from @Before. */
    fun startBackend() {
        BackendStandIn.reset()
        BackendStandIn.start(BackendStandIn.port())
    }

    /** The state after the privacy dialog's agree button (SplashActivity's confirmCallback). */
    fun agreePrivacy() {
        SpStore.putBoolean("DEFAULT_PRIVACY_AGREED", true)
        App.instance.initNeedPrivacyAgreed()
    }

    /** A user logged in with the stand-in's token, as a login answer leaves it. */
    fun login(token: String = "tok-standin-0001") {
        agreePrivacy()
        App.instance.user = CustomerData().apply { this.token = token; mobile = "13800000000" }
        App.instance.saveUser()
    }

    /** A page as NavKt.startContainerActivity opens it: ContainerActivity hosting [fragmentClass]. */
    fun openPage(fragmentClass: Class<*>, args: Bundle = Bundle()): ContainerActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra(ContainerActivity.EXTRA_FRAGMENT, fragmentClass.canonicalName)
            .putExtra(ContainerActivity.EXTRA_BUNDLE, args)
        return Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get().also { settle() }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the stand-in's answers have arrived and [done] holds (10 s at most). */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(10)
        }
        idle()
        assertTrue("not in time", done())
    }

    /** Like [waitFor], moving the main looper's clock too: for what waits on animations. */
    fun waitWithClock(done: () -> Boolean) = waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    /** Pulls [refresh] down until [asked] grows; an answer still on its way from the page's start ends a pull before it asks, so one that ends so is pulled again. */
    fun pullDown(refresh: SmartRefreshLayout, asked: () -> Int) {
        val before = asked()
        waitWithClock {
            if (refresh.state == RefreshState.None && asked() == before) refresh.autoRefresh()
            asked() > before
        }
    }

    /** The dialog a step opened, waiting for it; a request's loading dialog (R.id.iv_load) shows before it and doesn't count. */
    fun dialog(): Dialog {
        val shown = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.iv_load) == null } }
        waitFor { shown() != null }
        return shown()!!
    }

    /** Lets pending requests answer and posted work run (about half a second). */
    fun settle() {
        repeat(25) {
            idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** The request that the stand-in received last on [path] (e.g. "api/v1/..."), waiting for it. */
    fun request(path: String): BackendStandIn.Request {
        waitFor { BackendStandIn.lastRequest(path) != null }
        return BackendStandIn.lastRequest(path)
    }

    /** The visible texts under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The first visible TextView under [view] that shows [text], or null. */
    fun withText(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps [text] under [view] as a finger does: the nearest view from the text upwards that takes clicks. */
    fun tapText(view: View, text: String) =
        generateSequence(withText(view, text)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

    /** Taps [target] as a finger does: a touch at its centre, given to [root] (its window's decor), which must hold that point. */
    fun fingerTap(root: View, target: View) {
        val at = IntArray(2).also { target.getLocationInWindow(it) }
        val x = at[0] + target.width / 2f
        val y = at[1] + target.height / 2f
        assertTrue("not inside the window", target.isShown && target.width > 0 && target.height > 0 && x < root.width && y < root.height)
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        settle()
    }

    /** Runs the clock (logo fade, ad request, timeout) until [splash] starts the next screen. */
    fun nextScreen(splash: Activity): Intent {
        repeat(40) {
            idle()
            started(splash)?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
        }
        throw AssertionError("the splash started nothing")
    }

    /** The activity that [activity] started last, or null. */
    fun started(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    /** Taps the view under [root] showing [text] (or its nearest clickable parent) and lets the result settle. */
    fun tap(root: View, text: String) {
        assertTrue("no \"$text\" on screen", withText(root, text) != null)
        tapText(root, text)
        settle()
    }

    /** On a comment page, sends [text] through the input bar, then deletes that own comment from its menu and confirms. */
    fun postAndDeleteOwnComment(page: Activity, text: String) {
        page.findViewById<View>(R.id.ll_bottom_comment_input).performClick()
        val input = dialog()
        input.findViewById<EditText>(R.id.et_content).setText(text)
        tap(input.window!!.decorView, "发送")
        val list = page.findViewById<RecyclerView>(R.id.rv_content)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor { withText(list, text) != null }
        generateSequence(withText(list, text)) { it.parent as? View }.first { it.isLongClickable }.performLongClick()
        tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, "删除")
        tap(dialog().window!!.decorView, "删除")
    }
}
