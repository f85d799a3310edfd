/*
 * Wires the app into a tracking library at startup by filling the library's global `TrackConfig`
 * settings with lambdas that read app state whenever they are called. `init` should run once with
 * the `App` instance before any event is tracked. When the project flag is on, it also starts the
 * SDK with the configured keys. Events the library collects go out through `reportCallBack`, which
 * wraps them in a `QNEventRequest` call. Page resolution reads and writes the shared
 * `App.app.currentActivity` and `currentFragment`, and it assumes pages extend `BaseActivity` or
 * `BaseFragment`.
 */
package com.norretor.collegelive.utils.track

import com.chuanglan.shanyan_sdk.BiggieLivePlayBackFragment
import com.chuanglan.shanyan_sdk.ClassNameRegistry
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.MineSocialCircleFragment
import com.chuanglan.shanyan_sdk.PlatformUtils
import com.chuanglan.shanyan_sdk.SpStore
import com.chuanglan.shanyan_sdk.TrackInitializer
import com.norretor.collegelive.App
import com.norretor.collegelive.Constants
import com.norretor.collegelive.api.QNEventRequest
import com.norretor.collegelive.base.BaseActivity
import com.norretor.collegelive.base.BaseFragment
import com.norretor.collegelive.ui.ContainerActivity
import com.norretor.collegelive.ui.main.MainActivity
import com.norretor.collegelive.ui.main.center.CourseCenterFragment
import com.norretor.collegelive.ui.main.center.course.old.CourseDetailFragment
import com.norretor.collegelive.ui.main.circle.BiggieHomeFragment
import com.norretor.collegelive.ui.main.circle.SocialCircleFragment
import com.norretor.collegelive.ui.main.find.FindFragment
import com.norretor.collegelive.utils.business.CommonUtils
import com.norretor.track.TrackConfig
import com.norretor.track.TrackConfig.OptionalParams

object QniuEventTrack {

    fun init(instance: App) {
        // Any exception during setup is logged, and every assignment after the failing one is
        // skipped. Exceptions thrown later inside the assigned lambdas are not caught by this
        // block.
        try {
            // The SDK is started only when the flag is set at init time. The `slsEnable` provider
            // below reads the same flag again on each call.
            if (Constants.AppState.isSlsEnabled) {
                TrackInitializer.init(
                    app = instance,
                    debug = false,
                    project = "qiniu",
                    accessKeyId = Constants.AppState.slsAccessKey,
                    accessKeySecret = Constants.AppState.slsSecretKey,
                )
            }
            // Each setting is a lambda, so it returns the value at the time of the call rather
            // than the value during `init`.
            TrackConfig.Constants.Temp.slsEnable = {
                Constants.AppState.isSlsEnabled
            }
            // `orEmpty()` turns null device fields into "" so each optional parameter is always a
            // non-null string.
            OptionalParams.optionalB = {
                Constants.DeviceInfo.userAgent.orEmpty()
            }
            OptionalParams.optionalC = {
                Constants.DeviceInfo.channel.orEmpty()
            }
            OptionalParams.optionalD = {
                Constants.DeviceInfo.oaid.orEmpty()
            }
            OptionalParams.optionalE = {
                Constants.DeviceInfo.androidId.orEmpty()
            }
            OptionalParams.optionalF = {
                Constants.DeviceInfo.deviceBrand.orEmpty()
            }
            OptionalParams.optionalG = {
                Constants.DeviceInfo.deviceModel.orEmpty()
            }
            TrackConfig.appContext = { instance }
            TrackConfig.trackEnabled = false
            // The learn number comes only from a logged-in user. Logged out, or a null number,
            // both give "".
            TrackConfig.learnNumber = {
                if (App.app.isLoggedIn()) {
                    App.app.user.learnNumber ?: ""
                } else {
                    ""
                }
            }
            TrackConfig.deviceMockId = {
                SpStore.getString("ANDROID_ID") ?: ""
            }
            TrackConfig.oaid = {
                SpStore.getString("OAID")
            }
            TrackConfig.applicationId = {
                "com.norretor.collegelive"
            }
            TrackConfig.appChannel = {
                CommonUtils.getChannel(App.app)
            }
            // The callback builds the request map and passes `success` and `fail` so the library
            // hears the result. If building or sending throws synchronously, the exception is
            // logged and neither callback is invoked from here.
            TrackConfig.reportCallBack = { data, encrypted, success, fail ->
                try {
                    //上报埋点
                    QNEventRequest.trackEvent({ it.apply {
                        put("url", Constants.Server.getTrackHost() + "/api/v1/tracker/trackEvent")
                        put("project", "qiniu")
                        put("sub_project", "app")
                        // Gives the current epoch milliseconds as a decimal string, e.g. 123456
                        // becomes "123456".
                        val format = String.format("%s", System.currentTimeMillis())
                        put("report_time", format)
                        // Sends "3" when `PlatformUtils.isThirdPlatform()` is true and "2"
                        // otherwise.
                        put("platform_mapping_id", if (PlatformUtils.isThirdPlatform()) "3" else "2")
                        put("is_encrypted", encrypted)
                        put("props", data)
                    } }, {
                        success()
                    }, {
                        fail()
                    }, false, false)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            TrackConfig.pageIdMap = {
                ClassNameRegistry.canonicalNames
            }
            // Inside `ContainerActivity` or `MainActivity`, the page name comes from the current
            // fragment. Any other `BaseActivity` supplies its own class name, and all remaining
            // activities give "".
            TrackConfig.fallbackName = {
                val activity = App.app.currentActivity
                if ((activity is ContainerActivity) || (activity is MainActivity)) {
                    App.app.currentFragment?.className.toString()
                } else if (activity is BaseActivity<*>) {
                    val baseActivity = App.app.currentActivity as? BaseActivity<*>
                    baseActivity?.className.toString()
                } else {
                    ""
                }
            }
            TrackConfig.Constants.Temp.trackEventClose = {
                Constants.AppState.isTrackEventClosed
            }
            TrackConfig.Constants.Temp.trackEventReport = {
                Constants.AppState.isTrackingAllowed
            }
            TrackConfig.Constants.Temp.appStartTimeStamp = {
                Constants.AppState.lastSyncTime
            }
            TrackConfig.Constants.Temp.sessionId = {
                Constants.AppState.deviceToken
            }
            TrackConfig.Constants.Temp.coldSessionId = {
                Constants.AppState.deviceSessionId
            }
            // The post-increment returns the shared counter and then advances it. If `currentPage`
            // is 5, this call returns 5 and the next returns 6.
            TrackConfig.Constants.Temp.serialNum = {
                (Constants.AppState.currentPage++)
            }
            TrackConfig.Constants.Temp.isColdStart = {
                Constants.AppState.isTrackingEnabled
            }
            /* 页面相关 */
            TrackConfig.PageResolvers.fragmentFilter = {
                it is BiggieLivePlayBackFragment || it is SocialCircleFragment || it is FindFragment || it is CourseCenterFragment || it is CourseDetailFragment || it is MineSocialCircleFragment
            }
            // Records the fragment the library reports as current. A fragment that is not a
            // `BaseFragment` fails the cast; the exception is logged and `currentFragment` keeps
            // its old value.
            TrackConfig.PageResolvers.setCurrentFragment = {
                try {
                    App.app.currentFragment = it as BaseFragment<*>
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            // These fragment resolvers cast without a check, so the library must only pass
            // `BaseFragment` instances. Otherwise a `ClassCastException` escapes the lambda.
            TrackConfig.PageResolvers.getPageIdByFragment = {
                (it as BaseFragment<*>).className
            }
            TrackConfig.PageResolvers.getPageTitleByFragment = {
                (it as BaseFragment<*>).pageTag
            }
            TrackConfig.PageResolvers.getPageContentIdByFragment = {
                (it as BaseFragment<*>).pageName.orEmpty()
            }
            TrackConfig.PageResolvers.getPageUUIDByFragment = {
                (it as BaseFragment<*>).sessionId
            }
            // Returns true only for `MainActivity`, so only that activity is reported to the
            // library as excluded.
            TrackConfig.PageResolvers.inExcludeActivitys = { activity ->
                activity is MainActivity
            }
            // As with fragments, the activity resolvers require a `BaseActivity` and throw on any
            // other type.
            TrackConfig.PageResolvers.getPageIdByActivity = {
                (it as BaseActivity<*>).className
            }
            TrackConfig.PageResolvers.getPageTitleByActivity = {
                (it as BaseActivity<*>).pageTag
            }
            TrackConfig.PageResolvers.getPageContentIdByActivity = {
                (it as BaseActivity<*>).pageName.orEmpty()
            }
            TrackConfig.PageResolvers.getPageUUIDByActivity = {
                (it as BaseActivity<*>).sessionId
            }
            TrackConfig.PageResolvers.notChekNestedFragment = {
                it is BiggieHomeFragment
            }
            // With no current fragment, the page id, content id and UUID resolvers all return "".
            TrackConfig.PageResolvers.getCurrentPageId = {
                App.app.currentFragment?.className.orEmpty()
            }
            // A non-empty id passed in is used as is. A null or empty one falls back to the
            // current fragment's `pageName`, e.g. null becomes "", and "" resolves to that name.
            TrackConfig.PageResolvers.getCurrentPageContentId = {
                it.orEmpty().ifEmpty {
                    App.app.currentFragment?.pageName.orEmpty()
                }
            }
            TrackConfig.PageResolvers.getCurrentPageUUID = {
                App.app.currentFragment?.sessionId.orEmpty()
            }
            // Compares the activity with the one `App` last stored as current, using equality.
            TrackConfig.ActivityChecker.isCurrentActivity = {
                it == App.app.currentActivity
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

}
