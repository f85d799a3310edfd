/*
 * Abstract matcher over status bar notifications, where a subclass decides which notification
 * matches and what message type to report. handleNotification looks up the first match for a
 * package name and passes it to c.c. When nothing matches, it calls c.d instead and logs the
 * subclass's tag or keyword.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.xiaomi.push.iq;
import com.xiaomi.push.it;
import com.xiaomi.push.service.XMPushService;

public abstract class NotificationFilter {
    public StatusBarNotification findMatchingNotification(Context context, String tag) {
        // A null context or an empty tag yields null without any lookup; otherwise the first
        // notification from c.b that matchesNotification accepts is returned.
        if (context == null || TextUtils.isEmpty(tag)) return null;
        for (StatusBarNotification sbn : com.xiaomi.push.service.c.b(context, tag))
            if (matchesNotification(sbn)) return sbn;
        return null;
    }

    public void handleNotification(XMPushService service, String packageName, it item, iq chunkedSize, boolean z) {
        StatusBarNotification sbn = findMatchingNotification(service, packageName);
        int messageType = getMessageType();
        if (sbn != null) {
            String createTask = com.xiaomi.push.service.f.A(sbn.getNotification());
            PushLogger.log(createTask);
            com.xiaomi.push.service.c.c(sbn, packageName, service, item, chunkedSize, z, messageType);
            return;
        }
        // When there is no match, the fixed arguments 0, an empty string and 3 go to c.d together
        // with the message type.
        com.xiaomi.push.service.c.d(service, chunkedSize, item, 0, "", 3, messageType, z);
        if (this instanceof NotificationMatcher) {
            String createTask = ((NotificationMatcher) this).getTag();
            PushLogger.log(createTask);
        } else if (this instanceof KeywordNotificationFilter) {
            String createTask = ((KeywordNotificationFilter) this).getKeyword();
            PushLogger.log(createTask);
        }
    }

    public abstract int getMessageType();

    public abstract boolean matchesNotification(StatusBarNotification sbn);
}
