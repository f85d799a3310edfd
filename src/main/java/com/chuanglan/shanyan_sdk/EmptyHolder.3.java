/*
 * Defines a final class with no members beyond its default constructor.
 */
package com.chuanglan.shanyan_sdk;

public final class EmptyHolder
{
}
