package com.norretor.collegelive.ui.main.center.course.play

import android.app.Activity
import android.os.Looper
import androidx.core.os.bundleOf
import backend.BackendStandIn
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.ui.main.center.course.chapter.ChapterDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** C9 the video lesson player, opened from a lesson row of the chapter page (CourseUtils.toPlayVideo -> SectionOpener). */
@RunWith(RobolectricTestRunner::class)
class VideoCourseJobsTest {

    @Before
    fun setUp() {
        Jobs.startBackend()
        Jobs.login()
        Robolectric.buildActivity(Activity::class.java).setup() // the screen the user comes from
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    /** Taps the lesson "什么是理财" on the chapter page and opens the player it starts. */
    private fun openLesson(): VideoCourseActivity {
        val chapter = Jobs.openPage(ChapterDetailFragment::class.java, bundleOf("COURSE_ID" to "1001", "CHAPTER_ID" to "c1001-1"))
        Jobs.tap(chapter, "什么是理财")
        Jobs.waitFor { shadowOf(chapter).peekNextStartedActivity() != null }
        val intent = Jobs.started(chapter)!!
        assertEquals(VideoCourseActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(VideoCourseActivity::class.java, intent).setup().get().also { Jobs.settle() }
    }

    @Test
    fun lessonOpensThePlayerOnItsSection() {
        val player = openLesson()
        assertTrue(Jobs.texts(player).toString(), Jobs.texts(player).containsAll(listOf("什么是理财", "倍速")))
    }

    @Test
    fun videoThatDoesNotLoadOffersRetry() {
        val player = openLesson()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertEquals(listOf("重试"), Jobs.texts(player)) // the landscape failure layer covers the player
        Jobs.tap(player, "重试")
        assertTrue(Jobs.texts(player).toString(), Jobs.texts(player).containsAll(listOf("什么是理财", "倍速")))
    }
}
