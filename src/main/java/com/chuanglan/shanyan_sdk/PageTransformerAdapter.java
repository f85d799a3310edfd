/*
 * Abstract OnViewChangeListener that leaves both change callbacks to subclasses and gives
 * onPageDetached an empty body, so overriding it is optional.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;

/**
 * [方便转换器的兼容处理适配器]
 */
public abstract class PageTransformerAdapter implements OnViewChangeListener {

    @Override
    public abstract void onViewChanged(@NonNull View view, int position);

    @Override
    public abstract void onOffsetChanged(@NonNull View view, float position);

    public void onPageDetached(@NonNull View view) {

    }

}
