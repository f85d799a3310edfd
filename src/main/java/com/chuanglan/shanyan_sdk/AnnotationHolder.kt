/*
 * Declares a read-only list of annotations that implementers must provide.
 */
package com.chuanglan.shanyan_sdk

import java.lang.annotation.Annotation

public interface AnnotationHolder {
    public val annotations: List<Annotation>
}
