/*
 * Loads the "video-guide" JSON into the video guide table. processDataTask parses the file into a
 * VideoGuideMaster and, only when it holds a guide list, optionally clears the table and inserts
 * the list. Unlike the sibling loaders, it reports failure as a false value instead of an error.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.videoguide.VideoGuide;
import com.norsazo.entity.videoguide.VideoGuideMaster;
import com.norsazo.persistance.repository.VideoGuideRepository;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.Callable;

public class VideoGuideDataMigrator extends DataMigrator {

    public static VideoGuideDataMigrator videoGuideDataMigrator;
    public VideoGuideRepository videoGuideRepository;

    public VideoGuideDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "video-guide";
        videoGuideRepository = VideoGuideRepository.getInstance(context);
    }

    /**
     * Creates the shared migrator on first use; later calls return it and ignore their context.
     */
    public static VideoGuideDataMigrator getInstance(Context context) {
        if (videoGuideDataMigrator == null) {
            videoGuideDataMigrator = new VideoGuideDataMigrator(context);
        }
        return videoGuideDataMigrator;
    }

    public void clearData() {
        videoGuideRepository.clearData();
    }

    @Override
    public Observable<Boolean> processDataTask(final boolean clearData, final String... fileNames) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Any exception, including a parse failure, is caught and the result is false,
                // so callers can tell a failed load from a good one.
                try {
                    VideoGuideMaster data = convertJsonData(VideoGuideMaster.class, getJsonString(fileNamePrefix, fileNames));
                    List<VideoGuide> videoGuideList = data.getVideoGuides();
                    // Clearing sits inside this check, so a file with no guide list keeps the
                    // stored guides and still emits true.
                    if (null != videoGuideList) {
                        if (clearData) {
                            clearData();
                        }
                        videoGuideRepository.insertGuide(videoGuideList);
                    }
                    return Boolean.TRUE;
                } catch (Exception ignore) {
                    return Boolean.FALSE;
                }
            }
        });
    }

    /**
     * The expected name joins the prefix, ".eukdlx-", the current language and ".json". A
     * downloaded file is loaded with clearing; otherwise, outside a new session, it reloads
     * without clearing; a new session with no download emits true without reading anything.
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
