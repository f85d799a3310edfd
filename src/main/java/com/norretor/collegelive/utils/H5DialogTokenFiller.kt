/*
 * Writes the logged-in user's token into a request parameter map under "token", replacing any
 * earlier value; invoke forwards to fillToken.
 */
package com.norretor.collegelive.utils

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.App
import java.util.concurrent.ConcurrentHashMap

class H5DialogTokenFiller : (ConcurrentHashMap<String, Any>) -> Unit
{
    fun fillToken(params: ConcurrentHashMap<String, Any>) { try {
        params["token"] = App.app.user.token
    } catch (ignored: Exception) {
        // Any failure is only logged, and the map keeps its earlier contents.
        ExceptionLogger.log(ignored)
    }
    }

    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        fillToken(params)
    }
}
