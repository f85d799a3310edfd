/*
 * Lists a user's course notes, either all notes of a course flattened out of their chapters or the
 * notes of one section, and can show a floating entry icon that slides partly off screen while the
 * list scrolls. A() reads the arguments, lets the superclass set up, and optionally builds the
 * icon and asks whether it should be filled. requestData chooses an endpoint by whether sectionId
 * is empty, and its result goes through showChapterNotes or showSectionNotes into showNotes. Row
 * binding fills each note and opens an edit dialog whose result is written back into the adapter
 * item. The scroll listener, the CountDownTimer and FloatTask share chooseFoundSlideX,
 * chooseFoundEnabled and floatTimer to move the icon out and back.
 */
package com.norretor.collegelive.ui.main.center.course.note

import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chuanglan.shanyan_sdk.at0
import com.chuanglan.shanyan_sdk.TrackEventData
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.EventTracker
import com.chuanglan.shanyan_sdk.RecyclerViewFragment
import com.chuanglan.shanyan_sdk.vf2
import com.chuanglan.shanyan_sdk.ImageLoader
import com.chuanglan.shanyan_sdk.yc3
import com.chuanglan.shanyan_sdk.zc3
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.R
import com.norretor.collegelive.data.ChooseFoundBean
import com.norretor.collegelive.data.NoteItemModel
import com.norretor.collegelive.data.NoteList
import com.norretor.collegelive.utils.ScopeUtils
import com.norretor.collegelive.utils.business.CommonUtils
import com.norretor.collegelive.utils.business.CourseUtils
import com.norretor.collegelive.utils.expandfun.NavKt
import java.util.Timer
import java.util.TimerTask
import java.util.UUID

class NoteListFragment : RecyclerViewFragment<Any?, ViewDataBinding>() {

    /**
     * Built once on first access and returned by pageConfig from then on; with paging off,
     * requestData below ignores its page argument.
     */
    private val listConfig by lazy { RecyclerViewFragment.ListConfig().apply {
        // arguments is read on first access to the config. If no arguments are attached by
        // then, the title stays shown.
        val hideTitle = arguments?.getBoolean("HIDE_TITLE", false) ?: false
        offset = R.layout.item_note
        title = if (hideTitle) "" else "我的笔记"
        emptyText = "暂无笔记"
        pagingEnabled = false
        refreshEnabled = true
    } }

    /**
     * Both become "" when arguments exist but lack the key, and stay null only with no arguments;
     * sectionId decides which note endpoint is called.
     */
    private var courseId: String? = null
    private var sectionId: String? = null

    /**
     * Created on the first showNotes call and reused afterwards, so a refresh does not stack a
     * second decoration on the list.
     */
    private var itemDecoration: at0? = null

    // 悬浮入口
    private var chooseFoundView: ImageView? = null
    /**
     * Filled only after the icon is laid out; until then it is 0, so a scroll before that animates
     * with no horizontal shift.
     */
    private var chooseFoundSlideX = 0f
    private var chooseFoundEnabled = true
    /**
     * Holds the Timer that brings the icon back; a new Timer replaces it each time the countdown
     * finishes, and every scroll state change cancels it.
     */
    private var floatTimer: Timer? = null
    /**
     * One-shot 100 ms countdown with ignored ticks, restarted when scrolling stops; onFinish
     * schedules FloatTask 900 ms later, so the icon returns about one second after the list comes
     * to rest.
     */
    private var scrollDelayTimer: CountDownTimer? = object : CountDownTimer(100, 1) {
        override fun onFinish() {
            chooseFoundEnabled = true
            floatTimer = Timer()
            floatTimer?.schedule(FloatTask(), 900)
        }

        override fun onTick(millisUntilFinished: Long) {}
    }

    /**
     * Ids are assigned before super.A() runs; the floating icon is only built afterwards.
     */
    override fun A() {
        arguments?.run {
            courseId = getString("COURSE_ID", "")
            sectionId = getString("SECTION_ID", "")
        }
        super.A()

        // 是否需要展示挑基入口
        val showFound = arguments?.getBoolean("SHOW_CHOOSE_FOUND", false) ?: false
        if (showFound) {
            // Icon is 94 by 80 dp, anchored bottom-end 90 dp above the bottom with 7 dp side
            // padding; it must exist before loadChooseFound, whose callback dereferences it with
            // !!.
            chooseFoundView = ImageView(context).also {
                val layoutParams = RelativeLayout.LayoutParams(DisplayUtils.dpToPx(94f), DisplayUtils.dpToPx(80f)).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    addRule(RelativeLayout.ALIGN_PARENT_END)
                    bottomMargin = DisplayUtils.dpToPx(90f)
                }
                it.setPadding(DisplayUtils.dpToPx(7f), 0, DisplayUtils.dpToPx(7f), 0)
                (n() as vf2).K.addView(it, layoutParams)
            }
            loadChooseFound()
        }

        switchContainerTab(Color.WHITE)
        (n() as vf2).L.setBackgroundColor(Color.WHITE)
    }

    /**
     * courseId is sent only when non-null; no failure callback is passed, so a failed request
     * leaves the icon without image or click handling.
     */
    private fun loadChooseFound() {
        AutoRequest.params {
            courseId?.let { put("courseId", it) }
        }.queryFundStockButton({
            // Only show == 1 gets an image, listeners and tracking; any other value leaves the
            // icon unfilled.
            if (it.show == 1) {
                chooseFoundView!!.visibility = View.VISIBLE
                showChooseFound(it)
            }
        }, null, false)
    }

    override val pageConfig: RecyclerViewFragment.ListConfig get() = listConfig

    /**
     * Null or empty sectionId loads course-wide chapter notes and logs two page events; otherwise
     * section notes are loaded with course_type "2". Both paths route failures to
     * showNetworkErrorIfEmpty.
     */
    override fun requestData(isRefresh: Boolean, page: Int) {
        if (TextUtils.isEmpty(sectionId)) {
            EventTracker.onEvent(this, "studycenter_mynote_page")
            CommonUtils.reportClickLog("livemobile_studycenter_mynote_page")

            AutoRequest.params {
                courseId?.let { put("courseId", it) }
            }.getCourseNoteList({
                showChapterNotes(it)
            }, {
                showNetworkErrorIfEmpty()
            }, false, false)
        } else {
            EventTracker.onEvent(this,
                "studycenter_coursepart_note_page",
                mapOf("course_type" to "2"), true)
            AutoRequest.params {
                courseId?.let { put("courseId", it) }
                sectionId?.let { put("sectionId", it) }
            }.getSectionNoteList({
                showSectionNotes(it)
            }, {
                showNetworkErrorIfEmpty()
            }, false, false)
        }
    }

    /**
     * Each bind tags the row root with a fresh TrackEventData whose key is a new random UUID, so
     * the same note gets a different key on every rebind.
     */
    override fun onBindTrackEvent(
        data: Any?, dataBinding: ViewDataBinding, position: Int
    ) {
        data as NoteItemModel
        dataBinding as yc3
        val trackKey = UUID.randomUUID().toString()
        dataBinding.root.setTag(
            R.id.qiniu_track_event_recyclerview_item_tag, TrackEventData(
                dataBinding.I.text.toString(),
                zc3::class.java.canonicalName,
                "",
                null,
                trackKey
            )
        )
    }

    override fun onBindView(
        data: Any?,
        dataBinding: ViewDataBinding, position: Int
    ) {
        // These casts throw ClassCastException if the adapter ever holds an item of another type.
        data as NoteItemModel
        dataBinding as yc3
        dataBinding.I.text = data.content
        dataBinding.J.text = data.time

        // Posted so lineCount reflects the text just set. One line gives centered gravity with no
        // top margin; a three-line note, for example, gets TOP gravity and a 28 dp top margin.
        dataBinding.G.post {
            dataBinding.G.layoutParams = (dataBinding.G.layoutParams as LinearLayout.LayoutParams).apply {
                if (dataBinding.I.lineCount <= 1) {
                    gravity = Gravity.CENTER_VERTICAL
                    topMargin = 0
                } else {
                    gravity = Gravity.TOP
                    topMargin = DisplayUtils.dpToPx(28f)
                }
            }
        }

        // data.id and data.content are dereferenced with !!, so a note missing either throws when
        // tapped.
        dataBinding.H.setOnClickListener {
            activity?.let { act ->
                CourseUtils.showNoteEditDialog(act, data.id!!, "", data.content!!, object : CourseUtils.NoteCallback {
                    override fun onCancel() {}

                    override fun onSave(content: String, time: String) {
                        // Saved text and time go into the adapter item at the position captured at
                        // bind time; getOrNull turns an out-of-range index into a no-op, and only
                        // a NoteItemModel is changed and its row rebound.
                        position.takeIf { it >= 0 }?.run {
                            adapter?.getData()?.getOrNull(this)?.run {
                                if (this is NoteItemModel) {
                                    this.content = content
                                    this.time = time
                                    adapter?.notifyItemChanged(position)
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Flattens chapters in order, stamping each note with its chapter name or "" if empty;
     * chapters with null note lists are skipped. Example: chapters A with 2 notes, B with null and
     * C with 1 give three items, two labelled A and one C. A non-null but empty chapter list still
     * reaches showNotes with no items.
     */
    private fun showChapterNotes(noteList: NoteList) {
        if (noteList.chapterModelList == null) {
            showEmptyState()
        } else {
            val lstData = mutableListOf<NoteItemModel>()
            noteList.chapterModelList!!.forEach {
                if (it.noteItemModelList != null) {
                    it.noteItemModelList!!.forEach { itemModel ->
                        itemModel.chapterName = if (TextUtils.isEmpty(it.chapterName)) "" else it.chapterName
                        lstData.add(itemModel)
                    }
                }
            }
            showNotes(lstData)
        }
    }

    /**
     * Every note takes the section name, or a single space when it is empty, unlike the "" used
     * for chapters.
     */
    private fun showSectionNotes(noteList: NoteList) {
        if (noteList.noteItemModelList == null) {
            showEmptyState()
        } else {
            val lstData = mutableListOf<NoteItemModel>()
            noteList.noteItemModelList!!.forEach { model ->
                model.chapterName = if (TextUtils.isEmpty(noteList.sectionName)) " " else noteList.sectionName
                lstData.add(model)
            }
            showNotes(lstData)
        }
    }

    /**
     * The first call creates at0 with the data and attaches it; later calls pass the new list to
     * the existing one through b instead.
     */
    private fun showNotes(data: List<NoteItemModel>) {
        if (itemDecoration == null) {
            at0(context, data).let {
                (n() as vf2).L.addItemDecoration(it)
                itemDecoration = it
            }
        } else {
            itemDecoration?.b(data)
        }

        appendOrReplaceData(data)
    }

    /**
     * type 1 selects the fund event keys, any other value the stock keys; both events carry
     * position "3".
     */
    private fun showChooseFound(bean: ChooseFoundBean) {
        val popupKey: String
        val clickKey: String
        if (bean.type == 1) {
            popupKey = "studycenter_choose_fund_suspended_page"
            clickKey = "studycenter_choose_fund_suspended_click"
        } else {
            popupKey = "studycenter_choose_stock_suspended_page"
            clickKey = "studycenter_choose_stock_suspended_click"
        }

        // 曝光
        EventTracker.onEvent(this,
            popupKey,
            mapOf("position" to "3"), true)

        // 注册滚动事件，实现滚动时半透明滑动效果
        chooseFoundView!!.post {
            // Slide distance is the gap between the icon's right edge and the value from DisplayUtils.getScreenWidth(),
            // plus two thirds of the icon's width. Example: with a gap of 0 and a 90 px wide icon
            // the shift is 60 px, leaving one third still on screen. It runs in post so that right
            // and width hold measured values instead of 0.
            chooseFoundSlideX = (DisplayUtils.getScreenWidth() - chooseFoundView!!.right).toFloat() + (chooseFoundView!!.width * 2f / 3f)
        }
        (n() as vf2).L.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Dragging or settling slides the icon out to half alpha when enabled; any other state
            // restarts the 100 ms countdown. Every change cancels a pending floatTimer, so the
            // icon only returns after the list stays idle about one second.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    if (chooseFoundEnabled) {
                        chooseFoundView!!.animate().translationX(chooseFoundSlideX).alpha(0.5f).setDuration(400).start()
                    }
                } else {
                    scrollDelayTimer?.cancel()
                    scrollDelayTimer?.start()
                }

                floatTimer?.cancel()
            }
        })

        // 加载图片
        chooseFoundView?.let {
            // The final argument follows the same type rule: the fund drawable for 1, the shares
            // drawable otherwise.
            ImageLoader.loadImage(it, context, bean.iconUrl, if (bean.type == 1) R.drawable.icon_choose_fund else R.drawable.icon_choose_shares)
        }

        chooseFoundView?.setOnClickListener {
            // 点击
            EventTracker.onEvent(this@NoteListFragment, clickKey, mapOf("position" to "3"),
                true)
            // The click is always logged; navigation to visitUrl happens only when iconUrl is
            // non-empty.
            if (!TextUtils.isEmpty(bean.iconUrl)) {
                with(NavKt) {
                    this@NoteListFragment.openWebViewWithLogin(bean.visitUrl)
                }
            }
        }
    }

    /**
     * Cancelling floatTimer drops a pending FloatTask, and nulling scrollDelayTimer turns later
     * restarts from the scroll listener into no-ops.
     */
    override fun onDestroy() {
        super.onDestroy()
        scrollDelayTimer?.cancel()
        scrollDelayTimer = null
        floatTimer?.cancel()
        floatTimer = null
    }

    //region ******************************** Helper ********************************

    inner class FloatTask : TimerTask() {
        override fun run() {
            // TimerTask runs on the Timer's own thread, not the main thread. The view animation is
            // posted to the view's main-thread queue from there.
            chooseFoundView?.post {
                // Reverses the scroll slide: back to zero offset and full alpha over the same 400
                // ms.
                chooseFoundView?.animate()?.translationX(0f)?.alpha(1f)?.setDuration(400)?.start()
            }
        }
    }

    //endregion

}
