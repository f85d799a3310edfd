/*
 * Builds push events and sends each one to EventUploader by kind: timed events go through
 * uploadTimed and message events through uploadMessage. A process-wide instance is created on the
 * first getInstance call and keeps the Context that call passed; every report method uses that
 * context. The reportMessage family checks its inputs, stamps the package and SDK version, and
 * ends in report. The intent variants first pull the message ID and event type from Intent extras.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class EventReporter {

    public static volatile EventReporter instance;
    public Context context;

    public static EventReporter getInstance(Context context) {
        // Double-checked locking on the volatile field creates one instance; a Context passed on
        // any later call is ignored.
        if(instance == null) {
            synchronized (EventReporter.class) {
                if(instance == null) {
                    instance = new EventReporter(context);
                }
            }
        }
        return instance;
    }

    public EventReporter(Context context) {
        this.context = context;
    }

    public final void report(PushEvent miPushEvent) {
        // A PushEvent that is neither subtype is dropped, with no upload and no error.
        if (miPushEvent instanceof TimedEvent) {
            EventUploader.uploadTimed(context, (TimedEvent) miPushEvent);
        } else if (miPushEvent instanceof MessageEvent) {
            EventUploader.uploadMessage(context, (MessageEvent) miPushEvent);
        }
    }

    public void reportTimed(String appPackage, int notifyType, long notifyId, long timestamp) {
        // A negative type or timestamp, or a notifyId of zero or below, ends the call with nothing
        // sent; for example, notifyId 0 is skipped.
        if (notifyType < 0 || timestamp < 0 || notifyId <= 0) {
            return;
        }
        PushEvent event = EventFactory.createTimedEvent(context, notifyType, notifyId, timestamp);
        event.setAppPackage(appPackage);
        event.setSdkVersion("7_9_2-C");
        report(event);
    }

    public void reportIntent(String appPackage, Intent intent, int code, String reason) {
        if (intent == null) {
            return;
        }

        String messageId = intent.getStringExtra("messageId");
        // A missing eventMessageType extra reads as -1 before EventFactory.typeName maps it; if
        // that yields an empty name, reportMessage drops the event.
        String eventType = EventFactory.typeName(intent.getIntExtra("eventMessageType", -1));

        reportMessage(appPackage, eventType, messageId, code, System.currentTimeMillis(), reason);
    }

    public void reportIntentDefault(String appPackage, Intent intent, String reason) {
        if (intent == null) {
            return;
        }

        String messageId = intent.getStringExtra("messageId");
        String eventType = EventFactory.typeName(intent.getIntExtra("eventMessageType", -1));

        reportMessage(appPackage, eventType, messageId, 5001, System.currentTimeMillis(), reason);
    }

    public void reportMessage(String appPackage, String eventType, String messageId, int code, long timestamp, String reason) {
        // Both fields must be non-empty, and TextUtils.isEmpty treats null as empty, so a null
        // messageId sends nothing.
        if (TextUtils.isEmpty(eventType) || TextUtils.isEmpty(messageId)) {
            return;
        }

        PushEvent event = EventFactory.createMessageEvent(context, eventType, messageId, code, timestamp, reason);
        event.setAppPackage(appPackage);
        event.setSdkVersion("7_9_2-C");
        report(event);
    }

    public void reportMessageNow(String appPackage, String eventType, String messageId, int code, String reason) {
        reportMessage(appPackage, eventType, messageId, code, System.currentTimeMillis(), reason);
    }

    public void reportMessageCode5002(String appPackage, String eventType, String messageId, String reason) {
        reportMessage(appPackage, eventType, messageId, 5002, System.currentTimeMillis(), reason);
    }

    public void reportMessageCode5001(String appPackage, String eventType, String messageId, String reason) {
        reportMessage(appPackage, eventType, messageId, 5001, System.currentTimeMillis(), reason);
    }

    public void reportMessageCode4002(String appPackage, String eventType, String messageId, String reason) {
        reportMessage(appPackage, eventType, messageId, 4002, System.currentTimeMillis(), reason);
    }
}
