/*
 * Stand-in for Alibaba Cloud HTTPDNS's InitConfig. Its settings concern talking to Alibaba's
 * servers (HTTPS, serving expired addresses), which the system-resolver stand-in never does: they
 * are only recorded in the HTTPDNS log.
 */
package com.alibaba.sdk.android.httpdns;

import com.alibaba.sdk.android.httpdns.log.HttpDnsLog;

public class InitConfig {
    private InitConfig() {
    }

    public static class Builder {
        private boolean enableHttps;
        private boolean enableExpiredIp;

        public Builder setEnableHttps(boolean enable) {
            enableHttps = enable;
            return this;
        }

        public Builder setEnableExpiredIp(boolean enable) {
            enableExpiredIp = enable;
            return this;
        }

        public InitConfig buildFor(String accountId) {
            HttpDnsLog.log("account " + accountId + ": https=" + enableHttps + " expiredIp=" + enableExpiredIp);
            return new InitConfig();
        }
    }
}
