/*
 * Keeps one process-wide flag, false at start, that one page sets and another reads to decide
 * whether the circle list reloads.
 */
package com.norretor.collegelive

/** State that one page leaves for another. */
object AppConfig {

    /** The circle: whether its list should be loaded again, as after a post is published. */
    object CircleState {
        private var refresh = false

        val needRefresh: Boolean
            get() = refresh

        fun setNeedRefresh(needRefresh: Boolean) {
            refresh = needRefresh
        }
    }
}
