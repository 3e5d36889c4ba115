/*
 * Shows a bottom sheet of colour collections and reports the tapped collection to a
 * CollectionSelectionListener; the current collection's name is passed to the adapter as
 * selectedName. Callers must open it through showWithCollections. That method stores the
 * collections, listener and name before calling show, because onCreateView and onViewCreated read
 * those fields when building the list. Every dismissal emits true on dismissSubject, whether it
 * comes from the close arrow or follows a selection.
 */
package com.norsazo.views;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.adapters.CollectionAdapter;
import com.norsazo.databinding.BottomSheetBaseBinding;
import com.norsazo.entity.colors.Collection;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.LocalizerUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

public class CollectionBottomSheet extends BottomSheetDialogFragment implements CollectionAdapter.CollectionClickListener {
    /**
     * A PublishSubject only reaches subscribers attached before an emission, so subscribe before
     * the sheet can be dismissed.
     */
    public io.reactivex.subjects.PublishSubject<Boolean> dismissSubject = io.reactivex.subjects.PublishSubject.create();

    public BottomSheetBaseBinding binding;

    public CollectionSelectionListener listener;

    public RecyclerView recyclerView;
    public CollectionAdapter adapter;
    public FragmentManager fragmentManager;
    public List<Collection> collections;
    public String selectedName;

    public void showWithCollections(FragmentManager manager, CollectionSelectionListener listener,
                                    List<Collection> collections, String collectionName) {
        this.collections = collections;
        this.listener = listener;
        this.fragmentManager = manager;
        this.selectedName = collectionName;
        show(fragmentManager, "BottomSheet");
    }

    @Override
    public void onCollectionClicked(Collection collection) {
        // Dismissal is requested before the listener runs, so the listener should not rely on the
        // sheet still being shown.
        dismiss();
        listener.onCollectionSelected(collection);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_bottom_sheet, container, false);
        recyclerView = binding.recyclerView;

        binding.closeArrow.setOnClickListener(v -> dismiss());
        binding.title.setText(LocalizerUtils.getLocalizedString(getContext(), "akzo_letscolour_select_colour_collection"));
        // The shared layout's navigate button has no role in this sheet, so it is hidden.
        binding.navigateButton.setVisibility(View.GONE);

        return binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        dismissSubject.onNext(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // Prepare adapter
        adapter = new CollectionAdapter(this.collections, selectedName, this);
        recyclerView.setAdapter(adapter);
    }

    public interface CollectionSelectionListener {
        void onCollectionSelected(Collection collection);
    }
}
