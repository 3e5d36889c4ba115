/*
 * Shows a bottom sheet of saved ideas, plus a button for creating a new idea, driven by a
 * MyIdeaSelectionListener. The sheet must be opened through showWithMyIdeas. That method stores
 * the ideas, listener and manager, which onCreateView and onViewCreated later read. The caller's
 * listener goes straight to MyIdeaAdapter. Each dismissal emits true on dismissSubject, which
 * getDismissObservable exposes.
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

import com.norsazo.adapters.MyIdeaAdapter;
import com.norsazo.databinding.BottomSheetBaseBinding;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.uk.dulux.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.reactivex.Observable;

import java.util.List;

public class MyIdeaBottomSheet extends BottomSheetDialogFragment {
    public io.reactivex.subjects.PublishSubject<Boolean> dismissSubject = io.reactivex.subjects.PublishSubject.create();

    public BottomSheetBaseBinding binding;

    public MyIdeaSelectionListener listener;

    public RecyclerView recyclerView;
    public MyIdeaAdapter adapter;
    public FragmentManager fragmentManager;
    public List<MyIdeaName> myIdeas;

    public void showWithMyIdeas(FragmentManager manager, MyIdeaSelectionListener listener,
                                List<MyIdeaName> myIdeas) {
        this.myIdeas = myIdeas;
        this.listener = listener;
        this.fragmentManager = manager;
        show(fragmentManager, "BottomSheet");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_bottom_sheet, container, false);
        recyclerView = binding.recyclerView;

        binding.closeArrow.setOnClickListener(v -> dismiss());
        // The button closes the sheet first and then calls onCreateNewIdeaClicked. The listener
        // must be set by then, or this throws NullPointerException.
        binding.navigateButton.setOnClickListener(v -> {
            dismiss();
            listener.onCreateNewIdeaClicked();
        });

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
        adapter = new MyIdeaAdapter(this.myIdeas, listener);
        recyclerView.setAdapter(adapter);
    }

    public Observable<Boolean> getDismissObservable() {
        // The subject is returned typed as Observable, so callers get a subscribe-only API without
        // the subject's emitting methods.
        return dismissSubject;
    }

    public interface MyIdeaSelectionListener {
        void onBottomSheetClicked(MyIdeaName myIdea);

        void onCreateNewIdeaClicked();

    }
}
