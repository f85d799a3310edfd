/*
 * Builds a file name from the hash of the whole input, keeping a short extension taken from the
 * input's last path segment.
 */
package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;

public class ExtensionAwareNameGenerator
  implements FileNameGenerator
{
  public static final int MAX_EXTENSION_PADDING = 4;
  
  @Override
  public String generateFileName(String value)
  {
    String str1 = value;
    String str2 = extractExtension(value);
    str1 = HashUtils.hash(str1);
    if (!TextUtils.isEmpty(str2))
    {
      StringBuilder localStringBuilder = new StringBuilder();
      localStringBuilder.append(str1);
      localStringBuilder.append(".");
      localStringBuilder.append(str2);
      str1 = localStringBuilder.toString();
    }
    return str1;
  }
  
  public final String extractExtension(String value)
  {
    String str = "";
    int i = value.lastIndexOf('.');
    int j = value.lastIndexOf('/');
    // Keeps only an extension of up to four characters after the last slash. For "a/video.mp4",
    // i=7 and the length is 11, and 7+6>11, so the result is "mp4". For "a.mpeg4", 1+6>7 fails, so
    // there is no extension. A dot at or before the last slash also gives no extension.
    if ((i != -1) && (i > j) && (i + 2 + MAX_EXTENSION_PADDING > value.length()))
    {
      i += 1;
      str = value.substring(i);
    }
    return str;
  }
}
