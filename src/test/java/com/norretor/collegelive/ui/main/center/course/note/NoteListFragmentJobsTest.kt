/*
 * Checks that the chapter list's notes entry opens NoteListFragment, which asks for the course's
 * notes by course id and lists them under its title. The test waits for the entry before tapping
 * it, because the entry appears only once the chapter list has loaded. The notes page is built
 * from the bundle of the intent the tap started. The course id in the request therefore comes from
 * what the chapter list passed.
 */
package com.norretor.collegelive.ui.main.center.course.note

import androidx.core.os.bundleOf
import backend.BackendStandIn
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.ui.ContainerActivity
import com.norretor.collegelive.ui.main.center.course.chapter.ChapterListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The course's notes, opened from the chapter list's notes entry. */
@RunWith(RobolectricTestRunner::class)
class NoteListFragmentJobsTest {

    @Before
    fun setUp() {
        Jobs.startBackend()
        Jobs.login()
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    @Test
    fun courseNotesListShowsTheCourseNotes() {
        val list = Jobs.openPage(ChapterListFragment::class.java, bundleOf("COURSE_ID" to "1001", "TITLE_NAME" to "理财入门训练营"))
        Jobs.waitFor { "笔记" in Jobs.texts(list) }
        Jobs.tap(list, "笔记")
        val next = Jobs.started(list)!!
        assertEquals(NoteListFragment::class.java.canonicalName, next.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
        val notes = Jobs.openPage(NoteListFragment::class.java, next.getBundleExtra(ContainerActivity.EXTRA_BUNDLE)!!)
        assertEquals("1001", Jobs.request("api/v1/learning/course/noteList").param("courseId"))
        // Polls for one note to appear, since the list fills after the request returns. The title
        // and the other note are then checked together.
        Jobs.waitFor { "复利需要时间" in Jobs.texts(notes) }
        assertTrue(Jobs.texts(notes).containsAll(listOf("我的笔记", "先存应急金，再谈投资")))
    }
}
