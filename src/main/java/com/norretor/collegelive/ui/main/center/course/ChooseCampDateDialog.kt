/*
 * Loads the camp start dates for a set of course ids, shows them in a picker dialog, and on
 * confirm gathers the checked dates and passes them on. Callers set options with the with*
 * methods, then call loadCampDates or reload. The request callback tags each date with its course
 * id, stores the lists and opens the dialog if asked. The dialog builds a three-column grid drawn
 * by CampDateItemBinder, which writes isChecked into the shared date objects; the confirm handler
 * later reads those flags back through campDateLists. On confirm it may send an agreement request,
 * then either closes the dialog when nothing is checked or calls checkCurrCampIdFull with
 * CampStatusCallback.
 */
package com.norretor.collegelive.ui.main.center.course

import android.app.Activity
import android.app.Dialog
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chuanglan.shanyan_sdk.TrackEventData
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.k81
import com.chuanglan.shanyan_sdk.EventTracker
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ToastUtils
import com.chuanglan.shanyan_sdk.s93
import com.chuanglan.shanyan_sdk.t93
import com.norretor.base.BaseCommonAdapter
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.yn2
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseDialog
import com.norretor.collegelive.R
import com.norretor.collegelive.data.CampDate
import com.norretor.collegelive.data.CampDateList
import java.util.UUID

/**
 * Holds the picker's state across the load request, the dialog's creation and its confirm handler.
 * A null activity still lets data load, but no dialog opens.
 */
class ChooseCampDateDialog(mContext: Activity?) {

    private val activity: Activity? = mContext
    /**
     * Replaced each time the dialog view is built; CampDateItemBinder redraws it after a tap, and
     * loadCampDates redraws it after new data arrives.
     */
    internal var adapter: BaseCommonAdapter<CampDate, s93>? = null
    /**
     * Controls both cancel on touch outside and cancel by back key, and whether J is shown. It is
     * false by default, so the picker can only be left by confirming unless withCancelable(true)
     * is called.
     */
    private var canCancel = false
    /**
     * Set only by a non-empty load result; showDialog and the confirm handler read it with !!, so
     * the dialog is built only after such a result.
     */
    private var campDateLists: List<CampDateList>? = null
    internal var campDates: MutableList<CampDate>? = null
    /**
     * Sent with !! in loadCampDates, so a null value makes that put throw; the inner catch logs it
     * and the request goes on without this field.
     */
    private var courseIdsStr: String? = null
    internal var listener: OnCampDateChosenListener? = null

    /**
     * As a fun interface, onChosen is the single abstract method, so a lambda can implement it,
     * and both default methods forward to it.
     */
    fun interface OnCampDateChosenListener {
        fun onChosen(campDates: List<CampDate>?)

        /** The name the failure and dismiss paths report the chosen dates under. */
        fun onCampDateSelected(campDates: List<CampDate>?) = onChosen(campDates)

        /**
         * A second alias that forwards to onChosen, like onCampDateSelected.
         */
        fun onSelected(campDates: List<CampDate>?) = onChosen(campDates)
    }

    /** The course ids the dates are chosen for, sent with each request. */
    internal val courseId: String?
        get() = courseIdsStr

    /**
     * Lets helper classes reach the host activity, which may be null.
     */
    internal fun getHostActivity(): Activity? = activity

    internal fun getSelectListener(): OnCampDateChosenListener? = listener

    /** The dates picked so far, null before the first confirm. */
    internal fun getSelectedDate(): List<CampDate>? = campDates

    /**
     * Sets the confirm button's "has a pick" state (S selected), which a tap on a date sets again;
     * nothing happens before the picker is shown.
     */
    internal fun setConfirmEnabled(enabled: Boolean) {
        confirmView?.isSelected = enabled
    }

    /**
     * Points at S once showDialog has built the view; null until then.
     */
    private var confirmView: View? = null

    /**
     * Each setter returns this so calls chain, for example
     * create(a).withCourseIds(ids).withListener(l).loadCampDates(true).
     */
    fun withCancelable(cancelable: Boolean): ChooseCampDateDialog {
        this.canCancel = cancelable
        return this
    }

    fun withListener(listener: OnCampDateChosenListener?): ChooseCampDateDialog {
        this.listener = listener
        return this
    }

    fun withCourseIds(courseIdsStr: String?): ChooseCampDateDialog {
        this.courseIdsStr = courseIdsStr
        return this
    }

    fun loadCampDates(shouldShow: Boolean) {
        try {
            AutoRequest.params {
                try {
                    put("type", "1")
                    put("courseIdsStr", this@ChooseCampDateDialog.courseIdsStr!!)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }.getCampDateStartDateModel({ entities: List<CampDateList> ->
                try {
                    // An empty result goes straight to onChosen(null) through !!, so without a
                    // listener the exception is caught and logged and no dialog opens.
                    if (entities.isEmpty()) {
                        this.listener!!.onChosen(null)
                    } else {
                        // Each date gets its parent course's id, so it stays tied to its course
                        // after the confirm handler flattens all courses into one list.
                        for (entity in entities) {
                            if (entity.campDateStartList != null) {
                                for (startList in entity.campDateStartList!!) {
                                    startList.courseId = entity.courseId
                                }
                            }
                        }
                        this.campDateLists = entities
                        // Before the first showDialog the adapter is null and this call does
                        // nothing.
                        adapter?.notifyDataSetChanged()
                        // With shouldShow false the lists are only stored and no dialog opens.
                        if (shouldShow) {
                            showDialog()
                        }
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, null, false, false)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Fetches the dates again and opens the picker when the result is non-empty.
     */
    fun reload() {
        try {
            loadCampDates(true)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun showDialog() {
        try {
            // Without a host activity no dialog is built; the stored lists stay as they are.
            activity ?: return
            BaseDialog(
                activity,
                R.layout.dialog_choose_date,
                object : BaseDialog.OnCreateViewListener<k81> {
                    override fun onCreated(
                        dialogBinding: k81,
                        dialog: Dialog
                    ) {
                        try {
                            EventTracker.onEvent(
                                activity, "studycenter_choose_course_date_page", true
                            )
                            dialog.setCanceledOnTouchOutside(canCancel)
                            dialog.setCancelable(canCancel)
                            dialogBinding.J.setVisibility(if (canCancel) View.VISIBLE else View.GONE)
                            dialogBinding.J.setOnClickListener { dialog.dismiss() }
                            for (entity in campDateLists!!) {
                                dialogBinding.T.text = entity.courseName
                                // K and U are hidden first and shown again only when this course
                                // has no dates, so their state follows the list being handled.
                                dialogBinding.K.visibility = View.GONE
                                dialogBinding.U.visibility = View.GONE
                                if (entity.campDateStartList == null || entity.campDateStartList!!.isEmpty()) {
                                    dialogBinding.K.visibility = View.VISIBLE
                                    dialogBinding.U.visibility = View.VISIBLE
                                } else {
                                    // Runs only on a non-empty list, so U shows this text only
                                    // when every date in it conflicts.
                                    val allConflict =
                                        entity.campDateStartList!!.all { it.isConflictOthers }
                                    if (allConflict) {
                                        dialogBinding.U.text = "暂无可用开课日期"
                                        dialogBinding.U.visibility = View.VISIBLE
                                    }
                                    // The agreement check is sent only for a course that has
                                    // dates; AgreementToggleListener receives the binding and this
                                    // dialog.
                                    AutoRequest.params {
                                        try {
                                            // Here a null course id string is sent as empty text,
                                            // whereas loadCampDates throws on null.
                                            put("courseId", courseIdsStr ?: "")
                                        } catch (e: Exception) {
                                            ExceptionLogger.log(e)
                                        }
                                    }.isSignCourseAgreement(
                                        AgreementToggleListener(dialogBinding, this@ChooseCampDateDialog),
                                        null,
                                        false,
                                        false
                                    )
                                }
                                // The new adapter replaces the field that CampDateItemBinder and
                                // loadCampDates later redraw.
                                adapter =
                                    BaseCommonAdapter(activity, R.layout.item_date)
                                val finalAdapter = adapter

                                finalAdapter?.setData(entity.campDateStartList)
                                // The binder gets this course's list, so a tap clears checks only
                                // within that course.
                                finalAdapter?.setBindView(CampDateItemBinder(entity, dialogBinding, this@ChooseCampDateDialog))
                                // Tags each item view with its tracking data
                                finalAdapter?.setTrackEventBinder { data, itemBinding, position ->
                                    try {
                                        // The tag holds the cell's shown date text, t93's
                                        // canonical class name and a new random UUID for each
                                        // bind.
                                        itemBinding.getRoot()
                                            .setTag(
                                                R.id.qiniu_track_event_recyclerview_item_tag,
                                                TrackEventData(
                                                    itemBinding.H.text.toString(),
                                                    t93::class.java.canonicalName,
                                                    "",
                                                    null,
                                                    UUID.randomUUID().toString()
                                                )
                                            )
                                    } catch (e: Exception) {
                                        ExceptionLogger.log(e)
                                    }
                                }
                                // Lays the dates out in three columns.
                                dialogBinding.O.layoutManager =
                                    GridLayoutManager(activity, 3, 1, false)
                                // Each cell gets 8dp on the left and right and 12dp below,
                                // converted with DisplayUtils.dpToPx; the decoration is wrapped in
                                // yn2 before it is added.
                                dialogBinding.O.addItemDecoration(yn2(object :
                                    RecyclerView.ItemDecoration() {
                                    override fun getItemOffsets(
                                        outRect: Rect,
                                        view: View,
                                        parent: RecyclerView,
                                        state: RecyclerView.State
                                    ) {
                                        outRect.left = DisplayUtils.dpToPx(8.0f).toInt()
                                        outRect.right = DisplayUtils.dpToPx(8.0f).toInt()
                                        outRect.bottom = DisplayUtils.dpToPx(12.0f).toInt()
                                    }
                                }))
                                dialogBinding.O.setAdapter(adapter)
                                // Lets setConfirmEnabled reach S once the view exists.
                                confirmView = dialogBinding.S
                                dialogBinding.S.setOnClickListener { view ->
                                    try {
                                        ClickTracker.trackClick(view)
                                        // Returning from the lambda label drops a fast repeat tap
                                        // after it has been tracked.
                                        if (ClickGuard.isFastClick(view)) return@setOnClickListener

                                        // When M is visible and G is not checked, only a toast
                                        // appears and no dates are gathered.
                                        if (dialogBinding.M.getVisibility() == View.VISIBLE && !dialogBinding.G.isChecked) {
                                            ToastUtils.show(this, "请同意课程服务协议")
                                        } else {
                                            // A fresh list is made on each confirm, so it holds
                                            // only the dates checked at this click.
                                            campDates = ArrayList<CampDate>()
                                            // Walks every course list, so campDates can hold one
                                            // checked date from each course.
                                            for (checkedEntity in campDateLists!!) {
                                                if (checkedEntity.campDateStartList != null) {
                                                    for (startDate in checkedEntity.campDateStartList!!) {
                                                        if (startDate.isChecked) {
                                                            campDates!!.add(startDate)
                                                        }
                                                    }
                                                }
                                            }
                                            // Used only for the click event below, where it
                                            // carries the status.
                                            val trackInfo = LinkedHashMap<String, String>()
                                            if (dialogBinding.M.getVisibility() == View.VISIBLE && dialogBinding.S.isSelected) {
                                                var selectedType = 0
                                                if (dialogBinding.H.isChecked) {
                                                    selectedType = 2
                                                } else if (dialogBinding.I.isChecked) {
                                                    selectedType = 1
                                                }
                                                AutoRequest.params(
                                                    CourseParamsFiller(this@ChooseCampDateDialog, selectedType)
                                                ).signCourseAgreement(
                                                    CourseSelectionCallback,
                                                    null,
                                                    false,
                                                    false
                                                )
                                            }
                                            // With no dates checked the dialog just closes and no
                                            // check request is made; the click event is sent only
                                            // in the other branch, with status "2".
                                            if (campDates!!.size == 0) {
                                                trackInfo.put("status", "1")
                                                dialog.dismiss()
                                            } else {
                                                trackInfo.put("status", "2")
                                                EventTracker.onEvent(
                                                    activity,
                                                    "studycenter_choose_course_date_click",
                                                    trackInfo,
                                                    true
                                                )
                                                // CampDateParamsFiller gets this dialog and so can
                                                // read campDates; CampStatusCallback gets both this
                                                // object and the Android dialog.
                                                AutoRequest.params(CampDateParamsFiller(this@ChooseCampDateDialog)).checkCurrCampIdFull(
                                                    CampStatusCallback(this@ChooseCampDateDialog, dialog)
                                                )
                                            }
                                        }
                                    } catch (e: Exception) {
                                        ExceptionLogger.log(e)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }
                }).setWidth(-1).setGravity(80).setAnimStyle(R.style.dialogBottomEnterQuick).show()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    companion object {
        /**
         * Gives the same result as the constructor, a starting point for the with* chain.
         */
        fun create(activity: Activity?): ChooseCampDateDialog {
            return ChooseCampDateDialog(activity)
        }
    }
}
