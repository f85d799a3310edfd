/*
 * Sets up the course agreement section of the choose-camp-date dialog from the result of a
 * signed-agreement check. When the agreement is already signed, the section is hidden. Otherwise
 * the section is shown and a click-to-expand detail toggle is wired up. Two radio buttons are
 * paired so that checking one clears the other. The prompt text gets a clickable agreement name
 * that opens through AgreementOpenCallback. Every handler catches its own exceptions and passes
 * them to ExceptionLogger.
 */
package com.norretor.collegelive.utils

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import com.chuanglan.shanyan_sdk.ChooseCampDateBinding
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.R
import com.norretor.collegelive.data.IsSignCourseAgreement
import com.norretor.collegelive.ui.main.circle.depend.SpanUtils

internal class ChooseCampDateAgreementHandler(
    private val dialogBinding: ChooseCampDateBinding,
    private val activity: Activity
) : (IsSignCourseAgreement) -> Unit {
    override fun invoke(data: IsSignCourseAgreement) {
        try {
            // A signed agreement hides both the agreement container and the expand toggle, and
            // nothing is wired.
            if (data.signCourseAgreement) {
                dialogBinding.cslInsuranceAgreement.visibility = View.GONE
                dialogBinding.tvInsuranceAgreement.visibility = View.GONE
                dialogBinding.llAgreement.visibility
                return
            }

            dialogBinding.tvInsuranceAgreement.visibility = View.VISIBLE
            // The listeners are bound by method reference, so each later click or check runs
            // against the same dialogBinding captured here.
            dialogBinding.tvInsuranceAgreement.setOnClickListener(::toggleDetails)
            dialogBinding.rbInsuranceAgree.setOnCheckedChangeListener(::onSecondOptionChanged)
            dialogBinding.rlInsuranceAgreeUnCheck.setOnClickListener(::toggleSecondOption)
            dialogBinding.rbInsuranceAgreeUnCheck.setOnCheckedChangeListener(::onFirstOptionChanged)
            dialogBinding.rlInsuranceAgree.setOnClickListener(::toggleFirstOption)
            dialogBinding.cslInsuranceAgreement.visibility = View.VISIBLE
            // The text is cleared before the prefix is appended, so calling this handler again
            // does not stack the prefix.
            dialogBinding.tvAgree.text = ""
            dialogBinding.tvAgree.append("我已同意并接受")
            // If agreementFile or its name is null, a fallback name is used, and either way it is
            // wrapped in 《》.
            val agreementText = "《${data.agreementFile?.agreementName ?: "示例课程服务协议"}》"
            SpanUtils.setTextViewClick(
                dialogBinding.tvAgree,
                agreementText,
                -2134447,
                AgreementOpenCallback(activity, data, agreementText)
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun toggleDetails(view: View) {
        try {
            // The click is tracked before the fast-click check, so even clicks that ClickGuard
            // drops are recorded.
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) {
                return
            }
            if (dialogBinding.llAgreement.visibility == View.GONE) {
                dialogBinding.llAgreement.visibility = View.VISIBLE
                // The end-side drawable shows the open arrow while the details are visible and the
                // closed arrow while they are hidden.
                dialogBinding.tvInsuranceAgreement.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0,
                    R.drawable.img_arrow_open, 0
                )
            } else {
                dialogBinding.llAgreement.visibility = View.GONE
                dialogBinding.tvInsuranceAgreement.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0,
                    R.drawable.img_arrow_close, 0
                )
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun onSecondOptionChanged(
        button: CompoundButton,
        isChecked: Boolean
    ) {
        try {
            // Only a check clears the other button. An uncheck does nothing, so both buttons may
            // end up unchecked. Setting the other button to false fires its listener with false,
            // which returns without acting, so the two listeners do not loop.
            if (isChecked) {
                dialogBinding.rbInsuranceAgreeUnCheck.isChecked = false
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun toggleFirstOption(view: View) {
        try {
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) {
                return
            }
            // Clicking this row flips rbInsuranceAgreeUnCheck, and onFirstOptionChanged then
            // clears rbInsuranceAgree if the flip checked it.
            dialogBinding.rbInsuranceAgreeUnCheck.isChecked = !dialogBinding.rbInsuranceAgreeUnCheck.isChecked
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun onFirstOptionChanged(
        button: CompoundButton,
        isChecked: Boolean
    ) {
        try {
            if (isChecked) {
                dialogBinding.rbInsuranceAgree.isChecked = false
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun toggleSecondOption(view: View) {
        try {
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) {
                return
            }
            // Clicking this row flips rbInsuranceAgree, which is paired through
            // onSecondOptionChanged.
            dialogBinding.rbInsuranceAgree.isChecked = !dialogBinding.rbInsuranceAgree.isChecked
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
