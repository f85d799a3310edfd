/*
 * Combines a coroutine scope with a send channel and exposes that channel as channel.
 */
package com.chuanglan.shanyan_sdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

/**
 * 协程作用域，同时作为发送端，通过[channel]取得其发送通道.
 */
interface BufferedSender<in E> : CoroutineScope, SendChannel<E> {

    val channel: SendChannel<E>
}
