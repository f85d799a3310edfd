package com.norretor.collegelive.ui

import io.reactivex.functions.Function

object CountdownMapper : Function<Long, Long> {
    
    // Turns the elapsed tick count into the remaining seconds
    private fun toCountdown(it: Long): Long {
        // Tick 0 maps to 5, tick 4 to 1; ticks past 5 go negative.
        return 5L - (it.toInt())
    }
    
    override fun apply(t: Long): Long = toCountdown(t)
}
