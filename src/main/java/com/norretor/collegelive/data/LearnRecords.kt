/*
 * Holds one nullable date string per learn record.
 */
package com.norretor.collegelive.data

data class LearnRecords(
    var date: String? = null
)
