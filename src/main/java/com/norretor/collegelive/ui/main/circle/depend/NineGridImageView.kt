/*
 * Declares the tap callbacks a nine-image grid hands to its listener. One covers the overflow cell
 * and receives the whole image list. The other covers a single image and receives its index, the
 * list and the grid's image views. Both pass the grid itself first.
 */
package com.norretor.collegelive.ui.main.circle.depend

import android.view.View

/** A grid of up to nine images that tells a listener which image was tapped. */
interface NineGridImageView {

    interface OnImageClickListener {
        /** The "more" cell, shown when there are more images than cells, was tapped. */
        fun onMoreChildViewClick(nineGridImageView: NineGridImageView, view: View, imageInfo: List<ImageInfo>)

        /** The image at [index] was tapped; [resources] are the image views of the grid. */
        fun onImageItemClick(
            nineGridImageView: NineGridImageView,
            view: View,
            index: Int,
            imageInfo: MutableList<ImageInfo>,
            resources: ArrayList<View>,
        )
    }
}
