/*
 * Final class with no fields or methods, holding no state.
 */
package com.chuanglan.shanyan_sdk;

public final class PlaceholderFour3 {

}
