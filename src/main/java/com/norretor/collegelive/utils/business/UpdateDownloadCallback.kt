/*
 * Reacts to the outcome of the update download. After a successful download started by a manual
 * check, it finds the running MainActivity through App and finishes it; failure and progress
 * reports are ignored.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.VersionChecker
import com.norretor.collegelive.App
import com.norretor.collegelive.ui.main.MainActivity
import java.io.File

class UpdateDownloadCallback(private val isManual: Boolean) : VersionChecker.DownloadListener {
    override fun onDownloadFail() {

    }

    override fun onDownloadSuccess(file: File) {
        try {
            if (isManual)
                (App.instance.findActivity(MainActivity::class.java) as MainActivity?)?.finish()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onDownloading(v: Int) {
    }
}
