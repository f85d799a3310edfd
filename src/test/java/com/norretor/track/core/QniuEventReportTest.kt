/*
 * Checks QniuEventReport's queue: events are stored in MMKV under tempKey, sent in batches through
 * the TrackConfig.reportCallBack set up here, and removed from the store once the tracker has
 * received them. setUp routes that callback through QNEventRequest to BackendStandIn. trackerPath
 * can point a batch at a path whose request fails, and failures counts those failures.
 */
package com.norretor.track.core

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import com.norretor.collegelive.api.HttpServices
import com.norretor.collegelive.api.QNEventRequest
import com.norretor.track.TrackConfig
import com.renrira.autohttp.AutoHttpManager
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Events are queued and sent in batches through TrackConfig.reportCallBack to the tracker. */
@RunWith(RobolectricTestRunner::class)
class QniuEventReportTest {
    private val path = "api/v1/tracker/trackEvent"
    private var trackerPath = path
    private var failures = 0

    @Before
    fun setUp() {
        BackendStandIn.reset()
        val port = BackendStandIn.start(BackendStandIn.port())
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AutoHttpManager.context = app
        AutoHttpManager.curActivity = { activity }
        AutoHttpManager.baseUrl = { "https://127.0.0.1:$port/app/" }
        AutoHttpManager.services = HttpServices::class.java
        AutoHttpManager.body = { mapOf<String, Any>() }
        TrackConfig.appContext = { app }
        TrackConfig.learnNumber = { "L1001" }
        TrackConfig.applicationId = { app.packageName }
        TrackConfig.appChannel = { "local" }
        // The reporting switches are set on and the session values fixed before any event is
        // queued.
        TrackConfig.Constants.Temp.apply {
            trackEventClose = { false }
            trackEventReport = { true }
            appStartTimeStamp = { 0L }
            sessionId = { "s1" }
            coldSessionId = { "c1" }
            serialNum = { 1 }
        }
        // The url is built from trackerPath each time a batch is sent, so a test can change the
        // path between batches.
        TrackConfig.reportCallBack = { data, encrypted, success, failure ->
            QNEventRequest.trackEvent({
                it["url"] = "https://127.0.0.1:$port/$trackerPath"
                it["is_encrypted"] = encrypted
                it["props"] = data
            }, { success() }, { failures++; failure() }, false, false)
        }
        // batchSize is shared across tests, so tearDown restores defaultBatchSize after this
        // lowers it to 2.
        QniuEventReport.batchSize = 2
    }

    @After
    fun tearDown() {
        QniuEventReport.batchSize = QniuEventReport.defaultBatchSize
    }

    /**
     * Idles the main looper so callbacks posted to it run, and sleeps so network threads can
     * answer, for up to 10 s of wall-clock time.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("not in time", done())
    }

    @Test
    fun fullBatchIsSentToTheTrackerAndKeptUntilItArrives() {
        trackerPath = "api/v1/tracker/down"
        QniuEventReport.reportEvent("CustomClick", mutableMapOf("custom_event_name" to "play"))
        // With batchSize 2, one event sends nothing, so after 200 ms there is still no request.
        Thread.sleep(200)
        assertNull(BackendStandIn.lastRequest(trackerPath))

        QniuEventReport.reportEvent("CustomClick", mutableMapOf("custom_event_name" to "pause"))
        waitFor { failures == 1 }
        assertTrue(MMKV.defaultMMKV().decodeString(QniuEventReport.tempKey)!!.contains("pause"))

        trackerPath = path
        // The stored batch is sent again in its stored order. The count below shows it reached the
        // tracker path in exactly one request.
        QniuEventReport.reportNow(2)
        waitFor { MMKV.defaultMMKV().decodeString(QniuEventReport.tempKey) == "[]" }
        val props = BackendStandIn.lastRequest(path).param("props")!!
        assertTrue(props, props.indexOf("play") in 0 until props.indexOf("pause"))
        assertTrue(props, props.contains("L1001"))
        assertEquals(1, BackendStandIn.requests().count { it.path == path })
    }

    @Test
    fun eventsLeftAfterASentBatchStayStored() {
        QniuEventReport.batchSize = 10
        for (name in listOf("play", "pause", "seek")) {
            QniuEventReport.reportEvent("CustomClick", mutableMapOf("custom_event_name" to name))
        }
        // Three events under a batch size of 10 send nothing by themselves. reportNow(2) sends
        // play and pause and leaves seek stored.
        QniuEventReport.reportNow(2)
        // An empty store gives null, and null is not false, so waiting goes on until stored events
        // exist without pause.
        waitFor { MMKV.defaultMMKV().decodeString(QniuEventReport.tempKey)?.contains("pause") == false }
        val stored = MMKV.defaultMMKV().decodeString(QniuEventReport.tempKey)!!
        assertTrue(stored, stored.contains("seek"))

        QniuEventReport.reportNow(10)
        waitFor { MMKV.defaultMMKV().decodeString(QniuEventReport.tempKey) == "[]" }
    }
}
