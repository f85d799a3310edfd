/*
 * Exercises the study (CENTER) tab of MainActivity against BackendStandIn with a logged-in user.
 * It covers camp date dialogs with their service agreement, the overdue dialog, the calendar, the
 * beginner card, the benefit float, and the book list with paging and pull-down. studyTab and
 * centerTab open the screen. tapMyCourse climbs from a course title to its clickable card and
 * returns the dialog the tap opens, and find picks the one shown view whose text matches exactly.
 * Assertions read both the views and the requests the server recorded, mostly after Jobs.waitFor,
 * since answers arrive asynchronously.
 */
package com.norretor.collegelive.ui.main.center

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import backend.BackendStandIn
import com.chuanglan.shanyan_sdk.SpStore
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.R
import com.norretor.collegelive.ui.ContainerActivity
import com.norretor.collegelive.ui.main.center.course.chapter.ChapterDetailFragment
import com.norretor.collegelive.ui.main.center.module.FloatFrame
import com.norretor.collegelive.ui.web.WebViewActivity
import com.norretor.collegelive.ui.main.MainActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Study tabs: choose a camp start date (also one-to-one camps), an expired course's renewal dialog; the study calendar, the beginner-camp card and the benefit float; the book tab (the user's books with their progress). */
@RunWith(RobolectricTestRunner::class)
class CourseListFragmentJobsTest {

    @Before
    fun setUp() {
        // Study pages sit behind login, so every test starts logged in.
        Jobs.startBackend()
        Jobs.login()
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    private companion object {
        // Paths checked by the one-to-one camp test, which asserts both on their absence and on
        // how often they were sent.
        const val CHOOSE = "api/v1/oneClassChooseCampDate/chooseCampDate"
        const val SIGN = "api/v1/agreement/signCourseAgreement"
    }

    /** Opens the CENTER tab, then its [tab] tab. */
    private fun studyTab(tab: String): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findTab(MainActivity.TabEnum.CENTER)!!.view.performClick()
        // The pager titles exist only once the CENTER page has loaded, and find prefers an
        // IPagerTitleView, so wait until the match is one.
        Jobs.waitFor { find(main.window.decorView, tab) is IPagerTitleView }
        find(main.window.decorView, tab)!!.performClick()
        return main
    }

    /** Opens the CENTER tab, then its [tab] tab (unless [main] is given), and taps the course card named [course]. */
    private fun tapMyCourse(course: String, tab: String = "我的课程", main: MainActivity = studyTab(tab)): View {
        Jobs.waitFor { find(main.window.decorView, course) != null }
        var card: View = find(main.window.decorView, course)!!
        // The title text sits inside the card, so climb to the nearest ancestor with a click
        // listener.
        while (!card.hasOnClickListeners()) card = card.parent as View
        card.performClick()
        // Jobs.dialog waits for the dialog and skips the request's loading dialog.
        return Jobs.dialog().window!!.decorView
    }

    private fun find(root: View, text: String): View? {
        val found = ArrayList<View>()
        // FIND_VIEWS_WITH_TEXT matches any text that contains the given one, ignoring case. The
        // filter below therefore keeps only shown views whose trimmed text is exactly equal.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.filter { (it as TextView).text.toString().trim() == text && it.isShown }
            .let { views -> views.firstOrNull { it is IPagerTitleView } ?: views.firstOrNull() }
    }

    @Test
    fun chooseCampDateSubmitsTheDate() {
        val dialog = tapMyCourse("股票实战营")
        // The dates arrive with their own answer after the dialog shows.
        Jobs.waitFor { find(dialog, "12月28日") != null }
        find(dialog, "12月28日")!!.performClick()
        // Picking a date reveals the agreement block.
        Jobs.waitFor { dialog.findViewById<View>(R.id.ll_agreement).isShown }
        Jobs.tapText(dialog, "课程服务类型")
        // Tapping the heading lists both service types, while the close mark stays laid out.
        assertTrue(Jobs.texts(dialog).containsAll(listOf("类型一", "类型二")) && dialog.findViewById<View>(R.id.iv_close).height > 0)
        dialog.findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        // The expected ids are the ones BackendStandIn gives for this course and date.
        val choose = Jobs.request("api/v1/order/chooseCampDate")
        assertEquals("cd-302", choose.param("campDateIds"))
        assertEquals("1003", choose.param("courseIdsStr"))
    }

    @Test
    fun campDateNeedsTheAgreement() {
        val dialog = tapMyCourse("股票实战营")
        Jobs.waitFor { dialog.findViewById<View>(R.id.ll_agreement).isShown }
        // Confirming without ticking the box stops in the app with a toast, before the camp-full
        // check is ever requested.
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        Jobs.idle()
        assertEquals("请同意课程服务协议", ShadowToast.getTextOfLatestToast())
        assertEquals(null, BackendStandIn.lastRequest("api/v1/order/checkCurrCampIdFull"))
        dialog.findViewById<View>(R.id.iv_close).performClick() // the close mark closes it without a date
        Jobs.idle()
        assertFalse(dialog.isAttachedToWindow)
    }

    @Test
    fun expiredCourseShowsOverdueDialog() {
        // Heights above zero show that the dialog's parts were laid out, not only inflated.
        val dialog = tapMyCourse("保险规划课")
        assert("已到期" in Jobs.texts(dialog))
        assertTrue(listOf(R.id.tv_title, R.id.iv_image, R.id.iv_close).all { dialog.findViewById<View>(it).height > 0 })
    }

    @Test
    fun expiredCoursesUnfold() {
        val main = studyTab("我的课程")
        Jobs.waitFor { find(main.window.decorView, "展开已过期课程") != null }
        // The toggle's text flips once the expired courses unfold.
        Jobs.tap(main, "展开已过期课程")
        assertTrue(Jobs.texts(main).contains("收起已过期课程"))
    }

    /** An unsigned user must tick the agreement even with the types closed, and signing goes with the date; a signed user is not asked again. */
    @Test
    fun oneClassCampDateAsksForTheAgreementUntilSigned() {
        val main = studyTab("训练营")
        // Counts list loads, so the reload after a chosen date can be detected.
        val list = { BackendStandIn.requests().count { it.path == "api/v1/learning/centerModularV4" } }
        var dialog = tapMyCourse("一对一理财训练营", main = main)
        val toggle = dialog.findViewById<View>(R.id.tv_insurance_agreement)
        Jobs.waitFor { dialog.findViewById<View>(R.id.ll_agreement).isShown && toggle.hasOnClickListeners() } // the unsigned answer is in
        assertTrue(listOf(R.id.tv_title, R.id.tv_agree, R.id.tv_confirm, R.id.iv_close).all { dialog.findViewById<View>(it).height > 0 })
        assertTrue(Jobs.texts(dialog).containsAll(listOf("类型一", "类型二")))
        var confirm = dialog.findViewById<View>(R.id.tv_confirm)
        val seen = android.graphics.Rect()
        // The confirm button is wholly on screen and the dialog is no taller than the display, so
        // a finger can reach it.
        assertTrue(confirm.getGlobalVisibleRect(seen) && seen.height() == confirm.height && dialog.height <= dialog.resources.displayMetrics.heightPixels)
        val (first, second) = listOf(R.id.rb_first, R.id.rb_second).map { dialog.findViewById<CheckBox>(it) }
        val secondRow = dialog.findViewById<View>(R.id.rl_insurance_agree_uncheck)
        secondRow.requestRectangleOnScreen(android.graphics.Rect(0, 0, secondRow.width, secondRow.height), true) // scrolled into view, as a user would
        // fingerTap lets touch dispatch decide what is hit, as on a device, where performClick
        // would skip that step.
        Jobs.fingerTap(dialog, first)
        assertTrue(second.right < secondRow.width / 2) // the finger below lands on the row beside 类型二's box
        Jobs.fingerTap(dialog, secondRow)
        // The two boxes act as one choice, so ticking the second clears the first.
        assertTrue(second.isChecked && !first.isChecked)
        Jobs.fingerTap(dialog, toggle) // closes the types; the tick row stays
        assertFalse(dialog.findViewById<View>(R.id.ll_agreement).isShown)
        Jobs.fingerTap(dialog, confirm)
        // Closing the types does not replace the missing tick; confirm still stops with the toast.
        assertEquals("请同意课程服务协议", ShadowToast.getTextOfLatestToast())
        // Neither the date nor the signature was sent after the refused confirm.
        assertTrue(listOf(CHOOSE, SIGN).all { BackendStandIn.lastRequest(it) == null })
        Jobs.fingerTap(dialog, dialog.findViewById(R.id.cb_agree))
        val before = list()
        Jobs.fingerTap(dialog, confirm)
        assertEquals("1", Jobs.request(SIGN).param("disputeType")) // 类型二
        // The date goes out from the same confirm as the signature.
        assertEquals("cd-101", Jobs.request(CHOOSE).param("campDateId"))
        Jobs.waitFor { !dialog.isAttachedToWindow && list() > before } // the chosen date reloads the list
        Jobs.settle()

        SpStore.putString("ANDROID_ID", "signed-agreement-device-01") // isSignCourseAgreement answers signed
        dialog = tapMyCourse("一对一理财训练营", main = main)
        val block = dialog.findViewById<View>(R.id.csl_insurance_agreement)
        // Waits for the check made with the new device id and for the agreement block to be
        // hidden, so this confirm needs no tick.
        Jobs.waitFor { BackendStandIn.lastRequest("api/v1/agreement/isSignCourseAgreement").param("deviceId") == "signed-agreement-device-01" && block.visibility == View.GONE }
        confirm = dialog.findViewById(R.id.tv_confirm)
        val again = list()
        Jobs.fingerTap(dialog, confirm)
        Jobs.waitFor { !dialog.isAttachedToWindow && list() > again }
        Jobs.settle()
        // CHOOSE was sent once per round but SIGN only in the first round, so the signed user was
        // not asked to sign again.
        assertEquals(listOf(2, 1), listOf(CHOOSE, SIGN).map { path -> BackendStandIn.requests().count { it.path == path } })
    }

    /** The date a user taps in the one-to-one camp's list takes the check mark from the first one. */
    @Test
    fun oneClassCampDateMarksTheTappedDate() {
        val dialog = tapMyCourse("一对一理财训练营", main = studyTab("训练营"))
        Jobs.waitFor { find(dialog, "2026-12-28") != null }
        Jobs.tap(dialog, "2026-12-28")
        // Each date's check mark sits in its row, which is the parent of the date text.
        val marks = listOf("2026-12-21", "2026-12-28").map { (find(dialog, it)!!.parent as View).findViewById<View>(R.id.iv_check).visibility }
        assertEquals(listOf(View.GONE, View.VISIBLE), marks)
    }

    /** The CENTER tab on its first study tab ("学习中"). */
    private fun centerTab(): MainActivity {
        // No study tab is tapped, so the page stays on its first one.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findTab(MainActivity.TabEnum.CENTER)!!.view.performClick()
        return main
    }

    @Test
    fun calendarShowsTodaysLessonAndOpensIt() {
        val main = centerTab()
        Jobs.waitFor { Jobs.withText(main.window.decorView, "第3讲 基金定投入门") != null }
        // The calendar first asks for the day that the backend answers as today.
        assertEquals("2026-12-14", Jobs.request("api/v1/learning/getAppCurriculumV2").param("selectedDate"))
        Jobs.tap(main, "第3讲 基金定投入门")
        val intent = Jobs.started(main)!!
        assertEquals(ChapterDetailFragment::class.java.canonicalName, intent.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
        // The chapter page opens through ContainerActivity with the lesson's chapter id.
        assertEquals("c1001-3", intent.getBundleExtra(ContainerActivity.EXTRA_BUNDLE)!!.getString("CHAPTER_ID"))
        // The day cell must be laid out before it can be tapped.
        assertTrue(Jobs.withText(main.window.decorView, "15")!!.height > 0)
        Jobs.tap(main, "15")
        // Tapping another day asks again for that date.
        Jobs.waitFor { BackendStandIn.lastRequest("api/v1/learning/getAppCurriculumV2").param("selectedDate") == "2026-12-15" }
    }

    @Test
    fun beginnerCardJoinsTheGroupThroughWeChat() {
        val main = centerTab()
        Jobs.waitFor { Jobs.withText(main.window.decorView, "新手理财入门营") != null }
        Jobs.tap(main, "立即入群")
        // Robolectric has no other apps installed, so joining the group ends in the toast asserted
        // here.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun benefitFloatOpensItsPage() {
        val main = centerTab()
        Jobs.waitFor { floatFrame(main.window.decorView) != null }
        floatFrame(main.window.decorView)!!.getChildAt(0).performClick()
        val benefit = "https://127.0.0.1:${BackendStandIn.port()}/h5/benefit"
        val opened = ArrayList<Intent>() // the logged-in start may open the sign-up page first (CheckAppUpdateAction)
        Jobs.waitFor {
            // nextStartedActivity hands out one intent per read, so each round drains all of them
            // and keeps them.
            opened += generateSequence { Jobs.started(main) }
            opened.any { it.component?.className == WebViewActivity::class.java.name && it.getStringExtra(WebViewActivity.URL_KEY)?.startsWith(benefit) == true }
        }
    }

    /** Scrolling the list slides the float aside; once the scrolling stops it comes back. */
    @Test
    fun benefitFloatComesBackAfterScrolling() {
        val main = centerTab()
        Jobs.waitFor { floatFrame(main.window.decorView) != null && Jobs.withText(main.window.decorView, "理财入门训练营(1/2)") != null }
        val frame = floatFrame(main.window.decorView)!!
        // Scrolls the NestedScrollView above the course title by 100 px.
        generateSequence(Jobs.withText(main.window.decorView, "理财入门训练营(1/2)")) { it.parent as? View }
            .first { it is androidx.core.widget.NestedScrollView }.scrollBy(0, 100)
        // waitWithClock advances the looper clock, so the slide-out and slide-back animations
        // actually run.
        Jobs.waitWithClock { frame.translationX > 0f }
        Jobs.waitWithClock { frame.translationX == 0f && frame.alpha == 1f }
    }

    /** Another user's login binds the float again: it still holds one image and one close mark. */
    @Test
    fun benefitFloatBoundAgainHoldsOneImage() {
        // The controller is kept so the same activity can be paused and resumed after the new
        // login.
        val page = Robolectric.buildActivity(MainActivity::class.java).setup()
        page.get().findTab(MainActivity.TabEnum.CENTER)!!.view.performClick()
        Jobs.waitFor { floatFrame(page.get().window.decorView) != null }
        // Counts the float position requests, which carry operationType 5.
        val asked = { BackendStandIn.requests().count { it.path == "api/v1/operationPosition/getOperationPosition" && it.param("operationType") == "5" } }
        val before = asked()
        Jobs.login("tok-standin-0002")
        // Resuming makes the page ask for the float again under the new user.
        page.pause().resume()
        Jobs.waitFor { asked() > before }
        Jobs.settle()
        // Exactly two children after the second bind means the new views replaced the old ones
        // rather than adding to them.
        assertEquals(2, floatFrame(page.get().window.decorView)!!.childCount)
    }

    @Test
    fun bookTabListsMyBooksWithTheirProgress() {
        val main = centerTab()
        Jobs.waitFor { find(main.window.decorView, "读书") is IPagerTitleView }
        find(main.window.decorView, "读书")!!.performClick()
        Jobs.waitFor { Jobs.withText(main.window.decorView, "小白理财入门书") != null }
        assertTrue(Jobs.texts(main).containsAll(listOf("共12讲", "已读3/12讲")))
        // The book tab asks for the list with tabId 7.
        assertEquals("7", Jobs.request("api/v1/learning/mySkuList").param("tabId"))
    }

    @Test
    fun bookTabPullUpAddsTheNextPageBelowTheFirst() {
        val main = studyTab("读书")
        Jobs.waitFor { Jobs.withText(main.window.decorView, "小白理财入门书") != null }
        val refresh = generateSequence(Jobs.withText(main.window.decorView, "小白理财入门书")) { it.parent as? View }
            .first { it is SmartRefreshLayout } as SmartRefreshLayout
        // autoLoadMore starts the pull-up without a gesture, and settle lets the second page
        // answer.
        refresh.autoLoadMore()
        Jobs.settle()
        Jobs.waitFor { Jobs.withText(main.window.decorView, "基金定投读书笔记") != null }
        assertEquals("2", Jobs.request("api/v1/learning/mySkuList").param("pageNo"))
        val books = Jobs.texts(main)
        // The first page's book must come before the second page's book in layout order, which
        // shows the next page was appended below.
        assertTrue(books.toString(), books.indexOf("小白理财入门书") in 0 until books.indexOf("基金定投读书笔记"))
        // The load-more state must end by returning to None.
        Jobs.waitWithClock { refresh.state == RefreshState.None }
    }

    @Test
    fun pullDownAsksForPage1AgainAndEndsTheRefresh() {
        val main = centerTab()
        Jobs.waitFor { Jobs.withText(main.window.decorView, "理财入门训练营(1/2)") != null }
        val refresh = generateSequence(Jobs.withText(main.window.decorView, "理财入门训练营(1/2)")) { it.parent as? View }
            .first { it is SmartRefreshLayout } as SmartRefreshLayout
        // pullDown repeats the pull until the count of list requests grows.
        Jobs.pullDown(refresh) { BackendStandIn.requests().count { it.path == "api/v1/learning/centerModularV4" } }
        assertEquals("1", Jobs.request("api/v1/learning/centerModularV4").param("pageNo"))
        // The refresh then finishes back at None.
        Jobs.waitWithClock { refresh.state == RefreshState.None }
    }

    /** The shown benefit float that has been given its image. */
    private fun floatFrame(view: View): FloatFrame? = when {
        // Hidden frames and frames without children count as absent, so waiting on this waits for
        // the float's image to arrive.
        view is FloatFrame -> view.takeIf { it.isShown && it.childCount > 0 }
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { floatFrame(view.getChildAt(it)) }
        else -> null
    }
}
