package com.chuanglan.shanyan_sdk;

/**
 * Declares no members and carries no state or behaviour.
 * Final class with no members besides the implicit public constructor.
 */
public final class EmptyPlaceholder {
}
