package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.productstocolor.ColoursUidForAr;

import io.reactivex.k;

import java.util.List;

/**
 * getColourUidsForAFamily filters rows on products_to_color_family_id.
 */
public interface ColoursUidForArDao extends BaseDao<ColoursUidForAr> {

    k<List<ColoursUidForAr>> getColourUidsForAFamily(int productsColorsFamilyId);

    void deleteAll();
}
