/*
 * Centralizes in-app navigation as extension functions on Activity and Fragment. Most Fragment
 * variants find their host activity and forward to an Activity variant. The Activity variant
 * builds an Intent for ContainerActivity (a fragment class name plus a "bundle" extra), for
 * WebViewActivity, or for an external ACTION_VIEW target. routeToPage splits a router string of
 * the form page?key=value into a page name and string parameters, handles a set of named pages
 * itself, and otherwise resolves the page through RouterPageMap. When the user is logged in, the
 * WebView launchers add a token to the URL, read locally or fetched through AutoRequest depending
 * on Constants.AppState.isLocalTokenUsed. Many launchers catch exceptions and log them through
 * ExceptionLogger instead of rethrowing.
 */
package com.norretor.collegelive.utils.expandfun

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.chuanglan.shanyan_sdk.BiggieLivePlayBackFragment
import androidx.core.app.ActivityOptionsCompat
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ki4
import com.chuanglan.shanyan_sdk.ToastUtils
import androidx.core.os.bundleOf
import com.chuanglan.shanyan_sdk.NetworkInfo
import androidx.core.content.ContextCompat
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.App
import com.norretor.collegelive.Constants
import com.norretor.collegelive.base.BaseFragment
import com.norretor.collegelive.ui.ContainerActivity
import com.norretor.collegelive.ui.SplashActivity
import com.norretor.collegelive.ui.main.center.course.chapter.ChapterDetailFragment
import com.norretor.collegelive.ui.main.center.course.chapter.ChapterListFragment
import com.norretor.collegelive.ui.main.center.course.old.CourseDetailFragment
import com.norretor.collegelive.ui.web.WebViewActivity
import com.norretor.collegelive.utils.DialogUtil
import com.norretor.collegelive.utils.RouterPageMap
import com.norretor.collegelive.utils.business.MediaPlayerUtil
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

/**
 * Holds no state of its own beyond the constant below; opened pages get their input through Intent
 * extras, except the tab routes in routeToPage, which write to Constants.AppState.
 */
object NavKt {

    /**
     * Main screen is addressed by its fully qualified name and started with Intent.setClassName in
     * routeToPage, so this string must match the real activity class or the start fails.
     */
    private const val MAIN_ACTIVITY = "com.norretor.collegelive.ui.main.MainActivity"

    /**
     * 打开页面
     */
    fun Activity.openActivity(clazz: Class<*>?, bundle: Bundle = Bundle()) {
        // Extras from bundle are copied onto the intent; any failure in building or starting the
        // intent is logged and otherwise ignored.
        try {
            val intent = Intent(this, clazz)
            intent.putExtras(bundle)
            startActivity(intent)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 打开页面
     */
    fun Fragment.openActivity(clazz: Class<*>?, vararg pairs: Pair<String, Any?>) {
        // Vararg pairs are packed with bundleOf and handed to the Activity variant; when the
        // fragment is detached, activity is null and nothing happens.
        try {
            activity?.apply {
                this.openActivity(clazz, bundleOf(*pairs))
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Walks the superclass chain starting from the parent and compares simple names only, so any
     * ancestor whose simple name equals BaseFragment counts regardless of package. The passed
     * class itself is never compared, so BaseFragment itself yields false; reaching the null
     * superclass of Object ends the loop with false.
     */
    fun isBaseFragmentClass(className: Class<*>): Boolean {
        var parentClass: Class<*>? = className.superclass
        while (parentClass != null) {
            if (BaseFragment::class.java.simpleName == parentClass.simpleName)
                return true
            parentClass = parentClass.superclass
        }

        return false
    }

    /**
     * Expects the query part with its leading '?', as routeToPage produces it, and prefixes a
     * dummy http URL so Uri can parse it. Example: "?id=12&action=&x=a%20b" gives {id=12, x=a b};
     * action is dropped because its value is empty, and values come back decoded. For a repeated
     * key Uri returns the first value. Empty input returns an empty map, and a parse failure is
     * swallowed, returning whatever was collected.
     */
    fun parseQueryParams(param: String): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        try {
            if (param.isNotEmpty()) {
                val uri = Uri.parse("http://host/path${param}")
                val set: Set<String> = uri.getQueryParameterNames()

                for (s in set) {
                    if (s.isEmpty()) continue
                    uri.getQueryParameter(s)?.apply {
                        if (this.isNotEmpty()) {
                            hashMap[s] = this
                        }
                    }
                }
            }
        } catch (_: Exception) {
        }

        return hashMap
    }

    /**
     * 路由转跳
     */
    fun Any.routeToPage(context: Activity, router: String?) {
        // Router is page or page?query. Example: "chapterDetailPage?chapterId=3&id=12" splits at
        // the first '?' into page "chapterDetailPage" and "?chapterId=3&id=12", which
        // parseQueryParams turns into {chapterId=3, id=12}. Pages listed in the when below are
        // handled inline and return; any other page goes through RouterPageMap. Null or empty
        // router returns at once, and the outer catch swallows every exception without logging, so
        // a failed start leaves the screen unchanged.
        try {
            if (router.isNullOrEmpty()) {
                return
            }

            var page = router
            var queryParams = ""
            val i = page.indexOf("?")

            if (i > -1) {
                page = page.substring(0, i)
                queryParams = router.substring(i)
            }

            val params = parseQueryParams(queryParams)
            when (page) {
                "servicePage" -> {
                    //客服页面
                    App.instance.openKefu(context, "")
                    return
                }

                "bookDetailPage" -> {
                    //书籍详情
                    val bookId = params["id"]
                    // bookId is nullable, so a route without id appends the text "null" to the
                    // base URL.
                    val url = Constants.getShareUrlConfig().BOOK_DETAIL + bookId
                    context.startWebViewWithWX(url)
                    return
                }

                "courseDetailPage" -> {
                    //课程详情页

                    var courseId = ""
                    // Every parameter, id included, is forwarded as a string extra to whichever
                    // fragment is chosen; only id is also kept as courseId for the request.
                    val bundle = Bundle()
                    for (key in params.keys) {
                        val value = params[key]
                        bundle.putString(key, value)
                        when (key) {
                            "id" -> {
                                courseId = value ?: ""
                            }

                            "action" -> {}
                        }
                    }

                    //详情logic数据加载
                    AutoRequest.params {
                        try {
                            put("courseId", courseId)
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }.getCourseDetailV2(
                        { data ->
                            try {
                                // Page is chosen only after the detail request succeeds: isPay
                                // true opens the chapter list, otherwise the course detail page,
                                // both in ContainerActivity with the same bundle. The error
                                // callback is empty, so a failed request opens nothing.
                                val hasJoin =
                                    data.isPay
                                val fragment =
                                    if (hasJoin) ChapterListFragment::class.java.canonicalName
                                    else CourseDetailFragment::class.java.canonicalName

                                context.startContainerActivity(fragment, bundle)
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        },
                        { },
                        true,
                    )

                    return
                }

                "trainingCampPage",
                "minePage",
                "circlePage",
                "qualityCoursePage",
                "homePage",
                "beginnerCampPage",
                "circleVipPage",
                "discoverPage" -> {
                    // Tab routes pass nothing in the intent; the tab and search keyword go into
                    // Constants.AppState first. currentTab becomes null and searchKeyword empty
                    // when the page has no entry in the matching map, and the parsed query params
                    // are not used.
                    Constants.AppState.currentTab =
                        if (Constants.AppState.pageTabMap.containsKey(page)) Constants.AppState.pageTabMap[page]
                        else null
                    var searchKeyword = ""
                    if (Constants.AppState.tabRouteMap.containsKey(page)) {
                        searchKeyword = Constants.AppState.tabRouteMap[page]
                            ?: Constants.AppState.tabRouteMap[page].toString()
                    }
                    Constants.AppState.searchKeyword = searchKeyword
                    // Logged-out users are sent to SplashActivity instead of the main screen.
                    val clazz =
                        if (App.instance.isLoggedIn()) MAIN_ACTIVITY
                        else SplashActivity::class.java.name

                    val intent = Intent().setClassName(context, clazz)
                    // With NEW_TASK plus CLEAR_TOP, an instance already in the task is brought to
                    // the front and the activities above it are finished, instead of a new copy
                    // being stacked.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    context.startActivity(intent)
                    return
                }

                "feedBackPage" -> {
                    //意见反馈，同我的页的反馈入口
                    context.startWebViewWithWX(Constants.getShareUrlConfig().feedBack)
                    return
                }

                "masterReplayPage" -> {
                    //录播课
                    context.startContainerActivity(BiggieLivePlayBackFragment::class.java.canonicalName)
                    return
                }

                "chapterDetailPage" -> {
                    // Both chapterId and id are required; if either is missing the route is
                    // consumed and nothing opens.
                    if (params.containsKey("chapterId") && params.containsKey("id")) {
                        context.startContainerWithPairs(
                            ChapterDetailFragment::class.java.canonicalName,

                            "CHAPTER_ID" to params["chapterId"].toString(),
                            "COURSE_ID" to params["id"].toString(),
                        )
                    }

                    return
                }

                "likePage", "lastReadPage", "collectPage", "commentPage" -> {
                    // 按页面名选中对应页签
                    var selectIndex = 0
                    // Index mapping: collectPage 0, commentPage 1, likePage 2, lastReadPage 3,
                    // passed as SELECT_INDEX to ki4 inside ContainerActivity.
                    when (page) {
                        "likePage" -> selectIndex = 2
                        "lastReadPage" -> selectIndex = 3
                        "collectPage" -> selectIndex = 0
                        "commentPage" -> selectIndex = 1
                        else -> {}
                    }

                    context.startContainerActivity(
                        ki4::class.java.canonicalName,
                        bundleOf("SELECT_INDEX" to selectIndex)
                    )
                    return
                }
            }

            // A page with no RouterPageMap entry ends the route silently.
            val className = RouterPageMap.classNameByPageName[page] ?: return

            // WebViewActivity is not started directly: its address must come from the URL
            // parameter, and the remaining parameters become string extras.
            if (className == WebViewActivity::class.java.canonicalName) {
                //webView拦截
                var webUrl = ""
                val bundle = Bundle()
                for (key in params.keys) {
                    val value = params[key]
                    when (key) {
                        "URL" -> {
                            webUrl = if (value != null) {
                                URLDecoder.decode(value, "utf-8")
                            } else {
                                continue
                            }
                        }

                        else -> {
                            bundle.putString(key, value)
                        }
                    }
                }

                // Without a URL a toast is shown; with one, the page opens through
                // startWebViewWithWX, which appends a logged-in user's token.
                if (webUrl.isNullOrEmpty()) {
                    ToastUtils.show(this, "url不能为空")
                } else {
                    context.startWebViewWithWX(webUrl, bundle)
                }

                return
            }

            // Other mapped names are loaded reflectively, and every parameter is copied as a
            // string extra. BaseFragment subclasses open inside ContainerActivity; any other class
            // is started as an activity.
            val clazz: Class<*> = Class.forName(className)
            val bundle = Bundle()
            for (key in params.keys) {
                val value = params[key]
                bundle.putString(key, value)
            }

            if (isBaseFragmentClass(clazz)) {
                // These two pages also get an integer EXTRA_TYPE, 0 for privacySettingPage and 2
                // for pushSettingPage; other fragment pages get none.
                when (page) {
                    "privacySettingPage" -> bundle.putInt("EXTRA_TYPE", 0)
                    "pushSettingPage" -> bundle.putInt("EXTRA_TYPE", 2)
                }
                context.startContainerActivity(className, bundle)
            } else {
                val intent = Intent()
                intent.setClass(context, clazz)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 打开url scheme
     */
    fun Activity.openUriScheme(scheme: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(scheme))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // MATCH_DEFAULT_ONLY restricts the check to activities that accept the default
            // category, which are the ones an implicit startActivity can reach. When nothing
            // handles the scheme, a toast is shown instead of starting.
            if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                startActivity(intent)
            } else {
                ToastUtils.show(this, "app不存在")
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 打开url scheme
     */
    fun Fragment.openUriScheme(scheme: String) {
        try {
            activity?.apply {
                this.openUriScheme(scheme)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 打开容器页面
     */
    fun Activity.startContainerActivity(
        canonicalName: String?,
        bundle: Bundle = Bundle(),
        data: Uri? = null
    ) {
        try {
            // ContainerActivity receives the fragment class name under "fragment" and its
            // arguments under "bundle". Every ContainerActivity launcher in this object builds
            // these same two keys, so a key change must be made in each of them.
            val intent = Intent(this, ContainerActivity::class.java)
            intent.putExtra("fragment", canonicalName)
            intent.putExtra("bundle", bundle)
            if (data != null)
                intent.data = data
            startActivity(intent)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 打开容器页面
     */
    fun Activity.startContainerWithPairs(
        canonicalName: String?,
        vararg pairs: Pair<String, Any?>
    ) {
        // bundleOf throws for value types a Bundle cannot hold; that exception is logged here.
        try {
            startContainerActivity(
                canonicalName,
                bundleOf(*pairs)
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 打开容器页面
     */
    fun Fragment.startContainerActivity(canonicalName: String?, bundle: Bundle = Bundle()) {
        // Inside apply the activity is the implicit receiver, so this call resolves to the
        // Activity extension rather than recursing into this Fragment one.
        try {
            activity?.apply {
                startContainerActivity(canonicalName, bundle)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 打开容器页面
     */
    fun Fragment.startContainerFromFragmentWithPairs(
        canonicalName: String?,
        vararg pairs: Pair<String, Any?>
    ) {
        try {
            activity?.apply {
                startContainerActivity(
                    canonicalName,
                    bundleOf(*pairs)
                )
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 打开容器页面 forResult
     */
    fun Activity.startContainerForResult(
        canonicalName: String?,
        requestCode: Int,
        bundle: Bundle = Bundle(),
    ) {
        try {
            val intent = Intent(this, ContainerActivity::class.java)
            intent.putExtra("fragment", canonicalName)
            intent.putExtra("bundle", bundle)
            // The result comes back to this activity's onActivityResult under requestCode.
            startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 打开容器页面 forResult
     */
    fun Fragment.startContainerForResultFromFragment(
        canonicalName: String?,
        requestCode: Int,
        vararg pairs: Pair<String, Any?>
    ) {
        try {
            activity?.apply {
                val bundle = bundleOf(*pairs)
                val intent = Intent(this@apply, ContainerActivity::class.java)
                intent.putExtra("fragment", canonicalName)
                intent.putExtra("bundle", bundle)
                // Started through the Fragment, not its activity, so the result is delivered to
                // this fragment's onActivityResult; the activity only serves as the intent's
                // context.
                this@startContainerForResultFromFragment.startActivityForResult(intent, requestCode)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 打开容器页面 参数为转场动画参数
     */
    fun Fragment.startContainerWithSharedElements(
        canonicalName: String?,
        bundle: Bundle = Bundle(),
        vararg viewPairs: androidx.core.util.Pair<View, String>
    ) {
        // Each view's transitionName is set to its paired string before the options are built,
        // since scene transitions match shared views by transition name. requireActivity throws
        // when the fragment is detached, and that exception is logged.
        try {
            viewPairs.forEach {
                it.first.transitionName = it.second
            }
            val activity = this.requireActivity()
            val intent = Intent(this.activity, ContainerActivity::class.java)
            intent.putExtra("fragment", canonicalName)
            intent.putExtra("bundle", bundle)
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this.activity as Activity, *viewPairs)
            ContextCompat.startActivity(activity, intent, options.toBundle())
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 打开WebView
     */
    fun Activity.startWebView(url: String?, bundle: Bundle = Bundle(), type: Int = 1, productName: String? = "") {
        // URL is written into the caller's bundle before branching. Type 2 opens the address in an
        // external app through ACTION_VIEW, only after the confirmation dialog; any other type
        // opens WebViewActivity at once. The launch is wrapped in func so the same code runs
        // either immediately or from the dialog's confirm callback. Null or empty url does
        // nothing.
        try {
            if (url.isNullOrEmpty()) return
            bundle.putString("URL", url)
            val func = {
                try {
                    if (type == 2) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    } else {
                        openActivity(WebViewActivity::class.java, bundle)
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            if (type == 2) {
                var message = "您即将离开云学进入第三方产品页面"
                // A non-empty productName is named in the prompt; otherwise a generic prompt is
                // used.
                if (!productName.isNullOrEmpty()) {
                    message = "“云学”要打开“$productName”，是否继续？"
                }
                DialogUtil.showSelectCommonDialog(this, "", message) {
                    func()
                }
            } else {
                func()
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 打开WebView
     */
    fun Fragment.openWebViewFromFragment(
        url: String?
    ) {
        try {
            activity?.apply {
                this.startWebView(url)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 打开直播WebView
     */
    fun Activity.startWebViewWithLive(
        url: String?,
        isBackToMain: Boolean = false,
        isAddToken: Boolean = true,
        type: Int = 1
    ) {
        // Builds the live URL on one of three paths. Logged out, the URL is decoded and only
        // netType is added. Logged in with isLocalTokenUsed, the local token and netType are
        // added; otherwise the token comes from a getCustomerInfo request. Example: page?x=1 with
        // token t becomes page?x=1&token=t&netType=<type>. Every page opened here gets URL,
        // EXTRA_BUSINESS_TYPE_LIVE=true and EXTRA_BACK_TO_MAIN.
        if (url.isNullOrEmpty()) return
        if (!App.instance.isLoggedIn()) {
            // Decoding falls back to the raw url when URLDecoder rejects malformed percent escapes
            // with IllegalArgumentException.
            var myUrl = try { URLDecoder.decode(url, "utf-8") } catch (e: IllegalArgumentException) { url }
            if (isAddToken) {
                // isAddToken also governs netType here, although no token is added; the separator
                // is '&' when the URL already has a query, otherwise '?'.
                myUrl += (if (myUrl.contains("?")) "&" else "?") + "netType=${NetworkInfo.networkType()}"
            }
            val bundle = Bundle()
            bundle.putString("URL", myUrl)
            bundle.putBoolean("EXTRA_BUSINESS_TYPE_LIVE", true)
            bundle.putBoolean("EXTRA_BACK_TO_MAIN", isBackToMain)

            val func = {
                try {
                    openActivity(WebViewActivity::class.java, bundle)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            if (type == 2) {
                DialogUtil.showSelectCommonDialog(
                    this, "", "您即将离开云学进入第三方产品页面"
                ) {
                    func()
                }
            } else {
                func()
            }
            // Runs right after the page starts or the dialog is shown, so with type 2 audio stops
            // before the user answers.
            MediaPlayerUtil.closeIfPlaying()
            return
        }

        if (Constants.AppState.isLocalTokenUsed) {
            try {
                val user = App.instance.user
                // An empty local token opens nothing on this path.
                if (!TextUtils.isEmpty(user.token)) {
                    var myUrl = URLDecoder.decode(url, "utf-8")
                    if (isAddToken) {
                        myUrl += (if (myUrl.contains("?")) "&" else "?") + "token="
                        myUrl += user.token + "&netType=${NetworkInfo.networkType()}"
                    }
                    val bundle = Bundle()
                    bundle.putString("URL", myUrl)
                    bundle.putBoolean("EXTRA_BUSINESS_TYPE_LIVE", true)
                    bundle.putBoolean("EXTRA_BACK_TO_MAIN", isBackToMain)

                    val func = {
                        try {
                            openActivity(WebViewActivity::class.java, bundle)
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }

                    if (type == 2) {
                        DialogUtil.showSelectCommonDialog(
                            this, "", "您即将离开云学进入第三方产品页面"
                        ) {
                            func()
                        }
                    } else {
                        func()
                    }
                    // 进入网页前停止音频播放
                    MediaPlayerUtil.closeIfPlaying()
                }
            } catch (e: UnsupportedEncodingException) {
            }
        } else {
            // The stored token is sent to getCustomerInfo and the token in the response is used;
            // only a success callback is passed, and an empty returned token opens nothing.
            AutoRequest.params {
                try {
                    put("token", App.instance.user.token)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }.getCustomerInfo({
                try {
                    if (!TextUtils.isEmpty(it.token)) {
                        var myUrl = URLDecoder.decode(url, "utf-8")
                        if (isAddToken) {
                            myUrl += (if (myUrl.contains("?")) "&" else "?") + "token="
                            myUrl += it.token + "&netType=${NetworkInfo.networkType()}"
                        }
                        val bundle = Bundle()
                        bundle.putString("URL", myUrl)
                        bundle.putBoolean("EXTRA_BUSINESS_TYPE_LIVE", true)
                        bundle.putBoolean("EXTRA_BACK_TO_MAIN", isBackToMain)

                        val func = {
                            try {
                                openActivity(WebViewActivity::class.java, bundle)
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }

                        if (type == 2) {
                            DialogUtil.showSelectCommonDialog(
                                this, "", "您即将离开云学进入第三方产品页面"
                            ) {
                                func()
                            }
                        } else {
                            func()
                        }

                        // 进入网页前停止音频播放
                        MediaPlayerUtil.closeIfPlaying()
                    }
                } catch (e: UnsupportedEncodingException) {
                }
            })
        }
    }

    /**
     * 打开直播WebView
     */
    fun Fragment.openLiveWebViewFromFragment(
        url: String?,
        isBackToMain: Boolean = false,
        isAddToken: Boolean = true,
        type: Int = 1
    ) {
        // Forwards to the Activity variant when attached; a detached fragment does nothing.
        try {
            activity?.apply {
                this.startWebViewWithLive(url, isBackToMain, isAddToken, type)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 打开WebView
     */
    fun Activity.startWebViewWithWX(
        url: String?,
        bundle: Bundle = Bundle(),
        type: Int = 1,
        productName: String? = ""
    ) {
        // Unlike startWebViewWithLive, the URL is not decoded and only token is appended, never
        // netType. Logged-out users get the URL unchanged through startWebView. Example: page?x=1
        // with token t becomes page?x=1&token=t, and page becomes page?token=t. An empty token,
        // local or fetched, opens nothing.
        try {
            if (url.isNullOrEmpty()) return
            if (!App.instance.isLoggedIn()) {
                this.startWebView(url, bundle, type, productName)
                return
            }


            if (Constants.AppState.isLocalTokenUsed) {
                // ifEmpty turns an empty token into null, so the apply block, where this is the
                // token string, runs only for a non-empty token.
                App.instance.user.token
                    .let { it.ifEmpty { null } }
                    ?.apply {
                        val connectMark = if (url.contains("?")) "&" else "?"
                        val urlWithToken = url + connectMark + "token=" + this
                        this@startWebViewWithWX.startWebView(
                            urlWithToken,
                            bundle,
                            type,
                            productName
                        )
                    }
            } else {
                //请求接口
                AutoRequest.params {
                    try {
                        put("token", App.instance.user.token)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }.getCustomerInfo({
                    // Runs in the getCustomerInfo success callback, so the page opens only after
                    // the request returns, using the token from the response rather than the local
                    // one.
                    try {
                        //获取token
                        val token = it.token
                            .let { it.ifEmpty { null } }
                            ?.apply {
                                val connectMark = if (url.contains("?")) "&" else "?"
                                val urlWithToken = url + connectMark + "token=" + this
                                this@startWebViewWithWX.startWebView(
                                    urlWithToken,
                                    bundle,
                                    type,
                                    productName
                                )
                            }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                })
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 打开WebView
     */
    fun Fragment.openWebViewWithLoginFromFragment(
        url: String?,
        bundle: Bundle = Bundle(),
        type: Int = 1,
        productName: String? = ""
    ) {
        // Bundle, type and productName pass straight through to startWebViewWithWX on the host
        // activity.
        try {
            activity?.apply {
                this.startWebViewWithWX(url, bundle, type, productName)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 打开WebView
     */
    fun Fragment.openWebViewWithPairsFromFragment(
        url: String?,
        vararg pairs: Pair<String, Any?>,
    ) {
        // Pairs become the bundle that startWebView later adds URL to.
        try {
            activity?.apply {
                this.startWebViewWithWX(url, bundleOf(*pairs))
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 路由转跳
     */
    fun Activity.routeToPage(router: String?) = routeToPage(this, router)

    /**
     * Like the routeToPage alias above, this passes the activity both as receiver and as context
     * of the Any.routeToPage extension.
     */
    fun Activity.navigateByRouter(router: String?) = routeToPage(this, router)

    /**
     * 打开页面：target 为页面类名时打开容器页或 Activity，否则当作网址交给 web
     */
    private fun Activity.openTarget(target: String?, bundle: Bundle, web: Activity.(String) -> Unit) {
        // target is tried first as a class name. A BaseFragment subclass opens in
        // ContainerActivity and any other class starts as an activity. A string that names no
        // class, such as a URL, throws ClassNotFoundException and is handed to web. Null or empty
        // target does nothing.
        if (target.isNullOrEmpty()) return
        val clazz = try {
            Class.forName(target)
        } catch (e: ClassNotFoundException) {
            null
        }
        when {
            clazz == null -> web(target)
            isBaseFragmentClass(clazz) -> startContainerActivity(target, bundle)
            else -> openActivity(clazz, bundle)
        }
    }

    fun Fragment.navigate(target: String?, bundle: Bundle? = null, linkType: Int? = 1, thirdPartyName: String? = "") {
        // A null bundle becomes an empty one and a null linkType becomes 1; web targets go through
        // startWebViewWithWX, which adds a logged-in user's token.
        activity?.openTarget(target, bundle ?: Bundle()) { startWebViewWithWX(it, bundle ?: Bundle(), linkType ?: 1, thirdPartyName) }
    }

    fun Activity.openContainer(target: String?, bundle: Bundle = Bundle()) {
        // Web targets use startWebView here, so no token is appended, unlike navigate.
        openTarget(target, bundle) { startWebView(it, bundle) }
    }

    fun Activity.startContainer(target: String?, bundle: Bundle = Bundle()) {
        // Same dispatch as openContainer.
        openTarget(target, bundle) { startWebView(it, bundle) }
    }

    fun Fragment.startContainer(target: String?, bundle: Bundle = Bundle()) {
        // Does nothing when the fragment has no host activity.
        activity?.startContainer(target, bundle)
    }

    fun Activity.openPage(target: String?, linkType: Int? = 1, thirdPartyName: String? = "") {
        // Web targets start from an empty bundle and use linkType, where 2 means an external app
        // after confirmation and null falls back to 1.
        openTarget(target, Bundle()) { startWebViewWithWX(it, Bundle(), linkType ?: 1, thirdPartyName) }
    }

    /**
     * Starts clazz as an activity with no extras.
     */
    fun Activity.openPage(clazz: Class<*>) = openActivity(clazz)

    /**
     * Unlike Activity.openPage, the string is always treated as a URL, never as a class name.
     */
    fun Fragment.openPage(url: String?) {
        activity?.startWebViewWithWX(url)
    }

    /**
     * 打开容器页面
     */
    fun Fragment.startContainerFromFragment(canonicalName: String?, bundle: Bundle = Bundle()) =
        startContainerActivity(canonicalName, bundle)

    /**
     * Fragment and Activity overloads both end in Activity.startContainerActivity.
     */
    fun Fragment.navigateTo(canonicalName: String?, bundle: Bundle = Bundle()) = startContainerActivity(canonicalName, bundle)

    fun Activity.navigateTo(canonicalName: String?, bundle: Bundle = Bundle()) = startContainerActivity(canonicalName, bundle)

    /**
     * This alias and the next five forward their arguments unchanged to startContainerActivity.
     */
    fun Fragment.navigateToFragment(canonicalName: String?, bundle: Bundle = Bundle()) =
        startContainerActivity(canonicalName, bundle)

    fun Fragment.startPage(canonicalName: String?, bundle: Bundle = Bundle()) = startContainerActivity(canonicalName, bundle)

    fun Fragment.startContainerWithBundle(canonicalName: String?, bundle: Bundle) = startContainerActivity(canonicalName, bundle)

    fun Activity.startContainerWithBundle(canonicalName: String?, bundle: Bundle) = startContainerActivity(canonicalName, bundle)

    fun Activity.openContainerFragment(canonicalName: String?, bundle: Bundle = Bundle()) =
        startContainerActivity(canonicalName, bundle)

    fun Activity.startFragment(canonicalName: String?, bundle: Bundle) = startContainerActivity(canonicalName, bundle)

    /**
     * Pair form goes through startContainerWithPairs, so a value bundleOf cannot hold is logged
     * rather than thrown.
     */
    fun Activity.startFragment(canonicalName: String?, vararg pairs: Pair<String, Any?>) =
        startContainerWithPairs(canonicalName, *pairs)

    /**
     * Forwards to Fragment.openActivity, which finds the host activity and packs the pairs with
     * bundleOf.
     */
    fun Fragment.startActivityFromFragment(clazz: Class<*>?, vararg pairs: Pair<String, Any?>) = openActivity(clazz, *pairs)

    fun Fragment.openUriSchemeFromFragment(scheme: String) = openUriScheme(scheme)

    /**
     * 打开WebView
     */
    fun Activity.openWebView(url: String?, extras: Bundle = Bundle(), linkType: Int? = 1, thirdPartyName: String? = "") =
        startWebView(url, extras, linkType ?: 1, thirdPartyName)

    /**
     * isLive selects the live WebView with its default options; otherwise plain startWebView,
     * which adds no token.
     */
    fun Activity.openWebView(url: String?, isLive: Boolean) =
        if (isLive) startWebViewWithLive(url) else startWebView(url)

    fun Fragment.openWebView(url: String?) = openWebViewFromFragment(url)

    /**
     * Opens url through startWebView with type 1, so it goes to WebViewActivity without a token.
     */
    fun Activity.pushPage(url: String?, bundle: Bundle = Bundle()) = startWebView(url, bundle)

    /**
     * 打开WebView，已登录时带上token
     */
    fun Activity.openWebViewWithLogin(url: String?) = startWebViewWithWX(url)

    fun Fragment.openWebViewWithLogin(url: String?) = openWebViewWithLoginFromFragment(url)

    /**
     * A null linkType falls back to 1 before reaching startWebViewWithWX.
     */
    fun Activity.openWebPage(url: String?, linkType: Int? = 1, thirdPartyName: String? = "") =
        startWebViewWithWX(url, Bundle(), linkType ?: 1, thirdPartyName)

    fun Fragment.openWebPage(url: String?, linkType: Int? = 1, thirdPartyName: String? = "") =
        openWebViewWithLoginFromFragment(url, Bundle(), linkType ?: 1, thirdPartyName)

    /**
     * A null bundle is replaced with an empty one before forwarding.
     */
    fun Fragment.openLinkFromFragment(url: String?, bundle: Bundle? = null, linkType: Int? = 1, thirdPartyName: String? = "") =
        openWebViewWithLoginFromFragment(url, bundle ?: Bundle(), linkType ?: 1, thirdPartyName)

    fun Fragment.openContainerPage(url: String?, linkType: Int? = 1, thirdPartyName: String? = "") =
        openWebViewWithLoginFromFragment(url, Bundle(), linkType ?: 1, thirdPartyName)

    fun Fragment.openUrlFromFragment(url: String?) = openWebViewWithLoginFromFragment(url)

    /**
     * This alias and the next three are identical calls to startWebViewWithWX with default
     * options.
     */
    fun Activity.openUrl(url: String?) = startWebViewWithWX(url)

    fun Activity.openUrlFromActivity(url: String?) = startWebViewWithWX(url)

    fun Activity.openWeb(url: String?) = startWebViewWithWX(url)

    fun Activity.openLinkInActivity(url: String?) = startWebViewWithWX(url)

    /**
     * 打开链接；直播链接用直播WebView
     */
    fun Activity.openLink(url: String?, isLive: Boolean = false) =
        if (isLive) startWebViewWithLive(url) else startWebViewWithWX(url)

    /**
     * Does nothing when detached; otherwise chooses the live launcher or the token-adding one.
     */
    fun Fragment.openLink(url: String?, isLive: Boolean = false) {
        activity?.openLink(url, isLive)
    }

    fun Fragment.openWebUrl(url: String?, isLive: Boolean = false) = openLink(url, isLive)

    /**
     * 打开直播WebView，全屏时隐藏标题栏
     */
    fun Activity.openLiveWebView(url: String?, isFullscreen: Boolean = false) {
        // fullScreen=1 is appended before startWebViewWithLive, which then decodes the URL and
        // adds its own parameters. Example: page?x=1 with isFullscreen becomes
        // page?x=1&fullScreen=1, then page?x=1&fullScreen=1&token=t&netType=<type> for a logged-in
        // user whose token is t.
        if (url.isNullOrEmpty()) return
        startWebViewWithLive(if (isFullscreen) url + (if (url.contains("?")) "&" else "?") + "fullScreen=1" else url)
    }

    /**
     * Uses every default of the live launcher: isBackToMain false, isAddToken true, type 1.
     */
    fun Fragment.openLiveUrl(url: String?) = openLiveWebViewFromFragment(url)
}
