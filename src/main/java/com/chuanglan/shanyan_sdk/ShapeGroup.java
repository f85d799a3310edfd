/*
 * Lottie content model that names a list of child content models and carries a hidden flag.
 * toContent turns it into a ContentGroup built from the drawable, layer, this model and the
 * composition.
 */
package com.chuanglan.shanyan_sdk;

import com.airbnb.lottie.LottieDrawable;

import java.util.Arrays;
import java.util.List;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.ContentGroup;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.LottieComposition;

public class ShapeGroup implements ContentModel {
  public final List<ContentModel> items;
  public final String name;
  public final boolean hidden;

  public ShapeGroup(String name, List<ContentModel> items, boolean hidden) {
    this.name = name;
    // The list is kept by reference, so later changes to the caller's list show through getItems.
    this.items = items;
    this.hidden = hidden;
  }

  @Override
  public Content toContent(LottieDrawable drawable, LottieComposition composition, com.airbnb.lottie.model.layer.BaseLayer layer) {
    return new ContentGroup(drawable, layer, this, composition);
  }

  public List<ContentModel> getItems() {
    return items;
  }

  public String getName() {
    return name;
  }

  public boolean isHidden() {
    return hidden;
  }

  @Override
  public String toString() {
    // Arrays.toString on items.toArray prints each child's toString; a null items list throws
    // here.
    return "ShapeGroup{" +
        "name='" + name +
        "' Shapes: " + Arrays.toString(items.toArray()) +
        '}';
  }
}
