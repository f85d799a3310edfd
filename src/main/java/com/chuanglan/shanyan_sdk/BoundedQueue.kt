/*
 * Holds at most limit elements in arrival order in a LinkedList. push evicts the oldest when full.
 * snapshot and peekHead return new ArrayList copies taken from the head, and discard removes
 * elements from the head.
 */
package com.chuanglan.shanyan_sdk

import java.util.LinkedList

/**
 * 固定大小的队列
 *
 * 满了之后，旧数据会自动被移除
 */
class BoundedQueue<E> (val limit: Int)  {
    val items = LinkedList<E>()

    fun size(): Int {
        return items.size
    }

    @Synchronized
    fun snapshot(): MutableList<E> {
        val array = ArrayList<E>()
        try {
            for (item in items) {
                array.add(item)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return array
    }

    @Synchronized
    fun peekHead(num:Int): MutableList<E> {
        val array = ArrayList<E>()
        try {
            var realNum = num
            // Clamps the request to the current size, so asking for 10 of 4 items copies all 4.
            if (realNum >= size()) realNum = size()
            for (i in 0 until realNum){
                array.add(items[i])
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return array
    }

    @Synchronized
    fun push(item: E) {
        // When full, the head (the oldest item) is polled before the new item is offered at the
        // tail, so size stays at limit.
        if (items.size >= limit) {
            items.poll()
        }
        items.offer(item)
    }

    @Synchronized
    fun pushAll(itemList: List<E>) {
        for (item in itemList) {
            // This stops once full instead of evicting. With limit 3 and 2 stored, pushAll of a,
            // b, c adds only a.
            if (items.size >= limit) {
                break
            }
            push(item)
        }
    }

    @Synchronized
    fun discard(count:Int) {
        var realCount = count
        if (realCount >= size()) realCount = size()
        for (i in 0 until realCount) {
            items.poll()
        }
    }
}
