/*
 * Shows the colour-of-the-year trend: a collection banner with image, title and description, a
 * banner colour with an add-to-idea button, and sections of sub-collection swatches. In
 * onActivityCreated the collection id from AppConfig is fetched, and showTrendsCollection fills
 * the banner, loads the banner colour through loadColour and adds one section per sub-collection.
 * Adding a colour saves straight to the idea given in the arguments or opens a bottom sheet of
 * ideas; saveColourToIdea first checks whether the idea already holds the colour, then shows a
 * duplicate dialog or saves and runs onColourSavedToIdea. A new idea made in NewIdeaFragment
 * returns through onActivityResult with request code 101. loadColour sets selectedColour and
 * collectionId, which the save path reads; subscriptions sit in disposables and are cleared on
 * stop.
 */
package com.norsazo.views.fragments.colours;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.norsazo.adapters.ColorsAdapter;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.databinding.FragmentTrendsColourOfTheYearBinding;
import com.norsazo.databinding.ThreeButtonDialogBaseBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.entity.colors.TrendsSubCollection;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.framework.dorderia.DorderiaActionReporter;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.AppConfig;
import com.norsazo.utils.ColorUtils;
import com.norsazo.utils.DialogManager;
import com.norsazo.utils.ImageUtils;
import com.norsazo.utils.LocalizerUtils;
import com.norsazo.viewmodels.fragmentviewmodel.ColorViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel2;
import com.norsazo.views.ColorSectionView;
import com.norsazo.views.MyIdeaBottomSheet;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.myideas.NewIdeaFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class TrendsColorOfTheYearFragment extends Fragment implements ColorsAdapter.ColorSelectionListener, MyIdeaBottomSheet.MyIdeaSelectionListener {
    public FragmentTrendsColourOfTheYearBinding binding;
    public ColorViewModel viewModel;
    public MyIdeaViewModel2 ideaViewModel;
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The banner colour id from AppConfig, set in showTrendsCollection; onAddToIdeaClicked and
     * onActivityResult save this id.
     */
    public String colourId;
    /**
     * Copied from the loaded colour in loadColour, so it is null until that colour arrives.
     */
    public String collectionId;
    public String trendCollectionId;
    /**
     * Created in loadIdeasForSelection and null before that, hence the null checks before dismiss.
     */
    public MyIdeaBottomSheet bottomSheet;
    /**
     * Set by loadColour; onBottomSheetClicked and onColourSavedToIdea read its uid, label and
     * collection.
     */
    public Color selectedColour;
    /**
     * From arguments; a value above zero makes onAddToIdeaClicked save to that idea without the
     * picker, and it stays 0 without arguments.
     */
    public int ideaId;
    public String ideaName;
    public final String dorderiaActionName = "Dorderia Custom Action";

    /**
     * Arguments mark the fragment as opened for one idea; onCreate reads both keys back.
     */
    public static TrendsColorOfTheYearFragment getInstance(int ideaId, String ideaName) {
        TrendsColorOfTheYearFragment fragment = new TrendsColorOfTheYearFragment();
        Bundle args = new Bundle();
        args.putInt("idea_id", ideaId);
        args.putString("idea_name", ideaName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(ColorViewModel.class);
        ideaViewModel = ViewModelProviders.of(this).get(MyIdeaViewModel2.class);

        FirebaseTracker.getInstance().trackScreen("Trends", TrendsColorOfTheYearFragment.class);
        AppConfig appConfig = new AppConfig(getContext());
        // The collection whose trend data is fetched below.
        trendCollectionId = appConfig.getBannerLinkedCollection();
        // A null collection emission is skipped, leaving the layout unchanged.
        Disposable trendsColorsDisposable = viewModel.getColourOfTheYearTrends(trendCollectionId)
                .doOnNext(trendsCollection -> {
                    if (trendsCollection != null) {
                        showTrendsCollection(trendsCollection);
                    }
                }).subscribe();
        disposables.add(trendsColorsDisposable);
    }

    /**
     * Any open sheet is dismissed first. For request 101 with RESULT_OK, the new idea is read from
     * idea_key and the banner colour saved into it, but only when colourId is non-empty.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(bottomSheet != null) {
            bottomSheet.dismiss();
        }
        if(requestCode == 101 && resultCode == Activity.RESULT_OK) {
            MyIdeaName idea = data.getExtras().getParcelable("idea_key");
            if(idea != null && colourId != null && !colourId.isEmpty()) {

                    saveColourToIdea(idea, colourId, collectionId);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the screen is the general colour-of-the-year view, and only then is a
        // screen-view action reported.
        Bundle bundle = getArguments();
        if(bundle != null){
            ideaId = getArguments().getInt("idea_id");
            ideaName = getArguments().getString("idea_name");
        }
        else{
            DorderiaActionReporter.reportAction("Screen View", "View", "coloroftheyear");
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trends_color_of_the_year, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onStop() {
        super.onStop();
        if(disposables != null) {
            disposables.clear();
        }
    }

    /**
     * Opens the detail page for the tapped colour; the second argument is not used. The host
     * activity has to be a MainActivity for the cast.
     */
    @Override
    public void onColorClicked(Color color, String collectionId){
        ColorDetailFragment fragment = new ColorDetailFragment(color);
        ((MainActivity)getActivity()).attachFragmentWithTag(fragment, "tag_color_detail_page_fragment");
    }

    /**
     * Saves selectedColour's uid into the idea picked in the sheet, with the collection from
     * loadColour.
     */
    @Override
    public void onBottomSheetClicked(MyIdeaName idea) {
        saveColourToIdea(idea, selectedColour.getUid(), collectionId);
    }

    /**
     * Opens the detail page for a whole collection rather than one colour.
     */
    @Override
    public void onCollectionClicked(String collectionId){
        ColorDetailFragment fragment = new ColorDetailFragment(collectionId);
        ((MainActivity)getActivity()).attachFragmentWithTag(fragment, "tag_color_detail_page_fragment");
    }

    /**
     * A null selectedColour takes the else branch.
     */
    public final void updateFavouriteIcon(){
        // Icon for a colour that has been added to an idea, in a light or dark variant
        if(selectedColour != null && ColorUtils.isLightHexColor(selectedColour.getRgb())){
            binding.addToIdeaButton.setImageResource(2131231063);
        } else {
            binding.addToIdeaButton.setImageResource(2131231065);
        }
    }

    /**
     * Dismisses the sheet and removes it from DialogManager before opening NewIdeaFragment. The
     * result target is the parent ColoursHomeFragment when nested in one, otherwise this fragment;
     * request code 101 matches the check in onActivityResult.
     */
    @Override
    public void onCreateNewIdeaClicked() {
        bottomSheet.dismiss();
        DialogManager.getInstance().removeFragment(bottomSheet);
        Fragment fragment = new NewIdeaFragment();
        if(getParentFragment() instanceof ColoursHomeFragment) {
            fragment.setTargetFragment((ColoursHomeFragment)getParentFragment(), 101);
        } else {
            fragment.setTargetFragment(this, 101);
        }
        ((MainActivity)getActivity()).showFragmentWithTag(fragment, TrendsColorOfTheYearFragment.class.getName());
    }


    /**
     * With an idea from the arguments, a MyIdeaName carrying only id and name is built and saved
     * to; with ideaId 0 the idea picker opens instead.
     */
    public final void onAddToIdeaClicked() {
        if(ideaId > 0){
            MyIdeaName defaultIdea = new MyIdeaName();
            defaultIdea.setIdeaId(ideaId);
            defaultIdea.setIdeaName(ideaName);
            saveColourToIdea(defaultIdea, colourId, collectionId);
        }
        else {
            loadIdeasForSelection();
        }
    }

    /**
     * The check stream offers both doOnSuccess and doOnComplete, as an RxJava Maybe does, and a
     * Maybe ends with one or the other: a value means the idea already holds the colour and shows
     * the duplicate dialog, while an empty completion means it does not and the colour is saved.
     */
    public final void saveColourToIdea(MyIdeaName idea, String colourId, String collectionId) {
        Disposable checkAvailabilityDisposable = viewModel.checkColorAvailability(idea.getIdeaId(), colourId, collectionId)
                .doOnSuccess(alreadyAvailableColors -> showDuplicateColourDialog(idea))
                .doOnComplete(() -> createIdeaAndSaveColour(idea, colourId, collectionId))
                .subscribe();
        disposables.add(checkAvailabilityDisposable);
    }

    /**
     * Reuses the delete-ideas dialog layout with only the OK button showing. The dialog is
     * registered with DialogManager and removed again when OK or the close icon is tapped.
     */
    public final void showDuplicateColourDialog(MyIdeaName idea) {
        ThreeButtonDialogBaseBinding dialogBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.layout_alert_dialog_delete_ideas,null, false);
        dialogBinding.noButton.setVisibility(View.GONE);
        dialogBinding.yesButton.setVisibility(View.GONE);
        dialogBinding.okButton.setVisibility(View.VISIBLE);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setView(dialogBinding.getRoot());
        final AlertDialog dialog = alertDialogBuilder.create();
        dialog.show();

        DialogManager.getInstance().addDialog(dialog);
        String dialogText = LocalizerUtils.getLocalizedString(getContext(), "workspace_colour_exists");
        // Message is the localized text, a space, and the idea name in single quotes, e.g. text
        // then 'Kitchen'.
        dialogBinding.messageText.setText(String.format("%s '%s'", dialogText, idea.getIdeaName()));

        dialogBinding.okButton.setOnClickListener(view -> {
            dialog.dismiss();
            DialogManager.getInstance().removeDialog(dialog);
        });

        dialogBinding.closeIcon.setOnClickListener(view -> {
            dialog.dismiss();
            DialogManager.getInstance().removeDialog(dialog);
        });
    }

    /**
     * Saves the colour into the given idea id; the emitted value is ignored and each emission
     * triggers onColourSavedToIdea.
     */
    public final void createIdeaAndSaveColour(MyIdeaName idea, String colourId, String collectionId) {
        Disposable saveColourToIdeaDisposable = ideaViewModel.saveColour(idea.getIdeaId(), colourId, collectionId)
                .doOnNext(trendCollection -> onColourSavedToIdea(idea))
                .subscribe();
        disposables.add(saveColourToIdeaDisposable);
    }

    /**
     * Reads selectedColour throughout, so it depends on loadColour having delivered a colour.
     */
    public final void onColourSavedToIdea(MyIdeaName idea) {
        if(bottomSheet != null) {
            bottomSheet.dismiss();
        }
        updateFavouriteIcon();
        // Fire-and-forget favourites update; its result is not observed.
        Disposable updateFavouriteDisposable = viewModel.updateColorFavorites(selectedColour.getUid(), selectedColour.getCollectionId()).subscribe();
        disposables.add(updateFavouriteDisposable);

        String dialogWithSingleButtonText = LocalizerUtils.getLocalizedString(getContext(), "workspace_projects_colour_Save");
        // The localized text is followed directly by the quoted idea name, with no space between
        // them.
        CustomToastDialog customToastDialog = new CustomToastDialog(getActivity(), (dialogWithSingleButtonText) + "'" + idea.getIdeaName() + "'");
        customToastDialog.show();
        AnalyticsTracker.getInstance(getContext()).trackAddToWishlist(getContext(), "Color", selectedColour.getColorId(),selectedColour.getPrimaryLabel(), idea.getIdeaName());
    }

    /**
     * Each emission of the ideas list builds and shows a new sheet with this fragment as listener,
     * and registers it with DialogManager so other code can remove it.
     */
    public final void loadIdeasForSelection() {
        Disposable loadIdeasDisposable = ideaViewModel.getListOfMyIdeas()
                .doOnNext(ideaList -> {
                    bottomSheet = new MyIdeaBottomSheet();
                    bottomSheet.showWithMyIdeas(getChildFragmentManager(), this, ideaList);
                    DialogManager.getInstance().addFragment(bottomSheet);
                })
                .subscribe();
        disposables.add(loadIdeasDisposable);
    }

    /**
     * Slashes in the image path become hyphens to form the drawable name, e.g. a/b/c becomes
     * a-b-c; a missing path or drawable leaves the image as it was.
     */
    public final void showTrendsCollection(TrendsCollection trendsCollection) {
        String imageName = trendsCollection.getImageDetailFilepath();
        if (imageName != null) {
            imageName = imageName.replaceAll("/", "-");
            Drawable drawable = ImageUtils.loadMarketDrawable(getContext(), imageName);
            if (drawable != null) {
                binding.collectionImage.setImageDrawable(drawable);
            }
        }

        AnalyticsTracker.getInstance(getContext()).trackViewContent(getContext(), "Inspiration", trendsCollection.getColorCollectionId(), trendsCollection.getDisplayName(), "");

        binding.collectionTitle.setText(trendsCollection.getDisplayName());
        binding.collectionDescription.setText(trendsCollection.getDisplayDescription());

        // The banner is shown before the colour and sub-collections arrive.
        showContentState();
        AppConfig appConfig = new AppConfig(getContext());
        colourId = appConfig.getBannerColour();
        // The colour is loaded only when AppConfig gives a non-empty banner colour id.
        if (colourId != null && !colourId.isEmpty()) {
            loadColour(colourId);
        }

        // Each sub-collection becomes a five-column section with this fragment as tap listener;
        // unnamed sections are still added but hidden. The container is not cleared, so every
        // emission appends. An error is turned into an empty list after doOnNext, so it ends the
        // stream quietly with nothing added.
        Disposable loadTrendsCollectionsByIdDisposable = viewModel.getSubCollections(trendsCollection.getTrendCollectionId())
                .doOnNext(sections -> {

                    for (TrendsSubCollection subCollection : sections) {
                        ColorSectionView sectionView = new ColorSectionView(getContext());
                        sectionView.setColumnSpanCount(5);
                        sectionView.bindSection(subCollection.getName(), subCollection.getColours(), this);
                        if (subCollection.getName() == null || subCollection.getName().isEmpty()) {
                            sectionView.hide();
                        }
                        binding.subCollectionsContainer.addView(sectionView);
                    }
                })
                .onErrorReturnItem(new ArrayList<>())
                .subscribe();

        disposables.add(loadTrendsCollectionsByIdDisposable);
    }

    /**
     * Observed with the view lifecycle owner, so updates arrive only while the view exists and
     * stop when it is destroyed. A non-null colour becomes selectedColour, and its collection
     * becomes collectionId.
     */
    public final void loadColour(String colourId) {
        viewModel.getColorDetails(colourId)
                .observe(getViewLifecycleOwner(), colour -> {
                    if (colour != null) {
                        selectedColour = colour;
                        collectionId = selectedColour.getCollectionId();
                        String rgbStr = ColorUtils.normalizeHexColor(colour.getRgb());
                        // The swatch background must be a GradientDrawable for this cast, and the
                        // normalized hex must be in a form parseColor accepts, such as #RRGGBB.
                        GradientDrawable colourDrawable = (GradientDrawable) binding.colourSwatch.getBackground();
                        colourDrawable.setColor(android.graphics.Color.parseColor(rgbStr));
                        binding.colourPrimaryLabel.setText(colour.getPrimaryLabel());
                        binding.colourSecondaryLabel.setText(colour.getSecondaryLabel());
                        // Light colours get dark text and the dark add-to-idea icon
                        if(ColorUtils.isLightHexColor(colour.getRgb())){
                            binding.colourPrimaryLabel.setTextColor(android.graphics.Color.BLACK);
                            binding.colourSecondaryLabel.setTextColor(android.graphics.Color.BLACK);
                            binding.addToIdeaButton.setImageResource(2131231062);
                        } else {
                            binding.colourPrimaryLabel.setTextColor(android.graphics.Color.WHITE);
                            binding.colourSecondaryLabel.setTextColor(android.graphics.Color.WHITE);
                            binding.addToIdeaButton.setImageResource(2131231064);
                        }

                        // A colour already in favourites swaps in the added-to-idea icon.
                        if (colour.isFavourite()) {
                            updateFavouriteIcon();
                        }
                        // The button only gets its click handler once a colour has loaded, so it
                        // does nothing before then.
                        binding.addToIdeaButton.setOnClickListener(view -> onAddToIdeaClicked());
                        showLoadedState();
                    } else {
                        // Without a colour the banner stays visible and the swatch stays hidden.
                        showContentState();
                    }
                });
    }

    public final void showContentState() {
        binding.loadingView.setVisibility(View.GONE);
        binding.collectionImage.setVisibility(View.VISIBLE);
        binding.collectionTitle.setVisibility(View.VISIBLE);
        binding.collectionDescription.setVisibility(View.VISIBLE);
    }

    /**
     * Same as the content state plus the colour swatch.
     */
    public final void showLoadedState() {
        showContentState();
        binding.colourSwatch.setVisibility(View.VISIBLE);
    }
}
