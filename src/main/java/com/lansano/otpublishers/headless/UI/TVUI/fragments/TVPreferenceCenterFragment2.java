/*
 * Hosts a full-screen bottom-sheet dialog for TV that shows either a consent banner or a
 * preference center as child fragments inside ot_pc_container. onCreate picks the first child from
 * screenType, and later banner, preference center and group details screens are stacked with child
 * back-stack entries. The back key and the header's back button both go through navigateBack,
 * which pops one entry and dismisses the dialog once the stack is empty. Consent is saved through
 * the shared OTPublishersHeadlessSDK instance before dismissing, and the results are reported as
 * ActionEvents on eventListener. The preferenceCenterShown flag, set while navigating, decides
 * whether the powered-by logo is visible when the views are built.
 */
package com.lansano.otpublishers.headless.UI.TVUI.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lansano.otpublishers.headless.Internal.Event.ActionEvent;
import com.lansano.otpublishers.headless.Internal.Event.EventListener;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.UI.DataUtils.BannerDataManager;
import com.lansano.otpublishers.headless.UI.DataUtils.DataUtils;
import com.lansano.otpublishers.headless.UI.FilterSelectionListener;
import com.lansano.otpublishers.headless.UI.Helper.KeyEventHelper;
import com.lansano.otpublishers.headless.UI.Helper.LayoutInflaterHelper;

import java.util.Objects;

import org.json.JSONObject;

public class TVPreferenceCenterFragment2 extends BottomSheetDialogFragment implements View.OnKeyListener, TVPreferenceCenterFragment.PreferenceCenterListener, TVGroupDetailsFragment.GroupDetailsListener,
        View.OnFocusChangeListener, TVBannerFragment.BannerActionListener {

    /**
     * Starts as a fresh listener and is replaced by setEventListener from newInstance; it is
     * passed on to every child fragment this class creates.
     */
    public EventListener eventListener = new EventListener();

    public Context context;
    public DataUtils dataProvider;
    public ImageView pcLogo;
    public BannerDataManager uiDataUtils;

    public ImageView closeButton, backButton, poweredByLogo;

    public int screenType;

    public FilterSelectionListener uiCallback;

    public OTPublishersHeadlessSDK sdk;
    public FrameLayout bottomSheetLayout;
    public BottomSheetBehavior bottomSheetBehavior;
    public BottomSheetDialog bottomSheetDialog;

    /**
     * Set by showPreferenceCenter and read in initViews. Because onCreate runs before
     * onCreateView, a dialog opened directly on the preference center already has it true when the
     * logo visibility is decided.
     */
    public boolean preferenceCenterShown = false;

    public TVPreferenceCenterFragment2() {

    }

    /**
     * Only the tag goes into the arguments Bundle under FRAGMENT_TAG. The listener and screen type
     * are stored in plain fields through their setters.
     */
    public static TVPreferenceCenterFragment2 newInstance(final String tag, final EventListener eventListener, int screenType) {
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_TAG", tag);
        TVPreferenceCenterFragment2 fragment2 = new TVPreferenceCenterFragment2();
        fragment2.setArguments(bundle);
        fragment2.setEventListener(eventListener);
        fragment2.setScreenType(screenType);
        return fragment2;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hosting activity serves as the context for the singletons, the SDK, resources and
        // the layout inflation in onCreateView.
        context = getActivity();
        dataProvider = DataUtils.getInstance();
        dataProvider.init(context);

        uiDataUtils = BannerDataManager.getInstance();
        uiDataUtils.init(context);
        if (context != null) {
            // An SDK already set on the fragment is kept, and a new one is built only when none
            // exists and a context is available.
            sdk = (sdk==null) ? new OTPublishersHeadlessSDK(context) : sdk;
        }

        // screen type 0 opens the banner, any other value the preference center
        if (screenType == 0) {
            showBannerFragment();
        } else {
            showPreferenceCenter();
        }
    }

    /**
     * commit() only schedules the transaction, so calling this from onCreate is fine: the replace
     * runs once the container from onCreateView exists. The named OT_BANNER entry becomes the
     * bottom of the back stack, so backing out of it dismisses the dialog.
     */
    public final void showBannerFragment() {
        TVBannerFragment fragment = TVBannerFragment.newInstance("OT_BANNER", eventListener, this);
        FragmentTransaction fragmentTransaction =
                getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.ot_pc_container, fragment);
        fragmentTransaction.addToBackStack("OT_BANNER");
        fragmentTransaction.commit();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The sheet's views are only reachable after the dialog is shown, so the setup is deferred
        // to onDialogShow.
        dialog.setOnShowListener((shownDialog) -> onDialogShow((DialogInterface) shownDialog));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = new LayoutInflaterHelper().inflate(context, inflater, container, R.layout.ot_pc_main_tvfragment);
        FrameLayout frameLayout = view.findViewById(R.id.ot_pc_container);
        initViews(view);

        return view;
    }

    public void setEventListener(final EventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Runs initBottomSheet first to size and expand the sheet, then locks it open: cancelling is
     * off, and the back key is handled by onDialogKey instead of closing the dialog.
     */
    private void onDialogShow(DialogInterface dialog) {
        bottomSheetDialog = (BottomSheetDialog) dialog;
        initBottomSheet(bottomSheetDialog);

        bottomSheetLayout =
                bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheetLayout != null) {
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
        }

        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        // make the bottom sheet full screen
        bottomSheetBehavior.setSkipCollapsed(true);
        bottomSheetBehavior.setHideable(false);
        bottomSheetBehavior.setPeekHeight(getScreenHeight());
        bottomSheetDialog.setOnKeyListener(this::onDialogKey);
        bottomSheetBehavior.addBottomSheetCallback(new BannerBottomSheetCallback(this));

    }

    /**
     * Acts only on ACTION_UP, so a single press, which delivers both a down and an up event, pops
     * just one screen. It returns false, so the event is not marked as consumed.
     */
    private boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                navigateBack();
            }
        }
        return false;
    }

    /**
     * Sets the sheet container to the full screen height in pixels and forces the expanded state.
     * If the container is not found, nothing changes.
     */
    public final void initBottomSheet(BottomSheetDialog dialog) {

        bottomSheetLayout = dialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheetLayout != null) {
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);

            ViewGroup.LayoutParams layoutParams = bottomSheetLayout.getLayoutParams();
            int windowHeight = getScreenHeight();
            if (layoutParams != null) {
                layoutParams.height = windowHeight;
            }
            bottomSheetLayout.setLayoutParams(layoutParams);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Reads heightPixels from the default display of the hosting activity. requireNonNull throws
     * if the fragment is not attached, and the cast assumes the context is an Activity.
     */
    public final int getScreenHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) Objects.requireNonNull(getContext())).getWindowManager().getDefaultDisplay()
                .getMetrics(displayMetrics);

        return displayMetrics.heightPixels;
    }

    /**
     * Example: banner, then Manage, gives the stack [OT_BANNER, OT_PC]. The first back returns to
     * the banner, and the second empties the stack and dismisses. When the dialog was opened on
     * the preference center, the stack is [OT_PC], so a single back dismisses it.
     */
    public final void navigateBack() {
        getChildFragmentManager().popBackStackImmediate();
        if (getChildFragmentManager().getBackStackEntryCount() == 0) {
            this.dismiss();
        }
    }

    /**
     * Both header buttons get this fragment as their focus and key listener, so onFocusChange and
     * onKey handle D-pad focus and presses for them.
     */
    public final void initViews(View view) {
        backButton = view.findViewById(R.id.tv_back);
        pcLogo = view.findViewById(R.id.ot_tv_pc_logo);

        closeButton = view.findViewById(R.id.tv_close);
        poweredByLogo = view.findViewById(R.id.ot_tv_powered_by_logo);
        backButton.setOnFocusChangeListener(this);
        backButton.setOnKeyListener(this);
        closeButton.setOnKeyListener(this);
        closeButton.setOnFocusChangeListener(this);

        loadLogo();

        if(preferenceCenterShown) {
            poweredByLogo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGroupStatusChanged(JSONObject group, boolean isChanged) {
        // Opens the details screen for the chosen group, passing the isChanged flag and the shared
        // SDK. The back-stack entry has no name, and one back returns to the previous screen.
        TVGroupDetailsFragment detailsFragment = TVGroupDetailsFragment.newInstance("GroupDetails", eventListener, group, this, isChanged, sdk);
        FragmentTransaction fragmentTransaction =
                getChildFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_up_ot, 0);
        fragmentTransaction.replace(R.id.ot_pc_container, detailsFragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }


    /**
     * The banner shows no back button. The close button follows BannerDataManager, and it takes
     * focus only when visible, so D-pad navigation starts on it.
     */
    public final void updateCloseButtons() {
        backButton.setVisibility(View.GONE);

        closeButton.setVisibility(uiDataUtils.getCloseButtonVisibility());
        if(uiDataUtils.getCloseButtonVisibility()==View.VISIBLE) {
            closeButton.requestFocus();
        }
    }


    @Override
    public void onManageClicked() {
        poweredByLogo.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.GONE);
        backButton.setVisibility(View.VISIBLE);
        showPreferenceCenter();
    }


    @Override
    public void onButtonSelected(int buttonClicked) {
        if(buttonClicked == 14) {
            sdk.saveConsent("Preference Center - Confirm");
            dismiss();
            eventListener.onEvent(new ActionEvent(10));
            eventListener.onEvent(new ActionEvent(6));
        }

        if (buttonClicked == 11) {
            sdk.saveConsent("Banner - Allow All");
            dismiss();
            eventListener.onEvent(new ActionEvent(3));
            eventListener.onEvent(new ActionEvent(2));
        }

        if (buttonClicked == 12) {
            sdk.saveConsent("Banner - Reject All");
            dismiss();
            eventListener.onEvent(new ActionEvent(4));
            eventListener.onEvent(new ActionEvent(2));
        }
    }

    @Override
    public void onBannerResumed() {
        // Restores the banner header when the banner is back on top, for example after backing out
        // of the preference center.
        poweredByLogo.setVisibility(View.GONE);
        updateCloseButtons();
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (view.getId() == R.id.tv_back) {
            backButton.setBackground(b ? context.getResources().getDrawable(R.drawable.ot_tv_round_bg_selected) :
                    context.getResources().getDrawable(R.drawable.ot_tv_round_bg));
        }
        if (view.getId() == R.id.tv_close) {
            closeButton.setBackground(b ? context.getResources().getDrawable(R.drawable.ot_tv_round_bg_selected) :
                    context.getResources().getDrawable(R.drawable.ot_tv_round_bg));
        }
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (view.getId() == R.id.tv_back) {
            if (KeyEventHelper.getKeyAction(keyCode, keyEvent) == 21) {
                navigateBack();
            }
        }
        if (view.getId() == R.id.tv_close) {
            if (KeyEventHelper.getKeyAction(keyCode, keyEvent) == 21) {
                sdk.saveConsent("Banner - Close");
                dismiss();
                eventListener.onEvent(new ActionEvent(2));
            }
        }
        return false;
    }

    /**
     * Does nothing while uiCallback is null.
     */
    public void notifyCallback(int optionType) {
        if (uiCallback != null) {
            uiCallback.onAction(optionType);
        }
    }

    public final void setScreenType(int screenType) {
        this.screenType = screenType;
    }


    public final void showPreferenceCenter() {
        // The flag is set before the transaction, so a later initViews shows the powered-by logo.
        preferenceCenterShown = true;
        TVPreferenceCenterFragment tvPreferenceCenterFragment =
                TVPreferenceCenterFragment.newInstance("OT_PC", eventListener, this, sdk);
        FragmentTransaction fragmentTransaction =
                getChildFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_up_ot, 0);
        fragmentTransaction.replace(R.id.ot_pc_container, tvPreferenceCenterFragment);
        fragmentTransaction.addToBackStack("OT_PC");
        fragmentTransaction.commit();
    }

    public final void loadLogo() {
        // Shows the ic_ot placeholder until the logo from DataUtils loads, scaled to fit inside
        // pcLogo.
        Glide.with(this).load(dataProvider.getLogoUrl()).fitCenter().placeholder(R.drawable.ic_ot).into(pcLogo);
    }


}
