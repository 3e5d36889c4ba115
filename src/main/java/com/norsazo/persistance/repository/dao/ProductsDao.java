/*
 * Declares the reads and the bulk delete for Products, on top of the writes inherited from
 * BaseDao. The return types come from RxJava: Maybe for lists that may be empty, Single for the
 * image lookup and the interior or exterior filter, and Observable for search and detail. Brand
 * and category lookup returns LiveData. Each filter method takes an array of values to match.
 */
package com.norsazo.persistance.repository.dao;

import androidx.lifecycle.LiveData;

import com.norsazo.entity.brands.Products;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface ProductsDao extends BaseDao<Products> {
   Maybe<List<Products>> getAllProducts();

   Maybe<List<String>> getAllProductTypes();

   Maybe<List<String>> getAllLocationsProducts();

   Maybe<List<String>> getAllSheenTypes();

   Single<List<Products>> getProductInteriorOrExterior(List<String> interiorOrExterior);

   Maybe<List<String>> getAllSubCategoriesProducts();

   Maybe<List<Products>> getProductsWithInteriorExterior(String[] interiorExterior);

   Maybe<List<Products>> getProductsWithProductType(String[] productTypes);

   Maybe<List<Products>> getProductsWithRoomType(String[] roomTypes);

   Maybe<List<Products>> getProductsWithSubcategories(String[] subcategories);

   Maybe<List<Products>> getProductsWithSurfaceUsage(String[] surfaceUsages);

   Maybe<List<Products>> getProductsWithSheen(String[] sheens);

   Single<Products> getProductImage(String productId);

   Observable<List<Products>> getAllSearchedProducts(String searchQuery);

   Observable<Products> getProductDetail(String productId);

   /**
    * Declared separately from the inherited writes; it clears the products table as a whole.
    */
   void deleteAll();

   LiveData<List<Products>> getProductsForGivenBrandAndCategory(String brand, String category);
}
