/*
 * Declares a final class with no fields or methods; it cannot be subclassed.
 */
package com.chuanglan.shanyan_sdk;

public final class HollowClass {
}
