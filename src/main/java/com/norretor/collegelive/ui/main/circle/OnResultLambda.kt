/*
 * A shared callback that accepts a Boolean result and ignores it.
 */
package com.norretor.collegelive.ui.main.circle

object OnResultLambda : (Boolean) -> Unit by { _ ->
    // 结果无需处理
}
