/*
 * Wraps an optional Android LogSessionId so one type can be held on every API level. Below 31 the
 * holder is null; from 31 it wraps an id, and DEFAULT_WRAPPER chooses between the two by
 * Util.SDK_INT. The nested holder class carries the API 31 requirement for the LogSessionId it
 * stores.
 */
package com.chuanglan.shanyan_sdk;

import android.media.metrics.LogSessionId;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * 日志会话ID的包装类
 */
public final class TimeConstants {

    /**
     * 默认实例：API 31 以下不带会话ID，否则使用 LOG_SESSION_ID_NONE
     */
    public static final TimeConstants DEFAULT_WRAPPER = Util.SDK_INT < 31
            ? new TimeConstants()
            : new TimeConstants(TimeConstants.SessionIdHolder.NONE_HOLDER);

    /** 会话ID持有者 */
    @Nullable
    public final TimeConstants.SessionIdHolder session;

    /**
     * 创建一个不带会话ID的实例，仅用于 API 31 以下.
     */
    public TimeConstants() {
        this((TimeConstants.SessionIdHolder) null);
        // The field is set to null first, and only afterwards does Assertions.checkState test the
        // SDK level.
        Assertions.checkState(Util.SDK_INT < 31);
    }

    /**
     * 以给定的日志会话ID创建一个实例.
     */
    @RequiresApi(31)
    public TimeConstants(LogSessionId logSessionId) {
        this(new TimeConstants.SessionIdHolder(logSessionId));
    }

    public TimeConstants(@Nullable TimeConstants.SessionIdHolder session) {
        this.session = session;
    }

    /**
     * @return 与此实例关联的日志会话ID
     */
    @RequiresApi(31)
    public LogSessionId getLogSessionId() {
        // Assertions.checkNotNull requires session to be set, so this works only on an instance
        // built with an id or with the NONE holder, not with the no-argument constructor.
        return Assertions.checkNotNull(session).logSessionId;
    }

    @RequiresApi(31)
    public static final class SessionIdHolder {

        public static final TimeConstants.SessionIdHolder NONE_HOLDER =
                  new TimeConstants.SessionIdHolder(LogSessionId.LOG_SESSION_ID_NONE);

        public final LogSessionId logSessionId;

        public SessionIdHolder(LogSessionId logSessionId) {
            this.logSessionId = logSessionId;
        }
    }
}
