/*
 * Declares an interface with no members, so implementers need no methods.
 */
package com.chuanglan.shanyan_sdk;

public interface PlaceholderFive2 {
}
