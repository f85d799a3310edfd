package com.norretor.collegelive.utils

import android.app.Dialog
import android.view.View
import com.chuanglan.shanyan_sdk.ChooseCampDateBinding
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.CampDateDetailBean
import com.norretor.collegelive.data.CampDateStatus
import kotlin.jvm.internal.Ref

internal class CampDateStatusHandler(
    private val dialogBinding: ChooseCampDateBinding,
    private val insuranceIdRef: Ref.ObjectRef<String?>,
    private val detailRef: Ref.ObjectRef<CampDateDetailBean?>,
    private val courseId: String,
    private val onDone: () -> Unit,
    private val dialog: Dialog
) : (CampDateStatus) -> Unit {
    /**
     * A conflict status shows the conflict tip instead of submitting; any other status submits the
     * stored selection.
     */
    override fun invoke(status: CampDateStatus) {
        try {
            if (status.isConflict) {
                dialogBinding.llStatusConflict.visibility = View.VISIBLE
                dialogBinding.llStatusNormal.visibility = View.VISIBLE
                dialogBinding.tvTipTime.visibility = View.VISIBLE
                dialogBinding.llStatusSelected.visibility = View.GONE
                dialogBinding.tvConfirm.visibility = View.GONE
                dialogBinding.tvConfirmText.text = "确认开课"
                dialogBinding.tvTip.text = "您选择的开课时间为"
                dialogBinding.tvTipDesc.text = "为了更好的学习效果，推荐将《保险实战训练营》课程延后学习"
                dialogBinding.tvTipCourseName.text = "《保险投资训练营》"
                // The conflicting insurance camp id is kept for a later submission; null is stored
                // as an empty string.
                insuranceIdRef.element = status.insuranceCampDateId ?: ""
                // This reads the detail stored earlier by the detail callback; if none has arrived
                // yet, the time text is null.
                dialogBinding.tvTipTime.text = detailRef.element?.startTime
                dialogBinding.tvErrMsg.visibility = View.GONE
                return
            }

            // A null campDateId is passed through as is, but a missing insurance id becomes an
            // empty string.
            DialogUtil.submitCampDate(
                courseId,
                detailRef.element?.campDateId,
                detailRef.element?.insuranceCampDateId ?: "",
                ConflictDismissCallback(onDone, dialog)
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
