/*
 * Stand-in for Alibaba Cloud HTTPDNS's service: answers each host with the addresses the system
 * resolver gives, split into IPv4 and IPv6 as the request type asks.
 */
package com.alibaba.sdk.android.httpdns;

import com.alibaba.sdk.android.httpdns.log.HttpDnsLog;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class HttpDnsService {
    private final String accountId;
    private final String sessionId = UUID.randomUUID().toString().replace("-", "").substring(0, 12);

    HttpDnsService(String accountId) {
        this.accountId = accountId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setPreResolveHosts(List<String> hosts) {
        for (String host : hosts) {
            // Unlike the SDK, which pre-resolves in the background and caches the answers, this
            // looks each host up at once on the calling thread and keeps nothing.
            getHttpDnsResultForHostSync(host, RequestIpType.auto);
        }
    }

    public HTTPDNSResult getHttpDnsResultForHostSync(String host, RequestIpType type) {
        List<String> v4 = new ArrayList<>();
        List<String> v6 = new ArrayList<>();
        try {
            for (InetAddress address : InetAddress.getAllByName(host)) {
                if (address instanceof Inet4Address && type != RequestIpType.v6) {
                    v4.add(address.getHostAddress());
                } else if (address instanceof Inet6Address && type != RequestIpType.v4) {
                    v6.add(address.getHostAddress());
                }
            }
        } catch (UnknownHostException e) {
            HttpDnsLog.log("account " + accountId + ": " + host + " does not resolve");
        }
        HTTPDNSResult result = new HTTPDNSResult(host, v4.toArray(new String[0]), v6.toArray(new String[0]));
        HttpDnsLog.log("account " + accountId + ": " + result);
        return result;
    }
}
