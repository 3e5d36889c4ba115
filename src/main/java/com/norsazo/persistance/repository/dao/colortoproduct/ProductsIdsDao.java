/*
 * Declares data access for ProductsIds: the inherited BaseDao operations, a Maybe lookup of
 * Products for one color-to-products id, and clearing the table.
 */
package com.norsazo.persistance.repository.dao.colortoproduct;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colorstoproducts.ProductsIds;
import com.norsazo.persistance.repository.dao.BaseDao;

import io.reactivex.Maybe;

import java.util.List;

public interface ProductsIdsDao extends BaseDao<ProductsIds> {

    Maybe<List<Products>> getProductsForColors(String colorToProductsId);

    void deleteAll();
}
