/*
 * A reusable Host callback that saves the received host only when it differs from the current
 * server host, logging any exception.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.Constants
import com.norretor.collegelive.data.Host

internal class UpdateHostIfChanged: (Host) -> Unit {
    companion object {
        val instance = UpdateHostIfChanged()
    }
    override fun invoke(it: Host) {
        try {
            // Hosts are compared by their toString() output, so equal strings skip the save.
            if (Constants.Server.getCurrentHost().toString() != it.toString()) CommonUtils.saveHost(it)
        } catch (e: Exception) { ExceptionLogger.log(e) }
    }
}
