/*
 * Implements setTags by passing the list and the inherited context straight to Utils.setTags.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import java.util.List;

public class TagListSetter extends BaseTagManager {

  public TagListSetter(Context context) {
    super(context);
  }

  @Override
  public void setTags(List<String> tags) {
    Utils.setTags(context, tags);
  }
}
