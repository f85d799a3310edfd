package com.norretor.collegelive.ui.main.center.course.chapter

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.chuanglan.shanyan_sdk.CourseAdapter
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.R
import com.norretor.collegelive.data.LiveCourseInfo
import com.norretor.collegelive.data.PracticeLiveCourseInfo
import com.norretor.collegelive.ui.ContainerActivity
import com.norretor.collegelive.ui.main.MainActivity
import com.norretor.collegelive.ui.web.WebViewActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The chapter list of a bought course (from its card on the course-centre tab) and its course-drainage popup. */
@RunWith(RobolectricTestRunner::class)
class ChapterListFragmentJobsTest {

    @Before
    fun setUp() {
        Jobs.startBackend()
        Jobs.login()
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    /** The bought course as a user opens it: MainActivity -> course-centre tab -> the course's card on "学习中". */
    private fun openBoughtCourse(): ContainerActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findTab(MainActivity.TabEnum.CENTER)!!.view.performClick()
        Jobs.waitFor { Jobs.withText(main.window.decorView, "理财入门训练营(1/2)") != null }
        Jobs.tapText(main.window.decorView, "理财入门训练营(1/2)")
        var next: Intent? = null
        Jobs.waitFor { next = next ?: Jobs.started(main); next != null }
        assertEquals(ChapterListFragment::class.java.canonicalName, next!!.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
        return Robolectric.buildActivity(ContainerActivity::class.java, next).setup().get().also { Jobs.settle() }
    }

    @Test
    fun chapterListShowsProgressAndOpensUnlockedChaptersOnly() {
        val page = openBoughtCourse()
        assertEquals("1001", Jobs.request("api/v1/chapter/chapterListV2").param("courseId"))
        Jobs.waitFor { "第1讲 认识理财" in Jobs.texts(page) }
        assertTrue(Jobs.texts(page).toString(), Jobs.texts(page).containsAll(listOf("已学习：1/2", "未学习", "未解锁")))
        Jobs.tap(page, "第2讲 记账与预算")
        assertEquals("该课程尚未开始", ShadowToast.getTextOfLatestToast())
        Jobs.tap(page, "第1讲 认识理财")
        val next = Jobs.started(page)!!
        assertEquals(ChapterDetailFragment::class.java.canonicalName, next.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
        assertEquals("c1001-1", next.getBundleExtra(ContainerActivity.EXTRA_BUNDLE)!!.getString("CHAPTER_ID"))
    }

    /** A practice live whose start time the server left out still shows its status and takes taps. */
    @Test
    fun practiceLiveWithoutStartTimeIsBoundWhole() {
        val page = openBoughtCourse()
        val list = RecyclerView(page).apply {
            layoutManager = LinearLayoutManager(page)
            adapter = CourseAdapter.createPracticeAdapter(page).apply {
                setData(listOf(PracticeLiveCourseInfo(courseName = "实操直播", status = 1, linkUrl = "https://h5.example.com/live")))
            }
        }
        page.setContentView(list)
        Jobs.settle()
        assertTrue(Jobs.texts(list).toString(), Jobs.texts(list).containsAll(listOf("实操直播", "开始", "即将开播")))
        assertTrue(list.getChildAt(0).hasOnClickListeners())
    }

    /** A live row that showed "无回放" and is bound again to an ended live with a replay loses that tag. */
    @Test
    fun replayLiveRowReboundFromNoReplayDropsItsTag() {
        val page = openBoughtCourse()
        val adapter = CourseAdapter.createLiveChapterAdapter(page)
        val list = RecyclerView(page).apply { layoutManager = LinearLayoutManager(page); this.adapter = adapter }
        page.setContentView(list)
        adapter.setData(listOf(LiveCourseInfo(courseName = "直播一", status = 4)))
        Jobs.settle()
        adapter.setData(listOf(LiveCourseInfo(courseName = "直播二", status = 2, linkUrl = "https://h5.example.com/replay")))
        Jobs.settle()
        assertTrue(Jobs.texts(list).toString(), "直播二" in Jobs.texts(list) && "无回放" !in Jobs.texts(list))
    }

    @Test
    fun drainagePopupOpensItsPage() {
        val page = openBoughtCourse()
        val popup = Jobs.dialog()
        while (Jobs.started(page) != null) Unit // what the page started before the popup
        popup.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).performClick()
        Jobs.settle()
        val web = Jobs.started(page)!!
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertTrue(web.extras.toString(), web.extras.toString().contains("h5/join-class"))
    }

    @Test
    fun pullUpRestsWithoutARequestAndAPullDownAsksAgain() {
        val page = openBoughtCourse()
        Jobs.waitFor { "第1讲 认识理财" in Jobs.texts(page) }
        val refresh = generateSequence(Jobs.withText(page.window.decorView, "第1讲 认识理财")) { it.parent as? View }
            .first { it is SmartRefreshLayout } as SmartRefreshLayout
        val asked = { BackendStandIn.requests().count { it.path == "api/v1/chapter/chapterListV2" } }
        val before = asked()
        refresh.autoLoadMore()
        Jobs.settle()
        assertEquals(RefreshState.None, refresh.state)
        assertEquals(before, asked())
        val preClass = { page.findViewById<View>(R.id.ll_pre_class).getTag(R.id.qiniu_track_event_recyclerview_item_tag) }
        Jobs.waitFor { preClass() != null }
        val marked = preClass()
        Jobs.pullDown(refresh, asked)
        // Its answers come in turn (the list, its practice lives, then the pre-class steps with a new mark); one that came
        // after the test would run in the next test's set-up, before it has an application.
        Jobs.waitWithClock { refresh.state == RefreshState.None && preClass() !== marked }
    }
}
