/*
 * Returns an immutable empty list and ignores both arguments, whatever they hold.
 */
package com.chuanglan.shanyan_sdk;

import java.util.Collections;
import java.util.List;

public final class EmptyListUtil {
   public static List getEmptyList(com.google.android.exoplayer2.source.k source, List list) {
      return Collections.emptyList();
   }
}
