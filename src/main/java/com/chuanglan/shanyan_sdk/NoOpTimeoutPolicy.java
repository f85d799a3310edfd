/*
 * TimeoutPolicy whose lifecycle, request, host and retry callbacks all ignore their input, while
 * its getters return fixed values.
 */
package com.chuanglan.shanyan_sdk;

public class NoOpTimeoutPolicy implements TimeoutPolicy {


    @Override
    public void reset() {}

    @Override
    public void onStart() {}

    @Override
    public void onCancel() {}

    @Override
    public void onFinish() {}

    @Override
    public void onPause() {}

    @Override
    public void onRelease() {}

    @Override
    public void onRequest(RequestObject request) {}

    @Override
    public void onHost(String host) {}

    @Override
    public void onRetry(int retryIndex) {}

    /**
     * 60 * 1000 * 59 is 3,540,000 ms, or 59 minutes; it is computed in int and widened to long,
     * and the read timeout uses the same value.
     */
    @Override
    public long getConnectTimeoutMillis() {
        return 60*1000*59;
    }

    @Override
    public long getReadTimeoutMillis() {
        return 60*1000*59;
    }

    @Override
    public int getMaxRetries() {
        return 2;
    }
}
