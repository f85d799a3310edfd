package com.chuanglan.shanyan_sdk;

import java.util.Map;

import javax.annotation.CheckForNull;

@ap1
@ih1("Use ImmutableClassToInstanceMap or MutableClassToInstanceMap")
@yo2
public interface ba0<B> extends Map<Class<? extends B>, B> {
    /**
     * The value type is tied to the class key, so no cast is needed. The result may be null.
     */
    @CheckForNull
    @v20
    <T extends B> T i(Class<T> cls, T value);

    @CheckForNull
    <T extends B> T p(Class<T> cls);
}
