/*
 * Room type converter pair that stores a Collection.Layout as a JSON string and rebuilds it on
 * read, using a new Gson instance per call. A null layout or null column value passes through as
 * null.
 */
package com.norsazo.entity.colors.typeconvertors;

import androidx.room.TypeConverter;

import com.norsazo.entity.colors.Collection;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class LayoutConvertor {

    @TypeConverter
    public static String fromLayout(Collection.Layout layout) {
        if (layout == null) {
            return (null);
        }
        Gson gson = new Gson();
        // Plain new Gson() ignores @Expose, so every non-transient field of the layout is written.
        Type type = new TypeToken<Collection.Layout>() {
        }.getType();
        String json = gson.toJson(layout, type);
        return json;
    }

    @TypeConverter
    public static Collection.Layout toLayout(String layoutString) {
        if (layoutString == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<Collection.Layout>() {
        }.getType();
        Collection.Layout layout = gson.fromJson(layoutString, type);
        return layout;
    }
}
