package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.x
import com.norretor.collegelive.App
import com.norretor.collegelive.ui.main.MainActivity
import java.io.File

class UpdateDownloadCallback(private val isManual: Boolean) : x {
    override fun a() {

    }

    override fun c(file: File) {
        try {
            if (isManual)
                (App.instance.findActivity(MainActivity::class.java) as MainActivity?)?.finish()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun b(v: Int) {
    }
}
