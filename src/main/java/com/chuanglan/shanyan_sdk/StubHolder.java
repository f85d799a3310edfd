/*
 * Final class that declares no fields, methods or constructors.
 */
package com.chuanglan.shanyan_sdk;

public final class StubHolder {
}
