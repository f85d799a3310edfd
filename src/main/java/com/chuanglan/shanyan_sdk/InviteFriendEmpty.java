/*
 * Declares an empty final class that has no fields or methods.
 */
package com.chuanglan.shanyan_sdk;

public final class InviteFriendEmpty {
}
