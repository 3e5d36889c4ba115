/*
 * Captures HashMap<String, String> as a Gson type so that saved filter JSON is read back into a
 * string map.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public class FilterMapTypeToken extends TypeToken<HashMap<String, String>> {

    public final ProductFilterViewModel viewModel;

    public FilterMapTypeToken(ProductFilterViewModel viewModel) {
        this.viewModel = viewModel;
    }

}
