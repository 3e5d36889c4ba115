/*
 * Plain holder that pairs an articleId String with a nullable articleForColorsId, keyed by an int
 * articleIdsPrimaryKey; it has no JSON annotations and only getters and setters.
 */
package com.norsazo.entity.sku;

public class ArticleIdsForColors {
    public Integer articleForColorsId;
    /**
     * Held as a String, unlike the int articleId in Article.
     */
    public String articleId;
    public int articleIdsPrimaryKey;

    public Integer getArticleForColorsId() {
        return articleForColorsId;
    }

    public String getArticleId() {
        return articleId;
    }

    public int getArticleIdsPrimaryKey() {
        return articleIdsPrimaryKey;
    }

    public void setArticleForColorsId(Integer articleForColorsId) {
        this.articleForColorsId = articleForColorsId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setArticleIdsPrimaryKey(int articleIdsPrimaryKey) {
        this.articleIdsPrimaryKey = articleIdsPrimaryKey;
    }


}
