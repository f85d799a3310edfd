/*
 * Keeps its elements in a LinkedList guarded by the instance's monitor, so each method is atomic
 * with respect to the others. takeBatch copies without removing and dropFirst removes from the
 * head, so the two pair up to consume a batch.
 */
package com.chuanglan.shanyan_sdk

import java.util.LinkedList

/**
 * A first-in first-out queue that holds at most [capacity] elements: adding to a full queue drops
 * the oldest one.
 */
class EventQueue<T>(private val capacity: Int) {

    private val elements = LinkedList<T>()

    @Synchronized
    fun add(element: T) {
        if (elements.size >= capacity) {
            // Example: with capacity 3 holding a, b, c, adding d removes a and leaves b, c, d.
            elements.removeFirst()
        }
        elements.addLast(element)
    }

    @Synchronized
    fun addAll(list: Collection<T>) {
        list.forEach { add(it) }
    }

    @Synchronized
    fun size(): Int = elements.size

    @Synchronized
    fun snapshot(): List<T> = ArrayList(elements)

    /** The first [count] elements (fewer when the queue is shorter), left in the queue. */
    @Synchronized
    fun takeBatch(count: Int): List<T> = ArrayList(elements.take(count))

    @Synchronized
    fun dropFirst(count: Int) {
        repeat(minOf(count, elements.size)) { elements.removeFirst() }
    }
}
