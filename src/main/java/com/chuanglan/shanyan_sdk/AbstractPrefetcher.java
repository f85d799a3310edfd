/*
 * Subclasses implement prefetch from a context, IPv6 flag, wait and network values.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;

public abstract class AbstractPrefetcher {

    public abstract void prefetch(Context context, boolean ipv6, int wait, long network);
}
