/*
 * Shows a cookie consent banner as a bottom sheet, filling its texts and button visibilities from
 * JSON returned by the consent SDK, and records the user's choice through that SDK. onCreate
 * creates the SDK and a preference center fragment that shares it. onCreateView binds the views,
 * wires the clicks and renders the texts, while onCreateDialog defers sheet setup to
 * BannerShowListener. Accept, reject and close each record consent, dismiss the banner and drop
 * the preference center from DialogManager. Settings shows the preference center, and
 * onPositionSelected handles the positions reported back to this fragment.
 */
package com.norsazo.views.fragments.onetrust;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.norsazo.adapters.PositionCallback;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.framework.dorderia.DorderiaManager;
import com.norsazo.model.ontrust.ResponseModel;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.DialogManager;
import com.norsazo.utils.Logger;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class CookieBannerFragment extends BottomSheetDialogFragment implements View.OnClickListener, PositionCallback {
    public Button acceptButton, rejectButton;
    public TextView settingsButton;
    public TextView settingsTextView;
    public TextView noticeTextView;
    public RelativeLayout bannerLayout;
    public ImageView closeBannerButton;
    public ImageView logoImage;
    public Context context;
    public ResponseModel responseModel;
    public OTPublishersHeadlessSDK sdk;
    /**
     * Created in onCreate with the same SDK instance. onPositionSelected(2) replaces it, and every
     * path that closes the banner removes it from DialogManager.
     */
    public PreferenceCenterFragment preferenceCenter;

    /**
     * This field and the next two stay null until BannerShowListener.onShow assigns them when the
     * dialog appears.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    public FrameLayout bottomSheetLayout;
    public BottomSheetDialog dialog;


    public String aboutLink = null;

    /**
     * Static bridge that BannerShowListener uses to read the display height in pixels.
     */
    public static int displayHeightOf(CookieBannerFragment banner) {
        return banner.getDisplayHeight();
    }

    public static CookieBannerFragment newInstance() {
        return new CookieBannerFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_banner, container, false);
        bindViews(rootView);
        setupListeners();
        // Relies on sdk, which onCreate sets before onCreateView runs.
        renderBanner();
        return rootView;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The sheet's behavior exists only after the dialog is shown, so its setup waits for
        // BannerShowListener.
        dialog.setOnShowListener(new BannerShowListener(this));
        return dialog;
    }


    /**
     * Must run before setupListeners and renderBanner, which both use these views.
     */
    public final void bindViews(View rootView) {
        acceptButton = rootView.findViewById(R.id.btn_accept_cookies);
        settingsTextView = rootView.findViewById(R.id.cookies_setting);
        noticeTextView = rootView.findViewById(R.id.alert_notice_text);
        bannerLayout = rootView.findViewById(R.id.banner_layout);
        closeBannerButton = rootView.findViewById(R.id.close_banner);
        rejectButton = rootView.findViewById(R.id.btn_reject_cookies);
        logoImage = rootView.findViewById(R.id.banner_logo);
        settingsButton = rootView.findViewById(R.id.cookies_setting_button);
    }

    @Override
    public void onPositionSelected(int position) {
        // Position 1 closes the banner and unregisters the preference center. Position 2 replaces
        // the preference center with a fresh instance on the same SDK, and any other value does
        // nothing.
        if (position == 1) {
            dismiss();
            DialogManager.getInstance().removeFragment(preferenceCenter);
        }
        if (position == 2) {
            preferenceCenter = PreferenceCenterFragment.newInstance();
            preferenceCenter.setSdk(sdk);
        }
    }


    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_accept_cookies:
                // Consent is recorded in the SDK first. The analytics and Dorderia calls that
                // follow run after it.
                sdk.acceptAll();
                AnalyticsTracker analyticsTracker=AnalyticsTracker.getInstance(context);
                analyticsTracker.applyConsentSettings(context);
                DorderiaManager.getInstance().syncPushState();
                analyticsTracker.logConsentAvailable(context);
                // Each closing path dismisses the banner and drops the preference center from
                // DialogManager, even if it was never shown.
                dismiss();
                DialogManager.getInstance().removeFragment(preferenceCenter);
                break;
            case R.id.btn_reject_cookies:
                sdk.rejectAll();
                dismiss();
                DialogManager.getInstance().removeFragment(preferenceCenter);
                break;
            case R.id.cookies_setting_button:
                // Registers this fragment, a PositionCallback, as the preference center's result
                // listener, expands the banner sheet, then shows the preference center over it.
                // bottomSheetBehavior is set only once the banner has been shown.
                preferenceCenter.setResultListener(this);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                preferenceCenter.show(getActivity().getSupportFragmentManager(), "PreferenceCenter");
                DialogManager.getInstance().addFragment(preferenceCenter);
                break;
            case R.id.close_banner:
                // The close icon stores the SDK's default consent values rather than accepting or
                // rejecting all.
                sdk.saveDefaultConsentValues();
                dismiss();
                DialogManager.getInstance().removeFragment(preferenceCenter);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context captured here is reused for the SDK and for the analytics calls in onClick.
        context = getContext();
        sdk = new OTPublishersHeadlessSDK(context);
        preferenceCenter = PreferenceCenterFragment.newInstance();
        preferenceCenter.setSdk(sdk);

    }

    public final void setupListeners() {
        responseModel = new ResponseModel();
        acceptButton.setOnClickListener(this);
        closeBannerButton.setOnClickListener(this);
        rejectButton.setOnClickListener(this);
        settingsButton.setOnClickListener(this);
    }

    /**
     * Parses the SDK data string and returns culture.CommonData. It returns null when the string
     * is empty, or when either key is missing, in which case a warning is logged.
     */
    public final JSONObject getOtsdkCommonData() {
        JSONObject otsdkCommonData = null;
        String data = sdk.getOTSDKData();
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject obj = new JSONObject(data);
                JSONObject cultureObject = obj.getJSONObject("culture");
                otsdkCommonData = cultureObject.getJSONObject("CommonData");
            } catch (JSONException e) {
                Logger.logWarning("OTSDKBanner", "error while parsing the banner data : " + e.getMessage());
            }
        }
        return otsdkCommonData;
    }

    /**
     * Repeats the same parse on a fresh SDK read and returns culture.DomainData, or null under the
     * same conditions.
     */
    public final JSONObject getOtsdkDomainData() {
        String otsdkDomainData = sdk.getOTSDKData();
        JSONObject domainObject = null;
        if (!TextUtils.isEmpty(otsdkDomainData)) {
            try {
                JSONObject obj = new JSONObject(otsdkDomainData);
                JSONObject cultureObject = obj.getJSONObject("culture");
                domainObject = cultureObject.getJSONObject("DomainData");
            } catch (JSONException e) {
                Logger.logWarning("OTSDKBanner", "error while parsing the domain data : " + e.getMessage());
            }
        }
        return domainObject;
    }

    public final void renderBanner() {
        JSONObject commonData = getOtsdkCommonData();
        JSONObject domainData = getOtsdkDomainData();
        // If either part is missing, the layout keeps its default texts and visibilities.
        if (commonData == null || domainData == null) {
            Logger.logError("OTSDKBanner", "error while rendering banner");
            return;
        }
        // A missing key throws JSONException. Steps already applied stay in place, the rest are
        // skipped, and an error is logged.
        try {
            aboutLink = domainData.getString("AboutLink");
            // Shown here, but the ShowBannerCookieSettings flag below decides its final
            // visibility.
            settingsButton.setVisibility(View.VISIBLE);

            // Wrapped in <u> so the label renders underlined.
            settingsButton.setText(Html.fromHtml("<u>" + domainData.getString("CookieSettingButtonText") + "</u>"));

            acceptButton.setText(domainData.getString("AlertAllowCookiesText"));
            domainData.getString("BannerDPDDescription").replace("[", "").replace("]", "").replace("\"", "");
            if (commonData.getBoolean("ShowBannerAcceptButton")) {
                acceptButton.setVisibility(View.VISIBLE);
            } else {
                // GONE removes the accept button from the layout, whereas the settings button
                // below uses INVISIBLE and keeps its space.
                acceptButton.setVisibility(View.GONE);
            }

            if (commonData.getBoolean("ShowBannerCookieSettings")) {
                settingsButton.setVisibility(View.VISIBLE);
            } else {
                settingsButton.setVisibility(View.INVISIBLE);
            }

            String noticeText = domainData.getString("AlertNoticeText");
            // removes the first link from the notice text
            Pattern pattern = Pattern.compile("<a[^>]*>(.*?)</a>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
            Matcher matcher = pattern.matcher(noticeText);
            if (matcher.find()) {
                // String.replace removes every identical copy of the matched anchor, including its
                // inner text. For example, 'See <a href="x">policy</a> now' becomes 'See  now'.
                noticeText = noticeText.replace(matcher.group(), "");
            }
            // Uses compact mode on API 24 and above, and the single-argument parser below that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                noticeTextView.setText(Html.fromHtml(noticeText, Html.FROM_HTML_MODE_COMPACT));
            } else {
                noticeTextView.setText(Html.fromHtml(noticeText));
            }

        } catch (JSONException e) {
            Logger.logError("OTSDKBanner", "error while rendering banner");
        }
    }

    /**
     * Casts the context to Activity, so it only works while the fragment is attached to an
     * activity; returns the full display height in pixels.
     */
    public final int getDisplayHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

}
