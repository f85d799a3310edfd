package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;

import com.norretor.commonutil.unicode.StrBuilder;

public class UnicodeStringUtils {

    public static final int NOT_FOUND = -1;

    public static final char[] HEX_DIGITS = new char[] {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c',
            'd', 'e', 'f'};

    /**
     * A negative start is clamped to 0, and an empty search returns start. When isTrue is set,
     * each position is compared case-insensitively through regionMatches2; otherwise
     * String.indexOf is used. For a text of 5 characters and a search of 2, max is 4, so positions
     * 0 to 3 are tried.
     */
    public static int indexOf2(CharSequence cs, CharSequence searchChar, int start, boolean isTrue) {
        if (cs != null && searchChar != null) {
            if (start < 0) {
                start = 0;
            }

            int max = cs.length() - searchChar.length() + 1;
            if (start > max) {
                return -1;
            } else if (searchChar.length() == 0) {
                return start;
            } else {
                if (isTrue) {
                    for (int i = start; i < max; ++i) {
                        if (regionMatches2(cs, i, searchChar, 0, searchChar.length(), true)) {
                            return i;
                        }
                    }
                } else {
                    return cs.toString().indexOf(searchChar.toString(), start);
                }

                return -1;
            }
        } else {
            return -1;
        }
    }

    /**
     * Null and empty text count as blank. Any other text is blank only if every character passes
     * isBlankChar.
     */
    public static boolean isBlank(CharSequence str) {
        int strLen;
        if (str != null && (strLen = str.length()) != 0) {
            for (int i = 0; i < strLen; ++i) {
                if (!isBlankChar(str.charAt(i))) {
                    return false;
                }
            }

            return true;
        } else {
            return true;
        }
    }

    public static boolean isBlankChar(int c) {
        // Beyond Java's whitespace and space-character checks, the byte-order mark and the
        // left-to-right embedding mark also count as blank.
        return Character.isWhitespace(c) || Character.isSpaceChar(c) || c == '\ufeff' || c == '\u202a';
    }

    public static String unescape(String str) {
        if (isBlank(str)) {
            return str;
        } else {
            int len = str.length();
            StrBuilder out = StrBuilder.create(len);
            int last = 0;

            while (true) {
                // Matching ignores case, so a "\U" sequence is decoded as well.
                int pos = indexOf2(str, "\\u", last, true);
                if (pos == -1) {
                    break;
                }

                out.append(str, last, pos);
                if (pos + 5 < len) {
                    last = pos + 2;
                    int end = pos + 6;
                    try {
                        out.append((char) Integer.parseInt(str.substring(last, end), 16));
                        // On a parse failure last stays at pos + 2, so the next search starts
                        // right after the prefix and the four characters are copied as plain text.
                        last = end;
                    } catch (NumberFormatException e) {
                        // not a valid hex sequence: keep the "\\u" prefix as literal text
                        out.append(str, pos, last);
                    }
                    continue;
                }

                last = pos;
                break;
            }

            // Copies whatever follows the last decoded or rejected sequence.
            if (last < len) {
                out.append(str, last, len);
            }

            return out.toString();
        }
    }

    public static String escape(String str, boolean onlyAscii) {
        if (TextUtils.isEmpty(str)) {
            return str;
        } else {
            int len = str.length();
            // The initial capacity is six characters per input character, the length of one
            // escape.
            StrBuilder out = StrBuilder.create(str.length() * 6);

            for (int s = 0; s < len; ++s) {
                char c = str.charAt(s);
                if (onlyAscii && isPrintableAscii(c)) {
                    out.append(c);
                } else {
                    out.append(escapeChar(c));
                }
            }

            return out.toString();
        }
    }

    public static boolean isPrintableAscii(char c) {
        return c >= 32 && c < 127;
    }

    public static boolean regionMatches2(CharSequence cs, int thisStart, CharSequence substring, int start, int length, boolean isTrue) {
        return cs != null && substring != null ? cs.toString().regionMatches(isTrue, thisStart, substring.toString(), start, length) : false;
    }

    /**
     * Passes true, so printable ASCII from space to '~' stays literal and only the other
     * characters are escaped.
     */
    public static String escapeAll(String str) {
        return escape(str, true);
    }

    public static String escapeChar(char c) {
        return "\\u" + HEX_DIGITS[c >> 12 & 15] + HEX_DIGITS[c >> 8 & 15] + HEX_DIGITS[c >> 4 & 15] + HEX_DIGITS[c & 15];
    }
}
