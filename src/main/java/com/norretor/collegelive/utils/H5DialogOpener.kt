/*
 * Opens an H5 dialog at url with the customer's token appended, acting as a CustomerData callback
 * whose invoke forwards to openWithToken.
 */
package com.norretor.collegelive.utils

import android.app.Activity
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.CustomerData
import com.norretor.collegelive.data.OperationPositionInfo

class H5DialogOpener(
    private val activity: Activity,
    private val info: OperationPositionInfo,
    private val url: String,
    private val flag: Boolean
)     : (CustomerData) -> Unit
{
    fun openWithToken(data: CustomerData) { try {
        // An empty token leaves no dialog shown.
        val token = data.token.takeIf { it.isNotEmpty() }
        if (token != null) {
            // The separator depends on an existing query: "page?id=3" becomes
            // "page?id=3&token=abc", and "page" becomes "page?token=abc".
            DialogUtil.showH5Dialog(
                activity, info,
                StringBuilder().append(url)
                    .append(if (url.contains("?")) "&" else "?")
                    .append("token=")
                    .append(token)
                    .toString(), flag
            )
        }
    } catch (ignored: Exception) {
        // Errors are logged, never rethrown to the caller.
        ExceptionLogger.log(ignored)
    }
    }

    override fun invoke(data: CustomerData) {
        openWithToken(data)
    }
}
