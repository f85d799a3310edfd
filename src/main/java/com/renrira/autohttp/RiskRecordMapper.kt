/*
 * Unwraps an HttpResult to its RiskRecord, throwing HttpResult.Exception on nonzero codes.
 */
package com.renrira.autohttp

import io.reactivex.functions.Function
import com.norretor.collegelive.data.RiskRecord

object RiskRecordMapper : Function<HttpResult<RiskRecord>, RiskRecord> {

    override fun apply(t: HttpResult<RiskRecord>): RiskRecord {
        if (t.code != 0) throw HttpResult.Exception(t)
        // Null data falls back to RiskRecord's no-arg constructor through reflection.
        return t.data ?: RiskRecord::class.java.newInstance()
    }

}
