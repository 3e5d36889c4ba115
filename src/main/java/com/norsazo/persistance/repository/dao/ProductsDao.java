package com.norsazo.persistance.repository.dao;

import androidx.lifecycle.LiveData;

import com.norsazo.entity.brands.Products;

import io.reactivex.g;
import io.reactivex.k;
import io.reactivex.q;

import java.util.List;

/**
 * Product queries on top of the shared BaseDao operations. The String[] and List filters accept
 * several values per call. getProductsForGivenBrandAndCategory returns LiveData, so callers
 * observe it rather than read it once.
 */
public interface ProductsDao extends BaseDao<Products> {
   g<List<Products>> getAllProducts();

   g<List<String>> getAllProductTypes();

   g<List<String>> getAllLocationsProducts();

   g<List<String>> getAllSheenTypes();

   q<List<Products>> getProductInteriorOrExterior(List<String> interiorOrExterior);

   g<List<String>> getAllSubCategoriesProducts();

   g<List<Products>> getProductsWithInteriorExterior(String[] interiorExterior);

   g<List<Products>> getProductsWithProductType(String[] productTypes);

   g<List<Products>> getProductsWithRoomType(String[] roomTypes);

   g<List<Products>> getProductsWithSubcategories(String[] subcategories);

   g<List<Products>> getProductsWithSurfaceUsage(String[] surfaceUsages);

   g<List<Products>> getProductsWithSheen(String[] sheens);

   q<Products> getProductImage(String productId);

   k<List<Products>> getAllSearchedProducts(String searchQuery);

   k<Products> getProductDetail(String productId);

   void deleteAll();

   LiveData<List<Products>> getProductsForGivenBrandAndCategory(String brand, String category);
}
