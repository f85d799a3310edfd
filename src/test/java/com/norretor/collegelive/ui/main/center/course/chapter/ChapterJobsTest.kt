/*
 * Runs the chapter detail and practice-task upload pages on their own through Jobs.openPage, with
 * a plain activity built in setUp as the screen beneath them. The chapter tests tap lessons, the
 * pre-class reading and the rating, then read the recorded requests for ids and scores. The upload
 * test feeds the album picker's result itself and checks which images are uploaded and reported.
 * follow chains a tap to the page it starts by reusing the started intent's bundle, and chapter
 * opens course 1001's first chapter.
 */
package com.norretor.collegelive.ui.main.center.course.chapter

import android.Manifest
import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.RatingBar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.R
import com.norretor.collegelive.ui.ContainerActivity
import com.norretor.collegelive.ui.main.center.course.play.VideoCourseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Chapter detail: its lessons, pre-class reading and rating with the NPS survey; the practice-task upload page. */
@RunWith(RobolectricTestRunner::class)
class ChapterJobsTest {

    @Before
    fun setUp() {
        Jobs.startBackend()
        Jobs.login()
        Robolectric.buildActivity(Activity::class.java).setup() // the screen the user comes from
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    @Test
    fun lessonAsksForItsSectionAndLockedLessonsStayShut() {
        val page = chapter()
        Jobs.tap(page, "收入与支出")
        // The locked lesson is refused with a toast.
        assertEquals("请先完成前面课程", ShadowToast.getTextOfLatestToast())
        Jobs.tap(page, "什么是理财")
        // An open lesson asks for its section by id.
        assertEquals("s1001-1", Jobs.request("api/v1/course/getSectionDataV2").param("sectionId"))
    }

    @Test
    fun preClassReadingReportsReadThenOpensTheNextLesson() {
        // The reading opens CourseBeforeThinkFragment with the bundle the detail page passed.
        val page = follow(chapter(), "课前导读", CourseBeforeThinkFragment::class.java)
        assertTrue(Jobs.texts(page).contains("钱从哪里来"))
        Jobs.tap(page, "下一步")
        // One tap reports the reading as read, asks for the next step using the reading's id as
        // the current section, and then loads the lesson that step names.
        assertEquals("r1001-1", Jobs.request("api/v1/course/chapterReportData").param("id"))
        assertEquals("r1001-1", Jobs.request("api/v1/course/getNextStep").param("currentSectionId"))
        assertEquals("s1001-1", Jobs.request("api/v1/course/getSectionDataV2").param("sectionId"))
        Jobs.settle()
        // Once the section data is in, the lesson plays in VideoCourseActivity.
        assertEquals(VideoCourseActivity::class.java.name, Jobs.started(page)?.component?.className)
    }

    @Test
    fun ratingTheChapterLeadsToTheNpsSurvey() {
        val page = chapter()
        // The rating is set on the bar directly, and the submit tap sends it.
        page.findViewById<RatingBar>(R.id.rating_bar).rating = 4f
        Jobs.tap(page, "提交评价")
        // A rating of 4f reaches the server as the string 4.
        assertEquals("4", Jobs.request("api/v1/course/comment/submit").param("score"))
        // After the comment is sent, the survey progress is asked for with the course id.
        assertEquals("1001", Jobs.request("api/v1/nps/getPopupProgress").param("courseId"))
        Jobs.waitFor { Jobs.texts(Jobs.dialog().window!!.decorView).contains("你有多大可能把本课推荐给朋友？") } // the survey shows a moment later
        val survey = Jobs.dialog().window!!.decorView
        assertTrue(Jobs.texts(survey).contains("你有多大可能把本课推荐给朋友？"))
        Jobs.tap(survey, "推荐")
        Jobs.tap(survey, "提交")
        val answer = Jobs.request("api/v1/nps/submitAnswerForProgress")
        // The answer list must contain the chosen answer's id; if it does not, the request body is
        // printed.
        assertTrue(answer.body, answer.param("courseId") == "1001" && answer.param("answerListStr")!!.contains("a3"))
    }

    @Test
    fun uploadPageReportsTheTaskScreenshots() {
        // Reading the album needs the media permissions granted up front.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val page = Jobs.openPage(UploadPracticeTaskFragment::class.java, bundleOf("SECTION_ID" to "ot1001-1", "COURSE_ID" to "1001", "CHAPTER_ID" to "c1001-1"))
        assertTrue(Jobs.texts(page).contains("记一周的账"))
        val root = page.window.decorView
        // The photo grid holds cells for earlier screenshots, the new picks, and a trailing add
        // cell.
        val grid = page.findViewById<RecyclerView>(R.id.rv_photo)
        // After the screenshot sent before: the add cell, and three screenshots (as tall as a phone's screen) picked in the album,
        // the third over 10 MB by its recorded size, so it is dropped with a toast.
        Jobs.fingerTap(root, grid.getChildAt(grid.childCount - 1))
        // Three real PNG files of 1080 by 2220 pixels, written to the page's cache folder.
        val shots = (1..3).map { File(page.cacheDir, "shot-$it.png").apply { ImageIO.write(BufferedImage(1080, 2220, BufferedImage.TYPE_INT_RGB), "png", this) } }
        // Hands the picks straight to the selector's result listener, as if the album had returned
        // them. The third's recorded size is 11 shl 20 = 11 × 1,048,576 = 11,534,336 bytes, so
        // only its recorded size, not the file, makes it too big.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(shots.map { LocalMedia.generateLocalMedia(page, it.path) }.also { it[2].size = 11L shl 20 }))
        assertEquals("部分图片过大，请重新上传", ShadowToast.getTextOfLatestToast())
        assertEquals(4, grid.adapter!!.itemCount) // the screenshot before, the two small ones, the add cell
        // The two new cells are ready once their images have decoded into bitmaps.
        Jobs.waitFor { (1..2).all { grid.getChildAt(it).findViewById<ImageView>(R.id.iv_photo).drawable is BitmapDrawable } }
        // Deleting cell 1, the first new screenshot, leaves the earlier one and shot-2.
        Jobs.fingerTap(root, grid.getChildAt(1).findViewById(R.id.ll_delete))
        Jobs.fingerTap(root, Jobs.withText(root, "提交")!!)
        val report = Jobs.request("api/v1/course/chapterCustomerTask/report")
        assertEquals("ot1001-1", report.param("taskId"))
        // Only the remaining new file asks for an upload token; the earlier screenshot is sent by
        // its existing address.
        assertEquals(listOf("shot-2.png"), BackendStandIn.requests().filter { it.path == "api/v1/file/getCmsUploadToken" }.map { it.param("fileName") })
        // The report lists the earlier file and then the new upload, joined by commas. Everything
        // up to the port is cut off before comparing.
        assertEquals(listOf("files/ot1001-1-1.png", "practice/shot-2.png"), report.param("certificateUrl")!!.split(",").map { it.substringAfter("${BackendStandIn.port()}/") })
        // The success toast comes after the report answers.
        Jobs.waitFor { ShadowToast.getTextOfLatestToast() == "提交成功" }
    }

    /** Taps [text] on [from] and opens the page it starts, which must be [fragment]. */
    private fun follow(from: Activity, text: String, fragment: Class<*>): Activity {
        Jobs.tap(from, text)
        val next = Jobs.started(from)!!
        assertEquals(fragment.canonicalName, next.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
        // The new page gets the same bundle that the tap put in the intent.
        return Jobs.openPage(fragment, next.getBundleExtra(ContainerActivity.EXTRA_BUNDLE)!!)
    }

    /**
     * Course 1001's first chapter, whose ids the tests above check against.
     */
    private fun chapter() = Jobs.openPage(ChapterDetailFragment::class.java, bundleOf("COURSE_ID" to "1001", "CHAPTER_ID" to "c1001-1"))
}
