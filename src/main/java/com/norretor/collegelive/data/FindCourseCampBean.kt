/*
 * Int flags for purchase, group join and camp choice.
 */
package com.norretor.collegelive.data

data class FindCourseCampBean(
    var purchase: Int = 0,
    var joinGroup: Int = 0,
    var chooseCamp: Int = 0
)
