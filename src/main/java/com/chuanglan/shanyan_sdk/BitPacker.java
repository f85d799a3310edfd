package com.chuanglan.shanyan_sdk;

/**
 * This utility provides four ints, {@link #FIRST}, {@link #SECOND},
 * {@link #THIRD} and {@link #FOURTH}, each composed of two numbers.
 */
public final class BitPacker {

    /**
     * Each constant keeps the first number above bit 3: FOURTH = (3 << 3) | 2 = 26.
     */
    public static final int FIRST = pack(1, 3);

    public static final int SECOND = pack(1, 4);

    public static final int THIRD = pack(2, 0);

    public static final int FOURTH = pack(3, 2);

    /**
     * Retrieve the low bits of a composed integer (the right most 3 bits).
     */
    public static int getLowBits(int value) {
        return value & 7;
    }

    /**
     * Composes an integer from a high value and a 3-bit low value.
     */
    public static int pack(int a, int b) {
        // b must be 0..7, or it overlaps a's bits; getHighBits(26) is 3, getLowBits(26) is 2.
        return (a << 3) | b;
    }

    /**
     * Retrieve the high bits of a composed integer (all but the right most 3
     * bits).
     */
    public static int getHighBits(int value) {
        return value >>> 3;
    }
}
