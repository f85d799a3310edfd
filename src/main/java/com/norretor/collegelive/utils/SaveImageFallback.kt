/*
 * Callback given to saveImageToPhotos; invoking it runs the empty saveImage.
 */
package com.norretor.collegelive.utils

class SaveImageFallback : () -> Unit {

    fun saveImage() {
    }

    override fun invoke() {
        saveImage()
    }
}
