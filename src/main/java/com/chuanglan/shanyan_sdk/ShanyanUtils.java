/*
 * A final class with an empty body and no declared members.
 */
package com.chuanglan.shanyan_sdk;

public final class ShanyanUtils {}
