/*
 * Declares an empty final class that has no members and does nothing.
 */
package com.chuanglan.shanyan_sdk;

public final class td5 {
}
