package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

/**
 * Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.utils.OrientationUtils (not on Maven Central): turns the
 * activity to landscape for a full-screen player and back, and, while enabled, follows the device's rotation.
 */
public class OrientationUtils {
    private static final int ROTATE_BACK_DELAY = 300;

    private final Activity activity;
    private OrientationEventListener listener;
    private boolean landscape;

    public OrientationUtils(Activity activity, boolean rotateWithSensor) {
        this.activity = activity;
        if (rotateWithSensor) {
            listener = new OrientationEventListener(activity) {
                @Override
                public void onOrientationChanged(int degrees) {
                    if (degrees == ORIENTATION_UNKNOWN) {
                        return;
                    }
                    // Both sideways ranges request SCREEN_ORIENTATION_LANDSCAPE here; the library
                    // turns to reverse landscape when the device is held the other way.
                    boolean sideways = (degrees > 60 && degrees < 120) || (degrees > 240 && degrees < 300);
                    if (sideways != landscape) {
                        setLandscape(sideways);
                    }
                }
            };
            listener.enable();
        }
    }

    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
        activity.setRequestedOrientation(landscape
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** Turns back to portrait; returns how long (ms) to wait for the rotation, 0 when there is none. */
    public int backToProtVideo() {
        if (!landscape) {
            return 0;
        }
        setLandscape(false);
        return ROTATE_BACK_DELAY;
    }

    public void setEnable(boolean enable) {
        if (listener == null) {
            return;
        }
        if (enable) {
            listener.enable();
        } else {
            listener.disable();
        }
    }

    public void releaseListener() {
        if (listener != null) {
            listener.disable();
            listener = null;
        }
    }
}
