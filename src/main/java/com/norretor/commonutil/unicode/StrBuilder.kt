/*
 * Wraps a StringBuilder behind appends that each return this same instance, so calls chain.
 * Instances come only from create, which sets the starting capacity.
 */
package com.norretor.commonutil.unicode

/**
 * 可增长的字符缓冲，供 unicode 转义与反转义拼接结果
 */
class StrBuilder private constructor(capacity: Int) {
    private val builder = StringBuilder(capacity)

    fun append(text: CharSequence, start: Int, end: Int): StrBuilder = apply { builder.append(text, start, end) }

    fun append(c: Char): StrBuilder = apply { builder.append(c) }

    fun append(text: CharSequence?): StrBuilder = apply { builder.append(text) }

    override fun toString(): String = builder.toString()

    companion object {
        @JvmStatic
        fun create(capacity: Int): StrBuilder = StrBuilder(capacity)
    }
}
