/*
 * Declares the BaseDao writes for Attribute, plus one call that empties attribute_table.
 */
package com.norsazo.persistance.repository.dao.stores;

import com.norsazo.entity.stores.Attribute;
import com.norsazo.persistance.repository.dao.BaseDao;

public interface AttributeDao extends BaseDao<Attribute> {

  void deleteAll();
}
