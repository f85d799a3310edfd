/*
 * Position queries by item index: whether an item is the top one, the bottom one, or swipeable.
 */
package com.chuanglan.shanyan_sdk

internal interface PositionCheck {
    /**
     * 是否顶部的item
     */
    fun isTopItem(position: Int): Boolean

    /**
     * 是否底部的item
     */
    fun isBottomItem(position: Int): Boolean

    /**
     * 是否可以滑动
     */
    fun isSwipeable(position: Int): Boolean
}
