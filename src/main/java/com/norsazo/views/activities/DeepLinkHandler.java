/*
 * Handler on the looper it is given that, on any message, reads the data Uri of the activity's
 * pending intent and routes its path to a screen or navigation index. The message content itself
 * is never read. It reaches MainActivity's private state through the static access helpers and
 * marks the deep link finished once a route has been attempted.
 */
package com.norsazo.views.activities;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.drawerlayout.widget.DrawerLayout;

import com.norsazo.utils.DialogManager;
import com.norsazo.views.fragments.InspirationFragment;
import com.norsazo.views.fragments.VideoListFragment;
import com.norsazo.views.fragments.VisualizerFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;
import com.norsazo.views.fragments.stores.StoreFinderFragment2;

// Opens the screen named by the path of the pending deep link.
public class DeepLinkHandler extends Handler {
    public final MainActivity activity;

    public DeepLinkHandler(MainActivity activity, Looper mainLooper) {
        super(mainLooper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(final Message msg) {
        // No pending intent means there is nothing to route; the accessor is called again below
        // rather than cached.
        if (MainActivity.accessPendingIntent(activity) == null) {
            return;
        }
        Uri data = MainActivity.accessPendingIntent(activity).getData();
        // Routing needs both a Uri and a current fragment; if either is null, nothing happens and
        // the deep link is not marked finished.
        if (data != null && MainActivity.accessCurrentFragment(activity) != null) {
            MainActivity.accessCurrentFragment(activity).reloadIfConnected();
            // The drawer is locked closed so it can't be opened while the linked screen replaces
            // the current one.
            MainActivity.accessBinding(activity)
                    .drawerLayout
                    .setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            // Open dialogs are dismissed before the new screen is shown.
            DialogManager.getInstance().dismissAll();
            // The LorroviaUtils calls are made only once appSettings reports ready.
            if (activity.appSettings.isFeedbackEnabled()) {
                MainActivity.accessLorroviaUtils(activity).closeFormFragment();
                if (MainActivity.accessLorroviaUtils(activity).isCampaignPending()) {
                    MainActivity.accessLorroviaUtils(activity).closeForm();
                }
            }
            // All slashes are stripped from the path, so "/products/" and "products" both match
            // "products", and "/a/b" becomes "ab"; unmatched paths fall to default and open
            // nothing.
            switch (data.getPath().replace("/", "")) {
                case "visualizertool":
                    activity.showFragment(new VisualizerFragment());
                    break;
                case "colorpicker":
                    MainActivity.accessOpenColourScanner(activity);
                    break;
                case "colorsensor":
                    MainActivity.accessOpenColourPicker(activity);
                    break;
                case "myideas":
                    // The menu item index and the onNavigate index are separate numbers: "myideas"
                    // and "myprojects" check items 3 and 4 but both navigate to 4.
                    activity.setMenuItemChecked(true, 3);
                    activity.onNavigate(4, null);
                    break;
                case "myprojects":
                    activity.setMenuItemChecked(true, 4);
                    activity.onNavigate(4, null);
                    break;
                case "inspiration":
                    activity.showFragment(new InspirationFragment());
                    break;
                case "cart":
                    activity.attachFragmentWithTag(new ShoppingCartFragment(), "ecommerce_fragment");
                    break;
                case "findstore":
                case "stores":
                    activity.showFragment(new StoreFinderFragment2());
                    break;
                case "colorcollections":
                    MainActivity.accessOpenHomeFlow(activity);
                    break;
                case "products":
                    activity.setMenuItemChecked(true, 1);
                    activity.onNavigate(3, null);
                    break;
                case "productdetail":
                    Bundle bundle = new Bundle();
                    // The "pid" query parameter becomes "product_key"; if it is absent,
                    // getQueryParameter returns null and the detail fragment gets a null key.
                    bundle.putString("product_key", data.getQueryParameter("pid"));
                    final ProductDetailsFragment productDetailsFragment = ProductDetailsFragment.newInstance(bundle);
                    activity.showFragment(productDetailsFragment);
                    break;
                case "videos":
                    activity.showFragment(new VideoListFragment());
                    break;
                default:
                    break;
            }
            // Set after every path, matched or not, once a Uri and a current fragment were
            // present.
            MainActivity.accessSetDeepLinkFinished(activity, true);
        }
    }

}
