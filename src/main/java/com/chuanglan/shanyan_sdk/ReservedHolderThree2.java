/*
 * Declares an empty final class with no members or behaviour.
 */
package com.chuanglan.shanyan_sdk;

public final class ReservedHolderThree2 {
}
