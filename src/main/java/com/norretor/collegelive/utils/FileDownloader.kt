/*
 * Starts file downloads through the system DownloadManager into the public Downloads directory and
 * reports each new download id, or failure, to the caller's lambdas. The shared completeReceiver
 * must be registered with registerCompleteReceiver and later removed with
 * unregisterCompleteReceiver on the same context. While registered, it resolves each finished id
 * to a local path and forwards the id to the constructor's DownloadCallback. createOpenFileIntent
 * and getDownloadedFilePath both query DownloadManager by id and accept only successful rows that
 * have a local URI and a media type. Those checks decide whether a view intent or a filesystem
 * path can be produced.
 */
package com.norretor.collegelive.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.webkit.MimeTypeMap

import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity

import androidx.core.app.NotificationCompat
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.o12
import com.chuanglan.shanyan_sdk.ToastUtils
import androidx.collection.LongSparseArray
import com.norretor.collegelive.R
import com.norretor.collegelive.utils.business.CommonUtils

import java.io.File

class FileDownloader(private val mDownloadCallback: DownloadCallback) {

    companion object {
        /**
         * Marks a download that was never enqueued; startDownload passes this id to its callback
         * when enqueue throws SecurityException.
         */
        const val NO_ID: Long = -1L
        /**
         * Fixed id, so each notification posted by showDownloadNotification replaces the one
         * before it.
         */
        const val NOTIFICATION_ID = 10086
    }

    /**
     * Maps each enqueued download id to the file name it was saved under; ids equal to NO_ID are
     * never stored.
     */
    private val fileNames = LongSparseArray<String>()

    /**
     * Shared by the register and unregister methods, which must pass the same instance for
     * unregistration to succeed.
     */
    private val completeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                // 0 is the fallback when the extra is absent, and such broadcasts are ignored.
                val id = (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L))
                if (id != 0L) {
                    // getDownloadedFilePath returns an empty string for unsuccessful or non-file
                    // downloads, so File("") is passed in that case.
                    o12.e(File(getDownloadedFilePath(context, id)))
                    mDownloadCallback.onDownloadComplete(id)
                }
            } catch (e: Exception) {
                // Any failure is logged, so neither the path step nor the callback can throw out
                // of onReceive.
                ExceptionLogger.log(e)
            }
        }
    }

    private fun isDownloadManagerEnabled(context: Context): Boolean {
        val state = context.applicationContext.packageManager
            .getApplicationEnabledSetting("com.android.providers.downloads")
        // Only the three disabled states count as off; default and enabled both return true.
        return !(state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED ||
                state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED ||
                state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER)
    }


    /**
     * 获取下载文件的打开意图
     */
    private fun createOpenFileIntent(context: Context, downloadedFileId: Long): Intent? {
        var trueUri: Uri? = null
        var mimeType: String? = null

        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val query = DownloadManager.Query()
        query.setFilterById(downloadedFileId)
        val cursor = downloadManager.query(query)
        // An unknown id yields an empty cursor, leaving trueUri null so the method returns null.
        if (cursor.moveToFirst()) {
            val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
            val localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
            mimeType = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE))
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                if (localUri != null) {
                    trueUri = Uri.parse(localUri)
                }
            }
        }
        cursor.close()


        // Requires a successful status, a local URI and a non-empty media type; otherwise null is
        // returned.
        if (trueUri != null && !TextUtils.isEmpty(mimeType)) {

            val providerName = context.packageName + ".provider"

            // file: URIs are rewritten through FileProvider with authority
            // "<packageName>.provider", which must be declared for the app; content: URIs are used
            // as they are.
            if ("file" == trueUri.scheme) {
                trueUri = FileProvider.getUriForFile(context, providerName, File(trueUri.path))
            }
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(trueUri, mimeType)
            // Assignment replaces any existing flags, so only the read grant is set.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            return intent
        }

        return null
    }

    /**
     * 打开已下载的文件
     */
    fun openDownloadedFile(context: Context, downloadedFileId: Long) {
        // Does nothing when the download is not yet usable (see createOpenFileIntent).
        val intent = createOpenFileIntent(context, downloadedFileId) ?: return
        // Failures such as no app handling the media type are silently ignored.
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
        }
    }

    /**
     * 待下载完成展示通知
     */
    @SuppressLint("WrongConstant")
    fun showDownloadNotification(context: Context, downloadedFileId: Long, fileName: String?) {
        try {
            val appContext = context.applicationContext
            val manager =
                appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val pendingIntent = PendingIntent.getActivity(
                appContext,
                300,
                createOpenFileIntent(context, downloadedFileId),
                PendingIntent.FLAG_IMMUTABLE
            )
            // For example, package "a.b" gives channel id "a.bdownload"; the channel is created on
            // API 26+ before the builder uses the id.
            val channelId = appContext.packageName + "download"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel =
                    NotificationChannel(
                        channelId,
                        "download",
                        NotificationManager.IMPORTANCE_LOW
                    )
                manager.createNotificationChannel(channel)
            }
            val notification = NotificationCompat.Builder(appContext, channelId).setSmallIcon(R.drawable.ic_launcher)
                .setColor(0xffff1001.toInt()).setWhen(System.currentTimeMillis()).setContentTitle(fileName)
                .setContentIntent(pendingIntent).setPriority(0)
                .build()

            manager.notify(
                NOTIFICATION_ID,
                notification
            )
        } catch (e: Exception) {
        }
    }

    /**
     * 打开下载管理器设置页面
     */
    private fun openDownloadSettings(context: Context) {
        try {
            // Opens the app details page of the system downloads provider so the user can
            // re-enable it.
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            intent.data = Uri.parse("package:com.android.providers.downloads")
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            //如果找不到下载管理器，跳转到APP管理页面，让用户手动设置
            val intent3 = Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
            // This fallback call is not wrapped, so a failure here propagates to the caller.
            context.startActivity(intent3)
        }
    }


    /**
     * 注册下载完成广播
     */
    fun registerCompleteReceiver(context: Context?) {
        try {
            // A null context makes this a no-op.
            context?.registerReceiver(
                completeReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 注销下载完成广播
     */
    fun unregisterCompleteReceiver(context: Context?) {
        try {
            // Unregistering a receiver that is not registered throws, which is logged here rather
            // than raised.
            context?.unregisterReceiver(
                completeReceiver
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }

    }

    /**
     * 获取下载文件的本地路径
     */
    fun getDownloadedFilePath(context: Context, downloadedFileId: Long): String {
        var trueUri: Uri? = null
        var mimeType: String? = null
        //查询下载进度
        val downloadManager =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val query = DownloadManager.Query()
        query.setFilterById(downloadedFileId)
        val cursor = downloadManager.query(query)
        // Same query as createOpenFileIntent; mimeType is read only to gate the result.
        if (cursor.moveToFirst()) {
            val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
            val localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
            mimeType = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE))
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                if (localUri != null) {
                    trueUri = Uri.parse(localUri)
                }
            }
        }
        cursor.close()


        return if (trueUri != null && !TextUtils.isEmpty(mimeType)) {
            if ("file" == trueUri.scheme) {
                File(trueUri.path).path
            } else ""
        } else ""
    }

    /**
     * 开始下载文件
     *
     * @param url           下载的地址
     * @param fileName      下载到本地路径
     * @param originFileName  原文件的名字
     * @param callback      下载成功后的唯一标识
     */
    fun startDownload(
        context: FragmentActivity,
        url: String?,
        fileName: String,
        originFileName: String?,
        callback: (downloadId: Long) -> Unit,
        failCallback: () -> Unit
    ) {
        try {
            // The download steps run inside this lambda, passed together with the write-storage
            // permission; the outer catch only logs.
            CommonUtils.checkPermissionGrantedOnly(context, {
                ToastUtils.show(context, "开始下载...")
                // The start toast is shown before this check, so an empty URL shows both messages
                // before failCallback runs.
                if (url.isNullOrEmpty()) {
                    ToastUtils.show(context, "下载失败，文件地址不存在")
                    // 错误
                    failCallback()
                    return@checkPermissionGrantedOnly
                }
                val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

                // When downloads are disabled, the settings page is opened and failCallback is
                // called instead of enqueuing.
                if (!isDownloadManagerEnabled(context)) {
                    ToastUtils.show(context, "下载器未开启")
                    openDownloadSettings(context)
                    //正在跳转到开启界面
                    failCallback()
                    return@checkPermissionGrantedOnly
                }
                val uri = Uri.parse(url)
                val request = DownloadManager.Request(uri)
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                // Downloads may use mobile or Wi-Fi, but not while roaming.
                request.setAllowedOverRoaming(false)
                val mimeTypeMap = MimeTypeMap.getSingleton()
                // The type comes from the URL's extension, e.g. ".../report.pdf" gives "pdf" then
                // "application/pdf"; an unknown extension gives null.
                val mimeString = mimeTypeMap.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url))
                request.setMimeType(mimeString)
                //显示下载界面
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                request.setVisibleInDownloadsUi(true)
                // fileName is the path inside the public Downloads directory; originFileName is
                // only the title shown by DownloadManager.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                request.setTitle(originFileName)

                var downloadId: Long = NO_ID
                try {
                    // A SecurityException leaves downloadId at NO_ID.
                    downloadId = downloadManager.enqueue(request)
                } catch (e: SecurityException) {}
                if (NO_ID != downloadId) {
                    fileNames.put(downloadId, fileName)
                }
                // Called even when enqueue failed, so callers must compare the id with NO_ID.
                callback.invoke(downloadId) // 返回id
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Receives the ids handled by completeReceiver, after their local path has been resolved.
     */
    fun interface DownloadCallback {
        fun onDownloadComplete(downloadId: Long)
    }
}
