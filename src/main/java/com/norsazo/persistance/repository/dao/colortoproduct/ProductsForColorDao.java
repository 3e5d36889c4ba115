/*
 * Declares data access for ColorToProducts rows: the inherited BaseDao operations plus clearing
 * the table.
 */
package com.norsazo.persistance.repository.dao.colortoproduct;

import com.norsazo.entity.colorstoproducts.ColorToProducts;
import com.norsazo.persistance.repository.dao.BaseDao;

public interface ProductsForColorDao extends BaseDao<ColorToProducts>{

    void deleteAll();
}
