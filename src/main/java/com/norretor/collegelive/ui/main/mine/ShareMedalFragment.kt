/*
 * Shows a medal share card built from a MedalShareBean passed in the arguments under "EXTRA_DATA",
 * together with the current user's WeChat name and avatar. loadData fills the views, builds a QR
 * code for the share URL through ScopeUtils.executeTask, and wires two click listeners that share
 * to WeChat or WeChat moments. shareImage renders the card to a bitmap, may save it, shares it and
 * reports the share with the stored shareId. The shared and shareId fields are set in loadData and
 * read later by updateSharedState and shareImage. Each method catches and logs its own exceptions.
 */
package com.norretor.collegelive.ui.main.mine

import android.Manifest
import android.graphics.Bitmap
import androidx.core.view.drawToBitmap
import com.chuanglan.shanyan_sdk.bg2
import com.norretor.collegelive.utils.QRCodeUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ImageLoader
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.App
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseFragment
import com.norretor.collegelive.data.MedalShareBean
import com.norretor.collegelive.utils.ImgDownloadUtils
import com.norretor.collegelive.utils.ScopeUtils
import com.norretor.collegelive.utils.ShareUtils
import com.norretor.collegelive.utils.business.CommonUtils
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareMedalFragment : BaseFragment<bg2>(R.layout.fragment_share_medal) {

    /**
     * Starts false and becomes true from the bean's isShare or after any share tap; nothing here
     * sets it back to false.
     */
    private var shared = false

    /**
     * Stays empty when the bean or its id is null, and shareImage still sends it as the id.
     */
    private var shareId: String = ""

    override fun loadData() {
        try {
            binding.W.text = App.app.user.wechatName
            ImageLoader.loadAvatar(binding.ivAvatar, context, App.app.user.wechatAvatar)

            // A missing argument yields null, which skips all bean-driven setup, but the share
            // buttons below are still wired.
            val data = arguments?.getSerializable("EXTRA_DATA") as MedalShareBean?
            if (data != null) {
                // The first lambda builds a 600 px QR bitmap for shareUrl and the second sets it;
                // the inner try keeps a failure in setting the bitmap inside that callback.
                ScopeUtils.executeTask({
                    QRCodeUtils.createQRCode(data.shareUrl, 600, null, 0.25f, -16777216)
                }, {
                    try {
                        binding.J.setImageBitmap(it)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                })
                shared = data.isShare
                shareId = data.id ?: ""

                binding.V0.text = data.createdTime
                ImageLoader.loadImage(binding.ivTitle, context, data.itemModel?.titleImageUrl)
                ImageLoader.loadImage(binding.ivMedal, context, data.itemModel?.imgUrl)
                binding.V.text = data.learnDays.toString()
                binding.U.text = data.overPercent
                binding.V1.text = data.tip
                updateSharedState()
            }

            binding.Y.setOnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    // The click is tracked before the fast-click check, so taps dropped as repeats
                    // are still tracked.
                    if (ClickGuard.isFastClick(view)) return@setOnClickListener
                    shareImage(SHARE_MEDIA.WEIXIN)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            binding.H.setOnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    if (ClickGuard.isFastClick(view)) return@setOnClickListener
                    shareImage(SHARE_MEDIA.WEIXIN_CIRCLE)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // Reapplied here so the styling follows a share made while the fragment was not
            // resumed.
            updateSharedState()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun updateSharedState() {
        try {
            // Only the true case changes views, so the unshared look is never restored.
            if (shared) {
                binding.y2.setBackgroundColor(0xfffd2921.toInt())
                binding.M.setImageResource(R.drawable.icon_course_done)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun shareImage(media: SHARE_MEDIA) {
        try {
            val cxt = context
            if (cxt != null) {
                // Captures rlShare as currently drawn, so the QR code appears in the picture only
                // if it has already been set.
                val bitmap =
                    binding.rlShare.drawToBitmap(Bitmap.Config.ARGB_8888)

                // 保存
                if (!CommonUtils.arePermissionsDenied(cxt, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    ImgDownloadUtils.saveBitmapToPhotos(
                        cxt,
                        bitmap
                    )
                }

                // Set before the share call, so the flag turns true whether or not the share
                // completes.
                shared = true
                ShareUtils.shareBitmapWithDisplayList(activity, bitmap, media)
            }

            // Runs even when there is no context, and its result callback ignores the Boolean it
            // receives.
            AutoRequest.params {
                try {
                    put("id", shareId)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }.badgeShareSuccess({ _: Boolean -> }, null, false, false)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
