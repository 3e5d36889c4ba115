/*
 * Holds the separate pieces loaded for one product details screen: the product, its colour, the
 * colour model, SKU articles, key selling points, primary and secondary documents, and colour
 * families. It is a plain mutable holder, filled through its setters and passed on, for example to
 * TestersObserver and showTesters. Each field stays null until its setter is called. The setters
 * store the given reference and the getters return it, so changes made to a list through either
 * side are seen by the other.
 */
package com.norsazo.views.fragments.products;

import com.norsazo.entity.brands.Document;
import com.norsazo.entity.brands.KeySellingPoint;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.entity.sku.Article;
import com.norsazo.model.ProductToColourModel;

import java.util.List;

public class ProductDetailData {
    /**
     * Null until setColor is called.
     */
    public Color color;
    public List<Document> documents;
    public List<KeySellingPoint> keySellingPoints;
    public ProductToColourModel productToColourModel;
    public List<Document> secondaryDocuments;
    public List<ProductsToColorFamily> productsToColorFamilies;
    public Products products;
    /**
     * SKU articles, stored as given by setArticles.
     */
    public List<Article> articles;


    public List<Article> getArticles() {
        return articles;
    }

    public void setProducts(Products products) {
        this.products = products;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public void setProductToColourModel(ProductToColourModel productToColourModel) {
        this.productToColourModel = productToColourModel;
    }

    /**
     * Stores the list reference itself; later changes to the caller's list show through
     * getArticles.
     */
    public void setArticles(List<Article> list) {
        this.articles = list;
    }

    public Color getColor() {
        return color;
    }

    public void setDocuments(List<Document> documents) {
        this.documents = documents;
    }

    public List<Document> getDocuments() {
        return documents;
    }

    public void setKeySellingPoints(List<KeySellingPoint> keySellingPoints) {
        this.keySellingPoints = keySellingPoints;
    }

    public List<KeySellingPoint> getKeySellingPoints() {
        return keySellingPoints;
    }

    public void setSecondaryDocuments(List<Document> secondaryDocuments) {
        this.secondaryDocuments = secondaryDocuments;
    }

    public List<Document> getSecondaryDocuments() {
        return secondaryDocuments;
    }

    public void setProductsToColorFamilies(List<ProductsToColorFamily> productsToColorFamilies) {
        this.productsToColorFamilies = productsToColorFamilies;
    }

    public ProductToColourModel getProductToColourModel() {
        return productToColourModel;
    }

    public Products getProducts() {
        return products;
    }

    public List<ProductsToColorFamily> getProductsToColorFamilies() {
        return productsToColorFamilies;
    }
}
