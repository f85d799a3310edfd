/*
 * Class-level annotation holding integer from and to bounds, kept in class files and restricted to
 * the library group.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.RestrictTo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public @interface VersionRange {
    int from();

    int to();
}
