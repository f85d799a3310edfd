/*
 * Reads image files on disk to answer layout and format questions and to build a display bitmap.
 * The size and type queries decode only the bounds through BitmapFactory, with EXIF and a full
 * decode as fallbacks, and getImageSize swaps width and height for a 90 or 270 degree EXIF
 * rotation. The format checks accept either the decoded MIME subtype or the url's ending, and
 * isGif also counts a webp whose first lines contain ANIM. loadScaledBitmap decodes in RGB_565 and
 * passes the result through rotateBitmap and scaleBitmap, which recycle each bitmap they replace;
 * it expects the angle that getExifRotation returns.
 */
package com.chuanglan.shanyan_sdk

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.text.TextUtils
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale

/**
 * Holds no state, so every query reads the file again; isLongImage, getWidthScale and the others
 * each repeat the bounds decode through getImageSize.
 */
internal object ImageUtil {


    /**
     * A null path skips ExifInterface, leaves orientation null and returns 0, as does any
     * orientation other than the three rotations, such as a mirrored one.
     */
    fun getExifRotation(path: String?): Int {
        try {
            val exif = path?.let { ExifInterface(it) }
            val orientation = exif?.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            if (orientation != null && orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                return 90
            } else if (orientation != null && orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                return 180
            } else if (orientation != null && orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                return 270
            }
        } catch (e: IOException) {               // 读异常就不去处理他
            e.printStackTrace()
        }
        return 0
    }

    /**
     * The bitmap is rotated clockwise by orientationDegree (as getExifRotation gives it). Any
     * bitmap 1080 px wide or wider is then scaled to 1080 px wide, keeping its aspect ratio.
     * Returns null if both decode attempts fail.
     */
    fun loadScaledBitmap(srcPath: String?, orientationDegree: Int): Bitmap?{
        var bitmap: Bitmap?
        var scale =1f
        val o = BitmapFactory.Options()
        // This bounds-only pass fills o with the dimensions and MIME type and returns no pixel
        // data, so the recycle below runs only if this call returned a bitmap.
        o.inJustDecodeBounds = true
        bitmap = BitmapFactory.decodeFile(srcPath, o)
        o.inJustDecodeBounds = false
        // scale stays 1f, so inSampleSize is 1 and the file is decoded at full resolution.
        o.inSampleSize = scale.toInt()
        // RGB_565 uses 2 bytes per pixel and drops alpha, half the memory of ARGB_8888.
        o.inPreferredConfig = Bitmap.Config.RGB_565
        o.inDither = false
        o.inPurgeable = true
        o.inInputShareable = true
        // Stays true only when decodeFile throws; a null return from decodeFile still counts as
        // success and goes on to the null-safe run block.
        var decodeFailed = true
        if (bitmap != null && !bitmap.isRecycled) {
            bitmap.recycle()
        }
        try {
            bitmap = BitmapFactory.decodeFile(srcPath, o)
            decodeFailed = false
        } catch (e: OutOfMemoryError) {
            if (bitmap != null && !bitmap.isRecycled) {
                bitmap.recycle()
            }
            Runtime.getRuntime().gc()
        } catch (e: Exception) {
            Runtime.getRuntime().gc()
        }
        if (decodeFailed) {              //首次解码失败时，再尝试解码一次
            try {
                // The retry uses the same options after the gc request above has had a chance to
                // free memory.
                bitmap = BitmapFactory.decodeFile(srcPath, o)
            } catch (e: Exception) {
                o.inPreferredConfig = Bitmap.Config.RGB_565
                bitmap = BitmapFactory.decodeFile(srcPath, o)
            }
        }
        bitmap?.run {
            var deg = orientationDegree
            // Inside run, this is the decoded bitmap, and the bitmap variable is reassigned to the
            // rotated copy, so width and height below are measured after rotation.
            bitmap = rotateBitmap(this, deg)
            var s = 1080
            // Integer math keeps the aspect ratio: a 1440x1920 bitmap gives h = 1920*1080/1440 =
            // 1440 and is scaled to 1080x1440, while a 1000 px wide one is left unscaled.
            val h = bitmap!!.height*s/bitmap!!.width        //缩放高
            if (bitmap!!.width >= s) {
                bitmap = scaleBitmap(bitmap!!, s, h)
            }
        }
        return bitmap
    }




    /**
     * The MIME subtype comes from decoding path and the suffix from url, so either one alone is
     * enough; a webp whose first lines contain ANIM also returns true.
     */
    fun isGif(url: String, path: String): Boolean{
        val gif = "gif"
        return gif.equals(getImageType(path), true)
                || url.toLowerCase(Locale.CHINA).endsWith(gif)
                || hasAnimationMarker(url, path)
    }

    fun isWebp(url: String, path: String): Boolean{
        val webp = "webp"
        return webp.equals(getImageType(path), true)
                || url.toLowerCase(Locale.CHINA).endsWith(webp)
    }

    fun isPng(url: String, path: String): Boolean{
        val png = "png"
        return png.equals(getImageType(path), true)
                || url.toLowerCase(Locale.CHINA).endsWith(png)
    }


    fun isJpeg(url: String, path: String): Boolean{
        val jpeg = "jpeg"
        val jpg = "jpg"
        return jpeg.equals(getImageType(path), true)
                || jpg.equals(getImageType(path), true)
                || url.toLowerCase(Locale.CHINA).endsWith(jpeg)
                || url.toLowerCase(Locale.CHINA).endsWith(jpg)
    }

    fun isBmp(url: String, path: String): Boolean{
        val bmp = "bmp"
        return bmp.equals(getImageType(path), true)
                || url.toLowerCase(Locale.CHINA).endsWith(bmp)
    }

    /**
     * 不是上面能列举全的,此处过滤掉能支持显示的和gif图片
     */
    fun isUnsupportedImage(url: String, path: String): Boolean{
        // Returns false only when the file counts as a gif, including a webp with ANIM, and is
        // neither jpeg, png nor bmp; every other file returns true.
        return isJpeg(url, path) || isPng(url, path)|| isBmp(url, path) || !isGif(url, path)
    }

    /**
     * 根据图片的链接或者下载下来的文件，来判断是不是动态webp图
     * @param url 图片的url
     * @param path 图片下载下来的路径
     */
    fun hasAnimationMarker(url: String, path: String): Boolean{
        if (!isWebp(url, path)) {
            return false
        }
        val testLines = 5
        val fr = FileInputStream(path)
        val br = BufferedReader(InputStreamReader(fr))
        var idx = 0
        var textline: String? = ""
        var isAnimated = false
        // The file is read as text lines in the default charset. The loop stops after the sixth
        // line (idx reaches 5) or at end of file, whichever comes first.
        while (br.readLine().also({ textline = it }) != null) {
            if (textline!!.contains("ANIM")) {
                isAnimated = true
            }
            if (idx++ >= testLines) {
                break
            }
        }
        return isAnimated
    }


    /**
     * 获取图片的旋转角度
     *
     */
    private fun getOrientationDegree(imagePath: String): Int {
        // Maps orientation the same way as getExifRotation but catches every Exception, so an
        // unreadable file yields 0 rather than a thrown error.
        try {
            val exifInterface = ExifInterface(imagePath)
            val orientation = exifInterface.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> return 90
                ExifInterface.ORIENTATION_ROTATE_180 -> return 180
                ExifInterface.ORIENTATION_ROTATE_270 -> return 270
                else -> return 0
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
    }

    fun getImageType(path: String): String {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(path, options)
        // outMimeType stays null when the file cannot be decoded, and TextUtils.isEmpty treats
        // null as empty, so the result is then an empty string. Otherwise the first six characters
        // are cut off, turning "image/jpeg" into "jpeg".
        return options.outMimeType.run {
            if (TextUtils.isEmpty(this)) {
                ""
            } else{
                substring(6)
            }
        }
    }

    /**
     * 判断图片是不是长图，预览中心大图时，需要判断
     * <br>
     * 图片的高 / 图片的宽 > 屏幕高 / 屏幕宽 + 0.1
     * 判定为长图
     * @param imagePath 图片路径
     */
    fun isLongImage(context: Context, imagePath: String): Boolean {
        val imageSize: IntArray = getImageSize(imagePath)
        val sw: Float = imageSize[0].toFloat()
        val sh: Float = imageSize[1].toFloat()
        val screenWidth = DisplayUtils.getScreenWidth()
        val screenHeight = DisplayUtils.getScreenHeight()
        // On a 1080x2340 screen this gives 2340/1080 + 0.1 ≈ 2.27, so a 1000x2500 image (ratio
        // 2.5) counts as long and a 1000x2000 one does not.
        val screenRatio: Float = screenHeight.toFloat() / screenWidth.toFloat() + 0.1f //超过一屏就为长图
        if (sw > 0 && sh > 0) {
            return (sh > sw && sh / sw >= screenRatio)
        }
        return false
    }

    /**
     * 判断图片是不是宽图，预览中心大图时，需要判断
     * <br>
     * 图片的宽 / 图片的高 >= 宽高比例
     * 判定为宽图
     * @param imagePath 图片路径
     */
    fun isWideImage(context: Context?, imagePath: String): Boolean {
        val imageSize = getImageSize(imagePath)
        val sw = (imageSize[0]).toFloat()
        val sh = (imageSize[1]).toFloat()
        val screenRatio = 2f //宽图宽高比例
        if (sw > 0 && sh > 0) {
            // A 2000x900 image has ratio 2.22 and counts as wide; 1800x1000 (1.8) does not. A zero
            // size from getImageSize always gives false.
            return sw > sh && sw / sh >= screenRatio
        }
        return false
    }

    /**
     * 判断图片宽度是不是小于屏幕宽度，预览中心大图时，需要判断
     *
     * @param imagePath 图片路径
     * @return 图片宽 < 屏幕宽
     */
    fun isSmallerThanScreen(context: Context, imagePath: String): Boolean {
        val imageSize = getImageSize(imagePath)
        return imageSize[0] < DisplayUtils.getScreenWidth()
    }

    /**
     * 根据屏幕的宽，获取按照宽铺满屏幕的缩放比例
     * @param imagePath 图片路径
     */
    fun getFitWidthScale(context: Context, imagePath: String): Float {
        var scale = 1f
        val imageSize = getImageSize(imagePath)
        val imageWidth = imageSize[0].toFloat()
        // Float division, so a width of 0 from getImageSize gives Infinity, not an exception. On a
        // 1080 px screen, a 540 px image gives 2.0.
        scale = DisplayUtils.getScreenWidth() / imageWidth
        return scale
    }

    /**
     * 根据屏幕的宽，获取按照宽铺满屏幕放大2倍的比例
     * @param imagePath 图片路径
     */
    fun getDoubleScreenWidthScale(context: Context, imagePath: String): Float {
        var scale = 1f
        val imageSize = getImageSize(imagePath)
        val imageWidth = imageSize[0].toFloat()
        scale = DisplayUtils.getScreenWidth() * 2f / imageWidth
        return scale
    }

    /**
     * 根据控件的宽度和原图的宽，返回一个宽为控件的两倍的缩放比例
     * @param context
     * @param imagePath 原图路径
     */
    fun getDoubleWidthRatio(context: Context, imagePath: String): Float {
        // For a 540 px image on a 1080 px wide screen, getWidthScale returns 2.0, so this returns
        // 4.0.
        return getWidthScale(context, imagePath) * 2
    }

    /**
     * 返回一个宽为控件宽度的缩放比例
     * @param context
     * @param imagePath 原图路径
     */
    fun getWidthScale(context: Context, imagePath: String): Float {
        val imageSize = getImageSize(imagePath)
        val sw = (imageSize[0]).toFloat() //原图宽
        val w = DisplayUtils.getScreenWidth() //控件宽
        return w / sw
    }

    /**
     * 返回一个高为控件高度的缩放比例
     * @param context
     * @param imagePath 原图路径
     */
    fun getHeightScale(context: Context, imagePath: String): Float {
        val imageSize = getImageSize(imagePath)
        val sh = (imageSize[1]).toFloat() //原图高
        val h = DisplayUtils.getScreenHeight() //控件高
        return h / sh
    }

    /**
     * 根据图片路径，返回图片的宽高
     * @param imagePath 图片路径
     * @return 宽高int数组,[0] = 宽;[1] = 高
     * [0,0]表示imagePath为空
     */
    fun getImageSize(imagePath: String): IntArray {
        if (imagePath.isEmpty()) {
            return intArrayOf(0, 0)
        }
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        try {
            BitmapFactory.decodeFile(imagePath, options)  //只解码图片边界信息，不读取图片本身数据到内存中
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var width = options.outWidth
        var height = options.outHeight
        // BitmapFactory leaves outWidth and outHeight at -1 when it cannot read the bounds.
        if (height == -1 || width == -1) {
            //获取不到，读取exif
            try {
                val exifInterface = ExifInterface(imagePath)
                // A missing tag falls back to 1, which passes the check below, so the full decode
                // runs only when EXIF reads zero or negative values or ExifInterface throws.
                height = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 1)
                width = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 1)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        //这些方法都获取不到image的width和height
        if ((width <= 0 || height <= 0)) {
            // Full decode as a last resort; the pixels are only measured and then recycled.
            val bitmap = BitmapFactory.decodeFile(imagePath)
            if (bitmap != null) {
                width = bitmap.width
                height = bitmap.height
                try {
                    if (!bitmap.isRecycled) {
                        bitmap.recycle()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        val orientation = getOrientationDegree(imagePath)
        return when (orientation) {
            // A 4000x3000 JPEG tagged as rotated 90 degrees is returned as [3000, 4000], the size
            // as displayed.
            90, 270 -> intArrayOf(height, width)  //交换宽高
            else -> intArrayOf(width, height)
        }
    }

    private fun rotateBitmap(bm: Bitmap, degree: Int): Bitmap {
        val m =  Matrix().apply {
            postRotate(degree.toFloat())
        }
        var bmp: Bitmap? = null
        try {
            // An OutOfMemoryError here leaves bmp null, so the unrotated source is returned
            // instead.
            bmp = Bitmap.createBitmap(bm, 0, 0, bm.width, bm.height, m, true)
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
        // 如果旋转的位图创建失败, 则返回原位图
        if (bmp == null) {
            bmp = bm
        } else if (bm != bmp) {
            bm.recycle()
        }
        return bmp
    }

    /**
     * @param bitmap input bitmap
     * @param dstWidth 缩放的宽
     * @param dstHeight 高
     * @return 新的bitmap
     *
     */
    private fun scaleBitmap(bitmap: Bitmap, dstWidth: Int, dstHeight: Int): Bitmap {
        val w = bitmap.width
        val h = bitmap.height

        val m =  Matrix().apply {
            // Each axis gets its own factor, so 1440x1920 scaled to 1080x1440 uses 0.75 on both.
            // The input bitmap is not recycled here.
            postScale(dstWidth.toFloat() / w, dstHeight.toFloat() / h)
        }
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, m, true)
    }

}
