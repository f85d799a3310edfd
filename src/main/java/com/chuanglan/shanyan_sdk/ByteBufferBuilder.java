/*
 * Builder over inherited buffer state: putBuffer reloads it through reset and returns itself for
 * chaining, and withTrackFormat hands that buffer to tw6.k.
 */
package com.chuanglan.shanyan_sdk;

import java.nio.ByteBuffer;

public final class ByteBufferBuilder extends BufferBuilderBase {
  public ByteBufferBuilder putBuffer(int start, int size, ByteBuffer element) {
    reset(start, size, element);
    return this;
  }

  public tw6 withTrackFormat(tw6 format, int index) {
    return tw6.k(format, ceilingAlignment(index), buffer);
  }
}
