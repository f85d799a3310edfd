/*
 * Puts the file's name into a request parameter map under "fileName"; any exception while writing
 * it is logged and swallowed.
 */
package com.norretor.collegelive.ui.main.center.course.chapter

import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.io.File
import java.util.concurrent.ConcurrentHashMap

internal class FileNameParamFiller(
    private val file: File
) : (ConcurrentHashMap<String, Any>) -> Unit {
    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        try {
            params["fileName"] = file.name
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
