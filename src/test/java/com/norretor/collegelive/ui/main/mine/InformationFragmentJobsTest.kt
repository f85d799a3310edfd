/*
 * Covers the messages page as a logged-in user reaches it from the Mine tab. openMessages opens
 * MainActivity on that tab, lets its config request through, taps the message icon, builds the
 * ContainerActivity that the tap started, and waits for the message list request. The tests then
 * read the list, enter manage mode and try delete, with everything selected and with nothing
 * selected.
 */
package com.norretor.collegelive.ui.main.mine

import android.content.Intent
import backend.BackendStandIn
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.R
import com.norretor.collegelive.ui.ContainerActivity
import com.norretor.collegelive.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The messages page from the Mine tab's message icon, its manage mode and delete. */
@RunWith(RobolectricTestRunner::class)
class InformationFragmentJobsTest {

    @Before
    fun setUp() {
        Jobs.startBackend()
        Jobs.login()
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    /** Mine tab → the message icon → the page it starts. */
    private fun openMessages(): ContainerActivity {
        // The TAB_ENUM extra makes MainActivity open on the Mine tab rather than its default.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("TAB_ENUM", MainActivity.TabEnum.MINE)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        Jobs.request("api/v1/sys/APPConfig")
        Jobs.settle()
        // Drains intents started earlier so that the next Jobs.started answers the one the tap
        // starts; the loop ends only once nothing is left.
        while (Jobs.started(main) != null) Unit
        main.findViewById<android.view.View>(R.id.fl_news).performClick()
        Jobs.settle()
        // Robolectric does not launch the started activity itself, so the test builds
        // ContainerActivity from the captured intent.
        val page = Robolectric.buildActivity(ContainerActivity::class.java, Jobs.started(main)).setup().get()
        Jobs.request("api/v1/customerMessage/getCustomerMessage")
        Jobs.settle()
        return page
    }

    @Test
    fun messagesShowAndSelectAllDeletesThem() {
        val page = openMessages()
        // Trimmed because list rows may carry padding whitespace that an exact match would miss.
        val shown = Jobs.texts(page).map { it.trim() }
        assertTrue(shown.toString(), "打卡提醒" in shown && "今天还没有学习哦，快来打卡吧" in shown)
        assertEquals("消息", page.findViewById<android.widget.TextView>(R.id.tv_title).text.toString())
        assertTrue(shown.toString(), "消息" in shown)
        Jobs.tap(page, "管理")
        page.findViewById<android.view.View>(R.id.cb_all).performClick()
        Jobs.tap(page, "删除")
        // Select-all is sent as one flag, allSelect "1", rather than as a list of ids.
        assertEquals("1", Jobs.request("api/v1/customerMessage/delCustomerMessage").param("allSelect"))
    }

    @Test
    fun deleteWithNothingSelectedAsksForASelection() {
        val page = openMessages()
        Jobs.tap(page, "管理")
        Jobs.tap(page, "删除")
        // An empty selection is refused on the device: a toast is shown and no delete request ever
        // reaches the backend.
        assertEquals("请先选择要删除的内容", ShadowToast.getTextOfLatestToast())
        assertEquals(null, BackendStandIn.lastRequest("api/v1/customerMessage/delCustomerMessage"))
    }
}
