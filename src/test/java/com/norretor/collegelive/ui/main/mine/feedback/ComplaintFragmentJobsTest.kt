/*
 * Fills in the complaint form as a logged-in user. One test picks a type, writes enough text,
 * submits and checks the type code and text that reach the submit request and the success toast.
 * The other writes too little and checks that nothing is sent.
 */
package com.norretor.collegelive.ui.main.mine.feedback

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The complaint form (router complaintPage), as a logged-in user fills it in. */
@RunWith(RobolectricTestRunner::class)
class ComplaintFragmentJobsTest {

    @Before
    fun setUp() {
        Jobs.startBackend()
        Jobs.login()
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    @Test
    fun submitsTypeAndText() {
        val page = Jobs.openPage(ComplaintFragment::class.java)
        val types = page.findViewById<RecyclerView>(R.id.rv)
        // The type list is a RecyclerView; its third row, at position 2, sends type "13".
        types.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        page.findViewById<EditText>(R.id.et_note).setText("老师回复太慢了，希望改进")
        page.findViewById<android.view.View>(R.id.btn_submit).performClick()
        val sent = Jobs.request("api/v1/wechatFeedback/submit")
        assertEquals("13", sent.param("type"))
        assertEquals("老师回复太慢了，希望改进", sent.param("suggest"))
        // The success toast comes after the backend answers, so the test waits for it.
        Jobs.waitFor { ShadowToast.getTextOfLatestToast() == "投诉成功" }
    }

    @Test
    fun shortTextIsRefused() {
        val page = Jobs.openPage(ComplaintFragment::class.java)
        // Two characters, below the five the form needs; the check runs before any request.
        page.findViewById<EditText>(R.id.et_note).setText("太慢")
        page.findViewById<android.view.View>(R.id.btn_submit).performClick()
        assertEquals("请至少输入5个字", ShadowToast.getTextOfLatestToast())
        assertEquals(null, BackendStandIn.lastRequest("api/v1/wechatFeedback/submit"))
    }
}
