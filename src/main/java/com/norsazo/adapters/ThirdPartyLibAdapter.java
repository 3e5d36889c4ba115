/*
 * Lists library names as plain text rows and turns row taps into a stream of positions.
 * onBindViewHolder sets each row's name and a click listener that pushes that row's position into
 * clickSubject, which getClicks exposes to callers.
 */
package com.norsazo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.uk.dulux.R;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class ThirdPartyLibAdapter extends RecyclerView.Adapter<ThirdPartyLibAdapter
        .ThirdPartyLibViewHolder> {

    /**
     * Stored as given, not copied, so changes to the caller's list show after a notify.
     */
    public List<String> libraryNames;
    /**
     * A PublishSubject delivers each position only to observers that are subscribed at the time of
     * the tap.
     */
    public final PublishSubject<Integer> clickSubject = PublishSubject.create();

    public ThirdPartyLibAdapter(List<String> news) {
        this.libraryNames = news;
    }

    @Override
    public ThirdPartyLibViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_third_party_lib, parent, false);
        return new ThirdPartyLibViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ThirdPartyLibViewHolder holder, int position) {
        holder.bind(libraryNames.get(position));
        // position is captured at bind time, so a tap sends the position the row was last bound
        // at.
        holder.itemView.setOnClickListener(v -> clickSubject.onNext(position));
    }

    public Observable<Integer> getClicks() {
        return clickSubject;
    }

    @Override
    public int getItemCount() {
        return libraryNames.size();
    }

    static class ThirdPartyLibViewHolder extends RecyclerView.ViewHolder {
        public TextView nameTextView;

        public ThirdPartyLibViewHolder(View itemView) {
            super(itemView);
            nameTextView = (TextView) itemView.findViewById(R.id.name_text_view);
        }

        public void bind(String libraryName) {
            nameTextView.setText(libraryName);
        }
    }
}
