/*
 * Loads video records from JSON into the video repository as a deferred RxJava task.
 * processDataTask reads the named files, parses them into a VideoMaster and inserts its list,
 * optionally clearing stored rows first. processUpdateDataTask decides which of those calls to
 * make from the list of remote file names.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.videos.Video;
import com.norsazo.entity.videos.VideoMaster;
import com.norsazo.persistance.repository.VideoRepository;

import io.reactivex.Observable;

import java.util.List;

public class VideosDataMigrator extends DataMigrator {

    /**
     * Lazily created shared instance; the first getInstance call fixes which Context the
     * repository is built from.
     */
    public static VideosDataMigrator videosDataMigrator = null;
    public VideoRepository videoRepository;

    public VideosDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "videos";
        videoRepository = VideoRepository.getInstance(context);
    }

    public static VideosDataMigrator getInstance(Context context) {
        if (videosDataMigrator == null) {
            videosDataMigrator = new VideosDataMigrator(context);
        }
        return videosDataMigrator;
    }

    public void clearData() {
        videoRepository.clearData();
    }

    @Override
    public Observable<Boolean> processDataTask(boolean removeOldData, final String... filenames) {
        return Observable.fromCallable(() -> {
                    String jsonString = getJsonString(fileNamePrefix, filenames);
                    VideoMaster videoMaster = convertJsonData(VideoMaster.class, jsonString);
                    List<Video> videoList = videoMaster.getVideos();
                    if (videoList != null) {
                        if (removeOldData) clearData();
                        videoRepository.insert(videoList);
                    }
                    return true;
                }
        );
    }

    public Observable<Boolean> processUpdateDataTask(List<String> remoteFileNames, boolean isUpdateAll) {
        // Built from the prefix, a fixed infix, the current language and .json, so each language
        // has its own file name.
        String currentVersionFilename = fileNamePrefix + ".eukdlx-" + getLanguage() + ".json";

        if (remoteFileNames.contains(currentVersionFilename)) {
            return processDataTask(true, currentVersionFilename);
        }

        // With no matching remote file and isUpdateAll false, the existing data is kept and the
        // load runs with no file names.
        if (!isUpdateAll) {
            return processDataTask(false);
        }

        return Observable.just(true);
    }
}
