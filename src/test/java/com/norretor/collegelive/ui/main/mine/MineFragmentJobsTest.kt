package com.norretor.collegelive.ui.main.mine

import android.content.Intent
import backend.BackendStandIn
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** M18 and N12: the Mine tab as a logged-in user opens it, and its customer-service entry. */
@RunWith(RobolectricTestRunner::class)
class MineFragmentJobsTest {

    @Before
    fun setUp() {
        Jobs.startBackend()
        Jobs.login()
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    private fun openMine(): MainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("TAB_ENUM", MainActivity.TabEnum.MINE)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also {
            Jobs.request("api/v1/sys/APPConfig")
            Jobs.request("api/v1/configure/appAddressConfig/json")
            Jobs.settle()
        }
    }

    @Test
    fun mineTabShowsProfileAndGrid() {
        val shown = Jobs.texts(openMine())
        assertTrue(shown.toString(), shown.any { it.startsWith("学号：") } && "我的订单" in shown && "我的产品" in shown)
    }

    @Test
    fun customerServiceOpensTheChat() {
        val main = openMine()
        Jobs.tapText(main.window.decorView, "联系客服")
        Jobs.settle()
        assertTrue(ShadowLog.getLogsForTag("Unicorn").any { it.msg.startsWith("openServiceActivity") })
    }
}
