/*
 * Interface for an object that has a numeric load state and a set of listeners of type C: getState
 * and setState read and write one of the STATE constants, and addListener and removeListener
 * manage observers. The three nested annotations have no members and are kept only in source.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface LoadState<C extends OnViewChangeListener> {
    int STATE_IDLE = 0;
    int STATE_LOADING = 1;
    int STATE_SUCCESS = 2;
    int STATE_FAILED = 3;
    int STATE_PAUSED = 5;

    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    @Retention(RetentionPolicy.SOURCE)
    @interface FlagDef {

    }

    int getState();

    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    @Retention(RetentionPolicy.SOURCE)
    @interface ModeDef {

    }

    void setState(int state);

    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    @Retention(RetentionPolicy.SOURCE)
    @interface StateDef {

    }

    void addListener(C listener);

    void removeListener(C listener);

}
