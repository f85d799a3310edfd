/*
 * Wraps a BaseLayer around one ContentGroup that is built at construction, and sends bounds,
 * drawing and key-path resolution to that group. The group belongs to this layer and gets this
 * layer as its parent. Its ShapeGroup is named "__container" and takes paramLayer.n() as its
 * second argument. Both effect lookups fall back to parentCompositionLayer when the base layer
 * gives none, so a container with no effect of its own uses the enclosing composition layer's.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.layer.CompositionLayer;
import com.airbnb.lottie.model.layer.Layer;

import java.util.Collections;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.airbnb.lottie.model.content.BlurEffect;
import com.airbnb.lottie.animation.content.ContentGroup;
import com.airbnb.lottie.model.KeyPath;

public class CompositionContainerLayer extends BaseLayer
{
  public final CompositionLayer parentCompositionLayer;
  public final ContentGroup contentGroup;

  public CompositionContainerLayer(LottieDrawable paramLottieDrawable, Layer paramLayer, CompositionLayer paramCompositionLayer, AnimationComposition paramAnimationComposition)
  {
    super(paramLottieDrawable, paramLayer);
    this.parentCompositionLayer = paramCompositionLayer;
    ShapeGroup localShapeGroup = new ShapeGroup("__container", paramLayer.n(), false);
    this.contentGroup = new ContentGroup(paramLottieDrawable, this, localShapeGroup, paramAnimationComposition);
    // Both content lists start empty, and nothing in this class adds to them.
    this.contentGroup.setContents(Collections.emptyList(), Collections.emptyList());
  }

  @Override
  public void getBounds(RectF paramRectF, Matrix paramMatrix, boolean paramBoolean)
  {
    super.getBounds(paramRectF, paramMatrix, paramBoolean);
    // The base bounds come first; the group then measures against this.o rather than the caller's
    // paramMatrix.
    this.contentGroup.getBounds(paramRectF, this.o, paramBoolean);
  }

  @Override
  @Nullable
  public DropShadowEffect w()
  {
    DropShadowEffect localDropShadowEffect = super.w();
    if (localDropShadowEffect != null) {
      return localDropShadowEffect;
    }
    // A null from the base means this layer has no effect of its own, so the parent's result is
    // returned, and that result may also be null.
    return this.parentCompositionLayer.w();
  }

  @Override
  @Nullable
  public BlurEffect y()
  {
    BlurEffect localBlurEffect = super.y();
    if (localBlurEffect != null) {
      return localBlurEffect;
    }
    return this.parentCompositionLayer.y();
  }

  @Override
  public void I(KeyPath paramKeyPath1, int paramInt, List<KeyPath> paramList, KeyPath paramKeyPath2)
  {
    this.contentGroup.resolveKeyPath(paramKeyPath1, paramInt, paramList, paramKeyPath2);
  }

  @Override
  public void u(@NonNull Canvas paramCanvas, Matrix paramMatrix, int paramInt)
  {
    this.contentGroup.draw(paramCanvas, paramMatrix, paramInt);
  }
}
