/*
 * Detects signs of debugging and tampering: the debuggable flag, an attached Java debugger, a
 * nonzero TracerPid in the process status file, and root markers. checkDebuggableInNotDebugModel
 * runs the flag and tracer checks once. It then starts a background thread that polls every 300 ms
 * until a debugger or tracer is found. The callback can therefore run up to three times and on
 * more than one thread.
 */
package com.norretor.commonutil

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Debug
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.util.Locale

object DebuggerUtils {

    private object NotDebugModelCallback : Function0<Unit> {
        override fun invoke(): Unit {
            return Unit
        }
    }

    /**
     * 检测设备是否存在调试器
     */
    private fun monitorDebugger(callback: Function0<Unit>) {
        // The loop exits only after invoking the callback, so otherwise the thread keeps polling;
        // an interrupt skips that round's checks.
        while (true) {
            try {
                Thread.sleep(300)
            } catch (ignored: InterruptedException) {
                continue
            }

            if (Debug.isDebuggerConnected()) {
                callback.invoke()
                break
            }

            if (!isBeingTraced()) {
                continue
            }
            callback.invoke()
            break
        }
    }

    /**
     * 检测设备是否可调试
     */
    fun checkDebuggableInNotDebugModel(context: Context, callback: Function0<Unit> = NotDebugModelCallback) {

        if (isDebuggable(context)) {
            callback.invoke()
        }

        // Polling starts whatever the first check returned, so a debuggable build can fire the
        // callback again when a debugger attaches.
        Thread({ monitorDebugger(callback) }, "SafeGuardThread").start()
        if (isBeingTraced()) {
            callback.invoke()
        }
    }

    /**
     * 检测设备是否被篡改(是否手机已被root)
     */
    fun isRooted(): Boolean {
        // Any single sign is enough: test-keys build tags or any of the listed su paths existing.
        var isRooted: Boolean = Build.TAGS.contains("test-keys")
        val strings =
            arrayOf("/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/data/local/su")
        for (string in strings) {
            if (File(string).exists()) {
                isRooted = true
            }
        }
        return isRooted
    }

    /**
     * 是否是 Debug 模式的 app
     */
    fun isDebuggable(context: Context): Boolean {
        var debuggable = false

        try {
            // Any failure reading the app info leaves the result false.
            debuggable = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        } catch (ignored: Exception) {
        }

        return debuggable
    }

    /**
     * 判断是不是正在调试
     */
    fun isBeingTraced(): Boolean {
        val pid = android.os.Process.myPid()
        val statusPath: String = String.format(Locale.US, "/proc/%d/status", pid)
        val statusFile = File(statusPath)
        try {
            val bufferedReader = BufferedReader(FileReader(statusFile))

            while (true) {
                var temp: String
                val str = bufferedReader.readLine()
                if (str == null)
                    break

                temp = str
                if (!temp.contains("TracerPid")) continue
                // For example, "TracerPid:\t1234" splits into two parts and trims to "1234", which
                // is nonzero, so the method returns true. "TracerPid:\t0" keeps reading instead,
                // and a non-numeric value throws and ends in false.
                val result = temp.split(":").toTypedArray()
                if (result.size == 2) {
                    temp = result[1].trim { it <= ' ' }
                    if (temp.toInt() != 0) return true
                }
            }

            bufferedReader.close()
        } catch (ignored: Exception) {
        }
        return false
    }
}
