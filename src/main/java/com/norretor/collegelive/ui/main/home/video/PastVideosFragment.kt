/*
 * Shows a paged list of videos, auto-plays one on Wi-Fi when scrolling stops, and reports viewing
 * progress to the server. requestData loads pages, and onBindView gives each item's player
 * listeners that write its position into progressMap and its completion into finishedMap. The
 * start-button click reads both maps to choose a seek point, and autoplay and rebinding read
 * finishedMap. A scroll listener releases playback once the playing item leaves view, and onPause
 * and onResume work as a pair through pausedPlayback. reportLearnRecord sends a sectionLog string
 * with startMode, which returns to 0 after a successful report.
 */
package com.norretor.collegelive.ui.main.home.video

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chuanglan.shanyan_sdk.ac3
import com.chuanglan.shanyan_sdk.bc3
import com.chuanglan.shanyan_sdk.TrackEventData
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ClickTrackTag
import com.chuanglan.shanyan_sdk.RecyclerViewFragment
import com.chuanglan.shanyan_sdk.ri7
import com.chuanglan.shanyan_sdk.vf2
import com.chuanglan.shanyan_sdk.NetworkInfo
import com.chuanglan.shanyan_sdk.ClickGuard
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.App
import com.norretor.collegelive.Constants
import com.norretor.collegelive.R
import com.norretor.collegelive.data.FinancingVideo
import com.norretor.collegelive.utils.business.CommonUtils
import com.norretor.collegelive.utils.business.MediaPlayerUtil
import com.norretor.collegelive.utils.business.TrackGSYSampleCallBack
import com.norretor.collegelive.view.SampleCoverVideo
import com.shuyu.gsyvideoplayer.GSYVideoManager
import java.util.UUID

/**
 * 往期(视频)tab
 */
class PastVideosFragment : RecyclerViewFragment<FinancingVideo, ac3>() {

    /**
     * Returned through pageConfig; offset holds the item layout resource and title the list
     * heading.
     */
    private val listConfig: RecyclerViewFragment.ListConfig = RecyclerViewFragment.ListConfig().apply {
        offset = R.layout.item_home_video
        title = "往期内容"
        pageSize = 20
    }

    /**
     * requestData always shows loading while this is true; A() clears it at its end, so later
     * requests show loading only when refresh is true.
     */
    private var firstLoad: Boolean = true

    // 记录每个position播放的毫秒进度，由进度监听更新
    private val progressMap = mutableMapOf<Int, Long>()
    /**
     * onClickStop sets this to the stopped item, and the next start click compares it to decide
     * whether startMode becomes 1; the click then resets it to -1.
     */
    private var pendingPosition: Int = -1

    // ★ 记录播放到结尾的item，用于显示"重新播放"按钮
    private val finishedMap = mutableMapOf<Int, Boolean>()

    // 开始播放模式
    private var startMode: Int = 0
    /**
     * Set in onPrepared, and onComplete and onAutoComplete subtract it from the current time; one
     * field serves every item, so it holds the most recently prepared one.
     */
    private var startTime3: Long = 0L

    override val pageConfig: RecyclerViewFragment.ListConfig get() = listConfig

    override fun A() {
        super.A()
        switchContainerTab(-1)
        // ★ 监听滚动停止，自动播放可见视频
        n().L.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Runs on every scroll step: if the manager holds a play position outside first..last
            // visible (e.g. playing 3 while 5..8 are shown), all videos are released unless in
            // fullscreen.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val playingPos = GSYVideoManager.instance().playPosition
                if (playingPos >= 0) {
                    val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    val firstVisible = lm.findFirstVisibleItemPosition()
                    val lastVisible = lm.findLastVisibleItemPosition()
                    if (playingPos < firstVisible || playingPos > lastVisible) {
                        if (!GSYVideoManager.isFullState(activity)) {
                            GSYVideoManager.releaseAllVideos()
                        }
                    }
                }
            }
            // Autoplay is chosen only once scrolling settles, not on each scroll step.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) autoPlayVisibleVideo(recyclerView)
            }
        })
        firstLoad = false
    }

    /**
     * Plays nothing unless the network type is "WIFI", and works only with a LinearLayoutManager.
     */
    private fun autoPlayVisibleVideo(recyclerView: RecyclerView) {
        if (NetworkInfo.networkType() != "WIFI") return
        val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val firstVisible = lm.findFirstVisibleItemPosition()
        val firstView = lm.findViewByPosition(firstVisible)
        val firstVideo = firstView?.findViewById<SampleCoverVideo>(R.id.video)

        // 第一个可见item的可见高度不少于1/3时播放它，否则播放第二个
        val targetVideo: SampleCoverVideo? = if (firstVideo != null) {
            val firstRect = Rect()
            val firstCoverageOk = firstVideo.getGlobalVisibleRect(firstRect) &&
                    firstRect.height() >= firstVideo.measuredHeight / 3
            if (firstCoverageOk) firstVideo
            else {
                val secondView = lm.findViewByPosition(firstVisible + 1)
                secondView?.findViewById(R.id.video)
            }
        } else null

        // ★ 检查目标是否是已播放完的视频，若是则不触发自动播放
        val targetPos = if (firstVideo != null) {
            val firstRect = Rect()
            val firstCoverageOk = firstVideo.getGlobalVisibleRect(firstRect) &&
                    firstRect.height() >= firstVideo.measuredHeight / 3
            if (firstCoverageOk) firstVisible else firstVisible + 1
        } else firstVisible
        // An item that played to the end keeps its repeat button and is not restarted by autoplay.
        if (finishedMap[targetPos] == true) return

        // 状态 1、2、3 表示已在准备或播放中
        if (targetVideo != null &&
            targetVideo.currentPlayer.currentState != 2 &&
            targetVideo.currentPlayer.currentState != 1 &&
            targetVideo.currentPlayer.currentState != 3
        ) {
            // Goes through the start button's own listener, so autoplay gets the same seek, flag
            // and startMode handling as a manual tap.
            targetVideo.startImage.performClick()
        }
    }

    /** 检查当前是否有可见视频正在播放 */
    private fun hasPlayingVisibleVideo(recyclerView: RecyclerView): Boolean {
        // Uses the same one-third visibility threshold as autoPlayVisibleVideo, checking each
        // visible position.
        val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return false
        for (i in lm.findFirstVisibleItemPosition()..lm.findLastVisibleItemPosition()) {
            val view = lm.findViewByPosition(i)
            val video = view?.findViewById<SampleCoverVideo>(R.id.video)
            if (video != null) {
                val rect = Rect()
                if (video.getGlobalVisibleRect(rect) && rect.height() >= video.measuredHeight / 3) {
                    if (video.currentPlayer.currentState == 2 ||
                        video.currentPlayer.currentState == 1 ||
                        video.currentPlayer.currentState == 3
                    ) return true
                }
            }
        }
        return false
    }

    override fun onPause() {
        super.onPause()
        val recyclerView = n().L
        // A visible item (at least one third shown, in state 1, 2 or 3) or the item holding the play position in such a state counts.
        // pausedPlayback makes onResume call GSYVideoManager.onResume() only after this call to GSYVideoManager.onPause().
        if (hasPlayingVisibleVideo(recyclerView) || GSYVideoManager.instance().playPosition >= 0 && GSYVideoManager.instance().listener()?.currentState in 1..3) {
            GSYVideoManager.onPause()
            pausedPlayback = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (pausedPlayback) {
            GSYVideoManager.onResume()
            pausedPlayback = false
        }
    }

    /**
     * Set only in onPause and cleared only in onResume, so a resume never restarts playback that
     * this fragment did not pause.
     */
    private var pausedPlayback = false
    /**
     * Releasing here stops any player left running once the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
    }

    // ═══════════════ 数据加载 ═══════════════

    override fun requestData(refresh: Boolean, page: Int) {
        // Page 1 replaces the list, so position-keyed progress and finished flags would belong to
        // other items; clearing them avoids stale seeks and repeat icons.
        if (page == 1) {
            progressMap.clear()
            finishedMap.clear()
        }
        // On success the post runs autoplay after the new items are laid out; on error the network
        // error shows only if the list is empty.
        AutoRequest.params { also {
            it["page"] = page
            it["pageSize"] = pageSize
        } }.queryFinanceDataPage(onSuccess = {
            appendOrReplaceData(it.dataList)
            n().L.post { autoPlayVisibleVideo(n().L) }
        }, onError = { showNetworkErrorIfEmpty() }, showLoading = if (firstLoad) true else refresh
        )
    }

    // ═══════════════ 数据绑定 ═══════════════

    override fun onBindView(data: FinancingVideo, binding: ac3, position: Int) {
        // Every bind rebuilds all listeners, and each one captures this position and data, which
        // is why the shared maps are keyed by position.
        val videoView = binding.M
        videoView.setCornerRadii(
            DisplayUtils.dpToPx(5f).toFloat(),
            DisplayUtils.dpToPx(5f).toFloat(),
            0f, 0f)

        // 测量完成后按视频比例设置高度并加载封面
        videoView.post { applyCoverSize(videoView, data) }

        videoView.setUpLazy(data.videoUrl, true, null, null, "")
        videoView.titleTextView.visibility = View.GONE
        videoView.backButton.visibility = View.GONE
        videoView.setRotateViewAuto(false)
        // Example: a 1920x1080 video locks to landscape and gets no fullscreen animation, and a
        // 1080x1920 one gets the animation without the lock.
        videoView.setLockLand(data.width >= data.height)
        videoView.setReleaseWhenLossAudio(false)
        videoView.setShowFullAnimation(data.width < data.height)
        videoView.setIsTouchWiget(false)

        // ★ 绑定时始终显示播放按钮（用户手动点击后隐藏，播放完成后恢复）
        videoView.startImage.visibility = View.VISIBLE
        // Views are recycled, so the icon and repeat label must be restored from finishedMap on
        // each bind.
        if (finishedMap[position] == true) {
            videoView.startImage.setImageResource(R.drawable.icon_video_repeat)
            videoView.tvRepeat.visibility = View.VISIBLE
        } else {
            videoView.startImage.setImageResource(R.drawable.icon_video_play)
            videoView.tvRepeat.visibility = View.GONE
        }

        // The manager's playPosition is compared with this value in the scroll listener to detect
        // an off-screen player.
        binding.M.setPlayPosition(position)

        videoView.setGSYVideoProgressListener(object : GSYVideoProgressListener {
            // 上一次上报进度时的播放秒数
            var lastReportedSecond: Long = 0

            override fun onProgress(progress: Long, secProgress: Long, currentPosition: Long, duration: Long) {
                // Kept in milliseconds so the start click can seek back to it after the item is
                // stopped or rebound.
                progressMap[position] = currentPosition

                // 上报进度： 该秒数 % 需要保存当前时间进度的时间间隔
                val intervalSecond = (duration / 10000).toInt().let { s ->
                    minOf(s, Constants.AppState.reportInterval).takeIf { it != 0 } ?: Constants.AppState.reportInterval
                }
                // intervalSecond is duration/10000 (one tenth of the length in seconds), capped at
                // reportInterval, and 0 falls back to reportInterval; a 120 s video gives 12, so
                // reports go out at 12, 24 and 36 s whenever reportInterval is at least 12.
                val currentSecond: Long = currentPosition / 1000
                // onProgress fires several times per second, so the last reported second keeps one
                // report per qualifying second.
                if (currentSecond != lastReportedSecond) {
                    if (currentSecond >= intervalSecond && currentSecond % intervalSecond == 0L) {
                        lastReportedSecond = currentSecond
                        reportLearnRecord(false, videoView, data)
                    }
                }
            }
        })

        videoView.setVideoAllCallBack(object : TrackGSYSampleCallBack("PastVideosFragment") {
            // Restores the start button and reports the current position; the elapsed time since
            // onPrepared goes to CommonUtils.ignoreDuration.
            override fun onComplete(url: String?, vararg objects: Any?) {
                super.onComplete(url, *objects)
                // 恢复显示播放按钮
                videoView.startImage.visibility = View.VISIBLE
                binding.G.visibility = View.VISIBLE
                // 统计播放时长
                val totalTime = System.currentTimeMillis() - startTime3
                CommonUtils.ignoreDuration(totalTime)

                reportLearnRecord(false, videoView, data)
            }

            override fun onEnterFullscreen(url: String, vararg objects: Any?) {
                super.onEnterFullscreen(url, *objects)

                if (videoView.currentState == 6) {
                     GSYVideoManager.releaseAllVideos()
                }
            }
            override fun onClickStop(url: String, vararg objects: Any?) {
                super.onClickStop(url, *objects)
                // A zero duration means nothing was loaded, so there is nothing to reset or
                // report.
                if (videoView.duration == 0L) return

                // Marks this item as stopped by the user, so starting it again leaves startMode
                // unchanged.
                pendingPosition = position
                // 显示播放按钮
                videoView.startImage.visibility = View.VISIBLE
                videoView.startImage.setImageResource(R.drawable.icon_video_play)
                reportLearnRecord(false, videoView, data)
            }

            override fun onPrepared(url: String, vararg objects: Any?) {
                super.onPrepared(url, *objects)
                startTime3 = System.currentTimeMillis()
            }

            // ★ 播放完成时显示重新播放按钮
            override fun onAutoComplete(url: String, vararg objects: Any?) {
                // Reports with completed=true, so the full length is sent as the watched seconds.
                super.onAutoComplete(url, *objects)
                // 统计播放时长
                val totalTime = System.currentTimeMillis() - startTime3
                CommonUtils.ignoreDuration(totalTime)

                // 上报完整播放时长
                reportLearnRecord(true, videoView, data)
                videoView.showRepeatState()
                binding.G.visibility = View.VISIBLE
                // Keeps the repeat state across rebinding and stops autoplay from restarting this
                // item.
                finishedMap[position] = true
                if (!videoView.isIfCurrentIsFullscreen) {
                    GSYVideoManager.releaseAllVideos()  // 非全屏 进行关闭
                }
            }

            override fun onQuitFullscreen(url: String, vararg objects: Any?) {
                super.onQuitFullscreen(url, *objects)
                // objects[0] is taken as the title text, and a View in objects[1], if any, gets a
                // click tag with this item's id.
                videoView.currentPlayer.titleTextView.text = objects[0] as String
                (objects.getOrNull(1) as? View)?.setTag(R.id.qiniu_track_event_click_tag, ClickTrackTag(data.id.orEmpty()))
            }
        })

        // 视频拖动后立即上报
        videoView.setOnStopTrackingTouchListener {
            // Reports at once after a seek, without waiting for the next interval.
            reportLearnRecord(false, videoView, data)
        }
        videoView.fullscreenButton.setOnClickListener { view ->
            ClickTracker.trackClick(view)
            // The click is tracked before the guard, so rapid repeat taps are tracked but ignored.
            if (ClickGuard.isFastClick(view))
                return@setOnClickListener
            videoView.context?.let { videoView.startWindowFullscreen(it, true, true) }
        }
        // ★ 手动点击播放按钮时：立即隐藏播放按钮和重新播放按钮
        videoView.startImage.setOnClickListener { view ->
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view))
                return@setOnClickListener
            MediaPlayerUtil.closeIfPlaying() //释放音乐播放器正在播放的 避免声音重叠
            videoView.startImage.visibility = View.GONE
            videoView.startImage.setImageResource(R.drawable.icon_video_play)
            videoView.tvRepeat.visibility = View.GONE
            binding.G.visibility = View.GONE
            // Clearing the flag lets autoplay and rebinding treat the item as unfinished again.
            finishedMap[position] = false

            // 恢复进度（res:毫秒）
            val res = when(true) {
                // 本地记录的播放进度
                progressMap.containsKey(position) -> {
                    // A local value of 0 or less falls back to sectionRecord, which is in seconds
                    // and is scaled to milliseconds.
                    val localTimeRes = progressMap[position]
                    // 有进度且大于0才用，否则回落到服务器
                    if (localTimeRes != null && localTimeRes > 0) localTimeRes else (data.sectionRecord * 1000).toLong()
                }
                // 有服务器学习记录（后台s秒）
                else -> (data.sectionRecord * 1000).toLong()
            }
            res?.also{
                // 进度超过95%算播放完了，从头播放
                val playEnded: Boolean = (it / 10) / data.duration > 95
                videoView.setSeekOnStart(if (!playEnded) it else 0)
            }
            // setSeekOnStart must come before startPlayLogic so the chosen offset applies to this
            // start.
            videoView.currentPlayer.startPlayLogic()
            // Any start other than resuming the item last stopped by the user marks the next
            // report with startMode 1.
            if (pendingPosition != position) {
                startMode = 1
            }
            pendingPosition = -1
        }
        // Starts a non-playing video through the start-button path first, so fullscreen opens with
        // playback under way.
        binding.H.setOnClickListener { view ->
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view))
                return@setOnClickListener
            if (!binding.M.isInPlayingState) {
                // 全屏前播放暂停的视频
                binding.M.startImage.performClick()
            }
            context?.let {
                // 全屏
                binding.M.startWindowFullscreen(it, true, true)
            }
        }
        binding.L.text = data.name
        binding.K.text = data.playTimeStr
        binding.I.text = data.unlockDay
        binding.J.text = ri7.b(data.duration)
    }

    /** 将视频高度设置为本地宽度按视频比例缩放的结果，并加载封面 */
    private fun applyCoverSize(videoView: SampleCoverVideo, data: FinancingVideo) {
        // Runs inside post so measuredWidth is known; example: width 1080 with a 1920x1080 video
        // gives 1080*1080/1920 = 607 after integer division.
        val lp = videoView.layoutParams
        lp.height = videoView.measuredWidth * data.height / data.width
        videoView.layoutParams = lp
        when {
            // Without a cover URL, the cover is taken from the video itself; otherwise the server
            // image sized for this width is used.
            data.getCoverUrl(videoView.measuredWidth).isNullOrEmpty() ->
                // 没有封面时，用视频地址截第一帧
                videoView.loadCover(data.videoUrl, 0, true)

            else ->
                // 使用服务器传的封面图
                videoView.loadCover(data.getCoverUrl(videoView.measuredWidth), 0, false)
        }
    }

    override fun onBindTrackEvent(data: FinancingVideo, binding: ac3, position: Int) {
        // A fresh UUID is made on each bind, and a null name or id becomes an empty string.
        binding.root.setTag(
            R.id.qiniu_track_event_recyclerview_item_tag,
            TrackEventData(
                eventName = data.name ?: "",
                entity = bc3::class.java.canonicalName,
                eventId = data.id ?: "",
                uuid = UUID.randomUUID().toString()
            )
        )
        // This click tag is the same kind that onQuitFullscreen attaches to the fullscreen view.
        binding.root.setTag(
            R.id.qiniu_track_event_click_tag,
            ClickTrackTag(data.id ?: "")
        )
    }
    /** 上报学习进度
     * @param completed 是否要统计完整视频观看时长 */
    private fun reportLearnRecord(completed: Boolean, videoView: SampleCoverVideo, data: FinancingVideo) {
        // Nothing is sent for a user who is not logged in.
        if (!App.instance.isLoggedIn()) return

        val totalSecond: Long = videoView.duration / 1000
        // Skips a video shorter than one second, and a partial report when the position is 0 or
        // less.
        if (videoView.duration/1000 <= 0 || !completed && videoView.currentPositionWhenPlaying <= 0) return
        // Format is type::id_id::watched_total in seconds; example: type 2, id "a", 30 s of 120
        // gives "2::a_a::30_120", and a completed report sends 120_120.
        val sectionLog = "${data.type}::${data.id.orEmpty()}_${data.id.orEmpty()}::${if (completed) totalSecond else videoView.currentPositionWhenPlaying / 1000}_$totalSecond"
        AutoRequest.params { also {
            it["sectionLog"] = sectionLog
            // Reset to 0 only after success, so the flag stays on later reports until one
            // succeeds.
            it["startMode"] = startMode
        } }.reportLearnRecord(
            onSuccess = {
                startMode = 0
            },
            showLoading = false,
        )
    }
}
