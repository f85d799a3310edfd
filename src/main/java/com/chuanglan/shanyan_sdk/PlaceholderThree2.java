/*
 * An empty final class that declares no fields, constructors or methods.
 */
package com.chuanglan.shanyan_sdk;

public final class PlaceholderThree2 {
}
