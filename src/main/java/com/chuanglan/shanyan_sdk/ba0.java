/*
 * A Map from subclasses of B to values of B, with two added methods keyed by a Class token that
 * return a value of that type or null.
 */
package com.chuanglan.shanyan_sdk;

import java.util.Map;

import javax.annotation.CheckForNull;
import com.google.errorprone.annotations.DoNotMock;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

@ap1
@DoNotMock("Use ImmutableClassToInstanceMap or MutableClassToInstanceMap")
@yo2
public interface ba0<B> extends Map<Class<? extends B>, B> {
    @CheckForNull
    @CanIgnoreReturnValue
    <T extends B> T i(Class<T> cls, T value);

    @CheckForNull
    <T extends B> T p(Class<T> cls);
}
