package com.norretor.collegelive.ui.main.center.course

/**
 * Selection callback that ignores the selected value.
 */
object OnSelectedObserver : (Int) -> Unit {

    override fun invoke(p1: Int) {

    }
}
