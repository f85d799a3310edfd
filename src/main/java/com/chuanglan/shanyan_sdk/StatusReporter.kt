package com.chuanglan.shanyan_sdk

/**
 * The player-status broadcaster under the name the find video screen uses.
 */
typealias StatusReporter = PlayerStatusReporter
