/*
 * Predicate over tab items that is true only for the FIND and CIRCLE tabs.
 */
package com.norretor.collegelive.ui.main

internal object FindOrCircleTabFilter : (MainActivity.TabItem) -> Boolean {
    override fun invoke(item: MainActivity.TabItem): Boolean {
        return item.tab == MainActivity.TabEnum.FIND
                || item.tab == MainActivity.TabEnum.CIRCLE
    }
}
