/*
 * Matches status-bar notifications whose extracted string equals a stored keyword exactly, and
 * reports type 2 for both type queries.
 */
package com.chuanglan.shanyan_sdk;

import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

public class KeywordNotificationFilter extends NotificationFilter {
    public String keyword;

    public KeywordNotificationFilter(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public boolean matchesNotification(StatusBarNotification sbn) {
        return matches(sbn);
    }

    public boolean matches(StatusBarNotification sbn) {
        // A null holder, a null notification or an empty keyword never matches, so the extraction
        // below only runs on a non-null notification.
        if (sbn == null || sbn.getNotification() == null || TextUtils.isEmpty(keyword)) {
            return false;
        }
        String notification = com.xiaomi.push.service.f.A(sbn.getNotification());
        return TextUtils.equals(keyword, notification);
    }

    @Override
    public int getMessageType() {
        return getFilterType();
    }

    public int getFilterType() {
        return 2;
    }

    public String getKeyword() {
        return keyword;
    }
}
