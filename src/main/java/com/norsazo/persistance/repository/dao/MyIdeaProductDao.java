/*
 * Extends BaseDao for MyIdeaProduct with deletes by product detail id and by idea id, and three
 * count queries over an idea's products that differ in which colour arguments they take.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.MyIdeaProduct;

public interface MyIdeaProductDao extends BaseDao<MyIdeaProduct> {

    int deleteIdeaProduct(int prodDetailId);

    int deleteIdeaProductsForIdea(int myIdeaNameId);

    int getCountOfProductWithColor(int myIdeaNameId, String productId, int productCategoryId, String colorUid, String colorCollectionId);

    int getCountOfProductWithColorForViz(int myIdeaNameId, String productId, int productCategoryId, String colorUid);

    int getCountOfProductWithoutColor(int myIdeaNameId, String productId, int productCategoryId);
}
