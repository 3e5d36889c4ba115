/*
 * Sets up and handles the drawer's social icons, brand website, buy-now and find-painter links,
 * feedback, privacy, cookie settings, colour accuracy and about entries. MainNavigationController
 * constructs it with the shared NavigationView and calls setupViews once. That call hides entries
 * whose configuration is missing and registers this object as click listener for all of them.
 * onClick then maps each view id to a BrandConfig URL, an activity method, a fragment or the
 * OneTrust preference center dialog, and closes the drawer afterwards. Configuration is read from
 * BrandConfig and ConfigPreferences instances built in the constructor, plus fresh instances for a
 * few checks.
 */
package com.norsazo.views;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.BrandConfig;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.DialogManager;
import com.norsazo.utils.LocalizerUtils;
import com.norsazo.utils.ontrust.OneTrustHelper;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.ColourAccuracyFragment;
import com.norsazo.views.fragments.ThirdPartyListFragment;
import com.norsazo.views.fragments.onetrust.PreferenceCenterFragment;
import com.google.android.material.navigation.NavigationView;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

/**
 * Controller for the drawer menu's social, contact and legal links.
 */
public class NavigationMenuController implements View.OnClickListener {
    public ConfigPreferences appSettings;
    public final String httpPrefix = "http://";
    /**
     * Used by the site-link click to decide whether the brand website needs a scheme prepended.
     */
    public final String httpsPrefix = "https://";
    public BrandConfig contactInfo;

    public OTPublishersHeadlessSDK oneTrustSdk;

    public MainActivity activity;

    public NavigationView navigationView;
    public DrawerLayout drawerLayout;

    public NavigationMenuController(NavigationView navigationView, MainActivity activity) {

        this.activity = activity;
        this.navigationView = navigationView;
        // The NavigationView must be a direct child of a DrawerLayout, or this cast throws
        // ClassCastException.
        this.drawerLayout = (DrawerLayout) navigationView.getParent();

        appSettings = new ConfigPreferences(this.activity);
        contactInfo = new BrandConfig(this.activity);
        oneTrustSdk = new OTPublishersHeadlessSDK(activity);

    }

    public final void closeDrawer() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * Every URL click except the site link goes through AppUtils.openUrl with the activity as
     * context.
     */
    public final void openUrl(String url) {
        AppUtils.openUrl(activity, url);
    }

    public void setupViews() {
        ImageView facebook = (ImageView) navigationView.findViewById(R.id.nav_facebook);
        ImageView instagram = (ImageView) navigationView.findViewById(R.id.nav_instagram);
        ImageView twitter = (ImageView) navigationView.findViewById(R.id.nav_twitter);
        ImageView youtube = (ImageView) navigationView.findViewById(R.id.nav_youtube);
        ImageView pinterest = (ImageView) navigationView.findViewById(R.id.nav_pinterest);
        ImageView line = (ImageView) navigationView.findViewById(R.id.nav_line);
        ImageView wechat = (ImageView) navigationView.findViewById(R.id.nav_wechat);
        ImageView weibo = (ImageView) navigationView.findViewById(R.id.nav_weibo);
        ImageView mail = (ImageView) navigationView.findViewById(R.id.nav_mail);
        TextView site = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_sitelink);
        TextView buy_now = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_buy_now);
        TextView find_painter = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_find_painter);
        TextView tvFeedback = (SimpleTextView) navigationView.findViewById(R.id.tv_survey);
        TextView tvpolicy = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_policy);
        TextView tvcookieSetting = (SimpleTextView) navigationView.findViewById(R.id.navigation_cookie_setting);
        TextView tvaccuracy = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_accuracy);
        TextView tvabout = (SimpleTextView) navigationView.findViewById(R.id.tv_about);


        // Social icons are only ever hidden here, never shown, so an icon with a configured URL
        // keeps the layout's visibility. The check is for null or empty only, so a whitespace-only
        // URL still leaves its icon in place.
        if (contactInfo.getFacebookUrl() == null || contactInfo.getFacebookUrl().isEmpty())
            facebook.setVisibility(View.GONE);
        if (contactInfo.getInstagramUrl() == null || contactInfo.getInstagramUrl().isEmpty())
            instagram.setVisibility(View.GONE);
        if (contactInfo.getTwitterId() == null || contactInfo.getTwitterId().isEmpty())
            twitter.setVisibility(View.GONE);
        if (contactInfo.getYoutubeUrl() == null || contactInfo.getYoutubeUrl().isEmpty())
            youtube.setVisibility(View.GONE);
        if (contactInfo.getPinterestUrl() == null || contactInfo.getPinterestUrl().isEmpty())
            pinterest.setVisibility(View.GONE);
        if (contactInfo.getLineUrl() == null || contactInfo.getLineUrl().isEmpty())
            line.setVisibility(View.GONE);
        if (contactInfo.getWeChatUrl() == null || contactInfo.getWeChatUrl().isEmpty())
            wechat.setVisibility(View.GONE);
        if (contactInfo.getWeiboUrl() == null || contactInfo.getWeiboUrl().isEmpty())
            weibo.setVisibility(View.GONE);


        // Unlike the social checks, this one trims, so a blank website hides the link. The link
        // text is the localized connect label, a space, then the website, underlined along its
        // full length by an UnderlineSpan.
        if (new BrandConfig(activity).getBrandWebsite() == null || new BrandConfig(activity).getBrandWebsite().trim().isEmpty()) {
            site.setVisibility(View.GONE);
        } else {
            String siteInfo = LocalizerUtils.getLocalizedString(activity, "mainmenu_connectWithUs") + " " + new BrandConfig(activity).getBrandWebsite();

            SpannableString spannableLink = new SpannableString(siteInfo);

            spannableLink.setSpan(new UnderlineSpan(), 0, spannableLink.length(), 0);

            site.setText(spannableLink);
        }

        // Buy-now and find-painter are only ever made visible, and only when both the URL and the
        // localized label are non-blank; otherwise they keep the layout's visibility. Underlining
        // here uses the paint flag rather than a span.
        String buyNowUrl = contactInfo.getBuyNow();
        String buyNowText = LocalizerUtils.getLocalizedString(activity, "buy_now");
        if (buyNowUrl != null && !buyNowUrl.trim().isEmpty() && buyNowText != null && !buyNowText.trim().isEmpty()) {
            buy_now.setText(buyNowText.trim());
            buy_now.setPaintFlags(buy_now.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            buy_now.setVisibility(View.VISIBLE);
        }

        String findPainterUrl = contactInfo.getFindPainter();
        String findPainterText = LocalizerUtils.getLocalizedString(activity, "find_painter");
        if (findPainterUrl != null && !findPainterUrl.trim().isEmpty() && findPainterText != null && !findPainterText.trim().isEmpty()) {
            find_painter.setText(findPainterText.trim());
            find_painter.setPaintFlags(find_painter.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            find_painter.setVisibility(View.VISIBLE);
        }

        // The feedback entry is hidden only when the in-app feedback flag is off and the survey
        // URL is also missing. With feedback on it stays visible whatever the URL, matching the
        // two branches of its click handler.
        if (!appSettings.isFeedbackEnabled() && (contactInfo.getForeseeUrl() == null || contactInfo.getForeseeUrl().isEmpty())) {
            tvFeedback.setVisibility(View.GONE);
        }

        // Cookie settings appear only when OneTrust is enabled in config; a separate stored flag
        // decides at click time whether the preference center can open.
        if (!new ConfigPreferences(activity).isOneTrustEnabled()) {
            tvcookieSetting.setVisibility(View.GONE);
        }

        if (contactInfo.getPrivacyPolicyUrl() == null || contactInfo.getPrivacyPolicyUrl().isEmpty()) {
            tvpolicy.setVisibility(View.GONE);
        }

        // The mail icon needs a brand email; the click itself is delegated to the activity's
        // sendEmail.
        if (contactInfo.getBrandEmail() == null || contactInfo.getBrandEmail().isEmpty())
            mail.setVisibility(View.GONE);

        // Listeners are attached to every view, hidden or not; GONE views receive no taps.
        facebook.setOnClickListener(this);
        instagram.setOnClickListener(this);
        twitter.setOnClickListener(this);
        youtube.setOnClickListener(this);
        pinterest.setOnClickListener(this);
        line.setOnClickListener(this);
        wechat.setOnClickListener(this);
        weibo.setOnClickListener(this);
        mail.setOnClickListener(this);
        site.setOnClickListener(this);
        buy_now.setOnClickListener(this);
        find_painter.setOnClickListener(this);
        tvFeedback.setOnClickListener(this);
        tvpolicy.setOnClickListener(this);
        tvcookieSetting.setOnClickListener(this);
        tvaccuracy.setOnClickListener(this);
        tvabout.setOnClickListener(this);

    }

    /**
     * Reuses a dialog already registered under the PreferenceCenter tag and creates one only if
     * none is found. It then shows the dialog under that tag and registers it with DialogManager.
     */
    public final void showPreferenceCenter(){
        PreferenceCenterFragment preferenceCenterFragment=(PreferenceCenterFragment) activity.getSupportFragmentManager().findFragmentByTag("PreferenceCenter");
        if (preferenceCenterFragment == null) {
            preferenceCenterFragment = PreferenceCenterFragment.newInstance();
        }
        preferenceCenterFragment.show(activity.getSupportFragmentManager(), "PreferenceCenter");
        DialogManager.getInstance().addFragment(preferenceCenterFragment);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        switch (id) {
            case R.id.nav_facebook:
                openUrl(contactInfo.getFacebookUrl());
                break;
            case R.id.nav_instagram:
                openUrl(contactInfo.getInstagramUrl());
                break;
            case R.id.nav_twitter:
                openUrl(contactInfo.getTwitterId());
                break;
            case R.id.nav_youtube:
                openUrl(contactInfo.getYoutubeUrl());
                break;
            case R.id.nav_pinterest:
                openUrl(contactInfo.getPinterestUrl());
                break;
            case R.id.nav_line:
                openUrl(contactInfo.getLineUrl());
                break;
            case R.id.nav_wechat:
                openUrl(contactInfo.getWeChatUrl());
                break;
            case R.id.nav_weibo:
                openUrl(contactInfo.getWeiboUrl());
                break;
            case R.id.nav_mail:
                activity.sendEmail();
                break;
            case R.id.navigation_item_sitelink:
                String url = new BrandConfig(activity).getBrandWebsite();
                if (!url.startsWith(httpPrefix) && !url.startsWith(httpsPrefix)) {
                    url = httpPrefix + url;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(intent);
                break;
            case R.id.navigation_item_buy_now:
                // Trimmed to match the trimmed check that made this entry visible; find-painter
                // below does the same.
                openUrl(contactInfo.getBuyNow().trim());
                break;
            case R.id.navigation_item_find_painter:
                openUrl(contactInfo.getFindPainter().trim());
                break;
            case R.id.tv_survey:
                // With feedback enabled, an in-app form is shown for the Menu screen; otherwise
                // the survey URL is opened.
                if (appSettings.isFeedbackEnabled() && activity != null) {
                    activity.getLorroviaUtils().showFormForScreen("Menu");
                } else {
                    openUrl(contactInfo.getForeseeUrl());
                }
                break;
            case R.id.navigation_item_policy:
                openUrl(contactInfo.getPrivacyPolicyUrl());
                break;
            case R.id.navigation_cookie_setting:
                // The preference center opens only when the stored onetrustSDKInitialized flag is
                // true. A missing key reads as false, and an error dialog is shown instead.
                SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(activity, "norsazo_preferences", 0);
                if(sharedPreferenceManager.getBoolean("onetrustSDKInitialized", false)){
                    showPreferenceCenter();
                }else{
                    OneTrustHelper oneTrustHelper = new OneTrustHelper();
                    oneTrustHelper.showErrorDialog(activity,"Something went wrong, please try again later.");
                }
                break;
            case R.id.navigation_item_accuracy:
                activity.showFragment(new ColourAccuracyFragment());
                break;
            case R.id.tv_about:
                activity.showFragment(ThirdPartyListFragment.newInstance());
                break;

        }
        // Runs after every click, including ids not matched above.
        closeDrawer();
    }

}
