/*
 * Supplies NineGridView with one RoundImageView per URL: getCount and getItem expose the list, and
 * getView reuses or builds the view, sets its corner radii from the list size and the cell
 * position, starts the image load and attaches tracking data.
 */
package com.norretor.collegelive.ui.main.circle.depend

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chuanglan.shanyan_sdk.TrackEventData
import com.chuanglan.shanyan_sdk.td3
import com.chuanglan.shanyan_sdk.te7
import com.chuanglan.shanyan_sdk.ImageLoader
import com.norretor.collegelive.R
import com.norretor.collegelive.view.round.RoundImageView
import java.util.UUID

class NineGridImageAdapter(
    val context: Context?,
    private val imageUrls: List<String>
) : NineGridView.ItemAdapter<String?> {

    override fun getView(position: Int, itemView: View?): View? {
        // A null context yields a null cell before the list is read.
        context ?: return null
        var imageView: RoundImageView
        // A recycled itemView must be a RoundImageView or the cast throws; only newly built views
        // get the scale type and layout params.
        if (itemView == null) {
            imageView = RoundImageView(context)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            imageView = itemView as RoundImageView
        }

        // All four radius values are 10f, so the setRadii calls below differ only in which
        // arguments are non-zero.
        val dpSize = 10f

        val oneDp = dpSize;
        val twoDp = dpSize;
        val threeDp = dpSize;
        val fourDp = dpSize;

        // Throws for a position outside the list, unlike getItem.
        imageUrls[position].apply {
            when {
                // Two images: cell 0 gets (10, 0, 10, 0) and cell 1 gets (0, 10, 0, 10).
                imageUrls.size == 2 -> {
                    when (position) {
                        0 -> {
                            imageView.setRadii(oneDp, 0f, threeDp, 0f)
                        }
                        1 -> {
                            imageView.setRadii(0f, twoDp, 0f, fourDp)
                        }
                        else -> {
                            imageView.setRadii(0f, 0f, 0f, 0f)
                        }
                    }
                }
                // Four images: each cell sets only the argument at its own index, e.g. cell 2 gets
                // (0, 0, 10, 0).
                imageUrls.size == 4 -> {
                    when (position) {
                        0 -> {
                            imageView.setRadii(dpSize, 0f, 0f, 0f)
                        }
                        1 -> {
                            imageView.setRadii(0f, twoDp, 0f, 0f)
                        }
                        2 -> {
                            imageView.setRadii(0f, 0f, threeDp, 0f)
                        }
                        3 -> {
                            imageView.setRadii(0f, 0f, 0f, fourDp)
                        }
                        else -> {
                            imageView.setRadii(0f, 0f, 0f, 0f)
                        }
                    }
                }
                else -> {
                    // Every other size lands here; with 3 images cells 0 and 2 match the two-image
                    // radii, and with 9 images cells 0, 2, 6 and 8 each round one argument while 3
                    // and 5 stay zero because size exceeds 6.
                    when (position) {
                        0 -> {
                            val show = imageUrls.size == 3
                            imageView.setRadii(
                                oneDp,
                                0f,
                                if (show) threeDp else 0f,
                                0f
                            )
                        }
                        2 -> {
                            val show = imageUrls.size == 3
                            imageView.setRadii(
                                0f,
                                twoDp,
                                0f,
                                if (show) fourDp else 0f
                            )
                        }
                        3 -> {
                            imageView.setRadii(0f, 0f, if (imageUrls.size <= 6) threeDp else 0f, 0f)
                        }
                        5 -> {
                            imageView.setRadii(0f, 0f, 0f, if (imageUrls.size <= 6) fourDp else 0f)
                        }
                        6 -> {
                            imageView.setRadii(0f, 0f, threeDp, 0f)
                        }

                        8 -> {
                            imageView.setRadii(0f, 0f, 0f, fourDp)
                        }
                        else -> {
                            imageView.setRadii(0f, 0f, 0f, 0f)
                        }
                    }
                }
            }
        }

        // The URL from te7.f gets a fixed query suffix; a null result stays null and is passed
        // with the default drawable.
        val url = te7.f(imageUrls[position])

        ImageLoader.loadImage(
            imageView,
            context,
            url?.let { "$it?imageView2/1/w/300/h/300" },
            R.drawable.icon_circle_square_default
        )
        // Each bind creates a new random UUID, so a reused view gets a fresh tag; the event name
        // is the raw list URL.
        imageView.setTag(
            R.id.qiniu_track_event_recyclerview_item_tag,
            TrackEventData(
                eventName = imageUrls[position],
                entity = td3::class.java.canonicalName,
                uuid = UUID.randomUUID().toString()
            )
        )
        return imageView
    }

    /**
     * Positions at or past the end return null instead of throwing.
     */
    override fun getItem(position: Int): String? {
        return if (position < imageUrls.size)
            imageUrls[position] else null
    }

    override fun getCount(): Int {
        return imageUrls.size
    }
}
