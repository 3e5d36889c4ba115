package com.norsazo.utils;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.model.SearchResult;

public class SearchResultMapper
{
    /**
     * Create a {@link SearchResult} from a {@link Products}
     *
     * @param product the product to use
     * @return the converted product
     */
    public static SearchResult fromProduct(Products product)
    {
        SearchResult result = new SearchResult();
        result.setPrimaryTitle(product.getName());
        // The source entity is kept as the tag so a selected result can be traced back to it.
        result.setTag(product);
        // Type 1 marks a product result and type 0 marks a color result. Code reading getType must
        // use the same values.
        result.setType(1);
        return result;
    }

    /**
     * Create a {@link SearchResult} from a {@link Color}
     * @param color the color to use
     * @return the converted color
     */
    public static SearchResult fromColor(Color color)
    {
        SearchResult result = new SearchResult();
        result.setPrimaryTitle(color.getPrimaryLabel());
        result.setSecondaryTitle(color.getSecondaryLabel());
        result.setTag(color);
        result.setType(0);
        return result;
    }
}
