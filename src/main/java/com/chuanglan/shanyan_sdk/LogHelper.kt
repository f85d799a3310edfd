/*
 * Sends messages to java.util.logging loggers named after a tag, optionally prefixing the tag with
 * one of two markers that alternate between calls; it is used only through the companion, since
 * construction throws.
 */
package com.chuanglan.shanyan_sdk

import android.util.Log
import java.util.logging.Level
import java.util.logging.Logger

open class LogHelper {

        init {
            throw UnsupportedOperationException()
        }

        companion object {

            private val tagMarkers = arrayOf(". ", " .")
            /**
             * Index into tagMarkers, flipped between 0 and 1 by each decorated call and shared by
             * all callers.
             */
            private var hackToggle: Int = 0

            fun log(priority: Int, tag: String, message: String?, isLogHackEnable: Boolean) {
                val logTag = decorateTag(tag, isLogHackEnable)

                val loggerName = if (isLogHackEnable) logTag else tag
                val logger = Logger.getLogger(loggerName)

                // Only Log.INFO maps to Level.INFO; every other priority, errors included, logs at
                // WARNING.
                when (priority) {
                    Log.INFO -> logger.log(Level.INFO, message)
                    else -> logger.log(Level.WARNING, message)
                }
            }

            fun decorateTag(tag: String, isLogHackEnable: Boolean): String {
                if (isLogHackEnable) {
                    var logHack: String = tag
                    // alternate between the two markers on each call
                    hackToggle = hackToggle xor 1
                    // Starting from 0, the toggle becomes 1, so tag "A" gives " .A" and the next
                    // call gives ". A".
                    logHack = tagMarkers[hackToggle] + logHack
                    return logHack
                } else {
                    return tag
                }
            }
        }
    }
