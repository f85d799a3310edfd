/*
 * Adapts a no-argument callback to a CampDateBean listener: any selected date triggers onSelected,
 * which is called without the bean, and its exceptions are logged.
 */
package com.norretor.collegelive.utils

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.CampDateBean

class SelectCampDateCallback(
    private val onSelected: () -> Unit
)     : (CampDateBean) -> Unit
{
    fun onDateSelected(campDate: CampDateBean) { try {
        onSelected()
    } catch (ignored: Exception) {
        ExceptionLogger.log(ignored)
    }
    }

    override fun invoke(campDate: CampDateBean) {
        onDateSelected(campDate)
    }
}
