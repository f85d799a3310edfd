/*
 * Opens MainActivity on its MINE tab as a logged-in user, taps the products entry, then opens the
 * first clickable row of the product list and checks the web page it starts. Each started intent
 * is read with Jobs.started, which consumes intents, so the queue is drained before the tap.
 */
package com.chuanglan.shanyan_sdk

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.norretor.collegelive.Jobs
import com.norretor.collegelive.R
import com.norretor.collegelive.ui.ContainerActivity
import com.norretor.collegelive.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** "我的产品" from the Mine grid, and a product's page. */
@RunWith(RobolectricTestRunner::class)
class ProductFragmentJobsTest {

    @Before
    fun setUp() {
        Jobs.startBackend()
        Jobs.login()
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    @Test
    fun myProductsListsTheConfiguredProductsAndOpensOne() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("TAB_ENUM", MainActivity.TabEnum.MINE)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Waits for the APPConfig request and lets its answer settle before any started intent is
        // read.
        Jobs.request("api/v1/sys/APPConfig")
        Jobs.settle()
        // nextStartedActivity removes each intent it returns, so looping to null throws away
        // whatever MainActivity started on launch. The next read is then the tap's intent.
        while (Jobs.started(main) != null) Unit
        Jobs.tap(main, "我的产品")
        val page = Robolectric.buildActivity(ContainerActivity::class.java, Jobs.started(main)).setup().get()
        Jobs.settle()
        assertTrue(Jobs.texts(page).toString(), "我的产品" in Jobs.texts(page))
        val rv = page.findViewById<RecyclerView>(R.id.rv)
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { it.hasOnClickListeners() }.performClick()
        Jobs.settle()
        val web = Jobs.started(page)
        assertEquals("com.norretor.collegelive.ui.web.WebViewActivity", web?.component?.className)
        // The URL must end with the product tool path carrying the token Jobs.login stored, so a
        // login with a different token fails here. The URL itself is the failure message.
        assertTrue(web?.getStringExtra("URL"), web!!.getStringExtra("URL")!!.endsWith("/h5/product/fundTool.html?token=tok-standin-0001"))
    }
}
