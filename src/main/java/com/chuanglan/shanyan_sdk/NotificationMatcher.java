/*
 * Matches a status bar notification against a stored id, key and tag. matchesNotification
 * delegates to matches. matches turns the stored key and notifyId into an id through
 * NotificationIdHelper and compares it with the notification's id. It then compares the stored tag
 * with a value that f.A reads from the notification. getMessageType always reports 4.
 */
package com.chuanglan.shanyan_sdk;

import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

/**
 * 通知消息匹配
 */
public class NotificationMatcher extends NotificationFilter {

    public final String tag;
    public final int notifyId;
    public final String key;

    public NotificationMatcher(int type, String tag, String str) {
        this.notifyId = type;
        this.tag = tag;
        this.key = str;
    }

    /**
     * 是否匹配
     * @param statusBarNotification StatusBarNotification
     */
    @Override
    public boolean matchesNotification(StatusBarNotification statusBarNotification) {
        return matches(statusBarNotification);
    }

    public boolean matches(StatusBarNotification statusBarNotification) {
        // A negative notifyId, a null notification or an empty stored tag never matches.
        if(this.notifyId < 0 || statusBarNotification == null || TextUtils.isEmpty(tag)) {
            return false;
        }

        int id = statusBarNotification.getId();
        // The id check runs first, and the tag lookup is evaluated only if the ids are equal.
        return NotificationIdHelper.getNotificationId(this.key, this.notifyId) == id
                && TextUtils.equals(this.tag, com.xiaomi.push.service.f.A(statusBarNotification.getNotification()));
    }

    /**
     * 获取消息类型
     */
    @Override
    public int getMessageType() {
        return getType();
    }

    public int getType() {
        return 4;
    }

    public String getTag() {
        return this.tag;
    }

}
