package com.chuanglan.shanyan_sdk;

/**
 * 占位类。
 */
public final class PlaceholderD {
}
