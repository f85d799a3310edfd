/*
 * After a favorite request, passes the list's current isFavorite value to the fragment's
 * collect-state update, but only when the result is successful.
 */
package com.norretor.collegelive.ui.main.circle

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.SocialCircleList

internal class TopDataFavoriteCallback14(
    private val fragment: SocialCircleDetailFragment,
    private val list: SocialCircleList
): (success: Boolean)->Unit {
    override fun invoke(success: Boolean) {
        try {
            // A false result changes nothing, and any exception from the update is logged.
            if (success)
                fragment.updateCollectState(isFavorite = list.isFavorite, true)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
