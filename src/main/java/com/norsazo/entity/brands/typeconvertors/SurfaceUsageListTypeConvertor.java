/*
 * Lets Room keep a list of SurfaceUsage objects in one text column: Gson writes the list as a JSON
 * array and reads it back, and a null list or column stays null.
 */
package com.norsazo.entity.brands.typeconvertors;

import androidx.room.TypeConverter;

import com.norsazo.entity.brands.SurfaceUsage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Room converter that stores a product's list of SurfaceUsage as one JSON text column.
 */
public class SurfaceUsageListTypeConvertor {

    @TypeConverter
    public static String fromSurfaceUsageCopyList(List<SurfaceUsage> value) {
        if (value == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<SurfaceUsage>>() {
        }.getType();
        String json = gson.toJson(value, type);
        return json;
    }

    @TypeConverter
    public static List<SurfaceUsage> toSurfaceUsageCopyList(String value) {
        if (value == null) {
            return (null);
        }
        Gson gson = new Gson();
        // Without this TypeToken, Gson would not know the element type and would build maps
        // instead of SurfaceUsage objects.
        Type type = new TypeToken<List<SurfaceUsage>>() {
        }.getType();
        List<SurfaceUsage> result = gson.fromJson(value, type);
        return result;
    }
}
