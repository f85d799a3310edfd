/*
 * Subclass preset through l("PING", null), k("0") and h(0). When p() is empty, x returns 0 and f
 * returns the buffer unchanged.
 */
package com.chuanglan.shanyan_sdk;

import java.nio.ByteBuffer;

public final class PingPacket extends com.xiaomi.push.g {

    public PingPacket() {
        l("PING", null);
        k("0");
        h(0);
    }

    @Override
    public int x() {
        if (p().length == 0) {
            return 0;
        }
        return super.x();
    }

    @Override
    public ByteBuffer f(ByteBuffer bb) {
        if (p().length == 0) {
            return bb;
        }
        return super.f(bb);
    }
}
