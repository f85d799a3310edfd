/*
 * A camp date id with Int day number, reward and first-sign values.
 */
package com.norretor.collegelive.data

data class ExamSignPop(
    var campDateId: String? = null,
    var dayNumber: Int = 0,
    var signReward: Int = 0,
    var firstSign: Int = 0
)
