/*
 * Declares an empty final class that has no declared members at all.
 */
package com.chuanglan.shanyan_sdk;

public final class ConstantsHolder {
}
