/*
 * Gathers what a product detail screen shows for one product, with an optional colour and expert.
 * loadProductDetails fetches the product and then zips seven repository streams, handing their
 * results and a ProductDetailData that already holds the product to ProductsCombiner.
 * fillProductDetails is a static helper that copies such a set of results onto a
 * ProductDetailData. When the colour id is null, the colour-dependent sources return placeholder
 * items, an empty list and a Color with a null uid, so zip still gets one item from each source.
 * The single getters return repository streams without schedulers, and loadProductDetails sets the
 * threads for the whole chain.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;
import android.util.Pair;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.norsazo.entity.brands.Document;
import com.norsazo.entity.brands.KeySellingPoint;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.entity.sku.Article;
import com.norsazo.entity.testers.Testers;
import com.norsazo.model.ProductToColourModel;
import com.norsazo.persistance.repository.ArticleRepository;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.DocumentRepository;
import com.norsazo.persistance.repository.KeySellingPointRepository;
import com.norsazo.persistance.repository.ProductRepository;
import com.norsazo.persistance.repository.TestersRepository;
import com.norsazo.persistance.repository.productstocolor.ProductsToColorCollectionRepository;
import com.norsazo.persistance.repository.productstocolor.ProductsToColorFamilyRepository;
import com.norsazo.utils.AppUtils;
import com.norsazo.views.fragments.products.ProductDetailData;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * A view model class for all data related to products and color i.e. product details,document,articles
 * color details.
 */
public class ProductDetailViewModel extends AndroidViewModel {

    public LiveData<List<Document>> documents = null;
    /**
     * Shared by getDocuments and getPictograms, which both query by product id and category id.
     */
    public DocumentRepository documentRepository;

    /**
     * Instantiates a new Product detail view model.
     *
     * @param application the application
     */
    public ProductDetailViewModel(Application application) {
        super(application);
        documentRepository = DocumentRepository.getInstance(application);
    }

    /**
     * The lists are stored without checks, so a null list stays null on the data object, while the
     * colour and the product-colour model are filtered below.
     */
    public static ProductDetailData fillProductDetails(ProductDetailData productDetailData,
                                                       List<Document> docsList,
                                                       List<Document> docsOtherList,
                                                       List<Article> articles,
                                                       List<ProductsToColorFamily> productsToColorFamilies,
                                                       List<KeySellingPoint> keySellingPoints,
                                                       Color colors, List<ProductToColourModel> productToColourModels) {

        productDetailData.setDocuments(docsList);
        productDetailData.setSecondaryDocuments(docsOtherList);
        productDetailData.setArticles(articles);
        productDetailData.setProductsToColorFamilies(productsToColorFamilies);
        productDetailData.setKeySellingPoints(keySellingPoints);

        // Skips the placeholder Color that getColorDetails builds for a null colorId, since that
        // placeholder is recognised by its null uid.
        if (colors.getUid() != null) {
            productDetailData.setColor(colors);
        }

        // Only the first product-colour model is used, and only if its name is non-null; a null or
        // empty list leaves the field unset.
        if (!AppUtils.isNullOrEmpty(productToColourModels)) {
            if (productToColourModels.get(0).getName() != null) {
                productDetailData.setProductToColourModel(productToColourModels.get(0));
            }
        }

        return productDetailData;
    }

    /**
     * No schedulers are set here, so the query runs on whatever thread subscribes, which inside
     * loadProductDetails is the io-driven chain.
     */
    public final Observable<List<KeySellingPoint>> getKeySellingPoints(int productId) {
        KeySellingPointRepository keySellingPointRepository = KeySellingPointRepository.getInstance(getApplication());
        return keySellingPointRepository.getProductKeySellingPointList(productId);
    }

    public final Observable<List<Document>> getDocuments(int productId, int categoryId) {
        return documentRepository.getAllDocuments(productId, categoryId);
    }

    /**
     * Gets the collection id of a product.
     *
     * @param productId the product id
     * @return the collection id
     */
    public Observable<String> getCollectionId2(Integer productId) {
        // Unlike the other single getters, this one sets its own io and main-thread schedulers,
        // because it is used on its own rather than inside the zip.
        ProductsToColorCollectionRepository productsToColorCollectionRepository = ProductsToColorCollectionRepository.getInstance(getApplication());
        return productsToColorCollectionRepository.getCollectionId(productId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * With a colorId, articles are filtered by both colour and product, and the repository takes
     * the colour first. Without one, every article of the product is returned.
     */
    public Observable<List<Article>> getArticles(String productId, String colorId) {
        ArticleRepository articleRepository;
        if (colorId != null) {
            articleRepository = ArticleRepository.getInstance(getApplication());
            return articleRepository.getArticlesForGivenProductAndColor(colorId, productId);
        } else {
            return ArticleRepository.getInstance(getApplication()).getArticlesForGivenProduct(productId);
        }
    }

    /**
     * A null colorId short-circuits to an empty list so that zip still receives an item. Otherwise
     * a non-null expertName selects the expert-specific query, for example ("12", "C1", null) uses
     * the plain product-and-colour query.
     */
    public Observable<List<ProductToColourModel>> getProductColorDetails(String productId, String colorId, String expertName) {

        if (colorId == null) {
            return Observable.just(new ArrayList<>());
        } else if (expertName != null) {
            return ProductsToColorFamilyRepository.getInstance(getApplication()).getDetailsWhenProductHasColorInExpert(productId, colorId, expertName);
        } else {
            return ProductsToColorFamilyRepository.getInstance(getApplication()).getDetailsWhenProductHasColor(productId, colorId);
        }
    }

    public Observable<List<Document>> getPictograms(int productId, int categoryId) {
        return documentRepository.getAllPictogramsList(productId, categoryId);
    }

    /**
     * For a null colorId this builds a placeholder Color with uid explicitly null, which
     * fillProductDetails then ignores. Zip needs one item from this source, so an empty stream
     * would not work here.
     */
    public Observable<Color> getColorDetails(String colorId) {

        if (colorId == null) {
            Color color = new Color();
            color.setUid(null);
            return Observable.just(color);
        } else {

            ColorRepository colorRepository = ColorRepository.getInstance(getApplication());
            return colorRepository.getColorDetailsByColorId(colorId);
        }
    }

    public Observable<List<ProductsToColorFamily>> getColorFamilies(String productId, String expertPref) {

        ProductsToColorFamilyRepository productsToColorFamily = ProductsToColorFamilyRepository.getInstance(getApplication());

        return productsToColorFamily.getAllColorFamilies(productId);
    }

    /**
     * Load product details.
     */
    public Observable<ProductDetailData> loadProductDetails(String getProductId, String getColorId, String getExpertId) {

        // One ProductDetailData is created per call and captured by the lambda. The product is set
        // in flatMap and the rest by ProductsCombiner, so re-subscribing to the returned
        // Observable fills this same instance again.
        ProductDetailData productDetailData = new ProductDetailData();

        // flatMap runs once for each Products the repository emits, starting a fresh zip each time
        // against the same data object.
        return getProductDetail2(getProductId)
                .flatMap(products -> {
                    // The numeric product id from the loaded product is used for documents,
                    // pictograms and key selling points, while the string ids passed in are used
                    // for articles and colour queries.
                    int productId = products.getProductsId();
                    productDetailData.setProducts(products);

                    // zip waits for one item from every source before calling the combiner and
                    // emits no more items than its shortest source. If any source errors or
                    // completes empty, no ProductDetailData is emitted. The doOnError calls only
                    // print stack traces; the error still reaches the subscriber.
                    return Observable.zip(

                            getDocuments(productId, products.getCategoryId()).doOnError((Consumer<Throwable>) Throwable::printStackTrace),

                            getPictograms(productId, products.getCategoryId()).doOnError((Consumer<Throwable>) Throwable::printStackTrace),

                            getArticles(getProductId, getColorId).doOnError((Consumer<Throwable>) Throwable::printStackTrace),

                            getColorFamilies(getProductId, getExpertId),

                            getKeySellingPoints(productId).doOnError((Consumer<Throwable>) Throwable::printStackTrace),

                            getColorDetails(getColorId),

                            getProductColorDetails(getProductId, getColorId, getExpertId).doOnError((Consumer<Throwable>) Throwable::printStackTrace),

                            new ProductsCombiner(productDetailData))
                            .doOnError((Consumer<Throwable>) Throwable::printStackTrace)
                            ;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public final Observable<Products> getProductDetail2(String productId) {
        ProductRepository productRepository = ProductRepository.getInstance(getApplication());
        return productRepository.getProductDetail(productId);
    }

    /**
     * Gets list of Color for ar sets.
     * @param colorId the color id
     * @return Pair of list of colors
     */
    public Observable<Pair<Integer, List<Color>>> getArColorModels(String colorId, String productId) {
        ProductsToColorFamilyRepository productsToColorFamilyRepository = ProductsToColorFamilyRepository.getInstance(getApplication());
        return productsToColorFamilyRepository.getAllProductToColorModelForArSet(colorId, productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<Testers>> getTesters() {
        TestersRepository testerRepository = TestersRepository.getInstance(getApplication());
        return testerRepository.getAllTesters().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
