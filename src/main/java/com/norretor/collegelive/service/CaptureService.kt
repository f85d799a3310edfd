/*
 * Puts this started service into the foreground with a notification and does nothing else.
 * onCreate calls startForegroundNotification, which builds the notification, registers the channel
 * it names and then calls startForeground with id 1. On devices below Android 8.0 (API 26) that
 * whole block is skipped, so the service never enters the foreground there. Exceptions from either
 * step go to ExceptionLogger instead of propagating, so a failure leaves the service created but
 * not in the foreground.
 */
package com.norretor.collegelive.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.R

class CaptureService : Service() {

    /**
     * The builder and the NotificationChannel both use this id. From API 26 a notification is only
     * shown through a channel that exists, so the two values must stay equal.
     */
    private val channelId = "com.norretor.collegelive.MediaService"
    private val channelName = "capture"
    private val channelDescription = "capture"

    override fun onBind(intent: Intent): IBinder? {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun onCreate() {
        try {
            super.onCreate()
            startForegroundNotification()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }


    private fun startForegroundNotification() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Android 12 (API 31) a PendingIntent must state its mutability or its
                // creation throws, so FLAG_IMMUTABLE is set there; older versions pass 0, the
                // default.
                val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_IMMUTABLE
                } else {
                    0
                }
                val pendingIntent =
                        PendingIntent.getActivity(this, 0, Intent(this, CaptureService::class.java), flag)
                val mBuilder = NotificationCompat.Builder(this, channelId).setLargeIcon(
                        BitmapFactory.decodeResource(
                                resources,
                                R.drawable.ic_launcher
                        )
                )
                        .setSmallIcon(R.drawable.ic_launcher)
                        .setContentTitle("屏幕录制中")
                        .setContentText("屏幕录制中...")
                        .setContentIntent(pendingIntent)
                val notification: Notification = mBuilder.build()
                // Building the notification needs no channel but posting it does, so
                // createNotificationChannel must run before startForeground. Creating a channel
                // again with the same id on a later onCreate does not duplicate it.
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                //构建NotificationChannel实例
                val notificationChannel =
                        NotificationChannel(
                                channelId,
                                channelName, importance
                        );
                //用于配置通知标签
                notificationChannel.description = channelDescription
                //通知管理器
                val notificationManager =
                        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                //为消息通知器指定Channel
                notificationManager.createNotificationChannel(notificationChannel)
                //适配android8.0前台进程
                startForeground(1, notification)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
