/*
 * Turns a Gson JSON tree into plain Kotlin values. Arrays become mutable lists, objects become
 * LinkedTreeMaps in entry order, booleans and strings pass through, and whole numbers become Long.
 * deserialize passes the root to the recursive convertElement.
 */
package com.norretor.track.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.internal.LinkedTreeMap
import java.lang.reflect.Type

/**
 * Gson默认把空值Map类型转换成LinkedTreeMap，且所有数字都转换成Double类型
 *
 * 采用自定义的Json转换工具对Map类型的数据进行转换
 */
class MapDeserializerDoubleAsIntFix : JsonDeserializer<Map<String, Any>> {
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ): Map<String, Any>? {
        // At runtime the cast checks only that the result is a Map, so a JSON null root returns
        // null.
        @Suppress("UNCHECKED_CAST")
        return convertElement(jsonElement) as Map<String, Any>?
    }

    /**
     * Recurses depth-first; JSON null, and any primitive that is not a boolean, string or number,
     * falls through to null.
     */
    fun convertElement(element: JsonElement): Any? {
        if (element.isJsonArray) {
            return mutableListOf<Any?>().apply {
                element.asJsonArray.forEach {
                    add(convertElement(it))
                }
            }
        }
        if (element.isJsonObject) {
            return LinkedTreeMap<String, Any?>().apply {
                element.asJsonObject.entrySet()
                    .forEach {
                        put(it.key, convertElement(it.value))
                    }
            }
        }
        if (element.isJsonPrimitive) {
            element.asJsonPrimitive.run {
                if (isBoolean) {
                    return asBoolean
                }
                if (isString) {
                    return asString
                }
                if (isNumber) {
                    val number = asNumber
                    // For example, 3.0 round-trips through Long unchanged and returns Long 3,
                    // while 2.5 becomes 2 and stays Double 2.5.
                    val doubleValue = number.toDouble()
                    // Whole numbers come back as Long instead of Double
                    return if (doubleValue == number.toLong().toDouble()) number.toLong() else doubleValue
                }
            }
        }
        return null
    }
}
