/*
 * Empty final class; the shown code gives it no members or behavior.
 */
package com.chuanglan.shanyan_sdk;

public final class EmptyMarkerD {
}
