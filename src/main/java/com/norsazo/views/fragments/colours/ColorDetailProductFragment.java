/*
 * Products tab of the colour detail page, showing a buy-tester row and a product-finder button
 * beside a swatch in the colour. The colour and optional idea id and name arrive as fragment
 * arguments and are read in onCreate. onActivityCreated then asks TesterProductsViewModel for the
 * colour's tester products, and the buy-tester row is shown only when exactly one comes back. The
 * two click listeners read the colour, product and idea through the static accessors at the end.
 */
package com.norsazo.views.fragments.colours;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.norsazo.databinding.ButtonPanelBaseBinding;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.ColorUtils;
import com.norsazo.utils.LocalizerUtils;
import com.norsazo.viewmodels.fragmentviewmodel.TesterProductsViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ColorDetailProductFragment extends Fragment {

    public Color color;
    public ButtonPanelBaseBinding binding;
    public Products product;
    public CompositeDisposable disposables = new CompositeDisposable();
    public TesterProductsViewModel testerProductsViewModel;
    public int ideaId;
    public String ideaName;

    /**
     * The colour travels in arguments so it survives re-creation; with no idea entries, onCreate
     * reads ideaId as 0.
     */
    public static ColorDetailProductFragment newInstance(Color color) {
        ColorDetailProductFragment fragment = new ColorDetailProductFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("color_model", color);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ColorDetailProductFragment newInstanceWithIdea(Color color, int ideaId, String ideaName) {
        ColorDetailProductFragment fragment = new ColorDetailProductFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("color_model", color);
        bundle.putInt("idea_id", ideaId);
        bundle.putString("idea_name", ideaName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        testerProductsViewModel = ViewModelProviders.of(this).get(TesterProductsViewModel.class);
        loadProduct();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_color_detail_page_product_tab, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.titleText.setText(LocalizerUtils.getLocalizedString(getContext(), "key_colour_buyTester"));
        binding.subtitleText.setText(LocalizerUtils.getLocalizedString(getContext(), "key_colour_buyTesterColour"));

        // A null normalised value skips tinting and leaves the swatch's default background.
        String color = ColorUtils.normalizeHexColor(this.color.getRgb());
        if (color != null) {
            binding.firstImage.setBackgroundColor(android.graphics.Color.parseColor(color));
        }

        // An unavailable colour only dims the finder button. The button stays clickable, and
        // ProductFinderClickListener ignores the tap after reporting it.
        if (!this.color.getProductAvailable()) {
            binding.actionButton.setAlpha(0.5f);
        }
        binding.actionButton.setOnClickListener(new ProductFinderClickListener(this));
        binding.containerLayout.setOnClickListener(new BuyTesterClickListener(this));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing idea entries give ideaId 0 and ideaName null.
        if (getArguments() != null) {
            color = getArguments().getParcelable("color_model");
            ideaId = getArguments().getInt("idea_id");
            ideaName = getArguments().getString("idea_name");
        }
    }

    public final void loadProduct() {
        Disposable disposable = testerProductsViewModel.loadTesterProducts(color.getUid())
                .doOnNext(products -> {
                    // Exactly one tester product sets product and shows the divider and buy-tester
                    // row. Zero products, several or a null list hide them and leave product
                    // unchanged; errors are printed and then swallowed by the empty consumer.
                    if (products != null && products.size() == 1) {
                        product = products.get(0);
                        binding.divider.setVisibility(View.VISIBLE);
                        binding.containerLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.divider.setVisibility(View.GONE);
                        binding.containerLayout.setVisibility(View.GONE);
                    }
                }).doOnError(throwable -> throwable.printStackTrace()).subscribe(products -> { }, throwable -> { });
        disposables.add(disposable);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onActivityCreated already started the first load, so this reloads only after onStop has
        // emptied the container, that is, when the fragment starts again. The view-model check
        // skips any start before onActivityCreated.
        if (testerProductsViewModel != null && disposables.size() == 0) {
            loadProduct();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (disposables != null) {
            disposables.clear();
        }
    }

    /**
     * Static accessors through which BuyTesterClickListener and ProductFinderClickListener read
     * this fragment's state.
     */
    public static Color getColor(ColorDetailProductFragment fragment) {
        return fragment.color;
    }
    public static Products getProduct(ColorDetailProductFragment fragment) {
        return fragment.product;
    }

    public static int getIdeaId(ColorDetailProductFragment fragment) {
        return fragment.ideaId;
    }

    public static String getIdeaName(ColorDetailProductFragment fragment) {
        return fragment.ideaName;
    }
}
