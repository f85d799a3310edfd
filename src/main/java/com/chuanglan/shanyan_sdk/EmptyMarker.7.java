/*
 * Final, memberless class; only the type itself exists.
 */
package com.chuanglan.shanyan_sdk;

public final class EmptyMarker {
}
