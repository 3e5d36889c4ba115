/*
 * Fragment that shows a TV consent banner: a title, a description, and accept, reject and manage
 * buttons whose text and visibility come from the shared BannerDataManager. onCreateView inflates
 * the layout, then runs bindViews, setKeyListeners, loadBannerData and populateViews in that
 * order, because each step reads fields that an earlier one sets. Key actions on the three
 * buttons, and every resume, are reported to the BannerActionListener set through newInstance. The
 * instance is retained across configuration changes.
 */
package com.lansano.otpublishers.headless.UI.TVUI.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lansano.otpublishers.headless.Internal.Event.EventListener;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.UI.DataUtils.BannerDataManager;
import com.lansano.otpublishers.headless.UI.Helper.KeyEventHelper;
import com.lansano.otpublishers.headless.UI.Helper.LayoutInflaterHelper;

import org.json.JSONException;

public class TVBannerFragment extends Fragment implements
        View.OnKeyListener
{

    /**
     * onKey and onResume call this without a null check, so it must be set, normally by
     * newInstance, before the fragment resumes or receives a key.
     */
    public BannerActionListener listener;
    /**
     * This is captured from getActivity() in onCreate and later used for inflation and for banner
     * data initialization.
     */
    public Context context;
    public Button acceptButton;
    public Button rejectButton;
    public Button manageButton;
    public TextView bannerTitle;
    public TextView bannerDesc;

    public BannerDataManager bannerData;

    public TVBannerFragment()
    {
        new EventListener();
    }

    /**
     * Create the banner fragment.
     *
     * @param tag fragment tag stored in the arguments
     * @return fragment to display
     */
    @NonNull
    public static TVBannerFragment newInstance(
            @Nullable String tag,
            EventListener eventListener,
            BannerActionListener bannerActionListener)
    {
        TVBannerFragment fragment = new TVBannerFragment();
        Bundle args = new Bundle();
        args.putString("FRAGMENT_TAG", tag);
        fragment.setArguments(args);
        fragment.setEventListener(eventListener);
        fragment.setListener(bannerActionListener);
        return fragment;
    }

    public void setEventListener( EventListener eventListener )
    {
    }

    public final void setListener( BannerActionListener listener )
    {
        this.listener = listener;
    }

    @CallSuper
    public void loadBannerData( )
    {
        // bannerData is assigned before the try block, so it is non-null even when initialize
        // fails. A JSONException is only logged, and populateViews then reads whatever the manager
        // currently holds.
        bannerData =  BannerDataManager.getInstance();
        try {
            bannerData.initialize(context);
        } catch (JSONException e) {
            OTLogger.error(
                    "OTSDKBanner",
                    "Error in banner data initialization on TV. Error msg = " + e.getMessage()
            );
        }
    }

    /**
     * This must run before setKeyListeners and populateViews, which dereference these fields. An
     * id absent from the inflated layout leaves its field null.
     */
    public final void bindViews(View view) {
        acceptButton = view.findViewById(R.id.btn_accept_TV);
        rejectButton = view.findViewById(R.id.btn_reject_TV);
        manageButton = view.findViewById(R.id.btn_mp_TV);
        bannerTitle = view.findViewById(R.id.banner_title_tv);
        bannerDesc = view.findViewById(R.id.banner_desc_tv);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the instance retained, the listener and other fields set in newInstance survive
        // activity recreation.
        setRetainInstance(true);
        context = this.getActivity();
        if ( context != null) {
            new OTPublishersHeadlessSDK(context);
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = new LayoutInflaterHelper().inflate(context, inflater, container, R.layout.ot_banner_tvfragment);

        bindViews(view);
        setKeyListeners();
        loadBannerData();
        populateViews();

        return view;
    }


    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        // Buttons react only when the helper maps the key event to 21.
        if (v.getId() == R.id.btn_accept_TV) {
            if(21 == KeyEventHelper.getKeyAction(keyCode, event)) {
                    // Accept reports 11 and reject reports 12 to onButtonSelected; the manage
                    // button calls onManageClicked instead.
                    listener.onButtonSelected(11);
            }
        }

        if (v.getId() == R.id.btn_reject_TV) {
            if(21 == KeyEventHelper.getKeyAction(keyCode, event)) {
                    listener.onButtonSelected(12);
            }
        }

        if (v.getId() == R.id.btn_mp_TV) {
            if(21 == KeyEventHelper.getKeyAction(keyCode, event)) {
                listener.onManageClicked();
            }
        }

        // Returning false leaves every event unconsumed, so default key handling such as focus
        // movement still runs after a listener call.
        return false;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The listener is called on every resume, not only the first.
        listener.onBannerResumed();
    }

    public final void setKeyListeners()
    {
        acceptButton.setOnKeyListener(this);
        rejectButton.setOnKeyListener(this);
        manageButton.setOnKeyListener(this);
    }



    /**
     * This requires bindViews and loadBannerData to have run; visibility is applied after the
     * texts.
     */
    public final void populateViews()
    {

        acceptButton.setText(bannerData.getAcceptButtonText());
        rejectButton.setText(bannerData.getRejectButtonText());
        manageButton.setText(bannerData.getManageButtonText());
        bannerTitle.setText(bannerData.getTitle());
        bannerDesc.setText(bannerData.getDescription());
        updateButtonVisibility();
    }

    /**
     * Each value goes straight to View.setVisibility, so the manager must return View.VISIBLE,
     * INVISIBLE or GONE.
     */
    public final void updateButtonVisibility()
    {
        acceptButton.setVisibility(bannerData.getAcceptButtonVisibility());
        rejectButton.setVisibility(bannerData.getRejectButtonVisibility());
        manageButton.setVisibility(bannerData.getManageButtonVisibility());
    }

    /**
     * The host implements this; onKey passes 11 for accept and 12 for reject to onButtonSelected.
     */
    public interface BannerActionListener
    {
        void onButtonSelected(int i);
        void onManageClicked();
        void onBannerResumed();
    }
}
