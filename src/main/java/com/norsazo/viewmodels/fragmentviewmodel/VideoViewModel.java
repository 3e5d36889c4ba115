/*
 * Serves lists of video guides and videos to the UI. On every call it fetches the relevant
 * repository through getInstance with the Application instead of keeping fields. Each stream is
 * read on the IO scheduler and observed on the Android main thread.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.videoguide.VideoGuide;
import com.norsazo.entity.videos.Video;
import com.norsazo.persistance.repository.VideoGuideRepository;
import com.norsazo.persistance.repository.VideoRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class VideoViewModel extends AndroidViewModel {
    public VideoViewModel(Application application) {
        super(application);
    }

    public Observable<List<VideoGuide>> getAllVideoGuides() {
        VideoGuideRepository videoGuideRepository = VideoGuideRepository.getInstance(getApplication());
        return videoGuideRepository.getAllVideoGuideList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<Video>> getAllVideos() {
        VideoRepository videoGuideRepository = VideoRepository.getInstance(getApplication());
        return videoGuideRepository.getAllVideoList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Although it looks up a single id, this emits a List of VideoGuide, so callers must treat the
     * result as a list rather than one guide.
     */
    public Observable<List<VideoGuide>> getVideoGuideById2(String videoId) {
        VideoGuideRepository videoGuideRepository = VideoGuideRepository.getInstance(getApplication());
        return videoGuideRepository.getVideoGuideById(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
