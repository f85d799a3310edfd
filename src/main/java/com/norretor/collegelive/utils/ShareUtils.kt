/*
 * Builds social-share requests on the Umeng SDK, covering web pages, images from URLs, bitmaps or
 * drawable resources, plain text, music and video, sent to WeChat, QQ or Qzone. Each method builds
 * a ShareAction from an Activity, attaches one media item or text, and then either shares straight
 * to one platform with share() or opens the share board with open(shareBoardConfig). The share
 * methods first call wm4.d(activity), and when it returns false they show a toast and stop.
 * Exceptions raised inside the share methods are passed to ExceptionLogger instead of reaching the
 * caller. The object's state is the default callback and a lazily built board configuration.
 */
package com.norretor.collegelive.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ToastUtils
import com.chuanglan.shanyan_sdk.ri7
import com.chuanglan.shanyan_sdk.wm4
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMVideo
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.media.UMusic
import com.umeng.socialize.shareboard.ShareBoardConfig
import kotlin.LazyThreadSafetyMode

object ShareUtils {
    /**
     * Default callback attached to every ShareAction built here, except when share2 is given its
     * own listener.
     */
    private var shareListener: UMShareListener = object : UMShareListener {
        override fun onStart(share_media: SHARE_MEDIA) {
            try {
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        override fun onResult(share_media: SHARE_MEDIA) {
            try {
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
            try {
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        override fun onCancel(share_media: SHARE_MEDIA) {
            try {
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }


    /**
     * Built on first use by the methods that call open(). LazyThreadSafetyMode.NONE adds no
     * locking, so this assumes calls arrive on one thread, normally the UI thread. The board hides
     * its indicator, title and cancel button and draws circular item backgrounds.
     */
    private val shareBoardConfig by lazy(LazyThreadSafetyMode.NONE) {
        ShareBoardConfig().apply {
            setIndicatorVisibility(false)
            // 0xffeeeeee is a Long literal (4293848814 exceeds Int.MAX_VALUE), so toInt() keeps
            // the same 32-bit ARGB bits as the Int -1118482, an opaque light grey.
            setCancelButtonBackground(Color.WHITE, 0xffeeeeee.toInt())
            setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR)
            setCancelButtonVisibility(false)
            setTitleVisibility(false)
        }
    }

    /**
     * Shares straight to one WeChat target, with no board. platform chooses the target and
     * shareContentType chooses the payload: 1 web page, 2 image, 3 text, 4 music, 5 video.
     */
    fun share2(
        activity: Activity?,
        url: String?,
        title: String?,
        des: String?,
        imageUrl: String?,
        musicDataUrl: String?,
        platform: Int?,
        shareContentType: Int?,
        umShareListener: UMShareListener? = null
    ) {
        // A null activity returns quietly, before the try and with no toast.
        if (activity == null) {
            return
        }
        try {
            // Only text (type 3) may lack an image URL. For example, type 1 with imageUrl "" or
            // null shows the toast and shares nothing, while type 3 with imageUrl null goes on.
            if ((shareContentType != 3) && (TextUtils.isEmpty(imageUrl))) {
                ToastUtils.show(this, "图片链接为空，无法分享")
                return
            }
            if (!wm4.d(activity)) {
                ToastUtils.show(this, "请检查网络链接")
                return
            }
            // 2 maps to WEIXIN_CIRCLE and 3 to WEIXIN_FAVORITE. Any other value, including 1 and
            // null, falls back to WEIXIN. The caller's listener replaces shareListener when one is
            // given.
            val shareAction = ShareAction(activity)
                .setPlatform(
                    when (platform) {
                        2 -> SHARE_MEDIA.WEIXIN_CIRCLE
                        3 -> SHARE_MEDIA.WEIXIN_FAVORITE
                        else -> SHARE_MEDIA.WEIXIN
                    }
                )
                .setCallback(umShareListener ?: shareListener)

            // A shareContentType outside 1 to 5, or null, attaches nothing, yet share() below is
            // still called.
            when (shareContentType) {
                1 -> {
                    val web = UMWeb(url)
                    // The trim drops leading and trailing characters at or below a space, control
                    // characters included, so "  Live\n" becomes "Live". A null title stays null.
                    web.title = title?.trim { it <= ' ' }
                    web.setDescription(des)
                    web.setThumb(UMImage(activity, imageUrl))
                    shareAction.withMedia(web)
                }
                2 -> {
                    val img = UMImage(activity, imageUrl)
                    // The image is used as its own thumbnail, and no separate thumb URL is needed.
                    img.setThumb(img)
                    shareAction.withMedia(img)
                }
                // Only des is sent, so url, title and imageUrl are ignored for this type.
                3 -> shareAction.withText(des)
                4 -> {
                    val music = UMusic(musicDataUrl)
                    music.setTitle(title?.trim { it <= ' ' })
                    music.setThumb(UMImage(activity, imageUrl))
                    music.setDescription(des)
                    // url becomes the page the music card links to, while musicDataUrl is the
                    // audio itself.
                    music.setmTargetUrl(url)
                    shareAction.withMedia(music)
                }
                5 -> {
                    // For video, url is the video link and imageUrl gives only the thumbnail.
                    val video = UMVideo(url)
                    video.setTitle(title?.trim { it <= ' ' })          //视频的标题
                    video.setThumb(UMImage(activity, imageUrl))  //视频的缩略图
                    video.setDescription(des)       //视频的描述
                    shareAction.withMedia(video)
                }
            }

            shareAction.share()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Shares one bitmap. With two or more targets it opens the board, and with exactly one it
     * shares straight away.
     */
    fun shareBitmapWithDisplayList(activity: Activity?, bitmap: Bitmap?, vararg displayList: SHARE_MEDIA) {
        try {
            // This check runs before the null checks below, so it receives activity even when that
            // is null.
            if (!wm4.d(activity)) {
                ToastUtils.show(this, "请检查网络链接")
                return
            }
            // A null activity or bitmap, or an empty target list, returns with no toast.
            if (activity == null || bitmap == null
                || displayList.isEmpty()
            ) {
                return
            }
            val image = UMImage(activity, bitmap)
            val shareAction = ShareAction(activity)
                .withMedia(image)
                .setCallback(shareListener)
            // Two or more targets, for example (WEIXIN, QQ), open the board limited to them. A
            // single target such as (WEIXIN) takes the else branch.
            if (displayList.size > 1) {
                shareAction.setDisplayList(
                    *displayList
                )
                    .open(shareBoardConfig)
            } else {
                // The self-thumbnail is set only on the direct path, and the board path sends the
                // image without one.
                image.setThumb(image)
                shareAction.setPlatform(displayList[0])
                    .share()
            }

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Opens the board limited to WeChat friends and Moments for an image given by URL.
     */
    fun shareImageUrlToWeixinPair(activity: Activity?, url: String?) {
        try {
            if (!wm4.d(activity)) {
                ToastUtils.show(this, "请检查网络链接")
                return
            }
            // Neither activity nor url is checked here before being handed to the SDK.
            val image = UMImage(activity, url)

            ShareAction(activity)
                .withMedia(image)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)
                .open(shareBoardConfig)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 分享图片到微信好友
     */
    fun shareBitmapToWeixin(activity: Activity?, bitmap: Bitmap?) {
        try {
            if (!wm4.d(activity)) {
                ToastUtils.show(this, "请检查网络链接")
                return
            }
            // Shares straight to WeChat friends, with no board.
            val image = UMImage(activity, bitmap)
            ShareAction(activity)
                .withMedia(image)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Same as shareBitmapToWeixin, but the image comes from a URL instead of a Bitmap.
     */
    fun shareImageUrlToWeixin(activity: Activity?, url: String?) {
        try {
            if (!wm4.d(activity)) {
                ToastUtils.show(this, "请检查网络链接")
                return
            }
            val image = UMImage(activity, url)
            ShareAction(activity)
                .withMedia(image)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 分享图片到微信朋友圈
     */
    fun shareBitmapToWeixinCircle(activity: Activity?, bitmap: Bitmap?) {
        try {
            if (!wm4.d(activity)) {
                ToastUtils.show(this, "请检查网络链接")
                return
            }
            // Direct share to WEIXIN_CIRCLE, skipping the board.
            val image = UMImage(activity, bitmap)
            ShareAction(activity)
                .withMedia(image)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)
                .share()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Even with a single platform this opens the board instead of sharing directly, so the user
     * must tap the QQ entry.
     */
    fun shareImageUrlToQq(activity: Activity?, url: String?) {
        try {
            if (!wm4.d(activity)) {
                ToastUtils.show(this, "请检查网络链接")
                return
            }
            val image = UMImage(activity, url)
            ShareAction(activity)
                .withMedia(image)
                .setDisplayList(SHARE_MEDIA.QQ)
                .setCallback(shareListener)
                .open(shareBoardConfig)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Same flow as shareImageUrlToQq, with the board limited to QZONE.
     */
    fun shareImageUrlToQzone(activity: Activity?, url: String?) {
        try {
            if (!wm4.d(activity)) {
                ToastUtils.show(this, "请检查网络链接")
                return
            }
            val image = UMImage(activity, url)
            ShareAction(activity)
                .withMedia(image)
                .setDisplayList(SHARE_MEDIA.QZONE)
                .setCallback(shareListener)
                .open(shareBoardConfig)

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Shares plain text through the board, limited to WeChat friends and Moments.
     */
    fun shareTextWithDisplayList(activity: Activity?, content: String?) {
        try {

            if (!wm4.d(activity)) {
                ToastUtils.show(this, "请检查网络链接")
                return
            }

            ShareAction(activity)
                .withText(content)
                .setDisplayList(
                    SHARE_MEDIA.WEIXIN,
                    SHARE_MEDIA.WEIXIN_CIRCLE
                )
                .setCallback(shareListener)
                .open(shareBoardConfig)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Shares a web page straight to shareMedia, using a drawable resource as the thumbnail.
     */
    fun shareWebPageWithResThumb(
        activity: Activity?,
        url: String?,
        title: String,
        desc: String?,
        thumbRes: Int,
        shareMedia: SHARE_MEDIA?
    ) {
        try {
            // ri7.d is consulted only for a non-null activity. When it returns false the method
            // stops with no toast, before the wm4 check.
            if (activity != null) {
                if (!ri7.d(activity)) {
                    return
                }
            }

            if (!wm4.d(activity)) {
                ToastUtils.show(this, "请检查网络链接")
                return
            }

            // thumbRes is passed as an Int resource id, so the thumbnail comes from app resources
            // and not from the network.
            val image = UMImage(activity, thumbRes)

            val web = UMWeb(url)
            // title is non-null here and is trimmed as in share2.
            web.setTitle(title.trim { it <= ' ' })
            web.setThumb(image)
            web.setDescription(desc)

            ShareAction(activity)
                .withMedia(web)
                .setPlatform(shareMedia)
                .setCallback(shareListener)
                .share()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Web page shared through the board, limited to WeChat friends and Moments.
     */
    fun shareWebPageWithDisplayList(
        activity: Activity?,
        url: String?,
        title: String?,
        desc: String?,
        imageUrl: String?
    ) {
        try {
            if (!wm4.d(activity)) {
                ToastUtils.show(this, "请检查网络链接")
                return
            }

            val image = UMImage(activity, imageUrl)

            val web = UMWeb(url)
            // Unlike shareWebPageToPlatform, the title is set as given, with no trimming.
            web.setTitle(title)
            web.setThumb(image)
            web.setDescription(desc)

            ShareAction(activity)
                .withMedia(web)
                .setDisplayList(
                    SHARE_MEDIA.WEIXIN,
                    SHARE_MEDIA.WEIXIN_CIRCLE
                )
                .setCallback(shareListener)
                .open(shareBoardConfig)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /** A web page shared straight to one platform. */
    fun shareWeb(
        activity: Activity?,
        url: String?,
        title: String,
        desc: String?,
        imageUrl: String?,
        shareMedia: SHARE_MEDIA?
    ) = shareWebPageToPlatform(activity, url, title, desc, imageUrl, shareMedia)

    /**
     * Direct share of a web page to whichever platform the caller passes, and shareWeb forwards
     * here. A null shareMedia is passed on to setPlatform unchanged.
     */
    fun shareWebPageToPlatform(
        activity: Activity?,
        url: String?,
        title: String,
        desc: String?,
        imageUrl: String?,
        shareMedia: SHARE_MEDIA?
    ) {
        try {
            if (!wm4.d(activity)) {
                ToastUtils.show(this, "请检查网络链接")
                return
            }
            val image = UMImage(activity, imageUrl)

            val web = UMWeb(url)
            // Leading and trailing whitespace and control characters are stripped from the
            // non-null title.
            web.setTitle(title.trim { it <= ' ' })
            web.setThumb(image)
            web.setDescription(desc)

            ShareAction(activity)
                .withMedia(web)
                .setPlatform(shareMedia)
                .setCallback(shareListener)
                .share()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Direct web-page share fixed to WeChat friends, and the title is set untrimmed.
     */
    fun shareWebPageToWeixin(
        activity: Activity?,
        url: String?,
        title: String?,
        desc: String?,
        imageUrl: String?
    ) {
        try {
            if (!wm4.d(activity)) {
                ToastUtils.show(this, "请检查网络链接")
                return
            }
            val image = UMImage(activity, imageUrl)

            val web = UMWeb(url)
            web.setTitle(title)
            web.setThumb(image)
            web.setDescription(desc)

            ShareAction(activity)
                .withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Opens the board with WEIXIN_CIRCLE as its only entry, for an image given by URL.
     */
    fun shareImageUrlToWeixinCircle(activity: Activity?, url: String?) {
        try {
            if (!wm4.d(activity)) {
                ToastUtils.show(this, "请检查网络链接")
                return
            }
            val image = UMImage(activity, url)
            ShareAction(activity)
                .withMedia(image)
                .setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)
                .open(shareBoardConfig)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Opens the board with WEIXIN as its only entry, unlike shareImageUrlToWeixin, which shares
     * directly.
     */
    fun shareImageUrlToWeixinList(activity: Activity?, url: String?) {
        try {
            if (!wm4.d(activity)) {
                ToastUtils.show(this, "请检查网络链接")
                return
            }
            val image = UMImage(activity, url)
            ShareAction(activity)
                .withMedia(image)
                .setDisplayList(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .open(shareBoardConfig)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
