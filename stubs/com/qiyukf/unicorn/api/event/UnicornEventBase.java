/* Stand-in for Qiyu customer service: a handler of an SDK event (such as a permission request) that the app supplies. */
package com.qiyukf.unicorn.api.event;

import android.content.Context;

public interface UnicornEventBase<T> {
    void onEvent(T event, Context context, EventCallback<T> callback);

    boolean onDenyEvent(Context context, T event);
}
