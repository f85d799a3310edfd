/*
 * Drives post publishing from the circle tab. The post button starts a page, which first shows a
 * community-convention dialog that must be dismissed. The test then fills in the title and body,
 * picks a topic label from a second dialog, taps publish and checks the publishArticle request and
 * that the page finishes. A second test opens the post page directly and taps publish with an
 * empty title, expecting the refusal toast.
 */
package com.norretor.collegelive.ui.main.circle

import android.view.View
import android.widget.EditText
import com.norretor.collegelive.App
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.norretor.collegelive.ui.ContainerActivity
import com.norretor.collegelive.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** From the circle tab's post button, writing a post (title, body, topic) and publishing it; an empty title is refused. */
@RunWith(RobolectricTestRunner::class)
class PostFragmentJobsTest {

    @Before
    fun setUp() = Jobs.startBackend()

    @After
    fun tearDown() = backend.BackendStandIn.stop()

    @Test
    fun publishesPost() {
        Jobs.login()
        // The author id is set on the signed-in user before the main screen is built, so the post
        // page sees it when it opens.
        App.instance.user.authorId = "a201"
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findTab(MainActivity.TabEnum.CIRCLE)!!.view.performClick()
        main.findViewById<View>(R.id.iv_to_post).performClick()
        val page = Robolectric.buildActivity(ContainerActivity::class.java, Jobs.started(main)).setup().get()
        Jobs.settle()
        // The first dialog on the post page is the convention. It is read right after settle and
        // dismissed before any field is touched.
        val convention = Jobs.dialog().window!!.decorView
        assertTrue(Jobs.texts(convention).contains("《社区公约》"))
        Jobs.tapText(convention, "我知道了")
        page.findViewById<EditText>(R.id.et_title).setText("定投一年")
        page.findViewById<EditText>(R.id.et_content).setText("每月坚持买入。")
        page.findViewById<View>(R.id.ll_label).performClick()
        Jobs.settle()
        // Tapping the label row opens a picker dialog; after settle it is the current dialog, and
        // choosing the topic closes it.
        Jobs.tapText(Jobs.dialog().window!!.decorView, "基金定投")
        Jobs.tapText(page.window.decorView, "发布")
        val sent = Jobs.request("api/v1/circle/publishArticle")
        // The chosen topic is sent as tag "11". Title and content go out exactly as they were
        // typed.
        assertEquals(listOf("定投一年", "每月坚持买入。", "11"), listOf(sent.param("title"), sent.param("content"), sent.param("tag")))
        // The page finishing after publish is what shows that the server's answer was accepted.
        Jobs.waitFor { page.isFinishing }
    }

    @Test
    fun emptyTitleIsRefused() {
        Jobs.login()
        val page = Jobs.openPage(PostFragment::class.java)
        Jobs.tapText(page.window.decorView, "发布")
        // With both fields empty, the title check is the one that raises the toast.
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast())
    }
}
