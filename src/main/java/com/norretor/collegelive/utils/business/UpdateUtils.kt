/*
 * Checks for a newer app build and shows the update dialog by two routes that meet in
 * checkAndShowUpdate. checkNewFirApk fetches the latest build info over HTTP and builds an Update
 * itself, while checkUpdate asks the app's API through AutoRequest. checkAndShowUpdate applies the
 * popup and once-per-day rules, then showUpdateDialog hands the Update to VersionChecker, which
 * builds the dialog with createUpdateDialog and reports cancel and download events back. Each path
 * that shows no dialog calls the caller's callback, and errors are logged rather than thrown.
 */
package com.norretor.collegelive.utils.business

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.chuanglan.shanyan_sdk.VersionChecker
import com.chuanglan.shanyan_sdk.SpStore
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.UpdateUiData
import okhttp3.OkHttpClient
import com.chuanglan.shanyan_sdk.ExceptionLogger
import okhttp3.Request
import com.chuanglan.shanyan_sdk.ToastUtils
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseDialog
import com.norretor.collegelive.Constants
import com.norretor.collegelive.R
import com.norretor.collegelive.data.FirAPK
import com.norretor.collegelive.data.Update
import com.norretor.collegelive.utils.ScopeUtils
import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object UpdateUtils {

    /**
     * Preferences key that holds the day, as a yyyy-MM-dd string, on which the optional-update
     * dialog was last recorded.
     */
    const val UPDATE_DATE_KEY = "CHECK_UPDATE_DATE"

    /**
     * Builds the dialog that VersionChecker asks for; context must be an Activity, or the cast
     * throws back into the checker.
     */
    private fun createUpdateDialog(
        update: Update,
        context: Context,
        info: UpdateUiData
    ): Dialog {
        val initializer = UpdateDialogInitializer(info, update)
        val dialog = BaseDialog(context as Activity, R.layout.dialog_update, initializer).apply {
            // A compulsory update makes the dialog non-cancelable and picks suffix _0; an optional
            // one is cancelable and picks _1.
            setCancelable(!update.isCompulsoryRenewal)
            setAnimStyle(R.style.dialogAlphaEnter)
            setWidth(DisplayUtils.dpToPx(287f))
            setSuffix(if (update.isCompulsoryRenewal) "_0" else "_1")
        }
        dialog.createDialog()
        return dialog.getDialog()
    }

    /**
     * Cancel handler: only a manual check goes on to onPassCallBack, so cancelling after an
     * automatic check ends the flow without calling it.
     */
    private val runPassCallback = { isManual: Boolean, onPassCallBack: () -> Unit ->
        try {
            if (isManual)
                onPassCallBack()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * force shows the dialog even when the fetched build is not newer; onPassCallBack runs on the
     * main thread whenever no dialog is shown.
     */
    fun checkNewFirApk(
        activity: Activity,
        isManual: Boolean,
        force: Boolean = false,
        onPassCallBack: () -> Unit
    ) {
        try {
            // The blocking HTTP call and the parsing run on the IO thread; results are posted back
            // through doInMainThread.
            ScopeUtils.doInIOThread {
                try {
                    val client = OkHttpClient()
                    val request = Request.Builder()
                        .url("https://api.bq04.com/apps/latest/YOUR_APP_ID?api_token=YOUR_API_TOKEN")
                        .build()
                    val response = client.newCall(request).execute()
                    val apk = Gson().fromJson(response.body!!.string(), FirAPK::class.java)
                    val buildInfosOri = apk.build
                    // build is split on "-", so 21301-03-260 gives platform 21301, build 3 and
                    // release 260; with fewer than three parts get throws and the catch below lets
                    // the caller continue.
                    val buildInfos = buildInfosOri?.split("-".toRegex())?.toTypedArray()
                    val platform = buildInfos?.get(0)
                    val buildVersion = buildInfos?.get(1)?.toInt()
                    val innerBuildVersion: Int = "02".toInt()
                    val releaseVersion = buildInfos?.get(2)?.toInt()
                    val innerReleaseVersion: Int = "264".toInt()
                    if (releaseVersion == null || buildVersion == null) return@doInIOThread
                    // Either number being higher is enough against the installed 2 and 264:
                    // 21301-01-300 has build 1, not above 2, but release 300 above 264, so it
                    // counts as newer.
                    if (("21301" == platform && (buildVersion > innerBuildVersion || releaseVersion > innerReleaseVersion)) || force) {
                        Constants.AppState.isAppForeground = true
                        val changeLog = apk.changelog
                        val descriptions = changeLog?.split("<br>".toRegex())?.toTypedArray()
                        val stringBuilder = StringBuilder()
                        descriptions?.forEachIndexed { index, description ->
                            stringBuilder.append(description)
                            // A newline follows only even-indexed parts that are not last, so
                            // a<br>b<br>c<br>d becomes the lines a, bc and d.
                            if (!(index == descriptions.size - 1 || !(index % 2 == 0))) {
                                stringBuilder.append("\n")
                            }
                        }
                        val update = Update().apply {
                                latestVersion = "2.13.1"
                                // Order matters: colons turn full-width first, then a following
                                // space is dropped, so "feat: add x" ends as "新增：add x"; the other
                                // listed words are then swapped for display text.
                                description = stringBuilder.toString()
                                    .replace(":", "：")
                                    .replace("： ", "：")
                                    .replace("feat", "新增")
                                    .replace("fix", "修复")
                                    .replace("style", "样式")
                                    .replace("refactor", "重构")
                                    .replace("Revert", "回滚：")
                                    .replace("devone", "张三")
                                    .replace("devtwo", "李四")
                                    .replace("devthree@mail.example", "王五")
                                    .replace("devfour", "赵六")
                                // packageUrl is the address the install URL finally resolves to,
                                // or null, in which case checkAndShowUpdate skips the dialog.
                                packageUrl = fetchText(apk.direct_install_url.toString())
                            }
                        ScopeUtils.doInMainThread {
                            checkAndShowUpdate(update, activity, onPassCallBack, isManual)
                        }
                    } else
                        ScopeUtils.doInMainThread {
                            try {
                                onPassCallBack()
                            } catch (ex: Exception) {
                                ExceptionLogger.log(ex)
                            }
                        }
                } catch (e: Exception) {
                    // Network, parsing and split failures all end here, and the caller still
                    // continues on the main thread.
                    Log.i("UpdateUtils", "exception when check fir apk", e)
                    ScopeUtils.doInMainThread {
                        try {
                            onPassCallBack()
                        } catch (ex: Exception) {
                            ExceptionLogger.log(ex)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Server route: the app API supplies the Update; a failed request or a skipped dialog falls
     * through to callBack.
     */
    fun checkUpdate(activity: Activity, isManual: Boolean, callBack: () -> Unit) {
        try {
            getAppVersion(activity, isManual, callBack)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun getAppVersion(activity: Activity, isManual: Boolean, callBack: () -> Unit) {
        try {
                AutoRequest.params {
                    try {
                        // deviceId comes from the stored ANDROID_ID; if reading it fails, the
                        // error is logged and the request is sent without it.
                        this["deviceId"] = SpStore.getString("ANDROID_ID")
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }.getAppVersion(
                { data ->
                    try {
                        checkAndShowUpdate(data, activity, callBack, isManual)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                },
                {
                    try {
                        callBack()
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                },
                !isManual,
                false
            )
        } catch (err: Exception) {
            ExceptionLogger.log(err)
        }
    }

    /**
     * No-op passed as the force-update listener for compulsory updates.
     */
    private fun doNothing() {
    }

    /**
     * Sends a request to url and returns the URL of the final request OkHttp made, so redirects
     * lead to the real package address; an empty url or an IOException gives null.
     */
    private fun fetchText(url: String): String? {
        if (!TextUtils.isEmpty(url)) {
            try {
                val client = OkHttpClient()
                val request = Request.Builder()
                    .url(url)
                    .build()
                return client.newCall(request).execute().request.url.toString()
            } catch (e: IOException) {
                return null
            }
        }
        return null
    }

    /**
     * Decides whether the dialog appears; every early exit calls callBack.
     */
    private fun checkAndShowUpdate(
        update: Update,
        activity: Activity?,
        callBack: () -> Unit,
        isManual: Boolean
    ) {
        try {
            if (activity == null || TextUtils.isEmpty(update.packageUrl)) {
                callBack()
                return
            }

            // popupUpdateWindow "3" suppresses the dialog, while "1" and grey updates skip the
            // daily check and always show it.
            if (update.popupUpdateWindow == "3") {
                callBack()
                return
            } else if (update.popupUpdateWindow != "1" && !update.isGrey) {
                // Only a manual check is limited to once per day: if today's yyyy-MM-dd equals the
                // stored one, the dialog is skipped; otherwise today is stored and the dialog is
                // shown.
                if (isManual) {
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    if (simpleDateFormat.format(Date()) == SpStore.getString(UPDATE_DATE_KEY, "")) {
                        callBack()
                        return
                    }
                }
                SpStore.putString(UPDATE_DATE_KEY, SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()))
            }

            showUpdateDialog(update, activity, callBack, isManual)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Hands the Update to VersionChecker; a missing title, text or URL becomes an empty string,
     * and a compulsory update gets the no-op force-update listener.
     */
    fun showUpdateDialog(update: Update, activity: Activity?, onPassCallBack: () -> Unit, isManual: Boolean = false) {
        try {
            VersionChecker.getInstance()
                .download(
                    UpdateUiData.create()
                        .setTitle(update.latestVersion ?: "")
                        .setContent(update.description ?: "")
                        .setDownloadUrl(update.packageUrl ?: "")
                )
                .setForceUpdateListener(if (update.isCompulsoryRenewal) ::doNothing else null)
                .setForceDownload(false)
                .setDialogCreator { context, info -> createUpdateDialog(update, context, info) }
                .setShowProgress(false)
                .setCancelListener { runPassCallback(isManual, onPassCallBack) }
                .setDownloadListener(UpdateDownloadCallback(isManual))
                .setShowNotification(true)
                .start(activity)
        } catch (e: Exception) {
            // If the checker cannot start, the error is reported, a failure toast is shown and the
            // flow continues.
            MobclickAgent.reportError(activity, e)
            ToastUtils.show(this, "版本更新失败，请联系公众号或班主任")
            onPassCallBack()
        }
    }

}
