package com.chuanglan.shanyan_sdk;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class TsUtil {

  /**
   * Reads the PCR value from a transport stream packet, given a position in the buffer with the
   * packet start offset.
   *
   * @param buffer The buffer to read from.
   * @param offset The offset of the packet in the buffer.
   * @param pcrPid The PID of the PCR stream.
   * @return The PCR value, or {@code -9223372036854775807L} if no PCR could be read from the
   *     packet.
   */
  public static long readPcrFromPacket(ParsableByteArray buffer, int offset, int pcrPid) {
    buffer.setPosition(offset);
    // Needs the 4-byte header plus the adaptation field length byte.
    if (buffer.bytesLeft() < 5) {
      // Packet smaller than minimum PCR offset.
      return -9223372036854775807L;
    }
    int tsPacketHeader = buffer.readInt();
    if ((tsPacketHeader & 0x800000) != 0) { // transport error indicator
      return -9223372036854775807L;
    }
    // The PID is the low 13 bits of header bytes 1 and 2. For example, bytes 0x41 0x00 give 0x100.
    int pid = ((tsPacketHeader & 0x1FFF00) >> 8);
    if (pid != pcrPid) {
      return -9223372036854775807L;
    }
    boolean adaptationFieldExists = (tsPacketHeader & 0x20) != 0;
    if (!adaptationFieldExists) {
      return -9223372036854775807L;
    }
    // The adaptation length must cover the flags byte plus six PCR bytes, and those 7 bytes must
    // still be present.
    if (buffer.readUnsignedByte() >= 7 && buffer.bytesLeft() >= 7) {
      int flags = buffer.readUnsignedByte();
      boolean pcrFlagSet = (flags & 0x10) == 0x10;
      if (pcrFlagSet) {
        byte[] pcrBytes = new byte[6];
        buffer.readBytes(pcrBytes, 0, pcrBytes.length);
        return parsePcr(pcrBytes);
      }
    }
    return -9223372036854775807L;
  }

  /**
   * Checks whether five consecutive sync bytes, spaced one packet (188 bytes) apart, are found
   * around the given position.
   *
   * @param buffer The buffer whose data should be scanned.
   * @param startOffset The start of the range in the buffer to scan.
   * @param endOffset The non-inclusive end of the range in the buffer to scan.
   * @param pos The position around which the pattern is checked.
   * @return Whether the pattern was found.
   */
  public static boolean isSyncBytePattern(
      byte[] buffer, int startOffset, int endOffset, int pos) {
    int syncByteCount = 0;
    // Checks nine positions from pos-752 to pos+752. Every run of five consecutive positions among
    // them includes pos, so pos itself must hold a sync byte.
    for (int i = -4 * 188; i <= 4 * 188; i += 188) {
      int offset = pos + i;
      // An out-of-range position breaks a run just as a wrong byte does. For example, at pos =
      // startOffset the bytes at pos through pos+752 must all be 0x47.
      if (offset >= startOffset && offset < endOffset && buffer[offset] == 0x47) {
        syncByteCount++;
        if (syncByteCount == 5) {
          return true;
        }
      } else {
        syncByteCount = 0;
      }
    }
    return false;
  }

  /**
   * Finds a single sync byte in the provided buffer.
   *
   * @param buffer The buffer whose data should be scanned.
   * @param startOffset The start of the range in the buffer to scan.
   * @param endOffset The non-inclusive end of the range in the buffer to scan.
   * @return The position of the sync byte or endOffset if not found in the given range.
   */
  public static int findSyncByte(byte[] buffer, int startOffset, int endOffset) {
    int i = startOffset;
    while (i < endOffset && buffer[i] != 0x47) {
      i++;
    }
    return i;
  }

  /** Parses a PCR value from the first six bytes of the input. */
  public static long parsePcr(byte[] pcrBytes) {
    // Builds the 33-bit base: bytes 0-3 fill bits 32-1, and the top bit of byte 4 gives bit 0. For
    // example, 00 00 00 01 80 yields 3.
    long pcrBaseLsb = ((pcrBytes[0] & 0xFFL) << 25);
    long pcrBaseMiddle = ((pcrBytes[1] & 0xFFL) << 17);
    long pcrBaseMsb = ((pcrBytes[2] & 0xFFL) << 9);
    long pcrBaseSecondMsb = ((pcrBytes[3] & 0xFFL) << 1);
    long pcrBaseSecondLsb = ((pcrBytes[4] & 0xFFL) >> 7);
    return pcrBaseLsb | pcrBaseMiddle | pcrBaseMsb | pcrBaseSecondMsb | pcrBaseSecondLsb;
  }
}
