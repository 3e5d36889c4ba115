/*
 * Lets Room keep a Family.Chip in one text column by writing it as JSON with Gson and reading it
 * back. Null stays null both ways, so no JSON is produced or parsed for an absent chip.
 */
package com.norsazo.entity.colors.typeconvertors;

import androidx.room.TypeConverter;

import com.norsazo.entity.colors.Family;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class ChipConvertor {

    @TypeConverter
    public static String fromChip(Family.Chip layout) {
        if (layout == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<Family.Chip>() {
        }.getType();
        String json = gson.toJson(layout, type);
        return json;
    }

    @TypeConverter
    public static Family.Chip toChip(String layoutString) {
        if (layoutString == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<Family.Chip>() {
        }.getType();
        // Malformed text makes Gson throw JsonSyntaxException here.
        Family.Chip layout = gson.fromJson(layoutString, type);
        return layout;
    }
}
