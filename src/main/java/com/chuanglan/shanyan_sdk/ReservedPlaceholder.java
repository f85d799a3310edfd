/*
 * Empty final class with no members, state or behavior.
 */
package com.chuanglan.shanyan_sdk;

public final class ReservedPlaceholder {

}
