package com.norretor.collegelive.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.norretor.collegelive.App
import com.chuanglan.shanyan_sdk.ExceptionLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

object ScopeUtils {
    fun doInIOThread(delayMillis: Long = 0, action: () -> Unit) {
        try {
            val activity = App.app.currentActivity
            // Prefer the current activity's lifecycle scope; fall back to GlobalScope otherwise
            if (activity == null || (activity as? FragmentActivity)?.lifecycleScope?.launch(Dispatchers.IO) {
                    delay(delayMillis)
                    action()
                } == null) {
                // Reached when there is no activity or it is not a FragmentActivity. The activity
                // is not required here, so the action still runs in GlobalScope;
                // GlobalScope work is not cancelled when the activity is destroyed.
                GlobalScope.launch(Dispatchers.IO) {
                    delay(delayMillis)
                    action()
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun doInMainThread(delayMillis: Long = 0, action: () -> Unit) {
        try {
            val activity = App.app.currentActivity
            if (activity == null || (activity as? FragmentActivity)?.lifecycleScope?.launch(Dispatchers.Main) {
                    delay(delayMillis)
                    action()
                } == null) {
                GlobalScope.launch(Dispatchers.Main) {
                    delay(delayMillis)
                    action()
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /** Runs [action] on the main thread after [delayMillis], in the current activity's scope. */
    fun launchDelayed(delayMillis: Long, action: () -> Unit) = doInMainThread(delayMillis, action)

    fun <T> executeTask(ioAction: () -> T, uiAction: (T) -> Unit, delayMillis: Long = 0) {
        try {
            val activity = App.app.currentActivity
            if (activity == null || (activity as? FragmentActivity)?.lifecycleScope?.launch(Dispatchers.Main) {
                    // flowOn moves the delay and ioAction to IO, while collect runs uiAction on
                    // Main with the emitted value.
                    flow {
                        delay(delayMillis)
                        emit(ioAction())
                    }.flowOn(Dispatchers.IO).collect(uiAction)
                } == null) {
                GlobalScope.launch(Dispatchers.Main) {
                    flow {
                        delay(delayMillis)
                        emit(ioAction())
                    }.flowOn(Dispatchers.IO).collect(uiAction)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
