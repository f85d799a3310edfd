package com.chuanglan.shanyan_sdk;

import android.graphics.Bitmap;

import java.security.MessageDigest;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

public class CircleCrop extends BitmapTransformation {
  public static final int VERSION = 1;
  /**
   * Changing VERSION changes ID and therefore the disk cache key, so earlier cached crops are not
   * reused.
   */
  public static final String ID = "com.bumptech.glide.load.resource.bitmap.CircleCrop." + VERSION;
  public static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);
  }

  @Override
  public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth,
      int outHeight) {
    return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
  }

  @Override
  public boolean equals(Object o) {
    // The class holds no state, so all instances are equal; the constant hashCode matches that.
    return o instanceof CircleCrop;
  }

  @Override
  public int hashCode() {
    return 1101716364;
  }
}
