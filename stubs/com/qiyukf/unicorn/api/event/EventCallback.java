/* Stand-in for Qiyu customer service: how an app's event handler answers the SDK (go on, or stop). */
package com.qiyukf.unicorn.api.event;

public interface EventCallback<T> {
    void onProcessEventSuccess(T event);

    void onInterceptEvent();
}
