/*
 * Declares an empty final class: no fields, methods or explicit constructors.
 */
package com.chuanglan.shanyan_sdk;

public final class BlankUtilityHolder {}
