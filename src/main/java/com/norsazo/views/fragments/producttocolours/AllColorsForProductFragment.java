/*
 * Shows a product's colour families as a row of tappable hue bars, with a five-column grid of
 * swatches for the chosen family below them. onCreateView must run first, because it creates the
 * binding, the grid layout manager and the swatch adapter that every later step uses.
 * onActivityCreated reads the family list and the starting selections from the arguments, sets the
 * title, starts loading that family's colours through ColorsByIdViewModel and builds the bars.
 * Tapping a bar shrinks the old one, enlarges the new one and reloads the grid. Picking a swatch,
 * when the parent fragment has a target, sends the choice back as an activity result and pops the
 * grandparent's child back stack.
 */
package com.norsazo.views.fragments.producttocolours;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norsazo.adapters.ColorSwatchAdapter;
import com.norsazo.databinding.AllColoursBaseBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.framework.base.BaseEcommerceFragment;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.ColorUtils;
import com.norsazo.utils.ImageUtils;
import com.norsazo.viewmodels.fragmentviewmodel.ColorsByIdViewModel;
import com.norsazo.views.ColorSectionView;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class AllColorsForProductFragment extends BaseEcommerceFragment {

    /**
     * Families passed in under "all_colours_for_product"; a hue bar's position is its index in
     * this list.
     */
    public List<ProductsToColorFamily> productColorFamilies;
    /**
     * One chip per family, in the same order as productColorFamilies, so chip index and family
     * index match.
     */
    public List<ProductsToColorFamily.Chip> chips;
    public AllColoursBaseBinding binding;
    public GridLayoutManager layoutManager;
    public ColorSwatchAdapter colorAdapter;
    /**
     * Hue bar index read from the arguments; it picks the family whose title and colours are shown
     * first.
     */
    public int hueBarIndex = 0;
    public ColorSectionView colorHueBarView;
    /**
     * Child index in binding.hueBarLayout of the bar that is currently enlarged; the tap handler
     * shrinks this bar before enlarging the new one.
     */
    public int selectedHueBarIndex;
    public ColorsByIdViewModel viewModel;
    /**
     * Swatch position to highlight; when a colour uid was passed in, showColours replaces it with
     * that colour's index in the loaded list.
     */
    public int selectedPaletteIndex;
    public String selectedColorUid;
    /**
     * Holds at most the latest colour load, because loadColours clears it before subscribing, so a
     * newer tap cancels a pending older request.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Fixed at the starting hue bar index; showColours highlights the palette selection only while
     * that family is on screen.
     */
    public int currentHueBarIndex = 0;


    public static AllColorsForProductFragment newInstance(Bundle arguments) {
        AllColorsForProductFragment fragment = new AllColorsForProductFragment();
        fragment.setArguments(arguments);
        return fragment;
    }


    /**
     * Inflates one hue bar row, fills it with the chip's colour and wires its tap handler;
     * hueBarPosition is the family index the tap selects.
     */
    public final View createHueBarView(LayoutInflater inflater, Double red, Double green, Double blue, int hueBarPosition, int position) {
        View rowView = inflater.inflate(R.layout.adapter_colour_hue_bar_for_product_to_color, null, true);
        LinearLayout hueBarLayoutView = rowView.findViewById(R.id.view_color_hue_bar_for_product_to_color_ly);
        View hueBarView = rowView.findViewById(R.id.view_color_hue_bar_for_product_to_color);
        hueBarView.setBackgroundColor(ColorUtils.toRgbColor(red, green, blue));
        rowView.setOnClickListener(view -> {
            // Shrink the previously selected hue bar back to its default size
            if (this.selectedHueBarIndex != -1) {
                // Looking the old bar up by child index works because addHueBars adds exactly one
                // view per chip, including hidden placeholders, so child i is family i.
                View selectedHueBar = binding.hueBarLayout.getChildAt(selectedHueBarIndex);
                ViewGroup.LayoutParams selectedHueBarLayoutParams = selectedHueBar.getLayoutParams();
                selectedHueBarLayoutParams.width = ImageUtils.dpToPx(getContext(), getResources().getInteger(R.integer.horizontal_color_hue_bar_default_width));
                selectedHueBarLayoutParams.height = ImageUtils.dpToPx(getContext(), getResources().getInteger(R.integer.horizontal_color_hue_bar_default_height));
                selectedHueBar.setLayoutParams(selectedHueBarLayoutParams);
                selectedHueBar.invalidate();
                binding.hueBarLayout.invalidate();
            }
            // Recorded before enlarging so that the next tap knows which bar to shrink.
            selectedHueBarIndex = hueBarPosition;
            selectHueBar(hueBarPosition, hueBarView, hueBarLayoutView);
            // Passes the tapped position so showColours can compare it with currentHueBarIndex
            // when deciding whether to highlight.
            loadColours(productColorFamilies.get(hueBarPosition).getColours(), hueBarPosition);
            binding.titleView.setText(productColorFamilies.get(hueBarPosition).getName());

        });
        return rowView;
    }

    /**
     * Sets the bar view to the selected width and height, read from integer resources in dp and
     * converted to px, applies the same params to the enclosing row layout, then invalidates so
     * the row redraws.
     */
    public final void selectHueBar(int position, View view, LinearLayout linearLayout) {
        ViewGroup.LayoutParams selectedHueBarLayoutParams = view.getLayoutParams();
        selectedHueBarLayoutParams.width = ImageUtils.dpToPx(getContext(), getResources().getInteger(R.integer.horizontal_color_hue_bar_selected_width));
        selectedHueBarLayoutParams.height = ImageUtils.dpToPx(getContext(), getResources().getInteger(R.integer.horizontal_color_hue_bar_selected_height));
        view.setLayoutParams(selectedHueBarLayoutParams);
        ViewGroup.LayoutParams newHueBarLayoutParams = view.getLayoutParams();
        newHueBarLayoutParams.width = ImageUtils.dpToPx(getContext(), getResources().getInteger(R.integer.horizontal_color_hue_bar_selected_width));
        newHueBarLayoutParams.height = ImageUtils.dpToPx(getContext(), getResources().getInteger(R.integer.horizontal_color_hue_bar_selected_height));
        linearLayout.setLayoutParams(selectedHueBarLayoutParams);
        view.invalidate();
        linearLayout.setLayoutParams(selectedHueBarLayoutParams);
        binding.hueBarLayout.invalidate();

    }

    /**
     * showColours runs in doOnNext on each emission. Errors are printed, then swallowed by the
     * empty error consumer, so a failed load leaves the grid as it was.
     */
    public final void loadColours(List<String> colorIds, int position) {
        disposables.clear();
        Disposable disposable = viewModel.loadColorsById(colorIds)
                .doOnNext(colours -> showColours(colours, position))
                .doOnError((Consumer<Throwable>) Throwable::printStackTrace)
                .subscribe(colours -> { }, throwable -> { });
        disposables.add(disposable);
    }

    /**
     * Scans for a case-insensitive uid match, and the last match wins. The highlight flag is true
     * only when selectedPaletteIndex is not 0 and this is the starting family: with arguments hue
     * bar 2 and palette 4, showing family 3 passes false, while returning to family 2 passes true
     * with index 4.
     */
    public final void showColours(List<Color> colours, int position) {
        if (selectedColorUid != null && !selectedColorUid.isEmpty()) {
            for (int i = 0; i < colours.size(); i++) {
                if (colours.get(i).getUid().equalsIgnoreCase(selectedColorUid)) {
                    selectedPaletteIndex = i;
                }
            }
        }
        binding.colourRecyclerView.setVisibility(View.VISIBLE);
        // The layout manager and adapter are set again on every load; the adapter instance is the
        // same one each time, and it receives the new list through setColors.
        binding.colourRecyclerView.setLayoutManager(layoutManager);
        colorAdapter.setColors(colours, (selectedPaletteIndex != 0) ? (currentHueBarIndex == position) : false, selectedPaletteIndex);
        binding.colourRecyclerView.setAdapter(colorAdapter);
    }

    /**
     * Adds one child per chip: a coloured bar, or a hidden placeholder for a null chip so that
     * positions stay aligned. It then enlarges the bar at position. On an empty list nothing is
     * added and selectedHueBarIndex is left unchanged.
     */
    public final void addHueBars(List<ProductsToColorFamily.Chip> chips, int position) {
        if (chips.size() > 0) {
            for (int index = 0; index < chips.size(); index++) {
                if (chips.get(index) != null) {
                    View view = createHueBarView(getLayoutInflater(), chips.get(index).getR(), chips.get(index).getG(), chips.get(index).getB(), index, position);
                    binding.hueBarLayout.addView(view);
                } else {
                    View placeholder = getLayoutInflater().inflate(R.layout.adapter_colour_hue_bar_for_product_to_color, null, true);
                    placeholder.setVisibility(View.GONE);
                    binding.hueBarLayout.addView(placeholder);
                }
            }
            selectedHueBarIndex = position;
            // getChildAt returns null for an out-of-range position, in which case no bar is
            // enlarged.
            View hueBarView = binding.hueBarLayout.getChildAt(position);
            if (hueBarView != null) {
                LinearLayout hueBarLayoutView = hueBarView.findViewById(R.id.view_color_hue_bar_for_product_to_color_ly);
                selectHueBar(position, hueBarView.findViewById(R.id.view_color_hue_bar_for_product_to_color), hueBarLayoutView);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model must exist before loadColours below uses it.
        viewModel = ViewModelProviders.of(this).get(ColorsByIdViewModel.class);
        chips = new ArrayList<>();
        if (getArguments() != null) {
            this.productColorFamilies = getArguments().getParcelableArrayList("all_colours_for_product");
            this.hueBarIndex = getArguments().getInt("selected_hue_bar_index");
            this.selectedColorUid = getArguments().getString("selected_color_uid");
            // currentHueBarIndex keeps this starting value while selectedHueBarIndex follows later
            // taps.
            this.currentHueBarIndex = hueBarIndex;
            this.selectedPaletteIndex = getArguments().getInt("selected_pallete_position");
        }
        // Builds chips in the same order as the families so addHueBars can use chip index as
        // family index.
        for (ProductsToColorFamily productColorFamily : this.productColorFamilies) {
            this.chips.add(productColorFamily.getChip());
        }
        binding.titleView.setText(productColorFamilies.get(hueBarIndex).getName());
        // The colour load starts before the bars are added, and its result may arrive after
        // addHueBars has run.
        loadColours(productColorFamilies.get(hueBarIndex).getColours(), hueBarIndex);
        addHueBars(chips, hueBarIndex);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created here because onActivityCreated and the tap handlers read views through this
        // binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_color_for_products, container, false);
        layoutManager = new GridLayoutManager(getActivity().getApplicationContext(), 5);
        colorHueBarView = new ColorSectionView(getContext());
        // The swatch callback returns the colour plus the current hue bar and palette position,
        // under the same keys onActivityCreated reads, so reopening with these extras restores
        // that family and swatch.
        colorAdapter = new ColorSwatchAdapter((colorRGB, colorName, colorUid, colorId, paletteIndex) -> {
            if (getParentFragment().getTargetFragment() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("selected_color", colorName);
                bundle.putInt("color_rgb_hex_code", colorRGB);
                bundle.putString("selected_color_uid", colorUid);
                bundle.putInt("selected_pallete_position", paletteIndex);
                bundle.putInt("selected_hue_bar_index", selectedHueBarIndex);
                bundle.putString("selected_color_id", colorId);
                ProductDetailsFragment.newInstance(bundle);
                // Delivers the result directly to the parent's target fragment using this
                // fragment's own target request code.
                getParentFragment().getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, new Intent().putExtras(bundle));
                // Closes the colour picker by popping the back stack of the grandparent's child
                // fragment manager.
                getParentFragment().getParentFragment().getChildFragmentManager().popBackStack();

            }
        });

        return binding.getRoot();

    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels any pending colour load so the grid is not updated after the fragment stops.
        if (disposables != null)
            this.disposables.clear();

    }
}
