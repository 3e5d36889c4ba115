/*
 * Stores articles and reads them back for one product, optionally narrowed to one color, keeping
 * one article per friendly pack size. Each read runs its DAO query inside Observable.fromCallable,
 * so the database is touched only when a subscriber subscribes, and on that subscriber's
 * scheduler. createPacksizeArticlesMap groups rows by pack size. A group of one passes straight
 * through; larger groups go to selectOneArticleForAPacksize, which ranks by e-commerce
 * availability and then by tinted-or-ready-mix type. Writes follow a clear-then-insert pattern
 * with keys 1..n.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.sku.Article;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.ArticleDao;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.LinkedHashMap;

public class ArticleRepository {

    public BrandsDatabase database;
    public ArticleDao articleDao;
    public static ArticleRepository articleRepository;

    /**
     * The first call creates and caches the repository; later calls return it and ignore the
     * context.
     */
    public static ArticleRepository getInstance(Context context) {
        if (articleRepository == null) {
            articleRepository = new ArticleRepository(context);
        }
        return articleRepository;
    }

    public ArticleRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        articleDao = database.getArticleDao();
    }

    public void clearArticles() {
        articleDao.deleteAll();
    }

    /**
     * Each article's id becomes its position plus one, so the ids restart at 1 on every call and
     * clearArticles must empty the table before a reload.
     */
    public void insertArticlesData(List<Article> articlesList) {

        for (int i = 0; i < articlesList.size(); i++) {
            articlesList.get(i).setArticleId(i + 1);
        }
        articleDao.insert(articlesList);
    }

    /**
     * Emits one list per subscription, holding at most one article per pack size. If none of the
     * product's articles has a pack size, the list is empty.
     */
    public Observable<List<Article>> getArticlesForGivenProduct(String product_id) {

        return Observable.fromCallable(() -> {

            List<Article> articles = articleDao.getArticlesForGivenProduct(product_id);
            Map<String, List<Article>> articlesDivideAsPackSize = createPacksizeArticlesMap(articles);
            List<Article> finalList = new ArrayList<>();
            // Pack sizes keep the query's order, smallest first.
            for (String packSize : articlesDivideAsPackSize.keySet()) {
                List<Article> tempList = articlesDivideAsPackSize.get(packSize);

                // Every map entry holds at least one article, so these two branches cover all
                // groups. A single article needs no ranking.
                if(tempList.size() == 1 ) {
                    finalList.add(tempList.get(0));
                }else if( tempList.size() > 1){
                    /*
                        This function is used to give precedence to the articles which are ecommerceAvailable
                        and have tintedOrReadyMix in order of BasePaint, Mixed, Ready Mixed, General
                     */
                    finalList.add(selectOneArticleForAPacksize(tempList));
                }
            }
            return finalList;

        });
    }

    /**
     * Works like getArticlesForGivenProduct, except that the DAO query also filters by colorId.
     */
    public Observable<List<Article>> getArticlesForGivenProductAndColor(String product_id, String colorId) {

        return Observable.fromCallable(() -> {

            List<Article> articles = articleDao.getArticlesForGivenProductAndColor(product_id, colorId);
            Map<String, List<Article>> articlesDivideAsPackSize = createPacksizeArticlesMap(articles);
            List<Article> finalList = new ArrayList<>();
            for (String packSize : articlesDivideAsPackSize.keySet()) {
                List<Article> tempList = articlesDivideAsPackSize.get(packSize);

                if(tempList.size() == 1 ) {
                    finalList.add(tempList.get(0));
                }else if( tempList.size() > 1){
                    /*
                        This function is used to give precedence to the articles which are ecommerceAvailable
                        and have tintedOrReadyMix in order of BasePaint, Mixed, Ready Mixed, General
                     */
                    finalList.add(selectOneArticleForAPacksize(tempList));
                }
            }
            return finalList;

        });
    }

    /**
     * Groups articles by friendly pack size, in query order, and keeps query order inside each
     * group; that order decides ties in selectOneArticleForAPacksize.
     */
    private LinkedHashMap<String, List<Article>> createPacksizeArticlesMap( List<Article> articles){
        LinkedHashMap<String, List<Article>> articlesDivideAsPackSize = new LinkedHashMap<>();
        for (Article article : articles) {
            String packSizeFromArticle = article.getFriendlyPackSize();
            // Articles whose friendly pack size is null or empty are dropped rather than grouped
            // under a blank key, so they never reach the result.
            if (packSizeFromArticle != null && !packSizeFromArticle.isEmpty()) {
                List<Article> tempArticles;
                if (!articlesDivideAsPackSize.containsKey(packSizeFromArticle)) {
                    tempArticles = new ArrayList<>();
                } else {
                    tempArticles = articlesDivideAsPackSize.get(packSizeFromArticle);
                }
                tempArticles.add(article);
                articlesDivideAsPackSize.put(packSizeFromArticle, tempArticles);
            }
        }
        return articlesDivideAsPackSize;
    }

    /**
     * Example: given [A e-commerce Mixed, B e-commerce BasePaint, C not e-commerce BasePaint], the
     * e-commerce list is {A, B}. C is excluded and B wins as BasePaint. If only A were e-commerce,
     * A would be returned at once without its type being checked.
     */
    private Article selectOneArticleForAPacksize(List<Article> articles) {
        /*Take one article for the packsize on the basis of below selection.
        1. prefer e-commerce available article
        2. tinted or readyMix type in order of
             BasePaint, Mixed, Ready Mixed, General and Others */
        List<Article> ecommerceAvailableArticles = new ArrayList<>();
        List<Article> basePaintArticles = new ArrayList<>();
        List<Article> mixedArticles = new ArrayList<>();
        List<Article> readyMixArticles = new ArrayList<>();
        List<Article> generalArticles = new ArrayList<>();
        List<Article> otherArticles = new ArrayList<>();

        // Collect the eCommerce available articles
        for (Article article : articles) {
            if (article.getEcommerceAvailable()) {
                ecommerceAvailableArticles.add(article);
            }
        }

        // A single e-commerce article wins outright. Type ranking only breaks ties among several
        // e-commerce articles, or among all articles when none is e-commerce.
        if (ecommerceAvailableArticles.size() == 1) {
            return ecommerceAvailableArticles.get(0);
        }

        List<Article> tempArticles;

        // Prefer eCommerce to non eCommerce
        if (ecommerceAvailableArticles.size() > 1) {
            tempArticles = ecommerceAvailableArticles;
        } else {
            tempArticles = articles;
        }

        for (Article article : tempArticles) {
            // Matching is case-insensitive, and both "readymix" and "ready mixed" count as ready
            // mix. A null type makes toLowerCase throw, which fromCallable delivers to the
            // subscriber as an error.
            switch (article.getTintedOrReadyMix().toLowerCase()) {
                case "basepaint":
                    basePaintArticles.add(article);
                    break;
                case "mixed":
                    mixedArticles.add(article);
                    break;
                case "readymix":
                case "ready mixed":
                    readyMixArticles.add(article);
                    break;
                case "general":
                    generalArticles.add(article);
                    break;
                default:
                    otherArticles.add(article);
            }
        }

        // Within the highest-ranked non-empty type, the first article in query order is returned.
        if (!basePaintArticles.isEmpty()) {
            return basePaintArticles.get(0);
        } else if (!mixedArticles.isEmpty()) {
            return mixedArticles.get(0);
        } else if (!readyMixArticles.isEmpty()) {
            return readyMixArticles.get(0);
        } else if (!generalArticles.isEmpty()) {
            return generalArticles.get(0);
        } else if (!otherArticles.isEmpty()) {
            return otherArticles.get(0);
        } else {
            return articles.get(0);
        }
    }
}
