/*
 * Final class with no fields, methods or constructors declared.
 */
package com.chuanglan.shanyan_sdk;

public final class EmptyHolder {
}
