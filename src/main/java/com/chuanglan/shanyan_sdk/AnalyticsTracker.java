/*
 * Contract for recording named events with key-value payloads and for attaching a listener built
 * from a ConfigSnapshot.
 */
package com.chuanglan.shanyan_sdk;

import java.util.Map;

public interface AnalyticsTracker {

    void trackEvent(String actionId, Map<String, Object> payload);

    void attachListener(ConfigSnapshot config);

}
