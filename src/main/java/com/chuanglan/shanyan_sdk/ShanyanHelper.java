/*
 * A final class with no members beyond its implicit constructor.
 */
package com.chuanglan.shanyan_sdk;

public final class ShanyanHelper {}
