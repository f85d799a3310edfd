/*
 * Sets tab and banner visibility flags in Constants.AppState from an enable switch and the channel
 * returned by CommonUtils.getChannel. The two when blocks run in sequence, so the second can
 * override what the first set.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.App
import com.norretor.collegelive.Constants

object TrackSwitchUpdater : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) {
        try {
            when {

                CommonUtils.getChannel(App.app)== "44_5" && isEnabled-> {
                    Constants.AppState.isHomeBannerShown = false
                    Constants.AppState.isCircleTabShown = false
                    Constants.AppState.isMineTabShown = false
                }

                else -> {
                    Constants.AppState.isCircleTabShown = true
                    Constants.AppState.isMineTabShown = true
                }
            }
            when {

                // For channel 44_4 with the switch on, the first block has set isMineTabShown
                // true; this block then sets it false and hides the banner and the find tab.
                CommonUtils.getChannel(App.app)== "44_4" && isEnabled-> {
                    Constants.AppState.isHomeBannerShown = false
                    Constants.AppState.isFindTabShown = false
                    Constants.AppState.isMineTabShown = false
                }
            }
        }catch (e:Exception){
            ExceptionLogger.log(e)
        }


    }
}
