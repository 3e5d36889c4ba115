/*
 * Plain holder that pairs an articleIdProducts String with a nullable productSkuMapId, keyed by an
 * int articleIdsProductsPrimaryKey; it has only getters and setters and no JSON annotations.
 */
package com.norsazo.entity.sku;

public class ArticleIdsForProducts {
    public String articleIdProducts;
    public int articleIdsProductsPrimaryKey;
    /**
     * Boxed, so it can stay null, unlike the int productSkuMapId in ProductSkuMap, which defaults
     * to 0.
     */
    public Integer productSkuMapId;

    public String getArticleIdProducts() {
        return articleIdProducts;
    }

    public int getArticleIdsProductsPrimaryKey() {
        return articleIdsProductsPrimaryKey;
    }

    public Integer getProductSkuMapId() {
        return productSkuMapId;
    }

    public void setArticleIdProducts(String articleIdProducts) {
        this.articleIdProducts = articleIdProducts;
    }

    public void setArticleIdsProductsPrimaryKey(int articleIdsProductsPrimaryKey) {
        this.articleIdsProductsPrimaryKey = articleIdsProductsPrimaryKey;
    }

    public void setProductSkuMapId(Integer productSkuMapId) {
        this.productSkuMapId = productSkuMapId;
    }
}
