/*
 * Offers an app update through a fluent Builder. start shows the dialog the caller builds, or goes
 * straight to startDownload when the download is forced, and wires the dialog's commit view to
 * startDownload and its cancel view to the refusal listener. startDownload streams the package
 * from uiData.downloadUrl on a plain thread into a fixed cache file. Each progress step, the
 * success and the failure are posted back to the main thread through one Handler, and on success
 * the installer is opened on that file. The shared instance only hands out new Builders.
 */
package com.chuanglan.shanyan_sdk

import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import com.norretor.collegelive.R
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * Offers a new app version: shows the dialog the caller builds, and on its commit button downloads
 * the package and opens the installer. The dialog's cancel button refuses the update.
 */
class VersionChecker private constructor() {

    /**
     * Every callback runs on the main thread, posted through the Builder's handler, and
     * onDownloading gets a percentage from 0 to 100.
     */
    interface DownloadListener {
        fun onDownloadFail()
        fun onDownloadSuccess(file: File)
        fun onDownloading(progress: Int)
    }

    /**
     * Each call returns a new Builder, so no setting carries over from an earlier offer.
     */
    fun download(uiData: UpdateUiData) = Builder(uiData)

    class Builder(private val uiData: UpdateUiData) {
        private var forceUpdateListener: (() -> Unit)? = null
        private var forceDownload = false
        // Without a creator, start shows nothing and downloads nothing unless forceDownload is
        // set.
        private var dialogCreator: ((Context, UpdateUiData) -> Dialog)? = null
        private var showProgress = true
        private var cancelListener: (() -> Unit)? = null
        private var downloadListener: DownloadListener? = null
        private var showNotification = false
        // Main-thread handler through which the download thread reaches the dialog, the listener
        // and the notification.
        private val main = Handler(Looper.getMainLooper())

        /** Set for a forced update: refusing it runs this instead of the cancel listener. */
        fun setForceUpdateListener(listener: (() -> Unit)?) = apply { forceUpdateListener = listener }

        /** Downloads at once, without asking. */
        fun setForceDownload(force: Boolean) = apply { forceDownload = force }

        fun setDialogCreator(creator: (Context, UpdateUiData) -> Dialog) = apply { dialogCreator = creator }

        fun setShowProgress(show: Boolean) = apply { showProgress = show }

        fun setCancelListener(listener: () -> Unit) = apply { cancelListener = listener }

        fun setDownloadListener(listener: DownloadListener) = apply { downloadListener = listener }

        fun setShowNotification(show: Boolean) = apply { showNotification = show }

        // A null context ends here, and no listener is told.
        fun start(context: Context?) {
            context ?: return
            if (forceDownload) return startDownload(context)
            val dialog = dialogCreator?.invoke(context, uiData) ?: return
            // Both views are looked up by id and are optional, so a dialog without the commit view
            // can never start the download.
            dialog.findViewById<View>(R.id.versionchecklib_version_dialog_commit)?.setOnClickListener {
                dialog.dismiss()
                startDownload(context)
            }
            dialog.findViewById<View>(R.id.versionchecklib_version_dialog_cancel)?.setOnClickListener {
                dialog.dismiss()
                (forceUpdateListener ?: cancelListener)?.invoke()
            }
            dialog.show()
        }

        private fun startDownload(context: Context) {
            val app = context.applicationContext
            // While a forced-update listener is set, the progress dialog cannot be cancelled, so
            // the user cannot leave it during the download.
            val progressDialog = if (showProgress) android.app.ProgressDialog(context).apply {
                setProgressStyle(android.app.ProgressDialog.STYLE_HORIZONTAL)
                setCancelable(forceUpdateListener == null)
                show()
            } else null
            Thread {
                // The external cache is used when present, else the internal one, and each
                // download overwrites the same update.apk.
                val file = File(app.externalCacheDir ?: app.cacheDir, "update.apk")
                try {
                    OkHttpClient().newCall(Request.Builder().url(uiData.downloadUrl).build()).execute().use { response ->
                        val body = response.body
                        // A non-2xx answer or a missing body is thrown as an IOException, so it
                        // takes the same failure path as a network error.
                        if (!response.isSuccessful || body == null) throw java.io.IOException("HTTP ${response.code}")
                        val total = body.contentLength()
                        var done = 0L
                        body.byteStream().use { input ->
                            file.outputStream().use { out ->
                                val buffer = ByteArray(8192)
                                while (true) {
                                    val n = input.read(buffer)
                                    if (n < 0) break
                                    out.write(buffer, 0, n)
                                    done += n
                                    // contentLength is -1 when the server sends no length, and
                                    // then no progress is reported. For example, with total
                                    // 1,000,000 and done 491,520 after 60 full 8 KB reads, the
                                    // progress is 49. Each read posts one update.
                                    if (total > 0) report(app, progressDialog, (done * 100 / total).toInt())
                                }
                            }
                        }
                    }
                    // This is posted only after both streams are closed, so the listener and the
                    // installer see the complete file.
                    main.post {
                        progressDialog?.dismiss()
                        downloadListener?.onDownloadSuccess(file)
                        // From API 24 the file goes out as a FileProvider content URI under the
                        // authority packageName plus ".provider", and older devices get a file
                        // URI. NEW_TASK is needed because the intent starts from the application
                        // context, and the read grant lets the installer open the URI.
                        app.startActivity(Intent(Intent.ACTION_VIEW)
                            .setDataAndType(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(app, "${app.packageName}.provider", file) else Uri.fromFile(file), "application/vnd.android.package-archive")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION))
                    }
                } catch (e: Exception) {
                    main.post {
                        progressDialog?.dismiss()
                        downloadListener?.onDownloadFail()
                    }
                }
            }.start()
        }

        private fun report(app: Context, progressDialog: android.app.ProgressDialog?, progress: Int) = main.post {
            progressDialog?.progress = progress
            downloadListener?.onDownloading(progress)
            if (showNotification) {
                val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Creating a channel whose id already exists adds no second channel, so
                    // calling this on every update still leaves one.
                    manager.createNotificationChannel(NotificationChannel("update", "update", NotificationManager.IMPORTANCE_LOW))
                }
                // One fixed notification id makes each progress update replace the same
                // notification instead of stacking new ones.
                manager.notify(R.id.versionchecklib_version_dialog_commit, NotificationCompat.Builder(app, "update")
                    .setSmallIcon(android.R.drawable.stat_sys_download)
                    .setContentTitle(uiData.title)
                    .setProgress(100, progress, false)
                    .build())
            }
        }
    }

    companion object {
        /**
         * Created eagerly; it holds no state of its own.
         */
        private val instance = VersionChecker()

        @JvmStatic
        fun getInstance() = instance
    }
}
