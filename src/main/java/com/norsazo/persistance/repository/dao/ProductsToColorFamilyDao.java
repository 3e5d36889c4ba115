package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.model.ProductToColourModel;

import io.reactivex.k;

import java.util.List;

/**
 * Queries linking products to colour families. Every lookup returns its result wrapped in k,
 * except getSetOfColorsById, which hands back a plain List directly.
 */
public interface ProductsToColorFamilyDao extends BaseDao<ProductsToColorFamily> {

    void deleteAll();

    k<List<ProductsToColorFamily>> getAllColorFamilyListOfProduct(String productId, String marketId);

    k<List<ProductsToColorFamily>> getAllColorsFOrProductForAllCollections(String productId);

    k<List<ProductsToColorFamily>> getAllColorsFromFamily(String familyId);

    k<ProductsToColorFamily> getFamilyDetailsOfColour(String colourName);

    k<List<ProductToColourModel>> getFamilyDetailsWhenProductHasColor(String productId, String countryName);

    k<List<ProductToColourModel>> getAllColoursForProductWithNoFamily(String productId, String countryName, String filterValue);

    List<Color> getSetOfColorsById(List<String> colourCombinationNames);

    k<List<ProductToColourModel>> getAllProductToClourModelForAr(String productId, String countryName);

    k<List<ProductToColourModel>> getAllProductToClourModelForArSet(String productId, String countryName);

    k<List<ProductToColourModel>> getAllProductToClourModelForArSetExpert(String productId, String countryName, String filterValue);

    k<List<ProductToColourModel>> getDetailsWhenProductHasColorInExpert(String productId, String countryName, String filterValue);
}
