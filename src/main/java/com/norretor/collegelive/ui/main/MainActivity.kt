/*
 * Hosts the bottom tab bar and keeps one fragment per tab, created once and then hidden or shown
 * on selection. initViews builds a TabItem for each TabEnum in declaration order, so a tab's
 * position in tabItems equals its ordinal. The selection listener, openIntentTab and switchTab all
 * rely on that. Both the launch intent and onNewIntent pass through openIntentTab and routePush.
 * routePush removes its extra and openIntentTab clears currentTab, so each of those is acted on
 * once. Other pages reach the bar through findTab, switchTab, the height getters and the home-tab
 * setters.
 */
package com.norretor.collegelive.ui.main

import android.content.Intent
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.fragment.app.Fragment
import com.chuanglan.shanyan_sdk.ActivityMainBinding
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.SpStore
import com.google.gson.Gson
import com.norretor.collegelive.App
import com.norretor.collegelive.Constants
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseActivity
import com.norretor.collegelive.data.OperationPositionInfo
import com.norretor.collegelive.ui.web.WebViewInitializer
import com.norretor.collegelive.utils.business.UpdateUtils
import com.norretor.collegelive.utils.expandfun.NavKt
import com.norretor.collegelive.view.TabItemView
import com.renrira.autohttp.AutoRequest
import me.majiajie.pagerbottomtabstrip.NavigationController
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener

/**
 * The five bottom tabs. Each tab's page is added to the frame the first time it is shown and then
 * hidden and shown as tabs change.
 */
class MainActivity : BaseActivity<ActivityMainBinding>(R.layout.activity_main) {

    /**
     * Declaration order is the bar order, and ordinal is passed to setSelect as the tab index, so
     * reordering entries moves every index-based selection as well. fragmentClass is a class name
     * resolved at runtime, not a compile-time reference.
     */
    enum class TabEnum(val title: String, @DrawableRes val icon: Int, @RawRes val anim: Int, val fragmentClass: String) {
        HOME("首页", R.drawable.icon_tab_home, R.raw.anim_tab_home, "com.norretor.collegelive.ui.main.home.HomeFragment"),
        FIND("发现", R.drawable.icon_tab_find, R.raw.anim_tab_find, "com.norretor.collegelive.ui.main.find.FindFragment"),
        CENTER("学习", R.drawable.icon_tab_center, R.raw.anim_tab_center, "com.norretor.collegelive.ui.main.center.CourseCenterFragment"),
        CIRCLE("圈子", R.drawable.icon_tab_circle, R.raw.anim_tab_circle, "com.norretor.collegelive.ui.main.circle.SocialCircleFragment"),
        MINE("我的", R.drawable.icon_tab_mine, R.raw.anim_tab_mine, "com.norretor.collegelive.ui.main.mine.MineFragment")
    }

    /**
     * Ties one tab to its page and its bar view; both are fixed for the life of this activity
     * instance.
     */
    class TabItem(val tab: TabEnum, val fragment: Fragment, val view: TabItemView)

    /**
     * Filled once in initViews in TabEnum order, so index i holds the tab whose ordinal is i.
     */
    private val tabItems = ArrayList<TabItem>()
    /**
     * Must be built in initViews before openIntentTab, switchTab or setHomeTab run, because
     * lateinit throws if it is read earlier.
     */
    private lateinit var navigationController: NavigationController

    /**
     * The whole setup sits in one try, so an exception at any step is logged and every later step
     * is skipped, the update check included.
     */
    override fun initViews() {
        try {
            val builder = binding.bottomTabStrip.custom()
            for (tab in TabEnum.values()) {
                val view = TabItemView(this).apply { bind(tab.title, tab.icon, tab.anim) }
                // After recreation the fragment manager still holds pages under their tab names,
                // which is the tag showTab adds them with. Those pages are reused instead of being
                // added a second time.
                val fragment = supportFragmentManager.findFragmentByTag(tab.name) ?: createFragment(tab)
                tabItems.add(TabItem(tab, fragment, view))
                builder.addItem(view)
            }
            navigationController = builder.build()
            navigationController.addTabItemSelectedListener(object : OnTabItemSelectedListener {
                override fun onSelected(index: Int, old: Int) {
                    // index is the builder's item position, which matches the position in
                    // tabItems.
                    showTab(tabItems[index])
                }

                // Selecting the tab that is already current does nothing.
                override fun onRepeat(index: Int) {}
            })
            // The first tab is shown directly; openIntentTab and routePush may then move away from
            // it.
            showTab(tabItems[0])
            openIntentTab(intent)
            routePush(intent)
            openSplashAd()
            WebViewInitializer.schedulePreload(this, binding.topLinearLayout)
            // The result sets the CENTER tab's notice dot; showTab clears that dot whenever CENTER
            // is opened.
            AutoRequest.params(CenterDotStatusParams).getLearnCenterFlag({ dot ->
                findTab(TabEnum.CENTER)?.view?.setNotice(dot)
            }, null, false, false)
            if (Constants.AppState.isDebugMode) {
                ReportDebugEvent()
            }
            // Posted: the check's loading dialog needs this page as the current (resumed) activity.
            window.decorView.post { UpdateUtils.checkUpdate(this, false, CheckAppUpdateAction(this)) }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /** A tab whose page class is not in this build shows an empty page. */
    private fun createFragment(tab: TabEnum): Fragment = try {
        // Builds the page by class name through the manager's FragmentFactory, so the factory's
        // constructor rules apply; by default that is a public no-argument constructor.
        supportFragmentManager.fragmentFactory.instantiate(classLoader, tab.fragmentClass)
    } catch (e: Fragment.InstantiationException) {
        Fragment()
    }

    /**
     * Hides every other added page and then shows this one, or adds it the first time, all in one
     * transaction. The tab name is used as the tag so initViews can find the page again.
     */
    private fun showTab(item: TabItem) {
        val transaction = supportFragmentManager.beginTransaction()
        // Only added pages can be hidden; a tab never shown has no page in the manager yet.
        tabItems.filter { it !== item && it.fragment.isAdded }.forEach { transaction.hide(it.fragment) }
        if (item.fragment.isAdded) transaction.show(item.fragment)
        else transaction.add(R.id.fl_content, item.fragment, item.tab.name)
        // Commits at once and even after state is saved. As a result, isAdded is already true on
        // the next showTab, and a call made after onSaveInstanceState does not throw.
        transaction.commitNowAllowingStateLoss()
        // Opening the learn center clears its notice dot.
        if (item.tab == TabEnum.CENTER) item.view.setNotice(false)
    }

    override fun onNewIntent(intent: Intent) {
        try {
            super.onNewIntent(intent)
            // setIntent makes later getIntent calls return this intent instead of the launch one.
            setIntent(intent)
            openIntentTab(intent)
            routePush(intent)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /** The TAB_ENUM extra, else the tab a page route left in Constants.AppState.currentTab. */
    private fun openIntentTab(intent: Intent) {
        // as? gives null for a missing or non-TabEnum extra, which falls back to currentTab; with
        // neither, nothing changes.
        val tab = intent.getSerializableExtra("TAB_ENUM") as? TabEnum ?: Constants.AppState.currentTab ?: return
        // Cleared before selecting, so a stored tab is used once.
        Constants.AppState.currentTab = null
        // The enum ordinal doubles as the index, because tabItems follows TabEnum order.
        navigationController.setSelect(tab.ordinal)
    }

    /** A notification's data (Constants.IntentKeys.PUSH_MSG_DATA) opens the page its router names. */
    private fun routePush(intent: Intent) {
        val data = intent.getStringExtra(Constants.IntentKeys.PUSH_MSG_DATA) ?: return
        // Removed before routing, so a later routePush on the same intent does not open the page
        // again. Because this happens first, malformed JSON that throws below also leaves the
        // extra gone.
        intent.removeExtra(Constants.IntentKeys.PUSH_MSG_DATA)
        // Gson returns null for JSON null, and routeToPage then receives a null router.
        val push: Map<String, Any>? = Gson().fromJson(data, MapTypeToken().type)
        // Only the router key is read, and any value is turned into text with toString.
        with(NavKt) { this@MainActivity.routeToPage(push?.get("router")?.toString()) }
    }

    /**
     * After a tap on the splash ad's button (SplashActivity sets Constants.AppState.isNotificationShown),
     * opens the ad that the splash stored under SPLASH_AD_NEW, as the other operation positions open theirs.
     */
    private fun openSplashAd() {
        // The flag is read and then cleared at once, so the ad opens once per tap.
        if (!Constants.AppState.isNotificationShown) return
        Constants.AppState.isNotificationShown = false
        // Gson returns null for null JSON input, which ends the method here.
        val info = Gson().fromJson(SpStore.getString(Constants.SpKeys.SPLASH_AD_NEW), OperationPositionInfo::class.java) ?: return
        // Any skipWebType other than 1, 2 or 3, including the default 0, opens nothing.
        when (info.skipWebType) {
            1 -> with(NavKt) { this@MainActivity.openWebView(info.linkUrl, linkType = info.linkType, thirdPartyName = info.thirdPartyName) }
            2 -> with(NavKt) { this@MainActivity.routeToPage(info.router) }
            // The mini program opens through the App instance rather than through this activity.
            3 -> App.instance.openMiniProgram(info.miniProgramOriginId, info.linkUrl, info.linkType, info.thirdPartyName)
        }
    }

    /**
     * Runs once the update check has passed (no update, or the dialog dismissed). The update itself
     * was shown by UpdateUtils' dialog; the tree holds no other notice for this step to show.
     */
    fun showUpdateNotice() {}

    /**
     * Returns the live backing list, so callers see later additions; its order is TabEnum order.
     */
    fun getTabItems(): List<TabItem> = tabItems

    /**
     * Null when initViews has not yet added the tab, or when it failed before reaching it.
     */
    fun findTab(tab: TabEnum): TabItem? = tabItems.firstOrNull { it.tab == tab }

    /** Selects the tab; its page reads the keyword from Constants.AppState.searchKeyword. */
    fun switchTab(tab: TabEnum, keyword: String) {
        try {
            // Stored before the selection so the keyword is already in place when the page is
            // shown; any failure is logged and not thrown.
            Constants.AppState.searchKeyword = keyword
            navigationController.setSelect(tab.ordinal)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * A measured height, so it stays 0 until layout has run.
     */
    fun getBottomBarHeight(): Int = binding.bottomLinearLayout.height

    /**
     * Also a measured height, and likewise 0 before the first layout pass.
     */
    fun getTabBarHeight(): Int = binding.bottomTabStrip.height

    fun setHomeTab(@DrawableRes icon: Int, text: String) {
        findTab(TabEnum.HOME)?.view?.apply {
            bind(text, icon, TabEnum.HOME.anim)
            // After rebinding, the checked look is set again from whether HOME is the controller's
            // selected index.
            setChecked(navigationController.selected == TabEnum.HOME.ordinal)
        }
    }

    fun setHomeTabText(text: String) {
        // Changes only the title and keeps the icon and animation.
        findTab(TabEnum.HOME)?.view?.setTitle(text)
    }

    /** A full-screen video covers the whole window, so the tab bar goes away meanwhile. */
    fun setVideoFullscreen(fullscreen: Boolean) {
        // Uses GONE rather than INVISIBLE, so the bar also gives up its layout space while the
        // video is full screen.
        binding.bottomLinearLayout.visibility = if (fullscreen) View.GONE else View.VISIBLE
    }
}
