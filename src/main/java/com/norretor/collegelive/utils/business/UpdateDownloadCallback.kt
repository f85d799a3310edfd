package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.k40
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
            k40.a(e)
        }
    }

    override fun b(v: Int) {
    }
}
