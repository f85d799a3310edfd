/*
 * Manages a feedback form's attached pictures and its submit button for subclass screens.
 * selectPicture appends picked media to selectPicList, and refreshImageViews redraws the
 * thumbnail, preview and delete slots from that list. uploadImages uploads every picture, joins
 * the returned URLs and passes them to submit. loadingDialog is shared by the upload path and
 * onDestroyView. imageViewList and imageViewDelList must be assigned before any redraw.
 */
package com.norretor.collegelive.ui.main.mine.feedback

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding

import com.bumptech.glide.Glide
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ClickTracker
import com.bumptech.glide.request.target.CustomTarget
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chuanglan.shanyan_sdk.SoftKeyBoardWatcher
import com.chuanglan.shanyan_sdk.ToastUtils
import com.bumptech.glide.request.transition.Transition
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseFragment
import com.norretor.collegelive.utils.PictureSelectorUtil
import com.norretor.collegelive.utils.UploadFileUtils
import com.luck.picture.lib.entity.LocalMedia
import com.noober.background.drawable.DrawableCreator

import java.io.File

abstract class BaseFeedBackFragment<V : ViewDataBinding>(layoutId: Int = R.layout.fragment_empty_view) : BaseFragment<V>(layoutId) {

    /**
     * Passed to each upload and dismissed when a token request fails or the view is destroyed.
     */
    var loadingDialog: Dialog? = null
    /**
     * Slot views for the thumbnails; index i shows selectPicList[i].
     */
    lateinit var imageViewList: List<ImageView>
    /**
     * Delete buttons indexed like imageViewList, so this list needs at least as many entries.
     */
    lateinit var imageViewDelList: List<ImageView>
    /**
     * Selected media in slot order; selectPicture keeps its size at three or below.
     */
    var selectPicList: ArrayList<LocalMedia> = ArrayList()

    override fun loadData() {
        switchContainerTab(-1)

        activity?.let {
            // Swaps the two subclass views: the loading view shows while the soft keyboard is
            // open, and the content view shows while it is closed.
            SoftKeyBoardWatcher(it).setListener(object : SoftKeyBoardWatcher.OnSoftKeyBoardChangeListener {
                override fun onKeyboardOpened(height: Int) {
                getLoadingView().isVisible = true
                getContentView().isVisible = false
            }
                override fun onKeyboardClosed(height: Int) {
                getLoadingView().isVisible = false
                getContentView().isVisible = true
            }
            })
        }
    }

    /**
     * 刷新图片显示
     */
    fun refreshImageViews() {
        // Everything is hidden first, so slots past the first empty one stay hidden.
        imageViewList.forEach { it.isVisible = false }
        imageViewDelList.forEach { it.isVisible = false }
        val size = imageViewList.size
        if (size > 0) {
            for (i in 0..(size - 1)) {
                imageViewList[i].isVisible = true
                // The first slot with no picture becomes an add button, and the method returns.
                // For example, with three slots and one picture, slot 0 shows the picture and its
                // delete button, slot 1 opens the picker and slot 2 stays hidden. With three
                // pictures, no add slot appears.
                if (i + 1 > selectPicList.size) {
                    imageViewList[i].setImageResource(0)
                    imageViewList[i].setOnClickListener { view ->
                        ClickTracker.trackClick(view)
                        if (ClickGuard.isFastClick(view)) {
                            return@setOnClickListener
                        }
                        selectPicture()
                    }
                    return
                }
                // The bitmap load is skipped when isHostGone() reports true, but the click
                // handlers are still bound.
                if (!isHostGone()) {
                    Glide.with(requireActivity()).asBitmap().load(PictureSelectorUtil.getMediaPath(selectPicList[i]))
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(DisplayUtils.dpToPx(4f))).override(300, 300))
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                                // The index i is captured per slot, so the bitmap lands in the
                                // slot it was requested for.
                                imageViewList[i].setImageBitmap(bitmap)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                }
                imageViewList[i].setOnClickListener { view ->
                    ClickTracker.trackClick(view)
                    if (ClickGuard.isFastClick(view)) {
                        return@setOnClickListener
                    }
                    PictureSelectorUtil.previewImages(context, i, selectPicList)
                }
                imageViewDelList[i].isVisible = true
                imageViewDelList[i].setOnClickListener { view ->
                    ClickTracker.trackClick(view)
                    if (ClickGuard.isFastClick(view)) {
                        return@setOnClickListener
                    }
                    // Removes by the index captured at the last redraw. The redraw that follows
                    // rebinds every slot to the new indexes.
                    selectPicList.removeAt(i)
                    refreshImageViews()
                }
            }
        }
    }

    /**
     * 上传图片
     */
    fun uploadImages() {
        // Fixed before the loop and compared with the collected URL count to detect that the last
        // upload has finished.
        val picSize = selectPicList.size
        if (picSize > 0) {
            val fileUrlList = ArrayList<String>()
            selectPicList.forEach { localMedia ->
                val file = File(PictureSelectorUtil.getMediaPath(localMedia))
                // Each file gets its own upload token request keyed by its name, and then its own
                // upload.
                AutoRequest.params { put("fileName", file.name) }
                    .getCmsUploadToken(
                        onSuccess = { data ->
                            UploadFileUtils.uploadImageViaTencent(context, data, file, loadingDialog) { url ->
                                fileUrlList.add(url)
                                // URLs are added in the order the uploads report back. If any
                                // request fails, the count never reaches picSize, so submit is not
                                // called.
                                if (fileUrlList.size == picSize) {
                                    val urls = StringBuilder()
                                    fileUrlList.forEach {
                                        urls.append(it)
                                        urls.append(",")
                                    }
                                    // Drops the trailing comma. At least one URL exists here, so
                                    // the builder is never empty. For example, "a,b," becomes
                                    // "a,b".
                                    urls.deleteCharAt(urls.length - 1)
                                    submit(urls.toString())
                                }
                            }
                        },
                        onError = {
                            ToastUtils.show(this@BaseFeedBackFragment, "接口请求失败")
                            loadingDialog?.dismiss()
                        },
                        false
                    )
            }
        } else {
            // With no pictures, submit gets its default empty string.
            submit()
        }
    }

    /**
     * 根据输入内容更新提交按钮的文字颜色、背景和可用状态
     */
    fun updateSubmitButton(tv: TextView, str: Editable) {
        // Non-empty input gives white text, a rounded gradient background and an enabled button.
        // Empty input gives a solid background and a disabled button.
        tv.setTextColor(if (str.isNotEmpty()) Color.WHITE else -0x6f6f70)
        val drawable = if (str.isNotEmpty()) {
            DrawableCreator.Builder()
                .setCornersRadius(DisplayUtils.dpToPx(25f).toFloat())
                .setGradientAngle(180)
                .setGradientColor(-0xf0f1, -0x75af)
                .build().apply { tv.isEnabled = true }
        } else {
            DrawableCreator.Builder()
                .setCornersRadius(DisplayUtils.dpToPx(25f).toFloat())
                .setSolidColor(-0xf0f10)
                .build().apply { tv.isEnabled = false }
        }
        tv.background = drawable
    }

    /**
     * 选择图片
     */
    fun selectPicture() {
        // Limits the picker to the free slots, so the total stays at three. For example, with two
        // pictures, one more may be picked.
        PictureSelectorUtil.selectPic(context, 3 - selectPicList.size) {
            selectPicList.addAll(it)
            refreshImageViews()
        }
    }

    abstract fun getLoadingView(): View

    abstract fun getContentView(): View

    abstract fun submit(fileListStr: String = "")

    override fun onDestroyView() {
        super.onDestroyView()
        // Only a dialog that is showing is dismissed. The reference is cleared only in that case.
        loadingDialog?.apply {
            if (isShowing) {
                dismiss()
                loadingDialog = null
            }
        }
    }
}
