/*
 * Holds two int counters, a rule text, a Long countdown and an optional list of Task entries, each
 * a step with two int states.
 */
package com.norretor.collegelive.data

data class GiftBagBean(
    var todayClock: Int = 0,
    var showClockFinishWindow: Int = 0,
    var clockRule: String? = null,
    var countdown: Long = 0L,
    var taskList: List<Task>? = null
) {
    data class Task(
        var step: Int = 0,
        var clocked: Int = 0,
        var receivePrize: Int = 0
    )
}
