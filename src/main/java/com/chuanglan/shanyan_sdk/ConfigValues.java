/*
 * Plain mutable holder of five public string fields, with no behavior or checks.
 */
package com.chuanglan.shanyan_sdk;

public class ConfigValues {
  public String source;
  public String name;
  public String type;
  public String value;
  public String extra;
}
