/*
 * Builds one combined feed of trend collections and videos for display. Each trend collection is
 * paired with its first sub-collection and that sub-collection's colours. The per-collection
 * lookups are zipped back into a list, and that list is zipped with the video list.
 * combineFeedItems then yields a single List<Object>, so consumers tell the items apart by type.
 * The chain runs on the io scheduler and delivers on the main thread.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.entity.videos.Video;
import com.norsazo.model.InspirationModelWithColourList;
import com.norsazo.persistance.repository.TrendsCollectionRepository;
import com.norsazo.persistance.repository.VideoRepository;
import com.norsazo.utils.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class InspirationViewModel extends AndroidViewModel {

    public TrendsCollectionRepository trendsCollectionRepository;
    public VideoRepository videoRepository;

    public InspirationViewModel(Application application) {
        super(application);
        trendsCollectionRepository = TrendsCollectionRepository.getInstance(application);
        videoRepository = VideoRepository.getInstance(getApplication());
    }

    /**
     * The order is fixed, trends first and then videos: 3 trends and 2 videos give indices 0-2 for
     * trends and 3-4 for videos.
     */
    public final List<Object> combineFeedItems(List<InspirationModelWithColourList> trends, List<Video> videos) {
        List<Object> items = new ArrayList<>();
        items.addAll(trends);
        items.addAll(videos);
        return items;
    }

    public Observable<List<Object>> loadInspirationFeed() {

        // Observable.zip pairs emissions by position, so each feed needs one emission from the
        // trends branch and one from the video list. If either completes without emitting, no feed
        // is produced.
        return Observable.zip(trendsCollectionRepository.getAllTrends().flatMap(
                trends -> {
                    // The empty case is handled separately because zipping an empty list of
                    // sources completes without emitting, which would also leave the outer zip
                    // with nothing to pair.
                    if (trends.size() > 0) {
                        List<Observable<InspirationModelWithColourList>> inspirationModelListWithColourList = new ArrayList<>();
                        for (TrendsCollection collection : trends) {
                            inspirationModelListWithColourList.add(
                                    trendsCollectionRepository.getSubCollections
                                            (collection.getTrendCollectionId()).flatMap(
                                            subCollections -> {
                                                // Only the first sub-collection is used. Its colours
                                                // are set only when it has some; otherwise the model
                                                // keeps the colour list it was created with.
                                                if (subCollections.size() > 0) {
                                                    InspirationModelWithColourList inspirationModelWithColourList = new InspirationModelWithColourList();
                                                    inspirationModelWithColourList.setTrendsSubCollection(subCollections.get(0));

                                                    inspirationModelWithColourList.setTrendsCollection(collection);

                                                    if (!AppUtils.isNullOrEmpty(subCollections.get(0).getColours())) {
                                                        inspirationModelWithColourList.setListOfColours(subCollections.get(0).getColours());
                                                    }

                                                    return Observable.just(inspirationModelWithColourList);
                                                } else {
                                                    // A collection with no sub-collections still becomes
                                                    // a feed item, through the single-argument
                                                    // constructor.
                                                    InspirationModelWithColourList inspirationModelWithColourList
                                                            = new InspirationModelWithColourList(collection);
                                                    return Observable.just(inspirationModelWithColourList);
                                                }
                                            }));
                        }
                        // Results come back in the same order as the trends, since zip combines
                        // its sources by index.
                        return Observable.zip(inspirationModelListWithColourList, objects -> {
                            List<InspirationModelWithColourList> swatchViewModels = new ArrayList<>();
                            for (Object object : objects) {
                                swatchViewModels.add((InspirationModelWithColourList) object);
                            }
                            return swatchViewModels;
                        });
                    } else {
                        return Observable.just(new ArrayList<>());
                    }
                }), videoRepository.getAllVideoList(), this::combineFeedItems)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
