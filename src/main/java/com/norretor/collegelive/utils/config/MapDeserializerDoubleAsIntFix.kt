/*
 * Rebuilds a Gson tree as plain lists, LinkedTreeMaps, Strings, Booleans and numbers, so that a
 * Map target gets whole numbers as Long instead of the Double that Gson gives by default.
 * deserialize hands the whole element to convert, which recurses through arrays and objects.
 */
package com.norretor.collegelive.utils.config

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonParseException
import com.google.gson.internal.LinkedTreeMap
import java.lang.reflect.Type

class MapDeserializerDoubleAsIntFix : JsonDeserializer<Map<String?, Any?>?> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ): Map<String?, Any?>? {
        return convert(jsonElement) as Map<String?, Any?>?
    }

    fun convert(input: JsonElement): Any? {
        if (input.isJsonArray()) {
            val array: MutableList<Any?> = ArrayList()
            for (anArr in input.getAsJsonArray()) {
                array.add(convert(anArr))
            }
            return array
        }
        if (input.isJsonObject()) {
            // LinkedTreeMap keeps the keys in the order they appear in the JSON.
            val map = LinkedTreeMap<String, Any?>()
            for ((key, value) in input.getAsJsonObject().entrySet()) {
                map[key] = convert(value)
            }
            return map
        }
        if (input.isJsonPrimitive()) {
            val primitive: JsonPrimitive = input.getAsJsonPrimitive()
            if (primitive.isBoolean()) {
                return primitive.getAsBoolean()
            }
            if (primitive.isString()) {
                return primitive.getAsString()
            }
            if (primitive.isNumber()) {
                val number: Number = primitive.getAsNumber()
                // For example, 3.0 gives 3L and 2.5 stays 2.5. The value 1e20 is outside the Long
                // range, so toLong clamps it to Long.MAX_VALUE; the two doubles then differ, and
                // it stays a Double.
                return if (number.toDouble() == number.toLong().toDouble()) number.toLong() else number.toDouble()
            }
        }
        // JSON null ends here as null, and so does any primitive that is none of the three checked
        // kinds.
        return null
    }
}
