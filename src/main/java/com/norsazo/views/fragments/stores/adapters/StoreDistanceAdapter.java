/*
 * Binds a list of stores to RecyclerView rows, showing each store's name, address, postcode and
 * city, plus an optional distance from a fixed reference point. Which constructor is used decides
 * whether distances appear: the five-argument form stores coordinates and turns them on, the
 * three-argument form turns them off. Each bind first blanks the row, then fills it according to
 * whether the store has an address, and finally wires the row tap to the shared
 * StoreSelectionListener.
 */
package com.norsazo.views.fragments.stores.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.stores.Store;
import com.norsazo.uk.dulux.R;
import com.norsazo.views.fragments.stores.interfaces.StoreSelectionListener;
import com.norsazo.views.fragments.stores.utils.GeoUtils;

import java.util.List;

/**
 * Rows are inflated from place_item and held by PlaceViewHolder, whose static getters every bind
 * step goes through.
 */
public class StoreDistanceAdapter extends RecyclerView.Adapter<StoreDistanceAdapter.PlaceViewHolder> {
    public List<Store> stores;
    public boolean useMiles;
    public StoreSelectionListener clickListener;
    /**
     * Set only by the constructors; when false, the distance text is left blank even for stores
     * that have an address.
     */
    public boolean showDistance;
    public double latitude;
    public double longitude;

    /**
     * Use this form when the reference position is known; latitude and longitude are the origin
     * for every row's distance.
     */
    public StoreDistanceAdapter(List<Store> mrFinderPlace, StoreSelectionListener clickListener, double latitude,
                                double longitude, boolean useMiles) {
        this.stores = mrFinderPlace;
        this.clickListener = clickListener;
        this.latitude = latitude;
        this.longitude = longitude;
        this.showDistance = true;
        this.useMiles = useMiles;
    }

    /**
     * Without coordinates the latitude and longitude fields stay at 0.0, which is harmless only
     * because showDistance is false.
     */
    public StoreDistanceAdapter(List<Store> mrFinderPlace, StoreSelectionListener clickListener, boolean useMiles) {
        this.stores = mrFinderPlace;
        this.clickListener = clickListener;
        this.showDistance = false;
        this.useMiles = useMiles;
    }


    /**
     * Holders are recycled, so all four texts are blanked before binding to stop a previous
     * store's values from showing through.
     */
    public final void clearViews(PlaceViewHolder holder) {
        PlaceViewHolder.getCompanyName(holder).setText("");
        PlaceViewHolder.getDistrictCity(holder).setText("");
        PlaceViewHolder.getAddress(holder).setText("");
        PlaceViewHolder.getDistance(holder).setText("");
    }

    @Override
    public void onBindViewHolder(PlaceViewHolder holder, int position) {
        Store currentStore = stores.get(position);
        clearViews(holder);
        // A store with an empty address shows only its name; the other views become INVISIBLE
        // rather than GONE, so the row keeps its height.
        if (currentStore.getAddress().isEmpty()) {
            PlaceViewHolder.getCompanyName(holder).setText(currentStore.getCompanyName());
            PlaceViewHolder.getDistrictCity(holder).setVisibility(View.INVISIBLE);
            PlaceViewHolder.getAddress(holder).setVisibility(View.INVISIBLE);
            PlaceViewHolder.getDistance(holder).setVisibility(View.INVISIBLE);
        } else {
            // Visibility must be restored here because a recycled holder may have been hidden by
            // the empty-address branch for an earlier store.
            PlaceViewHolder.getDistrictCity(holder).setVisibility(View.VISIBLE);
            PlaceViewHolder.getAddress(holder).setVisibility(View.VISIBLE);
            PlaceViewHolder.getDistance(holder).setVisibility(View.VISIBLE);
            PlaceViewHolder.getCompanyName(holder).setText(currentStore.getCompanyName());
            PlaceViewHolder.getAddress(holder).setText(currentStore.getAddress());
            // Builds the second line as postcode, one space, then city.
            PlaceViewHolder.getDistrictCity(holder).setText(currentStore.getZipcode() + " " + currentStore.getCity());
            if (this.showDistance) {
                // The unit code passed to GeoUtils follows useMiles, "M" for miles and "K" for
                // kilometres, and the suffix below uses the same flag so number and label agree.
                double distanceValue = GeoUtils.distance(latitude, longitude, currentStore.getLatitude(),
                        currentStore.getLongitude(), useMiles ? "M" : "K");
                // The number is written unformatted via String.valueOf, so the row shows however
                // many decimals the computed double has, followed by " mi" or " km".
                PlaceViewHolder.getDistance(holder).setText(String.valueOf(distanceValue));
                PlaceViewHolder.getDistance(holder).append(useMiles ? " mi" : " km");
            }
        }
        // Rebound on every call so a reused holder's click reports the store now at this position,
        // not the one it first showed.
        holder.bind(currentStore, clickListener);
    }

    @Override
    public int getItemCount() {
        return stores.size();
    }

    @Override
    public PlaceViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflatedView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.place_item, viewGroup, false);
        return new PlaceViewHolder(inflatedView);
    }

    static class PlaceViewHolder extends RecyclerView.ViewHolder {

        public TextView companyName;
        public TextView districtCity;
        public TextView address;
        public TextView distance;

        public PlaceViewHolder(View itemView) {
            super(itemView);
            districtCity = itemView.findViewById(R.id.tvDistrictCity);
            companyName = itemView.findViewById(R.id.tvCompanyName);
            address = itemView.findViewById(R.id.tvAddress);
            distance = itemView.findViewById(R.id.tvDistance);
        }

        public void bind(final Store store, final StoreSelectionListener listener) {
            itemView.setOnClickListener(v -> listener.onStoreSelected(store));
        }

        public static TextView getCompanyName(PlaceViewHolder holder) {
            return holder.companyName;
        }

        public static TextView getDistrictCity(PlaceViewHolder holder) {
            return holder.districtCity;
        }

        public static TextView getAddress(PlaceViewHolder holder) {
            return holder.address;
        }

        public static TextView getDistance(PlaceViewHolder holder) {
            return holder.distance;
        }
    }
}
