package com.norretor.collegelive.ui.main.center

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import backend.BackendStandIn
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.R
import com.norretor.collegelive.ui.main.MainActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** C21, C22, C24: study tabs: choose a camp start date (also one-to-one camps), an expired course's renewal dialog. */
@RunWith(RobolectricTestRunner::class)
class CourseListFragmentJobsTest {

    @Before
    fun setUp() {
        Jobs.startBackend()
        Jobs.login()
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    /** Opens the CENTER tab, then its [tab] tab, and taps the course card named [course]. */
    private fun tapMyCourse(course: String, tab: String = "我的课程"): View {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findTab(MainActivity.TabEnum.CENTER)!!.view.performClick()
        Jobs.waitFor { find(main.window.decorView, tab) is IPagerTitleView }
        find(main.window.decorView, tab)!!.performClick()
        Jobs.waitFor { find(main.window.decorView, course) != null }
        var card: View = find(main.window.decorView, course)!!
        while (!card.hasOnClickListeners()) card = card.parent as View
        card.performClick()
        Jobs.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    private fun find(root: View, text: String): View? {
        val found = ArrayList<View>()
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.filter { (it as TextView).text.toString().trim() == text && it.isShown }
            .let { views -> views.firstOrNull { it is IPagerTitleView } ?: views.firstOrNull() }
    }

    @Test
    fun chooseCampDateSubmitsTheDate() {
        val dialog = tapMyCourse("股票实战营")
        Jobs.waitFor { find(dialog, "12月28日") != null }
        find(dialog, "12月28日")!!.performClick()
        Jobs.waitFor { dialog.findViewById<View>(R.id.ll_agreement).isShown }
        dialog.findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        val choose = Jobs.request("api/v1/order/chooseCampDate")
        assertEquals("cd-302", choose.param("campDateIds"))
        assertEquals("1003", choose.param("courseIdsStr"))
    }

    @Test
    fun campDateNeedsTheAgreement() {
        val dialog = tapMyCourse("股票实战营")
        Jobs.waitFor { dialog.findViewById<View>(R.id.ll_agreement).isShown }
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        Jobs.idle()
        assertEquals("请同意课程服务协议", ShadowToast.getTextOfLatestToast())
        assertEquals(null, BackendStandIn.lastRequest("api/v1/order/checkCurrCampIdFull"))
    }

    @Test
    fun expiredCourseShowsOverdueDialog() {
        val dialog = tapMyCourse("保险规划课")
        assert("已到期" in Jobs.texts(dialog))
    }

    @Test
    fun oneClassCampDateSubmitsTheFirstDate() {
        val dialog = tapMyCourse("一对一理财训练营", "训练营")
        Jobs.waitFor { dialog.findViewById<View>(R.id.ll_agreement).isShown }
        dialog.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals("cd-101", Jobs.request("api/v1/oneClassChooseCampDate/chooseCampDate").param("campDateId"))
    }
}
