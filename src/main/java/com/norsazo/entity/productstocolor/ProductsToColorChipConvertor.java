/*
 * Turns a ProductsToColorFamily.Chip into one JSON string with Gson and back again. Null passes
 * through unchanged in both directions.
 */
package com.norsazo.entity.productstocolor;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class ProductsToColorChipConvertor {

    public static ProductsToColorFamily.Chip toChip(String value) {
        if (value == null) {
            return null;
        }
        Type listType = new TypeToken<ProductsToColorFamily.Chip>() {}.getType();
        // Builds a fresh Gson for each call; malformed JSON makes Gson throw rather than return
        // null.
        return new Gson().fromJson(value, listType);
    }

    public static String fromChip(ProductsToColorFamily.Chip list) {
        if (list == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type =new TypeToken<ProductsToColorFamily.Chip>() {}.getType();
        // A chip with r = 1.0, g = 0.5 and b null becomes JSON with only the g and r keys, since a
        // default Gson leaves null fields out.
        String json = gson.toJson(list, type);
        return json;
    }
}
