/*
 * Receives a CampDateDetailBean and writes it into a shared Ref holder, so any code reading the
 * same ref sees the latest detail; errors are logged rather than thrown.
 */
package com.norretor.collegelive.utils

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.CampDateDetailBean
import kotlin.jvm.internal.Ref

internal class CampDateDetailStore(
    private val detailRef: Ref.ObjectRef<CampDateDetailBean?>
) : (CampDateDetailBean) -> Unit {
    override fun invoke(detail: CampDateDetailBean) {
        try {
            detailRef.element = detail
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
