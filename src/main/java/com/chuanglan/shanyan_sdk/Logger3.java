/*
 * Logging interface extending Logger4 with level-tagged messages, optionally carrying a throwable.
 */
package com.chuanglan.shanyan_sdk;

/**
 * log日志接口
 */
public interface Logger3 extends Logger4 {
    int LEVEL_VERBOSE = 0;
    int LEVEL_DEBUG = 1;
    int LEVEL_WARN = 2;
    /**
     * No constant here uses the value 3.
     */
    int LEVEL_ERROR = 4;
    int LEVEL_ASSERT = 5;

    void log2(int level, String message);

    void log3(int level, String message, Throwable ex);
}
