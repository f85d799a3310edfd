/*
 * Runs a block on AutoRequest.params called with an empty lambda.
 */
package com.chuanglan.shanyan_sdk

import com.renrira.autohttp.AutoRequest

object AutoRequestRunner {
    inline fun Any.withAutoRequest(block: AutoRequest.() -> Unit) {
        AutoRequest.params { }.block()
    }
}
