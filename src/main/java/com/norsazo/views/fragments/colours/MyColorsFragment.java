/*
 * Shows the user's ideas as sections of colour swatches, optionally narrowed to the colours of a
 * product's colour families, and returns a tapped colour to another fragment. In
 * onActivityCreated, arguments decide the path: with arguments, the family colour ids are gathered
 * into colourIds before ideas load; without them, ideas load at once. Each loaded list reaches
 * onIdeasLoaded, which either filters it against colourIds through showIdeasWithColours and
 * filterIdeasByColour, or keeps it in ideaColours and renders it unchanged.
 * IdeaColourSelectionListener forwards a tap to returnSelectedColour, which looks the colour up in
 * ideaColours. Load subscriptions are held in disposables and cleared on stop.
 */
package com.norsazo.views.fragments.colours;

import android.content.Intent;
import android.text.TextUtils;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.norsazo.adapters.ColorsAdapter;
import com.norsazo.databinding.LayoutMyColorsBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaColorsCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.ProductDetailViewModel;
import com.norsazo.views.ColorSectionView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MyColorsFragment extends Fragment {
    /**
     * Set in onCreateView; every show method reads it, so they must not run before the view
     * exists.
     */
    public LayoutMyColorsBinding binding;
    public MyIdeaViewModel viewModel;
    public ProductDetailViewModel productViewModel;
    /**
     * Rebuilt on each showIdeasWithColours call with the uid of every colour across all ideas,
     * duplicates included.
     */
    public List<String> colourUids;
    public int ideaId;
    public String ideaName;
    public String productId;
    /**
     * Read from arguments in onActivityCreated and false when the key is absent; it picks the
     * filtered path in onIdeasLoaded.
     */
    public boolean fromProductDetails;
    public String argsFromProductDetailsKey = "args_from_product_details";
    /**
     * Assigned only on the unfiltered path in onIdeasLoaded; returnSelectedColour searches this
     * list.
     */
    public List<MyIdeaColorsCustomClass> ideaColours;
    public List<ProductsToColorFamily> allColours;
    /**
     * Filled by collectFamilyColourIds; filterIdeasByColour reads it, so it has to be built before
     * filtered ideas arrive.
     */
    public List<String> colourIds;
    /**
     * clear() rather than dispose() in onStop, so the same container still accepts subscriptions
     * made after a restart.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Passed to every section built in showIdeas as the swatch tap handler.
     */
    public ColorsAdapter.ColorSelectionListener colourClickListener = new ColorSelectListener(this);

    /**
     * Holds the fragment through a WeakReference so the listener does not keep it alive; a tap
     * after the fragment is collected does nothing, and collection taps are ignored.
     */
    private static class IdeaColourSelectionListener implements ColorsAdapter.ColorSelectionListener {
        private final WeakReference<MyColorsFragment> myColorsFragment;

        private IdeaColourSelectionListener(MyColorsFragment myColorsFragment) {
            this.myColorsFragment = new WeakReference<>(myColorsFragment);
        }

        @Override
        public void onColorClicked(Color color, String ideaName) {
            MyColorsFragment myColorsFragment = this.myColorsFragment.get();
            if(myColorsFragment != null) {
                MyColorsFragment.returnColour(myColorsFragment, color, ideaName);
            }
        }

        @Override
        public void onCollectionClicked(String collectionId) {
        }
    }

    /**
     * Keeps the given bundle as is; onActivityCreated expects product_id,
     * args_from_product_details and all_colours_for_product in it.
     */
    public static MyColorsFragment newInstance(Bundle args){
        MyColorsFragment fragment = new MyColorsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These two keys are read back in onCreate. Because arguments are then non-null,
     * onActivityCreated still takes the family branch, with allColours null, colourIds empty and
     * fromProductDetails false.
     */
    public static MyColorsFragment getInstance(int ideaId, String ideaName){
        MyColorsFragment fragment = new MyColorsFragment();
        Bundle args = new Bundle();
        args.putInt("idea_id", ideaId);
        args.putString("idea_name", ideaName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Static bridge so the nested listener can reach the instance method.
     */
    public static void returnColour(MyColorsFragment myColorsFragment, Color color, String ideaName) {
        myColorsFragment.returnSelectedColour(color, ideaName);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both view models are scoped to this fragment.
        viewModel = ViewModelProviders.of(this).get(MyIdeaViewModel.class);
        productViewModel = ViewModelProviders.of(this).get(ProductDetailViewModel.class);
        if(getArguments() != null){
            productId = getArguments().getString("product_id");
            fromProductDetails = getArguments().getBoolean(argsFromProductDetailsKey);
            // Null when the key is missing; collectFamilyColourIds accepts null.
            allColours = getArguments().getParcelableArrayList("all_colours_for_product");
            // This call ends in loadIdeas, so either branch loads ideas exactly once.
            collectFamilyColourIds(allColours);
        } else {
            loadIdeas();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            ideaId = getArguments().getInt("idea_id");
            ideaName = getArguments().getString("idea_name");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_my_colors, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStop() {
        super.onStop();
        if(disposables != null) {
            disposables.clear();
        }
    }

    /**
     * Keeps only the uids present in colourIds, then rebuilds each idea with just its matching
     * colours. Example: colourIds [a, b], idea X holds a and c, idea Y holds c; the filtered uids
     * are [a], X keeps a, Y ends with no colours and showIdeas leaves it out. With no matching uid
     * at all the empty state is shown.
     */
    public final void filterIdeasByColour(List<String> ideaColourUids, List<MyIdeaColorsCustomClass> ideaColours) {
        List<String> filteredIdeaColourUids = new ArrayList<>();
        for (int i = 0; i < ideaColourUids.size(); i++){
            if(colourIds.contains(ideaColourUids.get(i))){
                filteredIdeaColourUids.add(ideaColourUids.get(i));
            }
        }
        if(filteredIdeaColourUids.size() > 0){
            List<MyIdeaColorsCustomClass> filteredIdeasList = new ArrayList<>();
            for (MyIdeaColorsCustomClass ideaColour : ideaColours){
                MyIdeaColorsCustomClass colors = new MyIdeaColorsCustomClass();
                for(Color color: ideaColour.getMyIdeaColors()){
                    if(filteredIdeaColourUids.contains(color.getUid())){
                        colors.addMyIdeaColors(color);
                    }
                    // Set inside the colour loop, so an idea with no colours gets no name copied;
                    // such an idea has an empty colour list and is skipped by showIdeas.
                    colors.setMyIdeaName(ideaColour.getMyIdeaName());
                }
                filteredIdeasList.add(colors);
            }
            showIdeas(filteredIdeasList);
        } else {
            showEmptyState();
        }
    }

    /**
     * Finds the idea by name with TextUtils.equals (null-safe, two nulls match) and then the
     * colour by colorId. The break only leaves the inner loop, so a later idea with the same name
     * and colour overrides the match. Example: idea Lounge with colours [x, y, z] and y tapped
     * gives position 1 and the list [x, y, z].
     */
    public final void returnSelectedColour(Color selectedColour, String ideaName) {
        List<Color> selectedColours = null;
        int colourPosition = 0;

        if (ideaColours != null && !ideaColours.isEmpty()) {

            for (MyIdeaColorsCustomClass ideaColour : ideaColours) {

                if (TextUtils.equals(ideaName, ideaColour.getMyIdeaName().getIdeaName())) {
                    for (int i = 0; i < ideaColour.getMyIdeaColors().size(); i++) {
                        if (TextUtils.equals(ideaColour.getMyIdeaColors().get(i).getColorId(), selectedColour.getColorId())) {
                            colourPosition = i;
                            selectedColours = ideaColour.getMyIdeaColors();
                            break;
                        }
                    }
                }
            }
        }

        Intent intent = new Intent();
        // Colours are added as Parcelable so putParcelableArrayListExtra accepts the list.
        ArrayList<Parcelable> colorList = new ArrayList<>();
        colorList.addAll(selectedColours);
        intent.putParcelableArrayListExtra("colorList", colorList);
        intent.putExtra("selectedPosition", colourPosition);
        // Hands the idea's colours and the tapped position to the parent's target fragment
        getParentFragment().getTargetFragment().onActivityResult(2, 5000, intent);
    }

    /**
     * Flattens the uid of every colour of every idea and hands them to filterIdeasByColour with
     * the original list; a null or empty list shows the empty state.
     */
    public final void showIdeasWithColours(List<MyIdeaColorsCustomClass> ideaList){
        List<Color> colours = new ArrayList<>();
        colourUids = new ArrayList<>();
        if(!AppUtils.isNullOrEmpty(ideaList)) {
            for (MyIdeaColorsCustomClass idea : ideaList) {
                colours.addAll(idea.getMyIdeaColors());
            }
            for (Color colour : colours) {
                colourUids.add(colour.getUid());
            }
            filterIdeasByColour(colourUids, ideaList);
        } else {
            showEmptyState();
        }
    }

    /**
     * A null list leaves colourIds empty, so any later filtering finds no match and shows the
     * empty state; ideas load either way.
     */
    public final void collectFamilyColourIds(List<ProductsToColorFamily> familiesList){
        colourIds = new ArrayList<>();

        if(familiesList != null){
            for(ProductsToColorFamily family: familiesList){
                colourIds.addAll(family.getColours());
            }
        }
        loadIdeas();
    }

    /**
     * Only onNext is handled, so each emission of the ideas stream re-renders the screen.
     */
    public final void loadIdeas(){
        Disposable loadIdeasDisposable = viewModel.loadMyIdeaColors()
                .doOnNext(this::onIdeasLoaded)
                .subscribe();
        disposables.add(loadIdeasDisposable);
    }

    public final void onIdeasLoaded(List<MyIdeaColorsCustomClass> myIdeaColours) {
        if(fromProductDetails) {
            showIdeasWithColours(myIdeaColours);
        } else {
            ideaColours = myIdeaColours;
            showIdeas(myIdeaColours);
        }
    }

    /**
     * Shows the list views first, then drops ideas with no colours; if none remain, showEmptyState
     * hides the list again.
     */
    public final void showIdeas(List<MyIdeaColorsCustomClass> ideaColoursList){
        if(!AppUtils.isNullOrEmpty(ideaColoursList)) {
            showIdeasList();
            List<MyIdeaColorsCustomClass> filteredIdeaColoursList = new ArrayList<>();

            for (MyIdeaColorsCustomClass idea : ideaColoursList) {
                if (!idea.getMyIdeaColors().isEmpty())
                    filteredIdeaColoursList.add(idea);
            }

            // Clearing the container stops each re-emission from stacking duplicate sections.
            binding.ideasContainer.removeAllViews();
            if(filteredIdeaColoursList.size() > 0) {
                for (MyIdeaColorsCustomClass idea : filteredIdeaColoursList) {
                    MyIdeaName ideaName = idea.getMyIdeaName();

                    List<Color> colours = idea.getMyIdeaColors();

                    ColorSectionView sectionView = new ColorSectionView(getContext());
                    // Five swatches per row.
                    sectionView.setColumnSpanCount(5);
                    sectionView.bindSection(ideaName.getIdeaName(), colours, colourClickListener);
                    binding.ideasContainer.addView(sectionView);
                }
            } else {
                showEmptyState();
            }
        }
        else{
            showEmptyState();
        }
    }

    /**
     * Both state methods hide loadingView; this one reveals content and the ideas container.
     */
    public final void showIdeasList() {
        binding.loadingView.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.GONE);
        binding.contentView.setVisibility(View.VISIBLE);
        binding.ideasContainer.setVisibility(View.VISIBLE);
    }

    public final void showEmptyState(){
        binding.loadingView.setVisibility(View.GONE);
        binding.contentView.setVisibility(View.GONE);
        binding.ideasContainer.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
    }
}
