package com.norsazo.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.norsazo.entity.brands.Brand;
import com.norsazo.entity.feedback.ActiveCampaign;
import com.norsazo.entity.feedback.Feedback;
import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.persistance.repository.BrandRepository;
import com.norsazo.persistance.repository.FeedbackRepository;
import com.norsazo.uk.dulux.R;
import com.norsazo.viewmodels.SelectionViewModel;
import com.norsazo.views.activities.MainActivity;
import com.lorrovia.sdk.ubform.FormCallback;
import com.lorrovia.sdk.ubform.FormListener;
import com.lorrovia.sdk.ubform.LorroviaFacade;
import com.lorrovia.sdk.ubform.sdk.form.BaseFormFragment;
import com.lorrovia.sdk.ubform.sdk.form.model.FormFilter;
import com.lorrovia.sdk.ubform.sdk.form.model.FormFonts;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Drives Lorrovia feedback forms and campaigns for MainActivity and follows its lifecycle. Almost
 * every method does nothing when feedback is disabled in ConfigPreferences.
 */
public class LorroviaUtils implements LifecycleObserver, FormCallback, FormListener {

    public static String logTag = LorroviaUtils.class.getSimpleName();
    public boolean campaignPending;
    public final int fontSize = 16;
    public BroadcastReceiver formReceiver;
    public BroadcastReceiver campaignReceiver;
    public Context context;
    public ConfigPreferences prefs;
    public LorroviaFacade formManager;
    /**
     * These actions must match the ones broadcast when a form or campaign closes. The receivers
     * built in create() listen on them.
     */
    public IntentFilter closeFormFilter = new IntentFilter("com.lorrovia.closeForm");
    public IntentFilter closeCampaignFilter = new IntentFilter("com.lorrovia.closeCampaign");
    public SelectionViewModel viewModel;

    BaseFormFragment getForm() {
        return form;
    }

    void setForm(BaseFormFragment form) {
        this.form = form;
    }

    public BaseFormFragment form;

    Context getContext() {
        return context;
    }

    /**
     * Static, so this container is shared by every instance.
     */
    public static final CompositeDisposable disposables = new CompositeDisposable();

    public final int zeroValue = 0;
    public final int oneValue = 1;
    public final int twoValue = 2;

    public final int zeroFlag = 0;
    public final int oneFlag = 1;

    /* Return a ConfigPreferences. */
    ConfigPreferences getPreferences() {
        return prefs;
    }

    /**
     * constructor with context and lifecycle as argument.
     *
     * @param context    the context.
     * @param stateOwner the lifecycle to observe.
     */
    public LorroviaUtils(Context context, Lifecycle stateOwner) {
        this.context = context;
        prefs = new ConfigPreferences(context);
        // context must be a MainActivity, or this cast fails. The view model is scoped to that
        // activity.
        viewModel = new ViewModelProvider((MainActivity) context).get(SelectionViewModel.class);
        // Lifecycle observer added to listen the lifecycle state changes.
        stateOwner.addObserver(this);
    }

    /**
     * Used to close lorrovia form when the lifecycle owner is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        Logger.logError(logTag, "LorroviaUtils destroy()");
        if (getPreferences().isFeedbackEnabled()) {
            // closeForm clears the pending flag, so it is set again afterwards to keep the
            // campaign marked as pending past destroy.
            if (isCampaignPending()) {
                closeForm();
                setCampaignPending(true);
            }
        }
        disposables.clear();
    }

    /**
     * Clear the flag which records the previous screen.
     */
    public void clearPreviousCampaignEvent() {
        Logger.logError(logTag, "clearPreviousCampaignEventFlag() called");
        if (getPreferences().isFeedbackEnabled()) {
            if (((MainActivity) context) != null) {
                viewModel.setLabel("");
                viewModel.setSelected(false);
            }
        }
    }

    /**
     * @param event : Checking Event if present then will stop scheduling
     */
    public void clearCampaign(String event) {
        if (getPreferences().isFeedbackEnabled()) {
            if (((MainActivity) context) != null) {
                // event must not be null, and an empty event is ignored. The comparison with the
                // scheduled label ignores case.
                if (!event.isEmpty()) {
                    if (event.equalsIgnoreCase(viewModel.getLabel())) {
                        Logger.logError(logTag, "clearCampaigns: " + event);
                        clearPendingCampaign();
                    }
                }
            }
        }
    }

    /**
     * Clear the Pending Campaigns.
     */
    public void clearPendingCampaign() {
        if (getPreferences().isFeedbackEnabled()) {
            if (((MainActivity) context) != null) {
                // Only acts when a campaign was scheduled with a non-empty label. The schedule is
                // cleared afterwards whether or not the campaign is shown.
                if (viewModel.isSelected() && viewModel.getLabel().length() > 0) {
                    // The campaign is shown only when the cancel count has not reached 2 and the
                    // first-launch flag has reached 1.
                    if (getPreferences().getCancelCampaigns() != 2 && getPreferences().getFeedbackFirstLaunch() == 1) {
                        showCampaignForEvent(viewModel.getLabel());
                    }
                    viewModel.setSelected(false);
                    viewModel.setLabel("");
                }
            }
        }
    }

    /**
     * @param labels : Checking Label List if present then will stop scheduling
     */
    public void clearCampaigns(List<String> labels) {
        if (getPreferences().isFeedbackEnabled()) {
            if (((MainActivity) context) != null) {
                // Null entries are skipped, and only the first matching label is handled.
                if (labels != null && labels.size() > 0) {
                    for (int array = 0; array < labels.size(); array++) {
                        String event = labels.get(array);
                        if (event != null) {
                            if (event.equalsIgnoreCase(viewModel.getLabel())) {
                                Logger.logError(logTag, "clearCampaigns: " + event);
                                clearPendingCampaign();
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates the broadcast receivers for the form and campaign results.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        // The receivers are built here so that start() has them ready to register.
        Logger.logError(logTag, "LorroviaUtils create()");
        createFormReceiver();
        createCampaignReceiver();
    }

    /* Sends the event of the active campaign matching the given event name.
     * @param eventName label event of campaign.
     */
    public void showCampaignForEvent(String eventName) {
        if (getPreferences().isFeedbackEnabled()) {
            // Opens the first active campaign whose event name matches, ignoring case, and marks
            // it pending. formManager must already be set by setupLorrovia.
            Disposable subscribe = loadActiveCampaigns().subscribe(activeCampaigns -> {
                if (activeCampaigns != null && activeCampaigns.size() > 0) {
                    for (int array = 0; array < activeCampaigns.size(); array++) {
                        ActiveCampaign campaign = activeCampaigns.get(array);
                        if (campaign != null) {
                            if (campaign.getEventName().equalsIgnoreCase(eventName)) {
                                formManager.trackEvent(context.getApplicationContext(), campaign.getFormName());
                                setCampaignPending(true);
                                break;
                            }
                        }
                    }
                }
            });
            disposables.add(subscribe);
        }
    }

    /**
     * schedule campaign when isFeedbackEnabled.
     *
     * @param eventName : Using Label name Scheduling of the Events
     */
    public void scheduleCampaign(String eventName) {
        if (getPreferences().isFeedbackEnabled()) {
            if (((MainActivity) context) != null) {
                // Records the event as scheduled. A later clearCampaign or clearCampaigns call
                // with a matching label shows it.
                viewModel.setLabel(eventName);
                viewModel.setSelected(true);
            }
        }
    }

    /* Call when form loaded * */
    @Override
    public void onFormLoaded(BaseFormFragment fragmentProvider) {
        // form is stored before calling showForm, because showForm reads it.
        form = fragmentProvider;
        showForm();
        ((MainActivity) context).hideFeedbackButton();
    }

    /**
     * Adds the form fragment to the form container.
     */

    public void showForm() {
        FragmentTransaction fragmentTransaction = ((MainActivity) context).getSupportFragmentManager().beginTransaction();
        // setupLorrovia looks up the tag "lorroVia" to restore the form after rotation, so the two
        // must stay equal.
        fragmentTransaction.add(((MainActivity) context).getBinding().formContainer.getId(), form.getFormFragment(), "lorroVia");
        fragmentTransaction.commit();

    }

    /**
     * Used to show the passive feedback form configured for a screen.
     *
     * @param marketCode screen name the feedback form is looked up by.
     */
    public void showFormForScreen(String marketCode) {
        FormFonts themeColors = new FormFonts(R.font.opensanssemibold, true, fontSize);
        FormFilter filter = new FormFilter(null, themeColors);

        if (getPreferences().isFeedbackEnabled()) {
            Disposable disposable = loadFeedbackForms().subscribe(feedback -> {
                if (feedback != null && feedback.size() > 0) {

                    for (int i = 0; i < feedback.size(); i++) {
                        Feedback feedbackItem = feedback.get(i);
                        if (feedbackItem != null) {
                            // Only the first feedback item whose screen name matches, ignoring
                            // case, opens its passive form with the theme built above.
                            if (feedbackItem.getScreenName().equalsIgnoreCase(marketCode)) {
                                formManager.showForm(feedbackItem.getPassiveFormId(), null, filter, this);
                                break;
                            }
                        }
                    }
                }
            });
            disposables.add(disposable);
        }
    }

    /**
     * Used to load Feedback Forms from DB.
     */
    public Observable<List<Feedback>> loadFeedbackForms() {
        // Results arrive on the Android main thread, so the callbacks in this class can touch
        // fragments and views.
        return FeedbackRepository.getInstance(context)
                .getAllFeedbackFormList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Used to load Active Campaigns lists from DB.
     */
    public Observable<List<ActiveCampaign>> loadActiveCampaigns() {
        return FeedbackRepository.getInstance(context)
                .getAllActiveCampaignList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Used to load brands from DB.
     */
    public Observable<List<Brand>> loadBrands() {
        return BrandRepository.getInstance(context)
                .getAllBrands()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * setting up the lorrovia form.
     */
    public void setupLorrovia() {
        if (getPreferences().isFeedbackEnabled()) {
            // formManager is assigned only here, so methods that use it need setupLorrovia to have
            // run first.
            formManager = LorroviaFacade.INSTANCE;
            FormFonts themeColors = new FormFonts(R.font.opensanssemibold, true, fontSize);
            FormFilter filter = new FormFilter(null, themeColors);

            loadBrands().subscribe(brand -> {
                // Only the first brand is used. The name falls back to empty when there are no
                // brands or the first brand has no name.
                String cName = "";
                if (brand != null && brand.size() > 0) {
                    String value = brand.get(0).getName();
                    if (value != null) {
                        cName = value;
                    }
                }
                HashMap countryNames = new HashMap<>();
                // Takes characters 1 and 2 and upper-cases them: "eukdlx" gives "UK". The value
                // then reads "<brand> Visualizer UK".
                String countryCode = "eukdlx".substring(oneValue, 3).toUpperCase();
                countryNames.put("marketCode", cName + " Visualizer " + countryCode);
                formManager.addCustomData(countryNames);
            });


            formManager.submitResponse(context, getPreferences().getFeedbackAppId(), null, this);
            formManager.applyStyle(filter);
            formManager.show(((MainActivity) context).getSupportFragmentManager());

            //Restore form when device rotates
            if (((MainActivity) context).getSupportFragmentManager().findFragmentByTag("lorroVia") != null) {
                form = (BaseFormFragment) ((MainActivity) context).getSupportFragmentManager().findFragmentByTag("lorroVia");
                showForm();
            }

            // A reset sets the cancel count back to 0 before campaigns are run again.
            if (getPreferences().isResetCampaigns()) {
                getPreferences().setCancelCampaigns(0);
                formManager.start(context);
            }

            // After exactly one cancel, campaigns are run again.
            if (getPreferences().getCancelCampaigns() == 1) {
                formManager.start(context);
            }

            // The flag steps from -1 to 0 to 1 over successive setups and then stays at 1.
            // clearPendingCampaign only shows campaigns once it is 1.
            if (getPreferences().getFeedbackFirstLaunch() == -1) {
                getPreferences().setFeedbackFirstLaunch(0);
            } else if (getPreferences().getFeedbackFirstLaunch() == 0) {
                getPreferences().setFeedbackFirstLaunch(1);
            }

            // Every stored passive form id is handed over in a single list.
            Disposable disposable = loadFeedbackForms().subscribe(feedback -> {
                if (feedback != null && feedback.size() > 0) {
                    ArrayList<String> refs = new ArrayList<>();
                    for (Feedback item : feedback) {
                        refs.add(item.getPassiveFormId());
                    }
                    if (formManager != null) {
                        formManager.prefetchForms(refs);
                    }
                }
            });
            disposables.add(disposable);
        }
    }

    /**
     * Whether a campaign is pending.
     *
     * @return boolean value.
     */
    public boolean isCampaignPending() {
        return campaignPending;
    }

    /**
     * Marks whether a campaign is pending.
     *
     * @param campaignPending Passing the boolean value.
     */
    public void setCampaignPending(boolean campaignPending) {
        this.campaignPending = campaignPending;
    }

    /**
     * Close current form.
     */
    public void closeForm() {
        // The pending flag is cleared even when formManager or context is missing.
        if (formManager != null && context != null) {
            formManager.hasCampaigns(context);
        }
        setCampaignPending(false);
    }

    @Override
    public void onFinished() {
    }

    /**
     * Close lorrovia campain fragment.
     */
    public boolean closeFormFragment() {
        // Returns true only when a form fragment was actually removed.
        if (getForm() != null) {
            if (getForm().getFormFragment() != null) {
                FragmentTransaction transaction = ((MainActivity) getContext()).getSupportFragmentManager().beginTransaction();
                transaction.remove(getForm().getFormFragment());
                transaction.commit();
                setForm(null);
                return true;
            }
        }
        return false;
    }

    /**
     * On form load failed.
     */
    @Override
    public void onFormFailed() {
        // On a failed load, shows a toast and brings the feedback button back, since a successful
        // load hides it.
        CustomToastDialog customToastDialog = new CustomToastDialog(context, "Form load fail");
        customToastDialog.show();
        ((MainActivity) context).showFeedbackButton();
    }

    @Override
    public void onError(String s) {

    }

    /**
     * Creating form receiver.
     */
    public void createFormReceiver() {
        formReceiver = new FeedbackResultReceiver(this);
    }

    /**
     * Creating campaign receiver.
     */
    public void createCampaignReceiver() {
        campaignReceiver = new CampaignResultReceiver(this);
    }

    /**
     * register broadcast receiver for the feedback form and campaign when app started.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void start() {
        Logger.logError(logTag, "LorroviaUtils start()");
        // Registered on ON_START and removed on ON_STOP, so the receivers only get broadcasts
        // while the activity is started.
        LocalBroadcastManager.getInstance(context).registerReceiver(formReceiver, closeFormFilter);
        LocalBroadcastManager.getInstance(context).registerReceiver(campaignReceiver, closeCampaignFilter);
    }

    /**
     * unregister broadcast receiver for the feedback form and campaign when app stopped.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stop() {
        Logger.logError(logTag, "LorroviaUtils stop()");
        LocalBroadcastManager.getInstance(context).unregisterReceiver(formReceiver);
        LocalBroadcastManager.getInstance(context).unregisterReceiver(campaignReceiver);
    }

}
