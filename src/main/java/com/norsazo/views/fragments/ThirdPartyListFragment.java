/*
 * Lists third-party libraries from the R.array.libs string resource and, on a tap, swaps in a
 * ThirdPartyDetailFragment for that index. onStart subscribes to the adapter's clicks and onStop
 * clears that subscription, so taps reach showLicenseDetail only while the fragment is started.
 * The detail screen goes into the parent fragment's child container, so this fragment must be
 * hosted inside a parent fragment whose layout has R.id.child_fragment_container.
 */
package com.norsazo.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.ThirdPartyLibAdapter;
import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.databinding.DevelopedByBaseBinding;
import com.norsazo.framework.base.BaseEcommerceFragment;
import com.norsazo.uk.dulux.R;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.List;

public class ThirdPartyListFragment extends BaseEcommerceFragment {

    public DevelopedByBaseBinding binding;
    public CompositeDisposable disposables = new CompositeDisposable();

    public static ThirdPartyListFragment newInstance() {

        return new ThirdPartyListFragment();
    }

    public final List<String> getLicenseLibs() {
        return Arrays.asList(getContext().getResources().getStringArray(R.array.libs));
    }

    /**
     * Show the detail of the selected 3rd party license
     */
    public final void showLicenseDetail(int index) {
        Bundle bundle = new Bundle();
        // ThirdPartyDetailFragment uses this index directly into R.array.licenses, so that array
        // must line up with the entries shown from R.array.libs.
        bundle.putInt("license_index", index);

        FragmentTransaction ft = getParentFragment().getChildFragmentManager().beginTransaction();
        ft.replace(R.id.child_fragment_container, ThirdPartyDetailFragment.newInstance(bundle));
        // Adding to the back stack lets back return from the detail to this list instead of
        // leaving the parent.
        ft.addToBackStack((String) null);
        ft.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_third_party_list, container, false);
        FirebaseTracker.getInstance().trackScreen("About", ThirdPartyListFragment.class);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Relies on onViewCreated having set the adapter, which happens before onStart.
        ThirdPartyLibAdapter adapter = (ThirdPartyLibAdapter) binding.libraryList.getAdapter();
        Disposable disposable = adapter.getClicks().doOnNext(this::showLicenseDetail).subscribe();
        disposables.add(disposable);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (disposables != null) {
            // clear keeps the composite usable, so the next onStart can add a fresh subscription.
            disposables.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs on every view creation, so each recreated view builds a new adapter; onStart
        // subscribes to its clicks.
        setupLicenseList();
    }

    /**
     * Setup adapter for 3rd party license list
     */
    public final void setupLicenseList() {
        ThirdPartyLibAdapter adapter = new ThirdPartyLibAdapter(getLicenseLibs());
        binding.libraryList.setAdapter(adapter);

        // onCreateView inflates a new binding for each view, so the divider is added once per
        // RecyclerView.
        binding.libraryList.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        binding.libraryList.addItemDecoration(itemDecoration);
    }
}
