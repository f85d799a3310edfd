/*
 * Shows a course's catalogue and routes taps on its entries to playback, a web page, a tip from
 * the parent page or a lock dialog. Course detail is fetched on every resume and whenever the
 * listener set in loadData fires. bindCourseDetail then marks lock and last-listened state, picks
 * which chapters start expanded, and builds a fresh adapter over the chapters. Chapter rows either
 * hold one inflated row per section, act as a single section, or act as one tap target. The fields
 * courseDetail, currentSection and chapterAdapter are shared by the binders, toPlay and
 * CataloguePlayCallback, which writes playback progress back into Section objects and redraws the
 * list.
 */
package com.norretor.collegelive.ui.main.center.course.old

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chuanglan.shanyan_sdk.TrackEventData
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.m81
import com.chuanglan.shanyan_sdk.od2
import com.chuanglan.shanyan_sdk.q83
import com.chuanglan.shanyan_sdk.r83
import com.chuanglan.shanyan_sdk.s83
import com.chuanglan.shanyan_sdk.ClickGuard
import androidx.databinding.DataBindingUtil
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseCommonAdapter
import com.norretor.base.BaseDialog
import com.norretor.collegelive.Constants
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseFragment
import com.norretor.collegelive.data.Chapter
import com.norretor.collegelive.data.CourseDetail
import com.norretor.collegelive.data.Section
import com.norretor.collegelive.ui.main.center.course.play.AudioCourseFragment
import com.norretor.collegelive.utils.ScopeUtils
import com.norretor.collegelive.utils.business.CourseUtils
import com.norretor.collegelive.utils.business.MediaPlayerUtil
import com.norretor.collegelive.utils.expandfun.NavKt.openWebViewFromFragment
import com.norretor.collegelive.utils.expandfun.NavKt.startContainerFromFragment
import com.google.gson.Gson
import java.math.BigDecimal
import java.util.UUID

/**
 *
 * 课程详情 - 目录页
 *
 */
class CourseCatalogueFragment : BaseFragment<od2>(R.layout.fragment_course_catalogue) {

    /**
     * Read from the arguments only while still null or empty, so a later loadData never replaces
     * an id that is already set.
     */
    private var courseId: String? = null //课程ID

    /**
     * Replaced on each successful fetch; every click handler reads it with !!, so taps made before
     * the first fetch only reach the catch blocks.
     */
    private var courseDetail: CourseDetail? = null

    /**
     * Only bindCourseDetail sets this, and it only ever sets it to true.
     */
    private var hasListenedSection = false //是否有听过的节

    /**
     * toPlay assigns it only when it is null. Afterwards only onAudioSelected changes it.
     */
    private var currentSection: Section? = null // 当前正在播放的Section

    /**
     * Rebuilt on every bindCourseDetail; the play callback reaches into it to redraw rows after
     * progress changes.
     */
    private var chapterAdapter: BaseCommonAdapter<Chapter, q83>? = null

    /**
     * Only reads the arguments and registers the refresh listener; the data itself is requested by
     * getData, which onResume also calls.
     */
    override fun loadData() {
        try {
            //获取参数
            arguments?.let {
                if (courseId.isNullOrEmpty()) {
                    courseId = it.getString("EXTRA_ID")
                    setPageId(courseId)
                    // This local shadows the field and is used only for the title; the field stays
                    // null until the fetch returns.
                    val courseDetail = it.getSerializable("EXTRA_DATA") as CourseDetail?
                    pageTitle = courseDetail?.name ?: ""
                }
            }

            // Each refresh reruns getData, which replaces courseDetail and the adapter.
            binding.I.setOnRefreshListener {
                try {
                    //加载数据
                    getData()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /** 课程 id 作为本页的埋点页面名 */
    private fun setPageId(id: String?) {
        pageName = id
    }

    private fun getData() {
        try {
            // The courseId parameter is added only when courseId is non-null; otherwise the
            // request goes out without it.
            AutoRequest.params {
                try {
                    //请求参数处理
                    courseId?.let { put("courseId", it) }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }.getCourseDetailV2({ data ->
                try {
                    // The refresh indicator is finished on both success and failure, so it never
                    // stays spinning after a reply.
                    binding.I.finishRefresh()
                    bindCourseDetail(data)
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
     * Marks state on the fetched Chapter and Section objects first, then binds them. The binders
     * below read allLock, isExpand and isLastTimeListen, so this order matters.
     */
    private fun bindCourseDetail(courseDetail: CourseDetail?) {
        try {
            this.courseDetail = courseDetail
            pageTitle = courseDetail?.name ?: ""

            //如果没有听过的节，默认展开第一个章节
            this.courseDetail?.apply {
                // Each chapter starts as allLock; any single unlocked section clears it. Example:
                // sections unlocked [false, true] leave allLock false.
                chapterList?.forEach { chapter ->
                    chapter.allLock = true
                    chapter.sectionList?.forEach { section ->
                        if (section.isUnlock) {
                            chapter.allLock = false
                        }
                        // The bare sectionId here is the course's own field, reached through
                        // apply. It is the last section listened to, and its chapter is expanded.
                        section.isLastTimeListen = section.sectionId == sectionId
                        if (section.isLastTimeListen) {
                            chapter.isExpand = true
                        }
                    }
                }
                if (isPay) {
                    chapterList?.forEach { chapter ->
                        chapter.sectionList?.forEach { section ->
                            if (section.isLastTimeListen) {
                                hasListenedSection = true
                                // return@forEach ends only the current call of the inner lambda,
                                // so scanning goes on over every section; the result is the same
                                // because the flag only ever becomes true.
                                return@forEach
                            }
                        }
                    }
                }
                // This is the fallback expansion when the course is unpaid or nothing was listened
                // to. The first chapter with sections opens. When the user has joined the group,
                // chapter 0 is skipped, so the second such chapter opens instead. A null
                // chapterList throws here, and the rest of the binding is
                // abandoned.
                if (!isPay || !hasListenedSection) {
                    for (index in chapterList?.indices!!) {
                        if (isJoinGroup && index == 0) {
                            continue
                        }

                        if (chapterList?.get(index)?.sectionList?.isNotEmpty() == true) {
                            chapterList?.get(index)!!.isExpand = true
                            break
                        }
                    }
                }
            }
            // A new layout manager and adapter are set on every fetch, so scroll position and rows
            // are rebuilt from scratch.
            binding.H.layoutManager = LinearLayoutManager(context)

            chapterAdapter = BaseCommonAdapter(context, R.layout.item_course_catalogue)
            // This uses the parameter, not the field; a null detail throws here and the outer
            // catch logs it, leaving the old list on screen.
            chapterAdapter!!.setData(courseDetail!!.chapterList)
            chapterAdapter!!.setBindView(object : BaseCommonAdapter.ViewBinder<Chapter, q83> {
                override fun bind(
                    chapter: Chapter,
                    chapterBinding: q83,
                    position: Int
                ) {
                    try {
                        // Rows are recycled, so child section views from an earlier binding must
                        // be removed or they would pile up under this chapter.
                        chapterBinding.H.removeAllViews()
                        chapterBinding.J.text = chapter.name
                        // Resets the icon to the lock image for every chapter type before the
                        // branches below overwrite it, because a recycled row may carry another
                        // chapter's icon.
                        chapterBinding.G.setImageResource(R.drawable.icon_unlock)
                        // Types 0 and 4 list their sections. Every other type is treated as a
                        // single tap target that only looks at its first section.
                        if (chapter.type == 0 || chapter.type == 4) {
                            if (chapter.sectionList == null || chapter.sectionList!!.size <= 0) {
                                return
                            }
                            //单节
                            if (chapter.sectionList!!.size == 1) {
                                // A chapter with exactly one section is drawn as that section,
                                // with no expand arrow and no child rows.
                                bindSingleSection(chapterBinding, chapter, chapter.sectionList!![0])
                                return
                            }

                            //为列表
                            chapterBinding.H.visibility = if (chapter.isExpand) View.VISIBLE else View.GONE
                            chapterBinding.G.setImageResource(if (chapter.isExpand) R.drawable.arrow_up else R.drawable.arrow_down)
                            chapterBinding.root.setOnClickListener {
                                try {
                                    ClickTracker.trackClick(it)
                                    if (ClickGuard.isFastClick(it)) return@setOnClickListener

                                    // Accordion behaviour: every other chapter collapses, this one
                                    // toggles, and a full redraw applies both.
                                    this@CourseCatalogueFragment.courseDetail!!.chapterList!!.forEach { chapterTemp ->
                                        if (chapterTemp !== chapter) {
                                            chapterTemp.isExpand = false
                                        }
                                    }
                                    chapter.isExpand = !chapter.isExpand
                                    chapterAdapter!!.notifyDataSetChanged()
                                } catch (e: Exception) {
                                    ExceptionLogger.log(e)
                                }
                            }
                            // One sub-row is inflated per section on each bind, with no reuse;
                            // collapsed chapters still inflate them and only hide the container.
                            for (i in chapter.sectionList!!.indices) {
                                val bindingTemp =
                                    DataBindingUtil.inflate<s83>(
                                        LayoutInflater.from(context),
                                        R.layout.item_course_catalogue_sub,
                                        null,
                                        false
                                    )
                                val sectionTemp = chapter.sectionList!![i]
                                bindingTemp.apply {
                                    K.text = sectionTemp.name
                                    bindSectionItem(this, chapter, sectionTemp)
                                }
                                chapterBinding.H.addView(bindingTemp.root)
                            }
                        } else {
                            if (chapter.sectionList == null || chapter.sectionList!!.isEmpty()) {
                                return
                            }

                            // Resource 0 clears the image when the first section is unlocked;
                            // otherwise the lock icon stays.
                            chapterBinding.G.setImageResource(if (chapter.sectionList!![0].isUnlock) 0 else R.drawable.icon_unlock)
                            chapterBinding.root.setOnClickListener {
                                try {
                                    ClickTracker.trackClick(it)
                                    if (ClickGuard.isFastClick(it)) return@setOnClickListener

                                    // Opens content only when the course is paid and the first
                                    // section is unlocked. Type 1 opens a web page whose address
                                    // ends with the course id, and type 3 opens the course through
                                    // CourseUtils. Any other type with those flags does nothing,
                                    // and every other case shows the lock dialog.
                                    if (this@CourseCatalogueFragment.courseDetail!!.isPay && chapter.sectionList!![0].isUnlock) {
                                        if (chapter.type == 1) {
                                            this@CourseCatalogueFragment.openWebViewFromFragment(Constants.getShareUrlConfig().LETTER_ADMISSION + this@CourseCatalogueFragment.courseDetail?.id
                                            )
                                        } else if (chapter.type == 3) {
                                            CourseUtils.openCourse(
                                                context,
                                                this@CourseCatalogueFragment.courseDetail!!.id,
                                                "",
                                                false,
                                                false,
                                                ""
                                            )
                                        }
                                    } else {
                                        showLockDialog()
                                    }
                                } catch (e: Exception) {
                                    ExceptionLogger.log(e)
                                }
                            }
                            return
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            })
            //数据追踪标签处理
            chapterAdapter!!.setTrackEventBinder { data, binding, position -> bindTrackTag(data, binding, position) }

            binding.H.adapter = chapterAdapter
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**********************	数据追踪标签处理（开始）***********************/

    private fun bindTrackTag(data: Chapter, binding: q83, position: Int) {
        try {
            val trackEventData = TrackEventData(
                binding.J.text.toString(),
                r83::class.java.canonicalName,
                "",
                null,
                UUID.randomUUID().toString()
            )
            // Stored under a dedicated tag id so the event data travels with the row view rather
            // than with the Chapter.
            binding.root.setTag(R.id.qiniu_track_event_recyclerview_item_tag, trackEventData)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**********************	数据追踪标签处理（结束）***********************/

    /**
     * 单节的处理
     */
    private fun bindSingleSection(chapterBinding: q83, chapter: Chapter, section: Section) {
        try {
            if ((courseDetail?.isPay!! && section.isUnlock) || (!courseDetail?.isPay!! && section.isAudition)) {
                chapterBinding.G.setImageResource(0)
                chapterBinding.root.setOnClickListener {
                    try {
                        ClickTracker.trackClick(it)
                        if (ClickGuard.isFastClick(it)) return@setOnClickListener

                        // Only the unpaid audition case plays from here; a paid course defers to
                        // the parent page's tip, and nothing happens if the parent is some other
                        // fragment.
                        if (!courseDetail!!.isPay && section.isAudition) {
                            toPlay(chapter, section)
                        } else if (parentFragment != null && parentFragment is CourseDetailFragment) {
                            //已购买时由父页面提示去学习
                            (parentFragment as CourseDetailFragment).showTipsDialog(
                                courseDetail?.name,
                                "你已成功领取该课程，去学习吧~"
                            )
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
                // Binding clears isPlaying on playable sections, so the flag does not survive a
                // redraw in this list.
                if (section.isPlaying) {
                    section.isPlaying = false
                }
            }
            //未购买或未解锁，需要锁住
            else {
                chapterBinding.G.setImageResource(R.drawable.icon_unlock)
                chapterBinding.root.setOnClickListener {
                    try {
                        ClickTracker.trackClick(it)
                        if (ClickGuard.isFastClick(it)) return@setOnClickListener

                        showLockDialog()
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 列表的处理
     */
    private fun bindSectionItem(sectionBinding: s83, chapter: Chapter, section: Section) {
        try {
            sectionBinding.apply {
                this.I.visibility = View.GONE
                this.G.visibility = View.GONE
                //已购买且已解锁，或未购买但可试听，可直接播放
                if ((courseDetail?.isPay!! && section.isUnlock) || (!courseDetail?.isPay!! && section.isAudition)) {
                    // ARGB longs converted to Int, so the alpha byte sets the colour fully opaque;
                    // playable rows are dark and locked rows are grey.
                    this.K.setTextColor(0xFF191919.toInt())
                    this.I.visibility = View.VISIBLE
                    // mediaType 1 is the audio branch in toPlay, so audio sections get the
                    // "listen" label and all others the "watch" label.
                    this.J.text = if (section.mediaType == 1) "试听" else "试看"
                    this.root.setOnClickListener {
                        try {
                            ClickTracker.trackClick(it)
                            if (ClickGuard.isFastClick(it)) return@setOnClickListener

                            if (!courseDetail!!.isPay && section.isAudition) {
                                toPlay(chapter, section)
                            } else if (parentFragment != null && parentFragment is CourseDetailFragment) {
                                //已购买时由父页面提示去学习
                                (parentFragment as CourseDetailFragment).showTipsDialog(
                                    courseDetail?.name,
                                    "你已成功领取该课程，去学习吧~"
                                )
                            }
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }
                    if (section.isPlaying) {
                        section.isPlaying = false
                    }
                }
                //未购买或未解锁，需要锁住
                else {
                    this.K.setTextColor(0xFF9B9B9B.toInt())
                    this.G.visibility = View.VISIBLE
                    this.root.setOnClickListener {
                        try {
                            ClickTracker.trackClick(it)
                            if (ClickGuard.isFastClick(it)) return@setOnClickListener

                            showLockDialog()
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Calling getData here refreshes lock and progress state each time the user returns, including
     * the first display.
     */
    override fun onResume() {
        try {
            super.onResume()
            getData() //每次返回都需要刷新数据
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * The message depends only on isPay: paid courses are told the section is not yet unlocked,
     * unpaid ones are told to buy it. The !! throws if courseDetail is null, and the dialog is
     * then never shown.
     */
    private fun showLockDialog() {
        try {
            BaseDialog<m81>(
                activity,
                R.layout.dialog_choose_date_tips,
                object : BaseDialog.OnCreateViewListener<m81> {
                    override fun onCreated(binding: m81, dialog: Dialog) {
                        try {
                            binding.apply {
                                this.H.setImageResource(R.drawable.icon_course_lock)
                                this.I.text = if (courseDetail?.isPay!!) "亲～ 该课程还没到解锁时间\n可以先学习已解锁课程哦"
                                else "亲～，您还没有购买本门课程\n购买后就能学习赚钱啦～"
                                this.G.text = "知道了"
                                this.G.setOnClickListener {
                                    try {
                                        ClickTracker.trackClick(it)
                                        if (ClickGuard.isFastClick(it)) return@setOnClickListener

                                        dialog.dismiss()
                                    } catch (e: Exception) {
                                        ExceptionLogger.log(e)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }
                }).setWidth(DisplayUtils.dpToPx(260f)).showDelayed()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 可播放（已购买且已解锁，或可试听）的节点进行播放
     */
    private fun toPlay(chapter: Chapter, section: Section) {
        try {
            val extra = Bundle()
            if (section.mediaType == 1) {
                // Only the first audio play sets currentSection; later plays leave it to
                // onAudioSelected.
                if (currentSection == null) {
                    currentSection = section
                }

                //音频节点播放
                if (TextUtils.isEmpty(section.resourceUrl)) {
                    extra.putString("COURSE_ID", courseDetail!!.id)
                    extra.putString("SECTION_ID", section.sectionId)
                    extra.putString("COURSE_NAME", courseDetail!!.name)
                    extra.putString("TITLE_NAME", section.name)
                    startContainerFromFragment(AudioCourseFragment::class.java.canonicalName, extra)
                } else {
                    MediaPlayerUtil.showPlay(
                        context,
                        section.resourceUrl,
                        section.sectionId,
                        courseId,
                        courseDetail!!.name,
                        section.name,
                        0,
                        true,
                        if (courseDetail!!.isPay) 0 else DisplayUtils.dpToPx(56f)
                    )
                    // After 500ms the parent's initPager runs; the cast throws if the parent is
                    // not a CourseDetailFragment, and the catch only logs it.
                    ScopeUtils.doInMainThread(500) {
                        try {
                            val parentFragment = parentFragment
                            if (parentFragment != null) {
                                (parentFragment as CourseDetailFragment).initPager()
                            }
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }
                }

                // Registered for both audio paths with the tapped section, so progress updates
                // land on that Section object in the displayed list.
                MediaPlayerUtil.setOnPlayerListener(CataloguePlayCallback(section, this))
            }
            //视频节点播放
            else {
                // The deep copy comes from a Gson round-trip, so flagging the playing section
                // never touches the list shown here. A null chapterList throws.
                val courseDetailTemp =
                    Gson().fromJson<CourseDetail>(Gson().toJson(courseDetail), CourseDetail::class.java)
                courseDetailTemp.chapterList!!.forEach {
                    it.sectionList?.forEach { sectionTemp -> sectionTemp.isPlaying = sectionTemp.sectionId == section.sectionId }
                }
                // Unless the course mediaType is 2, the copy is cut down to one chapter holding
                // only the tapped section, renamed after that section and flagged as playing.
                if (courseDetail!!.mediaType != 2) {
                    val curChapter =
                        Gson().fromJson<Chapter>(Gson().toJson(chapter), Chapter::class.java)
                    val curSection = Gson().fromJson<Section>(Gson().toJson(section), Section::class.java)
                    curSection.isPlaying = true
                    curChapter.name = curSection.name

                    curChapter.sectionList?.clear()
                    curChapter.sectionList?.add(curSection)
                    courseDetailTemp.chapterList?.clear()
                    courseDetailTemp.chapterList?.add(curChapter)
                }

                // The video is opened by ids and names; the copied course detail built above is
                // not passed in this call.
                CourseUtils.toPlayVideo(
                    this,
                    "2",
                    section.sectionId,
                    courseDetail!!.id,
                    "",
                    section.name,
                    "",
                    false
                )
            }
            // Records the tapped section in the field that bindCourseDetail compares against when
            // setting isLastTimeListen.
            courseDetail!!.sectionId = section.sectionId
            chapterAdapter!!.notifyDataSetChanged()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Holds the section that was tapped and the fragment, and redraws the fragment's adapter when
     * progress rises.
     */
    class CataloguePlayCallback(private val section: Section, private val fragment: CourseCatalogueFragment) :
        MediaPlayerUtil.EmptyPlayListener() {
        override fun onProgress(
            id: String?,
            total: Long,
            curr: Long,
            isCompleted: Boolean,
            isPlaying: Boolean
        ) {
            try {
                if (!isCompleted) {
                    // Percent is curr/total rounded up to two decimals, then times 100. Example:
                    // curr 30 and total 90 give 0.333…, rounded to 0.34, so 34. A total of 0
                    // throws and the catch logs it.
                    val progress = curr.toBigDecimal().divide(
                        total.toBigDecimal(),
                        2,
                        BigDecimal.ROUND_UP
                    ).multiply(100.toBigDecimal()).toInt()
                    // Progress only ever grows; completed updates and lower values are ignored,
                    // which avoids a redraw on every tick.
                    if (progress > section.learnProgress) {
                        section.learnProgress = progress
                        fragment.chapterAdapter!!.notifyDataSetChanged()
                    }
                }
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        override fun onAudioSelected(id: Int, name: String?) {
            try {
                // The id received is compared and stored as learnProgress on currentSection, not
                // on this callback's section. After that step, currentSection becomes this
                // callback's section. The !! throws if currentSection was never set.
                if (id > fragment.currentSection!!.learnProgress) {
                    fragment.currentSection!!.learnProgress = id
                    fragment.chapterAdapter!!.notifyDataSetChanged()
                }
                fragment.currentSection = section
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }

    fun initPager() {
    }

    override fun initListener() {
    }
}
