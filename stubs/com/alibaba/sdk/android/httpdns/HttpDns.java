/*
 * Stand-in for Alibaba Cloud HTTPDNS (com.aliyun.ams:alicloud-android-httpdns, not served), which
 * asks Alibaba's DNS servers over HTTP. Here every host resolves through the system resolver.
 */
package com.alibaba.sdk.android.httpdns;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class HttpDns {
    private static final Map<String, HttpDnsService> services = new HashMap<>();

    public static synchronized HttpDnsService getService(Context context, String accountId) {
        HttpDnsService service = services.get(accountId);
        if (service == null) {
            service = new HttpDnsService(accountId);
            services.put(accountId, service);
        }
        return service;
    }
}
