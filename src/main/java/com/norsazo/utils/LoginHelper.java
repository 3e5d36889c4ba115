/*
 * Carries out account work against the profile service: signing in, registering, fetching and
 * updating a profile, and requesting a password reset, plus the connection check and sign-in
 * prompts that gate those flows. Each request method fills a model object, serializes it with Gson
 * and re-parses it into a JsonObject for the API call. It then layers the caller's listener into
 * wrapper objects on the returned RxJava chain and hands back the observer it subscribed. The
 * Retrofit services are created once in static client fields and shared by every instance, while
 * tokens and cached profile fields live in encrypted preferences.
 */
package com.norsazo.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.ar.views.fragments.ListenerAction;
import com.norsazo.ar.views.fragments.ListenerCallback;
import com.norsazo.framework.base.CheckoutPopup;
import com.norsazo.model.profile.ForgotPasswordModel;
import com.norsazo.model.profile.LoginRequestData;
import com.norsazo.model.profile.LoginResponseData;
import com.norsazo.model.profile.ProfileRegistrationAddressData;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.model.profile.ProfileRegistrationInfo;
import com.norsazo.model.profile.ProfileRegistrationMarketingPreferencesData;
import com.norsazo.model.profile.ProfileRegistrationUserData;
import com.norsazo.network.ProfileApi;
import com.norsazo.network.ProfileApiClient;
import com.norsazo.network.SessionApi;
import com.norsazo.network.SessionApiClient;
import com.norsazo.persistance.EncryptedSharedPreferencesManager;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.uk.dulux.R;
import com.norsazo.viewmodels.ProfileUpdateCallback;
import com.norsazo.viewmodels.fragmentviewmodel.PasswordResetCallback;
import com.norsazo.viewmodels.fragmentviewmodel.SignUpCallback;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.ActionDialogFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import shared.support.common.core.ui.listeners.ClickHandler;
import shared.support.common.core.ui.listeners.SignInDialogListener;

public final class LoginHelper {
    
    /**
     * Cached instance handed out by getInstance; once set, later calls return it unchanged.
     */
    public static LoginHelper instance;
    
    public final Context context;
    public final ProfileApi profileApi;
    /**
     * Plain preference wrapper; isLoginEnabled reads its loginEnabled flag.
     */
    public final PreferencesWrapper preferences;
    /**
     * Holds the store that requestPasswordReset casts to SharedPreferenceManager to read the reset
     * password URL.
     */
    public final SharedPreferencesHolder preferenceManager;
    /**
     * Encrypted store for session-id and refresh-token, and for the cached firstNames and
     * progressBarPercent.
     */
    public final EncryptedSharedPreferencesManager encryptedPrefs;
    /**
     * Sent with the login, register, profile fetch and update calls.
     */
    public final String appName;
    public final SessionApi sessionApi;
    
    /**
     * Popup from the latest checkout-flow sign-in prompt; each such prompt replaces it.
     */
    public CheckoutPopup guestPopup;
    
    /**
     * Receives profile fetch results; fetchRegistrationStatus wraps it in its request and
     * completion wrappers.
     */
    public interface RegistrationListener {
        void onStart();
        void onFinish();
        void onResult(ProfileRegistrationData data);
        void onError(Throwable e);
    }
    
    public interface EmptyListener {}
    public interface EmptyCallback {}
    public interface EmptyMarker {}
    
    /**
     * Only the first call's context is used; later calls ignore the argument and return the cached
     * helper.
     */
    public static LoginHelper getInstance(final Context context) {
        if (instance == null) {
            instance = new LoginHelper(context);
        }
        
        return instance;
    }
    
    public LoginHelper(final Context context) {
        this.context = context;
        this.preferences = new PreferencesWrapper(context);
        this.preferenceManager = new SharedPreferencesHolder(context);
        
        // Create the shared API services on first use
        if (ProfileApiClient.service == null) {
            // The Retrofit instance is built only when missing, and the service is then created
            // from whichever Retrofit is cached, so a Retrofit made earlier is reused.
            if (ProfileApiClient.retrofit == null) {
                new HttpLoggingInterceptor().a_5 = 4;
                // Builds an OkHttp client configured in seconds, then a Retrofit with a Gson
                // converter factory, an RxJava 2 call adapter factory, that client and the service
                // base URL.
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                TimeUnit unit = TimeUnit.SECONDS;
                clientBuilder.a(unit);
                clientBuilder.t = okhttp3.internal.d_2.c(unit);
                clientBuilder.u = okhttp3.internal.d_2.c(unit);
                OkHttpClient client = new OkHttpClient(clientBuilder);
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                GsonConverterFactory converterFactory = GsonConverterFactory.c();
                retrofitBuilder.d.add(converterFactory);
                retrofitBuilder.a(new RxJava2CallAdapterFactory());
                retrofitBuilder.b = client;
                retrofitBuilder.b("https://api.profile-service.example/api/");
                ProfileApiClient.retrofit = retrofitBuilder.c();
            }
            ProfileApiClient.service = ProfileApiClient.retrofit.b(ProfileApi.class);
        }
        this.profileApi = ProfileApiClient.service;
        this.encryptedPrefs = EncryptedSharedPreferencesManager.getInstance(context);
        // Same lazy build as above for the session service, with its own Retrofit and client kept
        // in SessionApiClient and the same base URL.
        if (SessionApiClient.service == null) {
            if (SessionApiClient.retrofit == null) {
                new HttpLoggingInterceptor().a_5 = 4;
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                TimeUnit unit = TimeUnit.SECONDS;
                clientBuilder.a(unit);
                clientBuilder.t = okhttp3.internal.d_2.c(unit);
                clientBuilder.u = okhttp3.internal.d_2.c(unit);
                OkHttpClient client = new OkHttpClient(clientBuilder);
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                GsonConverterFactory converterFactory = GsonConverterFactory.c();
                retrofitBuilder.d.add(converterFactory);
                retrofitBuilder.a(new RxJava2CallAdapterFactory());
                retrofitBuilder.b = client;
                retrofitBuilder.b("https://api.profile-service.example/api/");
                SessionApiClient.retrofit = retrofitBuilder.c();
            }
            SessionApiClient.service = SessionApiClient.retrofit.b(SessionApi.class);
        }
        this.sessionApi = SessionApiClient.service;
        
        this.appName = "YOUR_APP_NAME";
    }
    
    /**
     * Null when no refresh token has been stored.
     */
    public String getRefreshToken() { return encryptedPrefs.getString("refresh-token", null); }
    
    public boolean hasRefreshToken() { return encryptedPrefs.getString("refresh-token", null) != null; }
    
    /**
     * Defaults to false when the flag has never been written.
     */
    public boolean isLoginEnabled() { return preferences.sharedPreferences.getBoolean("loginEnabled", false); }
    
    /**
     * Passed to login, which wraps it in callback and error handler objects and hands it to the
     * LoginObserver.
     */
    public interface LoginListener {
        void onStart();
        void onCancel();
        void onGuestChoice();
        void onFinish();
        void onSuccess(List<LoginResponseData> sessions);
    }
    
    /**
     * Writes null over both session keys and resets the last opened project to its default through
     * ARUtils.
     */
    public void clearSession() {
        encryptedPrefs.putString("session-id", null);
        encryptedPrefs.putString("refresh-token", null);
        ARUtils.setLastProjectOpenedDefaultValue(context);
    }
    
    /**
     * When online, returns true unless login is enabled with no refresh token stored; in that case
     * it returns false without showing anything. When offline, it always shows a message dialog
     * and returns false. Example: online, loginEnabled true and no token gives false silently.
     * Offline, with a token and a null string, it shows the login_error_network_status text.
     */
    public boolean checkConnectionAndShowError(final Activity activity, final String string) {
        final boolean isNetworkAvailable = DialogHelper.isNetworkAvailable(activity);
        
        if (isNetworkAvailable) {
            if (isLoginEnabled() && hasRefreshToken()) {
                return true;
            }
            
            return !isLoginEnabled() || hasRefreshToken();
        }
        
        final String refreshToken = getRefreshToken();
        
        // A caller-supplied message takes precedence; only when it is null does the text key
        // depend on whether a refresh token is stored.
        if (string == null) {
            final String message;
            
            if (refreshToken == null) {
                message = com.google.android.play.core.appupdate.d_2.w(context, "login_error_go_online_signin");
            } else {
                message = com.google.android.play.core.appupdate.d_2.w(context, "login_error_network_status");
            }
            
            DialogHelper.showMessageDialog(activity, message, null);
            
            return false;
        }
        
        DialogHelper.showMessageDialog(activity, string, null);
        return  false;
    }
    
    /**
     * Builds the reset request from the email, the current language code, the site code and the
     * stored reset password URL, which is null when that preference was never set.
     */
    public io.reactivex.internal.observers.h_2 requestPasswordReset(String email, final PasswordResetCallback listener) {
        ForgotPasswordModel forgotPasswordModel = new ForgotPasswordModel();
        forgotPasswordModel.setEmail(email);
        forgotPasswordModel.setLanguage(LanguageUtils.getLanguageCode());
        forgotPasswordModel.setSiteCode("eukdlx");
        forgotPasswordModel.setResetPasswordUrl(((SharedPreferenceManager) preferenceManager.preferenceStore).getString("resetPasswordURL", null));
        // Serializing to a string and parsing it back yields the JsonObject body the API method
        // takes.
        final GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.b();
        final String json = gsonBuilder.a().i(forgotPasswordModel, new TypeToken<ForgotPasswordModel>() {
        }.getType());
        final JsonObject jsonObject = ((JsonElement) new Gson().b(JsonElement.class, json)).h();
        
        io.reactivex.internal.operators.completable.k subscribeOn = profileApi.forgotPassword(jsonObject, "eukdlx")
            .e(Schedulers.c);
        io.reactivex.android.schedulers.b_2 mainThread = AndroidSchedulers.a();
        io.reactivex.internal.operators.completable.g observeOn =
            new io.reactivex.internal.operators.completable.g(subscribeOn, mainThread);
        // The same listener is wrapped four times (start, request, completion, finish), each
        // wrapper layered onto the previous stage in that order, with the shared placeholders
        // filling the other argument positions.
        RequestStartCallback startCallback = new RequestStartCallback(listener, 0);
        Functions.g emptyConsumer = Functions.d;
        Functions.f_2 emptyAction = Functions.c;
        io.reactivex.internal.operators.completable.i_2 withStart = new io.reactivex.internal.operators.completable.i_2(
            observeOn, startCallback, emptyConsumer, emptyAction);
        RequestCallback requestCallback = new RequestCallback(listener, 1);
        io.reactivex.internal.operators.completable.i_2 withRequestCallback =
            new io.reactivex.internal.operators.completable.i_2(withStart, emptyConsumer, requestCallback, emptyAction);
        LoginCompletionHandler completionHandler = new LoginCompletionHandler(listener, 1);
        io.reactivex.internal.operators.completable.i_2 withCompletion =
            new io.reactivex.internal.operators.completable.i_2(withRequestCallback, emptyConsumer, emptyConsumer,
                completionHandler);
        RequestFinishCallback finishCallback = new RequestFinishCallback(listener, 0);
        // Returns the observer produced by subscribing the final stage, for the caller to keep.
        return (io.reactivex.internal.observers.h_2) new io.reactivex.internal.operators.completable.b_2(withCompletion,
            finishCallback).c();
    }
    
    /**
     * The credentials go only into the request body and are not stored here. Type password and the
     * site code complete the request, which is sent with the app name.
     */
    public LoginObserver login(final String userName, final String password, final LoginListener listener) {
        LoginRequestData requestData = new LoginRequestData();
        requestData.email = userName;
        requestData.password = password;
        requestData.siteCode = "eukdlx";
        requestData.type = "password";
        final GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.b();
        final String json = gsonBuilder.a().i(requestData, new TypeToken<LoginRequestData>() {
        }.getType());
        final JsonObject jsonObject = ((JsonElement) new Gson().b(JsonElement.class, json)).h();
        final io.reactivex.internal.operators.single.n subscribeOn = profileApi.login(jsonObject, appName, "eukdlx")
            .g(Schedulers.c);
        final io.reactivex.android.schedulers.b_2 mainThread = AndroidSchedulers.a();
        final io.reactivex.internal.operators.single.k observeOn =
            new io.reactivex.internal.operators.single.k<>(subscribeOn, mainThread);
        // The listener is wrapped first in ListenerCallback and then in LoginErrorHandler before
        // LoginObserver subscribes; the observer also receives this helper.
        final ListenerCallback listenerCallback = new ListenerCallback(listener, 1);
        final io.reactivex.internal.operators.single.e loginSingle =
            new io.reactivex.internal.operators.single.e<>(observeOn, listenerCallback);
        final LoginErrorHandler errorHandler = new LoginErrorHandler(listener, 0);
        
        final Single single = new io.reactivex.internal.operators.single.c_2<>(loginSingle, errorHandler);
        final LoginObserver observer = new LoginObserver(this, listener);
        single.c(observer);
        return observer;
    }
    
    /**
     * Marketing opt-in sets both optIntoMarketing and dataProcessingConsent, so isMarketingOptIn
     * false sends false for both. The address is fixed to GB in address1 and countryCode, and the
     * registration form is account.
     */
    public RegisterObserver register(String firstName, String email, String password, boolean isMarketingOptIn, SignUpCallback listener) {
        final ProfileRegistrationInfo object1 = new ProfileRegistrationInfo();
        object1.registrationForm = "account";
        
        final ProfileRegistrationMarketingPreferencesData object2 = new ProfileRegistrationMarketingPreferencesData();
        object2.optIntoMarketing = isMarketingOptIn;
        object2.dataProcessingConsent = isMarketingOptIn;
        
        final ProfileRegistrationAddressData object3 = new ProfileRegistrationAddressData();
        object3.address1 = "GB";
        object3.countryCode = "GB";
        
        final ProfileRegistrationUserData object4 = new ProfileRegistrationUserData();
        object4.address = object3;
        object4.firstNames = firstName;
        
        final ProfileRegistrationData object = new ProfileRegistrationData();
        object.email = email;
        object.details = object4;
        object.password = password;
        object.siteCode = "eukdlx";
        object.language = LanguageUtils.getLanguageCode();
        object.registrationInfo = object1;
        
        final GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.b();
        final String json = gsonBuilder.a().i(object, new TypeToken<ProfileRegistrationData>() {
        }.getType());
        final JsonObject jsonObject = ((JsonElement) new Gson().b(JsonElement.class, json)).h();
        final io.reactivex.internal.operators.single.n subscribeOn = profileApi.register(jsonObject, appName, "eukdlx")
            .g(Schedulers.c);
        final io.reactivex.android.schedulers.b_2 mainThread = AndroidSchedulers.a();
        final io.reactivex.internal.operators.single.k observeOn =
            new io.reactivex.internal.operators.single.k<>(subscribeOn, mainThread);
        // Same layering as login: ListenerAction and then RegisterErrorHandler go around the call,
        // and RegisterObserver subscribes holding this helper and the listener.
        final ListenerAction listenerAction = new ListenerAction(listener, 2);
        final io.reactivex.internal.operators.single.e singleObserver =
            new io.reactivex.internal.operators.single.e<>(observeOn, listenerAction);
        final RegisterErrorHandler errorHandler = new RegisterErrorHandler(listener, 0);

        final Single single = new io.reactivex.internal.operators.single.c_2<>(singleObserver, errorHandler);
        final RegisterObserver observer = new RegisterObserver(this, listener);
        single.c(observer);
        return observer;
    }
    
    /**
     * Fetches the profile for userId with no request body. The listener goes through the same
     * wrapper classes as requestPasswordReset but with a different second argument, and
     * FetchStatusObserver subscribes.
     */
    public FetchStatusObserver fetchRegistrationStatus(final String userId, final RegistrationListener listener) {
        final io.reactivex.internal.operators.single.n subscribeOn = profileApi.getProfile(appName, userId, "eukdlx")
            .g(Schedulers.c);
        final io.reactivex.android.schedulers.b_2 mainThread = AndroidSchedulers.a();
        final io.reactivex.internal.operators.single.k observeOn =
            new io.reactivex.internal.operators.single.k<>(subscribeOn, mainThread);
        final RequestCallback requestCallback = new RequestCallback(listener, 0);
        final io.reactivex.internal.operators.single.e withCallback =
            new io.reactivex.internal.operators.single.e<>(observeOn, requestCallback);
        final LoginCompletionHandler completionHandler = new LoginCompletionHandler(listener, 0);
        final Single single = new io.reactivex.internal.operators.single.c_2<>(withCallback, completionHandler);
        
        final FetchStatusObserver observer = new FetchStatusObserver(this, listener);
        single.c(observer);
        return observer;
    }
    
    /**
     * Requires profile.details and its address to be non-null, as both are dereferenced directly.
     * Empty or null address1 and countryCode are set to GB on the passed object itself, so the
     * caller's profile changes as well.
     */
    public UpdateProfileObserver updateProfile(final ProfileRegistrationData profile, ProfileUpdateCallback listener) {
        if (TextUtils.isEmpty(profile.details.address.address1)) {
            profile.details.address.address1 = "GB";
        }
        if (TextUtils.isEmpty(profile.details.address.countryCode)) {
            profile.details.address.countryCode = "GB";
        }
        // Serialize and re-parse as elsewhere, giving a JsonObject that the following lines trim.
        final GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.b();
        final String json = gsonBuilder.a().i(profile, new TypeToken<ProfileRegistrationData>() {
        }.getType());
        final JsonObject jsonObject = ((JsonElement) new Gson().b(JsonElement.class, json)).h();

        // Drop the fields that are not part of the update request
        jsonObject.o("email");
        jsonObject.o("userId");
        jsonObject.o("modifiedDate");
        jsonObject.o("progressBarPercent");
        // Nested keys are trimmed only when details, and then its address, exist in the JSON.
        final JsonObject details = (JsonObject) jsonObject.a.get("details");
        if (details != null) {
            final JsonObject address = (JsonObject) details.a.get("address");
            if (address != null) {
                address.o("mobile");
                address.o("streetNumber");
            }
            details.o("dateOfBirth");
            details.o("gender");
        }
        jsonObject.o("registrationInfo");
        jsonObject.o("admin");
        jsonObject.o("optIntoMarketing");
        jsonObject.o("customerType");
        jsonObject.o("domainCode");
        jsonObject.o("language");
        jsonObject.o("status");

        // siteCode is put on the body after the trimming, so it is present whatever the profile
        // held.
        final JsonPrimitive siteCode = new JsonPrimitive("eukdlx");
        jsonObject.a.put("siteCode", siteCode);
        ((JsonObject) jsonObject.a.get("details")).o("companyDetail");

        // The userId is taken from the profile object and passed separately from the body,
        // together with the app name and the stored refresh token, which is null if none is saved.
        final io.reactivex.internal.operators.single.n subscribeOn = profileApi.updateProfile(jsonObject, profile.userId, appName, getRefreshToken(), "eukdlx")
            .g(Schedulers.c);
        final io.reactivex.android.schedulers.b_2 mainThread = AndroidSchedulers.a();
        // No wrapper layer here: UpdateProfileObserver receives the listener directly.
        final Single single = new io.reactivex.internal.operators.single.k<>(subscribeOn, mainThread);
        
        final UpdateProfileObserver observer = new UpdateProfileObserver(this, listener);
        single.c(observer);
        return observer;
    }
    
    /**
     * Stores both values as empty strings unless data, its details and firstNames are all present.
     * Example: details with firstNames null and progressBarPercent 40 stores two empty strings.
     * With firstNames set, progressBarPercent is stored as it is, even when null.
     */
    public void cacheProfileBasics(ProfileRegistrationData data) {
        String firstNameText = "";
        String progressBarPercent = "";
        
        if (data != null && data.details != null && data.details.firstNames != null) {
            firstNameText = data.details.firstNames;
            progressBarPercent = data.progressBarPercent;
        }
        
        encryptedPrefs.putString("firstNames", firstNameText);
        encryptedPrefs.putString("progressBarPercent", progressBarPercent);
    }
    
    /**
     * Does nothing on a null context. The flow value decides the prompt: checkout, in any letter
     * case, gets a popup with a guest button, and any other value gets an ActionDialogFragment.
     */
    public void showSignInPrompt(final Context context, final String reason, final String email,final String password, final String flow, final DialogHelper.DialogActionListener listener) {
        if (context == null) {
            return;
        }
        
        if ("checkout".equalsIgnoreCase(flow)) {
            guestPopup = new CheckoutPopup();
            guestPopup.show(context, reason);
            guestPopup.guestButton.setVisibility(View.VISIBLE);
            // Button texts are looked up with the helper's own context, while the colors come from
            // the context passed in.
            guestPopup.signInButton.setText(com.google.android.play.core.appupdate.d_2.w(this.context, "login_signin_user_text"));
            guestPopup.guestButton.setText(com.google.android.play.core.appupdate.d_2.w(this.context, "login_guest_user_text"));
            guestPopup.guestButton.setBackgroundTintList(context.getResources().getColorStateList( R.color.colorAccent, null));
            guestPopup.guestButton.setTextColor(context.getColor(R.color.colorAccent));
            
            // The guest button goes through ClickHandler with the action listener; the sign-in
            // button goes through GuestSignInClickListener, which receives the flow and the
            // credentials.
            guestPopup.guestButton.setOnClickListener(new ClickHandler(8, this, listener));
            
            guestPopup.signInButton.setOnClickListener(new GuestSignInClickListener(this, context, flow, email,password));
            
        } else {
            final String signInButtonText = com.google.android.play.core.appupdate.d_2.w(this.context, "account_signinbutton");
            // Outside checkout the context must be a MainActivity, since it is cast to reach its
            // fragment manager and to build the SignInDialogListener.
            final MainActivity activity = (MainActivity) context;
            final SignInDialogListener dialogListener = new SignInDialogListener(activity, flow, email, password);
            ActionDialogFragment.newInstance(reason, signInButtonText)
                .showDialog(activity.getSupportFragmentManager(), dialogListener, null);
        }
    }
}
