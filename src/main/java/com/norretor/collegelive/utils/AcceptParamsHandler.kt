/*
 * Stateless singleton callback of three arguments (url, name, nullable url type) that forwards
 * every call to a private handler, whose exceptions are only logged.
 */
package com.norretor.collegelive.utils

import com.chuanglan.shanyan_sdk.ExceptionLogger

object AcceptParamsHandler : Function3<String, String, String?, Unit> {
    override fun invoke(url: String, name: String, urlType: String?) {
        acceptParams(url, name, urlType)
    }

    private fun acceptParams(url: String, name: String, urlType: String?) {
        try {
            // The H5 dialog ignores the parameters passed from the page.
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
