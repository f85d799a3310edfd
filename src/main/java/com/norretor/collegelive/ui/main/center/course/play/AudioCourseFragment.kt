/*
 * Shows one audio section of a course. Each refresh fetches the section by the SECTION_ID argument
 * and starts the shared MediaPlayerUtil player when the section has an audio url. It also stacks
 * the section's detail images into binding.H one after another. loadDetailImage loads the images
 * as a chain: each download starts only after the one before it succeeds or fails, so the views
 * are added in list order. A back press closes the player and sets backPressed so a late response
 * does nothing, onResume shows the mini player again, and onDestroy reports the time since
 * loadData as the stay time.
 */
package com.norretor.collegelive.ui.main.center.course.play

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.EventTracker
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ToastUtils
import com.chuanglan.shanyan_sdk.ImageUtil
import com.chuanglan.shanyan_sdk.vc2
import com.chuanglan.shanyan_sdk.ClickGuard
import com.bumptech.glide.request.RequestListener
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseFragment
import com.norretor.collegelive.ui.main.center.course.note.NoteEditFragment
import com.norretor.collegelive.utils.PictureSelectorUtil
import com.norretor.collegelive.utils.business.MediaPlayerUtil
import com.norretor.collegelive.utils.expandfun.NavKt
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

class AudioCourseFragment : BaseFragment<vc2>(R.layout.fragment_audio_course) {

    /**
     * Set true in onPause and false in onResume.
     */
    private var paused = false

    //学习时长

    private var backPressed = false

    /**
     * Passed to MediaPlayerUtil.showPlay with each section response; null when the COURSE_ID
     * argument is absent.
     */
    private var courseId: String? = null

    /**
     * Ordered image urls of the current section. It is cleared and refilled on each successful
     * fetch, walked by index in loadDetailImage, and turned into the preview list when an image is
     * tapped.
     */
    private val detailImages = mutableListOf<String>()

    private var tabIndex = 0

    private var titleName: String? = null

    private var sectionId: String? = null

    /** Whether the page has left its host, so a late image load must not touch it. */
    private fun isPageGone(): Boolean = isHostGone()

    override fun initListener() {}

    /**
     * Reads the arguments, sends the page-view events and records startTime, which onDestroy
     * subtracts from the current time. The section is not fetched here: getData runs from the
     * listener set on binding.I, and binding.I.autoRefresh() starts the first run.
     */
    override fun loadData() {
        try {
            tabIndex = -1
            binding.K.u2(arguments?.getString("TITLE_NAME") ?: "")
            titleName = arguments?.getString("TITLE_NAME") ?: ""
            courseId = arguments?.getString("COURSE_ID")
            sectionId = arguments?.getString("SECTION_ID")

            arguments?.let {
                // Only pages opened with FROM_GOOD_COURSE set to true send the handpicked-course
                // event; a missing key reads as false.
                if (it.getBoolean("FROM_GOOD_COURSE") == true) {
                    EventTracker.onEvent(this, "studyCenter_handpick_courseSectionList_detailVC_show", true)
                }
            }
            // section_name comes from binding.K.a2(), read right after the title was passed to
            // binding.K.u2.
            EventTracker.onEvent(
                this,
                "studycenter_audio_course_part_detail_page",
                mapOf("section_name" to binding.K.a2().toString()),
                true
            )
            startTime = System.currentTimeMillis()

            binding.I.setOnRefreshListener {
                try {
                    getData()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            binding.I.autoRefresh()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Requests the section with the SECTION_ID argument, or an empty string when it is missing.
     * Both callbacks call binding.I.finishRefresh(); the failure callback does nothing else.
     */
    private fun getData() {
        try {
            AutoRequest.params {
                try {
                    put("sectionId", arguments?.getString("SECTION_ID") ?: "")
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }.getSectionDataV2({
                try {
                    binding.I.finishRefresh()
                    // Stops without touching the views when the fragment has no context or back
                    // was already pressed, so a response that arrives after leaving does not start
                    // playback.
                    val ctx = context ?: return@getSectionDataV2
                    if (backPressed) return@getSectionDataV2

                    if (!TextUtils.isEmpty(it.resourceUrl)) {
                        // The player is placed using binding.G's measured height plus 6dp
                        // converted to pixels, the same offset showMiniPlayer uses.
                        val drawableTextHeight = binding.G.measuredHeight
                        MediaPlayerUtil.showPlay(
                            ctx,
                            it.resourceUrl,
                            it.sectionId,
                            courseId,
                            requireArguments().getString("COURSE_NAME"),
                            requireArguments().getString("TITLE_NAME"),
                            0,
                            false,
                            drawableTextHeight + DisplayUtils.dpToPx(6f)
                        )
                    }

                    // A non-empty sectionDetailList wins; otherwise the single sectionDetail is
                    // added if it is not null, so the list may hold zero, one or many urls.
                    detailImages.clear()
                    if (!it.sectionDetailList.isNullOrEmpty()) {
                        detailImages.addAll(it.sectionDetailList!!)
                    } else {
                        it.sectionDetail?.let { detail -> detailImages.add(detail) }
                    }

                    // Views from an earlier refresh are removed first, because each refresh
                    // rebuilds the image stack. The first image gets the player padding only when
                    // it is the only one.
                    binding.H.removeAllViews()
                    loadDetailImage(0, detailImages.size == 1)

                    // The note button reads isPay from this response, so its rule follows the
                    // latest refresh.
                    binding.G.setOnClickListener { view ->
                        try {
                            ClickTracker.trackClick(view)
                            if (ClickGuard.isFastClick(view)) return@setOnClickListener
                            //笔记
                            if (!it.isPay) {
                                // Unpaid sections only show a toast and never open the note
                                // editor.
                                ToastUtils.show(this@AudioCourseFragment, "请先购买课程")
                                return@setOnClickListener
                            }
                            EventTracker.onEvent(
                                this@AudioCourseFragment,
                                "studycenter_coursepart_note_page",
                                mapOf("course_type" to "1"),
                                true
                            )
                            // The editor gets this section's id and the TITLE_NAME argument as the
                            // section name.
                            val bundle = Bundle()
                            bundle.putString("SECTION_ID", it.sectionId)
                            bundle.putString("SECTION_NAME", requireArguments().getString("TITLE_NAME"))
                            with(NavKt) { this@AudioCourseFragment.startContainerFromFragment(NoteEditFragment::class.java.canonicalName, bundle) }
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, {
                try {
                    binding.I.finishRefresh()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, false)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Downloads detailImages[index] as a file, adds a view for it to binding.H when it is ready,
     * then calls itself with index + 1. A failed download also moves on, so one bad url drops only
     * its own image. withPlayerPadding is true only for the last index: with 3 urls the calls are
     * (0,false), (1,false), (2,true). The chain ends when index reaches the list size or the page
     * is gone.
     */
    private fun loadDetailImage(index: Int, withPlayerPadding: Boolean) {
        try {
            if (isPageGone()) return
            if (index >= detailImages.size) return
            val activity = activity ?: return
            // downloadOnly fetches the file so its real pixel size can be read. Both listener
            // methods return true, which in Glide keeps the result from reaching ResourceTarget.
            Glide.with(activity).downloadOnly().load(detailImages[index])
                .addListener(object : RequestListener<File> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<File>,
                        isFirstResource: Boolean
                    ): Boolean {
                        loadDetailImage(index + 1, index + 1 == detailImages.size - 1)
                        return true
                    }

                    override fun onResourceReady(
                        resource: File,
                        model: Any,
                        target: Target<File>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The page may have gone during the download, so this is checked again
                        // before requireContext, which throws when the fragment has no context.
                        if (isPageGone()) return true
                        val ctx = requireContext()
                        val imageSize = ImageUtil.getImageSize(resource.path)

                        // Width is the screen width and height follows the ratio
                        // imageSize[1]/imageSize[0] with integer division. For example, sizes
                        // [750,1500] on a 1080px screen give 1080*1500/750 = 2160px, plus
                        // playViewHeight for the last image.
                        val imageViewLayoutParams = ViewGroup.LayoutParams(
                            DisplayUtils.getScreenWidth(),
                            DisplayUtils.getScreenWidth() * imageSize[1] / imageSize[0] + if (withPlayerPadding) MediaPlayerUtil.playViewHeight else 0
                        )
                        // A SubsamplingScaleImageView is used only when
                        // ImageUtil.isUnsupportedImage returns true for the url and file and
                        // imageSize[0] is not larger than imageSize[1]; every other case gets a
                        // plain ImageView.
                        val innerImage = if (ImageUtil.isUnsupportedImage(
                                detailImages[index], resource.path
                            ) && imageSize[0] <= imageSize[1]
                        ) {
                            SubsamplingScaleImageView(ctx).apply {
                                layoutParams = imageViewLayoutParams
                                setPanEnabled(false)
                                setZoomEnabled(false)

                                // For files that ImageUtil.isLongImage accepts, the scale range
                                // comes from ImageUtil, and SCALE_TYPE_CUSTOM makes the view
                                // honour that minimum scale.
                                if (ImageUtil.isLongImage(activity, resource.path)) {
                                    setMinScale(
                                        ImageUtil.getFitWidthScale(activity, resource.path)
                                    )
                                    setMaxScale(
                                        ImageUtil.getDoubleScreenWidthScale(
                                            activity, resource.path
                                        )
                                    )
                                    setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
                                }
                                setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER)
                                setOrientation(SubsamplingScaleImageView.ORIENTATION_USE_EXIF)
                                setImage(ImageSource.uri(Uri.fromFile(resource)))
                            }
                        } else {
                            ImageView(ctx).apply {
                                layoutParams = imageViewLayoutParams
                                scaleType = ImageView.ScaleType.FIT_XY
                                // FIT_XY stretches the picture into the ratio-correct box set
                                // above. It is loaded again by url through Glide, not from the
                                // downloaded file.
                                Glide.with(activity).load(detailImages[index]).into(this)
                            }
                        }
                        // The bottom padding equals the extra height added to the last image, so
                        // the picture keeps its ratio inside the taller view.
                        innerImage.setPadding(0, 0, 0, if (withPlayerPadding) MediaPlayerUtil.playViewHeight else 0)
                        innerImage.setOnClickListener { view ->
                            try {
                                ClickTracker.trackClick(view)
                                if (ClickGuard.isFastClick(view)) return@setOnClickListener
                                //图片点击
                                val localMedias = arrayListOf<LocalMedia>()
                                // The preview gets every url in detailImages at tap time and opens
                                // at this image's index.
                                for (detailImage in detailImages) {
                                    val localMedia = LocalMedia()
                                    localMedia.path = detailImage
                                    localMedias.add(localMedia)
                                }
                                PictureSelectorUtil.previewImages(activity, index, localMedias)
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }
                        // The view is added before the next call so views stay in list order.
                        binding.H.addView(innerImage)
                        loadDetailImage(index + 1, index + 1 == detailImages.size - 1)
                        return true
                    }
                })
                .into(ResourceTarget())
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Closes the player if it is playing and sets backPressed so getData's callback ignores later
     * responses. It returns false and does not claim the press.
     */
    override fun consumesBackPress(): Boolean {
        val player = MediaPlayerUtil
        if (player.isPlaying()) player.closeIfPlaying()
        backPressed = true
        return false
    }

    override fun onResume() {
        super.onResume()
        try {
            //显示播放器
            if (activity != null) {
                val window = requireActivity().window
                // Posted to the decor view so showMiniPlayer runs on a later turn of the main
                // thread, after the pending layout has measured binding.G, instead of reading a
                // height that may still be 0 during onResume.
                window.decorView.post { showMiniPlayer(this) }
            }
            paused = false
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    companion object {
        /**
         * Uses the same offset getData passes to showPlay. The fragment is passed in because the
         * method lives in the companion object.
         */
        private fun showMiniPlayer(ctx: AudioCourseFragment) {
            try {
                MediaPlayerUtil.showPlayer(
                    ctx.context,
                    ctx.binding.G.measuredHeight + DisplayUtils.dpToPx(6f),
                    true,
                    true
                )
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }

    override fun onPause() {
        try {
            super.onPause()
            paused = true
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Reports the stay time as milliseconds since loadData set startTime: closing the page 90
     * seconds after opening it sends 90000. The success callback is empty and no failure callback
     * is given.
     */
    override fun onDestroy() {
        try {
            super.onDestroy()
            //记录学习时长
            AutoRequest.params {
                try {
                    put("sectionId", arguments?.getString("SECTION_ID") ?: "")
                    put("stayTime", System.currentTimeMillis() - startTime)
                    put("osName", "android")
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }.reportSectionBrowseLog({}, null, false)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
