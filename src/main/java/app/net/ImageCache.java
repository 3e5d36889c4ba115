/*
 * Caches downloaded images as files in a per-folder directory under the data path. Each file is
 * named after the version (spaces turned into underscores), an underscore, and the last URL path
 * segment. getImageFile returns the cached file or calls download, which writes the HTTPS response
 * there and deletes it unless it decodes as a bitmap; clearCache deletes files by version prefix.
 * getInstance keeps one shared instance whose folder comes from the first call, and every file
 * method except clearCache synchronizes on it.
 */
package app.net;

import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import com.dorderia.Dorderia;
import com.dorderia.errors.MktoException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public final class ImageCache {
    /**
     * The folder replaces %s, giving <data dir>/data/<folder>/ImageResource/.
     */
    public final static String IMAGE_DIR_FORMAT = Environment.getDataDirectory()
            + File.separator + "data" + File.separator + "%s" + File.separator
            + "ImageResource" + File.separator;

    public static ImageCache instance = null;

    public String folder = null;

    public ImageCache(String folder) {
        this.folder = folder;
    }

    /**
     * Later calls return the first instance and ignore their channel argument.
     */
    public static ImageCache getInstance(String channel) {
        if (instance == null) {
            instance = new ImageCache(channel);
        }
        return instance;
    }

    public synchronized File getImageFile(String url, String version)
            throws MktoException, IOException {

        File runtimeFile = null;
        // String.valueOf turns a null version into "null", so only an empty URL or an empty
        // version makes this return null.
        if (!TextUtils.isEmpty(url)
                && !TextUtils.isEmpty(String.valueOf(version))) {

            runtimeFile = getCacheFile(url, String.valueOf(version));

            if (!runtimeFile.exists()) {
                runtimeFile = download(url, String.valueOf(version));
            }
        }

        return runtimeFile;
    }

    public synchronized String getDirectoryPath() {
        return String.format(IMAGE_DIR_FORMAT, folder);
    }

    /**
     * Matching is by the version part of the file name, as getCacheFile builds it, so only that
     * version's files go: clearing "1" leaves the files of version "12".
     */
    public void clearCache(String prefix) {
        File dir = new File(getDirectoryPath());

        // delete the cached files with this prefix now
        if (dir.exists() && dir.isDirectory()) {
            for (File file : dir.listFiles()) {
                // For example, prefix "v 1" removes files whose names start with v_1_.
                if (file.getName().startsWith(String.valueOf(prefix).replace(" ", "_") + "_")) {
                    file.delete();
                }
            }
        }
    }

    public synchronized boolean isCached(String url, String version) {
        if (!TextUtils.isEmpty(url)
                && !TextUtils.isEmpty(String.valueOf(version))) {

            if (getCacheFile(url, String.valueOf(version)).exists()) {
                return true;
            }
        }

        return false;
    }

    public synchronized File download(String url, String version)
            throws MktoException, IOException {

        File imageFile = getCacheFile(url, version);
        HttpsURLConnection conn = null;

        try {
            // The cast requires an https URL, and the cache file is created only after connect
            // succeeds.
            conn = (HttpsURLConnection) new URL(url).openConnection();
            conn.setReadTimeout(Dorderia.getNetworkTimeout());
            conn.setConnectTimeout(Dorderia.getNetworkTimeout());
            conn.setRequestProperty("User-Agent", "DorderiaSDK 0.8.2");
            conn.setRequestProperty("Accept-Charset", "utf-8");
            conn.setDoInput(true);
            conn.setRequestMethod("GET");
            conn.connect();

            FileOutputStream fos = null;
            InputStream is = null;
            boolean complete = false;
            try {
                imageFile.createNewFile();
                fos = new FileOutputStream(imageFile.getAbsolutePath());
                is = conn.getInputStream();

                byte[] buffer = new byte[1024];
                int n;

                while ((n = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, n);
                }

                fos.flush();
                fos.close();
                // complete becomes true only after the file is fully written and closed, so any
                // earlier failure makes the finally block delete the partial file.
                complete = true;
                is.close();
            } finally {
                try {
                    if (is != null)
                        is.close();
                } catch (IOException e) {
                    // nothing more to do for the input side
                }
                try {
                    if (fos != null)
                        fos.close();
                } finally {
                    if (!complete)
                        imageFile.delete();
                }
            }

            // drop files that do not decode as an image
            if (BitmapFactory.decodeFile(imageFile.getAbsolutePath()) == null) {
                imageFile.delete();
                final String error = "Corrupted Image " + imageFile.getName().replaceAll("_", " ");
                throw new MktoException(error);
            }

            SdkUtils.logWarning("Downloaded latest version: " + imageFile.getName());

        } finally {
            if (conn != null)
                conn.disconnect();
        }
        return imageFile;
    }

    public synchronized File getCacheFile(String url, String version) {

        File cachedir = new File(getDirectoryPath());
        // The directory is created on demand, so even isCached can create it.
        if (!cachedir.exists()) {
            cachedir.mkdir();
        }

        String urlFileName = version.replace(" ", "_");

        // For example, version "2 b" with a URL ending /img/logo.png gives 2_b_logo.png; a URL
        // with no slash keeps its whole text.
        urlFileName += "_" + url.substring(url.lastIndexOf("/") + 1);

        return new File(cachedir, urlFileName);
    }
}
