/*
 * An empty class whose instances hold no state at all.
 */
package com.norretor.collegelive.data

class RiskRecord
