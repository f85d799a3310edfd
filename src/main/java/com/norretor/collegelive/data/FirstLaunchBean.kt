/*
 * An empty class: instances carry no data, only their type.
 */
package com.norretor.collegelive.data

class FirstLaunchBean
