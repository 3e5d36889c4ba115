/*
 * Fills horizontally scrolling store cards with name, address, postcode and city, and opening
 * hours, plus four action buttons: directions, call, email and website. Each bind sets the texts,
 * enables or dims each button according to whether the store has the matching contact data, and
 * attaches click handlers that launch an external Intent through the stored Context. The
 * directions, call, email and website taps also report the store to AnalyticsTracker through
 * trackStoreView, and directions additionally logs an AnalyticsEvents entry. The Context must be
 * an Activity, because card width is computed from its window when views are created.
 */
package com.norsazo.views.fragments.stores.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.entity.stores.Store;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.utils.LocalizerUtils;

import java.util.List;

public class StoreListAdapter extends RecyclerView.Adapter<StoreListAdapter.StoreViewHolder> {

    public List<Store> stores;
    public Context context;
    public boolean showDistance = true;
    public double latitude;
    public double longitude;
    /**
     * Starts at 1080 but is overwritten with the real display width each time a view holder is
     * created.
     */
    public int screenWidth = 1080;

    public StoreListAdapter(List<Store> mrFinderPlace, Context context, double latitude,
                            double longitude) {
        this.stores = mrFinderPlace;
        this.context = context;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public StoreListAdapter(List<Store> mrFinderPlace, Context context, boolean showDistance) {
        this.stores = mrFinderPlace;
        this.context = context;
        this.showDistance = showDistance;
    }

    /**
     * Each button is enabled at full opacity when its data is present and non-empty, otherwise
     * disabled at half opacity. Call counts as available if either the phone or the mobile number
     * is set.
     */
    public final void updateButtonStates(int position, StoreViewHolder holder) {
        if (stores.get(position).getEmailAddress() != null && !stores.get(position).getEmailAddress().isEmpty()) {
            StoreViewHolder.getEmailButton(holder).setEnabled(true);
            StoreViewHolder.getEmailButton(holder).setAlpha(1.0f);
        } else {
            StoreViewHolder.getEmailButton(holder).setEnabled(false);
            StoreViewHolder.getEmailButton(holder).setAlpha(0.5f);
        }
        if ((stores.get(position).getPhone() != null && !stores.get(position).getPhone().isEmpty()) ||
            (stores.get(position).getMobile() != null && !stores.get(position).getMobile().isEmpty())) {
            StoreViewHolder.getCallButton(holder).setEnabled(true);
            StoreViewHolder.getCallButton(holder).setAlpha(1.0f);
        } else {
            StoreViewHolder.getCallButton(holder).setEnabled(false);
            StoreViewHolder.getCallButton(holder).setAlpha(0.5f);
        }
        if (stores.get(position).getWebsiteUrl() != null && !stores.get(position).getWebsiteUrl().isEmpty()) {
            StoreViewHolder.getWebsiteButton(holder).setEnabled(true);
            StoreViewHolder.getWebsiteButton(holder).setAlpha(1.0f);
        } else {
            StoreViewHolder.getWebsiteButton(holder).setEnabled(false);
            StoreViewHolder.getWebsiteButton(holder).setAlpha(0.5f);
        }
    }

    /**
     * Sends the store name, its id and an address string of the form "address , postcode , city"
     * to the analytics tracker.
     */
    public final void trackStoreView(final Store store) {
        // Called before trackFindLocation so the tracker instance for this context exists first;
        // its return value is not needed.
        AnalyticsTracker.getInstance(context);
        AnalyticsTracker.trackFindLocation(context, store.getCompanyName(), store.getStoreId(),
            store.getAddress() + " , " + store.getZipcode() + " , " + store.getCity());
    }

    @Override
    public void onBindViewHolder(final StoreViewHolder holder, final int position) {
        // Forced visible on every bind so a recycled card always shows the hours line, even when
        // the resulting text is empty.
        StoreViewHolder.getOpenHours(holder).setVisibility(View.VISIBLE);
        StoreViewHolder.getName(holder).setText(stores.get(position).getCompanyName());
        StoreViewHolder.getAddress2(holder).setText(stores.get(position).getAddress());
        StoreViewHolder.getInfo(holder).setText(stores.get(position)
            .getZipcode() + " " + stores.get(position).getCity());
        final List<String> hours = stores.get(position).getHours();
        String openHoursString = "";
        // Hours are read only when the list has at least two entries; a list with one entry leaves
        // the line blank. Entries that are empty or equal the string "null" are skipped. For
        // example, ["9-5", "10-4"] gives "9-5 | 10-4", while an empty first entry with "10-4"
        // second gives " | 10-4".
        if (hours != null && hours.size() > 1) {
            if (!TextUtils.isEmpty(hours.get(0)) && !TextUtils.equals(hours.get(0), "null")) {
                openHoursString = hours.get(0);
            }
            if (!TextUtils.isEmpty(hours.get(1)) && !TextUtils.equals(hours.get(1), "null")) {
                openHoursString += " | " + hours.get(1);
            }
        }

        StoreViewHolder.getOpenHours(holder).setText(openHoursString);
        // Button states are refreshed on every bind because holders are reused across stores that
        // have different contact data.
        updateButtonStates(position, holder);


        StoreViewHolder.getDirectionButton(holder).setOnClickListener(view -> {
            Store store = stores.get(position);
            AnalyticsEvents.logStoreLocation(store.getCompanyName(), store.getCity());
            trackStoreView(store);
            // Directions open a maps URL whose destination is the store's latitude and longitude
            // joined by a comma; the ACTION_VIEW Intent lets the system choose the handler.
            String uri = "http://maps.google.com/maps?daddr=" +
                    stores.get(position).getLatitude() + "," +
                    stores.get(position).getLongitude();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            context.startActivity(intent);
        });

        StoreViewHolder.getCallButton(holder).setOnClickListener(view -> {
            // The landline number is preferred; the mobile is used only when the phone is null or
            // empty. Either value is trimmed before being put after "tel:".
            final String phoneUri = stores.get(position).getPhone() != null && !stores.get(position).getPhone().isEmpty()
                    ? "tel:" + stores.get(position).getPhone().trim() : "tel:" + stores.get(position).getMobile().trim();
            trackStoreView(stores.get(position));
            // ACTION_DIAL fills in the dialer without placing the call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(phoneUri));
            context.startActivity(intent);
        });
        StoreViewHolder.getEmailButton(holder).setOnClickListener(view -> {
            // The recipient goes in EXTRA_EMAIL as a one-element array and the data is a bare
            // "mailto:" URI. A chooser titled with the localized email-button string lets the user
            // pick the mail app.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{stores.get(position).getEmailAddress()});
            intent.setType("text/plain");
            intent.setData(Uri.parse("mailto:"));
            context.startActivity(Intent.createChooser(intent, LocalizerUtils.getLocalizedString(context, "akzo_storelocator_emailbutton")));
            trackStoreView(stores.get(position));
        });

        StoreViewHolder.getWebsiteButton(holder).setOnClickListener(view -> {
            String url = stores.get(position).getWebsiteUrl();
            if (!url.startsWith("http://") && !url.startsWith("https://"))
                url = "http://" + url;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(intent);
            trackStoreView(stores.get(position));
        });

    }

    @Override
    public int getItemCount() {
        return stores.size();
    }

    @Override
    public StoreViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        // Inflated with the parent but not attached, so the parent's layout params exist and can
        // be resized below.
        View inflatedView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.location_info_item, viewGroup, false);
        ViewGroup.LayoutParams layoutParams = inflatedView.getLayoutParams();
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        // Each card takes 80% of the screen width
        layoutParams.width = (int) (screenWidth * 0.8);
        inflatedView.setLayoutParams(layoutParams);
        return new StoreViewHolder(inflatedView);
    }

    /**
     * Caches the card's eight views by id; the three-letter id suffixes map the name, address,
     * info, hours and the four button views.
     */
    static class StoreViewHolder extends RecyclerView.ViewHolder {

        public TextView openHours;
        public TextView address;
        public TextView info;
        public TextView name;
        public TextView directionButton;
        public TextView callButton;
        public TextView emailButton;
        public TextView websiteButton;

        public StoreViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.nameTV);
            address = itemView.findViewById(R.id.addressTV);
            info = itemView.findViewById(R.id.infoTV);
            openHours = itemView.findViewById(R.id.openHours);
            directionButton = itemView.findViewById(R.id.directionTV);
            callButton = itemView.findViewById(R.id.callTV);
            emailButton = itemView.findViewById(R.id.emailTV);
            websiteButton = itemView.findViewById(R.id.websiteTV);
        }

        public static TextView getOpenHours(StoreViewHolder holder) {
            return holder.openHours;
        }

        public static TextView getName(StoreViewHolder holder) {
            return holder.name;
        }

        public static TextView getAddress2(StoreViewHolder holder) {
            return holder.address;
        }

        public static TextView getInfo(StoreViewHolder holder) {
            return holder.info;
        }

        public static TextView getDirectionButton(StoreViewHolder holder) {
            return holder.directionButton;
        }

        public static TextView getCallButton(StoreViewHolder holder) {
            return holder.callButton;
        }

        public static TextView getEmailButton(StoreViewHolder holder) {
            return holder.emailButton;
        }

        public static TextView getWebsiteButton(StoreViewHolder holder) {
            return holder.websiteButton;
        }
    }
}
