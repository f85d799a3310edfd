/*
 * Empty final class: no fields or methods, just a no-argument constructor.
 */
package com.chuanglan.shanyan_sdk;

public final class ReservedMarkerF {
    public ReservedMarkerF() {
    }
}
