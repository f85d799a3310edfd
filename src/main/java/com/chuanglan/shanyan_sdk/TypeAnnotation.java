/*
 * Declares a marker annotation for types that has no elements and is kept at runtime for
 * reflection.
 */
package com.chuanglan.shanyan_sdk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TypeAnnotation {
}
