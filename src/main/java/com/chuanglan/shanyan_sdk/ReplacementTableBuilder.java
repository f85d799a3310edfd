/*
 * Builds a per-character replacement table and wraps it in an escaper. Replacements collect in a
 * map while maxChar tracks the highest character seen. buildTable then lays them into an array
 * indexed by character code, with null for characters that have no replacement. TableEscaper scans
 * input and hands off to escapeSlow at the first replaced character, returning strings without any
 * unchanged.
 */
package com.chuanglan.shanyan_sdk;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.CheckForNull;
import com.google.common.base.Preconditions;
import com.google.common.annotations.GwtCompatible;
import org.jspecify.annotations.NullMarked;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

@BetaApi
@NullMarked
@GwtCompatible
public final class ReplacementTableBuilder {
  public final Map<Character, String> replacements = new HashMap<>();
  /**
   * Starts at -1 so an empty builder yields a zero-length table, whose escaper returns every
   * string unchanged.
   */
  public int maxChar = -1;

  @CanIgnoreReturnValue
  public ReplacementTableBuilder addReplacement(char original, String replacement) {
    // A later call for the same character overwrites the earlier replacement.
    replacements.put(original, Preconditions.checkNotNull(replacement));
    if (original > maxChar) {
      maxChar = original;
    }
    return this;
  }

  @CanIgnoreReturnValue
  public ReplacementTableBuilder addReplacements(char[] original, String replacement) {
    // Checked before the loop so a null replacement fails even when the array is empty.
    Preconditions.checkNotNull(replacement);
    for (char c : original) {
      addReplacement(c, replacement);
    }
    return this;
  }

  public char[][] buildTable() {
    // Example: replacements for '&' (38) and '<' (60) give a table of length 61 in which only
    // slots 38 and 60 are non-null.
    char[][] table = new char[maxChar + 1][];
    for (Map.Entry<Character, String> entry : replacements.entrySet()) {
      table[entry.getKey()] = entry.getValue().toCharArray();
    }
    return table;
  }

  public StringEscaper build() {
    return new TableEscaper(buildTable());
  }

  public static class TableEscaper extends CharEscaperBase {
    public final char[][] table;
    public final int tableLength;

    public TableEscaper(char[][] table) {
      this.table = table;
      tableLength = table.length;
    }

    @Override
    @CheckForNull
    public char[] replacementOf(char c) {
      // Characters at or beyond the table length never have a replacement.
      return c < tableLength ? table[c] : null;
    }

    @Override
    public String escape(String s) {
      int slen = s.length();
      for (int index = 0; index < slen; index++) {
        char c = s.charAt(index);
        if (c < table.length && table[c] != null) {
          return escapeSlow(s, index);
        }
      }
      return s;
    }
  }
}
