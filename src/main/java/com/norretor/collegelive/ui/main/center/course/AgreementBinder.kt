package com.norretor.collegelive.ui.main.center.course

import android.view.View
import android.widget.CompoundButton
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.k81
import com.chuanglan.shanyan_sdk.ClickTracker
import androidx.core.os.bundleOf
import com.chuanglan.shanyan_sdk.ClickGuard
import com.norretor.collegelive.R
import com.norretor.collegelive.data.IsSignCourseAgreement
import com.norretor.collegelive.ui.main.circle.depend.SpanUtils
import com.norretor.collegelive.utils.expandfun.NavKt.openWebView

/**
 * Binds the camp-date dialog's agreement section from the sign-status result; failures are passed
 * to k40.a instead of thrown.
 */
class AgreementBinder(
    private val dialogBinding: k81,
    private val dialog: ChooseCampDateDialog
) : (IsSignCourseAgreement) -> Unit {

    override fun invoke(data: IsSignCourseAgreement) {
        try {
            // Already signed: the agreement area is hidden and no listeners are attached.
            if (data.signCourseAgreement) {
                dialogBinding.M.visibility = View.GONE
                dialogBinding.R.visibility = View.GONE
                dialogBinding.N.visibility
            } else {
                // Unsigned: show the header, wire the expand toggle and both checkbox pairs, then
                // build the agreement text.
                dialogBinding.R.visibility = View.VISIBLE
                dialogBinding.R.setOnClickListener { view ->
                    toggleExpandView(dialogBinding, view)
                }
                // The two checkboxes are mutually exclusive
                dialogBinding.H.setOnCheckedChangeListener { button, isChecked ->
                    uncheckSecondOnChecked(dialogBinding, button, isChecked)
                }
                dialogBinding.V.setOnClickListener { view ->
                    toggleFirstCheckBox(dialogBinding, view)
                }
                dialogBinding.I.setOnCheckedChangeListener { button, isChecked ->
                    uncheckFirstOnChecked(dialogBinding, button, isChecked)
                }
                dialogBinding.W.setOnClickListener { view ->
                    toggleSecondCheckBox(dialogBinding, view)
                }
                dialogBinding.M.visibility = View.VISIBLE
                // Cleared first because the text is built by appending, so a second bind would
                // otherwise duplicate it.
                dialogBinding.Q.text = ""
                dialogBinding.Q.append("我已同意并接受")
                // A missing agreement name falls back to the sample title, so the link text is
                // never empty.
                val title = (data.agreementFile?.agreementName ?: "示例课程服务协议")!!
                SpanUtils.setTextViewClick(
                    dialogBinding.Q,
                    "《$title》",
                    -2134447
                ) {
                    // Opening the page has its own catch so a failure there does not escape the
                    // click handler.
                    try {
                        dialog.getHostActivity()?.openWebView(
                            data.agreementFile?.noSealImageUrl,
                            bundleOf(
                                "LOCAL_IMAGE_URL" to true,
                                "LOCAL_URL_TITLE_REPLACE" to "《${title}》",
                                "LOCAL_URL_IMAGE_REPLACE" to data.agreementFile?.noSealImageUrl
                            )
                        )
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
     * Flips N between shown and hidden and swaps R's end arrow to match; returns without change
     * when ClickGuard.isFastClick(view) is true.
     */
    private fun toggleExpandView(k: k81, view: View) {
        try {
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) {
                return
            }
            // Any state other than GONE, including INVISIBLE, is treated as open and collapses to
            // GONE.
            if (k.N.visibility == View.GONE) {
                k.N.visibility = View.VISIBLE
                k.R.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.img_arrow_open,
                    0
                )
            } else {
                k.N.visibility = View.GONE
                k.R.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.img_arrow_close,
                    0
                )
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun uncheckSecondOnChecked(
        dialogBinding: k81,
        button: CompoundButton,
        isChecked: Boolean
    ) {
        try {
            if (isChecked) {
                dialogBinding.I.isChecked = false
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Returns without toggling when ClickGuard.isFastClick(view) is true.
     */
    private fun toggleFirstCheckBox(k: k81, view: View) {
        try {
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) {
                return
            }
            k.H.isChecked = !k.H.isChecked
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun uncheckFirstOnChecked(
        dialogBinding: k81,
        button: CompoundButton,
        isChecked: Boolean
    ) {
        try {
            if (isChecked) {
                dialogBinding.H.isChecked = false
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun toggleSecondCheckBox(k: k81, view: View) {
        try {
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) {
                return
            }
            k.I.isChecked = !k.I.isChecked
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
