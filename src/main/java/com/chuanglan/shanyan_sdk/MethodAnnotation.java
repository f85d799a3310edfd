/*
 * Memberless marker for methods only, recorded in class files but not kept for run-time
 * reflection.
 */
package com.chuanglan.shanyan_sdk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.CLASS)
public @interface MethodAnnotation {
}
