/*
 * Tests the video lesson activity that a lesson row of the chapter page starts. openLesson builds
 * that activity from the started intent. videoTurnsOutLandscape swaps the player's internal
 * ExoPlayer for a proxy that reports a 1280 x 720 size, then fires the size-changed callback; this
 * brings up the day's sign dialog. dialogWith polls the shown dialogs for one holding a given text
 * and checks that its window fits the screen. The landscape tests run under a sideways-phone
 * qualifier and follow the sign, medal and reward dialogs in order.
 */
package com.norretor.collegelive.ui.main.center.course.play

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import androidx.core.os.bundleOf
import backend.BackendStandIn
import com.chuanglan.shanyan_sdk.SpStore
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.video.VideoSize
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.ui.main.center.course.chapter.ChapterDetailFragment
import com.shuyu.gsyvideoplayer.GSYVideoManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import tv.danmaku.ijk.media.exo2.IjkExo2MediaPlayer
import java.lang.reflect.Proxy
import java.time.Duration

/** The video lesson player, opened from a lesson row of the chapter page (CourseUtils.toPlayVideo -> SectionOpener). */
@RunWith(RobolectricTestRunner::class)
class VideoCourseJobsTest {

    @Before
    fun setUp() {
        Jobs.startBackend()
        Jobs.login()
        Robolectric.buildActivity(Activity::class.java).setup() // the screen the user comes from
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    /** Taps the lesson "什么是理财" on the chapter page and opens the player it starts. */
    private fun openLesson(): VideoCourseActivity {
        val chapter = Jobs.openPage(ChapterDetailFragment::class.java, bundleOf("COURSE_ID" to "1001", "CHAPTER_ID" to "c1001-1"))
        Jobs.tap(chapter, "什么是理财")
        Jobs.waitFor { shadowOf(chapter).peekNextStartedActivity() != null }
        val intent = Jobs.started(chapter)!!
        // The player is its own activity, not a ContainerActivity page, so the test checks the
        // component class instead of EXTRA_FRAGMENT.
        assertEquals(VideoCourseActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(VideoCourseActivity::class.java, intent).setup().get().also { Jobs.settle() }
    }

    @Test
    fun lessonOpensThePlayerOnItsSection() {
        val player = openLesson()
        assertTrue(Jobs.texts(player).toString(), Jobs.texts(player).containsAll(listOf("什么是理财", "倍速")))
    }

    @Test
    fun videoThatDoesNotLoadOffersRetry() {
        val player = openLesson()
        // Advancing the main looper 11 seconds, with no picture decoded, brings up the failure
        // layer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        // Comparing to a one-item list proves that "重试" is the only text visible.
        assertEquals(listOf("重试"), Jobs.texts(player)) // the landscape failure layer covers the player
        Jobs.tap(player, "重试")
        // After the retry, the normal title and speed control show again.
        assertTrue(Jobs.texts(player).toString(), Jobs.texts(player).containsAll(listOf("什么是理财", "倍速")))
    }

    /** The media player reports a landscape picture (1280 x 720), as ExoPlayer does once a landscape video decodes. */
    private fun videoTurnsOutLandscape() {
        // GSYVideoManager's current player wraps an IjkExo2MediaPlayer, whose private
        // mInternalPlayer field is read and replaced by reflection.
        val media = GSYVideoManager.instance().player!!.mediaPlayer
        val field = IjkExo2MediaPlayer::class.java.getDeclaredField("mInternalPlayer").apply { isAccessible = true }
        val exo = field.get(media)
        // The proxy answers getVideoSize with 1280 x 720 and forwards every other call to the real
        // ExoPlayer kept in exo. A call with no arguments is forwarded with an empty array.
        field.set(media, Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ExoPlayer::class.java)) { _, m, a ->
            if (m.name == "getVideoSize") VideoSize(1280, 720) else m.invoke(exo, *(a ?: emptyArray()))
        })
        // Calling the listener directly makes the app read the new size, as it would after a real
        // size change.
        GSYVideoManager.instance().listener().onVideoSizeChanged()
    }

    /** The shown dialog with [text], waiting for it; its window is laid out inside the screen. */
    private fun dialogWith(text: String): Dialog {
        // shown is a lambda that runs afresh on each call, so it also finds dialogs shown after
        // earlier polls. lastOrNull picks the most recent match.
        val shown = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && text in Jobs.texts(it.window!!.decorView) } }
        Jobs.waitFor { shown() != null }
        val root = shown()!!.window!!.decorView
        val screen = root.resources.displayMetrics
        // A dialog sized past the landscape screen fails this check. The failure message gives the
        // window's width and height.
        assertTrue("${root.width} x ${root.height}", root.height > 0 && root.width <= screen.widthPixels && root.height <= screen.heightPixels)
        // Queries again rather than keeping an earlier result, so it returns the dialog that
        // matches now.
        return shown()!!
    }

    @Test
    @Config(qualifiers = "w780dp-h360dp-land-xxhdpi") // a 1080 x 2340 phone held sideways, as a landscape lesson plays
    fun signingInALandscapeLessonShowsTheSignTitleThenTheReward() {
        openLesson()
        videoTurnsOutLandscape() // the first sign of the day opens the sign dialog by itself
        val sign = dialogWith("理财打卡挑战")
        assertTrue(Jobs.texts(sign.window!!.decorView).toString(), "你已连续签到 1 天" in Jobs.texts(sign.window!!.decorView))
        Jobs.tap(sign.window!!.decorView, "立即签到")
        // Tapping "立即签到" closes the sign dialog, and the sign request carries campDateId cd1001.
        assertFalse(sign.isShowing)
        assertEquals("cd1001", Jobs.request("api/v1/courseSign/signActionV2").param("campDateId"))
        val reward = dialogWith("恭喜获得5个钻石")
        assertTrue(Jobs.texts(reward.window!!.decorView).toString(), Jobs.texts(reward.window!!.decorView).containsAll(listOf("可前往【我的-学习成就】查看奖励", "查看奖励记录")))
    }

    @Test
    @Config(qualifiers = "w780dp-h360dp-land-xxhdpi")
    fun signingForAMedalShowsTheMedalThenTheReward() {
        SpStore.putString("ANDROID_ID", "medal-device-01") // signActionV2 answers a medal beside the diamonds
        openLesson()
        videoTurnsOutLandscape()
        Jobs.tap(dialogWith("理财打卡挑战").window!!.decorView, "立即签到")
        val medal = dialogWith("恭喜获得勋章 理财新星")
        val root = medal.window!!.decorView
        assertTrue(Jobs.texts(root).toString(), "连续签到 7 天，勋章已放入【我的-学习成就】" in Jobs.texts(root))
        // withText finds the label's view, which fingerTap then taps inside the medal window.
        Jobs.fingerTap(root, Jobs.withText(root, "我知道了")!!)
        assertFalse(medal.isShowing)
        // The diamond reward still follows once the medal dialog is dismissed.
        dialogWith("恭喜获得5个钻石")
    }
}
