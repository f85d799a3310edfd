/*
 * Declares an empty final class with no state or methods.
 */
package com.chuanglan.shanyan_sdk;

public final class EmptyStub {

}
