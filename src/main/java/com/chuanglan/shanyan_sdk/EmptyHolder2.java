/*
 * Final class with no members; it holds no state or behavior.
 */
package com.chuanglan.shanyan_sdk;

public final class EmptyHolder2 {
}
