/*
 * Hashes byte arrays with one MessageDigest reused across calls; digest(bytes) returns the hash
 * and resets the digest. An unknown algorithm name throws at construction.
 */
package com.chuanglan.shanyan_sdk;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MessageDigestHasher implements ByteHasher {
  public MessageDigest digest;

  public MessageDigestHasher(String algorithm) throws NoSuchAlgorithmException {
    digest = MessageDigest.getInstance(algorithm);
  }

  @Override
  public byte[] hash(byte[] bytes) {
    return digest.digest(bytes);
  }
}
