/*
 * Opens the video at path with MediaMetadataRetriever and decodes the frame at timeMs. It then
 * hands a VideoFrameApplier to ScopeUtils.doInMainThread, which shows the frame and releases the
 * retriever.
 */
package com.norretor.collegelive.utils.business

import android.media.MediaMetadataRetriever
import android.widget.ImageView
import com.norretor.collegelive.utils.ScopeUtils

// 用 MediaMetadataRetriever 取出视频在 timeMs 处的一帧，
// 再切到主线程由 VideoFrameApplier 显示到 view 上。
internal class VideoFrameExtractor(
    private val path: String,
    private val timeMs: Long,
    private val view: ImageView
) : () -> Unit {
    override fun invoke() {
        try {
            val mediaMetadataRetriever = MediaMetadataRetriever()
            mediaMetadataRetriever.setDataSource(path, HashMap<String, String>())
            val frameAtTime =
                mediaMetadataRetriever.getFrameAtTime(timeMs * 1000, 0)
            ScopeUtils.doInMainThread(0, VideoFrameApplier(
                view = view,
                bitmap = frameAtTime,
                retriever = mediaMetadataRetriever
            ))
        } catch (e: Exception) {
            // 取帧失败时忽略
        }
    }
}
