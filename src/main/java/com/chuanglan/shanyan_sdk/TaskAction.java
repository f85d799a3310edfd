/*
 * Callback interface whose single method, execute, takes no input and returns nothing.
 */
package com.chuanglan.shanyan_sdk;

public interface TaskAction {
  void execute();

}
