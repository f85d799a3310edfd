@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.chuanglan.shanyan_sdk

import kotlin.contracts.ConditionalEffect
import kotlin.contracts.Effect
import kotlin.contracts.ExperimentalContracts
import kotlin.internal.ContractsDsl

/**
 * An effect that turns a boolean expression into a conditional effect.
 */
@SinceKotlin("1.3")
@ExperimentalContracts
@ContractsDsl
public interface Requirements : Effect {

    /**
     * Ties the effect to booleanExpression as the condition under which it applies.
     */
    @ExperimentalContracts
    @ContractsDsl
    public fun require(booleanExpression: Boolean): ConditionalEffect
}
