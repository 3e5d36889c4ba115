/*
 * Plain holder for an int articleForColorsId, a nullable Integer productSkuMapId and a uid String,
 * with no JSON mapping annotations and no logic beyond getters and setters.
 */
package com.norsazo.entity.sku;

public class ArticleForColors {
    public int articleForColorsId;
    public Integer productSkuMapId;
    public String uid;

    public int getArticleForColorsId() {
        return articleForColorsId;
    }

    public Integer getProductSkuMapId() {
        return productSkuMapId;
    }

    public String getUid() {
        return uid;
    }

    public void setArticleForColorsId(int articleForColorsId) {
        this.articleForColorsId = articleForColorsId;
    }

    public void setProductSkuMapId(Integer productSkuMapId) {
        this.productSkuMapId = productSkuMapId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
