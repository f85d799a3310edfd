/*
 * An empty final class with no fields or methods declared.
 */
package com.chuanglan.shanyan_sdk;

public final class ShanyanConstants {}
