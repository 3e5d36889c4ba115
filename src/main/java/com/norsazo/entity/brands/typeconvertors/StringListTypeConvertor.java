/*
 * Converts a list of strings to a JSON array string for a single Room column and back, with Gson
 * doing both directions and null mapping to null.
 */
package com.norsazo.entity.brands.typeconvertors;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Room converter that stores a list of strings as one JSON text column.
 */
public class StringListTypeConvertor {

    @TypeConverter
    public static String fromPaintCategoryList(List<String> value) {
        if (value == null) {
            return (null);
        }
        Gson gson = new Gson();
        // The TypeToken keeps the String element type, which erasure would drop from a plain List
        // class literal.
        Type type = new TypeToken<List<String>>() {
        }.getType();
        // A list holding a and b becomes the text ["a","b"].
        String json = gson.toJson(value, type);
        return json;
    }

    @TypeConverter
    public static List<String> toPaintCategoryList(String value) {
        if (value == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<String>>() {
        }.getType();
        List<String> result = gson.fromJson(value, type);
        return result;
    }
}
