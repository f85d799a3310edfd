/*
 * Lets a drawable accept start and end animation listeners without API 23 types in its own
 * methods. A caller subclasses AnimationCallbackHolder, overrides the *2 hooks it needs, and
 * registers the holder through addCallback and removeCallback. On API 23 and above, the holder
 * supplies a platform Animatable2.AnimationCallback that forwards both events into those hooks.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public interface AnimatedDrawableHost extends Animatable {

    public static abstract class AnimationCallbackHolder {
        public Animatable2.AnimationCallback callback;

        /**
         * Does nothing by default, so a subclass overrides only the events it cares about.
         */
        public void onAnimationEnd2(Drawable drawable) {
        }

        public void onAnimationStart2(Drawable drawable) {
        }

        @RequiresApi(23)
        public Animatable2.AnimationCallback getAnimationCallback() {
            // Created on first use and cached, so repeated calls return one object for the life of
            // the holder.
            if (this.callback == null) {
                this.callback = new Animatable2.AnimationCallback() {
                    @Override // android.graphics.drawable.Animatable2.AnimationCallback
                    public void onAnimationEnd(Drawable drawable) {
                        AnimationCallbackHolder.this.onAnimationEnd2(drawable);
                    }

                    @Override // android.graphics.drawable.Animatable2.AnimationCallback
                    public void onAnimationStart(Drawable drawable) {
                        AnimationCallbackHolder.this.onAnimationStart2(drawable);
                    }
                };
            }
            return this.callback;
        }
    }

    void addCallback(@NonNull AnimationCallbackHolder animationCallbackHolder);

    void clearAnimationCallbacks();

    boolean removeCallback(@NonNull AnimationCallbackHolder animationCallbackHolder);
}
