/*
 * Lists colour collections as plain text rows. It reuses MyIdeaAdapter's IdeaViewHolder and
 * SheetRows, so these rows look the same as the ideas sheet. Bold marks the row whose collection
 * id equals selectedId, and each row's click reports the collection it was last bound to.
 */
package com.norsazo.adapters;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.colors.Collection;

import java.util.List;

/**
 * The colour collections offered by CollectionBottomSheet, one row each. The collection whose id
 * is the selected one is shown in bold; tapping a row hands that collection to the listener.
 */
public class CollectionAdapter extends RecyclerView.Adapter<MyIdeaAdapter.IdeaViewHolder> {
    public final List<Collection> collections;
    public final String selectedId;
    public final CollectionClickListener listener;

    public interface CollectionClickListener {
        void onCollectionClicked(Collection collection);
    }

    public CollectionAdapter(List<Collection> collections, String selectedId, CollectionClickListener listener) {
        this.collections = collections;
        this.selectedId = selectedId;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyIdeaAdapter.IdeaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are built in code and not inflated, so there is no row layout resource.
        return new MyIdeaAdapter.IdeaViewHolder(MyIdeaAdapter.SheetRows.create(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull MyIdeaAdapter.IdeaViewHolder holder, int position) {
        Collection collection = collections.get(position);
        TextView row = holder.name;
        row.setText(collection.getName());
        // NORMAL is set explicitly because a recycled row may still be bold from an earlier
        // binding. A collection with a null id is never bold, even when selectedId is null.
        row.setTypeface(null, collection.getCollectionId() != null && collection.getCollectionId().equals(selectedId) ? Typeface.BOLD : Typeface.NORMAL);
        // The listener is set again on every bind so a recycled row reports its current
        // collection.
        row.setOnClickListener(v -> listener.onCollectionClicked(collection));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return collections == null ? 0 : collections.size();
    }
}
