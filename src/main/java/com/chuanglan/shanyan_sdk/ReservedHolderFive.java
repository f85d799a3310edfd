/*
 * Empty final class with no members; it holds no code that runs.
 */
package com.chuanglan.shanyan_sdk;

public final class ReservedHolderFive {

}
