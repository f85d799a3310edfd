package com.chuanglan.shanyan_sdk

import kotlinx.coroutines.flow.SharedFlow

/**
 * A shared flow that also exposes a current value readable without collecting.
 */
interface ValueSource<T> : SharedFlow<T> {
    val value: T
}
