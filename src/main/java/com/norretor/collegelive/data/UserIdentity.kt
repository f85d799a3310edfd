/*
 * An empty class; instances are distinguished by type alone.
 */
package com.norretor.collegelive.data

class UserIdentity
