/*
 * Parameter provider for praising a comment; adds no entries, leaving the map unchanged.
 */
package com.norretor.collegelive.utils.business

import java.util.concurrent.ConcurrentHashMap

/**
 * 点赞评论参数提供者
 */
object PraiseParams : (ConcurrentHashMap<String, Any>) -> Unit {

    override fun invoke(map: ConcurrentHashMap<String, Any>) {}
}
