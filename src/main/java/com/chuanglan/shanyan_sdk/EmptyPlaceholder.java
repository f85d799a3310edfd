package com.chuanglan.shanyan_sdk;

/**
 * Declares no members and carries no state or behaviour.
 */
public final class EmptyPlaceholder {
}
