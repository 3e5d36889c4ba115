/*
 * Converts a Color.Swappable to JSON text for a Room column and back, so the object can live
 * inside a row rather than in its own table. Null values skip Gson and map straight to null.
 */
package com.norsazo.entity.colors.typeconvertors;

import androidx.room.TypeConverter;

import com.norsazo.entity.colors.Color;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class SwappableConvertor {

    @TypeConverter
    public static String fromSwappable(Color.Swappable swappable) {
        if (swappable == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<Color.Swappable>() {
        }.getType();
        String json = gson.toJson(swappable, type);
        return json;
    }

    @TypeConverter
    public static Color.Swappable toSwappable(String swappableString) {
        if (swappableString == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<Color.Swappable>() {
        }.getType();
        // Fields missing from the stored JSON stay as construction left them on the rebuilt
        // object.
        Color.Swappable swappable = gson.fromJson(swappableString, type);
        return swappable;
    }
}
