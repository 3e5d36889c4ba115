/*
 * Keeps the state of a product filter screen. initialize records which filter names are in use,
 * skipping positions and brandName. setAllFilterParams stores the full value list for each known
 * name. setFilteredProducts stores the current product list and rebuilds, from those products, the
 * values still available per filter. Selections hold one value per filter name and are toggled by
 * changeSelectedStatus. Almost every setter checks allFilterNames first, so initialize must run
 * before the other setters or they are ignored.
 */
package com.norsazo.model;

import com.norsazo.entity.brands.ProductFilter;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.brands.SurfaceUsage;
import com.norsazo.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ProductFilterData {
    /**
     * Filter-name keys. initialize drops POSITIONS and BRAND_NAME, and the other six are the names
     * updateActiveFilterParams fills.
     */
    public static final String BRAND_NAME = "brandName";
    public static final String ROOM_TYPES = "roomTypes";
    public static final String SURFACES = "surfaces";
    public static final String SHEEN = "sheen";
    public static final String SUB_CATEGORY = "subcategory";
    public static final String LOCATION = "location";
    public static final String PRODUCT_TYPE = "productType";
    public static final String POSITIONS = "positions";
    /**
     * All values per filter name, stored only for known names with a non-empty list.
     */
    public Map<String, List<String>> allFilterParams;
    /**
     * One selected value per filter name; choosing a new value for a name replaces the old one.
     */
    public Map<String, String> selectedFilterParams;
    /**
     * Values that occur among filteredProducts, rebuilt on each setFilteredProducts.
     */
    public Map<String, List<String>> activeFilterParams;
    public List<Products> filteredProducts;
    /**
     * Names accepted by the setters; their order sets the key order of getAllFilterParams.
     */
    public List<String> allFilterNames;

    public ProductFilterData() {
        this.allFilterParams = new LinkedHashMap<>();
        this.selectedFilterParams = new LinkedHashMap<>();
        this.activeFilterParams = new LinkedHashMap<>();
        this.filteredProducts = new ArrayList<>();
        this.allFilterNames = new ArrayList<>();


    }

    /**
     * The keys are copied before looping so that removing entries does not break iteration over
     * the live key set. Every key whose value matches case-insensitively is removed, null values
     * are skipped, and the same map is changed and returned. Example: {sheen=Matt, surfaces=matt}
     * with "MATT" becomes {}.
     */
    public static Map<String, String> findAndRemoveFromSelected(
            Map<String, String> paramsMap, String value) {
        List<String> keys = new ArrayList<>(paramsMap.keySet());
        for (String key : keys) {
            String val = paramsMap.get(key);
            if (val == null) {
                continue;
            }
            if (val.equalsIgnoreCase(value)) {
                paramsMap.remove(key);
            }
        }
        return paramsMap;
    }

    private void setSelectedFilterParam(String param, String value) {
        // Unknown names, null and empty values are ignored without any signal.
        if (allFilterNames.contains(param) && value != null && !value.isEmpty()) {
            selectedFilterParams.put(param, value);
        }
    }

    /**
     * Hash sets remove duplicate values across products but do not keep product order, so the
     * active lists come out in no set order.
     */
    private void updateActiveFilterParams() {
        Set<String> roomTypes = new HashSet<>();
        Set<String> surfaces = new HashSet<>();
        Set<String> sheens = new HashSet<>();
        Set<String> subCategories = new HashSet<>();
        Set<String> locations = new HashSet<>();
        Set<String> productTypes = new HashSet<>();
        for (Products p : filteredProducts) {
            roomTypes.addAll(p.getRoomTypes());
            for (SurfaceUsage surfaceUsage : p.getSurfaceUsageList()) {
                surfaces.add(surfaceUsage.getType());
            }
            sheens.add(p.getSheen());
            subCategories.add(p.getSubcategory());
            locations.add(p.getInteriorOrExterior());
            productTypes.add(p.getDisplayProductType());
        }
        updateActiveFiltersIfFilterNameExists(ProductFilterData.ROOM_TYPES,
                new ArrayList<>(roomTypes));
        updateActiveFiltersIfFilterNameExists(ProductFilterData.SURFACES,
                new ArrayList<>(surfaces));
        updateActiveFiltersIfFilterNameExists(ProductFilterData.SHEEN,
                new ArrayList<>(sheens));
        updateActiveFiltersIfFilterNameExists(ProductFilterData.SUB_CATEGORY,
                new ArrayList<>(subCategories));
        updateActiveFiltersIfFilterNameExists(ProductFilterData.LOCATION,
                new ArrayList<>(locations));
        updateActiveFiltersIfFilterNameExists(ProductFilterData.PRODUCT_TYPE,
                new ArrayList<>(productTypes));
    }

    /**
     * Names not set up by initialize get no active entry, so their lookups return null.
     */
    private void updateActiveFiltersIfFilterNameExists(String filterName, List<String> filterValues) {
        if (allFilterNames.contains(filterName)) {
            activeFilterParams.put(filterName, filterValues);
        }
    }

    /**
     * Toggles a selection. Example: with sheen=Matt selected, passing "matt" removes it because
     * the comparison ignores case, while "Gloss" replaces it through put.
     */
    public void changeSelectedStatus(String filterName, String value) {
        if (isFilterParamSelected(filterName, value)) {
            removeFromSelected(filterName);
        } else {
            setSelectedFilterParam(filterName, value);
        }
    }

    /**
     * Leaves the selected values and filteredProducts unchanged; use clearAllSelected and
     * clearProducts for those.
     */
    public void clear() {
        allFilterParams.clear();
        activeFilterParams.clear();
        allFilterNames.clear();
    }

    public void clearAllSelected() {
        selectedFilterParams.clear();
    }

    public void clearProducts() {
        filteredProducts.clear();
    }

    /**
     * Returns null when no active entry exists for the name.
     */
    public List<String> getActiveFilterParams(String filterName) {
        return activeFilterParams.get(filterName);
    }

    /**
     * Builds a new map in allFilterNames order and skips names without values. The value lists are
     * the stored ones, not copies.
     */
    public Map<String, List<String>> getAllFilterParams() {
        Map<String, List<String>> tempFilterParams = new LinkedHashMap<>();
        for (String key : allFilterNames) {
            if (allFilterParams.get(key) != null) {
                tempFilterParams.put(key, allFilterParams.get(key));
            }
        }
        return tempFilterParams;
    }

    public List<Products> getFilteredProducts() {
        return filteredProducts;
    }

    public Map<String, String> getSelectedFilterParams() {
        return selectedFilterParams;
    }

    /**
     * Resets the names and both param maps first. A name repeated in the input is added to the
     * list twice, but the maps keep one entry for it.
     */
    public void initialize(List<ProductFilter> productFilters) {
        clear();
        for (ProductFilter productFilter : productFilters) {
            String currentFilterName = productFilter.getFilterName();
            if (currentFilterName != null && !currentFilterName.isEmpty()
                    && !currentFilterName.equalsIgnoreCase(ProductFilterData.POSITIONS)
                    && !currentFilterName.equalsIgnoreCase(ProductFilterData.BRAND_NAME)) {
                allFilterNames.add(currentFilterName);
            }
        }
    }

    /**
     * filterName needs an active entry, which exists only after setFilteredProducts for a name in
     * allFilterNames. The value must match exactly, with case counting.
     */
    public boolean isFilterParamActive(String filterName, String filterValue) {
        List<String> activeFilterValues = getActiveFilterParams(filterName);
        return activeFilterValues.contains(filterValue);
    }

    /**
     * The name lookup is exact, but the value comparison ignores case.
     */
    public boolean isFilterParamSelected(String filterName, String filterValue) {
        String value = selectedFilterParams.get(filterName);
        return value != null && value.equalsIgnoreCase(filterValue);
    }

    public void removeFromSelected(String filterName) {
        selectedFilterParams.remove(filterName);
    }

    public void setAllFilterParams(String filterName, List<String> filterValues) {
        if (allFilterNames.contains(filterName) && !AppUtils.isNullOrEmpty(filterValues)) {
            allFilterParams.put(filterName, filterValues);
        }
    }

    /**
     * Copies into a new map, so later changes to the caller's map do not reach this object. The
     * names are not checked against allFilterNames, and null leaves the current selection as it
     * is.
     */
    public void setAllSelectedFilters(Map<String, String> selectedFilterParams) {
        if (selectedFilterParams == null) {
            return;
        }
        this.selectedFilterParams = new LinkedHashMap<>(selectedFilterParams);
    }

    /**
     * Keeps the caller's list itself, not a copy, and then rebuilds the active values. Call it
     * after initialize, or no active entries are stored.
     */
    public void setFilteredProducts(List<Products> filteredProducts) {
        this.filteredProducts = filteredProducts;
        updateActiveFilterParams();
    }


}
