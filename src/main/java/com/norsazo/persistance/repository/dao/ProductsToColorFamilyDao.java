/*
 * Declares the color-family DAO, which adds to the BaseDao write operations for
 * ProductsToColorFamily a clear-all and a set of lookups by product, market, country, family,
 * colour name and filter. All of the lookups except one return RxJava Observables, which emit
 * their results as the query runs.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.model.ProductToColourModel;

import io.reactivex.Observable;

import java.util.List;

public interface ProductsToColorFamilyDao extends BaseDao<ProductsToColorFamily> {

    void deleteAll();

    Observable<List<ProductsToColorFamily>> getAllColorFamilyListOfProduct(String productId, String marketId);

    Observable<List<ProductsToColorFamily>> getAllColorsFOrProductForAllCollections(String productId);

    Observable<List<ProductsToColorFamily>> getAllColorsFromFamily(String familyId);

    Observable<ProductsToColorFamily> getFamilyDetailsOfColour(String colourName);

    Observable<List<ProductToColourModel>> getFamilyDetailsWhenProductHasColor(String productId, String countryName);

    Observable<List<ProductToColourModel>> getAllColoursForProductWithNoFamily(String productId, String countryName, String filterValue);

    /**
     * Unlike the other lookups, this one returns a plain List, so the caller receives the colors
     * directly from the call with no Observable wrapped around them.
     */
    List<Color> getSetOfColorsById(List<String> colourCombinationNames);

    Observable<List<ProductToColourModel>> getAllProductToClourModelForAr(String productId, String countryName);

    Observable<List<ProductToColourModel>> getAllProductToClourModelForArSet(String colorId, String productId);

    Observable<List<ProductToColourModel>> getAllProductToClourModelForArSetExpert(String productId, String countryName, String filterValue);

    Observable<List<ProductToColourModel>> getDetailsWhenProductHasColorInExpert(String productId, String countryName, String filterValue);
}
