/*
 * Empty final class with no members, defining no behavior or state.
 */
package com.chuanglan.shanyan_sdk;

public final class PlaceholderFour {
}
