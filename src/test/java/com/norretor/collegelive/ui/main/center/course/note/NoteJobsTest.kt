/*
 * Tests the note editor, opened directly with the section id and name that the audio lesson passes
 * to it. The page titles itself with the section name. Pressing tv_right with text entered sends
 * saveNote with the section id and the content, then finishes the page and shows a toast. With the
 * field empty, it only shows a toast and sends nothing.
 */
package com.norretor.collegelive.ui.main.center.course.note

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import backend.BackendStandIn
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.R
import com.norretor.collegelive.ui.ContainerActivity
import com.norretor.collegelive.utils.business.MediaPlayerUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Writing a note (opened by the audio page's notes button). The notes list is in NoteListFragmentJobsTest.
 */
@RunWith(RobolectricTestRunner::class)
class NoteJobsTest {

    @Before
    fun setUp() {
        Jobs.startBackend()
        Jobs.login()
    }

    @After
    fun tearDown() {
        MediaPlayerUtil.removeFromWindow()
        BackendStandIn.stop()
    }

    /** The note editor as the bought audio lesson's notes button opens it (AudioCourseFragment's bundle). */
    private fun openEditor(): ContainerActivity =
        Jobs.openPage(NoteEditFragment::class.java, bundleOf("SECTION_ID" to "s1001-1", "SECTION_NAME" to "什么是理财"))

    @Test
    fun noteIsSavedForTheSection() {
        val editor = openEditor()
        assertEquals("什么是理财", editor.findViewById<TextView>(R.id.tv_section_name).text.toString())
        editor.findViewById<EditText>(R.id.et_note).setText("分散投资降低风险")
        editor.findViewById<View>(R.id.tv_right).performClick()
        val saved = Jobs.request("api/v1/learning/saveNote")
        assertEquals("s1001-1", saved.param("sectionId"))
        assertEquals("分散投资降低风险", saved.param("content"))
        // The page finishes only after the save is answered, so the test polls for finishing
        // before it checks the toast.
        Jobs.waitFor { editor.isFinishing }
        assertEquals("保存成功，请在“我的笔记”中查看", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun emptyNoteIsNotSent() {
        val editor = openEditor()
        editor.findViewById<View>(R.id.tv_right).performClick()
        assertEquals("请输入笔记内容", ShadowToast.getTextOfLatestToast())
        // Settling first means that a late saveNote request would still be caught by the null
        // check.
        Jobs.settle()
        assertNull(BackendStandIn.lastRequest("api/v1/learning/saveNote"))
    }
}
