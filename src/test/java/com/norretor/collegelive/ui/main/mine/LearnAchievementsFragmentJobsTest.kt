/*
 * Covers the badge wall that the Mine tab's learning-achievements strip opens, the share page a
 * medal leads to, the rules page and the reward records. Every step goes through follow, which
 * drains earlier intents, runs a tap, builds the ContainerActivity it started and settles.
 * openBadgeWall also waits for the badge wall request, so each test starts from a filled wall.
 */
package com.norretor.collegelive.ui.main.mine

import android.app.Activity
import android.content.Intent
import android.view.View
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

/** The badge wall from the Mine tab, sharing a medal, its rules, and the reward records it links to. */
@RunWith(RobolectricTestRunner::class)
class LearnAchievementsFragmentJobsTest {

    @Before
    fun setUp() {
        Jobs.startBackend()
        Jobs.login()
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    /** Runs [tap] on [from] and opens the page it starts. */
    private fun follow(from: Activity, tap: () -> Unit): ContainerActivity {
        // Without draining, Jobs.started could answer an intent from an earlier step and build the
        // wrong page.
        while (Jobs.started(from) != null) Unit
        tap()
        Jobs.settle()
        // The second settle lets the new page send its requests and bind their answers before the
        // test reads it.
        return Robolectric.buildActivity(ContainerActivity::class.java, Jobs.started(from)).setup().get().also { Jobs.settle() }
    }

    /** Mine tab → the learning-achievements strip. */
    private fun openBadgeWall(): ContainerActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("TAB_ENUM", MainActivity.TabEnum.MINE)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        Jobs.request("api/v1/sys/APPConfig")
        Jobs.settle()
        return follow(main) { main.findViewById<View>(R.id.fl_learn_achievement).performClick() }
            .also { Jobs.request("api/v1/courseSign/getBadgeWallDetail"); Jobs.settle() }
    }

    @Test
    fun badgeWallShowsMedalsAndSharesOne() {
        val wall = openBadgeWall()
        val shown = Jobs.texts(wall)
        // The heading ends with the user's name, so it is matched by its suffix only.
        assertTrue(shown.toString(), shown.any { it.endsWith("的学习成就") } && "理财小白训练营" in shown && "初出茅庐" in shown)
        val share = follow(wall) { Jobs.tapText(wall.window.decorView, "初出茅庐") }
        // Ties the tapped medal to the id its share page asks for: the medal shown as "初出茅庐" is
        // b1.
        assertEquals("b1", BackendStandIn.lastRequest("api/v1/courseSign/getBadgeShareModel").param("id"))
        assertTrue(Jobs.texts(share).toString(), "坚持学习，你超过了80%的学员" in Jobs.texts(share))
        Jobs.tap(share, "微信好友")
        // Tapping a share target reports success for the same badge id.
        assertEquals("b1", Jobs.request("api/v1/courseSign/badgeShareSuccess").param("id"))
    }

    @Test
    fun rewardRecordsOpenFromTheBadgeWall() {
        val wall = openBadgeWall()
        // tv_right is the title bar's right-hand text, which opens the reward records.
        val records = follow(wall) { wall.findViewById<View>(R.id.tv_right).performClick() }
        // The records list is read only after its request has gone out and its answer has settled.
        Jobs.request("api/v1/courseSign/getRecordAward")
        Jobs.settle()
        val shown = Jobs.texts(records)
        assertTrue(shown.toString(), "+10 钻石" in shown && "第7天打卡" in shown)
    }

    @Test
    fun rulesOpenWithTheRuleText() {
        val wall = openBadgeWall()
        val rules = follow(wall) { Jobs.tapText(wall.window.decorView, "规则") }
        assertTrue(Jobs.texts(rules).toString(), "连续打卡可获得勋章" in Jobs.texts(rules))
    }
}
