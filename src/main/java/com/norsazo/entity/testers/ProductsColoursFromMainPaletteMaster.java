/*
 * Root object that Gson fills from a JSON document whose products_colours array holds
 * ProductsColoursForTestersModel entries.
 */
package com.norsazo.entity.testers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductsColoursFromMainPaletteMaster {

    /**
     * Starts as null and stays null when the key is absent, so callers must check it before
     * iterating.
     */
    @SerializedName("products_colours")
    @Expose
    public List<ProductsColoursForTestersModel> productsColoursForTestersModelList = null;

    public List<ProductsColoursForTestersModel> getProductsColoursForTestersModelList() {
        return productsColoursForTestersModelList;
    }

    public void setProductsColoursForTestersModelList(List<ProductsColoursForTestersModel> productsColoursForTestersModelList) {
        this.productsColoursForTestersModelList = productsColoursForTestersModelList;
    }
}
