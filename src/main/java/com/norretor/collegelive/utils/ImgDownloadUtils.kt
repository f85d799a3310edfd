/*
 * Downloads images over HTTP, decodes base64 payloads and writes the resulting pictures into a
 * fixed subfolder of the device's public DCIM directory. saveImageToPhotos and saveImageFromUrl
 * pass the result of downloadBitmap through ScopeUtils.executeTask into saveBitmapToPhotos. That
 * method branches on API level: Android Q and later go through saveBitmapToMediaStore and the
 * content resolver, while older versions write a file directly and broadcast a media scan.
 * saveBase64ToSdCard always takes the direct-file route. Callers learn the outcome only through
 * callback and failCallback, since none of the save methods return a value.
 */
package com.norretor.collegelive.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ToastUtils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

object ImgDownloadUtils {

    /**
     * The output size comes from the drawable's intrinsic size. Drawables without one report -1,
     * and Bitmap.createBitmap throws for a width or height of zero or less.
     */
    fun drawableToBitmap(drawable: android.graphics.drawable.Drawable): android.graphics.Bitmap {
        // 创建一个与 Drawable 大小相同的 Bitmap
        val bitmap = android.graphics.Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            if (drawable.opacity != android.graphics.PixelFormat.OPAQUE) {
                // A drawable that is not fully opaque needs an alpha channel. Opaque ones use
                // 16-bit RGB_565, which halves memory: a 100x100 bitmap takes 20000 bytes instead
                // of 40000.
                android.graphics.Bitmap.Config.ARGB_8888
            } else {
                android.graphics.Bitmap.Config.RGB_565
            }
        )

        // 创建 Canvas 并绘制 Drawable
        val canvas = android.graphics.Canvas(bitmap)
        // The bounds must be set before draw, because a drawable paints into its current bounds,
        // which may be empty or sized for another view.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)

        return bitmap
    }


    /**
     * 根据URL下载图片并返回Bitmap
     */
    fun downloadBitmap(url: String?, failCallback: (() -> Unit)): android.graphics.Bitmap? {
        // A null or malformed url makes the URL constructor throw, and network errors throw
        // IOException; both run failCallback and fall through to return null. decodeStream also
        // returns null for a body that is not an image, without calling failCallback. The request
        // runs on the calling thread.
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            val input: InputStream = connection.inputStream
            return BitmapFactory.decodeStream(input)
        } catch (e: MalformedURLException) {
            failCallback()
        } catch (e: IOException) {
            failCallback()
        }
        return null
    }

    fun saveBase64ToSdCard(base64String: String, context: Context, callback: (() -> Unit) = {}, failCallback: (() -> Unit) = {}) {
        // 检查输入字符串是否有效
        if (base64String.isBlank()) {
            Log.e("-lyf-", "base64String is blank")
            failCallback()
            return
        }
        var base64String = base64String
        base64String = base64String.replace("\r|\n", "")
        // Everything up to the first comma is dropped, so "data:image/png;base64,AAAA" becomes
        // "AAAA". With no comma, indexOf gives -1, the substring starts at 0 and the whole string
        // is kept. Invalid base64 makes Base64.decode throw to the caller.
        base64String = base64String.substring(base64String.indexOf(",") + 1)
        // 解码Base64字符串得到字节数组
        val pic = android.util.Base64.decode(base64String, android.util.Base64.DEFAULT)

        // 定义目标存储位置为外部存储的DCIM/qiniu目录
        val dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath + File.separator + "qiniu" + File.separator
        val destDir = File(dirPath)

        // 创建目标目录（如果不存在）
        if (!destDir.exists()) {
            destDir.mkdirs()
        }

        // 使用当前时间戳作为文件名部分
        val fileName = "IMG_" + System.currentTimeMillis() + ".jpg"
        // Names carry a millisecond timestamp, so two saves in the same millisecond target the
        // same file and the later write replaces the earlier one.
        val picFile = File(destDir, fileName)
        try {
            // 创建FileOutputStream将字节数组写入文件
            val fos = FileOutputStream(picFile)
            fos.write(pic)
            fos.flush()
            fos.close()
            Log.e("-lyf-", "文件已成功保存至：" + picFile.absolutePath)
        } catch (e: java.io.IOException) {
            Log.e("-lyf-", "文件保存失败：" + e.message)
            failCallback()
        }

        // Success is judged by whether the file exists, not by how the write above ended.
        if (picFile.exists()) {
            // 发送媒体扫描广播以便在图库中显示新保存的图片
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            // The scan broadcast asks the media scanner to index this file path so the gallery
            // lists the picture.
            intent.data = Uri.parse("file://" + picFile.absolutePath)
            context.sendBroadcast(intent)
            callback()
            Log.e("-lyf-", "保存成功")
        } else {
            Log.e("-lyf-", "保存失败")
            failCallback()
        }
    }

    /**
     * 保存图片到指定的位置
     */
    private fun saveBitmapToMediaStore(context: Context, bitmap: android.graphics.Bitmap, fileName: String, callback: (() -> Unit) , failCallback: (() -> Unit)) {
        // Only called on Android Q and later, where RELATIVE_PATH is available. The resolver
        // creates the entry and picks the storage location. A null insert result or any exception
        // leads to failCallback.
        try {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + "qiniu")
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            if (uri != null) {
                val outStream: OutputStream? = context.contentResolver.openOutputStream(uri)
                if (outStream != null) {
                    // 压缩为 JPEG，质量 100
                    bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, outStream)
                    outStream.flush()
                    outStream.close()
                }
                callback()
                ToastUtils.show(this, "保存成功")
            } else {
                failCallback()
            }
        } catch (e: Exception) {
            failCallback()
        }
    }

    /**
     * 保存图片到相册
     */
    fun saveBitmapToPhotos(context: Context?, bmp: android.graphics.Bitmap?, callback: (() -> Unit) = {}, failCallback: (() -> Unit) = {}) {
        // A null context returns without calling either callback.
        if (context == null) return
        if (bmp == null) {
            ToastUtils.show(this, "bmp不能为空")
            failCallback()
            return
        }

        val fileName = "IMG_" + System.currentTimeMillis() + ".jpg"

        // Android10以上使用 MediaStore 保存
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveBitmapToMediaStore(context, bmp, fileName, callback, failCallback)
            return
        }

        // 获取公共目录路径 "DCIM/qiniu"
        val appDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                .absolutePath + File.separator + "qiniu" + File.separator)
        // mkdir creates only the final folder, unlike mkdirs in saveBase64ToSdCard, so this relies
        // on DCIM already existing.
        if (!appDir.exists()) {
            appDir.mkdir()
        }

        val file = File(appDir, fileName)
        try {
            val fos = FileOutputStream(file)
            bmp.compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            ToastUtils.show(this, "文件写入失败")
            failCallback()
        }

        // 发送媒体扫描广播更新相册
        if (file.exists()) {
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            val uri = Uri.parse("file://" + file.absolutePath)
            intent.data = uri
            context.sendBroadcast(intent)
            callback()
            ToastUtils.show(this, "保存成功")
        } else {
            ToastUtils.show(this, "保存失败")
            failCallback()
        }
    }

    /**
     * 保存图片到相册
     */
    fun saveImageToPhotos(context: Context?, imagePath: String?, callback: () -> Unit) {
        try {
            if (context == null) {
                return
            }

            // The first lambda's result reaches the second lambda as it. The download's own fail
            // callback is empty, so a failed download shows up only as a null result.
            ScopeUtils.executeTask({
                downloadBitmap(imagePath) {}
            }, {
                if (it == null) {
                    ToastUtils.show(this, "图片获取失败")
                    return@executeTask
                }

                // No failCallback is passed, so saveBitmapToPhotos uses its default no-op, and
                // this caller hears only about success.
                saveBitmapToPhotos(context, it, callback)
            })
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }


    /**
     * 保存图片到相册
     */
    fun saveImageFromUrl(context: Context?, imageUrl: String?, callback: () -> Unit, failCallback: () -> Unit) {
        try {
            if (context == null) {
                return
            }

            ScopeUtils.executeTask({
                // The download failure callback is empty here; failCallback runs once below when
                // the result is null.
                downloadBitmap(imageUrl) {}
            }, {
                if (it == null) {
                    failCallback()
                    return@executeTask
                }

                // Unlike saveImageToPhotos, this passes failCallback through, so both download and
                // save failures reach the caller.
                saveBitmapToPhotos(context, it, callback, failCallback)
            })
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

}
