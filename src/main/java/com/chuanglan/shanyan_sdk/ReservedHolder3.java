/*
 * Final class with no fields, constructors or methods of its own.
 */
package com.chuanglan.shanyan_sdk;

public final class ReservedHolder3 {
}
