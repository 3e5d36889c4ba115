/*
 * Declares data access for ColorToProductsCategory rows: the BaseDao operations it inherits, plus
 * clearing the whole table.
 */
package com.norsazo.persistance.repository.dao.colortoproduct;

import com.norsazo.entity.colorstoproducts.ColorToProductsCategory;
import com.norsazo.persistance.repository.dao.BaseDao;

public interface ColorToProductsCategoryDao extends BaseDao<ColorToProductsCategory>{

    void deleteAll();
}
