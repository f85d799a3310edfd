package com.chuanglan.shanyan_sdk;

import java.lang.reflect.Type;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;

/**
 * <p> Conversor de valor que permite personalizar el proceso de serialización de una instancia de
 * tipo específico.</p>
 */
public interface ValueSerializer<T> {

    /**
     * @return el objeto {@link JsonElement JSON} que se usará como resultado
     * de la serialización
     */
    JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context);
}
