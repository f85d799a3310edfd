/*
 * Declares an empty final class with no declared fields, constructors or methods.
 */
package com.chuanglan.shanyan_sdk;

public final class ReservedStubFour {
}
