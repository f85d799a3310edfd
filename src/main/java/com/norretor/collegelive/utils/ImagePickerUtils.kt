/*
 * Launches the system camera, crop and content-picker activities from a Fragment or a
 * FragmentActivity, and writes bitmaps to a file or to MediaStore. Each launcher starts its
 * activity with one of the REQUEST_* codes and returns the path or Uri the result will be written
 * to. The caller must keep that value and match the code in its activity-result callback. Capture
 * picks its output target by API level: on Q and up, a new MediaStore row from createImageUri or
 * createVideoUri. Below Q, a file from o12.b, shared through a FileProvider on N and up or as a
 * plain file Uri below N.
 */
package com.norretor.collegelive.utils

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.o12
import com.chuanglan.shanyan_sdk.ug7
import com.norretor.collegelive.utils.business.CommonUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ImagePickerUtils {

    /**
     * Request codes passed to startActivityForResult; the host's result handler compares against
     * them to tell crop, capture and pick results apart.
     */
    const val REQUEST_CROP = 5003

    const val REQUEST_CAPTURE = 5001
    /**
     * Pixel width and height asked of the crop activity through outputX and outputY, so a
     * successful crop is 480 by 480.
     */
    const val OUTPUT_SIZE = 480

    const val REQUEST_PICK = 5002
    /**
     * Capture methods compare minType only against IMAGE_MIME_TYPE, so any other value, including
     * VIDEO_MIME_TYPE or null, selects video capture.
     */
    const val IMAGE_MIME_TYPE = "image/*"
    const val VIDEO_MIME_TYPE = "video/*"

    /**
     * 裁剪图片
     */
    @Suppress("DEPRECATION")
    fun cropImageForFragment(fragment: Fragment, uri: Uri?): String {
        // With return-data set to false the crop activity writes to this file instead of returning
        // a bitmap, so the returned path is what the caller reads back after REQUEST_CROP.
        val destinationFile = o12.b("IMG_", ".jpg")
        val destinationUri = Uri.fromFile(destinationFile)

        // The crop activity receives the source uri as its data with an image MIME type, and the
        // uri may be null as the parameter allows.
        val cropIntent = Intent("com.android.camera.action.CROP").apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            setDataAndType(uri, IMAGE_MIME_TYPE)
            putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
            putExtra("crop", "true")

            // Huawei devices get a 9998:9999 ratio instead of an exact 1:1
            if (Build.MANUFACTURER == "HUAWEI") {
                putExtra("aspectX", 9998)
                putExtra("aspectY", 9999)
            } else {
                putExtra("aspectX", 1)
                putExtra("aspectY", 1)
            }

            putExtra("outputX", OUTPUT_SIZE)
            putExtra("outputY", OUTPUT_SIZE)
            putExtra("return-data", false)
        }

        fragment.startActivityForResult(cropIntent, REQUEST_CROP)
        return destinationFile.path
    }

    /**
     * Sends the same crop request as cropImageForFragment, but the result arrives in the
     * activity's own result callback.
     */
    @Suppress("DEPRECATION")
    fun cropImageForActivity(activity: FragmentActivity, uri: Uri?): String {
        val destinationFile = o12.b("IMG_", ".jpg")
        val destinationUri = Uri.fromFile(destinationFile)

        val cropIntent = Intent("com.android.camera.action.CROP").apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            setDataAndType(uri, IMAGE_MIME_TYPE)
            putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
            putExtra("crop", "true")

            // Huawei devices get a 9998:9999 ratio instead of an exact 1:1
            if (Build.MANUFACTURER == "HUAWEI") {
                putExtra("aspectX", 9998)
                putExtra("aspectY", 9999)
            } else {
                putExtra("aspectX", 1)
                putExtra("aspectY", 1)
            }

            putExtra("outputX", OUTPUT_SIZE)
            putExtra("outputY", OUTPUT_SIZE)
            putExtra("return-data", false)
        }

        activity.startActivityForResult(cropIntent, REQUEST_CROP)
        return destinationFile.path
    }

    /**
     * Returns the capture target's path. The path is an empty string when the fragment has no
     * context, in which case nothing is launched, or when the Q and up lookup yields null.
     */
    fun startCaptureForFragment(fragment: Fragment, minType: String? = IMAGE_MIME_TYPE): String {
        var path = ""
        fragment.context?.apply {
            val intent = Intent(if (minType == IMAGE_MIME_TYPE) MediaStore.ACTION_IMAGE_CAPTURE else MediaStore.ACTION_VIDEO_CAPTURE)
            val uri =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // On Q and up the camera writes into a new MediaStore row, and the returned
                    // path comes from ug7.p on that Uri, or is empty when that yields null.
                    val fileUri = if (minType == IMAGE_MIME_TYPE) createImageUri(this)!!
                    else createVideoUri(this)!!
                    path = ug7.p(fileUri, this) ?: ""
                    fileUri
                } else {
                    val file = if (minType == IMAGE_MIME_TYPE) o12.b("IMG_", ".jpg")
                    else o12.b("VID_", ".mp4")
                    path = file.path

                    when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                            // From N the file is shared through the FileProvider authority
                            // packageName plus .provider, which has to match the provider declared
                            // for the app, and the capture intent gets the read-grant flag.
                            FileProvider.getUriForFile(this, "$packageName.provider", file).apply {
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            }
                        }

                        else -> Uri.fromFile(file)
                    }
                }

            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            fragment.startActivityForResult(intent, REQUEST_CAPTURE)
        }
        return path
    }

    /**
     * Activity counterpart of startCaptureForFragment; it always launches, because the activity
     * itself serves as the Context.
     */
    fun startCaptureForActivity(activity: FragmentActivity, minType: String? = IMAGE_MIME_TYPE): String {
        val intent = Intent(if (minType == IMAGE_MIME_TYPE) MediaStore.ACTION_IMAGE_CAPTURE else MediaStore.ACTION_VIDEO_CAPTURE)
        var path: String
        val uri =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val fileUri = if (minType == IMAGE_MIME_TYPE) createImageUri(activity)!!
                else createVideoUri(activity)!!
                path = ug7.p(fileUri, activity) ?: ""
                fileUri
            } else {
                val file = if (minType == IMAGE_MIME_TYPE) o12.b("IMG_", ".jpg")
                else o12.b("VID_", ".mp4")
                path = file.path

                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                        FileProvider.getUriForFile(activity, "${activity.packageName}.provider", file).apply {
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }
                    }

                    else -> Uri.fromFile(file)
                }
            }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        activity.startActivityForResult(intent, REQUEST_CAPTURE)
        return path
    }

    /**
     * Image-only capture that returns the output Uri instead of a path. The result is null when
     * the fragment has no context, or when createImageUri returns null on Q and up.
     */
    fun startImageCaptureForFragment(fragment: Fragment): Uri? {
        var result: Uri? = null
        fragment.context?.apply {
            // Inside run the receiver is the intent, so addFlags, putExtra and
            // startActivityForResult act on it, while this@apply refers to the Context.
            result = Intent(MediaStore.ACTION_IMAGE_CAPTURE).run {
                val uri = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> createImageUri(this@apply)
                    else -> {
                        val file = o12.b("IMG_", ".jpg")
                        when {
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                                FileProvider.getUriForFile(
                                    this@apply,
                                    "${this@apply.packageName}.provider",
                                    file
                                ).also {
                                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                }
                            }

                            else -> Uri.fromFile(file)
                        }
                    }
                }
                putExtra(MediaStore.EXTRA_OUTPUT, uri)
                fragment.startActivityForResult(this, REQUEST_CAPTURE)
                uri
            }
        }
        return result
    }

    /**
     * Activity counterpart of startImageCaptureForFragment, returning the same Uri that was passed
     * as EXTRA_OUTPUT.
     */
    fun startImageCaptureForActivity(activity: FragmentActivity): Uri? {
        val result = Intent(MediaStore.ACTION_IMAGE_CAPTURE).run {
            val uri = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> createImageUri(activity)
                else -> {
                    val file = o12.b("IMG_", ".jpg")
                    when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                            FileProvider.getUriForFile(
                                activity,
                                "${activity.packageName}.provider",
                                file
                            ).also {
                                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            }
                        }

                        else -> Uri.fromFile(file)
                    }
                }
            }
            putExtra(MediaStore.EXTRA_OUTPUT, uri)
            activity.startActivityForResult(this, REQUEST_CAPTURE)
            uri
        }
        return result
    }

    /**
     * Opens the system content picker for mimeType through CommonUtils.checkPermissionGrantedOnly,
     * passing the legacy storage permission and the API 33 media permissions; the selection comes
     * back under REQUEST_PICK.
     */
    fun openLocalImage(fragment: Fragment, mimeType: String? = IMAGE_MIME_TYPE) {
        try {
            CommonUtils.checkPermissionGrantedOnly(
                fragment.activity, {
                    // The inner catch covers a failed launch inside the permission callback, and
                    // the outer catch covers exceptions raised by the permission check call
                    // itself.
                    try {
                        val getAlbum = Intent().apply {
                            type = mimeType
                            action = Intent.ACTION_GET_CONTENT
                        }
                        fragment.startActivityForResult(getAlbum, REQUEST_PICK)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                },
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Activity counterpart of the fragment picker, with the same permissions and the same
     * REQUEST_PICK code.
     */
    fun openLocalImage(activity: FragmentActivity, mimeType: String? = IMAGE_MIME_TYPE) {
        try {
            CommonUtils.checkPermissionGrantedOnly(
                activity = activity, action = {
                    try {
                        val getAlbum = Intent().apply {
                            type = mimeType
                            action = Intent.ACTION_GET_CONTENT
                        }
                        activity.startActivityForResult(getAlbum, REQUEST_PICK)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                },
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Inserts an image row with no data yet and returns its content Uri, or null if the resolver
     * insert returns null. The display name and DATE_TAKEN both come from the same instant.
     */
    fun createImageUri(context: Context): Uri? {
        val status = Environment.getExternalStorageState()
        // The millisecond field keeps names distinct for calls made within the same second.
        val sdf = SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault())
        val now = System.currentTimeMillis()
        val fileName: String = sdf.format(Date(now))
        val values = ContentValues(3)
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName)
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, now)
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")
        // 判断是否有SD卡，优先使用SD卡存储，当没有SD卡时使用手机存储
        return if (status == Environment.MEDIA_MOUNTED) {
            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        } else {
            context.contentResolver.insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, values)
        }
    }

    /**
     * Video counterpart of createImageUri, using the Video tables and the video/mp4 MIME type.
     */
    fun createVideoUri(context: Context): Uri? {
        val status = Environment.getExternalStorageState()
        val sdf = SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault())
        val now = System.currentTimeMillis()
        val fileName: String = sdf.format(Date(now))
        val values = ContentValues(3)
        values.put(MediaStore.Video.VideoColumns.DISPLAY_NAME, fileName)
        values.put(MediaStore.Video.VideoColumns.DATE_TAKEN, now)
        values.put(MediaStore.Video.VideoColumns.MIME_TYPE, "video/mp4")
        return if (status == Environment.MEDIA_MOUNTED) {
            context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
        } else {
            context.contentResolver.insert(MediaStore.Video.Media.INTERNAL_CONTENT_URI, values)
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 90 into DCIM/qiniu through MediaStore and returns the
     * value of ug7.p for the new row. An empty string covers a null insert, a null result from
     * ug7.p, or any exception.
     */
    fun saveBitmapToGallery(context: Context, bitmap: Bitmap, fileName: String?): String {
        return try {
            val contentValues = ContentValues()
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            // RELATIVE_PATH is a MediaStore column only from API 29, which matches saveBitmap
            // calling this method only on Q and up.
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + "qiniu")
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            uri?.let {
                // If openOutputStream returns null nothing is written, yet the method still goes
                // on to return the row's path.
                val outputStream = context.contentResolver.openOutputStream(uri)
                outputStream?.apply {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, this)
                    flush()
                    close()
                }
                ug7.p(uri, context) ?: ""
            } ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Uses the gallery writer only when the API level is Q or higher and append2Gallery is true.
     * For example, append2Gallery true on API 28 still writes a plain file. The gallery name is
     * IMG_ plus a millisecond timestamp plus .jpg.
     */
    fun saveBitmap(
        context: Context,
        bitmap: Bitmap,
        append2Gallery: Boolean = false
    ): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && append2Gallery) {
            saveBitmapToGallery(
                context,
                bitmap, "IMG_" + SimpleDateFormat(
                    "yyyyMMdd_HHmmssSSS",
                    Locale.getDefault()
                ).format(Date()) + ".jpg"
            )
        } else {
            return saveBitmapToFile(bitmap, o12.a("IMG_", ".jpg"))
        }
    }

    /**
     * Compresses the bitmap into the given file and returns its path, or an empty string if
     * opening or writing throws. The stream is closed in finally, and a failure while closing is
     * ignored.
     */
    fun saveBitmapToFile(bitmapImage: Bitmap, file: File): String {
        var fos: FileOutputStream? = null
        return try {
            fos = FileOutputStream(file)
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos)
            o12.e(File(file.path))
            file.path
        } catch (e: java.lang.Exception) {
            ""
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
            }
        }
    }
}
