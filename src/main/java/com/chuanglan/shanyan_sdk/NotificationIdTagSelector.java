/*
 * Matches a status-bar notification whose id equals the id that NotificationIdHelper.resolveId
 * derives from the stored tag and notification id. Both overrides delegate to public helpers.
 */
package com.chuanglan.shanyan_sdk;

import android.service.notification.StatusBarNotification;

public class NotificationIdTagSelector extends NotificationFilter {
    public int notificationId;
    public String tag;

    public NotificationIdTagSelector(int desiredId, String desiredTag) {
        notificationId = desiredId;
        tag = desiredTag;
    }

    @Override
    public boolean matchesNotification(StatusBarNotification statusBarNotification) {
        return matches(statusBarNotification);
    }

    public boolean matches(StatusBarNotification statusBarNotification) {
        // A negative stored id or a null notification never matches, and resolveId is not called
        // in either case.
        if (notificationId >= 0 && statusBarNotification != null) {
            int id = statusBarNotification.getId();
            return NotificationIdHelper.resolveId(tag, notificationId) == id;
        }
        return false;
    }

    @Override
    public int getMessageType() {
        return getSelectorType();
    }

    /**
     * Constant 1; getMessageType returns the same value.
     */
    public int getSelectorType() {
        return 1;
    }
}
