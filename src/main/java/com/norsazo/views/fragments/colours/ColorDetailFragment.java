/*
 * Shows one colour's detail page: a swatch header with code and name in a contrasting text colour,
 * a heart button for saving the colour into an idea, and a tab pager. The pager always has a
 * products tab, plus a combinations tab when the colour has any scheme combinations. The colour
 * either comes from a constructor or is loaded by uid and collection id through
 * ColorPillarViewModel, and showColorDetails then renders everything. Saving runs through
 * addToIdea, then createIdeaWithColor when the colour is not yet in the idea, then onIdeaSaved,
 * which marks it favourite and shows a toast. Rx subscriptions go into one CompositeDisposable
 * that onStop clears.
 */
package com.norsazo.views.fragments.colours;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.norsazo.adapters.ColorDetailPagerAdapter;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.databinding.ColorDetailBaseBinding;
import com.norsazo.databinding.ThreeButtonDialogBaseBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.BaseEcommerceFragment;
import com.norsazo.framework.base.ChildFragmentCallback;
import com.norsazo.framework.base.ConditionProvider;
import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.framework.base.MarkerInterface;
import com.norsazo.framework.dorderia.DorderiaActionReporter;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.utils.ColorUtils;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.DialogManager;
import com.norsazo.utils.LocalizerUtils;
import com.norsazo.viewmodels.fragmentviewmodel.ColorPillarViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel2;
import com.norsazo.views.MyIdeaBottomSheet;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.VisualizerFragment;
import com.norsazo.views.fragments.myideas.NewIdeaFragment;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ColorDetailFragment extends BaseEcommerceFragment implements TabLayout.OnTabSelectedListener, MyIdeaBottomSheet.MyIdeaSelectionListener, MarkerInterface, ChildFragmentCallback, ConditionProvider {

    /**
     * Idea the page was opened from. A value of zero or below means none, so the heart button asks
     * the user to pick an idea; a positive id such as 7 saves straight into idea 7.
     */
    public int ideaId = -1;
    /**
     * Holds the Rx subscriptions made here so that onStop can cancel them together.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until a constructor supplies it or loadColor delivers it; showColorDetails and the save
     * path read it without a null check, so it must be set first.
     */
    public Color color;
    public ColorDetailBaseBinding binding;
    public String uid;
    public String collectionId;
    public boolean showBackButton;
    public ColorPillarViewModel colorViewModel;
    public MyIdeaViewModel2 ideaViewModel;
    public MyIdeaBottomSheet ideaSheet;
    public String ideaName;
    /**
     * Created in onActivityCreated; canProceed and onIdeaSaved read it to check whether feedback
     * campaigns are enabled.
     */
    public ConfigPreferences session;

    public ColorDetailFragment() {
        // Required by the framework to re-create the fragment
    }

    /**
     * Constructors set fields directly. Those taking a Color derive uid and collectionId from it,
     * so no load is needed; the uid-based ones leave color null, which makes onActivityCreated
     * call loadColor.
     */
    public ColorDetailFragment(String uid) {
        this.uid = uid;
        this.showBackButton = showBackButton;
    }

    public ColorDetailFragment(String uid, String collectionId) {
        this.uid = uid;
        this.collectionId = collectionId;
        showBackButton = false;
    }

    public ColorDetailFragment(String uid, String collectionId, boolean showBackButton) {
        this.uid = uid;
        this.collectionId = collectionId;
        this.showBackButton = showBackButton;
    }

    public ColorDetailFragment(String uid, String collectionId, int ideaId, String ideaName) {
        this.uid = uid;
        this.collectionId = collectionId;
        this.ideaId = ideaId;
        this.ideaName = ideaName;
    }

    public ColorDetailFragment(Color color) {
        this.color = color;
        uid = color.getUid();
        collectionId = color.getCollectionId();
        showBackButton = false;
    }

    public ColorDetailFragment(Color color, boolean showBackButton) {
        this.color = color;
        uid = color.getUid();
        collectionId = color.getCollectionId();
        this.showBackButton = showBackButton;
    }

    public ColorDetailFragment(Color color, int ideaId, String ideaName) {
        this.color = color;
        uid = color.getUid();
        collectionId = color.getCollectionId();
        this.ideaId = ideaId;
        this.ideaName = ideaName;
        showBackButton = false;
    }

    public ColorDetailFragment(String uid, int ideaId, String ideaName) {
        this.uid = uid;
        this.ideaId = ideaId;
        this.ideaName = ideaName;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both view models are scoped to this fragment, so every method here shares the same
        // instances.
        colorViewModel = ViewModelProviders.of(this).get(ColorPillarViewModel.class);
        ideaViewModel = ViewModelProviders.of(this).get(MyIdeaViewModel2.class);
        // A colour passed in at construction renders at once; otherwise it is fetched by uid and
        // collectionId and rendered when it arrives.
        if (color != null) {
            showColorDetails();
        } else {
            loadColor();
        }
        session = new ConfigPreferences(getContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from NewIdeaFragment the idea picker sheet is no longer needed, so it is
        // closed and unregistered from DialogManager.
        if (ideaSheet != null) {
            ideaSheet.dismiss();
            DialogManager.getInstance().removeFragment(ideaSheet);
        }
        if (data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // The new idea comes back under idea_key; a missing entry gives null, which
                // addToIdea ignores.
                MyIdeaName nameModel = bundle.getParcelable("idea_key");
                addToIdea(nameModel, color.getUid(), color.getCollectionId());
            }
        }
    }

    public final void showColorDetails() {
        prepareViews();
        updateVisibility();

        AnalyticsEvents.logSelectProduct("Color", color.getUid(), color.getPrimaryLabel(), "");

        // The raw rgb string is normalised before parseColor, which accepts only forms such as
        // #RRGGBB; the full-screen animation still receives the raw value.
        String colorHex = color.getRgb();
        String normalizedHex = ColorUtils.normalizeHexColor(colorHex);
        // The cast requires the header background to be a GradientDrawable, whose fill is then set
        // to this colour.
        GradientDrawable drawable = (GradientDrawable) binding.mainColorLayout.getBackground();
        drawable.setColor(android.graphics.Color.parseColor(normalizedHex));

        // Tapping the swatch attaches ColorAnimateFragment with the colour passed as
        // background_color.
        binding.mainColorLayout.setOnClickListener(view -> {
            Bundle args = new Bundle();
            args.putString("background_color", colorHex);
            Fragment animateFragment = new ColorAnimateFragment();
            animateFragment.setArguments(args);
            ((MainActivity) getActivity()).attachFragment(animateFragment);
        });

        // Text and heart icon are black on light colours and white on dark ones, so they stay
        // readable on the swatch.
        if (ColorUtils.isLightHexColor(color.getRgb())) {
            binding.colorCodeText.setTextColor(android.graphics.Color.BLACK);
            binding.colorNameText.setTextColor(android.graphics.Color.BLACK);
            binding.fandeckNumberText.setTextColor(android.graphics.Color.BLACK);
            binding.heartCheckBox.setImageResource(R.drawable.heart_image_radio_button_bg_black);
        } else {
            binding.colorCodeText.setTextColor(android.graphics.Color.WHITE);
            binding.colorNameText.setTextColor(android.graphics.Color.WHITE);
            binding.fandeckNumberText.setTextColor(android.graphics.Color.WHITE);
            binding.heartCheckBox.setImageResource(R.drawable.heart_image_radio_button_bg_white);
        }

        // A colour that is already a favourite gets the filled heart, which replaces the outline
        // chosen just above, so this has to come after that branch.
        if (color.isFavourite()) {
            updateFavourite();
        }

        binding.colorCodeText.setText(color.getPrimaryLabel());
        binding.colorNameText.setText(color.getSecondaryLabel());

        binding.backArrowImage.setOnClickListener(view -> getActivity().onBackPressed());
        // Closing first clears any scheduled feedback campaign, then pops the entry tagged
        // tag_color_detail_page_fragment from the parent's child manager. Flag 1 is
        // POP_BACK_STACK_INCLUSIVE, so that entry is removed as well as any above it.
        binding.closeImage.setOnClickListener(view -> {
            canProceed();
            getParentFragment().getChildFragmentManager().popBackStack("tag_color_detail_page_fragment", 1);
        });

        // With no idea in context, the user's ideas are fetched and offered in a bottom sheet,
        // whose choice returns through onBottomSheetClicked or onCreateNewIdeaClicked. With an
        // idea id above zero, the colour is added to that idea directly.
        View.OnClickListener clickListener = view -> {
            if (ideaId <= 0) {
                Disposable disposable = ideaViewModel.getListOfMyIdeas()
                        .doOnNext(ideas -> {
                            ideaSheet = new MyIdeaBottomSheet();
                            ideaSheet.showWithMyIdeas(getFragmentManager(), this, ideas);
                            // Registering the sheet with DialogManager lets onActivityResult
                            // remove it later.
                            DialogManager.getInstance().addFragment(ideaSheet);
                        }).subscribe();
                disposables.add(disposable);
            } else {
                MyIdeaName ideaName = new MyIdeaName();
                ideaName.setIdeaId(ideaId);
                ideaName.setIdeaName(this.ideaName);
                addToIdea(ideaName, color.getUid(), color.getCollectionId());
            }
        };
        binding.heartCheckBox.setOnClickListener(clickListener);

        // Tabs are added only when none exist, so a second render, for example when loadColor
        // delivers a fresh colour, does not duplicate them.
        if (binding.tabLayout.getTabCount() == 0) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(LocalizerUtils.getLocalizedString(getContext(), "mainmenu_Products")));

            // The combinations tab appears only if at least one of the tonal, neutral or designer
            // scheme lists is non-null and non-empty.
            if ((color.getSchemesTonalCombinations() != null && color.getSchemesTonalCombinations().size() > 0) ||
                    (color.getSchemesNeutralCombinations() != null && color.getSchemesNeutralCombinations().size() > 0) ||
                    (color.getSchemesDesignerCombinations() != null && color.getSchemesDesignerCombinations().size() > 0)) {
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(LocalizerUtils.getLocalizedString(getContext(), "key_colour_combinations")));
            }
        }
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The adapter receives the tab count, one or two, so the pager's pages match the tabs just
        // built.
        ColorDetailPagerAdapter adapter = new ColorDetailPagerAdapter(getChildFragmentManager(), binding.tabLayout.getTabCount(), color, ideaId, ideaName);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.addOnTabSelectedListener(this);
        // This listener moves the tab indicator on swipes, while onTabSelected moves the pager on
        // taps, so the two stay in step.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        if ((color.getSchemesTonalCombinations() != null && color.getSchemesTonalCombinations().size() > 0) ||
                (color.getSchemesNeutralCombinations() != null && color.getSchemesNeutralCombinations().size() > 0) ||
                (color.getSchemesDesignerCombinations() != null && color.getSchemesDesignerCombinations().size() > 0)) {
            binding.viewPager.setOffscreenPageLimit(2);
        } else {
            binding.viewPager.setOffscreenPageLimit(1);
        }
    }

    /**
     * Swaps in the filled heart, black on light colours and white on dark ones, following the same
     * contrast rule as showColorDetails.
     */
    public final void updateFavourite() {
        if (ColorUtils.isLightHexColor(color.getRgb())) {
            binding.heartCheckBox.setImageResource(R.drawable.baseline_favorite_black_24dp);
        } else {
            binding.heartCheckBox.setImageResource(R.drawable.baseline_favorite_white_24dp);
        }
    }

    public final void prepareViews() {

    }

    /**
     * Ends the loading state by hiding the progress bar and showing the header, tabs and divider;
     * the back arrow appears only when showBackButton is set.
     */
    public final void updateVisibility() {
        if (showBackButton) {
            binding.backArrowImage.setVisibility(View.VISIBLE);
        } else {
            binding.backArrowImage.setVisibility(View.GONE);
        }

        binding.progressBar.setVisibility(View.GONE);
        binding.toolBar.setVisibility(View.VISIBLE);
        binding.mainColorLayout.setVisibility(View.VISIBLE);
        binding.tabLayout.setVisibility(View.VISIBLE);
        binding.lineView.setVisibility(View.VISIBLE);
    }

    public final void loadColor() {
        // Observing with the view lifecycle owner stops updates once the view is destroyed. Null
        // results are ignored, and each non-null colour replaces the field and re-renders the
        // page.
        colorViewModel.loadColorDetails(uid, collectionId).observe(getViewLifecycleOwner(), color -> {
            if (color != null) {
                this.color = color;
                showColorDetails();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Two screen names are logged for this one page each time its view is created.
        FirebaseTracker.getInstance().trackScreen("Colour details", ColorDetailFragment.class);
        FirebaseTracker.getInstance().trackScreen("Colour full screen", ColorDetailFragment.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_color_detail_page, container, false);
        return binding.getRoot();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Taps on a tab move the pager to the matching page.
        binding.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onStop() {
        super.onStop();
        if (disposables != null) {
            // clear disposes every subscription but leaves the container usable, so later taps can
            // still add new ones.
            disposables.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A pick event keyed by uid is logged each time the view is created.
        logPickEvent();
    }

    @Override
    public void onBottomSheetClicked(MyIdeaName nameModel) {
        // The chosen idea's name replaces ideaName. The add waits until the sheet reports its
        // dismissal, which the dismiss call below starts.
        ideaName = nameModel.getIdeaName();
        Disposable disposable = ideaSheet.getDismissObservable()
                .doOnNext(b -> addToIdea(nameModel, color.getUid(), color.getCollectionId())).subscribe();
        disposables.add(disposable);
        ideaSheet.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateNewIdeaClicked() {
        // Leaves the picker for NewIdeaFragment. Making this fragment the target with request code
        // 101 routes the created idea back through onActivityResult, and the back-stack entry lets
        // the user return here.
        ideaSheet.dismiss();
        Fragment newIdeaFragment = new NewIdeaFragment();
        newIdeaFragment.setTargetFragment(ColorDetailFragment.this, 101);
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.child_fragment_container, newIdeaFragment);
        fragmentTransaction.addToBackStack(ColorDetailFragment.class.getName());
        fragmentTransaction.commit();
    }

    @Override
    public boolean canProceed() {
        // Clears the saveColor campaign that onIdeaSaved may schedule, but only when attached and
        // feedback is enabled; the result is always true.
        if (getActivity() != null && session.isFeedbackEnabled()) {
            ((MainActivity) getActivity()).getLorroviaUtils().clearCampaign("saveColor");
        }
        return true;
    }

    @Override
    public void setSelectedIndex(int position) {
    }

    @Override
    public void onChildClick(View view) {
        // The view model emits a pair of the selected position and the pillar's colour list, which
        // go to VisualizerFragment with the collection and idea context. The load subscribes on
        // the io scheduler, and failures are printed by doOnError, then swallowed by the empty
        // error consumer instead of reaching RxJava's global error handler.
        Disposable disposable = colorViewModel.loadPillarColors(uid)
                .doOnNext(pair -> {
                    Fragment fragment = new VisualizerFragment();
                    Bundle args = new Bundle();
                    args.putInt("selectedPosition", pair.first);
                    // Copied into an ArrayList because putParcelableArrayList takes only that
                    // type.
                    args.putParcelableArrayList("colorList", new ArrayList<>(pair.second));
                    args.putString("collectionId", collectionId);
                    args.putInt(ColorFamilyFragment.ideaIdKey, ideaId);
                    args.putString(ColorFamilyFragment.ideaNameKey, ideaName);
                    fragment.setArguments(args);
                    ((MainActivity) getActivity()).showFragment(fragment);
                })
                .doOnError(throwable -> throwable.printStackTrace())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(pair -> { }, throwable -> { });
        disposables.add(disposable);
    }

    /**
     * The pick and save events share the name select_content and differ only in content_type,
     * Colour|Pick versus Colour|Save.
     */
    public final void logPickEvent() {
        Bundle params = new Bundle();
        params.putString("item_id", uid);
        params.putString("content_type", "Colour|Pick");
        FirebaseTracker.getInstance().logEvent("select_content", params);
    }

    public final void logSaveEvent() {
        Bundle params = new Bundle();
        params.putString("item_id", uid);
        params.putString("content_type", "Colour|Save");
        FirebaseTracker.getInstance().logEvent("select_content", params);
    }

    public final void addToIdea(MyIdeaName nameModel, String colorUid, String collectionId) {
        // A null idea, such as one absent from a returned result, stops here before any lookup.
        if (nameModel == null) {
            return;
        }
        // An existing entry means the colour is already in the idea; otherwise it gets added
        Disposable disposable = colorViewModel.checkAvailability(nameModel.getIdeaId(), colorUid, collectionId)
                .doOnSuccess(colors -> {
                    showIdeaExistsDialog(nameModel);
                })
                .doOnComplete(() -> createIdeaWithColor(nameModel, colorUid, collectionId))
                .subscribe();
        disposables.add(disposable);
    }

    /**
     * Reuses the delete-ideas dialog layout with only the OK button shown. The message is the
     * localised exists text followed by the idea name in single quotes, for example "<text>
     * 'Kitchen'".
     */
    public final void showIdeaExistsDialog(MyIdeaName nameModel) {
        ThreeButtonDialogBaseBinding dialogLayoutNoBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.layout_alert_dialog_delete_ideas, null, false);
        dialogLayoutNoBinding.noButton.setVisibility(View.GONE);
        dialogLayoutNoBinding.yesButton.setVisibility(View.GONE);
        dialogLayoutNoBinding.okButton.setVisibility(View.VISIBLE);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogLayoutNoBinding.getRoot());
        AlertDialog deleteIdeaDialog = builder.create();
        deleteIdeaDialog.show();
        // Registered with DialogManager; both OK and the close icon dismiss it and unregister it.
        DialogManager.getInstance().addDialog(deleteIdeaDialog);
        StringBuilder titleBuilder = new StringBuilder();
        String ideaExists = LocalizerUtils.getLocalizedString(getContext(), "workspace_colour_exists");
        titleBuilder.append(ideaExists).append(" '").append(nameModel.getIdeaName()).append("'");
        dialogLayoutNoBinding.messageText.setText(titleBuilder.toString());
        dialogLayoutNoBinding.okButton.setOnClickListener(view -> {
            deleteIdeaDialog.dismiss();
            DialogManager.getInstance().removeDialog(deleteIdeaDialog);
        });
        dialogLayoutNoBinding.closeIcon.setOnClickListener(view -> {
            deleteIdeaDialog.dismiss();
            DialogManager.getInstance().removeDialog(deleteIdeaDialog);
        });
    }

    public final void createIdeaWithColor(MyIdeaName nameModel, String
            colorUid, String
            collectionId) {
        if (nameModel == null) {
            return;
        }
        // Analytics and the action reporter record the add before the save starts, so they fire
        // whether or not the save later succeeds.
        AnalyticsEvents.logAddToWishlist("Color", colorUid, color.getPrimaryLabel(),
                nameModel.getIdeaName(), "", 0);
        AnalyticsTracker.getInstance(getContext());
        AnalyticsTracker.trackAddToWishlist(getContext(), "Color", colorUid, color
                .getPrimaryLabel(), nameModel.getIdeaName());

        DorderiaActionReporter.reportAction("Color to Idea", "Click", color.getPrimaryLabel());
        // Each id emitted by saveColour leads to onIdeaSaved for the chosen idea.
        Disposable disposable = ideaViewModel.saveColour(
                nameModel.getIdeaId(), colorUid, collectionId)
                .doOnNext(colorId -> onIdeaSaved(nameModel)).subscribe();
        disposables.add(disposable);
    }

    public final void onIdeaSaved(final MyIdeaName nameModel) {
        // Closes the picker if one was shown and logs the save, then marks the colour favourite;
        // the toast and filled heart wait until that update completes.
        if (ideaSheet != null) {
            ideaSheet.dismiss();
        }
        logSaveEvent();

        Disposable disposable = colorViewModel.updateFavorite(color.getUid(), color.getCollectionId())
                .doOnComplete(() -> {
                    // The update may complete after the fragment is detached, so the UI work is
                    // skipped when there is no context.
                    if (getContext() != null) {
                        String baseMessage = LocalizerUtils.getLocalizedString(getContext(), "workspace_projects_colour_Save");
                        CustomToastDialog customToastDialog = new CustomToastDialog(getContext(),
                                baseMessage + " '" + nameModel.getIdeaName() + "'");
                        customToastDialog.show();
                        updateFavourite();

                        // With feedback enabled a saveColor campaign is scheduled, and canProceed
                        // clears it when the page is closed.
                        if (((MainActivity) getActivity()) != null && session.isFeedbackEnabled()) {
                            ((MainActivity) getActivity()).getLorroviaUtils().scheduleCampaign("saveColor");
                        }
                    }
                }).subscribe();
        disposables.add(disposable);
    }
}
