/*
 * Home-screen module view that shows a titled list of course rows, each with a banner, a
 * learn-count label and a play button for that course's first section. setData rebuilds the rows
 * from a TodaySkuInfo, binding each one through bindSku and then bindSection. After layout, it
 * attaches an exposure tracker over the row views. bindSection registers each row's title and play
 * icon in playViews under the section id, and the play-state methods use that map with
 * MediaPlayerUtil's current source to switch icons between play and pause. Exceptions are caught
 * and logged throughout rather than thrown to callers.
 */
package com.norretor.collegelive.ui.main.home.module

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ClickTracker
import androidx.databinding.DataBindingUtil
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ExposureTracker
import com.chuanglan.shanyan_sdk.ImageLoader
import com.chuanglan.shanyan_sdk.ItemHomeRealStuffBinding
import com.chuanglan.shanyan_sdk.LayoutHomeRealStuffBinding
import com.chuanglan.shanyan_sdk.TrackEventData
import com.chuanglan.shanyan_sdk.ClickTrackTag
import com.norretor.collegelive.App
import com.norretor.collegelive.R
import com.norretor.collegelive.Constants
import com.norretor.collegelive.data.Audio
import com.norretor.collegelive.data.CourseSectionDtoList
import com.norretor.collegelive.data.PlayerStatusBean
import com.norretor.collegelive.data.TodaySku
import com.norretor.collegelive.data.TodaySkuInfo
import com.norretor.collegelive.ui.main.MainActivity
import com.norretor.collegelive.ui.main.home.HomeFragment
import com.norretor.collegelive.utils.business.MediaPlayerUtil
import com.norretor.collegelive.utils.expandfun.NavKt
import java.util.UUID

class HomeRealStuff(
    context: Context,
    attrs: AttributeSet?,
) : RelativeLayout(context, attrs) {

    /**
     * Assigned only in init; if inflation fails it stays uninitialized, and later accesses throw
     * inside each method's try block, where they are only logged.
     */
    private lateinit var binding: ItemHomeRealStuffBinding
    private var fragment: HomeFragment? = null
    /**
     * Maps a section id string to that row's title and play icon; keys are compared with
     * PlayerStatusBean.id and MediaPlayerUtil.currentSourceOrEmpty, so all three must use the same
     * id form.
     */
    private var playViews = mutableMapOf<String, Pair<TextView, ImageView>>()
    /**
     * Created in a post after each setData, so it is null until that post runs; every use of it is
     * a null-safe call.
     */
    private var exposeHelper: ExposureTracker? = null
    /**
     * Holds the same section objects that playSection reads, so progress written by
     * updatePlayerStatus is what a later play resumes from.
     */
    private var todaySkuList: MutableList<TodaySku>? = null
    private var itemBinding: LayoutHomeRealStuffBinding? = null

    init {
        try {
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.item_home_real_stuff,
                this,
                true
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }


    fun setData(
        fragment: HomeFragment?,
        todaySkuInfo: TodaySkuInfo,
        isMainActivityStartApp: Boolean = false,
    ) {
        try {
            // The module stays hidden while the find tab is not shown, whatever data arrives.
            if (!Constants.AppState.isFindTabShown) {
                visibility = GONE
                return
            }

            if (todaySkuInfo.todaySku.isNullOrEmpty()) {
                visibility = GONE
                return
            }

            this.fragment = fragment
            if (todaySkuInfo.todaySku == null) {
                visibility = GONE
                return
            }

            visibility = View.VISIBLE
            // Removes rows from any earlier call so that repeated setData calls do not stack
            // duplicate rows.
            binding.rootLayout.removeAllViews()
            // The old tracker, if any, is checked once before the rows it watches are replaced; a
            // new tracker is assigned in the post below.
            exposeHelper?.check()
            val exposeViews = ArrayList<View>()
            binding.titleText.text = todaySkuInfo.moduleName
            binding.actionButton.text = todaySkuInfo.more
            binding.actionButton.setOnClickListener {
                onMoreClicked(it)
            }
            // lastPosition is size minus one, so the loop covers every index; for example, three
            // skus give 2 and the loop runs over 0..2.
            val lastPosition: Int = run {
                todaySkuList = todaySkuInfo.todaySku
                todaySkuList?.size?.minus(1) ?: 0
            }
            for (index in 0 until lastPosition + 1) {
                val data = todaySkuList!![index]
                // A sku with no sections gets no row and adds no exposure view.
                if (data.courseSectionDtoList.isNullOrEmpty()) continue
                val itemBinding: LayoutHomeRealStuffBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.layout_home_real_stuff, binding.rootLayout, true
                )
                exposeViews.add(itemBinding.root)
                bindSku(data, itemBinding, fragment)
            }

            // Posting defers tracker creation until the new rows have been laid out; with no
            // fragment exposeHelper becomes null, and when isMainActivityStartApp is true the
            // tracker is created but not started.
            binding.titleText.post {
                try {
                    this@HomeRealStuff.exposeHelper = fragment?.let { item ->
                        ExposureTracker(item, exposeViews)
                    }
                    if (!isMainActivityStartApp) {
                        this@HomeRealStuff.exposeHelper?.start()
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun updatePlayerStatus(playerStatusBean: PlayerStatusBean) {
        try {
            // Does nothing until setData has stored a list.
            val todaySkuList = todaySkuList ?: return
            todaySkuList.forEach {
                val list = it.courseSectionDtoList ?: return@forEach
                list.forEach { item ->
                    if (item.id.toString() == playerStatusBean.id) {
                        item.sectionRecord = playerStatusBean.progress
                    }
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun updatePlayState(data: PlayerStatusBean, isPlaying: Boolean = true) {
        try {
            // Resetting first leaves at most one row showing pause; if the id has no row, every
            // icon stays on play.
            resetPlayIcons()
            val pair = playViews[data.id] ?: return
            val sectionTitle = pair.first
            val ivPlay = pair.second
            updatePlayIcon(sectionTitle, ivPlay, isPlaying)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun bindSku(
        data: TodaySku,
        hl: LayoutHomeRealStuffBinding,
        fragment: HomeFragment?
    ) {
        try {
            ImageLoader.loadImage(
                hl.ivImg,
                context,
                data.banner,
                R.drawable.bg_find_course_default
            )
            hl.tvLearnTimes.visibility =
                if (data.learnTimes.isNullOrEmpty()) View.GONE else View.VISIBLE
            hl.tvLearnTimes.text = data.learnTimes
            // 曝光埋点
            val pageId = UUID.randomUUID().toString()
            // pageId is a new random UUID on each bind, so every setData gives the row fresh
            // tracking data, stored under the recyclerview item tag id.
            hl.root.setTag(
                R.id.qiniu_track_event_recyclerview_item_tag,
                TrackEventData(
                    hl.tvTitle.text.toString(),
                    LayoutHomeRealStuffBinding::class.java.canonicalName,
                    "${data.id}",
                    uuid = pageId
                )
            )
            // 点击
            val clickListener = OnClickListener {
                try {
                    ClickTracker.trackClick(it)
                    // The click is tracked before the fast-click guard, so rapid repeats are still
                    // recorded but are not acted on when ClickGuard flags them.
                    if (ClickGuard.isFastClick(it)) return@OnClickListener
                    // With no fragment, a click is only tracked and opens nothing.
                    if (fragment != null) {
                        with(NavKt) { fragment.openWebViewFromFragment(data.forwardLink) }
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            // The banner and the title share one listener; the play button gets its own listener
            // in bindSection.
            hl.ivImg.setOnClickListener(clickListener)

            hl.tvTitle.setOnClickListener(clickListener)
            hl.tvTitle.setTrackTag("${data.id}")

            bindSection(data.courseSectionDtoList, hl, data.name)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun bindSection(
        expertLessonList: MutableList<CourseSectionDtoList>?,
        e: LayoutHomeRealStuffBinding,
        source: String?,
    ) {
        try {
            // Only the row bound last is kept here; resetPlayIcons also resets every registered row.
            itemBinding = e
            // itemBinding is updated even when the section list is empty, before this return.
            if (expertLessonList.isNullOrEmpty()) return
            // 只取第一条数据
            val secDto = expertLessonList[0]
            e.tvTitle.text = secDto.sectionName
            // Only the first section's id is registered, so a row's play icon reacts only to that
            // section.
            playViews[secDto.id.toString()] = e.tvTitle to e.ivPlay
            e.ivPlay.setOnClickListener {
                // source is the sku name; onSectionClicked turns a null name into an empty string.
                onSectionClicked(this@HomeRealStuff, secDto, source, expertLessonList, it)
            }
            e.root.setTrackTag(secDto.id.toString())
            // 更新播放状态
            refresh()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 播放
     */
    private fun playSection(
        secDto: CourseSectionDtoList,
        source: String,
        expertLessonList: MutableList<CourseSectionDtoList>,
        position: Int,
    ) {
        try {
            resetPlayIcons()
            // Tapping the section that is already the player's source toggles play and pause
            // instead of restarting, but only when that id has a row in playViews; otherwise the
            // method returns.
            if (secDto.id.toString() == MediaPlayerUtil.currentSourceOrEmpty) {
                val pair = playViews[MediaPlayerUtil.currentSourceOrEmpty] ?: return
                MediaPlayerUtil.performPlayClick(!MediaPlayerUtil.isPlaying())
                return
            }
            val audios = mutableListOf<Audio>()
            // The queue runs from position to the end and stops before the first item with
            // mediaType 2. For example, four sections with position 1 and mediaType 2 at index 3
            // give a queue of indexes 1 and 2. Sections before position are left out.
            for (index in position until expertLessonList.size) {
                val item = expertLessonList[index]
                if (item.mediaType == 2) break
                audios.add(
                    Audio().apply {
                        audio = item.resourceUrl
                        audioCode = item.id.toString()
                        title = item.sectionName
                        sectionRecord = item.sectionRecord
                    }
                )
            }
            MediaPlayerUtil.setAudioList(audios)
            // The bottom offset is MainActivity's bottom bar height, or 50dp in pixels when that
            // activity is not found; playback starts from the section's stored sectionRecord.
            MediaPlayerUtil.showPlay(
                context,
                secDto.resourceUrl,
                secDto.id.toString(),
                secDto.courseId.toString(),
                source,
                secDto.sectionName,
                7,
                true,
                App.instance.findActivity(MainActivity::class.java)?.getBottomBarHeight()
                    ?: DisplayUtils.dpToPx(50f),
                secDto.sectionRecord
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Asks the current tracker to re-check its views; this is a no-op before the first post in
     * setData has run.
     */
    fun checkExposure() {
        try {
            exposeHelper?.check()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Stops the tracker; nothing here restarts it apart from the post created by a later setData.
     */
    fun reportExposure() {
        try {
            exposeHelper?.stop()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun refresh() {
        try {
            resetPlayIcons()
            // An empty current source never counts as a match, so with no source every icon is
            // left on play.
            if (playViews.containsKey(MediaPlayerUtil.currentSourceOrEmpty)
                && MediaPlayerUtil.currentSourceOrEmpty.isNotEmpty()
            ) {
                val pair =
                    playViews[MediaPlayerUtil.currentSourceOrEmpty] ?: return
                val sectionTitle = pair.first
                val ivPlay = pair.second
                updatePlayIcon(sectionTitle, ivPlay, MediaPlayerUtil.isPlaying())
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun onPlayComplete() = resetPlayIcons()

    /**
     * Forces every known icon to the play state: the row bound last and every row registered in
     * playViews.
     */
    private fun resetPlayIcons() {
        try {
            val e = itemBinding
            if (e != null) {
                listOf(
                    e.tvTitle to e.ivPlay,
                    e.tvTitle to e.ivPlay,
                ).forEach { pair ->
                    updatePlayIcon(pair.first, pair.second, false)
                }
            }
            playViews.values.forEach { pair ->
                updatePlayIcon(pair.first, pair.second, false)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun updatePlayIcon(
        sectionTitle: TextView,
        ivPlay: ImageView,
        isPlaying: Boolean,
    ) {
        try {
            // The pause icon shows while playing and the play icon otherwise; the title text is
            // never changed.
            val resId = if (isPlaying) {
                R.drawable.icon_home_stuff_pause
            } else {
                R.drawable.icon_home_stuff_play
            }
            ivPlay.setImageResource(resId)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun View.setTrackTag(tag: String) {
        try {
            // Stored under the click tag id, separate from the item tag set in bindSku, so a row
            // root can carry both.
            setTag(R.id.qiniu_track_event_click_tag, ClickTrackTag(tag))
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    companion object {
        /**
         * Tracks the click, then, unless it is a fast repeat, switches MainActivity to the FIND
         * tab with "2"; nothing happens if that activity is not found.
         */
        private fun onMoreClicked(v: View) {
            try {
                ClickTracker.trackClick(v)
                if (ClickGuard.isFastClick(v)) return
                App.instance.findActivity(MainActivity::class.java)
                    ?.switchTab(MainActivity.TabEnum.FIND, "2")
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        private fun onSectionClicked(
            self: HomeRealStuff,
            secDto: CourseSectionDtoList,
            source: String?,
            expertLessonList: MutableList<CourseSectionDtoList>,
            v: View,
        ) {
            try {
                ClickTracker.trackClick(v)
                if (ClickGuard.isFastClick(v)) return
                // A null source is replaced with an empty string because playSection takes a
                // non-null source.
                self.playSection(secDto, source ?: "", expertLessonList, 1)
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }
}
