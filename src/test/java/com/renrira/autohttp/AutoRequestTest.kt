/*
 * Checks AutoRequest against BackendStandIn over HTTPS, using the settings AutoHttpManager gets in
 * setUp. The token, body, signature and error-handler lambdas there record or echo their inputs.
 * Each test can then see what the request added to headers and body, which host and time were
 * signed, and which error codes reached the handler. waitFor turns the asynchronous callbacks into
 * a blocking wait.
 */
package com.renrira.autohttp

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import com.norretor.collegelive.api.HttpServices
import com.norretor.collegelive.data.CourseCalendarBean
import com.norretor.collegelive.data.User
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

/** The request API and the REST contract: AutoRequest against the backend stand-in over HTTPS. */
@RunWith(RobolectricTestRunner::class)
class AutoRequestTest {
    private val handledCodes = mutableListOf<Int>()
    private val signed = mutableListOf<Map<String, String>>()

    @Before
    fun setUp() {
        BackendStandIn.reset()
        BackendStandIn.start(BackendStandIn.port())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AutoHttpManager.context = RuntimeEnvironment.getApplication()
        AutoHttpManager.curActivity = { activity }
        AutoHttpManager.baseUrl = { "https://127.0.0.1:" + BackendStandIn.port() + "/app/" }
        AutoHttpManager.services = HttpServices::class.java
        AutoHttpManager.token = { "tok-1" }
        AutoHttpManager.body = { time -> mapOf("requestTime" to time) }
        // The signature is just host and time joined by a slash, so the header shows what was
        // signed. The signed map is kept for the checks.
        AutoHttpManager.nativeSignature = { map, time, host -> signed.add(map); "$host/$time" }
        AutoHttpManager.errorCodeHandle = mapOf(1001 to { handledCodes.add(1001); Unit })
        // No host is compressed by default; tests that want a gzip body list the backend's host.
        AutoHttpManager.compressedHosts = listOf()
    }

    private fun login(smsCode: String, onSuccess: (User) -> Unit = {}, onError: (Throwable) -> Unit = {}) =
        AutoRequest.params {
            put("mobile", "13800000000")
            put("smsCode", smsCode)
        }.loginByMobile(onSuccess, onError)

    /**
     * Idles the main looper so callbacks posted to it run, and sleeps so network threads can
     * answer, for at most 10 s.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("no answer in time", done())
    }

    @Test
    fun requestReturnsTheBean() {
        var user: User? = null
        login("123456", { user = it })
        waitFor { user != null }
        assertEquals("tok-standin-0001", user!!.customerData!!.token)
        assertEquals("13800000000", user!!.customerData!!.mobile)
    }

    @Test
    fun nonZeroCodeReachesFailCallbackErrorHandlerAndToast() {
        var error: Throwable? = null
        // With this sms code the login is expected to fail with code 1001. That code must reach
        // the fail callback, the handler registered for 1001 exactly once, and a toast.
        login("12", onError = { error = it })
        waitFor { error != null }
        assertEquals(1001, (error as HttpResult.Exception).code)
        assertEquals(listOf(1001), handledCodes)
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun interceptorSendsHeadersAndJsonBody() {
        AutoHttpManager.compressedHosts = listOf("127.0.0.1")
        var user: User? = null
        login("654321", { user = it })
        waitFor { user != null }
        val request = BackendStandIn.lastRequest("api/v1/loginV2/mobile")
        val time = request.header("timestamp")
        // Ten digits is a Unix time in seconds; milliseconds would give 13.
        assertTrue(time.matches(Regex("\\d{10}")))
        assertEquals("tok-1", request.header("token"))
        assertEquals("android", request.header("osName"))
        assertEquals("gzip", request.header("Content-Encoding"))
        // host/time shows that nativeSignature was given the request host and the same time as the
        // timestamp header. requestTime in the body carries that time too.
        assertEquals("127.0.0.1/$time", request.header("signature"))
        assertTrue(request.header("Content-Type").startsWith("application/json"))
        assertEquals("654321", request.param("smsCode"))
        assertEquals(time, request.param("requestTime"))
        assertEquals("android", request.param("osName"))
        assertEquals("13800000000", signed.last()["mobile"])
    }

    @Test
    fun putToACompressedHostCarriesItsGzipBody() {
        AutoHttpManager.compressedHosts = listOf("127.0.0.1")
        var answer: String? = null
        AutoRequest.params { put("sectionId", "s1001-1") }.reportLearnRecord({ answer = it }, { answer = it.toString() })
        waitFor { answer != null }
        // A successful call with no data is expected to give an empty string to the success
        // callback.
        assertEquals("", answer)
        assertEquals("s1001-1", BackendStandIn.lastRequest("api/v1/SKU/reportLearnRecord").param("sectionId"))
    }

    @Test
    fun successWithoutDataGivesAnEmptyList() {
        var answer: Any? = null
        AutoRequest.params { put("deviceId", "no-calendar-device-01") }.getAppCurriculumCalendar({ answer = it }, { answer = it })
        waitFor { answer != null }
        assertEquals(listOf<CourseCalendarBean>(), answer)
    }

    @Test
    fun networkFailureShowsTheErrorToast() {
        // With the backend stopped and no active network, the login fails without any answer, and
        // the network-error toast is expected.
        BackendStandIn.stop()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        var error: Throwable? = null
        login("123456", onError = { error = it })
        waitFor { error != null }
        assertEquals("网络异常，请检查您的网络", ShadowToast.getTextOfLatestToast())
    }
}
