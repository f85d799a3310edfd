/*
 * Final class with no fields or methods; it carries no behaviour.
 */
package com.chuanglan.shanyan_sdk;

public final class EmptyShell {}
