/*
 * Final class with no fields, methods or explicit constructor.
 */
package com.chuanglan.shanyan_sdk;

public final class TsConstants {
}
