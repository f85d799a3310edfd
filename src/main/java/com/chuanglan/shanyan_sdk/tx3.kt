/*
 * Implements the picture selector's compression hook. Every source URI is decoded to a bitmap and
 * re-encoded, and the callback receives one result per URI, keyed by the URI's string form.
 */
package com.chuanglan.shanyan_sdk

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import java.io.FileOutputStream

/**
 * Compresses picked pictures before upload: each is written again as a JPEG at quality 80 into
 * the cache folder; one that cannot be read is handed back as it is (a null result).
 */
class tx3 : CompressFileEngine {

    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener?) {
        source.forEach { uri ->
            val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            if (bitmap == null) {
                call?.onCallback(uri.toString(), null)
                return@forEach
            }
            // The nanosecond stamp keeps names distinct across files in the same batch.
            val file = File(context.cacheDir, "CMP_" + System.nanoTime() + ".jpg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
            call?.onCallback(uri.toString(), file.absolutePath)
        }
    }
}
