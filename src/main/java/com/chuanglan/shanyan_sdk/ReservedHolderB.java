/*
 * Declares a final class with an empty body, so it has only the implicit constructor.
 */
package com.chuanglan.shanyan_sdk;

public final class ReservedHolderB {
}
