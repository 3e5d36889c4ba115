/*
 * Room calls fromPackshots when writing and toPackshots when reading, converting a Packshots
 * object to and from a JSON string through Gson; a null column or null object maps to null.
 */
package com.norsazo.entity.brands.typeconvertors;

import androidx.room.TypeConverter;

import com.norsazo.entity.brands.Packshots;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Room converter that stores a product's Packshots as one JSON text column.
 */
public class PackshotsTypeConvertor {

    @TypeConverter
    public static String fromPackshots(Packshots value) {
        if (value == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<Packshots>() {
        }.getType();
        String json = gson.toJson(value, type);
        return json;
    }

    @TypeConverter
    public static Packshots toPackshots(String value) {
        if (value == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<Packshots>() {
        }.getType();
        // Malformed JSON in the column makes Gson throw JsonSyntaxException here rather than
        // return null.
        Packshots result = gson.fromJson(value, type);
        return result;
    }
}
