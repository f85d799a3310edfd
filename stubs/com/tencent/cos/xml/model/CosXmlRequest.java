/* Stand-in for Tencent COS: a request and the credentials that sign it. */
package com.tencent.cos.xml.model;

import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

public abstract class CosXmlRequest {
    private SessionQCloudCredentials credential;

    public void setCredential(SessionQCloudCredentials credential) {
        this.credential = credential;
    }

    public SessionQCloudCredentials getCredential() {
        return credential;
    }
}
