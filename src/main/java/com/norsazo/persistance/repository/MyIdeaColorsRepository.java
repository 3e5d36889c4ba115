/*
 * Assembles saved ideas with their colours from the shared BrandsDatabase, through one lazily
 * created repository. The two combined reads start from the DAO's Observable of idea names. Inside
 * map, they run further colour queries for every idea on each emission and pack each idea and its
 * colours into a MyIdeaColorsCustomClass. Other methods pass lookups and inserts through to the
 * idea colours DAO, choosing a query by whether a collection id is given.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaColorsCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.model.MyIdeaWIthColorUid;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.MyIdeaColorsDao;
import com.norsazo.persistance.repository.dao.MyIdeaNameDao;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class MyIdeaColorsRepository {

    public BrandsDatabase database;
    public MyIdeaColorsDao myIdeaColorsDao;
    public MyIdeaNameDao myIdeaNameDao;
    public static MyIdeaColorsRepository repository;


    public MyIdeaColorsRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        myIdeaNameDao = database.getMyIdeaNameDao();
        myIdeaColorsDao = database.getMyIdeaColorsDao();
    }

    /**
     * Collects, in list order, the uids of entries whose idea name equals ideaName ignoring case,
     * so Kitchen matches kitchen. An entry with a null idea name would throw.
     */
    private List<String> filterColourUidsForIdeaName(List<MyIdeaWIthColorUid> list, String ideaName) {
        List<String> colourUidsList = new ArrayList<>();
        for (MyIdeaWIthColorUid myIdeaWIthColorUid :
                list) {
            if (myIdeaWIthColorUid.getIdeaName().equalsIgnoreCase(ideaName)) {
                colourUidsList.add(myIdeaWIthColorUid.getUid());
            }
        }
        return colourUidsList;
    }

    public static MyIdeaColorsRepository getInstance(Context context) {
        // Later calls return the stored instance without using their context.
        if (null == repository) {
            repository = new MyIdeaColorsRepository(context);
        }
        return repository;
    }

    /**
     * Bundles an idea name and its colour list into one result object.
     */
    private MyIdeaColorsCustomClass getMyIdeaColorsCustomClass(MyIdeaName myIdeaName, List<Color> colorList) {
        MyIdeaColorsCustomClass myIdeaColorsCustomClass = new MyIdeaColorsCustomClass();
        myIdeaColorsCustomClass.setMyIdeaName(myIdeaName);
        myIdeaColorsCustomClass.setMyIdeaColors(colorList);
        return myIdeaColorsCustomClass;
    }

    public Maybe<MyIdeaColors> checkColorAvailability(int ideaId, String colorId, String colorCollectionId) {
        // With no collection id, the check uses the query on idea id and colour id only.
        if (colorCollectionId != null) {
            return myIdeaColorsDao.checkColorAvailability(ideaId, colorId, colorCollectionId);
        } else {
            return myIdeaColorsDao.checkColorAvailability(ideaId, colorId);
        }
    }

    public LiveData<List<MyIdeaColors>> getColoursFromMyIdea(String myIdeaId) {
        return myIdeaColorsDao.getColoursFromMyIdea(myIdeaId);
    }

    public Observable<List<MyIdeaColorsCustomClass>> getAllIdeaColors() {
        Observable<List<MyIdeaName>> myidea = myIdeaNameDao.getAllIdeaNames();
        // The mapping runs the DAO calls synchronously on whatever thread delivers the idea names,
        // and repeats them each time the names are emitted again.
        return myidea.map(myIdeaName -> {

            // No ideas gives an empty result without further queries.
            if (myIdeaName.isEmpty())
                return new ArrayList<>();

            List<MyIdeaColorsCustomClass> completeData = new ArrayList<>();

            for (MyIdeaName ideaName : myIdeaName) {
                MyIdeaColorsCustomClass myIdeaColorsCustomClass = new MyIdeaColorsCustomClass();
                // Merges colours from colours, products and visualizer, dropping duplicates but keeping order
                Set<Color> fullColors = new LinkedHashSet<>();
                List<Color> colors = new ArrayList<>();
                List<Color> colorListFromMyIdeaColors = myIdeaNameDao.getColorsFromMyIdeaColorsByIdeaId(ideaName.getIdeaId());
                List<Color> colorListFromMyIdeaProducts = myIdeaNameDao.getColorsFromMyIdeaProductsByIdeaId(ideaName.getIdeaId());
                List<Color> colorListFromMyIdeaVisualizer = myIdeaNameDao.getColorsFromMyIdeaVisualzerByIdeaId(ideaName.getIdeaId());
                // Duplicates are judged by Color's equals and hashCode. The order is colours
                // first, then products, then visualizer, each keeping its own order.
                fullColors.addAll(colorListFromMyIdeaColors);
                fullColors.addAll(colorListFromMyIdeaProducts);
                fullColors.addAll(colorListFromMyIdeaVisualizer);

                colors.addAll(fullColors);
                myIdeaColorsCustomClass.setMyIdeaName(ideaName);
                myIdeaColorsCustomClass.setMyIdeaColors(colors);
                completeData.add(myIdeaColorsCustomClass);
            }
            return completeData;
        });
    }

    public Observable<List<MyIdeaColorsCustomClass>> getAllIdeaColorsForProduct(List<MyIdeaWIthColorUid> myIdeaWIthColorUidList) {

        Observable<List<MyIdeaName>> myIdeaObservable = myIdeaNameDao.getAllIdeaNames();
        Observable<List<MyIdeaColorsCustomClass>> completeDataObservable = myIdeaObservable
                .map(myIdeaNameList -> {
                    if (myIdeaNameList.isEmpty())
                        return new ArrayList<>();

                    List<MyIdeaColorsCustomClass> completeData = new ArrayList<>();

                    for (MyIdeaName myIdeaName : myIdeaNameList) {
                        // Colours are matched to an idea by name, case-insensitively, not by idea
                        // id, so two ideas whose names differ only in case share the same uids.
                        List<String> filteredUids = filterColourUidsForIdeaName(myIdeaWIthColorUidList, myIdeaName.getIdeaName());
                        // Each idea costs one colour query. An idea with no matching uids is still
                        // added, with whatever the DAO returns for an empty list.
                        List<Color> colorList = myIdeaNameDao.getAllColorForGivenUids(filteredUids);
                        completeData.add(getMyIdeaColorsCustomClass(myIdeaName, colorList));
                    }

                    return completeData;

                });

        return completeDataObservable;
    }

    public Maybe<List<MyIdeaWIthColorUid>> getListOfMyIdeaWithColorUids(List<String> myIdeaList){
        // Passes the idea list to the DAO and returns its Maybe unchanged.
        return myIdeaColorsDao.getMyIdeaWithColorUids(myIdeaList);
    }

    public LiveData<List<MyIdeaColors>> getListOfMyColor() {
        return myIdeaColorsDao.getAllColors();
    }

    

    public Completable insert(MyIdeaColors entity) {
        // The insert runs only when the Completable is subscribed.
        return Completable.fromAction(() -> myIdeaColorsDao.insert(entity));
    }


}
