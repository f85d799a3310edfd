/*
 * Covers tools a web page starts through the JS bridge: saving a picture behind the storage
 * permission, picking a picture for a file input, and a route to a native course page. Each test
 * opens the tool page with openWeb and drives the bridge or the WebChromeClient directly. It then
 * answers the dialogs and permission prompts that follow.
 */
package com.norretor.collegelive.ui.web

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.webkit.ValueCallback
import android.webkit.WebView
import backend.BackendStandIn
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.R
import com.norretor.collegelive.ui.ContainerActivity
import com.norretor.collegelive.ui.main.center.course.old.CourseDetailFragment
import com.norretor.collegelive.utils.expandfun.NavKt.startWebView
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
import org.robolectric.shadows.ShadowDialog

/** Permission explanations, picking a picture for the page, a page route, as a web page starts them. */
@RunWith(RobolectricTestRunner::class)
class WebPageToolsJobsTest {

    @Before
    fun setUp() {
        Jobs.startBackend()
        Jobs.login()
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    /**
     * The newest dialog still showing whose text includes text; earlier or dismissed dialogs are
     * skipped, so older dialogs from the same test can't match.
     */
    private fun dialogShowing(text: String) =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && text in Jobs.texts(it.window!!.decorView) }

    @Test
    fun deniedStoragePermissionOffersTheAppSettings() {
        val page = openWeb()
        (page.web().getJavascriptInterface("control") as JavaScriptInterface)
            .webToAppPage("""{"K":"save-img-dialog","V":"https://h5.example.com/a.png"}""")
        // The save dialog is shown on a later main-looper task, so it is looked for only after
        // settling.
        Jobs.settle()
        Jobs.tap(dialogShowing("保存图片")!!.window!!.decorView, "保存图片")
        // Tapping save first shows an explanation dialog for the storage permission, then the
        // system prompt.
        Jobs.waitFor { dialogShowing("存储权限申请") != null }
        val asked = shadowOf(page).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), asked.requestedPermissions.toList())
        // Answers the recorded prompt as denied, with its own request code, as the system would.
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        Jobs.settle()
        // A denial leads to a dialog offering the app's settings page.
        Jobs.tap(dialogShowing("去设置")!!.window!!.decorView, "去设置")
        val settings = Jobs.started(page)!!
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings intent targets this app by its package URI.
        assertEquals("package:" + page.packageName, settings.dataString)
    }

    @Test
    fun fileInputOpensTheAlbumAndHearsBackWhenTheUserLeavesIt() {
        // The media permissions are granted up front so the album opens without a permission step.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val page = openWeb()
        var answered = false
        page.web().webChromeClient.onShowFileChooser(page.findViewById(R.id.webview),
            ValueCallback<Array<Uri>> { answered = it == null }, null)
        Jobs.settle()
        Jobs.tap(dialogShowing("从相册选择")!!.window!!.decorView, "从相册选择")
        // The album is started for a result, so its intent is taken from the for-result queue.
        val album = shadowOf(page).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.action)
        assertEquals("image/*", album.intent.type)
        // Cancelling the album must still answer the page's callback, with null, or the page's
        // file input would keep waiting.
        shadowOf(page).receiveResult(album.intent, Activity.RESULT_CANCELED, null)
        assertTrue(answered)
    }

    @Test
    fun pageRouteOpensTheCoursePageItNames() {
        val page = openWeb()
        (page.web().getJavascriptInterface("control") as JavaScriptInterface)
            .webToAppPage("""{"K":"open-native-page","V":{"path":"courseDetailPage?id=1002"}}""")
        // The route's id becomes courseId in the course detail request sent before the page opens.
        assertEquals("1002", Jobs.request("api/v1/course/courseDetailV2").param("courseId"))
        // The course page starts only after that request answers, hence the wait.
        Jobs.waitFor { shadowOf(page).peekNextStartedActivity() != null }
        val next = Jobs.started(page)!!
        assertEquals(CourseDetailFragment::class.java.canonicalName, next.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
        // The id reaches the fragment inside the container's bundle extra, as a string.
        assertEquals("1002", next.getBundleExtra(ContainerActivity.EXTRA_BUNDLE)?.getString("id"))
    }
}
