/*
 * Interface supplying two millisecond values: a current time and a duration.
 */
package com.chuanglan.shanyan_sdk;

public interface TimeProvider {

  long getCurrentTimeMs();

  long getDurationMs();
}
