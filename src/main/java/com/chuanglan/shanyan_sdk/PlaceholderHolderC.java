/*
 * Empty final class; it declares no members and holds no state.
 */
package com.chuanglan.shanyan_sdk;

public final class PlaceholderHolderC {
}
