/*
 * Flattens the nested brand JSON into one list per table and inserts each list through its
 * repository. The nesting runs brands, then categories, then products, and under each product its
 * documents, features, related products, key selling points, surface usages and room types.
 * processDataTask parses the file and optionally purges all nine tables. It then calls
 * initializeData, which walks the tree and stamps each child with the position-based id of its
 * parent before everything is inserted. The per-table lists are instance fields shared by the set*
 * helpers, so the inserts rely on initializeData having filled them just before. One instance is
 * kept in a static field.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.brands.Brand;
import com.norsazo.entity.brands.BrandsMaster;
import com.norsazo.entity.brands.Category;
import com.norsazo.entity.brands.Document;
import com.norsazo.entity.brands.Feature;
import com.norsazo.entity.brands.KeySellingPoint;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.brands.RelatedProducts;
import com.norsazo.entity.brands.RoomType;
import com.norsazo.entity.brands.SurfaceUsage;
import com.norsazo.persistance.repository.BaseRepository;
import com.norsazo.persistance.repository.BrandRepository;
import com.norsazo.persistance.repository.CategoryRepository;
import com.norsazo.persistance.repository.DocumentRepository;
import com.norsazo.persistance.repository.FeatureRepository;
import com.norsazo.persistance.repository.KeySellingPointRepository;
import com.norsazo.persistance.repository.ProductRepository;
import com.norsazo.persistance.repository.RoomTypeRepository;
import com.norsazo.persistance.repository.SurfaceUsageRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class BrandsDataMigrator extends DataMigrator {
    /**
     * Holds the single instance that getInstance builds from the first context it receives.
     */
    public static BrandsDataMigrator brandsDataMigrator;
    public CategoryRepository categoryRepository;
    public ProductRepository productRepository;
    public DocumentRepository documentRepository;
    public FeatureRepository featureRepository;
    /**
     * baseRepository is the repository that clears and inserts the related-product rows.
     */
    public BaseRepository baseRepository;
    public KeySellingPointRepository keySellingPointRepository;
    public SurfaceUsageRepository surfaceUsageRepository;
    public RoomTypeRepository roomTypeRepository;
    public BrandRepository brandRepository;

    /**
     * The set* helpers append to these lists and processDataTask inserts them; initializeData
     * empties them first.
     */
    public List<Category> categoryList = new ArrayList<>();
    public List<Products> productsList = new ArrayList<Products>();
    public List<Document> documentList = new ArrayList<>();
    public List<Feature> featureList = new ArrayList<Feature>();
    public List<RelatedProducts> relatedProductsList = new ArrayList<RelatedProducts>();
    public List<KeySellingPoint> keySellingPointList = new ArrayList<KeySellingPoint>();
    public List<SurfaceUsage> surfaceUsageList = new ArrayList<SurfaceUsage>();
    public List<RoomType> roomTypeList = new ArrayList<RoomType>();

    public BrandsDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "brands";
        categoryRepository = CategoryRepository.getInstance(context);
        productRepository = ProductRepository.getInstance(context);
        documentRepository = DocumentRepository.getInstance(context);
        featureRepository = FeatureRepository.getInstance(context);
        baseRepository = BaseRepository.getInstance(context);
        keySellingPointRepository = KeySellingPointRepository.getInstance(context);
        surfaceUsageRepository = SurfaceUsageRepository.getInstance(context);
        roomTypeRepository = RoomTypeRepository.getInstance(context);
        brandRepository = BrandRepository.getInstance(context);
    }

    public static BrandsDataMigrator getInstance(Context context) {
        if (brandsDataMigrator == null) {
            brandsDataMigrator = new BrandsDataMigrator(context);
        }
        return brandsDataMigrator;
    }

    /**
     * Brand ids follow list position from 1. The category and product counters run on across the
     * brands, as the repositories number the category rows: with 3 products in category 1,
     * category 2 starts at product 4, and the next brand's first category is category 3.
     */
    private void initializeData(List<Brand> brandList) {
        // The lists belong to this shared instance: rows from an earlier run are dropped first so
        // they are not inserted again.
        categoryList.clear();
        productsList.clear();
        documentList.clear();
        featureList.clear();
        relatedProductsList.clear();
        keySellingPointList.clear();
        surfaceUsageList.clear();
        roomTypeList.clear();
        int brandIdCount = 1;
        int categoryIdCount = 1;
        int productIdCount = 1;
        // A brand with no category list still uses up a brand id, so the next brand's categories
        // point at the following position.
        for (Brand brand : brandList) {
            if (brand.getCategoryList() != null) {
                for (Category category : brand.getCategoryList()) {
                    category.setBrandId(brandIdCount);
                    categoryList.add(category);
                    // setProductsList hands back the next unused product id, so numbering carries
                    // on into the next category instead of restarting.
                    productIdCount = setProductsList(category, categoryIdCount, productIdCount);
                    categoryIdCount++;
                }
            }
            brandIdCount++;
        }
    }

    /**
     * Each document is tagged with both its product and its category. For product 4 in category 2,
     * every document of that product gets product id 4 and category id 2.
     */
    private void setDocumentList(Products products, int productIdCount, int categoryIdCount) {
        if (products.getDocumentList() != null) {
            for (Document document : products.getDocumentList()) {
                document.setProductsId(productIdCount);
                document.setCategoryId(categoryIdCount);
                documentList.add(document);
            }
        }
    }

    private void setFeatureList(Products products, int productIdCount) {
        if (products.getFeatureList() != null) {
            for (Feature feature : products.getFeatureList()) {
                feature.setProductsId(productIdCount);
                featureList.add(feature);
            }
        }
    }

    private void setKeySellingPointList(Products products, int productIdCount) {
        if (products.getKeySellingPointList() != null) {
            for (KeySellingPoint keySellingPoint : products.getKeySellingPointList()) {
                keySellingPoint.setProductsId(productIdCount);
                keySellingPointList.add(keySellingPoint);
            }
        }
    }

    /**
     * Copies the category's id, name and rank onto each product, then tags every child list of
     * that product with the product id before moving to the next product. A category with a null
     * or empty product list returns the incoming id unchanged.
     */
    private int setProductsList(Category category, int categoryIdCount, int productIdCount) {
        if (category.getProductsList() != null) {
            for (Products product : category.getProductsList()) {
                product.setCategoryId(categoryIdCount);
                product.setCategoryName(category.getName());
                product.setCategoryRank(category.getRank());
                product.setProductsId(productIdCount);
                productsList.add(product);
                setDocumentList(product, productIdCount, categoryIdCount);
                setFeatureList(product, productIdCount);
                setRelatedProductsList(product, productIdCount);
                setKeySellingPointList(product, productIdCount);
                setSurfaceUsageList(product, productIdCount);
                setRoomTypeList(product, productIdCount);
                productIdCount++;
            }
        }
        return productIdCount;
    }

    private void setRelatedProductsList(Products products, int productIdCount) {
        if (products.getRelatedProducts() != null) {
            for (RelatedProducts relatedProducts : products.getRelatedProducts()) {
                relatedProducts.setProductsId(productIdCount);
                relatedProductsList.add(relatedProducts);
            }
        }
    }

    /**
     * Room types arrive as plain strings, so a new RoomType row is built for each one. A product
     * listing two types yields two rows with the same product id.
     */
    private void setRoomTypeList(Products products, int productIdCount) {
        if (products.getRoomTypes() != null) {
            for (String roomTypeString : products.getRoomTypes()) {
                RoomType roomType = new RoomType();
                roomType.setProductsId(productIdCount);
                roomType.setType(roomTypeString);
                roomTypeList.add(roomType);
            }
        }
    }

    private void setSurfaceUsageList(Products products, int productIdCount) {
        if (products.getSurfaceUsageList() != null) {
            for (SurfaceUsage surfaceUsage : products.getSurfaceUsageList()) {
                surfaceUsage.setProductsId(productIdCount);
                surfaceUsageList.add(surfaceUsage);
            }
        }
    }

    /**
     * Empties every table this migrator fills, with one repository call per table.
     */
    public void clearData() {
        brandRepository.clearBrands();
        categoryRepository.clearBrandsCategories();
        productRepository.clearBrandsProductList();
        documentRepository.clearBrandsDocuments();
        featureRepository.clearBrandsFeature();
        baseRepository.clearBrandsRelatedProducts();
        keySellingPointRepository.clearBrandsKeySellingPointsList();
        surfaceUsageRepository.clearBrandsSurfaceUsages();
        roomTypeRepository.clearBrandsRoomType();
    }

    @Override
    public Observable<Boolean> processDataTask(boolean doPurge, String... filename) {
        return Observable.fromCallable(() -> {
            // Parsing runs before the purge, so if it throws, the Observable signals the error
            // before any table has been cleared.
            BrandsMaster brandsMaster = convertJsonData(BrandsMaster.class, getJsonString(fileNamePrefix, filename));

            // The purge runs even when the file has no brand list. In that case the tables stay
            // empty and false is emitted.
            if (doPurge) {
                clearData();
            }

            List<Brand> brandList = brandsMaster.getBrands();
            if (brandList != null) {
                // initializeData must run before the inserts, because it fills the child lists and
                // sets the brand, category and product ids the rows depend on.
                initializeData(brandList);

                // Brands go in first, then categories and products, then the per-product tables.
                brandRepository.insertBrandsData(brandList);
                categoryRepository.insertBrandsCategoriesData(categoryList);
                productRepository.insertBrandsProductListData(productsList);
                documentRepository.insertBrandsDocumentsData(documentList);
                featureRepository.insertBrandsFeatureData(featureList);
                baseRepository.insertBrandsRelatedProductsData(relatedProductsList);
                keySellingPointRepository.insertBrandsKeySellingPointsListData(keySellingPointList);
                surfaceUsageRepository.insertBrandsSurfaceUsagesData(surfaceUsageList);
                roomTypeRepository.insertBrandsRoomTypeData(roomTypeList);
                return true;
            }

            return false;
        });
    }

    public Observable<Boolean> processUpdateDataTask(List<String> downloadedFileNameList, boolean alwaysCreateFresh) {
        // For example, if getLanguage returned "en", the name would be "brands.eukdlx-en.json".
        // Only that exact name in the downloaded list triggers a purge and reload.
        String selectedFileName = fileNamePrefix + ".eukdlx-" + getLanguage() + ".json";
        //Check whether new file got updated, if yes then read new file data.
        //If its not updated then check for local data and based on the availability, proceed.
        if (downloadedFileNameList.contains(selectedFileName)) {
            return processDataTask(true, selectedFileName);
        }
        if (!alwaysCreateFresh) {
            // No file name is passed here, so the varargs array is empty and the choice of data is
            // left to getJsonString.
            return processDataTask(false);
        }
        // When a fresh copy is always required and none was downloaded, nothing is read or cleared
        // and true is emitted.
        return Observable.just(Boolean.TRUE);
    }
}
