/*
 * Stores a received ABTest as the app-wide value in Constants.AppState, replacing any earlier one;
 * exceptions are logged, not rethrown.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.Constants
import com.norretor.collegelive.data.ABTest

object ABTestSaver : (ABTest) -> Unit {
    override fun invoke(data: ABTest) {
        try {
            Constants.AppState.abTest = data
        }catch (e:Exception){
            ExceptionLogger.log(e)
        }
    }
}
