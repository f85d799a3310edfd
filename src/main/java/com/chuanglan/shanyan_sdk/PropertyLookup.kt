package com.chuanglan.shanyan_sdk

/**
 * A missing property yields null rather than an exception, so callers must check.
 */
@SinceKotlin("1.1")
interface PropertyLookup : PropertySource {

  /**
   * Returns the value of a property, identified by its [name].
   *
   * @return the value of a property, identified by its [name], or `null`
   * if this source doesn't have such a property
   */
  operator fun get(name: String): PropertyValue?
}
