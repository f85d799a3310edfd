package com.chuanglan.shanyan_sdk

import android.util.SparseIntArray

/** 判断 [SparseIntArray] 是否包含指定 [key]。 */
fun SparseIntArray.containsKey(key: Int): Boolean = indexOfKey(key) >= 0

/** 同 [containsKey]，别名命名。 */
fun SparseIntArray.hasKey(key: Int): Boolean = indexOfKey(key) >= 0

/** 判断 [SparseIntArray] 是否包含指定 [value]。 */
fun SparseIntArray.containsValue(value: Int): Boolean = indexOfValue(value) >= 0

/**
 * 遍历所有 (key, value) 对。
 */
inline fun SparseIntArray.forEach(action: (key: Int, value: Int) -> Unit) {
    // Size is read once before the loop, so the action must not add or remove entries.
    val size = size()
    for (index in 0 until size) {
        action(keyAt(index), valueAt(index))
    }
}

/** 通过 key 获取值，不存在则返回默认值。 */
fun SparseIntArray.getOrDefault(key: Int, defaultValue: Int): Int = get(key, defaultValue)

/** 通过 key 获取值，不存在则执行 [defaultValue] 并返回其结果。 */
inline fun SparseIntArray.getOrElse(key: Int, defaultValue: () -> Int): Int {
    val index = indexOfKey(key)
    // The default lambda runs only when the key is absent, never for a stored value.
    return if (index >= 0) valueAt(index) else defaultValue()
}

/** Kotlin 属性风格 size 访问。 */
val SparseIntArray.size: Int get() = size()

/** 判断是否为空。 */
fun SparseIntArray.isEmpty(): Boolean = size() == 0

/** 判断是否非空。 */
fun SparseIntArray.isNotEmpty(): Boolean = size() != 0

/** 返回所有 key 的 [IntIterator]。 */
fun SparseIntArray.keyIterator(): IntIterator = object : IntIterator() {
    var index = 0
    override fun hasNext(): Boolean = index < size()
    override fun nextInt(): Int = keyAt(index++)
}

/**
 * 合并两个 [SparseIntArray]，生成新数组。
 * 相同 key 以 [other] 的值覆盖 [this] 的值。
 */
operator fun SparseIntArray.plus(other: SparseIntArray): SparseIntArray {
    // Capacity is only a starting size; with shared keys the result holds fewer entries than the
    // sum.
    val result = SparseIntArray(size() + other.size())
    result.putAll(this)
    // This second pass overwrites shared keys, so other wins, e.g. {1→2} + {1→5} gives {1→5}.
    result.putAll(other)
    return result
}

/**
 * 将 [other] 中的所有条目 put 到 [this] 中（覆盖同名 key）。
 */
fun SparseIntArray.putAll(other: SparseIntArray) {
    for (i in 0 until other.size) {
        put(other.keyAt(i), other.valueAt(i))
    }
}

/**
 * 仅当 [key] 对应的值等于 [value] 时移除该条目，返回是否已移除。
 */
inline fun SparseIntArray.remove(key: Int, value: Int): Boolean {
    val index = indexOfKey(key)
    // A present key with a different value is left in place and false is returned.
    if (index >= 0 && value == valueAt(index)) {
        removeAt(index)
        return true
    }
    return false
}

/** 操作符重载：`array[key] = value` 语法糖。 */
operator fun SparseIntArray.set(key: Int, value: Int) {
    put(key, value)
}

/** 返回所有 value 的 [IntIterator]。 */
fun SparseIntArray.valueIterator(): IntIterator = object : IntIterator() {
    var index = 0
    override fun hasNext(): Boolean = index < size()
    override fun nextInt(): Int = valueAt(index++)
}
