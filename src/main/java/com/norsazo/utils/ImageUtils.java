/*
 * Turns image files into drawables through a shared LRU bitmap cache keyed by path, saves bitmaps
 * as PNG files and converts dp to pixels. loadBitmapDrawable reads from a file path.
 * loadMarketDrawable first turns "/" into "-", then reads from the market data folder or, failing
 * that, from the bundled "default" assets. Both methods share the same cache, and a cache hit
 * skips the file checks and reads.
 */
package com.norsazo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.collection.LruCache;

import com.norsazo.datamigrators.DataMigrator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class ImageUtils
{
    public static int dpToPx(Context context, float dp)
    {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds a positive result to the nearest pixel: 3 dp at
        // density 1.5 gives 4.5 + 0.5 = 5, where truncation would give 4.
        return (int) (dp * density + 0.5f);
    }

    public static Drawable loadBitmapDrawable(Context context, String imagePath)
    {
        BitmapDrawable drawable   = null;
        Bitmap         bitmap     = null;

        try
        {

            // A cached bitmap is returned even if the file has since been deleted.
            bitmap = BitmapCache.getInstance().get(imagePath);

            if (bitmap == null)
            {
                File filePath = new File(imagePath);
                if (!filePath.exists()) {
                    Logger.logError("Debug", "File not found:" + imagePath);
                    return null;
                }

                try (FileInputStream in = new FileInputStream(new File(imagePath))) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
                // Bitmaps that fail to decode are not cached, but a BitmapDrawable wrapping the
                // null bitmap is still returned.
                if (bitmap != null) {
                    BitmapCache.getInstance().put(imagePath, bitmap);
                }
            }

            drawable = new BitmapDrawable(context.getResources(), bitmap);
        }
        catch (Exception e)
        {
            // Any exception is printed, and the method returns null.
            e.printStackTrace();
        }
        return drawable;
    }

    public static String  saveBitmapToFiles(Context context, Bitmap bitmap, String fileName)
    {
        return saveBitmapToFile(bitmap, new File(context.getFilesDir(), fileName));
    }

    public static String saveBitmapToFile(Bitmap bmp, File file)
    {
        // Returns the absolute path on success and an empty string when writing fails. PNG is
        // lossless, so the quality value 100 does not change the output.
        String  result = "";
        try
        {
            FileOutputStream   out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            result = file.getAbsolutePath();
        }
        catch (IOException e)
        {
            Logger.logError("IMAGE UTILS", e.getMessage());
        }

        return result;
    }

    static class BitmapCache extends LruCache<String, Bitmap>
    {
        public static BitmapCache instance;

        public BitmapCache(int cacheSize)
        {
            super(cacheSize);
        }

        public static BitmapCache getInstance()
        {
            if (instance == null)
            {
                // The cache uses one eighth of the maximum heap, counted in kilobytes: a 256 MB
                // heap gives 262144 KB and a cache of 32768 KB.
                int maxMemorySizeInKiloBytes = (int) (Runtime.getRuntime().maxMemory() / 1024);
                System.out.println("LRU cache memory size = " + maxMemorySizeInKiloBytes);
                int cacheSizeInKiloBytes = maxMemorySizeInKiloBytes / 8;
                instance = new BitmapCache(cacheSizeInKiloBytes);
            }
            return instance;
        }

        @Override
        protected int sizeOf(String key, Bitmap value)
        {
            // Sizes are counted in kilobytes so they match the cache capacity. Integer division
            // counts a bitmap under 1 KB as 0.
            return value.getByteCount() / 1024;
        }
    }

    public static Drawable loadMarketDrawable(Context context, String fullImagePath){

        // Null or empty paths and a null context return null before any lookup.
        if (fullImagePath == null || fullImagePath.equals("") || context == null) {
            return null;
        }

        BitmapDrawable drawable = null;
        Bitmap bitmap = null;

        //File names use - instead of /
       fullImagePath = fullImagePath.replace("/", "-");

        try {

            bitmap = BitmapCache.getInstance().get(fullImagePath);
            if(bitmap == null){
                InputStream is = null;

                // A market data file takes priority: the bundled default is used only when no
                // market data file has that name.
                if(isDefaultAsset(context, fullImagePath) && !isMarketDataFile(context, fullImagePath)){
                    //In default assets and not in MarketData!
                    is = openDefaultAsset(context, fullImagePath);
                } else if(isMarketDataFile(context, fullImagePath)){
                    //In MarketData!
                    is = openMarketDataStream(context, fullImagePath);
                } else{
                    Logger.logError("Debug","File not found:" + fullImagePath);
                    return null;
                }

                try {
                    bitmap = BitmapFactory.decodeStream(is);
                } finally {
                    // The stream is closed even if decoding throws.
                    is.close();
                }
                if(bitmap!=null){
                    BitmapCache.getInstance().put(fullImagePath,bitmap);
                }

            }
            drawable = new BitmapDrawable(context.getResources(), bitmap);
        } catch (Exception e) {
        }
        return drawable;
    }

    public static InputStream openDefaultAsset(Context context, String fullImagePath) throws IOException {
        // Bundled images live under the "default/" asset folder, using the flattened file name.
        String path = "default/"+fullImagePath;
        return context.getAssets().open(path);
    }

    public static InputStream openMarketDataStream(Context context, String fullImagePath) throws FileNotFoundException {
        // The same market data folder as isMarketDataFile, the one the data files are copied to.
        InputStream is = new FileInputStream(new File(DataMigrator.getMarketDataFolder(context), fullImagePath));
        return is;
    }

    public static boolean isDefaultAsset(Context context, String fullImagePath) throws IOException {
        // Lists the "default" asset folder on every call and needs an exact name match.
        return Arrays.asList(context.getResources().getAssets().list("default")).contains(fullImagePath);
    }

    public static boolean isMarketDataFile(Context context, String fullImagePath){
        // Checks the disk each time, so files added to the market data folder are found without a
        // restart.
        File file = new File(DataMigrator.getMarketDataFolder(context), fullImagePath);
        return file.exists();
    }
}
