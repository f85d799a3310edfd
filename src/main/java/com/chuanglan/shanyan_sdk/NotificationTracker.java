/*
 * Keeps a shared copy-on-write list of recently posted notification records. track builds a record
 * from a StatusBarNotification and the elapsed-realtime clock, then passes it to add. add appends
 * the record and then prunes the list by age and by count.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Notification;
import android.content.Context;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NotificationTracker {
    public static List<NotificationRecord> records;

    static {
        records = new CopyOnWriteArrayList<>();
    }

    public static void add(NotificationRecord notificationRecord) {
        records.add(notificationRecord);
        prune();
    }

    // Drops records older than five seconds, then the oldest one if more than ten remain.
    public static void prune() {
        // Walking from the end keeps lower indices valid after a removal. Removing by object drops
        // the first equal entry, which is this record, because equality is by identity.
        for (int i = records.size() - 1; i >= 0; i--) {
            NotificationRecord notificationRecord = records.get(i);
            if (SystemClock.elapsedRealtime() - notificationRecord.postTime > 5000) {
                records.remove(notificationRecord);
            }
        }
        // When entries are added only through add, one removal restores the cap: ten records plus
        // one new gives eleven, and dropping index 0 leaves ten.
        if (records.size() > 10) {
            records.remove(0);
        }
    }

    public static void track(Context context, StatusBarNotification statusBarNotification, int i) {
        if (PushSettings.isEnabled(context) && i > 0 && statusBarNotification != null) {
            add(new NotificationRecord(statusBarNotification.getKey(), SystemClock.elapsedRealtime(), i, com.xiaomi.push.service.f.w(statusBarNotification.getNotification())));
        }
    }

    public static class NotificationRecord {
        public final Notification.Action[] actions;
        public final int count;
        public final String key;
        public final long postTime;

        public NotificationRecord(String str, long i, int i2, Notification.Action[] actionArr) {
            this.key = str;
            this.postTime = i;
            this.count = i2;
            this.actions = actionArr;
        }
    }
}
