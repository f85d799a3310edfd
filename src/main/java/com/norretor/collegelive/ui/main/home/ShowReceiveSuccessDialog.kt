/*
 * Result callback for the free-VIP claim. It builds a BaseDialog from dialog_receiver_vip on the
 * fragment's activity, lets ReceiveVipDialogBinder fill the view with the FreeVipResult, and shows
 * it through showDelayed.
 */
package com.norretor.collegelive.ui.main.home

import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.base.BaseDialog
import com.norretor.collegelive.R
import com.norretor.collegelive.data.FreeVipResult

internal class ShowReceiveSuccessDialog(private val fragment: HomeFragment) : (FreeVipResult) -> Unit {

    override fun invoke(result: FreeVipResult) {
        showReceiveSuccessDialog(result)
    }

    private fun showReceiveSuccessDialog(result: FreeVipResult) {
        try {
            // The width is 300 dp converted to pixels, and setCancelable(false) leaves closing to
            // the confirm handler in ReceiveVipDialogBinder, which dismisses the dialog.
            BaseDialog(
                fragment.activity,
                R.layout.dialog_receiver_vip,
                ReceiveVipDialogBinder(result, fragment)
            )
                .setWidth(DisplayUtils.dpToPx(300f))
                .setPageTitle("VIP领取成功")
                .setCancelable(false)
                .setAnimStyle(0)
                .showDelayed()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
