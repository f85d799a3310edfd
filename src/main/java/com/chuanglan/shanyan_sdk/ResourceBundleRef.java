/*
 * Annotation naming a resource bundle for a parameter, local variable or field; kept in class
 * files but not at runtime.
 */
package com.chuanglan.shanyan_sdk;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.PARAMETER, ElementType.LOCAL_VARIABLE, ElementType.FIELD})
public @interface ResourceBundleRef {
    String resourceBundle();
}
