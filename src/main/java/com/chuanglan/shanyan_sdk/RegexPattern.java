package com.chuanglan.shanyan_sdk;

import com.google.common.annotations.GwtCompatible;

/**
 * 编译后的正则表达式
 *
 * @see java.util.regex.Pattern
 */
@GwtCompatible
@TypeMarker
public abstract class RegexPattern {
    /**
     * 返回正则表达式所对应的匹配器
     *
     * @param t 检查匹配的 CharSequence 内容
     * @see java.util.regex.Pattern#matcher(CharSequence)
     */
    public abstract StatusProvider matcher(CharSequence t);

    /**
     * 返回正则表达式字符串形式
     *
     * @see java.util.regex.Pattern#pattern()
     */
    public abstract String pattern();

    /**
     * 获取匹配标记
     *
     * @see java.util.regex.Pattern#flags()
     */
    public abstract int flags();

    /**
     * 返回字符串形式
     *
     * @see java.util.regex.Pattern#toString()
     */
    @Override
    public abstract String toString();

    /**
     * 正则表达式工厂
     *
     * @see java.util.regex.Pattern#compile(String)
     */
    public static RegexPattern compile(String regex) {
        // Compilation is delegated to Guava's Platform, so syntax and errors follow the platform
        // pattern engine.
        return com.google.common.base.Platform.compilePattern(regex);
    }

    /**
     * 兼容性检查
     */
    public static boolean isPcreLike() {
        // This reports whether that engine supports PCRE-like syntax, which lets callers avoid
        // patterns it cannot compile.
        return com.google.common.base.Platform.patternCompilerIsPcreLike();
    }
}
