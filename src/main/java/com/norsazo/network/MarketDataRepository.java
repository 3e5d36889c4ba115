/*
 * Checks a market-data server for changed files, saves downloaded files into the folder that
 * DataMigrator.getMarketDataFolder returns, and deletes JSON files from that folder. The server
 * URL is resolved again inside each call, so a configuration loaded after this object is built
 * still takes effect. Both network methods return cold Observables: nothing is sent until a
 * subscriber arrives, and the file writing in downloadFile runs on whatever scheduler delivers the
 * response body.
 */
package com.norsazo.network;

import android.content.Context;

import com.norsazo.datamigrators.DataMigrator;
import com.norsazo.entity.marketdataupdater.MarketDataUpdate;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.BrandConfig;
import com.norsazo.utils.Logger;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Asks the market-data server which data files changed since a time stamp, and downloads them into
 * the market data folder that the migrators read.
 */
public class MarketDataRepository {

    interface MarketDataApi {
        @GET("{market}/{language}/{environment}/updates")
        Observable<MarketDataUpdate> checkForUpdates(@Path("market") String market, @Path("language") String language,
                                                     @Path("environment") String environment, @Query("since") String timeStamp);

        @GET("{market}/{language}/{environment}/files/{name}")
        Observable<ResponseBody> downloadFile(@Path("market") String market, @Path("language") String language,
                                              @Path("environment") String environment, @Path("name") String fileName);
    }

    public final Context context;

    public MarketDataRepository(Context context) {
        // Keeps only the application context, so holding this object does not keep an activity
        // alive.
        this.context = context.getApplicationContext();
    }

    // The server is named by the "marketDataUrl" setting of the configuration; before the first
    // configuration is loaded, by the market_data_url string.
    private Observable<MarketDataApi> api() {
        // fromCallable defers the URL lookup to subscription time, so each request reads the
        // current configuration and builds a fresh client.
        return Observable.fromCallable(() -> {
            String url = new BrandConfig(context).getMarketDataUrl();
            if (url == null || url.isEmpty()) {
                url = context.getString(R.string.market_data_url);
            }
            // Retrofit resolves the relative paths above only against a base URL that ends in "/".
            // For example, a URL ending in "data" gets "/" appended, while a URL that already ends
            // in "/" is kept as it is.
            return RetrofitProvider.getRetrofit(context, url.endsWith("/") ? url : url + "/").create(MarketDataApi.class);
        });
    }

    public Observable<MarketDataUpdate> checkForUpdates(String market, String language, String environment, String timeStamp) {
        return api().flatMap(api -> api.checkForUpdates(market, language, environment, timeStamp));
    }

    /**
     * Writes the file into the market data folder under its own name and emits that name.
     */
    public Observable<String> downloadFile(String market, String language, String environment, String fileName) {
        return api().flatMap(api -> api.downloadFile(market, language, environment, fileName))
                .map(body -> {
                    File folder = DataMigrator.getMarketDataFolder(context);
                    // The return value is ignored. If the folder cannot be made, opening the
                    // output stream throws, and that error travels down the Observable.
                    folder.mkdirs();
                    // Try-with-resources closes both the response stream and the file even when a
                    // read or write throws. An existing file with the same name is overwritten.
                    try (InputStream in = body.byteStream();
                         OutputStream out = new FileOutputStream(new File(folder, fileName))) {
                        byte[] buffer = new byte[8192];
                        int n;
                        // Copies at most 8192 bytes per pass until read returns -1 at the end of
                        // the stream, writing only the n bytes actually read.
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                    return fileName;
                });
    }

    public void deleteJsonFiles(List<String> fileNames) {
        File folder = DataMigrator.getMarketDataFolder(context);
        for (String fileName : fileNames) {
            // Names that do not end in ".json" are skipped. delete also returns false for a file
            // that does not exist, so that case is logged as a warning too, and the loop carries
            // on.
            if (fileName.endsWith(".json") && !new File(folder, fileName).delete()) {
                Logger.logWarning("MarketDataRepository", "Not deleted: " + fileName);
            }
        }
    }
}
