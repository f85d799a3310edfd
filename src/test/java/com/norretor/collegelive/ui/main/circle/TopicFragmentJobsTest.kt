package com.norretor.collegelive.ui.main.circle

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.norretor.collegelive.Constants
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.R
import com.norretor.collegelive.ui.ContainerActivity
import com.norretor.collegelive.ui.main.MainActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A notification's router topicDetailPage opens the topic with its answers; a VIP topic keeps them from non-VIP users; a pull-up adds page 2 at the end. */
@RunWith(RobolectricTestRunner::class)
class TopicFragmentJobsTest {

    @Before
    fun setUp() = Jobs.startBackend()

    @After
    fun tearDown() = backend.BackendStandIn.stop()

    private fun openTopic(id: String): ContainerActivity {
        Jobs.agreePrivacy()
        val push = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(Constants.IntentKeys.PUSH_MSG_DATA, "{\"router\":\"topicDetailPage?id=$id\"}")
        val main = Robolectric.buildActivity(MainActivity::class.java, push).setup().get()
        // Jobs.started(main) is the intent MainActivity launched for the router, so the page is
        // built from it.
        return Robolectric.buildActivity(ContainerActivity::class.java, Jobs.started(main)).setup().get()
    }

    @Test
    fun topicShowsAnswers() {
        val page = openTopic("p401")
        Jobs.waitFor { Jobs.texts(page).joinToString().let { "聊聊入门时买的第一只基金。" in it && "沪深300指数基金" in it } }
    }

    @Test
    fun vipTopicHidesAnswersFromNonVip() {
        val page = openTopic("p402")
        // The question text is waited for first, so the check that the answer is absent runs only
        // after the topic has loaded.
        Jobs.waitFor { "聊聊入门时买的第一只基金。" in Jobs.texts(page).joinToString() }
        assertFalse("沪深300指数基金" in Jobs.texts(page).joinToString())
    }

    @Test
    fun pullUpShowsTheSecondPageAtTheEnd() {
        val page = openTopic("p403")
        Jobs.waitFor { Jobs.withText(page.window.decorView, "第1条回答") != null }
        val list = page.findViewById<RecyclerView>(R.id.rv_content)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        Jobs.settle()
        page.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        // Once the list grows past 21 rows, the second page has been added.
        Jobs.waitFor { list.adapter!!.itemCount > 21 }
        // The list is scrolled to its end again so the new last rows are bound before their texts
        // are read.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        Jobs.settle()
        // Keeping only texts that end in "条回答" drops every row that is not an answer.
        val answers = Jobs.texts(list).filter { it.endsWith("条回答") }
        assertEquals(listOf("第21条回答", "第22条回答", "第23条回答"), answers.takeLast(3))
    }

    /** An answer of one's own, deleted from its menu and confirmed, is deleted on the server too. */
    @Test
    fun deletingOwnAnswerAsksServer() {
        val page = openTopic("p401")
        Jobs.waitFor { "聊聊入门时买的第一只基金。" in Jobs.texts(page).joinToString() }
        Jobs.postAndDeleteOwnComment(page, "我的第一只是债基")
        // Here the deleted comment is tied to the topic by its topicId parameter.
        assertEquals("p401", Jobs.request("api/v1/circleComment/deleteComment").param("topicId"))
    }
}
