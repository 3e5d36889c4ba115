/*
 * Lets Room store an Attributes object in one text column by turning it into JSON with Gson on
 * write and parsing it back on read; null passes through both ways as null.
 */
package com.norsazo.entity.brands.typeconvertors;

import androidx.room.TypeConverter;

import com.norsazo.entity.brands.Attributes;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Room converter that stores a product's Attributes as one JSON text column.
 */
public class AttributesTypeConvertor {

    @TypeConverter
    public static String fromAttributes(Attributes value) {
        if (value == null) {
            return (null);
        }
        // A new Gson is built on every call, so the converter keeps no state between calls.
        Gson gson = new Gson();
        Type type = new TypeToken<Attributes>() {
        }.getType();
        String json = gson.toJson(value, type);
        return json;
    }

    @TypeConverter
    public static Attributes toAttributes(String value) {
        if (value == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<Attributes>() {
        }.getType();
        Attributes result = gson.fromJson(value, type);
        return result;
    }
}
