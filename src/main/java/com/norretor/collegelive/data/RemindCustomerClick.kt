/*
 * Wraps one int remindClickType, zero unless it is set.
 */
package com.norretor.collegelive.data

data class RemindCustomerClick(
    var remindClickType: Int = 0
)
