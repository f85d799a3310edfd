package com.norretor.collegelive.utils.config

import com.chuanglan.shanyan_sdk.cg3
import com.chuanglan.shanyan_sdk.dg3
import com.chuanglan.shanyan_sdk.eg3
import com.chuanglan.shanyan_sdk.ig3
import com.google.gson.JsonParseException
import com.google.gson.internal.LinkedTreeMap
import java.lang.reflect.Type

class MapDeserializerDoubleAsIntFix : dg3<Map<String?, Any?>?> {
    @Throws(JsonParseException::class)
    override fun a(
        jsonElement: eg3,
        type: Type,
        jsonDeserializationContext: cg3
    ): Map<String?, Any?>? {
        // Values are rebuilt by hand so whole numbers come back as Long instead of Double.
        return convert(jsonElement) as Map<String?, Any?>?
    }

    /**
     * Arrays and objects are converted recursively; anything else that matches no branch, such as
     * JSON null, becomes null.
     */
    fun convert(input: eg3): Any? {
        if (input.s()) {
            val array: MutableList<Any?> = ArrayList()
            for (anArr in input.k()) {
                array.add(convert(anArr))
            }
            return array
        }
        if (input.u()) {
            val map = LinkedTreeMap<String, Any?>()
            for ((key, value) in input.m().entrySet()) {
                map[key] = convert(value)
            }
            return map
        }
        if (input.w()) {
            val primitive: ig3 = input.n()
            if (primitive.y()) {
                return primitive.e()
            }
            if (primitive.B()) {
                return primitive.r()
            }
            if (primitive.A()) {
                val number: Number = primitive.p()
                // Whole values become Long, others stay Double: 3.0 gives 3, 2.5 gives 2.5. Values
                // beyond the Long range fail the comparison and stay Double.
                return if (number.toDouble() == number.toLong().toDouble()) number.toLong() else number.toDouble()
            }
        }
        return null
    }
}
