/*
 * Stores a whole list of TrendsSubCollectionColor as one JSON array string in a Room column and
 * parses it back, keeping null as null. An empty list becomes the text [] and reads back as an
 * empty list.
 */
package com.norsazo.entity.colors.typeconvertors;

import androidx.room.TypeConverter;

import com.norsazo.entity.colors.TrendsSubCollectionColor;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class TrendsSubCollectionColorConvertor {

    @TypeConverter
    public static String fromLayout(List<TrendsSubCollectionColor> layout) {
        if (layout == null) {
            return (null);
        }
        Gson gson = new Gson();
        // The TypeToken keeps the element type past erasure; with a bare List.class Gson would
        // return maps instead of color objects.
        Type type = new TypeToken<List<TrendsSubCollectionColor>>() {
        }.getType();
        String json = gson.toJson(layout, type);
        return json;
    }

    @TypeConverter
    public static List<TrendsSubCollectionColor> toLayout(String layoutString) {
        if (layoutString == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<TrendsSubCollectionColor>>() {
        }.getType();
        List<TrendsSubCollectionColor> layout = gson.fromJson(layoutString, type);
        return layout;
    }
}
