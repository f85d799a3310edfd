/*
 * Binds the camp-date dialog: onCreated hands the binding to createView, which sets the title,
 * wires K to dismiss and branches on campDateBean.type. For types 2 and 3 it sends an agreement
 * request and lists otherCampDateList in P with the first item checked. It also shares one Ref for
 * the chosen date between the adapter's store and the submit handler. Other types show X, hide N
 * and give V grey styling with no click listener. Every click handler tracks the click, skips fast
 * repeats and logs exceptions. onRegisterClick rewrites V's label, which onSubmitClick reads to
 * choose between a status check and a direct selection.
 */
package com.norretor.collegelive.utils

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.i81
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ToastUtils
import com.chuanglan.shanyan_sdk.ClickGuard
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseDialog
import com.norretor.collegelive.data.CampDateBean
import com.norretor.collegelive.data.CampDateDetailBean
import com.noober.background.drawable.DrawableCreator
import kotlin.jvm.internal.Ref

/**
 * 营期选择弹窗的视图绑定。
 */
class ChooseCampDateBinder(
    private val campDateBean: CampDateBean,
    private val courseId: String,
    private val activity: Activity,
    private val callback: () -> Unit
) : BaseDialog.OnCreateViewListener<i81> {
    /**
     * The cast is redundant since the parameter is already i81; exceptions from createView are
     * logged here.
     */
    override fun onCreated(viewBinding: i81, dialog: Dialog) {
        try {
            createView(viewBinding as i81, dialog)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 绑定营期选择弹窗视图以及交互逻辑。
     *
     * type 为 2 或 3 时请求数据并展示营期列表（默认选中第一项），否则只显示提示区域并将底部按钮置灰。
     */
    fun createView(dialogBinding: i81, dialog: Dialog) {
        try {
            dialogBinding.K.setOnClickListener { view ->
                onCloseClick(dialog, view)
            }
            dialogBinding.z2.text = campDateBean.title

            // Any type other than 2 or 3 falls to the else branch, where V gets no click listener.
            if(campDateBean.type == 2 || campDateBean.type == 3) {
                AutoRequest.params(CourseIdParamsBuilder(courseId)).isSignCourseAgreement(
                    ChooseCampDateAgreementHandler(dialogBinding, activity),
                    null,
                    false,
                    false
                )
                // 默认选中的营期为列表第一项
                val selectDate = Ref.ObjectRef<CampDateDetailBean?>().apply { element = campDateBean.otherCampDateList?.get(0) }
                dialogBinding.O.visibility = View.GONE
                // 营期列表视图，设置布局管理器
                dialogBinding.P.layoutManager = LinearLayoutManager(activity)
                // The adapter's CampDateDetailStore wraps the same selectDate Ref that
                // onSubmitClick reads. The list is mutated in place so its first item's checked
                // flag is true, and the other items' flags are left unchanged.
                dialogBinding.P.adapter = DialogUtil.createCampDateAdapter(
                    activity,
                    campDateBean.otherCampDateList?.apply {
                        forEachIndexed { index, item ->
                            if (index == 0) {
                                item.checked = true
                            }
                        }
                    },
                    CampDateDetailStore(selectDate)
                )
                dialogBinding.U.setOnClickListener { view ->
                    onAgreementToggle(dialogBinding, view)
                }
                dialogBinding.W.setOnClickListener { view ->
                    onInsuranceClick(dialogBinding, view)
                }

                // Captured once from the default first item; this class never reassigns it, but
                // the Ref is passed on to onSubmitClick and CampDateStatusHandler.
                val insuranceCampDateId = Ref.ObjectRef<String?>().apply { element = selectDate.element?.insuranceCampDateId }

                dialogBinding.V.setOnClickListener { view ->
                    onSubmitClick(dialogBinding, dialogBinding, courseId, selectDate, insuranceCampDateId, callback, dialog, view)
                }
                dialogBinding.Z.setOnClickListener { view ->
                    onRegisterClick(dialogBinding, view)
                }
            } else {
                dialogBinding.X.visibility = View.VISIBLE
                dialogBinding.N.visibility = View.GONE

                // The 0xFF prefix is an opaque alpha byte, and toInt() turns the Long literal into
                // the ARGB Int that setTextColor takes.
                dialogBinding.V.setTextColor(0xFF999999.toInt())
                dialogBinding.V.background = DrawableCreator.Builder()
                    .setCornersRadius(DisplayUtils.dpToPx(25f).toFloat())
                    .setSolidColor(0xFFF0F0F0.toInt())
                    .build()

            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
    private fun onCloseClick(dialog: Dialog, view: View) {
        try {
            ClickTracker.trackClick(view)
            // Every click handler returns early when ClickGuard.isFastClick(view) is true, so the action is skipped
            // for that click.
            if (ClickGuard.isFastClick(view)) {
                return
            }
            dialog.dismiss()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
    private fun onAgreementToggle(dialogBinding: i81, view: View) {
        try {
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) {
                return
            }
            // J's checked state later decides whether the non-sign-up submit path sends the
            // captured insurance id or an empty string.
            dialogBinding.J.isChecked = !dialogBinding.J.isChecked
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
    private fun onInsuranceClick(dialogBinding: i81, view: View) {
        try {
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) {
                return
            }
            // W forwards to U's handler, which itself tracks the click and applies the fast-click
            // check on U before toggling J.
            dialogBinding.U.performClick()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
    private fun onSubmitClick(
        dialogBinding: i81,
        binding: i81,
        courseId: String,
        selectDate: Ref.ObjectRef<CampDateDetailBean?>,
        insuranceCampDateId: Ref.ObjectRef<String?>,
        callback: () -> Unit,
        dialog: Dialog,
        view: View
    ) {
        try {
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) {
                return
            }
            // L gates submission only while it is visible: with G unchecked the user sees a toast
            // and nothing is sent.
            if (dialogBinding.L.visibility == View.VISIBLE && !dialogBinding.G.isChecked) {
                ToastUtils.show(binding, "请同意课程服务协议")
                return
            }
            if (dialogBinding.L.visibility == View.VISIBLE) {
                val selectedType = Ref.IntRef()
                if (dialogBinding.H.isChecked) {
                    selectedType.element = 2
                } else if (dialogBinding.I.isChecked) {
                    selectedType.element = 1
                }
                // This request is not awaited, so the status check or selection below runs in the
                // same click whatever its outcome.
                AutoRequest.params(
                        CampDateParamsFiller(
                            courseId = courseId,
                            disputeTypeRef = selectedType
                        )
                ).signCourseAgreement(
                    DisputeTypeSelectedHandler,
                    null,
                    false,
                    false
                )
            }
            // Only after onRegisterClick has set V to 立即报名 does submit take the status-check path;
            // with any other label it selects the date directly.
            val isSignUp = binding.V.getText().toString() == "立即报名"
            if (isSignUp) {
                val campDateId = selectDate.element?.campDateId
                val insuranceId = selectDate.element?.insuranceCampDateId?:""

                DialogUtil.checkCampDateStatus(courseId,
                    campDateId,
                    insuranceId,
                    CampDateStatusHandler(binding,insuranceCampDateId,selectDate,courseId,callback,dialog)
                )
            } else {
                // The insurance id is sent only while J is checked; otherwise an empty string is
                // sent.
                DialogUtil.selectCampDate(
                    courseId,
                    selectDate.element?.campDateId,
                    if (binding.J.isChecked) insuranceCampDateId.element else "",
                    DismissCallback(callback,dialog)
                )
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
    private fun onRegisterClick(dialogBinding: i81, view: View) {
        try {
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) {
                return
            }
            // Nothing in this class restores these views, so the switch to sign-up mode lasts for
            // the life of the dialog.
            dialogBinding.W.visibility = View.GONE
            dialogBinding.Z.visibility = View.GONE
            dialogBinding.x2.visibility = View.GONE

            dialogBinding.Y.visibility = View.VISIBLE
            dialogBinding.P.visibility = View.VISIBLE
            dialogBinding.O.visibility = View.GONE

            dialogBinding.V.text = "立即报名"
            dialogBinding.y2.text = "最近开课时间，将会优先分配班主任"
            dialogBinding.T.text = "财务安全知识也非常重要，您可在基金股票课完成后继续学习"
            dialogBinding.U.text = "保险投资训练营"
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
}
