/*
 * Lists idea names as text rows, each one built in code by SheetRows. CollectionAdapter uses the
 * same rows and the same holder. A tap passes the bound MyIdeaName to the bottom sheet's selection
 * listener.
 */
package com.norsazo.adapters;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.utils.ImageUtils;
import com.norsazo.views.MyIdeaBottomSheet;

import java.util.List;

/**
 * The ideas offered by MyIdeaBottomSheet, one row each; tapping a row hands that idea to the
 * sheet's listener.
 */
public class MyIdeaAdapter extends RecyclerView.Adapter<MyIdeaAdapter.IdeaViewHolder> {
    public final List<MyIdeaName> myIdeas;
    public final MyIdeaBottomSheet.MyIdeaSelectionListener listener;

    public MyIdeaAdapter(List<MyIdeaName> myIdeas, MyIdeaBottomSheet.MyIdeaSelectionListener listener) {
        this.myIdeas = myIdeas;
        this.listener = listener;
    }

    @NonNull
    @Override
    public IdeaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IdeaViewHolder(SheetRows.create(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull IdeaViewHolder holder, int position) {
        MyIdeaName idea = myIdeas.get(position);
        holder.name.setText(idea.getIdeaName());
        // The listener is set on every bind, so a recycled row reports the idea it now shows.
        holder.name.setOnClickListener(v -> listener.onBottomSheetClicked(idea));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return myIdeas == null ? 0 : myIdeas.size();
    }

    public static class IdeaViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public IdeaViewHolder(TextView itemView) {
            super(itemView);
            // The whole row is the TextView, so name and itemView are the same view.
            name = itemView;
        }
    }

    /** Rows of the bottom sheets' lists: a full-width line of text. */
    static class SheetRows {
        static TextView create(ViewGroup parent) {
            TextView row = new TextView(parent.getContext());
            // 16 dp of padding on every side is converted to pixels for the current density.
            int padding = ImageUtils.dpToPx(parent.getContext(), 16);
            row.setPadding(padding, padding, padding, padding);
            // Using sp units means the text follows the user's font-size setting.
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // Each row fills the list's width and is only as tall as its padded text.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return row;
        }
    }
}
