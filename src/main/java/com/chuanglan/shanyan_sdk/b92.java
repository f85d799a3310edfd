package com.chuanglan.shanyan_sdk;

import io.reactivex.Flowable;

public abstract class b92<T> extends Flowable<T> implements jk5<T, T>, o92<T> {
    @u70
    @hv4
    public abstract Throwable l9();

    @u70
    public abstract boolean m9();

    @u70
    public abstract boolean n9();

    @u70
    public abstract boolean o9();

    @u70
    @mp4
    public final b92<T> p9() {
        // An instance that is already an n96 is returned unchanged, so repeated calls never nest
        // wrappers.
        return this instanceof n96 ? this : new n96<>(this);
    }
}
