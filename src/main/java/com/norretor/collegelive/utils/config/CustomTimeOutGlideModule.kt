/*
 * Routes Glide's URL image loading through an OkHttp client built by ClientFactory, whose fixed
 * timeouts make stalled requests fail.
 */
package com.norretor.collegelive.utils.config

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.chuanglan.shanyan_sdk.ExceptionLogger
import okhttp3.OkHttpClient
import java.io.InputStream
import java.util.concurrent.TimeUnit

@GlideModule
class CustomTimeOutGlideModule : AppGlideModule() {
    /**
     * Glide invokes this during setup; replace drops every registered GlideUrl-to-InputStream
     * loader, so all URL fetches use this client.
     */
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        try {
            // 设置单个图片加载的超时
            registry.replace(
                GlideUrl::class.java,
                InputStream::class.java,
                OkHttpUrlLoader.Factory(
                    ClientFactory.createHttpClient()
                )
            )
        } catch (e: Exception) {
            // Failure is logged, not rethrown, so Glide setup carries on.
            ExceptionLogger.log(e)
        }
    }

    // 创建http客户端
    object ClientFactory {
        fun createHttpClient(): OkHttpClient {
            // New client per call; 10000 ms is 10 seconds for each connect, write or read.
            return OkHttpClient.Builder()
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .writeTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .build()
        }
    }
}
