/*
 * Drives a logged-in WebViewActivity through its two script bridges and checks what each command
 * does on the device side: started intents, clipboard, toasts, services, downloads and the
 * floating audio player. control().webToAppPage takes one JSON object whose K names the command
 * and whose V carries its data. android() exposes one method per command, each taking a JSON body
 * and a callback id. Replies to the page are read with page.reply(). On the first channel the
 * reply calls a window function with plain JSON. On the second it carries the callback id and JSON
 * with escaped quotes. Two Robolectric shadows at the end record the last WebView load and add a
 * media type to download queries.
 */
package com.norretor.collegelive.ui.web

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.core.os.bundleOf
import backend.BackendStandIn
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.R
import com.norretor.collegelive.data.VideoBean
import com.norretor.collegelive.service.CaptureService
import com.norretor.collegelive.ui.SplashActivity
import com.norretor.collegelive.ui.common.LearnClockFragment
import com.norretor.collegelive.ui.main.find.FindVideoActivity
import com.norretor.collegelive.utils.FileDownloader
import com.norretor.collegelive.utils.business.MediaPlayerUtil
import com.norretor.collegelive.utils.expandfun.NavKt.startWebView
import com.norretor.collegelive.utils.jsbridge.JavaScriptInterfaceImpl
import org.junit.After
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView

/** Contact, media, screen-sharing and file commands of the web page's two JS bridges, the H5 popup and the offline page package. */
@RunWith(RobolectricTestRunner::class)
class WebViewBridgeJobsTest {
    private val url = TOOL_PAGE
    /**
     * A getter, so every access reads the application Robolectric built for the current test, not
     * one captured earlier.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Every test begins with a running backend and a logged-in user, and tearDown stops the
     * backend, so no test sees another's server state.
     */
    @Before
    fun setUp() {
        Jobs.startBackend()
        Jobs.login()
    }

    @After
    fun tearDown() = BackendStandIn.stop()


    /**
     * Text of the first clip item, or null when nothing has been copied yet.
     */
    private fun clipboardText() =
        (app.getSystemService(ClipboardManager::class.java)).primaryClip?.getItemAt(0)?.text?.toString()

    @Test
    fun contactCommandsDialTextAndCopyTheAccountName() {
        val page = openWeb()
        // The phone number is passed through as the intent data unchanged, tel: prefix included.
        // ACTION_DIAL only opens the dialer, so no call permission is involved.
        page.control().webToAppPage("""{"K":"dial-phone-number","V":{"phoneNumber":"tel:4006001234"}}""")
        // Taken as the intent the page launched; when none was started, the !! fails the test at
        // once.
        val dial = Jobs.started(page)!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:4006001234", dial.dataString)
        // Here the bare number becomes an smsto: URI, and contactMessage travels in the sms_body
        // extra.
        page.control().webToAppPage("""{"K":"send-message","V":{"phoneNumber":"10690000","contactMessage":"报名理财课"}}""")
        val sms = Jobs.started(page)!!
        assertEquals("smsto:10690000", sms.dataString)
        assertEquals("报名理财课", sms.getStringExtra("sms_body"))
        // This command only writes weChatPublicName to the clipboard; nothing else about it is
        // checked.
        page.control().webToAppPage("""{"K":"copy-public-name","V":{"weChatPublicName":"理财学堂服务号"}}""")
        assertEquals("理财学堂服务号", clipboardText())
    }

    @Test
    fun playVideoOpensThePlayerFromTheLastStudiedVideo() {
        val page = openWeb()
        // Two videos are sent with lastStudySectionId v22.
        page.control().webToAppPage("""{"K":"play-video","V":{"videoList":[
            {"courseId":"1001","sectionId":"v21","videoName":"第一节 认识股票","videoUrl":"https://127.0.0.1/v21.mp4"},
            {"courseId":"1001","sectionId":"v22","videoName":"第二节 看懂K线","videoUrl":"https://127.0.0.1/v22.mp4"}],
            "lastStudySectionId":"v22","videoType":7}}""")
        // Pending work runs before the launched player intent is read.
        Jobs.settle()
        val next = Jobs.started(page)!!
        assertEquals(FindVideoActivity::class.java.name, next.component!!.className)
        // getSerializableExtra returns Serializable, and a cast to a generic List cannot be
        // checked at run time, hence the suppression.
        @Suppress("UNCHECKED_CAST")
        val videos = next.getSerializableExtra("EXTRA_DATA") as List<VideoBean>
        // The player receives only the named entry, not the list from that entry onward: two
        // videos in, one (v22) out.
        assertEquals(listOf("v22"), videos.map { it.sectionId })
        // A page that names no last studied video opens the player at the first one.
        page.control().webToAppPage("""{"K":"play-video","V":{"videoList":[
            {"courseId":"1001","sectionId":"v21","videoName":"第一节 认识股票","videoUrl":"https://127.0.0.1/v21.mp4"},
            {"courseId":"1001","sectionId":"v22","videoName":"第二节 看懂K线","videoUrl":"https://127.0.0.1/v22.mp4"}],"videoType":7}}""")
        Jobs.settle()
        @Suppress("UNCHECKED_CAST")
        val all = Jobs.started(page)!!.getSerializableExtra("EXTRA_DATA") as List<VideoBean>
        // With no lastStudySectionId both entries arrive, in the page's order.
        assertEquals(listOf("v21", "v22"), all.map { it.sectionId })
    }

    @Test
    fun playVideoListOpensThePlayerFromTheLastStudiedVideo() {
        val page = openWeb()
        // The same command through the android bridge: the body has no K/V wrapper, and a callback
        // id comes second.
        page.android().playVideoList("""{"videoList":[
            {"courseId":"1001","sectionId":"v11","videoName":"第一节 认识基金","videoUrl":"https://127.0.0.1/v11.mp4"},
            {"courseId":"1001","sectionId":"v12","videoName":"第二节 定投","videoUrl":"https://127.0.0.1/v12.mp4"}],
            "lastStudySectionId":"v12","videoType":7}""", "cb1")
        Jobs.settle()
        val next = Jobs.started(page)!!
        assertEquals(FindVideoActivity::class.java.name, next.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val videos = next.getSerializableExtra("EXTRA_DATA") as List<VideoBean>
        assertEquals(listOf("v12"), videos.map { it.sectionId })
        // videoType 7 reaches the player as EXTRA_TYPE; the default 0 would show if it were
        // dropped.
        assertEquals(7, next.getIntExtra("EXTRA_TYPE", 0))
        // A page that names no last studied video opens the player at the first one.
        page.android().playVideoList("""{"videoList":[
            {"courseId":"1001","sectionId":"v11","videoName":"第一节 认识基金","videoUrl":"https://127.0.0.1/v11.mp4"},
            {"courseId":"1001","sectionId":"v12","videoName":"第二节 定投","videoUrl":"https://127.0.0.1/v12.mp4"}],"videoType":7}""", "cb2")
        Jobs.settle()
        @Suppress("UNCHECKED_CAST")
        val all = Jobs.started(page)!!.getSerializableExtra("EXTRA_DATA") as List<VideoBean>
        assertEquals(listOf("v11", "v12"), all.map { it.sectionId })
    }

    /** Two lessons of an audio course on the stand-in, as a page's audio list carries them. */
    private fun audioList(): String {
        // Built at call time because the port belongs to the backend started for this test. Both
        // lessons point at the same file.
        val audio = "https://127.0.0.1:${BackendStandIn.port()}/media/lesson.wav"
        // The audioCode values a31 and a32 are what lastStudySectionId selects by and what the
        // status reply reports as id.
        return """[{"audio":"$audio","audioCode":"a31","courseId":"1001","chartName":"理财入门训练营","title":"第一节 什么是理财"},
            {"audio":"$audio","audioCode":"a32","courseId":"1001","chartName":"理财入门训练营","title":"第二节 复利"}]"""
    }

    /** The icon that the floating player's play button shows (playing or paused). */
    private fun WebViewActivity.playIcon() =
        shadowOf(findViewById<ImageView>(R.id.iv_play).drawable).createdFromResId

    /** Closes the floating player with its close button, as AudioPlayerJobsTest does: MediaPlayerUtil outlives the test. */
    private fun WebViewActivity.closePlayer() {
        findViewById<View>(R.id.iv_close).performClick()
        Jobs.settle()
        // The lesson title vanishing from the page shows the floating bar is gone.
        assertFalse(Jobs.texts(this).contains("第二节 复利"))
    }

    @Test
    fun playAudioShowsTheFloatingPlayerThatThePageControls() {
        val page = openWeb()
        // lastStudySectionId a32 selects the second lesson, so the bar shows its title alongside
        // the chartName.
        page.control().webToAppPage("""{"K":"play-audio","V":{"audioList":${audioList()},"lastStudySectionId":"a32","audioType":6}}""")
        Jobs.settle()
        // Playback starts asynchronously, so the test polls instead of asserting at once.
        Jobs.waitFor { MediaPlayerUtil.isPlaying() }
        assertTrue(Jobs.texts(page).containsAll(listOf("第二节 复利", "理财入门训练营")))
        // Both the player state and the play button icon are checked after each step.
        assertEquals(R.drawable.icon_audio_player_playing, page.playIcon())
        Jobs.settle()
        page.control().webToAppPage("""{"K":"play-control","V":{"action":"pause"}}""")
        Jobs.settle()
        assertFalse(MediaPlayerUtil.isPlaying())
        assertEquals(R.drawable.icon_audio_player_pause, page.playIcon())
        page.control().webToAppPage("""{"K":"play-status","V":{}}""")
        val status = page.reply()
        // In JavaScript the a && a(...) form calls playActionStatus only if the page defined it,
        // so a page without it gets no error.
        assertTrue(status, status.startsWith("javascript:window.playActionStatus && window.playActionStatus("))
        // On this channel the status JSON appears unescaped. It names the playing lesson's
        // audioCode.
        assertTrue(status, status.contains(""""id":"a32","status":"pause""""))
        page.control().webToAppPage("""{"K":"play-control","V":{"action":"play"}}""")
        Jobs.settle()
        assertTrue(MediaPlayerUtil.isPlaying())
        assertEquals(R.drawable.icon_audio_player_playing, page.playIcon())
        page.closePlayer()
    }

    @Test
    fun playAudioListShowsTheFloatingPlayerThatThePageControls() {
        val page = openWeb()
        // The android-bridge variant of play-audio. It takes the same body without the K/V
        // wrapper.
        page.android().playAudioList("""{"audioList":${audioList()},"lastStudySectionId":"a32","audioType":6}""", "cb1")
        Jobs.settle()
        Jobs.waitFor { MediaPlayerUtil.isPlaying() }
        assertTrue(Jobs.texts(page).containsAll(listOf("第二节 复利", "理财入门训练营")))
        Jobs.settle()
        page.android().pausePlayer("{}", "cb2")
        Jobs.settle()
        assertFalse(MediaPlayerUtil.isPlaying())
        assertEquals(R.drawable.icon_audio_player_pause, page.playIcon())
        page.android().getPlayerStatus("{}", "cb3")
        val status = page.reply()
        // This reply is addressed by the callback id given to getPlayerStatus.
        assertTrue(status, status.contains("cb3"))
        // Here the status is embedded as a string, so its quotes arrive escaped.
        assertTrue(status, status.contains("""\"id\":\"a32\",\"status\":\"pause\""""))
        page.android().resumePlayer("{}", "cb4")
        Jobs.settle()
        assertTrue(MediaPlayerUtil.isPlaying())
        assertEquals(R.drawable.icon_audio_player_playing, page.playIcon())
        // The player must be closed before the test ends, or it keeps playing into later tests.
        page.closePlayer()
    }

    @Test
    fun copyDialAndToastFromThePage() {
        val page = openWeb()
        // A copy also shows the "复制成功" toast, checked straight away without settling.
        page.android().copyToPasteboard("""{"text":"LC2024"}""", "cb1")
        assertEquals("LC2024", clipboardText())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        // callPhoneNumber has the same effect as dial-phone-number on the other channel.
        page.android().callPhoneNumber("""{"phoneNumber":"tel:4006001234"}""", "cb2")
        Jobs.settle()
        assertEquals(Intent.ACTION_DIAL, Jobs.started(page)!!.action)
        // The toast carries the message field verbatim.
        page.android().popH5AlertShowToast("""{"message":"已提交"}""", "cb3")
        Jobs.settle()
        assertEquals("已提交", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun screenSharingRunsTheCaptureServiceFromStartToEnd() {
        val page = openWeb()
        page.android().shareScreenStart("{}", "cb1")
        Jobs.settle()
        // nextStartedService takes the oldest started service from Robolectric's record of them.
        // Here it must be CaptureService.
        assertEquals(CaptureService::class.java.name, shadowOf(app).nextStartedService?.component?.className)
        page.android().shareScreenEnd("{}", "cb2")
        Jobs.settle()
        // Ending the share stops the same service that shareScreenStart started.
        assertEquals(CaptureService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)
    }

    @Test
    @Config(shadows = [PhoneDownloadManager::class])
    fun downloadedFileIsAnnouncedAndAnswered() {
        // The storage permission and the system downloads package are set up before any download
        // is asked for.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.providers.downloads" })
        // On a phone the shared Download folder lies in external storage; Robolectric keeps the two apart.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        // Robolectric's own DownloadManager shadow does this test's bookkeeping, with
        // PhoneDownloadManager answering queries.
        val manager = app.getSystemService(DownloadManager::class.java)
        // A phone numbers downloads from 1 (the receiver takes 0 for "no id"); Robolectric's from 0: another download takes it.
        manager.enqueue(DownloadManager.Request(Uri.parse("https://example.com/other.apk")))
        val page = openWeb()
        page.android().downloadFile("""{"fileUrl":"https://h5.example.com/files/notes.pdf","fileId":"f7","fileName":"notes.pdf"}""", "cb9")
        Jobs.settle()
        val downloads = shadowOf(manager)
        // Two requests: the other.apk queued above, then the page's notes.pdf, which therefore
        // holds id 1.
        assertEquals(2, downloads.requestCount)
        val request = shadowOf(downloads.getRequest(1))
        assertEquals("https://h5.example.com/files/notes.pdf", request.uri.toString())
        // The destination file is named from fileName, not from the URL.
        assertEquals("notes.pdf", request.destination.lastPathSegment)
        // The download manager finishes it and says so.
        request.status = DownloadManager.STATUS_SUCCESSFUL
        // The id 1L matches the page's request, so this completion belongs to notes.pdf and not to
        // the other download.
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 1L))
        Jobs.settle()
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast())
        // The page is answered with downLoadSuccess 1, JSON escaped inside the reply.
        assertTrue(page.reply().contains("""\"downLoadSuccess\":1"""))
        // A notification is posted under FileDownloader.NOTIFICATION_ID announcing the finished
        // download.
        val notice = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(FileDownloader.NOTIFICATION_ID)
        assertEquals("下载完成", shadowOf(notice).contentTitle)
    }

    @Test
    fun offlinePackageFetchedAtStartAnswersTheCampPage() {
        // Starting the splash screen is enough to fetch and unpack the offline package. The test
        // then polls until version 1.0.2 is recorded for the camp URL.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val campUrl = "https://h5.example.com/camp/signup"
        Jobs.waitFor { H5OfflineResManager.getOfflineVersion(campUrl, true) == "1.0.2" }
        // The backend must have served the package archive itself.
        assertTrue(BackendStandIn.lastRequest("h5offline/camp/camp-1.0.2.zip") != null)
        // The archive is unpacked under filesDir into a folder per package name and version.
        assertTrue(File(app.filesDir, "web_offline_res/camp/1.0.2/js/app.js").isFile)
        // A camp page opened afterwards is answered from the package.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        host.startWebView(campUrl, bundleOf(WebViewActivity.TITLE_KEY to "训练营"))
        val page = Robolectric.buildActivity(WebViewActivity::class.java, Jobs.started(host)).setup().get()
        val webView = page.findViewById<WebView>(R.id.webview)
        // A main-frame GET with no headers and no gesture, the simplest request a page load makes.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(campUrl)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The client's interception is called directly. A non-null answer means the page is served
        // locally, with content from the package.
        val answer = shadowOf(webView).webViewClient.shouldInterceptRequest(webView, request)
        assertTrue(answer!!.data.reader().readText().contains("理财训练营报名"))
    }

    @Test
    @Config(shadows = [LoadRecordingWebView::class])
    fun operationPopupShowsTheLinkedPageWhichClosesIt() {
        // The check-in page's popup appears only after the token request, and its link then
        // carries the token.
        Jobs.openPage(LearnClockFragment::class.java)
        Jobs.request("api/v1/login/client/wechat/token")
        // Polls until the most recently loading WebView has loaded the check-in gift link.
        Jobs.waitFor { LoadRecordingWebView.last?.let { shadowOf(it).lastLoadedUrl }?.contains("checkinGift") == true }
        val web = LoadRecordingWebView.last!!
        val link = "https://127.0.0.1:${BackendStandIn.port()}/h5/operation/checkinGift.html?token=tok-standin-0001"
        assertEquals(link, shadowOf(web).lastLoadedUrl)
        // The page has loaded: the popup shows it.
        shadowOf(web).webViewClient.onPageFinished(web, link)
        val popup = ShadowDialog.getLatestDialog()
        assertTrue(popup.isShowing)
        (shadowOf(web).getJavascriptInterface("android") as JavaScriptInterfaceImpl)
            .popH5AlertShowToast("""{"message":"领取成功"}""", "cb1")
        Jobs.settle()
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast())
        assertFalse(popup.isShowing)
    }
}

/** Keeps the WebView that loaded a page last, so that a test can finish its load as the engine would. */
@Implements(WebView::class)
class LoadRecordingWebView : ShadowWebView() {
    /**
     * Robolectric injects the real WebView this shadow stands behind.
     */
    @field:RealObject
    lateinit var view: WebView

    @Implementation
    override fun loadUrl(url: String, headers: Map<String, String>) {
        super.loadUrl(url, headers)
        // Recorded after super, so lastLoadedUrl is already set when a test reads it through last.
        last = view
    }

    companion object {
        /**
         * Shared by all instances; it holds whichever WebView loaded most recently, in any test.
         */
        var last: WebView? = null
    }
}

/** The download manager as a phone's answers a query: with each download's media type, which Robolectric's leaves out. */
@Implements(DownloadManager::class)
class PhoneDownloadManager : ShadowDownloadManager() {
    @Implementation
    override fun query(query: DownloadManager.Query): Cursor {
        // The columns a phone's query returns that the download handling reads, media type
        // included.
        val rows = MatrixCursor(arrayOf(DownloadManager.COLUMN_ID, DownloadManager.COLUMN_STATUS,
            DownloadManager.COLUMN_LOCAL_URI, DownloadManager.COLUMN_MEDIA_TYPE))
        // use closes the shadow's own cursor once its rows have been copied.
        super.query(query).use {
            while (it.moveToNext()) {
                val id = it.getLong(it.getColumnIndex(DownloadManager.COLUMN_ID))
                val request = shadowOf(getRequest(id))
                // Destination and mimeType become strings, or null when a request never set them.
                rows.addRow(arrayOf(id, request.status, request.destination?.toString(), request.mimeType?.toString()))
            }
        }
        return rows
    }
}
