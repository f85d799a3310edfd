/*
 * Shows an image whose URL comes from the fragment arguments, scaled to the screen width, under a
 * single action whose label and click behaviour depend on EXTRA_TYPE. Type 0 closes the host
 * activity, and type 1 saves the loaded bitmap to photos after a storage permission check.
 * loadData configures the action first, then starts a Glide bitmap load. The load's callback
 * stores the bitmap in a field, resizes binding.H and shows the image there. The save handler
 * reads that field at click time, so it holds null until the load has completed.
 */
package com.norretor.collegelive.ui.common

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.bumptech.glide.request.transition.Transition
import com.chuanglan.shanyan_sdk.nf2
import com.chuanglan.shanyan_sdk.ClickGuard
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseFragment
import com.norretor.collegelive.utils.ImgDownloadUtils
import com.norretor.collegelive.utils.business.CommonUtils

class PicViewerFragment :
    BaseFragment<nf2>(R.layout.fragment_pic_viewer) {
    /**
     * Set only in onResourceReady and read by the type 1 save handler; onLoadCleared leaves it
     * untouched.
     */
    private var bitmap: Bitmap? = null

    override fun loadData() {
        try {
            val bundle = arguments
            if (bundle != null) {
                val bl_save_or_dismiss = binding.G
                // Bundle.getInt returns 0 for a missing key, so an absent type takes the type 0
                // branch. Any other value leaves the action without a label or listener, but the
                // image still loads.
                val type = bundle.getInt("EXTRA_TYPE")
                when (type) {
                    0 -> {
                        bl_save_or_dismiss.text = "我知道了"
                        binding.I.u2("学习规划")
                        bl_save_or_dismiss.setOnClickListener(View.OnClickListener {
                            try {
                                ClickTracker.trackClick(it)
                                // The click is tracked before this check, so even ignored taps are
                                // recorded.
                                if (ClickGuard.isFastClick(it)) return@OnClickListener
                                finishActivity()
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        })
                    }
                    1 -> {
                        bl_save_or_dismiss.text = "保存协议"
                        binding.I.u2("课程协议")
                        bl_save_or_dismiss.setOnClickListener(View.OnClickListener {
                            try {
                                ClickTracker.trackClick(it)
                                if (ClickGuard.isFastClick(it)) return@OnClickListener
                                // The save lambda is handed over together with the storage
                                // permission name and is not run directly here.
                                CommonUtils.checkPermissionGrantedOnly(
                                    activity,
                                    {
                                        try {
                                            ImgDownloadUtils.saveBitmapToPhotos(
                                                bl_save_or_dismiss.context,
                                                bitmap
                                            )
                                        } catch (e: Exception) {
                                            ExceptionLogger.log(e)
                                        }
                                    },
                                    "android.permission.WRITE_EXTERNAL_STORAGE"
                                )
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        })
                    }
                }
                // requireActivity below would throw without an activity, so the image load is
                // skipped in that case or when isHostGone reports true.
                if (activity == null || isHostGone()) return
                requireActivity().let {
                    Glide.with(it)
                        .asBitmap()
                        .load(bundle.getString("EXTRA_DATA"))
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                try {
                                    bitmap = resource
                                    val w = resource.width
                                    val h = resource.height
                                    val ww: Int = DisplayUtils.getScreenWidth()
                                    // Keeps the aspect ratio. Multiplying before dividing limits
                                    // integer truncation; for example, a 1000×1500 image on a
                                    // 1080-wide screen gives 1500*1080/1000 = 1620. A zero width
                                    // throws ArithmeticException, which the catch below logs.
                                    val hh = h * ww / w
                                    val layoutParams = binding.H.layoutParams
                                    layoutParams.height = hh
                                    layoutParams.width = ww
                                    binding.H.setImageBitmap(resource)
                                } catch (e: Exception) {
                                    ExceptionLogger.log(e)
                                }
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
