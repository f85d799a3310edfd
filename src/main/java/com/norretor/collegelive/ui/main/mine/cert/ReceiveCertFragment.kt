/*
 * Loads one certificate by the id passed in the fragment arguments and shows it in one of two
 * layouts, picked by the certificate's examType. For examType 1, the award layout is filled
 * directly, and two buttons either save a snapshot of llCert to the photo library or share it. Any
 * other type goes to showGraduationCert. That method styles the greeting and course sentences with
 * spans and wires the footer to onShareClick. onShareClick then calls shareImage, which builds an
 * off-screen copy of the certificate, adds a QR code and shares the drawn bitmap. Each step
 * catches its own exceptions and logs them through ExceptionLogger, so a failure stops only that
 * step.
 */
package com.norretor.collegelive.ui.main.mine.cert

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.drawToBitmap
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ClickTracker
import androidx.databinding.DataBindingUtil
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.FragmentReceiveCertBinding
import com.chuanglan.shanyan_sdk.ImageLoader
import com.chuanglan.shanyan_sdk.LayoutCertShareImageBinding
import com.chuanglan.shanyan_sdk.QrEncoder
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseFragment
import com.norretor.collegelive.data.MyCertificate
import com.norretor.collegelive.utils.CustomTypefaceSpan
import com.norretor.collegelive.utils.ImgDownloadUtils
import com.norretor.collegelive.utils.ScopeUtils
import com.norretor.collegelive.utils.ShareUtils
import com.norretor.collegelive.utils.business.CommonUtils
import com.umeng.socialize.bean.SHARE_MEDIA

class ReceiveCertFragment : BaseFragment<FragmentReceiveCertBinding>(R.layout.fragment_receive_cert) {

    /**
     * The id is read from arguments twice, once for the request parameter and once for the call
     * itself. Both reads fall back to an empty string when the argument is missing, so the request
     * is still sent.
     */
    override fun loadData() {
        try {
            AutoRequest.params {
                try {
                    val id = arguments?.getString("EXTRA_ID") ?: ""

                    // The cerId parameter and the method argument carry the same value. Changing
                    // the argument key means changing both reads.
                    this["cerId"] = id
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }.getExamPaperCertificate(arguments?.getString("EXTRA_ID") ?: "", {
                try {
                    // The UI is filled only while the fragment still has a context. A response
                    // that arrives after detach is dropped without touching the binding.
                    context?.let { ctx ->
                        binding.apply {
                            // Only examType 1 gets the award layout. Every other value, including
                            // 0 and unknown codes, falls through to the graduation certificate.
                            if(it.examType == 1){
                                includeItemTitle.setTitle("领取奖状")
                                llCertFooter.visibility = View.VISIBLE
                                blCertPanel.visibility = View.GONE

                                ImageLoader.loadImage(ivCert, ctx, it.certificateUrl)
                                ImageLoader.loadAvatar(ivAvatar, ctx, it.wechatAvatar, R.drawable.icon_avatar)
                                tvCertCourse.text = it.wechatName
                                tvCertNumber.text = it.gotDateStr
                                tvCertHint.text = it.sectionName
                                tvCertRank.text = it.ranking
                                tvCertNote.text = it.count
                                // The QR code here is built inline with no center bitmap. The
                                // graduation share path builds its QR code inside
                                // ScopeUtils.executeTask and uses the launcher icon instead.
                                ivCertCorner.setImageBitmap(QrEncoder.encode(it.appDownloadUrlQr, 600, null, 0.25F, Color.BLACK))
                                tvReceiveTop.setOnClickListener { view ->
                                    try {
                                        ClickTracker.trackClick(view)
                                        if (ClickGuard.isFastClick(view)) return@setOnClickListener
                                        // The snapshot is taken and saved only from the granted
                                        // callback, after WRITE_EXTERNAL_STORAGE has been checked.
                                        // Nothing is drawn if the check does not pass.
                                        CommonUtils.checkPermissionGrantedOnly(activity, {
                                            try {
                                                val bitmap =
                                                    llCert.drawToBitmap(Bitmap.Config.ARGB_8888)
                                                ImgDownloadUtils.saveBitmapToPhotos(context, bitmap)
                                            } catch (e: Exception) {
                                                ExceptionLogger.log(e)
                                            }
                                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    } catch (e: Exception) {
                                        ExceptionLogger.log(e)
                                    }
                                }

                                tvReceiveBottom.setOnClickListener { view ->
                                    try {
                                        ClickTracker.trackClick(view)
                                        if (ClickGuard.isFastClick(view)) return@setOnClickListener
                                        // The capture happens at click time, so it reflects
                                        // whatever images have finished loading into llCert by
                                        // then.
                                        val bitmap =
                                            llCert.drawToBitmap(Bitmap.Config.ARGB_8888)
                                        // The same snapshot is offered to two targets, WEIXIN and
                                        // WEIXIN_CIRCLE. The graduation path offers WEIXIN_CIRCLE
                                        // only.
                                        ShareUtils.shareBitmapWithDisplayList(activity, bitmap, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                                    } catch (e: Exception) {
                                        ExceptionLogger.log(e)
                                    }
                                }

                            }else{
                                showGraduationCert(it)
                            }
                        }
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            })
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Toggles the layout opposite to the examType 1 branch: the footer row is hidden and the panel
     * shown. It then fills the panel and binds the footer click.
     */
    fun showGraduationCert(certificate: MyCertificate) {
        try {
            binding.apply {
                includeItemTitle.setTitle("毕业证书")
                llCertFooter.visibility = View.GONE
                blCertPanel.visibility = View.VISIBLE
    
                // Uses context directly rather than context?.let, and passes no placeholder
                // drawable, unlike the award avatar.
                ImageLoader.loadAvatar(ivAvatar2, context, certificate.wechatAvatar)
                tvCertDate.text = certificate.learnEndDate
                tvCertScore.text = certificate.wechatName
    
                // A null content shows the fixed footer text. An empty but non-null content is
                // shown as is.
                tvCertFooter.text = certificate.content ?: "分享到朋友圈留念"
                // Names of 7 or more characters get "..." appended to the full name. The span
                // below counts those three extra characters, so an 8-character name gives a span
                // from 3 to 14.
                val userName = if ((certificate.wechatName?.length ?: 0) >= 7) {
                    certificate.wechatName?.let { it + "..." }
                } else {
                    certificate.wechatName
                }
    
                // The name starts at index 3, after two leading characters and a space. For a
                // 5-character name, the colour and bold spans cover 3 to 8. A null name makes the
                // span empty, from 3 to 3.
                tvCertSchool.text = SpannableString("祝贺 $userName 同学！").apply {
                    setSpan(
                        ForegroundColorSpan(0xFF9D6000.toInt()),
                        3,
                        (userName?.length ?: 0) + 3,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        CustomTypefaceSpan(
                            "",
                            Typeface.DEFAULT_BOLD
                        ),
                        3,
                        (userName?.length ?: 0) + 3,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
    
                // The span starts at index 1 and ends at length + 3, so it covers both book-title
                // marks around the course name. For a 4-character course, that is 1 to 7. A null
                // course name gives 1 to 3, which covers just the empty marks.
                tvCertName.text = SpannableString(
                    "在《${certificate.courseName ?: ""}》" +
                            "学习期满，经过测评，成绩优异，准予毕业，" +
                            "特发证书结业"
                ).apply {
                    setSpan(
                        ForegroundColorSpan(0xFF9D6000.toInt()),
                        1,
                        (certificate.courseName?.length ?: 0) + 3,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        CustomTypefaceSpan(
                            "",
                            Typeface.DEFAULT_BOLD
                        ),
                        1,
                        (certificate.courseName?.length ?: 0) + 3,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // The listener captures this certificate. A later call to showGraduationCert
                // replaces it with a listener for the new certificate.
                tvCertFooter.setOnClickListener { view ->
                    onShareClick(certificate, view)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Shares a freshly inflated copy of the graduation layout rather than the on-screen view. This
     * keeps the capture independent of the visible view's size and scroll.
     */
    fun shareImage(certificate: MyCertificate) {
        try {
            // A null or empty qrUrl makes the whole method a no-op: nothing is inflated and
            // nothing is shared.
            certificate.qrUrl?.takeIf { it.isNotEmpty() }?.let {
                context?.let { ctx ->
                    val shareImage =
                        DataBindingUtil.inflate<LayoutCertShareImageBinding>(
                            LayoutInflater.from(ctx),
                            R.layout.layout_cert_share_image,
                            null,
                            false
                        )
    
                    shareImage.apply {
                        ImageLoader.loadAvatar(ivAvatar2, ctx, certificate.wechatAvatar)
                        // The texts are copied from the on-screen binding, so the share image
                        // matches what showGraduationCert last rendered, including its spans.
                        tvCertDate.text = binding.tvCertDate.text
                        tvCertSchool.text = binding.tvCertSchool.text
                        tvCertName.text = binding.tvCertName.text
                        tvCertScore.text = binding.tvCertScore.text
    
                        // The share view is never attached, so measure and lay it out before drawing it
                        root.measure(
                            View.MeasureSpec.makeMeasureSpec(
                                0,
                                View.MeasureSpec.UNSPECIFIED
                            ),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        )
    
                        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
                    }
    
                    // The first lambda's QR bitmap is handed to the second lambda. Only then is
                    // the off-screen view drawn, so the QR code is present in the captured image.
                    ScopeUtils.executeTask({
                        QrEncoder.encode(
                            certificate.qrUrl,
                            600,
                            BitmapFactory.decodeResource(
                                resources, R.drawable.ic_launcher
                            ),
                            0.25F, Color.BLACK
                        )
                    }, { qrBitmap: Bitmap? ->
                        try {
                            shareImage.apply {
                                ivCertCorner.setImageBitmap(qrBitmap)
                                // The root is captured after ivCertCorner is set, because
                                // drawToBitmap needs the view to be laid out first.
                                ShareUtils.shareBitmapWithDisplayList(
                                    activity,
                                    root.drawToBitmap(Bitmap.Config.ARGB_8888),
                                    SHARE_MEDIA.WEIXIN_CIRCLE
                                )
                            }
                        } catch (exception: Exception) {
                            ExceptionLogger.log(exception)
                        }
                    })
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Records the click before the fast-click check, so repeated taps are still tracked even when
     * they are ignored.
     */
    private fun onShareClick(certificate: MyCertificate, it: View) {
        try {
            ClickTracker.trackClick(it)
            if (ClickGuard.isFastClick(it)) {
                return
            }
            shareImage(certificate)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

}
