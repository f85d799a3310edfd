/*
 * Append-only store of int-keyed values, kept in four typed pairs of parallel arrays, each pair
 * with its own count. The add methods write at the current count and double both arrays of a pair
 * together when full. copyTo appends every entry into another buffer, replayTo feeds them to a
 * ValueTracker, and clear resets the counts so the arrays are reused. Keys are not checked for
 * duplicates, and entries keep insertion order within each type.
 */
package com.chuanglan.shanyan_sdk;

import java.util.Arrays;

public class ValueBuffer {

    // 定义各种类型数据的初始容量
    public static final int INT_CAPACITY = 10;
    public static final int FLOAT_CAPACITY = 10;
    public static final int STRING_CAPACITY = 5;
    public static final int BOOL_CAPACITY = 4;

    // int类型的键和值数组
    public int[] intKeys = new int[INT_CAPACITY];
    public int[] intValues = new int[INT_CAPACITY];
    /**
     * Slots from intCount upward are unused and may hold stale values after clear; every reader
     * stops at the count.
     */
    public int intCount = 0;

    // float类型的键和值数组
    public int[] floatKeys = new int[FLOAT_CAPACITY];
    public float[] floatValues = new float[FLOAT_CAPACITY];
    public int floatCount = 0;

    // String类型的键和值数组
    public int[] stringKeys = new int[STRING_CAPACITY];
    public String[] stringValues = new String[STRING_CAPACITY];
    public int stringCount = 0;

    // Boolean类型的键和值数组
    public int[] boolKeys = new int[BOOL_CAPACITY];
    public boolean[] boolValues = new boolean[BOOL_CAPACITY];
    public int boolCount = 0;

    /**
     * 添加float类型的数据
     * @param key 键
     * @param value 值
     */
    public void addFloat(int key, float value) {
        // Example: with capacity 10 and floatCount 10, both arrays are copied to length 20 before
        // the eleventh entry goes to index 10.
        if (floatCount >= floatKeys.length) {
            floatKeys = Arrays.copyOf(floatKeys, floatKeys.length * 2);
            floatValues = Arrays.copyOf(floatValues, floatValues.length * 2);
        }
        floatKeys[floatCount] = key;
        // The count rises only in this second write, after the key is stored, so keys and values
        // stay aligned at the same index.
        floatValues[floatCount++] = value;
    }

    /**
     * 添加int类型的数据
     * @param key 键
     * @param value 值
     */
    public void addInt(int key, int value) {
        if (intCount >= intKeys.length) {
            intKeys = Arrays.copyOf(intKeys, intKeys.length * 2);
            intValues = Arrays.copyOf(intValues, intValues.length * 2);
        }
        intKeys[intCount] = key;
        intValues[intCount++] = value;
    }

    /**
     * 添加String类型的数据
     * @param key 键
     * @param value 值
     */
    public void addString(int key, String value) {
        if (stringCount >= stringKeys.length) {
            stringKeys = Arrays.copyOf(stringKeys, stringKeys.length * 2);
            stringValues = Arrays.copyOf(stringValues, stringValues.length * 2);
        }
        stringKeys[stringCount] = key;
        stringValues[stringCount++] = value;
    }

    /**
     * 添加Boolean类型的数据
     * @param key 键
     * @param value 值
     */
    public void addBoolean(int key, boolean value) {
        // Boolean arrays start at 4, so the fifth entry grows them to 8.
        if (boolCount >= boolKeys.length) {
            boolKeys = Arrays.copyOf(boolKeys, boolKeys.length * 2);
            boolValues = Arrays.copyOf(boolValues, boolValues.length * 2);
        }
        boolKeys[boolCount] = key;
        boolValues[boolCount++] = value;
    }

    /**
     * 将当前对象的数据复制到另一个对象中
     * @param copiedValueBuffer 目标对象
     */
    public void copyTo(ValueBuffer copiedValueBuffer) {
        // The target must be another buffer: adding to this one would raise the count each loop
        // compares against.
        for (int i = 0; i < intCount; i++) {
            copiedValueBuffer.addInt(intKeys[i], intValues[i]);
        }

        for (int i = 0; i < floatCount; i++) {
            copiedValueBuffer.addFloat(floatKeys[i], floatValues[i]);
        }

        for (int i = 0; i < stringCount; i++) {
            copiedValueBuffer.addString(stringKeys[i], stringValues[i]);
        }

        for (int i = 0; i < boolCount; i++) {
            copiedValueBuffer.addBoolean(boolKeys[i], boolValues[i]);
        }
    }

    /**
     * 调用tracker的对应方法，重新播放当前对象的数据
     * @param tracker 追踪器
     */
    public void replayTo(ValueTracker tracker) {
        // Entries are replayed by type (ints, floats, strings, then booleans), each in insertion
        // order, so a key used under two types gets both calls in that order.
        for (int i = 0; i < intCount; i++) {
            tracker.setInt(intKeys[i], intValues[i]);
        }

        for (int i = 0; i < floatCount; i++) {
            tracker.setFloat(floatKeys[i], floatValues[i]);
        }

        for (int i = 0; i < stringCount; i++) {
            tracker.setString(stringKeys[i], stringValues[i]);
        }

        for (int i = 0; i < boolCount; i++) {
            tracker.setBoolean(boolKeys[i], boolValues[i]);
        }
    }

    /**
     * 清空当前对象的数据
     */
    public void clear() {
        // Arrays keep their grown length and old contents; only the counts return to 0.
        intCount = 0;
        floatCount = 0;
        stringCount = 0;
        boolCount = 0;
    }

    /**
     * 通过键值查找整数值
     * @param key 键
     * @return 对应的整数值，如果不存在则返回-1
     */
    public int indexOfInt(int key) {
        // Returns the value, not a position, of the first entry with a matching key, and -1 when
        // none matches, which is also what a stored -1 gives.
        for (int i = 0; i < intCount; i++) {
            if (intKeys[i] == key) {
                return intValues[i];
            }
        }
        return -1;
    }

    /**
     * 添加String类型的数据，如果值不为空则添加
     * @param key 键
     * @param value 值
     */
    public void addStringIfNotNull(int key, String value) {
        // Null values are dropped here, while addString itself stores null.
        if (value != null) {
            this.addString(key, value);
        }
    }
}
