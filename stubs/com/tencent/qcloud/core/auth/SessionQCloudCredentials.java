/* Stand-in for Tencent Cloud's temporary credentials (qcloud-foundation, not served): kept with the request they sign. */
package com.tencent.qcloud.core.auth;

public class SessionQCloudCredentials {
    private final String secretId;
    private final String secretKey;
    private final String token;
    private final long startTime;
    private final long expiredTime;

    public SessionQCloudCredentials(String secretId, String secretKey, String token, long startTime, long expiredTime) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.token = token;
        this.startTime = startTime;
        this.expiredTime = expiredTime;
    }

    @Override
    public String toString() {
        return "SessionQCloudCredentials{secretId=" + secretId + ", valid " + startTime + ".." + expiredTime + "}";
    }
}
