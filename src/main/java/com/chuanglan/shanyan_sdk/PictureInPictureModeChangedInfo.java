/*
 * Immutable value holding whether picture-in-picture mode is active and, when supplied, the new
 * Configuration. The one-argument constructor leaves the configuration null, so getNewConfig2
 * throws for such instances instead of returning null.
 */
package com.chuanglan.shanyan_sdk;

import android.content.res.Configuration;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public final class PictureInPictureModeChangedInfo {
    public final boolean isInPictureInPictureMode;
    public final Configuration newConfig;

    public PictureInPictureModeChangedInfo(boolean isInPictureInPictureMode) {
        this.isInPictureInPictureMode = isInPictureInPictureMode;
        // A null configuration here is what makes getNewConfig2 throw later.
        this.newConfig = null;
    }

    @RequiresApi(26)
    public PictureInPictureModeChangedInfo(boolean isInPictureInPictureMode, @NonNull Configuration newConfig) {
        this.isInPictureInPictureMode = isInPictureInPictureMode;
        this.newConfig = newConfig;
    }

    public boolean isInPictureInPictureMode() {
        return this.isInPictureInPictureMode;
    }

    @RequiresApi(26)
    @NonNull
    public Configuration getNewConfig2() {
        if (this.newConfig != null) {
            return this.newConfig;
        }
        // Reached only for objects built with the one-argument constructor, because the
        // two-argument one is meant to be given a non-null Configuration.
        throw new IllegalStateException("PictureInPictureModeChangedInfo must be constructed with the constructor that takes a Configuration to call getNewConfig(). Are you running on an API 26 or higher device that makes this information available?");
    }
}
