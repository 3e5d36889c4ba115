package com.norsazo.entity.productstocolor;

import com.google.gson.Gson;
import com.google.gson.reflect.a_2;

import java.lang.reflect.Type;

/**
 * Turns a Chip into a string and back with Gson. Null maps to null in both directions, and no Gson
 * instance is created for it.
 */
public class ProductsToColorChipConvertor {

    public static ProductsToColorFamily.Chip toChip(String value) {
        if (value == null) {
            return null;
        }
        Type listType = new a_2<ProductsToColorFamily.Chip>() {}.getType();
        return new Gson().a(value, listType);
    }

    public static String fromChip(ProductsToColorFamily.Chip list) {
        if (list == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type =new a_2<ProductsToColorFamily.Chip>() {}.getType();
        String json = gson.a(list, type);
        return json;
    }
}
