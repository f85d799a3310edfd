/*
 * Handles tasks a ThreadPoolExecutor refuses by logging an error with the calling thread's name
 * and not running the task.
 */
package com.chuanglan.shanyan_sdk;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public class LoggingRejectedHandler implements RejectedExecutionHandler {
    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        SdkLog.error(Thread.currentThread().getName(), "Thread pool overflows, and this task has been refused.");
    }
}
