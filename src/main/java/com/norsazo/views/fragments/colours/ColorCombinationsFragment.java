/*
 * Lists up to three colour schemes for one colour (tonal, neutral and designer) as stacked
 * sections in combinationMainLayout. onActivityCreated picks the first scheme that has ids and
 * calls loadCombinations. Each load reads the colours for its ids once, adds a three-column
 * ColorSectionView and then starts the load of the next non-empty scheme, so sections appear one
 * at a time and in order. tabIndex carries the position through that chain. A tap on a swatch
 * opens a ColorDetailFragment through MainActivity, except when it is the colour this page is
 * about.
 */
package com.norsazo.views.fragments.colours;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.norsazo.adapters.ColorsAdapter;
import com.norsazo.databinding.ColorDetailPageBaseBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.LocalizerUtils;
import com.norsazo.viewmodels.fragmentviewmodel.ColorsViewModel;
import com.norsazo.views.ColorSectionView;
import com.norsazo.views.activities.MainActivity;

import java.util.List;

public class ColorCombinationsFragment extends Fragment implements
    ColorsAdapter.ColorSelectionListener {
    public ColorsViewModel viewModel;
    public Color color;
    /**
     * When a load starts, the value names its scheme: 0 for tonal, 1 for neutral, 2 for designer.
     * Each finished load raises it by one, and the chain reads the raised value to choose the next
     * scheme.
     */
    public int tabIndex = 0;
    public ColorDetailPageBaseBinding binding;

    @Override
    public void onCollectionClicked(String collectionId) {
        //Do not click on current colour
        if (color.getUid().equalsIgnoreCase(collectionId)) {
            return;
        }
        // Builds the detail page from the tapped collection id and this colour's own collection
        // id.
        ColorDetailFragment colorDetailFragment = new ColorDetailFragment(collectionId,
            color.getCollectionId(), true);
        ((MainActivity) getActivity())
            .attachFragmentWithTag(colorDetailFragment, "tag_color_detail_page_fragment");
    }

    @Override
    public void onColorClicked(Color colourModel, String collectionId) {
        //Do not click on current colour
        if (color.getUid().equalsIgnoreCase(colourModel.getUid())) {
            return;
        }
        ColorDetailFragment colorDetailFragment = new ColorDetailFragment(colourModel, true);
        ((MainActivity) getActivity())
            .attachFragmentWithTag(colorDetailFragment, "tag_color_detail_page_fragment");
    }

    /**
     * The colour travels in the arguments under color_model, which onCreate reads back; color
     * stays null when no arguments exist.
     */
    public static ColorCombinationsFragment newInstance(Color color) {
        ColorCombinationsFragment colorCombinationsFragment = new ColorCombinationsFragment();
        Bundle args = new Bundle();
        args.putParcelable("color_model", color);
        colorCombinationsFragment.setArguments(args);
        return colorCombinationsFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            color = getArguments().getParcelable("color_model");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil
            .inflate(inflater, R.layout.fragment_color_detail_page_combination_tab, container,
                false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(ColorsViewModel.class);
        // A view made again, as when the pager returns to this page, starts from the first scheme.
        tabIndex = 0;

        String title;
        List<String> combinations;

        // Example: with no tonal ids and two neutral ids, tabIndex becomes 1 and neutral loads
        // first. With no ids in any scheme, nothing loads and the layout keeps what it was
        // inflated with.
        if (tabIndex == 0 && color.getSchemesTonalCombinations() != null
            && color.getSchemesTonalCombinations().size() > 0) {
            title = LocalizerUtils
                .getLocalizedString(getContext(), "akzo_letscolour_colourplayer_combinationschemetonal");
            combinations = color.getSchemesTonalCombinations();
        } else if (color.getSchemesNeutralCombinations() != null
            && color.getSchemesNeutralCombinations().size() > 0) {
            tabIndex = 1;
            title = LocalizerUtils
                .getLocalizedString(getContext(), "akzo_letscolour_colourplayer_combinationschemeneutral");
            combinations = color.getSchemesNeutralCombinations();
        } else if (color.getSchemesDesignerCombinations() != null
            && color.getSchemesDesignerCombinations().size() > 0) {
            tabIndex = 2;
            title = LocalizerUtils
                .getLocalizedString(getContext(), "akzo_letscolour_colourplayer_combinationschemedesigner");
            combinations = color.getSchemesDesignerCombinations();
        } else {
            return;
        }
        loadCombinations(title, combinations);
    }


    public final void loadCombinations(final String title, final List<String> combinationIds) {
        // The LiveData is observed with the view's lifecycle, so no callback reaches a destroyed
        // view.
        LiveData<List<Color>> colours = viewModel.getColorsForIds(combinationIds);
        colours.observe(getViewLifecycleOwner(), combinations -> {
            // One section a scheme: a later change to the colour table, such as a save marking the
            // colour favourite, would add the section again.
            colours.removeObservers(getViewLifecycleOwner());

            // Only a load that starts from tonal clears old sections; later loads append below the
            // earlier ones.
            if (tabIndex == 0) {
                binding.combinationMainLayout.removeAllViews();
            }

            tabIndex++;
            // Show the current colour as the second swatch of each scheme
            if (combinations.size() > 0) {
                // Index 1 needs at least one colour already in the list, hence the size check;
                // with a single result the current colour ends up last. The list from the view
                // model is changed in place.
                combinations.add(1, color);
            }
            ColorSectionView colorSectionView = new ColorSectionView(getContext());
            colorSectionView.setColumnSpanCount(3);
            // Passing this fragment routes taps on the section's swatches to this fragment's click
            // methods.
            colorSectionView.bindSection(title, combinations, ColorCombinationsFragment.this);
            binding.combinationMainLayout.addView(colorSectionView);

            // Chain the next scheme section once this one has loaded
            if (tabIndex == 1 && color.getSchemesNeutralCombinations() != null
                && color.getSchemesNeutralCombinations().size() > 0) {

                // After tonal finishes, tabIndex is 1 and neutral loads next; neutral's own
                // callback then raises it to 2, which fails this test.
                loadCombinations(
                    LocalizerUtils.getLocalizedString(getContext(),
                        "akzo_letscolour_colourplayer_combinationschemeneutral"),
                    color.getSchemesNeutralCombinations());

            } else if ((tabIndex == 1 || tabIndex == 2)
                && color.getSchemesDesignerCombinations() != null
                && color.getSchemesDesignerCombinations().size() > 0) {
                // Reached with 1 when neutral was empty, or with 2 after neutral finished. Either
                // way designer loads with 2, and its callback raises the value to 3, which ends
                // the chain.
                tabIndex = 2;
                loadCombinations(
                    LocalizerUtils.getLocalizedString(getContext(),
                        "akzo_letscolour_colourplayer_combinationschemedesigner"),
                    color.getSchemesDesignerCombinations());
            }
        });

    }


}
