package com.chuanglan.shanyan_sdk;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;
import com.google.common.base.Preconditions;

/**
 * FilenameFilter that accepts a name only when the whole name matches the pattern, not just a part
 * of it.
 */
@ExperimentalApi
@PlatformRestricted
@NonNullParameters
public final class PatternFilenameFilter implements FilenameFilter {

  public final Pattern pattern;

  /**
   * An invalid expression throws PatternSyntaxException here, at construction time.
   */
  public PatternFilenameFilter(String patternStr) {
    this(Pattern.compile(patternStr));
  }

  public PatternFilenameFilter(Pattern pattern) {
    this.pattern = Preconditions.checkNotNull(pattern);
  }

  @Override
  public boolean accept(File dir, String fileName) {
    // Only the bare file name is tested; dir is ignored.
    return pattern.matcher(fileName).matches();
  }
}
