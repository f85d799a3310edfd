/*
 * Starts the free-VIP claim: AutoRequest gets a PutVipIdParams to put the VIP id into the request
 * parameters. receiveFreeVip gets a ShowReceiveSuccessDialog to handle the returned FreeVipResult.
 */
package com.norretor.collegelive.ui.main.home

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.data.ReceiveFreeVip

/** 领取VIP的执行过程 */
internal class RequestReceiveVipAction(
    private val vip: ReceiveFreeVip,
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        requestReceiveVip()
    }

    private fun requestReceiveVip() {
        try {
            AutoRequest
                .params(PutVipIdParams(vip))
                .receiveFreeVip(ShowReceiveSuccessDialog(fragment))
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
