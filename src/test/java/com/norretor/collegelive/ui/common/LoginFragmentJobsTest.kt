/*
 * Drives LoginFragment hosted in ContainerActivity, with privacy agreed but nobody logged in.
 * phonePage ticks the agreement and switches to the phone form. The tests then fill the phone and
 * code fields and check the requests BackendStandIn receives and the state App ends in.
 */
package com.norretor.collegelive.ui.common

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import backend.BackendStandIn
import com.norretor.collegelive.App
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.R
import com.norretor.collegelive.ui.ContainerActivity
import com.norretor.collegelive.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The login page as LoginUtils opens it in ContainerActivity (the page host). */
@RunWith(RobolectricTestRunner::class)
class LoginFragmentJobsTest {

    @Before
    fun setUp() {
        Jobs.startBackend()
        Jobs.agreePrivacy()
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    /** Agreement ticked, "phone login": the phone page, where the code is sent and the login made. */
    private fun phonePage(): ContainerActivity = Jobs.openPage(LoginFragment::class.java).also {
        it.findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        it.findViewById<View>(R.id.tv_mobile_login).performClick()
        Jobs.settle()
    }

    @Test
    fun smsCodeLoginSavesTheUserAndOpensMain() {
        val page = phonePage()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.layout_mobile_login).visibility)
        page.findViewById<EditText>(R.id.et_phone).setText("13912345678")
        page.findViewById<View>(R.id.btn_send).performClick()
        // Waits for the SMS request, so the send click's call has gone out before the code is
        // typed.
        assertEquals("13912345678", Jobs.request("api/v1/sys/sms/mobile").param("mobile"))
        page.findViewById<EditText>(R.id.et_phone_code).setText("246810")
        page.findViewById<View>(R.id.mobile_login).performClick()
        // The code is checked on the login request, not on the SMS one.
        assertEquals("246810", Jobs.request("api/v1/loginV2/mobile").param("smsCode"))
        // Login state is polled because the answer arrives on another thread. The started intent
        // is read only after App reports a logged-in user.
        Jobs.waitFor { App.instance.isLoggedIn() }
        assertEquals(MainActivity::class.java.name, Jobs.started(page)!!.component!!.className)
    }

    @Test
    fun sendCodeWithoutPhoneAsksForIt() {
        val page = phonePage()
        page.findViewById<View>(R.id.btn_send).performClick()
        // With the phone field empty, the toast shows and no request is sent, so BackendStandIn
        // has nothing on the SMS path.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        assertNull(BackendStandIn.lastRequest("api/v1/sys/sms/mobile"))
    }
}
