package com.chuanglan.shanyan_sdk;

/**
 * Final class with no members besides the implicit public constructor.
 */
public final class EmptyPlaceholder {

}
