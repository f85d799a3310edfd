/*
 * Opens the PictureSelector library as an image-only gallery picker and as a full-screen image
 * preview, and picks a usable file path from a picked LocalMedia. selectPic puts its work in a
 * lambda handed to CommonUtils.checkPermissionGrantedOnly. It then builds title-bar, main-list and
 * bottom-bar style objects, attaches them to one PictureSelectorStyle, and passes that with the
 * engines and the selection limit to the builder chain. The chosen LocalMedia list reaches the
 * caller's callback. Every stage catches exceptions and sends them to ExceptionLogger instead of
 * throwing, so a failure shows up only as the picker or preview not appearing.
 */
package com.norretor.collegelive.utils

import android.content.Context
import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.tx3
import com.chuanglan.shanyan_sdk.ul2
import com.norretor.collegelive.R
import com.norretor.collegelive.utils.business.CommonUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.SandboxTransformUtils

/**
 * Holds no state, and each call builds its own style objects, so calls don't affect each other.
 */
object PictureSelectorUtil {

    /**
     * A null context returns at once without calling the callback. A context that is not a
     * FragmentActivity fails the cast below, and that failure is caught and logged at the outer
     * catch, so nothing opens.
     */
    fun selectPic(
        context: Context?,
        maxSelectNum: Int,
        isDisplayCamera : Boolean = false,
        callback: (ArrayList<LocalMedia>) -> Unit = {}
    ){
        try {
            if (context == null){
                return
            }
            // The whole picker setup runs inside this lambda, passed to the permission helper
            // together with the three permission names at the end of the call. Whether and when
            // the picker opens depends on that helper.
            CommonUtils.checkPermissionGrantedOnly(context as FragmentActivity, {
                // The mime filter limits the gallery to images.
                val selectModel = PictureSelector.create(context).openGallery(SelectMimeType.ofImage()) // 图片
                val selectorStyle = PictureSelectorStyle()
                //标题栏样式
                //标题栏样式
                val titleBarStyle = TitleBarStyle()
                // Heights are given in dp and turned into pixels through DisplayUtils.dpToPx, so
                // the 50 dp bar scales with screen density.
                titleBarStyle.titleBackgroundColor = Color.WHITE
                //标题栏高度
                titleBarStyle.titleBarHeight = DisplayUtils.dpToPx(50F)
                //标题文字大小
                titleBarStyle.titleTextSize = 18
                //标题文字颜色
                titleBarStyle.titleTextColor = -0xcfcfd0
                //标题栏返回箭头
                titleBarStyle.titleLeftBackResource = R.drawable.arrow_left_black
                //相册标题栏返回箭头和预览（视频、音频、图片）公用
                titleBarStyle.previewTitleLeftBackResource = R.drawable.arrow_left_black
                //标题UI右则箭头
                titleBarStyle.titleDrawableRightResource = R.drawable.icon_circle_arrow_down
                //标题栏取消文字大小
                titleBarStyle.titleCancelTextSize = 16
                //标题拦取消文字颜色
                titleBarStyle.titleCancelTextColor = -61439
                // Each sub-style must be assigned to selectorStyle before setSelectorUIStyle runs
                // below, or the library won't see it.
                selectorStyle.titleBarStyle = titleBarStyle
                val selectMainStyle = SelectMainStyle()
                selectMainStyle.isDarkStatusBarBlack = true
                selectMainStyle.mainListBackgroundColor = Color.WHITE
                //取消预览选中文字大小
                selectMainStyle.selectNormalTextSize = 16
                // 提交按钮文字大小
                selectMainStyle.selectTextSize = 16
                // 提交按钮文字颜色
                selectMainStyle.selectTextColor = -61439
                //列表选择按钮样式
                selectMainStyle.selectBackground = R.drawable.selector_picture_check_num
                //预览界面选择按钮样式
                selectMainStyle.previewSelectBackground = R.drawable.selector_picture_check
                // 选择按钮显示序号
                selectMainStyle.isSelectNumberStyle = true
                //预览界面的背景色
                selectMainStyle.previewBackgroundColor = Color.WHITE
                selectorStyle.selectMainStyle = selectMainStyle

                //底部样式
                val bottomNavBarStyle = BottomNavBarStyle()
                //底部高度
                bottomNavBarStyle.bottomNarBarHeight = DisplayUtils.dpToPx(50F)
                bottomNavBarStyle.bottomNarBarBackgroundColor = Color.WHITE

                //预览文字颜色
                bottomNavBarStyle.bottomPreviewSelectTextColor = -61439
                //编辑文字颜色
                bottomNavBarStyle.bottomEditorTextColor = -61439
                //预览文字大小
                bottomNavBarStyle.bottomPreviewNormalTextSize = 16
                //编辑文字大小
                bottomNavBarStyle.bottomEditorTextSize = 16
                //已选数量背景
                bottomNavBarStyle.bottomSelectNumResources = R.drawable.bg_red_circle
                // 选择页选中文字颜色
                bottomNavBarStyle.bottomSelectNumTextColor = Color.WHITE
                selectorStyle.bottomBarStyle = bottomNavBarStyle
                // maxSelectNum is forwarded unchanged; zero or negative values are not checked
                // here.
                selectModel.setSelectorUIStyle(selectorStyle)
                    .setImageEngine(ul2.a_4)
                    .setMaxSelectNum(maxSelectNum)
                    .setSandboxFileEngine { context, srcPath, mineType, call ->
                        if (call != null) {
                            try {
                                // Reports the original path together with the path of its copy in
                                // the app sandbox. If the copy throws, onCallback is skipped for
                                // that file and the exception is only logged.
                                call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }
                    }
                    .isMaxSelectEnabledMask(true)
                    .setRecyclerAnimationMode(1)
                    .isDisplayCamera(isDisplayCamera)
                    .setCompressEngine(tx3())
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        // The library's result list is passed on as is. An exception thrown by the
                        // caller's callback is logged here, so it never reaches the library.
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            try {
                                callback(result)
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }

                        // Cancelling does nothing, so the caller's callback is not called and the
                        // caller gets no signal for a cancel.
                        override fun onCancel() {

                        }
                    })
            }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")

        }catch (e: Exception){
            // Catches the cast failure and any builder or permission-helper exception raised
            // before the picker opens.
            ExceptionLogger.log(e)
        }
    }


    /** Picks up to [maxSelectNum] images from the gallery, without the camera. */
    fun selectPicture(context: Context?, maxSelectNum: Int, callback: (ArrayList<LocalMedia>) -> Unit) =
        selectPic(context, maxSelectNum, callback = callback)

    /**
     * position is passed straight to the preview without a bounds check against images, so callers
     * must keep 0 ≤ position < images.size.
     */
    fun previewImages(context: Context?, position: Int = 0, images : ArrayList<LocalMedia>){
        try {
            // An empty list returns early rather than opening an empty preview.
            if (context == null || images.isEmpty()){
                return
            }
            val picSelector = PictureSelector.create(context).openPreview()
            val selectorStyle = PictureSelectorStyle()
            //标题栏样式
            //标题栏样式
            val titleBarStyle = TitleBarStyle()
            //标题栏高度
            titleBarStyle.titleBarHeight = DisplayUtils.dpToPx(50F)
            //标题文字大小
            titleBarStyle.titleTextSize = 18
            //标题文字颜色
            titleBarStyle.titleTextColor = -0xcfcfd0
            //预览标题栏背景色
            titleBarStyle.previewTitleBackgroundColor = Color.WHITE
            //返回符号
            titleBarStyle.previewTitleLeftBackResource = R.drawable.arrow_left_black
            selectorStyle.titleBarStyle = titleBarStyle
            val selectMainStyle = SelectMainStyle()
            selectMainStyle.isDarkStatusBarBlack = true
            //预览界面的背景色
            selectMainStyle.previewBackgroundColor = Color.WHITE
            selectorStyle.selectMainStyle = selectMainStyle
            // The download action is hidden. The preview receives a new ArrayList filled with the
            // caller's items, so the library never holds the caller's list object itself, though
            // the LocalMedia entries are shared.
            picSelector.setSelectorUIStyle(selectorStyle)
                .isHidePreviewDownload(true)
                .setImageEngine(ul2.a_4)
                .startActivityPreview(position, false, ArrayList<LocalMedia>().apply { addAll(images) })
        }catch (e: Exception){
            ExceptionLogger.log(e)
        }
    }

    /**
     * Prefers availablePath and falls back to realPath only when it is null or empty. For example,
     * with availablePath "" and realPath "/a.jpg" the result is "/a.jpg".
     */
    fun getMediaPath(localMedia: LocalMedia): String {
        return if (localMedia.availablePath.isNullOrEmpty()) {
            localMedia.realPath
        } else {
            localMedia.availablePath
        }
    }

}
