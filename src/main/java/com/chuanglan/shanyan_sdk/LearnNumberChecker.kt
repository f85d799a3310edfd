/*
 * Compares learn numbers against the current user's learn number, which is read fresh on each
 * call, and treats a null stored number as an empty string.
 */
package com.chuanglan.shanyan_sdk

import com.norretor.collegelive.App

object LearnNumberChecker {
    /**
     * 判断请求中携带的学号是否非空且与当前用户学号一致。
     */
    fun matchesLearnNumber(requestLearnNumber: String): Boolean {
        // An empty request never matches, even when the current user's number is also empty.
        return requestLearnNumber.isNotEmpty() && requestLearnNumber == currentLearnNumber()
    }

    /**
     * 获取当前用户学号，学号为空时返回空字符串。
     */
    fun currentLearnNumber(): String {
        return App.app.user.learnNumber ?: ""
    }

    /**
     * 判断学号是否发生了切换。
     * @param loadedLearnNumber 已加载数据对应的学号
     * @param hasLoad 是否曾经加载过数据
     */
    fun isLearnNumberChanged(loadedLearnNumber: String?, hasLoad: Boolean): Boolean {
        if (!hasLoad) return false
        // A null loaded number always counts as changed, because the current number is never null.
        return loadedLearnNumber != currentLearnNumber()
    }
}
