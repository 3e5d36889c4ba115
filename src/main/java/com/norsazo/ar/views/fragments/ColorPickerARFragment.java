/*
 * Shows a live camera preview, or a still from a capture or a picked image, under a draggable
 * wheel that reports the catalogue colour nearest to the pixels under its centre. Camera2 frames
 * render into a TextureView, and each frame update copies the view into myBitmap, mirrors it in an
 * ImageView and samples the wheel centre, unless galleryPreviewActivate has frozen the bitmap.
 * Drags map the wheel centre into bitmap coordinates through getRemapPoints. getPixelColor then
 * averages a small pixel block, matches it against the colour list loaded from a view model, and
 * recolours the wheel, bar and labels. The camera permission is requested on start, the camera and
 * a background handler thread are opened on resume and closed on pause, and stored flags decide
 * when the how-to video and the accuracy tip appear.
 */
package com.norsazo.ar.views.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.norsazo.MainApplication;
import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.ar.ar_utils.TransparentOutlineProvider;
import com.norsazo.entity.colors.Color;
import com.norsazo.framework.base.BackStackMarker;
import com.norsazo.framework.base.BaseEcommerceFragment;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.framework.base.CustomMessageDialog;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.base.YouTubeVideoFragment;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ColorMatcher;
import com.norsazo.utils.ColorUtils;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.FeatureFlags;
import com.norsazo.utils.LocalizerUtils;
import com.norsazo.utils.Logger;
import com.norsazo.viewmodels.fragmentviewmodel.AllColorsViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.VideoViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColorDetailFragment;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Color picker screen, to display one camera frame (or a picked gallery image) on screen with a floating
 * color wheel to perform picker operation on it.
 */
public class ColorPickerARFragment extends BaseEcommerceFragment implements View.OnTouchListener, BackStackMarker {

    /**
     * Maps each display rotation constant to the JPEG orientation in degrees that takePicture
     * writes into its still-capture request.
     */
    public static final SparseIntArray ORIENTATIONS = new SparseIntArray();
    public static final String VIDEO_ID = "0sEP3hoIv7s";
    public static final String TAG = "ColorPickerARFragment";
    /**
     * Request code checked in onRequestPermissionsResult to recognise the camera permission
     * answer.
     */
    public static final int REQUEST_CAMERA_PERMISSION = 200;
    public static final int PICK_PHOTO_FOR_COLOR_PICKING = 1;
    /**
     * Stroke width in pixels for the wheel ring, used for the initial stroke and for each recolour
     * after a match.
     */
    public static final int PICKER_STROKE_WIDTH = 55;
    /**
     * Static, so every instance shares the loaded colour list; getPixelColor matches sampled
     * averages against it once colorFetch is set.
     */
    public static List<Color> colors;
    /**
     * Holds the how-to-video subscriptions; onStop clears it, which disposes them while leaving
     * the container usable for later additions.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    public DisposableObserver<List<Color>> colorObserver;
    public DisposableObserver<SurfaceTexture> disposableObserver;
    /**
     * Fed by onSurfaceTextureUpdated with each live frame; the observer subscribed in onResume
     * samples the wheel centre on each emission.
     */
    public BehaviorSubject<SurfaceTexture> surfaceTextureBehaviorSubject;
    public int pickerX;
    public int pickerY;
    public float circleInitialX;
    public float circleInitialY;
    /**
     * Together with dX, the offset between the wheel's position and the finger's raw screen
     * position, taken on ACTION_DOWN so a drag keeps the grabbed point under the finger.
     */
    public float dX;
    public float dY;
    public LinearLayout pickerLL;
    public ImageView imageView, imageView1;
    public ProgressBar progressbarCyclic;
    public ImageButton galleryButton, takePictureButton, backButton, closeButton;
    /**
     * The image currently sampled: the latest live frame, the frozen frame after a capture, or the
     * picked gallery image after resizing.
     */
    public Bitmap myBitmap;
    /**
     * Together with remapY, the output of getRemapPoints: the wheel centre in bitmap pixel
     * coordinates, read right afterwards by getPixelColor.
     */
    public int remapX;
    public int remapY;
    public View infoLL;
    public View imageFrameFL;
    public ImageButton imageVideo;
    public ImageButton imageInfo;
    public View imageVideoLL;
    public View imageInfoLL;
    public SimpleTextView wheelHintTv, wheelTitleTv, colorNameTv, colorDetailTv;
    public ImageView colorDetailsIcon;
    public View colorBarRL;
    public LinearLayout maskingTapeLL, folderLL, resetLL;
    public View colorPickerToolBar;
    /**
     * The catalogue colour nearest the last sampled average; the colour bar opens its details, so
     * nothing opens while it is null.
     */
    public Color algoColor;
    public TextureView textureView;
    public int screenHeight;
    public int screenWidth;
    /**
     * When false, drag moves in onTouch are ignored; set by the capture and gallery buttons and
     * cleared by back, cancel and the colour bar.
     */
    public boolean movePicker;
    /**
     * True while a still image is shown; it stops onSurfaceTextureUpdated from overwriting
     * myBitmap with new preview frames.
     */
    public boolean galleryPreviewActivate;
    /**
     * Last touch action recorded by onTouch; ACTION_UP returns true only when no move followed the
     * press.
     */
    public int lastAction;
    /**
     * Set once a non-empty colour list arrives; the capture button, the colour bar and the
     * matching step in getPixelColor do nothing without it.
     */
    public boolean colorFetch;
    public ConfigPreferences switchUtils;
    public SharedPreferenceManager sharedPreferenceManager;
    public VideoViewModel videoViewModel;
    public int ideaId;
    public String ideaName;
    public GradientDrawable gradientDrawable;
    public int pickedColor;
    public LayerDrawable fillShape;
    public AllColorsViewModel colourPickerARViewModel;
    public ImageReader imageReader;
    public FeatureFlags featureSwitch;
    public boolean mFlashSupported;
    public Handler mBackgroundHandler;
    public HandlerThread mBackgroundThread;
    public String cameraId;
    public CameraDevice cameraDevice;
    public CaptureRequest.Builder captureRequestBuilder;
    public CameraCaptureSession cameraCaptureSessions;
    /**
     * Preview buffer size chosen in openCamera; createCameraPreview sizes the SurfaceTexture to
     * it, so it must be set before the camera opens.
     */
    public Size imageDimension;
    public CameraManager mCameraManager;
    /**
     * Set after the first accepted drag; the colour observer then skips its immediate sampling of
     * a still image.
     */
    public boolean isPickerWheelStatic;
    /**
     * While false, openCamera returns before opening the device and handleHowToVideoForColorPicker
     * shows nothing.
     */
    public boolean isCameraPermissionGranted;

    // JPEG orientation for each display rotation
    static {
        ORIENTATIONS.append(Surface.ROTATION_0, 90);
        ORIENTATIONS.append(Surface.ROTATION_90, 0);
        ORIENTATIONS.append(Surface.ROTATION_180, 270);
        ORIENTATIONS.append(Surface.ROTATION_270, 180);
    }

    /**
     * The TextureView.SurfaceTextureListener handles
     * callbacks when the state of SurfaceTexture changes.
     */
    public TextureView.SurfaceTextureListener textureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            // The listener is set in onViewCreated and again in onResume, so the camera opens as
            // soon as the TextureView has a surface.
            openCamera();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Returning true means the TextureView releases the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            {
                // Each new preview frame is copied from the view, shown in the overlay ImageView
                // and sampled at the wheel centre; once a still is showing this block is skipped,
                // which freezes myBitmap.
                if (!galleryPreviewActivate) {
                    myBitmap = textureView.getBitmap();
                    imageView.setImageBitmap(myBitmap);
                    getStaticWheelColor();
                    // Emits to the observer created in onResume, which samples the wheel centre
                    // again for this frame.
                    surfaceTextureBehaviorSubject.onNext(surface);
                }
            }
        }
    };

    /**
     * Puts the idea id and name into the arguments under the keys onCreate reads back; they are
     * passed on when the colour detail page opens.
     */
    public static ColorPickerARFragment getInstance(int ideaId, String ideaName) {
        ColorPickerARFragment cpaRfragment = new ColorPickerARFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("idea_id", ideaId);
        bundle.putString("idea_name", ideaName);
        cpaRfragment.setArguments(bundle);
        return cpaRfragment;
    }

    /**
     * Runs from onStart. Without the permission it asks for it, and the answer arrives in
     * onRequestPermissionsResult; with it, the video icon is refreshed and the info icon shown.
     */
    private void checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA},
                    REQUEST_CAMERA_PERMISSION);
            isCameraPermissionGranted = false;
        } else {
            isCameraPermissionGranted = true;
            showOrHideHTVideoIconInToolbar();
            showOrHideInfoIconInToolbar(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, ideaId stays 0 and ideaName null.
        if (getArguments() != null) {
            ideaId = getArguments().getInt("idea_id");
            ideaName = getArguments().getString("idea_name");
        }
        // The preference helpers are read by the toolbar icon logic, so they must exist before
        // onActivityCreated and onStart use them.
        switchUtils = new ConfigPreferences(getActivity());
        sharedPreferenceManager = new SharedPreferenceManager(getActivity(), "norsazo_preferences", 0);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onViewCreated has bound the toolbar views, so the icon updates here can reach
        // them; the info icon starts hidden until the permission check or a dialog reveals it.
        super.onActivityCreated(savedInstanceState);
        videoViewModel = ViewModelProviders.of(this)
                .get(VideoViewModel.class);
        showOrHideHTVideoIconInToolbar();
        showOrHideInfoIconInToolbar(false);
    }

    /**
     * Toggles the info button and its container together so the two never disagree.
     */
    private void showOrHideInfoIconInToolbar(boolean isVisible) {
        int infoVisibilityFlag = isVisible ? View.VISIBLE : View.GONE;
        imageInfo.setVisibility(infoVisibilityFlag);
        imageInfoLL.setVisibility(infoVisibilityFlag);
    }

    private void showOrHideHTVideoIconInToolbar() {
        // The icon appears only when the how-to feature is enabled and the video has already been
        // played once. Example: feature enabled but played flag false gives GONE, and the video is
        // offered through handleHowToVideoForColorPicker instead.
        boolean howToVideoIconVisible = switchUtils.isHelpHowToVideoEnabled() && sharedPreferenceManager.getBoolean("howToVideoPlayedColorPicker", false);
        int visiblityFlag = howToVideoIconVisible ? View.VISIBLE : View.GONE;
        imageVideo.setVisibility(visiblityFlag);
        imageVideoLL.setVisibility(visiblityFlag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns no view when detached from an activity; otherwise it makes the window fullscreen
        // and hides the host's toolbar, loading view, navigation icon and floating button, all of
        // which onDestroyView restores.
        if (getActivity() == null) {
            Logger.logWarning(TAG, "GetActivity failed...");
            return null;
        }
        featureSwitch = new FeatureFlags();
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        FirebaseTracker.getInstance().trackScreen("Visualizer Color Picker", ColorPickerARFragment.class);
        ((MainActivity) getActivity()).hideToolbar();
        ((MainActivity) getActivity()).hideLoadingView();
        ((MainActivity) getActivity()).hideNavigationIcon();
        ((MainActivity) getActivity()).collapseFab();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View viewContainer = inflater.inflate(R.layout.fragment_color_picker, container, false);
        // The top edge of this frame is used by getRemapPoints to shift touch y-coordinates into
        // bitmap space.
        imageFrameFL = viewContainer.findViewById(R.id.previewImageFrameLayout);
        return viewContainer;
    }

    /**
     * Both the OK and the close buttons dismiss the dialog and then reveal the info icon and
     * refresh the video icon, so the toolbar fills in only after the message is gone.
     */
    private void displayCustomInfoMessage(final Context ctx, final String title, final String content) {
        final CustomMessageDialog messageDialog = new CustomMessageDialog();
        messageDialog.showMessage(ctx, title, content);
        messageDialog.okButton.setOnClickListener(
                view -> {
                    messageDialog.closeDialog();
                    showOrHideInfoIconInToolbar(true);
                    showOrHideHTVideoIconInToolbar();
                }
        );
        messageDialog.closeView.setOnClickListener(
                view -> {
                    messageDialog.closeDialog();
                    showOrHideInfoIconInToolbar(true);
                    showOrHideHTVideoIconInToolbar();
                }
        );
    }

    private void displayCustomVideoMessage() {
        // Loads the guide videos for the colour picker; its subscription and that of the shown
        // video are kept in compositeDisposable so onStop can end them.
        compositeDisposable.add(videoViewModel.getVideoGuideById2("colorpicker")
                .doOnNext(
                        videoList -> {
                            // Plays the video only when the list is non-empty and it has not been
                            // played; otherwise it refreshes the video icon and shows the accuracy
                            // tip instead.
                            if (!AppUtils.isNullOrEmpty(videoList) && !sharedPreferenceManager.getBoolean("howToVideoPlayedColorPicker", false)) {
                                compositeDisposable.add(AppUtils.showHowToVideo(videoViewModel, getChildFragmentManager(), "colorpicker", getActivity(), sharedPreferenceManager, true));
                            } else {
                                showOrHideHTVideoIconInToolbar();
                                displayColorPickerTooltipMessage();
                            }
                        }
                ).subscribe());
    }

    /**
     * @return an observer that shows the picker wheel once the list of supported colors is loaded.
     */
    private DisposableObserver<List<Color>> getObserver() {
        // onNext stores the list, hides the spinner and reveals the wheel and its title.
        // colorFetch is set only for a non-empty list, so an empty result shows the wheel but
        // leaves matching and capture off. A still already on screen is sampled at once when the
        // wheel was never dragged, since no frame update will do it.
        return new DisposableObserver<List<Color>>() {
            @Override
            public void onNext(List<Color> colorList) {
                colors = colorList;
                pickerLL.setVisibility(View.VISIBLE);
                wheelTitleTv.setVisibility(View.VISIBLE);
                imageView1.setVisibility(View.VISIBLE);
                progressbarCyclic.setVisibility(View.GONE);
                if (!AppUtils.isNullOrEmpty(colors)) {
                    colorFetch = true;
                }
                if (!isPickerWheelStatic && galleryPreviewActivate) {
                    getStaticWheelColor();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A load failure hides the spinner and shows the no-connection alert; the wheel
                // stays hidden.
                Logger.logWarning(TAG, e.getMessage());
                progressbarCyclic.setVisibility(View.GONE);
                displayAlertMessage();
            }

            @Override
            public void onComplete() {
            }
        };
    }

    /**
     * Hands off to the host activity's back handling to leave this screen.
     */
    private void popStack() {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).onBackPressed();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before the texture listener can fire, since onSurfaceTextureUpdated pushes into
        // it.
        surfaceTextureBehaviorSubject = BehaviorSubject.create();
        surfaceTextureBehaviorSubject.debounce(700, TimeUnit.MILLISECONDS);
        ((MainActivity) getActivity()).hideOverlay();
        pickerLL = view.findViewById(R.id.picker_wheel_ll);
        wheelHintTv = view.findViewById(R.id.wheel_hint_text);
        wheelTitleTv = view.findViewById(R.id.wheel_title_text);
        imageView1 = view.findViewById(R.id.btn_chat);
        imageView1.setOutlineProvider(new TransparentOutlineProvider(1f));
        colorNameTv = view.findViewById(R.id.color_name_text);
        colorDetailTv = view.findViewById(R.id.color_details_text);
        colorDetailsIcon = view.findViewById(R.id.color_details_icon);
        progressbarCyclic = view.findViewById(R.id.progressBar_cyclic);
        // Starting wheel position, restored by the back button and by a cancelled picker before
        // the fragment is refreshed.
        circleInitialX = pickerLL.getX();
        circleInitialY = pickerLL.getY();
        // This fragment's onTouch drags the wheel.
        pickerLL.setOnTouchListener(this);
        colorPickerToolBar = view.findViewById(R.id.visualizer_ar_toolBar);
        //Init displayMetrics object
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displaymetrics);
        pickerX = screenWidth / 2;
        pickerY = screenHeight / 2;
        imageView = view.findViewById(R.id.imgView);
        textureView = view.findViewById(R.id.texture);
        textureView.setSurfaceTextureListener(textureListener);
        // Screen size from the default display; the drag limits in onTouch and
        // setTextureViewAspectRatio are computed from it.
        screenHeight = displaymetrics.heightPixels;
        screenWidth = displaymetrics.widthPixels;
        maskingTapeLL = view.findViewById(R.id.maskTapeLL);
        folderLL = view.findViewById(R.id.folderLL);
        resetLL = view.findViewById(R.id.resetLL);
        // The masking tape, folder and reset controls in the shared toolbar layout are hidden on
        // this screen.
        maskingTapeLL.setVisibility(View.GONE);
        folderLL.setVisibility(View.GONE);
        resetLL.setVisibility(View.GONE);
        imageVideoLL = view.findViewById(R.id.videoLL);
        imageVideo = colorPickerToolBar.findViewById(R.id.video);
        imageInfoLL = view.findViewById(R.id.infoLL);
        imageInfo = colorPickerToolBar.findViewById(R.id.info);
        // Plays the guide directly when online, without the played check that
        // displayCustomVideoMessage makes; offline it shows the no-connection alert.
        imageVideo.setOnClickListener(view1 -> {
            if (ARUtils.isNetworkAvailable(getActivity())) {
                compositeDisposable.add(AppUtils.showHowToVideo(videoViewModel, getChildFragmentManager(), "colorpicker", getActivity(), sharedPreferenceManager, false));
            } else {
                displayAlertMessage();
            }
        });
        colorBarRL = view.findViewById(R.id.color_bar);
        colorBarRL.setOnClickListener(view1 -> {
            // Opens the detail page only after colours have loaded and a match exists; both flags
            // are cleared so the screen returns to live preview.
            if (colorFetch) {
                if (algoColor != null) {
                    ColorDetailFragment colorDetailFragment = new ColorDetailFragment(algoColor.getUid(), algoColor.getCollectionId(), ideaId, ideaName);
                    ((MainActivity) getActivity()).attachFragmentWithTag(colorDetailFragment, "tag_color_detail_page_fragment");
                    galleryPreviewActivate = false;
                    movePicker = false;
                }
            }
        });
        takePictureButton = view.findViewById(R.id.btn_take_picture);
        takePictureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until the colour list is loaded. The flags are set before takePicture so
                // later frame updates no longer replace myBitmap, and the buttons switch to the
                // still-image set with back in place of close.
                if (colorFetch) {
                    {
                        movePicker = true;
                        galleryPreviewActivate = true;
                    }

                    takePicture();
                    galleryButton.setVisibility(View.GONE);
                    backButton.setVisibility(View.VISIBLE);
                    closeButton.setVisibility(View.GONE);
                    takePictureButton.setVisibility(View.GONE);
                    showWheelHint(true);
                }
            }
        });
        backButton = view.findViewById(R.id.back);
        backButton.setVisibility(View.GONE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                {
                    // Returns to live preview: flags cleared, wheel moved back, colorFetch
                    // cleared, and the fragment detached and reattached so its view is rebuilt and
                    // colours load again, which sets colorFetch anew.
                    movePicker = false;
                    galleryPreviewActivate = false;
                    galleryButton.setVisibility(View.VISIBLE);
                    backButton.setVisibility(View.GONE);
                    closeButton.setVisibility(View.VISIBLE);
                    pickerLL.setX(circleInitialX);
                    pickerLL.setY(circleInitialY);
                    colorFetch = false;
                    refreshFragment(ColorPickerARFragment.this);
                }
            }
        });
        closeButton = view.findViewById(R.id.close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the screen through the host's back handling.
                popStack();
            }
        });
        galleryButton = view.findViewById(R.id.group);
        galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike capture, this does not wait for colours; the flags freeze myBitmap, and
                // the chosen image arrives in onActivityResult.
                movePicker = true;
                galleryPreviewActivate = true;
                pickImage();
                galleryButton.setVisibility(View.GONE);
                backButton.setVisibility(View.VISIBLE);
                closeButton.setVisibility(View.GONE);
                takePictureButton.setVisibility(View.GONE);
                showWheelHint(true);
            }
        });

        // set the color reference to initial color
        fillShape = (LayerDrawable) imageView1.getBackground();
        // The wheel ring is the layer with this id in imageView1's background and is repainted
        // with each matched colour; pickedColor is still 0 here, so the first stroke is fully
        // transparent.
        gradientDrawable = (GradientDrawable) fillShape.findDrawableByLayerId(R.id.color_fill_shape);
        gradientDrawable.setStroke(PICKER_STROKE_WIDTH, pickedColor);
        colourPickerARViewModel = ViewModelProviders.of(this)
                .get(AllColorsViewModel.class);
        // Colour loading starts here; colorObserver is kept so onDestroyView can dispose it.
        Observable<List<Color>> colorPaintListObservable = colourPickerARViewModel.loadAllColors();
        colorObserver = getObserver();
        colorPaintListObservable
                .subscribe(colorObserver);
        // The video container goes through displayCustomVideoMessage, which plays only an unseen
        // video and otherwise shows the accuracy tip.
        imageVideoLL.setOnClickListener(view1 -> {
            if (ARUtils.isNetworkAvailable(getActivity())) {
                displayCustomVideoMessage();
            } else {
                displayAlertMessage();
            }
        });
        infoLL = view.findViewById(R.id.info);
        // Shows the same camera-conditions message as the first-run tip.
        infoLL.setOnClickListener(view1 -> {
            String title = LocalizerUtils.getLocalizedString(getActivity(), "mediapainter_colouraccuracy_camera_conditions");
            String content = LocalizerUtils.getLocalizedString(getActivity(), "mediapainter_colouraccuracy_camera_msg");
            displayCustomInfoMessage(getContext(), title, content);
        });
    }

    @Override
    public void onDestroyView() {
        // Disposes the colour and frame observers so they stop touching views that are gone, then
        // clears the fullscreen flag and restores the host chrome hidden in onCreateView.
        super.onDestroyView();
        if (colorObserver != null && !colorObserver.isDisposed()) {
            colorObserver.dispose();
        }
        if (disposableObserver != null && !disposableObserver.isDisposed()) {
            disposableObserver.dispose();
        }
        ((MainActivity) getActivity()).showOverlay();
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((MainActivity) getActivity()).showToolbar();
        ((MainActivity) getActivity()).showLoadingView();
        ((MainActivity) getActivity()).showHamburgerMenu();
        ((MainActivity) getActivity()).refreshFab();
    }

    /**
     * @brief To display the error message for no net.
     */
    private void displayAlertMessage() {
        // Does nothing when detached; the message joins two localised strings with a space and
        // ends with a full stop.
        if (getActivity() == null) return;
        final CustomAlertDialog alertViewDialog = new CustomAlertDialog();
        String noInternetMessage = LocalizerUtils.getLocalizedString(getActivity(), "akzo_storelocator_network_error_msg") + " " + LocalizerUtils.getLocalizedString(getActivity(), "akzo_storelocator_connection_error_msg") + ".";
        alertViewDialog.showConfirmMessage(getActivity(), true, noInternetMessage);
        alertViewDialog.yesButton.setOnClickListener(
                v -> alertViewDialog.closeDialog()
        );
    }

    /**
     * Handle How To Video message
     */
    private void handleHowToVideoForColorPicker() {
        // Runs on each resume, and only with the camera permission. With the video enabled and
        // unplayed: online, it hides the info icon and hands off to displayCustomVideoMessage;
        // offline, it shows the tip unless the app-wide tooltip flag is set. With no video due, it
        // shows the tip only when that flag is clear.
        boolean showtooltips = ((MainApplication) getActivity().getApplication()).isTooltipShown();
        if (isCameraPermissionGranted) {
            if (getActivity() != null &&
                    switchUtils.isHelpHowToVideoEnabled() && !sharedPreferenceManager.getBoolean("howToVideoPlayedColorPicker", false)) {
                if (ARUtils.isNetworkAvailable(getActivity())) {
                    showOrHideHTVideoIconInToolbar();
                    showOrHideInfoIconInToolbar(false);
                    displayCustomVideoMessage();
                    return;
                } else if (showtooltips) {
                    return;
                }
            } else if (showtooltips) return;
            displayColorPickerTooltipMessage();
        }
    }

    private void displayColorPickerTooltipMessage() {
        ((MainApplication) getActivity().getApplication()).setTooltipShown(true);
        // The app-wide tooltip flag is set just before this, so later resumes skip the tip.
        showOrHideHTVideoIconInToolbar();
        String title = LocalizerUtils.getLocalizedString(getActivity(), "mediapainter_colouraccuracy_camera_conditions");
        String content = LocalizerUtils.getLocalizedString(getActivity(), "mediapainter_colouraccuracy_camera_msg");
        displayCustomInfoMessage(getActivity(), title, content);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // ACTION_DOWN records the grab offset and marks a press. ACTION_MOVE, while dragging is
        // allowed, computes the new top-left corner: positions outside the limits are dropped, and
        // valid ones move the wheel, hide the hint and sample under its centre.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dX = view.getX() - event.getRawX();
                dY = view.getY() - event.getRawY();
                lastAction = MotionEvent.ACTION_DOWN;
                break;
            case MotionEvent.ACTION_MOVE:
                if (movePicker) {
                    float newX = event.getRawX() + dX;
                    float newY = event.getRawY() + dY;
                    //Check to restrict the picker movement inside allowed location of images
                    Logger.logError(TAG, "imageview screenWidth :" + imageView.getWidth() + " screen screenWidth :" + screenWidth
                            + "image view screenHeight :" + imageView.getHeight() + "screen screenHeight :" + screenHeight
                            + "bitmap width :" + myBitmap.getWidth() + "bitmap height:" + myBitmap.getHeight());
                    Logger.logError(TAG, "ColorBar height : " + colorBarRL.getHeight() +
                            "view height :" + view.getHeight() + "view width : " + view.getWidth() +
                            " pickerll height :" + pickerLL.getHeight() + "pickerll width : " + pickerLL.getWidth());
                    // Rejects moves that put the wheel centre past the left or right screen edge,
                    // above the image top (offset by half the title height plus 10), or over the
                    // colour bar. Example: wheel width 200 and screen width 1080 allow newX
                    // strictly between -100 and 980. A rejected move still records ACTION_MOVE, so
                    // the following ACTION_UP returns false.
                    if (newX <= -view.getWidth() / 2 || newX >= screenWidth - (view.getWidth() - view.getWidth() / 2) || newY <= ((screenHeight - imageView.getHeight()) / 2) - view.getHeight() / 2 - (wheelTitleTv.getHeight() / 2 + 10) || newY >= (screenHeight - colorBarRL.getHeight() - view.getHeight() / 2))
                        lastAction = event.getActionMasked();
                    else {
                        view.setX(newX);
                        view.setY(newY);
                        showWheelHint(false);
                        // The wheel centre in screen pixels is remapped into the bitmap; the range
                        // remapX-1 to remapX by remapY-1 to remapY covers one pixel, at (remapX-1,
                        // remapY-1).
                        getRemapPoints((int) newX + pickerLL.getWidth() / 2, (int) newY + pickerLL.getHeight() / 2);
                        getPixelColor(remapX, remapY, remapX - 1, remapX, remapY - 1, remapY);
                        lastAction = MotionEvent.ACTION_MOVE;
                        isPickerWheelStatic = true;
                    }
                } else {
                    // With dragging off, moves are consumed only while no other action has
                    // followed the press.
                    return lastAction == MotionEvent.ACTION_DOWN;
                }
                break;
            case MotionEvent.ACTION_UP:
                boolean success = lastAction == MotionEvent.ACTION_DOWN;
                // True only when the press was not followed by a recorded move.
                return success;
            default:
                return false;
        }
        return true;
    }

    public void showWheelHint(Boolean status) {
        // The hint shows while a still waits for its first drag and hides on the first accepted
        // move.
        wheelHintTv.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    public void getRemapPoints(int pointx, int pointy) {
        float scaleX, scaleY, ratioY, ratioImageMar;
        imageView.getTop();
        // scaleY works out to bitmap height times (width/height)/view width, which equals the
        // width ratio, so both axes scale by bitmap width over view width. The y result is then
        // moved up by the frame's top and down by the title height. Example: a 540-wide bitmap in
        // a 1080-wide view maps point (540, 900) to about (270, 450), and with frame top 100 and
        // title 60, remapY is about 450 - 100 + 60 = 410.
        ratioY = (float) (myBitmap.getWidth() / (float) myBitmap.getHeight());
        scaleX = (float) myBitmap.getWidth() / (float) imageView.getWidth();
        ratioImageMar = ratioY / imageView.getWidth();
        scaleY = myBitmap.getHeight() * ratioImageMar;
        remapX = (int) (pointx * scaleX);
        remapY = (int) (pointy * scaleY) - imageFrameFL.getTop() + wheelTitleTv.getHeight();
    }

    public void getPixelColor(int xC, int yC, int startX, int endX, int startY, int endY) {
        // Sums each channel over x from startX up to but not including endX, and over y from
        // startY up to but not including endY. Once colours are loaded, it divides by the pixel
        // count with integer division and matches the average. Example: a 3 by 3 block whose red
        // values total 1800 gives average red 200.
        int totalR = 0;
        int totalG = 0;
        int totalB = 0;
        int totalPixel = 0;
        // Sampling happens only when the centre (xC, yC) lies strictly inside the bitmap;
        // otherwise the wheel keeps its last colour.
        if (xC < myBitmap.getWidth() && xC > 0 && yC < myBitmap.getHeight() && yC > 0) {
            for (int x = startX; x < endX; x++)
                for (int y = startY; y < endY; y++) {
                    int pixel = myBitmap.getPixel(x, y);//Color
                    totalPixel++;
                    int r = android.graphics.Color.red(pixel);
                    int g = android.graphics.Color.green(pixel);
                    int b = android.graphics.Color.blue(pixel);
                    totalR += r;
                    totalG += g;
                    totalB += b;
                }
            if (colorFetch) {
                totalR /= totalPixel;
                totalG /= totalPixel;
                totalB /= totalPixel;
                // The nearest catalogue entry replaces algoColor; pickedColor keeps its previous
                // value when no match is found.
                algoColor = new ColorMatcher().findNearestColor(totalR, totalG, totalB, colors);
                if (algoColor != null)
                    pickedColor = android.graphics.Color.rgb(algoColor.getR(), algoColor.getG(), algoColor.getB());
                // Text and icon tint switch to black over light matches and to white over dark
                // ones, so the labels stay readable against the bar.
                int contrastHighlightColour = ColorUtils.isLightColor(pickedColor) ? android.graphics.Color.BLACK : android.graphics.Color.WHITE;
                wheelTitleTv.setTextColor(contrastHighlightColour);
                colorNameTv.setTextColor(contrastHighlightColour);
                colorDetailTv.setTextColor(contrastHighlightColour);
                colorDetailsIcon.setColorFilter(contrastHighlightColour);
                wheelHintTv.setTextColor(contrastHighlightColour);
                // The ring, bar and both labels change only when a match exists.
                if (algoColor != null) {
                    gradientDrawable.setStroke(PICKER_STROKE_WIDTH, pickedColor);
                    colorBarRL.setBackgroundColor(pickedColor);
                    wheelTitleTv.setText(algoColor.getPrimaryLabel());
                    colorNameTv.setText(algoColor.getPrimaryLabel());
                }
            }
        }
    }

    private void refreshFragment(Fragment fragment) {
        // Detaching and reattaching in one transaction destroys and recreates the fragment's view,
        // running onDestroyView and then onCreateView and onViewCreated again, so every view field
        // and observer is bound afresh; skipped when the fragment is not added.
        if (getActivity() != null && fragment != null && fragment.isAdded()) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.detach(fragment);
            ft.attach(fragment);
            ft.commit();
        }
    }

    private void getStaticWheelColor() {
        // Maps the wheel centre into the bitmap and, away from the top-left corner, averages the 3
        // by 3 block with x from remapX-4 to remapX-2 and y from remapY-4 to remapY-2, just above
        // and left of the centre.
        int centerX = (int) pickerLL.getX() + pickerLL.getWidth() / 2;
        int centerY = (int) (pickerLL.getY() + pickerLL.getHeight() / 2);
        getRemapPoints(centerX, centerY);
        if (centerX > 4 && centerY > 4)
            getPixelColor(remapX, remapY, remapX - 4, remapX - 1, remapY - 4, remapY - 1);
        else
            getPixelColor(remapX, remapY, remapX + 4, remapX + 1, remapY + 4, remapY + 1);
    }

    @Override
    public void onPause() {
        Logger.logError(TAG, "onPause");
        // The handler thread is stopped before the camera closes; onResume starts a new one before
        // opening the camera again.
        stopBackgroundThread();
        closeCamera();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.logError(TAG, "onResume");
        // The thread starts before any openCamera call, so updatePreview has a handler for its
        // repeating request. If the surface is not ready yet, an observer samples the wheel centre
        // on each frame pushed through the subject, and the listener opens the camera once the
        // surface arrives.
        handleHowToVideoForColorPicker();
        startBackgroundThread();
        if (textureView.isAvailable())
            openCamera();
        else {
            disposableObserver = new DisposableObserver<SurfaceTexture>() {
                @Override
                public void onNext(SurfaceTexture data) {
                    int centerX = (int) pickerLL.getX() + pickerLL.getWidth() / 2;
                    int centerY = (int) (pickerLL.getY() + pickerLL.getHeight() / 2);
                    getRemapPoints(centerX, centerY);
                    getPixelColor(remapX, remapY, remapX - 4, remapX - 1, remapY - 4, remapY - 1);
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            };
            surfaceTextureBehaviorSubject.subscribeWith(disposableObserver);
            textureView.setSurfaceTextureListener(textureListener);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Checked on every start, so a permission revoked while the screen was stopped is asked
        // for again.
        checkCameraPermission();
    }

    @SuppressLint("MissingPermission")
    private void openCamera() {
        // Uses the first camera id the system lists; its preview output sizes give imageDimension,
        // and the views are sized to that aspect before the permission check, so layout happens
        // even when the camera cannot open yet.
        mCameraManager = (CameraManager) getActivity().getSystemService(Context.CAMERA_SERVICE);
        try {
            if (mCameraManager.getCameraIdList().length > 0) {
                cameraId = mCameraManager.getCameraIdList()[0];
                CameraCharacteristics characteristics = mCameraManager.getCameraCharacteristics(cameraId);
                StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                Size[] outputSizes = map.getOutputSizes(SurfaceTexture.class);
                if (outputSizes != null && outputSizes.length > 0) {
                    for (int i = 0; i < outputSizes.length; i++) {
                        // Float division is correctly rounded, so any size whose exact ratio is
                        // 4:3 equals 4/3f here. For example, 1440/1080 matches and 1920/1080 does
                        // not. Only the first match in list order is used. If none matches,
                        // imageDimension keeps its previous value, or takes the first listed
                        // size when it is still null.
                        if ((float) outputSizes[i].getWidth() / outputSizes[i].getHeight() == 4 / 3f) {
                            imageDimension = outputSizes[i];
                            break;
                        }
                    }
                    if (imageDimension == null) {
                        imageDimension = outputSizes[0];
                    }
                }
                setTextureViewAspectRatio(imageDimension.getWidth(), imageDimension.getHeight());
                // only open the camera once the permission has been granted
                if (!isCameraPermissionGranted)
                    return;
                // With a null handler, camera2 delivers stateCallback on the calling thread's
                // looper, here the main thread.
                mCameraManager.openCamera(cameraId, stateCallback, null);
            }
        } catch (CameraAccessException e) {
            Logger.logWarning(TAG, e.getMessage());
        }
    }

    /**
     * On open, the device is kept and a preview session is built. On disconnect or error, the
     * stored device is closed and cleared, which makes later createCameraPreview and takePicture
     * calls return early.
     */
    public final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice camera) {
            cameraDevice = camera;
            createCameraPreview();
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            if (cameraDevice != null) {
                cameraDevice.close();
            }
            cameraDevice = null;
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            if (cameraDevice != null) {
                cameraDevice.close();
            }
            cameraDevice = null;
        }
    };

    /**
     * Rebuilds the preview session once a capture request completes.
     */
    public final CameraCaptureSession.CaptureCallback captureCallbackListener = new CameraCaptureSession.CaptureCallback() {
        @Override
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
            createCameraPreview();
        }
    };

    public void createCameraPreview() {
        // Needs both a ready surface and an open device. The buffer is sized to imageDimension so
        // frames keep the chosen aspect. With the second feature flag on, the request also takes a
        // frame-rate range from ARUtils, turns the auto-exposure lock off and uses auto focus.
        if (!textureView.isAvailable() || cameraDevice == null) {
            Logger.logWarning(TAG, "CameraDevice is null or TextureView is not available");
            return;
        }
        try {
            SurfaceTexture texture = textureView.getSurfaceTexture();
            texture.setDefaultBufferSize(imageDimension.getWidth(), imageDimension.getHeight());
            Surface surface = new Surface(texture);
            captureRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            if (featureSwitch.secondFlag) {
                if (mCameraManager == null)
                    mCameraManager = (CameraManager) getActivity().getSystemService(Context.CAMERA_SERVICE);
                captureRequestBuilder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE,
                        ARUtils.getRange(mCameraManager, cameraId));
                captureRequestBuilder.set(CaptureRequest.CONTROL_AE_LOCK, false);
                captureRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_AUTO);
            }
            captureRequestBuilder.addTarget(surface);
            // The session targets only the preview surface; onConfigured starts streaming unless
            // the device was closed in the meantime.
            cameraDevice.createCaptureSession(Arrays.asList(surface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession cameraCaptureSession) {
                    //The camera is already closed
                    if (null == cameraDevice) {
                        return;
                    }

                    // When the session is ready, we start displaying the preview.
                    cameraCaptureSessions = cameraCaptureSession;
                    updatePreview();
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
                }
            }, null);
        } catch (CameraAccessException e) {
            Logger.logWarning(TAG, e.getMessage());
        }
    }

    public void updatePreview() {
        if (cameraDevice == null) {
            Logger.logWarning(TAG, "updatePreview error, return");
        }
        // Automatic mode lets the device run its own exposure, focus and white balance routines
        // for the repeating preview.
        captureRequestBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
        try {
            // The request repeats on the background handler until the session is replaced or
            // closed; a session already closed raises IllegalStateException, which is logged.
            cameraCaptureSessions.setRepeatingRequest(captureRequestBuilder.build(), null, mBackgroundHandler);
        } catch (CameraAccessException e) {
            Logger.logWarning(TAG, e.getMessage());
        } catch (IllegalStateException e) {
            Logger.logWarning(TAG, e.getMessage());
        }
    }

    public void startBackgroundThread() {
        // Handler thread for camera work, started in onResume and ended in onPause, so each pair
        // of calls creates and ends one thread.
        mBackgroundThread = new HandlerThread("Camera Background");
        mBackgroundThread.start();
        mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
    }

    public void stopBackgroundThread() {
        // quitSafely lets messages already queued run, and join waits for the thread to end before
        // the fields are cleared; if interrupted, the fields keep their values.
        mBackgroundThread.quitSafely();
        try {
            mBackgroundThread.join();
            mBackgroundThread = null;
            mBackgroundHandler = null;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void takePicture() {
        // Returns at once without an open device.
        if (null == cameraDevice) {
            return;
        }
        CameraManager manager = (CameraManager) getActivity().getSystemService(Context.CAMERA_SERVICE);
        try {
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraDevice.getId());
            Size[] jpegSizes = null;
            if (characteristics != null) {
                jpegSizes = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                        .getOutputSizes(ImageFormat.JPEG);
            }
            // Falls back to 480 by 640 when no JPEG size has an exact 4:3 ratio; the first match
            // in list order is used otherwise.
            int width = 480;
            int height = 640;
            if (jpegSizes != null && jpegSizes.length > 0) {
                for (int i = 0; i < jpegSizes.length; i++) {
                    if ((float) jpegSizes[i].getWidth() / jpegSizes[i].getHeight() == 4 / 3f) {
                        width = jpegSizes[i].getWidth();
                        height = jpegSizes[i].getHeight();
                        break;
                    }
                }
            }
            setTextureViewAspectRatio(width, height);
            // Holds at most one image, enough for a single still; the listener closes both the
            // image and the reader after copying.
            ImageReader reader = ImageReader.newInstance(width, height, ImageFormat.JPEG, 1);
            List<Surface> outputSurfaces = new ArrayList<>(2);
            outputSurfaces.add(reader.getSurface());
            // Creating a session with these outputs replaces the running preview session; the
            // still request below targets only the reader.
            outputSurfaces.add(new Surface(textureView.getSurfaceTexture()));
            final CaptureRequest.Builder captureBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            captureBuilder.addTarget(reader.getSurface());
            captureBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
            // Orientation
            int rotation = getActivity().getWindowManager().getDefaultDisplay().getRotation();
            // Writes the JPEG orientation for the current display rotation, looked up in
            // ORIENTATIONS.
            captureBuilder.set(CaptureRequest.JPEG_ORIENTATION, ORIENTATIONS.get(rotation));
            ImageReader.OnImageAvailableListener readerListener = new ImageReader.OnImageAvailableListener() {
                @Override
                public void onImageAvailable(ImageReader reader) {
                    Image image = null;
                    byte[] bytes = new byte[0];
                    try {
                        image = reader.acquireLatestImage();
                        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                        bytes = new byte[buffer.remaining()];
                        buffer.get(bytes);
                    } catch (IllegalStateException e) {
                        Logger.logWarning(TAG, e.getMessage());
                    } finally {
                        if (null != image) {
                            image.close();
                        }
                        if (null != reader) {
                            reader.close();
                        }
                    }
                    if (bytes.length > 0) {
                        try {
                            String text = new String(bytes, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            Logger.logWarning(TAG, e.getMessage());
                        }
                    }
                    // Views must change on the UI thread; this shows myBitmap, which holds the
                    // last preview frame since galleryPreviewActivate stopped updates, and sizes
                    // the ImageView to its pixel size.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ViewGroup.LayoutParams params = imageView.getLayoutParams();
                            params.width = myBitmap.getWidth();
                            params.height = myBitmap.getHeight();
                            imageView.setLayoutParams(params);
                            imageView.setImageBitmap(myBitmap);
                        }
                    });
                }
            };
            reader.setOnImageAvailableListener(readerListener, mBackgroundHandler);
            // After the still is taken, the preview session is rebuilt so the camera keeps
            // streaming, while the screen stays frozen as long as galleryPreviewActivate is true.
            final CameraCaptureSession.CaptureCallback captureListener = new CameraCaptureSession.CaptureCallback() {
                @Override
                public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
                    super.onCaptureCompleted(session, request, result);
                    createCameraPreview();
                }
            };
            cameraDevice.createCaptureSession(outputSurfaces, new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    try {
                        // The capture is issued only once the new session is configured.
                        session.capture(captureBuilder.build(), captureListener, mBackgroundHandler);
                    } catch (CameraAccessException e) {
                        Logger.logWarning(TAG, e.getMessage());
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                }
            }, mBackgroundHandler);
        } catch (CameraAccessException e) {
            Logger.logWarning(TAG, e.getMessage());
        }
    }

    private void closeCamera() {
        // Closes and clears the device and the image reader; the null checks allow calling it when
        // nothing is open.
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (null != imageReader) {
            imageReader.close();
            imageReader = null;
        }
    }

    public void setTextureViewAspectRatio(int cameraHeight, int
            cameraWidth) {
        // Width is the screen width, and height is the screen width times the larger dimension
        // over the smaller, whichever parameter holds it, multiplying before the integer division.
        // Example: screen width 1080 with (480, 640) gives 1080 × 640 / 480 = 1440. Both views get
        // the same size, so the frame copied from one lines up with the other.
        int scaledWidth, scaledHeight;
        if (cameraHeight > cameraWidth) {
            scaledWidth = screenWidth;
            scaledHeight = screenWidth * cameraHeight / cameraWidth;
        } else {
            scaledWidth = screenWidth;
            scaledHeight = screenWidth * cameraWidth / cameraHeight;
        }
        FrameLayout.LayoutParams txParam = new FrameLayout.LayoutParams(
                scaledWidth, scaledHeight);
        textureView.setLayoutParams(txParam);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(
                scaledWidth, scaledHeight));
    }

    /**
     * Below function added for keeping picker in image during image selection from gallery
     */
    public Bitmap getResizedBitmap(Bitmap bmOrg, int newWidth, int newHeight) {
        // Scales each axis independently to fill the requested size, so the aspect ratio is not
        // kept, and filtering is off. Example: 2000 by 1500 to 1080 by 1440 scales x by 0.54 and y
        // by 0.96.
        int width = bmOrg.getWidth();
        int height = bmOrg.getHeight();
        float scaleWidth = (float) newWidth / width;
        float scaleHeight = (float) newHeight / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap resizedBitmap = Bitmap.createBitmap(
                bmOrg, 0, 0, width, height, matrix, false);
        return resizedBitmap;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent returnedIntent) {
        super.onActivityResult(requestCode, resultCode, returnedIntent);
        // Photo picker result. Without an intent it returns; with no data Uri it takes the bitmap
        // from the data extra, otherwise it loads the image through the content resolver.
        if (requestCode == PICK_PHOTO_FOR_COLOR_PICKING && resultCode == Activity.RESULT_OK) {
            if (getActivity() != null && returnedIntent == null) {
                return;
            }
            Uri selectedImage = null;
            if (returnedIntent.getData() == null) {
                myBitmap = (Bitmap) returnedIntent.getExtras().get("data");
            } else {
                selectedImage = returnedIntent.getData();
                try {
                    myBitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), selectedImage);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // EXIF rotation is applied before the resize, and the resize is posted to the
            // ImageView so it uses the view's measured width and height.
            getExifData(selectedImage, myBitmap);
            imageView.post(() -> {
                myBitmap = getResizedBitmap(myBitmap, imageView.getWidth(), imageView.getHeight());
                imageView.setImageBitmap(myBitmap);
            });
        } else if (requestCode == YouTubeVideoFragment.requestCode && resultCode == YouTubeVideoFragment.resultCode) {
            // After the guide video finishes, the icon is refreshed, the tooltip is marked as
            // shown, and the accuracy message appears.
            showOrHideHTVideoIconInToolbar();
            ((MainApplication) getActivity().getApplication()).setTooltipShown(true);
            String title = LocalizerUtils.getLocalizedString(getActivity(), "mediapainter_colouraccuracy_camera_conditions");
            String content = LocalizerUtils
                    .getLocalizedString(getActivity(), "mediapainter_colouraccuracy_camera_msg");
            displayCustomInfoMessage(getContext(), title, content);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            movePicker = false;
            galleryPreviewActivate = false;
            galleryButton.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.GONE);
            closeButton.setVisibility(View.VISIBLE);
            pickerLL.setX(circleInitialX);
            pickerLL.setY(circleInitialY);
            colorFetch = false;
            refreshFragment(ColorPickerARFragment.this);
        }
    }

    private Bitmap rotateImage(Bitmap img, int degree) {
        // createBitmap sizes the result to the rotated bounds; filtering smooths the rotated
        // pixels.
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotatedImg = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
        return rotatedImg;
    }

    private void getExifData(Uri selectedImage, Bitmap img) {
        InputStream inputStream = null;
        // Rotates myBitmap to match an EXIF orientation of 90, 180 or 270 degrees; any other
        // value, and any read failure, leave it as loaded. The stream is closed in finally.
        try {
            inputStream = getActivity().getContentResolver().openInputStream(selectedImage);
            ExifInterface ei = new ExifInterface(inputStream);
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    myBitmap = rotateImage(img, 90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    myBitmap = rotateImage(img, 180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    myBitmap = rotateImage(img, 270);
                    break;
            }
        } catch (IOException e) {
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
            }
        }
    }

    private void pickImage() {
        // Request code 1 equals PICK_PHOTO_FOR_COLOR_PICKING, so the result goes to the first
        // branch of onActivityResult.
        int SELECT_PICTURE = 1;
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, SELECT_PICTURE);
        // The camera device is closed while the system picker is open.
        if (null != cameraDevice) {
            cameraDevice.close();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Ends the video subscriptions when the screen stops.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // On denial, when shouldShowRequestPermissionRationale returns false, a dialog offers the
        // app's settings page, and both of its buttons leave the screen; otherwise the screen is
        // left at once.
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Logger.logWarning(TAG, "Camera permission denied");
                boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                        getActivity(), permissions[0]);
                final CustomAlertDialog customAlertDialog = new CustomAlertDialog();
                if (!showRationale) {
                    String message = LocalizerUtils.getLocalizedString(getContext(), "permissions_cameradeniedmessage");
                    customAlertDialog.showCompactMessage(getActivity(), message);
                    customAlertDialog.yesButton.setOnClickListener(
                            v -> {
                                customAlertDialog.closeDialog();
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                                popStack();
                            }
                    );
                    customAlertDialog.noButton.setOnClickListener(
                            v -> {
                                customAlertDialog.closeDialog();
                                popStack();
                            }
                    );
                } else {
                    popStack();
                }
            } else if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The flag is set before openCamera because openCamera's own check would otherwise
                // stop before opening; this also covers a surface that became ready while the
                // request was pending.
                isCameraPermissionGranted = true;
                openCamera();
            }
        }
    }
}
