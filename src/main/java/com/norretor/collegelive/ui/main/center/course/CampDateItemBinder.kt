/*
 * Shows each camp start date cell in the date picker grid and handles taps that make one date the
 * picked one. Each cell's text color, badge and rounded background depend on the date's state,
 * tested in this order: full, then conflicting, then checked, then plain. A tap on a free date
 * clears every other date's check in the same course list, marks S on the dialog binding as
 * selected, and asks the dialog's adapter to redraw. The redraw rebinds every cell, so the new
 * state shows at once.
 */
package com.norretor.collegelive.ui.main.center.course

import android.view.View
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.k81
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.s93
import com.chuanglan.shanyan_sdk.ClickGuard
import com.norretor.base.BaseCommonAdapter
import com.norretor.collegelive.R
import com.norretor.collegelive.data.CampDate
import com.norretor.collegelive.data.CampDateList
import com.noober.background.drawable.DrawableCreator

/**
 * The course list, dialog binding and dialog are fixed per binder, so one binder serves the cells
 * of a single course list.
 */
class CampDateItemBinder(
    private val list: CampDateList,
    private val dialogBinding: k81,
    private val dialog: ChooseCampDateDialog
) : BaseCommonAdapter.ViewBinder<CampDate, s93> {

    override fun bind(
        data: CampDate,
        itemBinding: s93,
        position: Int
    ) {
        try {
            itemBinding.H.text = data.learnStartDate
            // G is hidden on every bind so a recycled cell drops a badge left by an earlier date;
            // only the full and conflict cases show it again.
            itemBinding.G.visibility = View.GONE

            // The when takes the first match, so a date that is both full and conflicting gets the
            // full badge, and a checked date that became full is drawn as full.
            val background = when {
                data.fullStatus() -> {
                    itemBinding.H.setTextColor(-3355696)
                    itemBinding.G.visibility = View.VISIBLE
                    itemBinding.G.setImageResource(R.drawable.icon_course_camp_full)
                    DrawableCreator.Builder()
                        .setCornersRadius(DisplayUtils.dpToPx(6f).toFloat())
                        .setSolidColor(-460293)
                        .setStrokeWidth(DisplayUtils.dpToPx(0.5f).toFloat())
                        .setStrokeColor(-2434342)
                        .build()
                }

                data.isConflictOthers -> {
                    itemBinding.H.setTextColor(-3355696)
                    itemBinding.G.visibility = View.VISIBLE
                    itemBinding.G.setImageResource(R.drawable.icon_course_camp_clash)
                    DrawableCreator.Builder()
                        .setCornersRadius(DisplayUtils.dpToPx(6f).toFloat())
                        .setSolidColor(-460293)
                        .setStrokeWidth(DisplayUtils.dpToPx(0.5f).toFloat())
                        .setStrokeColor(-2434342)
                        .build()
                }

                data.isChecked -> {
                    itemBinding.H.setTextColor(-261116)
                    // Checked cells use a 1dp stroke, thicker than the 0.5dp of every other state,
                    // in the same color as their text.
                    DrawableCreator.Builder()
                        .setCornersRadius(DisplayUtils.dpToPx(6f).toFloat())
                        .setStrokeWidth(DisplayUtils.dpToPx(1f).toFloat())
                        .setStrokeColor(-261116)
                        .build()
                }

                else -> {
                    itemBinding.H.setTextColor(-12895677)
                    DrawableCreator.Builder()
                        .setCornersRadius(DisplayUtils.dpToPx(6f).toFloat())
                        .setStrokeWidth(DisplayUtils.dpToPx(0.5f).toFloat())
                        .setStrokeColor(-2434342)
                        .build()
                }
            }

            itemBinding.H.background = background
            // The listener keeps this bind's position, which onItemClick uses as the index into
            // the course's date list.
            itemBinding.H.setOnClickListener { onItemClick(data, list, position, dialogBinding, dialog, it) }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun onItemClick(
        clickedItem: CampDate,
        campDateList: CampDateList,
        position: Int,
        dialogBinding: k81,
        dialog: ChooseCampDateDialog,
        view: View
    ) {
        try {
            ClickTracker.trackClick(view)
            // The click is tracked before the fast-click test, so taps that are then dropped are
            // still tracked.
            if (ClickGuard.isFastClick(view)) return

            // Full or conflicting dates cannot be picked; the tap leaves the current pick
            // unchanged.
            if (clickedItem.isConflictOthers || clickedItem.fullStatus()) return

            // Only the date at position stays checked, so at most one date per course is picked.
            // For example, a tap at position 2 of 5 sets index 2 true and indexes 0, 1, 3 and 4
            // false. A null list changes no checks, but S is still marked.
            campDateList.campDateStartList?.let { dates ->
                dates.forEachIndexed { index, item ->
                    item.isChecked = (index == position)
                }
            }

            dialogBinding.S.isSelected = true
            // Redrawing every cell is what removes the old pick's highlight.
            dialog.adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
