/*
 * An empty final class: it declares no fields or methods.
 */
package com.chuanglan.shanyan_sdk;

public final class ShanyanSupport {}
