/*
 * Shows a camera screen once the camera permission is held, by placing a CameraFragment in this
 * fragment's own child container R.id.frame. onStart runs checkCameraPermission on every start.
 * With the permission, it swaps the camera in. Without it, it shows the settings dialog when
 * ARUtils.getFromPref returns true, and otherwise a rationale dialog or a system request, whose
 * answer comes back to onRequestPermissionsResult under code 200. onCreateView puts the window in
 * fullscreen and hides MainActivity's toolbar, loading view, navigation icon and fab, and
 * onDestroyView brings them back, so a change on one side needs the matching change on the other.
 */
package com.norsazo.views.fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.ar.views.fragments.CameraFragment;
import com.norsazo.databinding.FrameTitleAltBaseBinding;
import com.norsazo.framework.base.BackStackMarker;
import com.norsazo.framework.base.BaseEcommerceFragment;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.LocalizerUtils;
import com.norsazo.utils.Logger;
import com.norsazo.views.activities.MainActivity;

public class VisualizerFragment extends BaseEcommerceFragment implements BackStackMarker {

    public static final String TAG = "com.norsazo.views.fragments.wa";

    /**
     * The set handed to requestPermissions; it holds only CAMERA, so a result normally carries one
     * entry.
     */
    public String[] permissions = new String[]{Manifest.permission.CAMERA};

    /**
     * Set true only when the permission result reports a grant; checkCameraPermission returns its
     * own local flag instead of this field.
     */
    public boolean permissionGranted;

    public FrameTitleAltBaseBinding binding;

    public ConfigPreferences helper;

    /**
     * Built once in onCreate and reused by every replaceFragment call, whichever path leads to the
     * grant.
     */
    public Fragment cameraFragment;

    public static String productToVisualizerKey = "product_to_visualizer_key";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new ConfigPreferences(getActivity());
        cameraFragment = new CameraFragment();
        // Passes this fragment's arguments on unchanged, so whatever the caller bundled reaches
        // the camera screen; if there were none, the child gets none either.
        cameraFragment.setArguments(getArguments());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        binding = DataBindingUtil
            .inflate(inflater, R.layout.layout_page_visualizer, container, false);
        // Fullscreen is cleared again in onDestroyView, while the hardware acceleration flag added
        // next is left set.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        ((MainActivity) getActivity()).hideToolbar();
        ((MainActivity) getActivity()).hideLoadingView();
        ((MainActivity) getActivity()).hideNavigationIcon();
        ((MainActivity) getActivity()).collapseFab();

        // Recorded on each view creation, so coming back to this screen counts again.
        FirebaseTracker.getInstance().trackScreen("Visualizer", VisualizerFragment.class);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.logError(TAG, "--Visualizer-OnDestory---");
        ((MainActivity) getActivity()).showOverlay();
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((MainActivity) getActivity()).showToolbar();
        ((MainActivity) getActivity()).showLoadingView();
        ((MainActivity) getActivity()).showHamburgerMenu();
        ((MainActivity) getActivity()).refreshFab();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.titleText
            .setText(LocalizerUtils.getLocalizedString(getContext(), "mainmenu_bottomNavBar_Visualizer"));
        ((MainActivity) getActivity()).hideOverlay();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
        int[] grantResults) {
        // 200 is the code requestCameraPermission sends; any other code goes to the superclass.
        switch (requestCode) {
            // Camera permission request issued by requestCameraPermission()
            case 200:
                // Walks the results in step with the names asked for; an empty array, which
                // Android returns when the request is interrupted, changes nothing.
                for (int i = 0; i < grantResults.length; i++) {
                    String permission = permissions[i];
                    // A denial that arrives with no activity attached matches neither branch and
                    // is ignored.
                    if (getActivity() != null && grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        // After a denial, true means the user may still be asked; false means the
                        // user chose not to be asked again, so the flag is stored and the screen
                        // closes.
                        boolean showRationale = ActivityCompat
                            .shouldShowRequestPermissionRationale(getActivity(), permission);
                        if (showRationale) {
                            showPermissionRationale();
                        } else {
                            ARUtils.saveToPreferences(getActivity());
                            goBack();
                        }
                    } else if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        permissionGranted = true;
                        // The camera is shown straight from here, without waiting for the next
                        // onStart.
                        replaceFragment(cameraFragment);
                    }
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Because this runs on each start, returning from the settings page or the permission
        // dialog checks again; both logs are written at error level.
        if (checkCameraPermission()) {
            Logger.logError(TAG, "inside final check permission");
        } else {
            Logger.logError(TAG, "inside final request permission");
        }
    }

    /**
     * Returns true only if the permission is already held, yet every branch also acts: it replaces
     * the child, opens a dialog or sends a request, so a call is never a pure query.
     */
    public final boolean checkCameraPermission() {
        boolean isPermissionGranted = false;
        if (getActivity() != null) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
                isPermissionGranted = true;
                replaceFragment(cameraFragment);
            } else if (ARUtils.getFromPref(getActivity())) {
                showSettingsDialog(getActivity());
            } else if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
                // When Android advises explaining first, the rationale dialog is shown and its OK
                // button sends the request; otherwise the request goes out at once.
                if (ActivityCompat
                    .shouldShowRequestPermissionRationale(getActivity(),
                        Manifest.permission.CAMERA)) {
                    showPermissionRationale();
                } else {
                    requestCameraPermission();
                }


            }
        }
        return isPermissionGranted;
    }

    public final void requestCameraPermission() {
        // The fragment's own requestPermissions routes the answer to this fragment's
        // onRequestPermissionsResult.
        requestPermissions(permissions, 200);
    }

    /**
     * OK asks the system again and Cancel leaves the screen; neither touches the stored ARUtils
     * flag.
     */
    public final void showPermissionRationale() {
        if (getActivity() != null) {
            CustomAlertDialog dialog = new CustomAlertDialog();
            dialog.showCompactMessage(getActivity(), LocalizerUtils
                .getLocalizedString(getActivity(), "permissions_cameradeniedmessage"));
            dialog.yesButton.setText(LocalizerUtils.getLocalizedString(getActivity(), "workspace_dialogs_ok"));
            dialog.yesButton.setOnClickListener(v -> {
                dialog.closeDialog();
                requestCameraPermission();
            });
            dialog.noButton
                .setText(LocalizerUtils.getLocalizedString(getActivity(), "web_cancelbutton"));
            dialog.noButton.setOnClickListener(v -> {
                dialog.closeDialog();
                goBack();
            });
        }
    }

    /**
     * Both buttons leave this screen first; only the positive one then opens the system settings
     * page.
     */
    public final void showSettingsDialog(Context context) {
        if (context != null) {
            CustomAlertDialog dialog = new CustomAlertDialog();
            dialog.showCompactMessage(context, LocalizerUtils
                .getLocalizedString(context, "permissions_cameradeniedmessage"));
            dialog.yesButton
                .setText(
                    LocalizerUtils.getLocalizedString(context, "permissions_customsettingsbutton"));
            dialog.yesButton.setOnClickListener(v -> {
                dialog.closeDialog();
                // The screen is popped before the settings page starts; context was passed in
                // beforehand, so it is still available for startActivity.
                goBack();
                // Open this app's system settings page so the user can grant the permission
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // The package: URI selects this app's own details page.
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                // Settings opens in a separate task, is not kept in history and stays out of the
                // recents list.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                context.startActivity(intent);
            });
            dialog.noButton.setText(LocalizerUtils.getLocalizedString(context, "web_cancelbutton"));
            dialog.noButton.setOnClickListener(v -> {
                dialog.closeDialog();
                goBack();
            });
        }
    }

    /**
     * Closing goes through the activity's back handling, the same as the user pressing back;
     * nothing happens once detached.
     */
    public final void goBack() {
        if ((MainActivity) getActivity() != null) {
            ((MainActivity) getActivity()).onBackPressed();
        }
    }

    public final void replaceFragment(Fragment fragment) {
        Logger.logError(TAG, "inside replace fragment");
        // The child manager keeps the camera inside this fragment's layout, so it goes away
        // together with this fragment.
        FragmentTransaction transaction = getChildFragmentManager()
            .beginTransaction();
        transaction.replace(R.id.frame, fragment, "CameraFragTag");
        // commit only schedules the swap on the main thread; it is not done when this method
        // returns.
        transaction.commit();
    }
}
