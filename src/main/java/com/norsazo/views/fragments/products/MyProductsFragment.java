/*
 * Lists the user's saved products, either all of them or only those saved for one colour, grouped
 * into one section per idea name. onCreate reads the arguments, onCreateView inflates the binding,
 * onActivityCreated obtains the view model, and each onStart reloads the list, which onStop
 * cancels. Tapping a product adds a ProductDetailsFragment on top in the parent's container. The
 * add button forwards to a ProjectAddListener that the host supplies through setListener.
 */
package com.norsazo.views.fragments.products;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.norsazo.adapters.ProductListAdapter;
import com.norsazo.databinding.FragmentMyProductBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.base.BaseEcommerceFragment;
import com.norsazo.model.MyProductsCustomObject;
import com.norsazo.uk.dulux.R;
import com.norsazo.viewmodels.fragmentviewmodel.ProductFilterViewModel;
import com.norsazo.views.ProductSectionView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MyProductsFragment extends BaseEcommerceFragment implements ProductListAdapter.OnProductClickListener {

    /**
     * Clicking this view calls listener.onAddClick, so setListener must be called before the user
     * can tap it.
     */
    public View addToProductView;
    /**
     * Switches both the query and the empty-state text to the colour-specific versions, and adds
     * colour keys to the details bundle.
     */
    public boolean fromColorDetail;
    public FragmentMyProductBinding binding;
    public ProductFilterViewModel viewModel;
    public Color color;
    /**
     * Read from "idea_id_key" and left at 0 when absent; only a positive value adds idea keys to
     * the details bundle.
     */
    public int ideaId;
    public String ideaName;
    public boolean fromIdeaPage;
    public ProjectAddListener listener;

    /**
     * Holds the subscriptions of the current load; onStop clears them so results arriving after
     * stop are dropped.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * All state comes from the bundle, which onCreate reads.
     */
    public static MyProductsFragment newInstance(Bundle bundle) {
        MyProductsFragment myProductsFragment = new MyProductsFragment();
        myProductsFragment.setArguments(bundle);
        return myProductsFragment;
    }

    /**
     * The color parameter is only used when fromColorDetail is true; otherwise it is never read,
     * so it may be null.
     */
    @Override
    public void onProductClick(MyProductsCustomObject myProductsProducts, Color color) {

        Bundle bundle = new Bundle();
        bundle.putString("product_key", myProductsProducts.getProductId());
        if (fromColorDetail) {
            bundle.putString("color_key", color.getUid());
            bundle.putString("collectionId", color.getCollectionId());
        }
        // The id is written as "idea_key", a different key from the "idea_id_key" read in
        // onCreate, with the name under "idea_name_key".
        if (ideaId > 0) {
            bundle.putInt("idea_key", ideaId);
            bundle.putString("idea_name_key", ideaName);
        }

        // The transaction goes through the parent fragment's manager, so this fragment must be
        // nested; getParentFragment() returns null otherwise.
        FragmentTransaction fragmentTransaction = this.getParentFragment().getFragmentManager().beginTransaction();
        // add is used rather than replace, so this list stays underneath the details screen.
        fragmentTransaction.add(R.id.child_fragment_container, ProductDetailsFragment.newInstance(bundle), "MyProductListFragmentTag");
        // Adding to the back stack lets the back button pop the details screen and return to this
        // list.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public void setListener(ProjectAddListener listener) {
        this.listener = listener;
    }

    /**
     * Both a null list and an empty list show the empty state.
     */
    public final void showProducts(List<MyProductsCustomObject> myProducts) {
        if (myProducts != null && !myProducts.isEmpty()) {
            populateIdeaGroups(myProducts);
        } else {
            showEmptyState();
        }
    }

    /**
     * Rebuilds the whole list on each load: the old sections are removed and the scroll position
     * is reset to the top.
     */
    public final void populateIdeaGroups(List<MyProductsCustomObject> myProducts) {
        binding.loadingView.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.GONE);
        binding.productsContainer.removeAllViews();
        binding.scrollView.scrollTo(0, 0);
        // Groups the products by idea name, keeping their order
        Map<String, List<MyProductsCustomObject>> ideaProducts = new LinkedHashMap<>();
        // For products with ideas A, B, A the map holds A with the first and third products and B
        // with the second, in first-seen order.
        for (MyProductsCustomObject myProductsView : myProducts) {
            if (ideaProducts.containsKey(myProductsView.getIdeaName())) {
                ideaProducts.get(myProductsView.getIdeaName()).add(myProductsView);
            } else {
                List<MyProductsCustomObject> myProductsCustomObjects = new ArrayList<>();
                myProductsCustomObjects.add(myProductsView);
                ideaProducts.put(myProductsView.getIdeaName(), myProductsCustomObjects);
            }
        }
        // One ProductSectionView per idea name, each getting this fragment as the click listener
        // and the colour context.
        for (Map.Entry<String, List<MyProductsCustomObject>> products : ideaProducts.entrySet()) {
            ProductSectionView productSectionView = new ProductSectionView(getContext(), this, fromColorDetail, color);
            productSectionView.bindSection(products.getKey(), products.getValue());
            binding.productsContainer.addView(productSectionView);
        }
    }

    /**
     * The view model is scoped to this fragment and created before onStart, which needs it in
     * loadProducts.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(ProductFilterViewModel.class);
    }

    /**
     * Reloads on every start, so returning from the details screen refreshes the list.
     */
    @Override
    public void onStart() {
        super.onStart();
        loadProducts();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fromColorDetail = getArguments().getBoolean("isFromColorDetail");
            // color is read only in colour-detail mode and stays null otherwise.
            if (fromColorDetail)
                color = getArguments().getParcelable("color_key");
            fromIdeaPage = getArguments().getBoolean("isFromIdeaPage");
            ideaId = getArguments().getInt("idea_id_key");
            ideaName = getArguments().getString("idea_name_key");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_product, container, false);
        return binding.getRoot();
    }

    /**
     * clear() cancels the subscriptions but keeps the container usable, so the next onStart can
     * add to it again.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addToProductView = view.findViewById(R.id.add_to_my_prod_view);
        // The lambda reads listener at click time, so it must have been set by then.
        addToProductView.setOnClickListener(v -> listener.onAddClick());
    }

    /**
     * Shows the loading state, runs the query chosen by mode and shows either the products or, on
     * error, the empty state.
     */
    public final void loadProducts() {
        showLoading();
        io.reactivex.Maybe<List<MyProductsCustomObject>> myProductsInRoom;

        if (fromColorDetail) {
            myProductsInRoom = viewModel.getMyProductsForColor(color.getUid());
        } else {
            myProductsInRoom = viewModel.getMyProducts();
        }
        // Only success and error are handled; if the Maybe completes with no value, neither
        // callback runs and the views stay as showLoading left them.
        Disposable disposable = myProductsInRoom.subscribe(this::showProducts, throwable -> showEmptyState());
        disposables.add(disposable);
    }

    public final void showEmptyState() {
        binding.loadingView.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
        SimpleTextView simpleTextView = binding.emptyView.findViewById(R.id.no_saved_products_tv);
        // The text id depends on the mode: colour detail gets the colour-specific message.
        simpleTextView.setTextByTextId(fromColorDetail ? "mycolours_noSavedProducts" : "myproducts_noSavedProducts");
    }

    public final void showLoading() {
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.GONE);
    }

    /**
     * Implemented by the host to handle the add-product view's click.
     */
    public interface ProjectAddListener {
        void onAddClick();
    }
}
