package com.chuanglan.shanyan_sdk;

/** Converts a byte array into another byte array. */
public interface ByteHasher {
  /**
   * Gives an output array derived from the input bytes; length and algorithm are left to each
   * implementation.
   */
  public byte[] hash(byte[] b);
}
