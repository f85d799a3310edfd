/*
 * An empty class with no fields or behaviour.
 */
package com.norretor.collegelive.data

class FindFreeSkuBean
