/*
 * Fans each log call out to two Logger4 targets, first then second, skipping whichever is null.
 * Only the first target receives level-aware calls, and only when it is a Logger3. The second
 * always receives the plain log or error form, so the level is dropped. trace does nothing.
 */
package com.chuanglan.shanyan_sdk;

public class CompositeLogger implements Logger3 {
    public Logger4 first;
    public Logger4 second;

    @Override
    public void trace(String str) {
    }

    public CompositeLogger(Logger4 first, Logger4 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void log(String str) {
        Logger4 first = this.first;
        if (first != null) {
            first.log(str);
        }
        Logger4 second = this.second;
        if (second != null) {
            second.log(str);
        }
    }

    /**
     * Example: log2(3, "x") with a Logger3 first calls first.log2(3, "x") but second.log("x").
     */
    @Override
    public void log2(int level, String str) {
        Logger4 first = this.first;
        if (first != null) {
            if (first instanceof Logger3) {
                ((Logger3) first).log2(level, str);
            } else {
                first.log(str);
            }
        }
        Logger4 second = this.second;
        if (second != null) {
            second.log(str);
        }
    }

    /**
     * When a target has no level-aware form, a call that carries a throwable maps to error(str,
     * th).
     */
    @Override
    public void log3(int level, String str, Throwable th) {
        Logger4 first = this.first;
        if (first != null) {
            if (first instanceof Logger3) {
                ((Logger3) first).log3(level, str, th);
            } else {
                first.error(str, th);
            }
        }
        Logger4 second = this.second;
        if (second != null) {
            second.error(str, th);
        }
    }

    @Override
    public void error(String str, Throwable th) {
        Logger4 first = this.first;
        if (first != null) {
            first.error(str, th);
        }
        Logger4 second = this.second;
        if (second != null) {
            second.error(str, th);
        }
    }
}
