package com.chuanglan.shanyan_sdk

import kotlin.SinceKotlin
import kotlin.jvm.internal.FunctionBase

@SinceKotlin("1.3")
internal interface VarArgFunction<out R> : Function<R>, FunctionBase<R> {
    /**
     * Calls this function with the given arguments.
     */
    public operator fun invoke(vararg args: Any?): R
    /**
     * The declared parameter count, while invoke itself accepts any number of arguments.
     */
    public override val arity: Int
}
