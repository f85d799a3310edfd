/*
 * Chains image uploads one after another: each instance handles one finished upload at index,
 * stores its URL on the fragment, and then either submits the practice upload or starts the next
 * image with the same token.
 */
package com.norretor.collegelive.ui.main.center.course.chapter

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.luck.picture.lib.entity.LocalMedia
import com.chuanglan.shanyan_sdk.w07

internal class ImageUploadCallback(
    private val fragment: UploadPracticeTaskFragment,
    private val index: Int,
    private val token: String
) : (String) -> Unit {
    override fun invoke(url: String) {
        try {
            fragment.uploadedUrls.add(url)
            // submit once the last image is uploaded, otherwise continue with the next one
            if (index >= fragment.data.size - 1) {
                fragment.submitPracticeUpload(token)
            } else {
                w07.j { uploadNextImage(fragment, token, index) }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    companion object {
        fun uploadNextImage(fragment: UploadPracticeTaskFragment, token: String, index: Int) {
            try {
                val next = index + 1
                // An entry that is not a LocalMedia, or an index past the end, throws here and is
                // only logged.
                val localMedia = fragment.data[next] as LocalMedia
                fragment.uploadImage(token, next, localMedia)
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }
}
