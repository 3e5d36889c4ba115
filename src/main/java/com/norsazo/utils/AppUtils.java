/*
 * Static helpers for screens: showing a how-to video dialog, finding the language, reading asset
 * properties, opening URLs, and showing or hiding the soft keyboard. showHowToVideo links
 * VideoViewModel, markVideoPlayed and DialogManager. It records in preferences that a screen's
 * video has played, and it registers the dialog so that DialogManager.dismissAll can close it.
 */
package com.norsazo.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.framework.base.YouTubeVideoFragment;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.viewmodels.fragmentviewmodel.VideoViewModel;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Locale;
import java.util.Properties;

/*
 * Activity related methods to be used across app.
 */

public class AppUtils {

    public static final String TAG = "com.norsazo.utils.i";

    /**
     * The returned Disposable is the subscription; disposing it stops later emissions from being
     * handled.
     */
    public static Disposable showHowToVideo(final VideoViewModel videoVM, final FragmentManager fragmentManager, final String screenName,
                                   final Context context, final SharedPreferenceManager preferenceManager, final boolean shouldCloseCurrentScreen) {
        return videoVM.getVideoGuideById2(screenName).subscribe(videos -> {
            Logger.logInfo(TAG, "Video" + videos);
            // Nothing is shown, and the video is not marked as played, when the list is null or
            // empty or when there is no network.
            if(!isNullOrEmpty(videos) && ARUtils.isNetworkAvailable(context)){
                markVideoPlayed(preferenceManager,screenName);
                // Only the first video's code is used, even if the list holds more.
                DialogFragment youTubeVideoFragment =YouTubeVideoFragment.newInstance(videos.get(0).getCode(),shouldCloseCurrentScreen);
                youTubeVideoFragment.show(fragmentManager,YouTubeVideoFragment.class.getName());
                // Registering the fragment lets DialogManager dismiss it together with other open
                // dialogs.
                DialogManager.getInstance().addFragment(youTubeVideoFragment);
            }else{
                Logger.logWarning(TAG,"Video Not Available..Or Network Not Available...");
            }
        });
    }

    /**
     * The supported list holds only "en", and language starts as that entry, so the result is
     * always "en". A device locale of "fr" finds no match and also yields "en".
     */
    public static String getDefaultLanguage() {
        String lang = Locale.getDefault().getLanguage();
        String supportedLanguages = "en";
        String[] auctionTypeArray = supportedLanguages.split(",");
        String language = auctionTypeArray[0];
        for (String supportedLanguage : auctionTypeArray) {
            if (lang.equalsIgnoreCase(supportedLanguage)) {
                language = supportedLanguage;
            }
        }
        return language;
    }

    public static String readAssetProperty(String filename,String propertyName,Context context) throws IOException {
        Properties properties = new Properties();
        // try-with-resources closes the asset stream even when load fails. An IOException for a
        // missing file passes to the caller.
        try (InputStream stream = context.getAssets().open(filename)) {
            properties.load(stream);
        }
        // Returns null when the file has no such property.
        return properties.getProperty(propertyName);
    }

    public static void openUrl(Context context,String url) {
        try {
            AnalyticsEvents.logOutboundLink(url);
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start the viewer.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);

        } catch (Exception e) {
            //Do nothing..
        }
    }

    public static void showKeyboard(View view) {
        if ( view != null ) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInputFromWindow flips the keyboard's state, so it hides a keyboard that is
            // already showing.
            imm.toggleSoftInputFromWindow(view.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
        }
    }

    public static void markVideoPlayed(SharedPreferenceManager preferenceManager,String screenName) {
        String preference = null;
        // Maps the four known screen names to preference keys; "myideas", for example, sets
        // "howToVideoPlayedMyIdea" to true.
        if(screenName.equals("colorpicker")){
            preference = "howToVideoPlayedColorPicker";
        }else if(screenName.equals("myideas")){
            preference = "howToVideoPlayedMyIdea";
        }else if(screenName.equals("colorfinder")){
            preference = "howToVideoPlayedColor";
        }else if(screenName.equals("visualizer")){
            preference = "howToVideoPlayerVisualizer";
        }else{
            // Unknown screen names write nothing.
            return;
        }
        preferenceManager.setBoolean(preference, true);
    }

    public static boolean isNullOrEmpty(Collection<?> c){
        return (c == null || c.isEmpty());
    }

    public static void hideKeyboard(View view) {
        if ( view != null ) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // A null view is ignored, and otherwise the keyboard is hidden for the view's window.
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }
}
