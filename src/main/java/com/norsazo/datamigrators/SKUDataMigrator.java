/*
 * Loads the "sku" JSON into five tables: product-to-SKU maps, articles, per-colour article groups,
 * and the article ids for each colour group and each product. The same JSON is read twice:
 * getProductSkuMapListFromJson walks "product_sku_map" by hand with org.json and fills the three
 * shared list fields, and getArticlesListFromJson maps the whole document to SkuData for the
 * articles. processDataTask runs both parses first, then optionally clears the five tables and
 * inserts each list. Child rows refer to parents by 1-based position, so the lists must be
 * inserted as built.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.sku.Article;
import com.norsazo.entity.sku.ArticleForColors;
import com.norsazo.entity.sku.ArticleIdsForColors;
import com.norsazo.entity.sku.ArticleIdsForProducts;
import com.norsazo.entity.sku.ProductSkuMap;
import com.norsazo.entity.sku.SkuData;
import com.norsazo.persistance.repository.ArticleForColorsRepository;
import com.norsazo.persistance.repository.ArticleIdsRepository;
import com.norsazo.persistance.repository.ArticleRepository;
import com.norsazo.persistance.repository.BaseRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SKUDataMigrator extends DataMigrator {
    public BaseRepository baseRepository;
    public ArticleRepository articleRepository;
    public ArticleForColorsRepository articleForColorsRepository;
    public ArticleIdsRepository articleIdsRepository;
    /**
     * Recreated on each parse, while the two id lists below are cleared in place; all three hold
     * the last parse's results until the next one.
     */
    public List<ArticleForColors> articleForColorsList;
    public List<ArticleIdsForColors> articleIdsForColorsList;
    public List<ArticleIdsForProducts> articleIdsForProductsList;
    public static SKUDataMigrator sSKUDataMigrator;

    public SKUDataMigrator(Context context) {
        super(context);
        articleIdsForColorsList = new ArrayList<>();
        articleIdsForProductsList = new ArrayList<>();
        fileNamePrefix = "sku";
        baseRepository = BaseRepository.getInstance(context);
        articleRepository = ArticleRepository.getInstance(context);
        articleForColorsRepository = ArticleForColorsRepository.getInstance(context);
        articleIdsRepository = ArticleIdsRepository.getInstance(context);
    }

    private List<ArticleForColors> getAllArticleForColors() {
        return articleForColorsList;
    }

    private List<ArticleIdsForColors> getArticleIdsForColorsList() {
        return articleIdsForColorsList;
    }

    private List<ArticleIdsForProducts> getArticleIdsForProductsList() {
        return articleIdsForProductsList;
    }

    /**
     * Reads the JSON a second time and maps it to SkuData; only its articles list is used.
     */
    private List<Article> getArticlesListFromJson(String... fileNames) {
        SkuData skuData = convertJsonData(SkuData.class, getJsonString(fileNamePrefix, fileNames));
        return skuData.getArticles();
    }

    /**
     * Creates the shared migrator on first use; later calls return it unchanged and ignore their
     * context.
     */
    public static SKUDataMigrator getInstance(Context context) {
        if (sSKUDataMigrator == null) {
            sSKUDataMigrator = new SKUDataMigrator(context);
        }
        return sSKUDataMigrator;
    }

    /**
     * For product entry i, the ProductSkuMap and every row derived from it get productSkuMapId i +
     * 1. count runs across all products, so each colour key's ArticleIdsForColors rows get
     * articleForColorsId equal to that key's 1-based position in articleForColorsList. Example:
     * product 1 with colour keys u1 (2 ids) and u2 (1 id), then product 2 with key u3, gives
     * colour groups 1, 2, 3 under maps 1, 1, 2, and id rows pointing to 1, 1, 2, 3.
     */
    private List<ProductSkuMap> getProductSkuMapListFromJson(String... fileNames) {
        List<ProductSkuMap> productSkuMapList = new ArrayList<>();
        articleForColorsList = new ArrayList<>();
        articleIdsForColorsList.clear();
        articleIdsForProductsList.clear();
        try {
            String json = getJsonString(fileNamePrefix, fileNames);
            JSONObject jsonObject = new JSONObject(json);
            // getJSONArray throws JSONException when the key is absent or not an array, and the
            // whole parse then fails.
            JSONArray productSkuMap = jsonObject.getJSONArray("product_sku_map");

            int count = 0;
            for (int i = 0; i < productSkuMap.length(); i++) {
                JSONObject productSkuObject = productSkuMap.getJSONObject(i);
                ProductSkuMap map = new ProductSkuMap();
                map.setProductId(productSkuObject.getString("product_id"));
                productSkuMapList.add(map);
                JSONArray productsArray = productSkuObject.getJSONArray("articles_for_product");
                for (int k = 0; k < productsArray.length(); k++) {
                    ArticleIdsForProducts articleIdsForProducts = new ArticleIdsForProducts();
                    articleIdsForProducts.setArticleIdProducts(productsArray.getString(k));
                    articleIdsForProducts.setProductSkuMapId(i + 1);
                    articleIdsForProductsList.add(articleIdsForProducts);
                }
                // This cast throws ClassCastException if the value is not an object; unlike a
                // JSONException, it is not wrapped below.
                JSONObject colorsObject = (JSONObject) productSkuObject.get("articles_for_colours");
                Iterator<String> iter = colorsObject.keys();

                while (iter.hasNext()) {
                    String uid = iter.next();
                    ArticleForColors articleForColors = new ArticleForColors();
                    articleForColors.setUid(uid);
                    // Every key of the colour object is one colour uid whose value must be an
                    // array of article ids.
                    JSONArray articlesForColorsArray = colorsObject.getJSONArray(uid);
                    for (int j = 0; j < articlesForColorsArray.length(); j++) {
                        ArticleIdsForColors articleIdsForColors = new ArticleIdsForColors();
                        articleIdsForColors.setArticleId(articlesForColorsArray.getString(j));
                        articleIdsForColors.setArticleForColorsId(count + 1);
                        articleIdsForColorsList.add(articleIdsForColors);
                    }
                    articleForColors.setProductSkuMapId(i + 1);
                    articleForColorsList.add(articleForColors);
                    // Advanced once per colour key, after its id rows have been given count + 1,
                    // so the next key gets the next number.
                    count++;
                }
            }
        } catch (JSONException jsonEx) {
            throw new RuntimeException(jsonEx);
        }
        // A JSONException fails the task here, before anything is cleared or inserted.
        return productSkuMapList;
    }

    /**
     * Clears all five tables that processDataTask inserts into.
     */
    public void clearData() {
        baseRepository.clearProductSkuMapsData();
        articleRepository.clearArticles();
        articleForColorsRepository.clearArticlesForColor();
        articleIdsRepository.clearArticleIdsForColors();
        articleIdsRepository.clearArticleIdsForProducts();
    }

    @Override
    public Observable<Boolean> processDataTask(final boolean clearData, final String... fileNames) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The map parse must run first, because it fills the three list fields read by the
                // getters during the inserts.
                List<ProductSkuMap> productSkuMapList = getProductSkuMapListFromJson(fileNames);
                List<Article> articles = getArticlesListFromJson(fileNames);

                if (clearData) {
                    clearData();
                }
                baseRepository.insertProductSkuMapsData(productSkuMapList);
                articleRepository.insertArticlesData(articles);
                articleForColorsRepository.insertAllArticleForColorsData(getAllArticleForColors());
                articleIdsRepository.insertArticleIdsForColorsData(getArticleIdsForColorsList());
                articleIdsRepository.insertArticleIdsForProductsData(getArticleIdsForProductsList());
                return Boolean.TRUE;
            }
        });
    }

    /**
     * The expected name joins the prefix, ".eukdlx-", the current language and ".json". A
     * downloaded file is loaded with clearing; otherwise, outside a new session, it reloads
     * without clearing; a new session with no download emits true only.
     */
    public Observable<Boolean> processUpdateDataTask(List<String> downloadedFiles, boolean newSession) {
        String filename = fileNamePrefix + ".eukdlx-" + getLanguage() + ".json";
        if (downloadedFiles.contains(filename)) {
            return processDataTask(true, filename);
        } else if (!newSession) {
            return processDataTask(false);
        }
        return Observable.just(true);
    }
}
