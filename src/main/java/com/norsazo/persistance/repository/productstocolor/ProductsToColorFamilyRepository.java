/*
 * Serves product-to-colour queries from ProductsToColorFamilyDao and reshapes some of the results.
 * Family lists are merged by key, preserving first-seen order. The three colour-set lookups gather
 * the distinct colour uids from their matching rows. They then fetch those Color rows in chunks of
 * at most 999 ids and emit a pair of (selected index, colours), or (-1, null) when no rows
 * matched. The DAO comes from the shared BrandsDatabase when the singleton is first built.
 */
package com.norsazo.persistance.repository.productstocolor;

import android.content.Context;
import android.util.Pair;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.model.ProductToColourModel;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.ProductsToColorFamilyDao;
import com.norsazo.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ProductsToColorFamilyRepository {

    public static ProductsToColorFamilyRepository productsToColorFamilyRepository;

    /**
     * The first caller's context builds the instance; later calls return it unchanged whatever
     * context they pass.
     */
    public static ProductsToColorFamilyRepository getInstance(Context context) {

        if (productsToColorFamilyRepository == null) {
            productsToColorFamilyRepository = new ProductsToColorFamilyRepository(context);
        }

        return productsToColorFamilyRepository;
    }

    public ProductsToColorFamilyDao productsToColorFamilyDao;

    public ProductsToColorFamilyRepository(Context context) {
        BrandsDatabase brandsDatabase = BrandsDatabase.getInstance(context);
        productsToColorFamilyDao = brandsDatabase.getProductsToColorFamilyDao();
    }

    /**
     * Merges rows that share a key into the first row seen with that key, appending the later
     * rows' colours to it. For example, rows A{1}, B{2}, A{3} become A{1,3}, B{2}, in
     * first-appearance order. The first row's object is modified in place.
     */
    public Observable<List<ProductsToColorFamily>> getAllColorFamilies(String productcode) {
        return productsToColorFamilyDao.getAllColorsFromFamily(productcode).map(list -> {
            LinkedHashMap<String, ProductsToColorFamily> map = new LinkedHashMap<>();
            for (ProductsToColorFamily ptfm : list) {
                ProductsToColorFamily value = map.get(ptfm.getKey());
                if (value == null) {
                    map.put(ptfm.getKey(), ptfm);
                } else {
                    // A first row with null colours gets a new empty list here, so later rows with
                    // the same key can append to it.
                    if (value.getColours() == null) {
                        value.setColours(new ArrayList<>());
                    }
                    if (ptfm.getColours() != null) {
                        value.getColours().addAll(ptfm.getColours());
                    }
                }
            }
            List<ProductsToColorFamily> dataList = new ArrayList<>(map.values());
            return dataList;
        });
    }

    public Observable<List<ProductsToColorFamily>> getAllColorsFOrProductForAllCollections(String productcode) {
        return productsToColorFamilyDao.getAllColorsFOrProductForAllCollections(productcode);
    }

    public Observable<List<ProductToColourModel>> getDetailsWhenProductHasColor(String productcode, String colorUidList) {
        return productsToColorFamilyDao.getFamilyDetailsWhenProductHasColor(productcode, colorUidList);
    }

    public Observable<List<ProductToColourModel>> getDetailsWhenProductHasColorInExpert(String productcode, String mSalesId, String selectedColor) {
        return productsToColorFamilyDao.getDetailsWhenProductHasColorInExpert(productcode, mSalesId, selectedColor);
    }

    public Observable<List<ProductsToColorFamily>> getAllColorFamilyOfProduct(String productCode, String mNationalSalesIdList) {
        return productsToColorFamilyDao.getAllColorFamilyListOfProduct(productCode, mNationalSalesIdList);
    }

    /**
     * Cuts the list into consecutive subList views of at most 999 items, matching SQLite's classic
     * 999-parameter limit. For example, 2000 ids give chunks of 999, 999 and 2, and an empty list
     * gives no chunks. The views share storage with the input, so the input must not change while
     * they are in use.
     */
    private <T> List<List<T>> splitList(List<T> list) {
        int chunkSize = 999;// at most 999 ids per query
        List<List<T>> split = new ArrayList<>(list.size() / chunkSize);
        for (int i = 0; i < list.size(); i += chunkSize) {
            split.add(list.subList(i, Math.min(i + chunkSize, list.size())));
        }
        return split;
    }

    /**
     * Collects the distinct colour uids across all matched rows, in first-seen order, and passes
     * them on with mCollectionid as the uid to select. Each row's colour set must be non-null,
     * because it is iterated directly.
     */
    public Observable<Pair<Integer, List<Color>>> getAllColorsForProductWithNoFamily(String mCollectionid, String mProductColorCode, String mSelectedColorUid) {
        return productsToColorFamilyDao.getAllColoursForProductWithNoFamily(mCollectionid, mProductColorCode, mSelectedColorUid)
                .flatMap(result -> {
                    // No matching rows ends the chain with (-1, null), without running any colour
                    // lookup.
                    if (result.size() == 0) {
                        return Observable.just(new Pair<>(-1, null));
                    }
                    List<String> hsids = new ArrayList<>();
                    Set<String> colorSet = new LinkedHashSet<>();
                    for (int i = 0; i < result.size(); i++) {
                        Set<String> colorList = result.get(i).getColours();
                        for (String color : colorList) {
                            colorSet.add(color);
                        }
                    }
                    hsids.addAll(colorSet);

                    return getColorsForUids(hsids, mCollectionid);
                });
    }

    /**
     * Removes duplicate uids with a list contains check instead of a set, keeping first-seen
     * order. colorUid is the value matched against Color uids to pick the index.
     */
    public Observable<Pair<Integer, List<Color>>> getAllProductToColorModelForArSet(String colorUid, String productId) {
        return productsToColorFamilyDao.getAllProductToClourModelForArSet(colorUid, productId)
                .flatMap(result -> {
                    if (result.size() == 0) {
                        return Observable.just(new Pair<>(-1, null));
                    }

                    List<String> hsids = new ArrayList<>();
                    for (int i = 0; i < result.size(); i++) {
                        Set<String> colorList = result.get(i).getColours();
                        for (String color : colorList) {
                            if (!hsids.contains(color)) {
                                hsids.add(color);
                            }
                        }
                    }
                    return getColorsForUids(hsids, colorUid);
                });
    }

    /**
     * Same gathering as getAllColorsForProductWithNoFamily. Here ean is the value passed on as the
     * uid to select.
     */
    public Observable<Pair<Integer, List<Color>>> getAllProductToColorModelForArSetExpert(String ean, String orgId, String selectedColor) {
        return productsToColorFamilyDao.getAllProductToClourModelForArSetExpert(ean, orgId, selectedColor)
                .flatMap(result -> {
                    if (result.size() == 0) {
                        return Observable.just(new Pair<>(-1, null));
                    }
                    List<String> hsids = new ArrayList<>();
                    Set<String> colorSet = new LinkedHashSet<>();
                    for (int i = 0; i < result.size(); i++) {
                        Set<String> colorList = result.get(i).getColours();
                        for (String color : colorList) {
                            colorSet.add(color);
                        }
                    }
                    hsids.addAll(colorSet);

                    return getColorsForUids(hsids, ean);
                });
    }

    /**
     * Runs one blocking getSetOfColorsById query per 999-id chunk, on whatever thread the upstream
     * emission arrives on, and concatenates the results. The index is the position of the first
     * colour whose uid equals mSelectedColorUid, and it stays 0 when none matches. A 0 therefore
     * means either the first colour or no match, and mSelectedColorUid must not be null.
     */
    private ObservableSource<Pair<Integer, List<Color>>> getColorsForUids(List<String> productsToColorCollectionList, String mSelectedColorUid) {
        List<Color> finalColorList = new ArrayList<>();
        List<List<String>> chunks = splitList(productsToColorCollectionList);
        for (List<String> chunk : chunks) {
            List<Color> list = productsToColorFamilyDao.getSetOfColorsById(chunk);
            finalColorList.addAll(list);
        }
        Logger.logInfo("PCFR", "color count=" + finalColorList.size() + "  pcml count=" + productsToColorCollectionList.size());
        int index = 0;
        for (int i = 0; i < finalColorList.size(); i++) {
            if (mSelectedColorUid.equals(finalColorList.get(i).getUid())) {
                index = i;
                break;
            }
        }
        return Observable.just(new Pair<>(index, finalColorList));
    }

    public Observable<ProductsToColorFamily> getFamilyNameOfParticularColor(String selectedColor){
        // Wraps the value in percent signs before it is passed to the DAO; for example, "abc"
        // becomes "%abc%".
        selectedColor = "%" + selectedColor + "%";
        return productsToColorFamilyDao.getFamilyDetailsOfColour(selectedColor);
    }

}
