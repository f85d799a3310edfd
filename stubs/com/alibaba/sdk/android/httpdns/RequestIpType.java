/* Stand-in for Alibaba Cloud HTTPDNS: which address families a lookup answers with. */
package com.alibaba.sdk.android.httpdns;

public enum RequestIpType {
    v4, v6, both, auto
}
