/*
 * Runs a paint-colour visualiser that shows a live Camera2 preview, a captured still or a picked
 * gallery image, and recolours it with the swatch chosen in a horizontal snapping colour shelf.
 * Live frames leave the TextureView in onSurfaceTextureUpdated and pass through
 * remapImageAndPoints into the shared RecolorImage segmentor. The result is shown in
 * resultImageDisplay, and notProcessingARFrame keeps only one frame in flight. A tap records a
 * point that remapImageAndPoints converts into bitmap coordinates. In masking-tape mode, pairs of
 * draggable node views become lines in currentMaskTapeLines and cachedMaskTapeLines, which are
 * handed to the segmentor. A save writes the visualisation, its images, seed points, lines,
 * version and last colours into an idea through MyIdeaViewModel2, while the colour list and
 * position are kept in the fragment arguments so refreshFragment and loadDefaultColorList can
 * restore them.
 */
package com.norsazo.ar.views.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.MainApplication;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.ar.ar_utils.ARGlobals;
import com.norsazo.ar.ar_utils.ARObservables;
import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.ar.cvRepaint.RecolorImage;
import com.norsazo.ar.models.MaskTapeSeedInfo;
import com.norsazo.ar.models.MyIdeaVisualizer;
import com.norsazo.ar.models.RecColor;
import com.norsazo.ar.models.SeedPointWithColor;
import com.norsazo.ar.segmentor2API.LineEndPoints;
import com.norsazo.ar.views.arview.AutoFitTextureView;
import com.norsazo.ar.views.arview.CustomImageView;
import com.norsazo.ar.views.debugviews.SimpleARDebugWindow;
import com.norsazo.ar.views.recyclerutil.CustomLinearSnapHelper;
import com.norsazo.ar.views.recyclerutil.RecyclerTouchListener;
import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaVisualization;
import com.norsazo.entity.myidea.MyIdeaVisualizationColour;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationMaskingTapeEndPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationOriginalImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationSeedPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationVersion;
import com.norsazo.framework.base.BaseEcommerceFragment;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.framework.base.CustomMessageDialog;
import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.framework.base.YouTubeVideoFragment;
import com.norsazo.framework.dorderia.DorderiaActionReporter;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.utils.AppConfig;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ColorUtils;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.DateFormatUtils;
import com.norsazo.utils.DialogManager;
import com.norsazo.utils.FeatureFlags;
import com.norsazo.utils.LocalizerUtils;
import com.norsazo.utils.Logger;
import com.norsazo.viewmodels.ColorWallViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.ColorCollectionViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel2;
import com.norsazo.viewmodels.fragmentviewmodel.VideoViewModel;
import com.norsazo.views.CollectionBottomSheet;
import com.norsazo.views.MyIdeaBottomSheet;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.VisualizerFragment;
import com.norsazo.views.fragments.colours.ColorFamilyFragment;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Serves as the touch listener for both the preview image and every masking node view it creates,
 * and as the gesture listener for them. Taps therefore arrive in onSingleTapUp and drags in
 * onTouch, and gestView tells the two apart.
 */
public class CameraFragment extends BaseEcommerceFragment implements View.OnTouchListener, ColorAdapter.ColorNameListener, MyIdeaBottomSheet.MyIdeaSelectionListener, GestureDetector.OnGestureListener, CollectionBottomSheet.CollectionSelectionListener, NewIdeaBottomSheetFragment.closeButtonClickedListner {

    public static final String TAG = CameraFragment.class.getSimpleName();
    public static final String TAGCAMERA = "CameraStateCheck";
    /**
     * Maps a Surface rotation constant to a JPEG orientation in degrees; takePicture reads it with
     * a fixed key.
     */
    public static final SparseIntArray ORIENTATIONS = new SparseIntArray();
    /**
     * Request code for the gallery picker started in pickGalleryImages and matched in
     * onActivityResult.
     */
    public static final int PICK_PHOTO_FOR_COLORING = 1;
    public static final int REQUEST_CAMERA_PERMISSION = 300;
    /**
     * The next five values are the states of mStatus, stepped by mCaptureFrameListener.process.
     * PREVIEW moves to WAITING_LOCK once autofocus is triggered, then either straight to
     * PICTURE_TAKEN or through WAITING_PRECAPTURE and WAITING_NON_PRECAPTURE. No case handles
     * PICTURE_TAKEN, so later results are ignored.
     */
    public static final int STATE_PREVIEW = 0;
    public static final int STATE_WAITING_LOCK = 1;
    public static final int STATE_WAITING_PRECAPTURE = 2;
    public static final int STATE_WAITING_NON_PRECAPTURE = 3;
    public static final int STATE_PICTURE_TAKEN = 4;
    /**
     * Argument key read by handleMoreColoursVisibility; when the key or the whole argument bundle
     * is absent the button is shown.
     */
    public static final String MORE_COLOR_BUTTON_ENABLED = "IsMoreColorButtonEnabled";
    public static final String VISUALIZER_BOTTOM_SHEET_TAG = "VisualizerBottomSheetTag";
    public static final int PRODUCT_DETAIL_CODE = 200;
    public static final int VISUALIZER_IDEA_ID_CODE = 201;
    public static final String DEFAULT_ROW_NUM = "#00";
    public static final String STR_FORMAT = "#%02d";
    public static String currentGestureDetected;
    /**
     * Static, so every instance shares it; onCreate sets it and takePicture uses it as the largest
     * JPEG height accepted. Both constants it is chosen from are 800, so its value is the same on
     * either device class.
     */
    public static int RESIZE_WIDTH_IMAGE_MODE;
    /**
     * Largest preview height openCamera accepts when choosing a 4:3 output size.
     */
    public static final int RESIZE_WIDTH_LIVE_MODE = 810;     //LIVE MODE
    public static final int RESIZE_WIDTH_IMAGE_MODE_HIGH_END_DEVICE = 800;
    public static final int MIN_CORE_COUNT = 8;
    /**
     * getRecordColorList keeps only this many of the most recently applied colours for saving.
     */
    public static final int LAST_VISUALIZED_COLOR_COUNT = 3;
    /**
     * getSeedPoint keeps only this many of the most recent seed points.
     */
    public static final int LAST_VISUALIZED_SEED_POINT_COLOR_COUNT = 5;
    public static final int RESIZE_WIDTH_IMAGE_MODE_LOW_END_DEVICE = 800;
    public static final int LARGE_MEMORY_THRESHOLD = 500;
    /**
     * In onSingleTapUp the end-point hint is shown only while mMaskTapeCount is below this, so
     * only on the first tap after entering mask mode.
     */
    public static final int SECOND_TAP_IN_MASK_MODE = 2;
    /**
     * IDEA_IMAGE, COLOR_LIST and SELECTED_POSITION are argument keys written by
     * storeSwatchInfoAndPosition and storeEmptyList and read back by loadDefaultColorList and
     * onActivityResult.
     */
    public static final String IDEA_IMAGE = "ideaImage";
    public static final String COLOR_LIST = "colorList";
    public static final String SELECTED_POSITION = "selectedPosition";
    public static final int SCREEN_OFFSET = 35;
    public static final int AMPL_WAVE_HUNDRED = 100;
    public static final int AMPL_WAVE_FIFTY = 50;
    public static final int AMPL_WAVE_ZERO = 0;
    public static final int WAVE_HIGH = 1;
    public static final int WAVE_LOW = 0;
    /**
     * Stored as the version of each saved visualisation; loadDefaultColorList restores saved seed
     * points, lines and colours only when the stored version equals this string.
     */
    public static final String AR_MODULE_VER = "1";
    public static final String EMPTY_STR = "";
    /**
     * Static cap on start nodes and on end nodes, enforced by
     * toggleBetweenMaskSeedPoint1AndMaskSeedPoint2; onCreateView replaces it with the configured
     * masking-line threshold.
     */
    public static int MAX_ALLOTED_MASKING_TAPES_LIMITED = 10;

    static {
        // Keys are Surface.ROTATION_* values and values are JPEG orientation degrees, e.g.
        // ROTATION_0 maps to 90.
        ORIENTATIONS.append(Surface.ROTATION_0, 90);
        ORIENTATIONS.append(Surface.ROTATION_90, 0);
        ORIENTATIONS.append(Surface.ROTATION_180, 270);
        ORIENTATIONS.append(Surface.ROTATION_270, 180);
    }

    /**
     * Set in stateCallback.onOpened and cleared by closeCamera, onDisconnected and
     * onSurfaceTextureDestroyed; createCameraPreview and takePicture return early while it is
     * null.
     */
    public CameraDevice cameraDevice;
    /**
     * The preview session; process and completeLockOperation check it for null because closeCamera
     * may clear it while a capture callback is still arriving on the background thread.
     */
    public CameraCaptureSession cameraCaptureSessions;
    /**
     * Shared preview request builder; the autofocus and precapture triggers are written into it
     * before each capture, so whatever trigger it carries goes into every request built from it
     * afterwards.
     */
    public CaptureRequest.Builder captureRequestBuilder;
    /**
     * The 4:3 size chosen by openCamera for the preview and overwritten by takePicture with the
     * chosen JPEG size.
     */
    public Size imageDimension;
    public String cameraId;
    public AutoFitTextureView textureView;
    public TextView debugText;
    /**
     * True from the camera button press until the still capture completes or fails; while true,
     * onTouch swallows every touch.
     */
    public boolean isLoading = false;
    public RecyclerView recyclerViewColor;
    public RecyclerView.LayoutManager recyclerViewColorLayoutManager;
    public TextView tvColorName;
    public ImageView mPreviewSelectedColor;
    public View gestView;
    public RelativeLayout mParentCameraLayout, centreRl;
    public TextView tvRowNum;
    public GradientDrawable bgShape;
    public View taphintLL, tapNoLiveHintLL;
    public Handler mBackgroundHandler;
    public HandlerThread mBackgroundThread;
    public ImageView cameraClick;
    public Button moreColourButton;
    public boolean ShowPageLabels;
    public ColorAdapter colorAdapter;
    /**
     * chipsPerRow comes from the selected collection's layout and is passed to the colour adapter
     * on each update.
     */
    public int chipsPerRow, mBCurrentTap, mGCurrentTap, mRCurrentTap;
    /**
     * Current autofocus or auto-exposure state (one of the STATE_* values), written on the
     * background handler thread by the capture callback.
     */
    public int mStatus = 0;
    /**
     * Only ever set to true in this class, so the autofocus trigger in process is sent at most
     * once per fragment instance.
     */
    public boolean mStartFocus = false;
    public CameraCharacteristics mCameraCharacteristics;
    public CameraManager mCameraManager;
    public Bitmap imageBmp;
    public byte[] imageBytes;
    public ImageReader imageReader;
    public ColorWallViewModel cameraViewModel;
    public ColorCollectionViewModel multiCollectionViewModel;
    public MyIdeaViewModel2 myIdeasViewModel;
    public VideoViewModel videoViewModel;
    public List<Color> mColorListVis = new ArrayList<>();
    /**
     * Index of the chosen swatch in mColorListVis; -1 means none, which setColorValue and
     * storeSwatchInfoAndPosition treat as no selection.
     */
    public int selectedPos = -1;
    /**
     * Snap geometry measured once in onPreDraw: paddingColor and firstItemWidthColor are both half
     * the space left beside one item, and allPixelsColor sums horizontal scroll for setColorValue.
     */
    public float firstItemWidthColor;
    public int finalWidthColor;
    public int allPixelsColor;
    public float itemWidthColor;
    public float paddingColor;
    public float expMarginColor;
    /**
     * mPrevCollectionId is compared with mCollectionId by showUpdatedMoreColorBottomSheet to tell
     * whether the collection changed since the sheet last opened.
     */
    public String mCollectionId, mCollectTypeId, mSelectedColorUid, mPrevCollectionId;
    public int mHueBarSelectedIndex;
    /**
     * Target size of the last scaled bitmap; every non-skip call to remapImageAndPoints overwrites
     * both values, and takePicture reads them right after its own remap.
     */
    public int mResizeWidth;
    public int mResizeHeight;
    /**
     * Guards the camera button so a second press before the capture finishes does not start
     * another capture.
     */
    public boolean pictureTaken = false;
    /**
     * mBitmap is the unscaled source image, mResizeBitmap the scaled input to the segmentor,
     * mColoredBitmap its output and mDisplayBitmap the copy scaled for the screen.
     */
    public Bitmap mBitmap, mColoredBitmap, mDisplayBitmap, mResizeBitmap;
    /**
     * Colours applied by taps, most recent last; a reapplied colour is removed and appended again,
     * and getRecordColorList relies on that order.
     */
    public List<RecColor> mRecordColorList = new ArrayList<>();
    public List<SeedPointWithColor> mSeedPoint = new ArrayList<>();
    public FeatureFlags featureSwitch;
    public int lastAction;
    public FrameLayout previewImageFrameLayout;
    /**
     * Marks unsaved changes; back navigation asks to save only while it is true.
     */
    public boolean mIsImageDirty;
    public boolean mIsMoreColorButtonEnabled = true;
    public CustomLinearSnapHelper snapHelper;
    /**
     * Written by the snap helper's findTargetSnapPosition and copied into the selection once
     * scrolling goes idle.
     */
    public int targetPosition;
    /**
     * Swatch index the next image tap applies; set by taps on swatches, fling snaps and
     * setColorValue.
     */
    public int mPositionTapped;

    public ImageButton imageReset, imageGallery, imageCross, imageVideo, imageInfo, imageBack, imageAddToProject, imageEdge, imageMaskTape;
    public View imageResetLL, imageGalleryLL, imageCrossLL, imageVideoLL, imageInfoLL, imageBackLL, imageAddToProjectLL, imageEdgeLL, imageMaskTapeLL;
    public View custARToolBar, maskTapeDisplayLayout, swatchDisplay;

    public Button mApplyMask, mClearMask;

    public MyIdeaVisualizationDetails mMyIdeaVisualizationDetails;
    public MyIdeaVisualizer mMyIdeaVisualizer;
    public MyIdeaBottomSheet mCameraIdeaBottomSheetDialog;
    public CustomToastDialog customToastDialog;
    /**
     * jpegWidth is the width the segmentor input is scaled to, so seed points are in that
     * coordinate space.
     */
    public int jpegHeight, jpegWidth;

    /**
     * Last tap position in resultImageDisplay coordinates, recorded by onSingleTapUp.
     */
    public int screenTapX, screenTapY;
    public float dX, dY;
    public int width, height;

    public boolean mIsVisualizerToolbarBackPressed, isToggleFlag, imagePreviewActivate, imageGalleryPreviewActivate, mIsIdeaVisualizerLaunched, isFromProjectJourney;
    public boolean isMaskTapeIconToggle, mIsMaskingApplied;

    /**
     * Colour applied by the segmentor until updateDefaultColors replaces it with a chosen swatch.
     */
    public int mRValue = 213, mGValue = 179, mBValue = 143;

    /**
     * remapX and remapY hold the output point of the most recent remapImageAndPoints call, so a
     * caller must read them before the next remap overwrites them.
     */
    public int remapX, remapY, mScreenWidth, mScreenHeight, mImageViewWidth;

    public Point mScreenSize;

    public ConfigPreferences switchUtils;
    public AppConfig configurationUtils;
    public SharedPreferenceManager sharedPreferenceManager;

    public Timer mTimer;
    public long tempStartTime, tempEndTime;

    /**
     * Set once the visualisation has been saved into an idea; initVisualizer then keeps the stored
     * image instead of resetting it.
     */
    public boolean mIsVisualizedImageStoredToIdea;
    public Sensor mRotationVectorSensor;
    public boolean isClearMaskingButtonPressed;
    /**
     * Chosen in onCreate by the device performance check; when true, taps on the live preview
     * recolour it directly.
     */
    public boolean isLiveModeEnabled;
    public int seedPointCount;
    public int colorCount;
    public boolean isMaskTapeModeEnabled;
    public int mMaskTapeCount = 0;
    public boolean isDebugColorVisible = false;
    public SensorManager mSensorManager;
    public GestureDetector mGestureDetector;
    public CustomImageView resultImageDisplay;
    /**
     * Holds every subscription this screen keeps; onStop clears it.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Start nodes and end nodes of masking lines, paired by index; each entry is an ImageView
     * added to mParentCameraLayout.
     */
    public List<View> mMaskTapePoint1 = new ArrayList<>();
    public List<View> mMaskTapePoint2 = new ArrayList<>();
    public List<View> mMaskingSeedPoint = new ArrayList<>();
    public int maskingLineCount;
    public Vibrator mVibrator;
    /**
     * The shared RecolorImage singleton, used from the computation scheduler and the main thread,
     * hence volatile.
     */
    public volatile RecolorImage recolorImageInstance;

    /**
     * Gate so only one live frame is processed at a time; cleared when a frame starts and set
     * again on success or failure.
     */
    public volatile boolean notProcessingARFrame = true;
    /**
     * currentMaskTapeLines are the lines being edited, in segmentor-bitmap coordinates;
     * cachedMaskTapeLines are the last applied set that is saved and restored.
     */
    public List<LineEndPoints> currentMaskTapeLines = new ArrayList<>();
    public List<LineEndPoints> cachedMaskTapeLines = new ArrayList<>();
    /**
     * Snapshot of the segmentor's seed points taken when a save starts, then written out by
     * decidedToSaveVisualizationSeedingPoints.
     */
    public List<SeedPointWithColor> cachedSeedPointWithColor = new ArrayList<>();

    // function snaps to the center of screen using attribute of customLinearSnapHelper
    private void alignCentreThroughSnap(RecyclerView recyclerViewColor) {
        // The snap helper moves at most one item per fling, in the direction of the velocity sign,
        // and stores the result in targetPosition for the idle scroll callback.
        snapHelper = new CustomLinearSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                // With no view near the centre there is nothing to snap to, so NO_POSITION tells
                // the snap helper to skip this fling.
                View centerView = findSnapView(layoutManager);

                if (centerView == null) return RecyclerView.NO_POSITION;

                int position = layoutManager.getPosition(centerView);
                // Reset first so that, when the layout scrolls in neither direction, NO_POSITION
                // (-1) is clamped below to the first item.
                targetPosition = RecyclerView.NO_POSITION;

                if (layoutManager.canScrollHorizontally()) {
                    if (velocityX < 0) targetPosition = position - 1;
                    else targetPosition = position + 1;
                }

                // If both axes could scroll the vertical result would win; the shelf uses a
                // horizontal LinearLayoutManager, so only the first branch applies here.
                if (layoutManager.canScrollVertically()) {
                    if (velocityY < 0) targetPosition = position - 1;
                    else targetPosition = position + 1;
                }

                final int firstItem = 0;
                // For an empty adapter lastItem is -1, so the clamp below yields -1, which equals
                // NO_POSITION.
                final int lastItem = layoutManager.getItemCount() - 1;

                // Clamps to the adapter range; e.g. centre item 0 with a negative velocity gives
                // -1, clamped to 0, and centre item 9 of 10 with a positive velocity gives 10,
                // clamped to 9.
                targetPosition = Math.min(lastItem, Math.max(targetPosition, firstItem));

                return targetPosition;
            }
        };

        // attachToRecyclerView throws IllegalStateException when a fling listener is already set,
        // so any earlier one is removed first.
        recyclerViewColor.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(recyclerViewColor);
    }

    /**
     * scroll to center through snap
     */
    private void scrollThroughSnap(RecyclerView reycleView, int position) {
        // mPositionTapped is recorded before the checks below, so the next image tap uses this
        // colour even when the item view is not attached yet.
        if (reycleView == null) return;
        mPositionTapped = position;

        if (recyclerViewColorLayoutManager != null) {
            // findViewByPosition returns null for an item that is not laid out; then the method
            // returns without scrolling or marking the item, and updateSwatchDisplay scrolls it
            // into view first to avoid that.
            View centerView = recyclerViewColorLayoutManager.findViewByPosition(position);

            if (centerView == null) return;

            int[] snapDistance = snapHelper.calculateDistanceToFinalSnap(recyclerViewColorLayoutManager, centerView);

            // Scrolls only when the item is off centre on either axis; scrollBy also fires
            // onScrolled, which vibrates and adds dx to allPixelsColor.
            if ((snapDistance != null && snapDistance[0] != 0) || (snapDistance != null && snapDistance[1] != 0)) {
                reycleView.scrollBy(snapDistance[0], snapDistance[1]);
            }
            colorAdapter.setSelecteditem(position);
        }
    }

    /**
     * Show or hide the more colours button based on the fragment arguments
     */
    private void handleMoreColoursVisibility() {
        // A missing key defaults to true, as does a missing argument bundle.
        if (getArguments() != null) {
            mIsMoreColorButtonEnabled = getArguments().getBoolean(MORE_COLOR_BUTTON_ENABLED, true);
        } else {
            mIsMoreColorButtonEnabled = true;
        }

        // INVISIBLE rather than GONE keeps the button's space, so the shelf layout does not shift.
        moreColourButton.setVisibility(mIsMoreColorButtonEnabled ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Handler method for more colors button
     */
    private void showUpdatedMoreColorBottomSheet() {
        // Without a context the bookkeeping below is skipped, but the sheet is still shown with
        // whatever ids are already held.
        if (getContext() != null) {

            // First opening: starts from the configured onboarding collection, the first hue tab
            // and the first colour of the shelf.
            if (mPrevCollectionId == null) {    //first time
                mCollectionId = new AppConfig(getContext()).getOnboardingCollectionId();
                mPrevCollectionId = mCollectionId;
                mCollectTypeId = new AppConfig(getContext()).getOnboardingCollectionTypeId();
                mHueBarSelectedIndex = 0;
                if (mColorListVis != null && !mColorListVis.isEmpty()) {
                    mSelectedColorUid = mColorListVis.get(0).getUid();
                }
            } else if (!mPrevCollectionId.equalsIgnoreCase(mCollectionId)) { //collection ID changed
                mPrevCollectionId = mCollectionId;
                mHueBarSelectedIndex = 0;
                mSelectedColorUid = null;
            }
        }

        // The sheet is shown in the child fragment manager under a fixed tag.
        MoreColourBottomSheetFragment moreColorDialog = MoreColourBottomSheetFragment.getInstance(mCollectionId, mCollectTypeId, mSelectedColorUid, mHueBarSelectedIndex);
        moreColorDialog.show(getChildFragmentManager(), VISUALIZER_BOTTOM_SHEET_TAG);
    }

    /**
     * getting values for color adapter
     */

    private void getRecyclerViewColor(View view) {

        // Sets up the swatch shelf; the measurements it needs only exist after layout, so most of
        // the wiring waits for the first pre-draw pass.
        recyclerViewColor = view.findViewById(R.id.rv_tasks_color);

        if (recyclerViewColor != null && getActivity() != null) {

            // Posted with no delay so setColorValue runs after the current message, once the
            // adapter set up later in this flow may exist.
            recyclerViewColor.postDelayed(() -> {
                setColorValue();
            }, 0L);

            recyclerViewColor.setHasFixedSize(true);
            recyclerViewColor.setItemViewCacheSize(15);
            recyclerViewColor.setDrawingCacheEnabled(true);
            recyclerViewColor.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerViewColor.setLayoutManager(layoutManager);
            recyclerViewColorLayoutManager = recyclerViewColor.getLayoutManager();
            // The snap helper must be attached after the layout manager is set, since
            // findTargetSnapPosition asks it for positions.
            alignCentreThroughSnap(recyclerViewColor);


            recyclerViewColor.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {

                    // Returning false cancels this draw pass and the listener stays registered, so
                    // the setup retries on the next frame once the activity is back.
                    if (getActivity() == null) {
                        Logger.logWarning(TAG, "getActivity is Null");
                        return false;
                    }

                    // Removed before any other work so the measuring and listener registration
                    // below happen only once.
                    recyclerViewColor.getViewTreeObserver().removeOnPreDrawListener(this);

                    finalWidthColor = recyclerViewColor.getMeasuredWidth();//rv final width
                    itemWidthColor = getResources().getDimension(R.dimen.item_dob_width);//item width
                    // Side padding that centres one item; e.g. a 1080 px wide shelf with 120 px
                    // items gives (1080 - 120) / 2 = 480.
                    paddingColor = (finalWidthColor - itemWidthColor) / 2;//this is padding value
                    firstItemWidthColor = paddingColor;//first item width
                    allPixelsColor = 0;

                    // Scroll listener that commits the snapped swatch once scrolling stops and
                    // tallies horizontal scroll distance for setColorValue.
                    recyclerViewColor.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            synchronized (this) {

                                // Only the idle state commits, so the selection follows the final
                                // snap target rather than intermediate positions.
                                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                    colorAdapter.setSelecteditem(targetPosition);
                                    selectedPos = targetPosition;
                                    mPositionTapped = targetPosition;
                                }

                            }
                        }

                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            // Vibrates on every scroll step, so a long fling produces a burst of
                            // vibrations.
                            ARUtils.vibrate(getContext(), mVibrator);
                            //total number of pixels scrolled horizontally
                            allPixelsColor += dx;
                        }
                    });

                    //setting color click in recyle view
                    recyclerViewColor.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerViewColor, new RecyclerTouchListener.ClickListener() {
                        // Deferred with a zero delay so the scroll starts after the touch event
                        // has been handled.
                        @Override
                        public void onClick(View view, int position) {

                            //item click in recycler view
                            recyclerViewColor.postDelayed(() -> {

                                ARUtils.vibrate(getContext(), mVibrator);

                                selectedPos = position;
                                scrollThroughSnap(recyclerViewColor, position);

                            }, 0L);

                        }

                        @Override
                        public void onLongClick(View view, int position) {
                            Logger.logInfo(TAG, "LongClicked");
                        }
                    }));

                    // Loading the colours here, after measurement, means firstItemWidthColor is
                    // known when initColorShelfAdapter builds the adapter.
                    loadDefaultColorList();
                    // In photo mode the toolbar shows only Back, and the tap hint appears for
                    // devices without live mode.
                    if (imagePreviewActivate) {
                        if (!isLiveModeEnabled) {
                            showOrHideNoLiveModeTapHint(false);
                            showOrHideScreenTapHint(true);
                        }
                        showOrHideBackIconInToolbar(true);
                        showOrHideGalleryIconInToolbar(false);
                        showOrHideCrossIconInToolbar(false);
                        showOrHideCameraIcon(false);
                    } else {
                        showOrHideGalleryIconInToolbar(true);
                    }
                    return true;//for onPreDraw
                }
            });

        }
    }//getRecyclerViewColor


    //Load image onto Texture View for Initialization
    public TextureView.SurfaceTextureListener textureListener = new TextureView.SurfaceTextureListener() {

        // Opens the camera only on the live path; in photo or gallery mode the surface returning
        // just shows the last displayed bitmap again.
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            if (!imageGalleryPreviewActivate && !imagePreviewActivate)
                openCamera();
            else
                resultImageDisplay.setImageBitmap(mDisplayBitmap);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            Logger.logInfo(TAG, "Surface Texture Size changed");
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            Logger.logInfo(TAG, "Surface Texture Destoryed");
            // Closing the device here stops the camera from writing to a surface that no longer
            // exists.
            if (null != cameraDevice) {
                cameraDevice.close();
                cameraDevice = null;
            }
            // Returning true tells the TextureView to release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            // Called for each preview frame; frames that arrive while one is still processing, or
            // during photo mode, are dropped.
            Logger.logInfo(TAG, "Surface Texture updated");

            if (!imagePreviewActivate && notProcessingARFrame) {

                Logger.logError("TimerResult", "processStart");
                // Cleared before the pipeline starts so frames arriving meanwhile are skipped
                // until the subscriber or error handler sets it back.
                notProcessingARFrame = false;
                ARGlobals.globalTimeMillisStart = SystemClock.elapsedRealtime();

                // getBitmap copies the current frame on the main thread; the rest of the chain
                // runs on the computation scheduler.
                mBitmap = textureView.getBitmap();
                // The frame is scaled to jpegWidth at a fixed 3:4 ratio (e.g. 600 wide becomes 600
                // by 800), recoloured, then scaled to mImageViewWidth. Each stage fails with
                // TimeoutException after 2000 ms without output. Other errors make retry
                // resubscribe the whole upstream chain, repeating earlier stages, while a timeout
                // goes to the error handler.
                Observable.just(mBitmap)
                        .observeOn(ARObservables.mComputationScheduler)
                        .map(bmp -> remapImageAndPoints(bmp, jpegWidth, screenTapX, screenTapY, true))
                        .timeout(2000L, TimeUnit.MILLISECONDS)
                        .retry(throwable -> !(throwable instanceof TimeoutException))
                        .map(bmp -> recolorImageInstance.recolorFrameSensorSegmentor(bmp))
                        .timeout(2000L, TimeUnit.MILLISECONDS)
                        .retry(throwable -> !(throwable instanceof TimeoutException))
                        .map(bm -> remapImageAndPoints(bm, mImageViewWidth, screenTapX, screenTapY, true))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bm -> {
                            Logger.logError("RecolorAR", "" + recolorImageInstance.getSavedSeedPoints().size());
                            mDisplayBitmap = bm;
                            resultImageDisplay.setImageBitmap(bm);
                            notProcessingARFrame = true;
                            printTime();

                        }, throwable -> {
                            // Any failure, including a timeout, reopens the gate so processing
                            // resumes on the next frame.
                            Logger.logWarning(TAG, "Frame processing failed: " + throwable.getMessage());
                            notProcessingARFrame = true;
                        });


            }

        }
    };

    /**
     * Receives device state changes from CameraManager.openCamera; with a null handler there,
     * these run on the main thread.
     */
    public final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice camera) {
            Logger.logInfo(TAG, "onOpened");
            cameraDevice = camera;
            // The preview session needs the device, so it is created only after the device has
            // opened.
            createCameraPreview();
            if (getContext() != null) {
                // Resets the visualiser state each time the camera opens, as long as the fragment
                // is attached.
                initVisualizer();
            }
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            // A disconnected device must still be closed to free it; the field is cleared so other
            // paths see no device.
            camera.close();
            cameraDevice = null;
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            Logger.logWarning(TAG, "Camera Filed open Error: " + error);
            // closeCamera also releases the reader, the session and the builder.
            closeCamera();
        }
    };

    /**
     * Receives both the repeating preview results and the single trigger captures, and drives the
     * autofocus and exposure state in mStatus.
     */
    public CameraCaptureSession.CaptureCallback mCaptureFrameListener = new CameraCaptureSession.CaptureCallback() {

        @Override
        public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
            super.onCaptureProgressed(session, request, partialResult);
            process(partialResult);
        }

        @Override
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
            Logger.logInfo(TAGCAMERA, "Camera Frame Capture completed...");
            Logger.logInfo(TAGCAMERA, "Mode - " + result.get(CaptureResult.CONTROL_AF_MODE));
            Logger.logInfo(TAGCAMERA, "State -" + result.get(CaptureResult.CONTROL_AF_STATE));
            process(result);

        }

        /**
         * Process the capture result
         * @param result
         */
        private void process(CaptureResult result) {
            // Placeholders; each case reads the values it needs from the result.
            Integer afState = -1;
            Integer aeState = -1;

            // In STATE_PICTURE_TAKEN no case matches, so further results leave the state
            // unchanged.
            switch (mStatus) {
                case STATE_PREVIEW: {
                    afState = result.get(CaptureResult.CONTROL_AF_STATE);
                    Logger.logWarning(TAG, "-----afState" + afState);

                    // Fires once: the first result whose autofocus state is present and not
                    // INACTIVE starts a focus lock.
                    if (!mStartFocus) {
                        if (afState != null && afState != CaptureRequest.CONTROL_AF_STATE_INACTIVE) {
                            mStartFocus = true;
                            try {
                                if (captureRequestBuilder != null && cameraCaptureSessions != null) {
                                    Logger.logWarning(TAG, "--Inside-STATE_PREVIEW--");
                                    captureRequestBuilder.set(
                                            CaptureRequest.CONTROL_AF_TRIGGER,
                                            CameraMetadata.CONTROL_AF_TRIGGER_START);
                                    // The state is set before the capture so that this capture's
                                    // own result is handled as WAITING_LOCK.
                                    mStatus = STATE_WAITING_LOCK;

                                    cameraCaptureSessions.capture(captureRequestBuilder.build(), mCaptureFrameListener,
                                            mBackgroundHandler);
                                }

                            } catch (CameraAccessException e) {
                                e.printStackTrace();
                            } catch (IllegalStateException e) {
                                Logger.logWarning(TAG, "Camera device closed illegal state exception." + e.getMessage());
                            }
                        }
                    }
                    break;
                }
                case STATE_WAITING_LOCK: {
                    Logger.logWarning(TAG, "---STATE_WAITING_LOCK--");
                    afState = result.get(CaptureResult.CONTROL_AF_STATE);

                    if (afState != null) {
                        // Either locked state ends the focus wait, whether or not the lens reached
                        // focus.
                        if (CaptureRequest.CONTROL_AF_STATE_FOCUSED_LOCKED == afState ||
                                CaptureRequest.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED == afState) {

                            aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                            // A missing exposure state or a converged one needs no precapture, so
                            // the lock completes at once; otherwise exposure metering is started
                            // first.
                            if (aeState == null ||
                                    aeState == CaptureRequest.CONTROL_AE_STATE_CONVERGED) {

                                mStatus = STATE_PICTURE_TAKEN;
                                Logger.logWarning(TAG, "--Inside-STATE_PICTURE_TAKEN--");
                                Logger.logWarning(TAG, "----STATE_PICTURE_TAKEN----");
                                completeLockOperation();

                            } else {
                                runPrecaptureSequence();
                            }
                        }
                    }
                    break;
                }
                case STATE_WAITING_PRECAPTURE: {
                    aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                    // Waits for exposure to report it has entered precapture (or needs flash)
                    // before waiting for it to leave.
                    if (aeState == null ||
                            aeState == CaptureRequest.CONTROL_AE_STATE_PRECAPTURE ||
                            aeState == CaptureRequest.CONTROL_AE_STATE_FLASH_REQUIRED) {
                        mStatus = STATE_WAITING_NON_PRECAPTURE;
                        Logger.logWarning(TAG, "----STATE_WAITING_NON_PRECAPTURE----");
                    }
                    break;
                }

                case STATE_WAITING_NON_PRECAPTURE: {
                    aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                    // Any exposure state other than PRECAPTURE ends the sequence, and a missing
                    // state counts as done.
                    if (aeState == null ||
                            aeState != CaptureRequest.CONTROL_AE_STATE_PRECAPTURE) {
                        mStatus = STATE_PICTURE_TAKEN;
                        Logger.logWarning(TAG, "----STATE_PICTURE_TAKEN----");
                    }
                    break;
                }
            }
        }

        /**
         * Complete Lock Operation
         */
        private void completeLockOperation() {
            // Ends the focus lock by putting the autofocus trigger back to IDLE and reinstalling
            // the repeating request, so repeated frames stop carrying the START trigger.
            try {
                Logger.logInfo(TAG, "===============================================");
                Logger.logInfo(TAG, "====             LOCKED........            ====");
                Logger.logInfo(TAG, "===============================================");
                if (captureRequestBuilder != null && cameraCaptureSessions != null) {
                    captureRequestBuilder.set(
                            CaptureRequest.CONTROL_AF_TRIGGER,
                            CaptureRequest.CONTROL_AF_TRIGGER_IDLE);

                    cameraCaptureSessions.setRepeatingRequest(captureRequestBuilder.build(), mCaptureFrameListener, mBackgroundHandler);
                }

            } catch (CameraAccessException e) {
                Logger.logWarning(TAG, "updatePreview: Cannot access the camera." + e.getMessage());
            } catch (IllegalStateException e) {
                Logger.logWarning(TAG, "updatePreview: Camera device closed illegal state exception." + e.getMessage());
            }

        }

        /**
         * Run the precapture sequence for capturing a still image.
         */
        private void runPrecaptureSequence() {
            // Starts auto-exposure metering with a single capture; the new state is set first so
            // that capture's results are handled as WAITING_PRECAPTURE.
            try {
                if (captureRequestBuilder != null && cameraCaptureSessions != null) {
                    captureRequestBuilder.set(
                            CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
                            CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START);

                    mStatus = STATE_WAITING_PRECAPTURE;
                    Logger.logWarning(TAG, "----inside runPrecaptureSequence----");
                    cameraCaptureSessions.capture(captureRequestBuilder.build(), mCaptureFrameListener, mBackgroundHandler);
                }

            } catch (CameraAccessException e) {
                Logger.logWarning("CameraStateCheck", "Error...");
            } catch (IllegalStateException e) {
                Logger.logWarning("CameraStateCheck", "Error...illegalStateException");
            }
        }
    };


    /**
     * {@link CameraFragment#onCreateView(LayoutInflater, ViewGroup, Bundle)}
     * initVisulisationToolbar
     */
    private void initVisualizerToolBar(View v) {

        // Wires every toolbar button and sets the starting toolbar visibility; a null root view
        // leaves the toolbar unset.
        if (v == null) {
            return;
        }
        //personalised set toolbar
        custARToolBar = v.findViewById(R.id.visualizer_ar_toolBar);


        //For FPS setting
        View debugLayout = custARToolBar.findViewById(R.id.debugToolLL);
        // The debug area and its text start hidden, so the debug window opens only if the layout
        // is made visible elsewhere.
        debugText = custARToolBar.findViewById(R.id.debugText);
        debugText.setVisibility(View.GONE);
        debugLayout.setVisibility(View.GONE);
        debugLayout.setOnClickListener(view -> displayARDebugWindow(getContext()));

        //imaeVideo for How to Video
        imageVideoLL = custARToolBar.findViewById(R.id.videoLL);
        // The how-to video button needs a network connection; offline, a network error alert is
        // shown instead.
        imageVideo = custARToolBar.findViewById(R.id.video);
        imageVideo.setOnClickListener(view -> {
            if(ARUtils.isNetworkAvailable(getActivity())) {
                compositeDisposable.add(AppUtils.showHowToVideo(videoViewModel, getChildFragmentManager(), "visualizer",getActivity(), sharedPreferenceManager, false));
            }else{
                displayAlertMessage();
            }
        });

        //imageInfo Botton
        imageInfoLL = custARToolBar.findViewById(R.id.infoLL);
        // The info button shows the lighting-conditions message.
        imageInfo = custARToolBar.findViewById(com.dorderia.R.id.info);
        imageInfo.setOnClickListener(view -> {
            final String title = LocalizerUtils.getLocalizedString(getActivity(), "mediapainter_lighting_conditions");
            final String infoMessage = LocalizerUtils.getLocalizedString(getActivity(), "mediapainter_low_light_msg");
            displayCustomInfoMessage(getContext(), title, infoMessage);
        });

        //tape mask button
        imageMaskTapeLL = custARToolBar.findViewById(R.id.maskTapeLL);
        // Entering mask mode hides the swatches and turns the favourite and reset icons INVISIBLE
        // so the toolbar keeps its layout. upateMaskingInfo recreates nodes for any lines already
        // applied. With no end nodes both mask buttons start disabled and the start hint appears,
        // and the tape button stays disabled until mask mode ends.
        imageMaskTape = custARToolBar.findViewById(R.id.maskTape);
        imageMaskTape.setOnClickListener(view -> {
            isMaskTapeModeEnabled = true;
            mIsImageDirty = true;
            FirebaseTracker.getInstance().trackScreen("Marking Tape", CameraFragment.class);
            DorderiaActionReporter.reportAction("Start Tool", "Click", "Masking Tape");
            showOrHideSwatchDisplayLayout(!isMaskTapeModeEnabled);
            showOrHideMaskTapeLayout(isMaskTapeModeEnabled);
            showOrInvisibleFavoriteIconInToolbar(!isMaskTapeModeEnabled);
            showOrInvisibleRestIconInToolbar(!isMaskTapeModeEnabled);


            upateMaskingInfo();

            if (mMaskTapePoint2 != null && mMaskTapePoint2.isEmpty()) {
                enableOrDisableApplyMaskButton(false);
                enableOrDisableClearMaskButton(false);
                displayCustomToastMessage(getActivity(), null, "tooltips_mediapainter_maskingtapestart");
            }

            imageMaskTape.setEnabled(false);
            imageMaskTape.setSelected(true);
        });

        //picking images from gallery
        imageGallery = custARToolBar.findViewById(R.id.group);
        // The gallery icon and its wrapper both open the picker, so either one responds to a tap.
        imageGallery.setOnClickListener(view -> {
            pickGalleryImages();
        });
        imageGalleryLL = custARToolBar.findViewById(R.id.groupLL);
        imageGalleryLL.setOnClickListener(view -> {
            pickGalleryImages();
        });
        // Closing the screen clears the pending campaign events and leaves through popStack.
        imageCrossLL = custARToolBar.findViewById(R.id.closeLL);
        imageCross = custARToolBar.findViewById(R.id.close);
        imageCross.setOnClickListener(view -> {
            checkAndFireCampaignEvent("colorVisualizing");
            popStack();
        });


        //back click in toolbar of the visualizer
        imageBack = custARToolBar.findViewById(R.id.back);
        // Back is brought to the front and made clickable so other toolbar views cannot intercept
        // it.
        imageBackLL = custARToolBar.findViewById(R.id.backLL);
        imageBack.bringToFront();
        imageBack.setClickable(true);
        // Three paths. With unsaved mask edits, back leaves mask mode or asks to apply. With other
        // unsaved changes, it asks to save. With nothing unsaved, it leaves straight away.
        imageBack.setOnClickListener(view -> {
            if (mIsImageDirty) {
                mMaskTapeCount = 0;
                mIsVisualizerToolbarBackPressed = true;
                if (isMaskTapeModeEnabled) {
                    // No end node placed and clear not pressed means nothing to apply, so mask
                    // mode is left quietly and the normal toolbar returns.
                    if (mMaskTapePoint2.isEmpty() && !isClearMaskingButtonPressed) {
                        isMaskTapeModeEnabled = false;
                        isToggleFlag = false;
                        clearMasking();
                        redrawMaskingImage(false);
                        showOrHideSwatchDisplayLayout(true);
                        showOrHideMaskTapeLayout(false);
                        showOrHideRestIconInToolbar(true);
                        showOrHideFavoriteIconInToolbar(true);

                        imageMaskTape.setEnabled(true);
                        imageMaskTape.setSelected(false);

                        enableOrDisableApplyMaskButton(false);
                        enableOrDisableClearMaskButton(false);
                    }

                    else {

                        // Otherwise the user confirms: yes applies the lines, no discards them.
                        final CustomAlertDialog customAlertDialog = new CustomAlertDialog();
                        customAlertDialog.showMessage(getActivity(), LocalizerUtils.getLocalizedString(getActivity(), "mediapainter_maskingtape_apply_confirmation_alert_text"));
                        customAlertDialog.yesButton.setOnClickListener((view1) -> {
                            customAlertDialog.closeDialog();
                            applyMaskingTapeData();
                            isClearMaskingButtonPressed = false;
                            AnalyticsEvents.logMaskingApply(true);
                        });
                        customAlertDialog.noButton.setOnClickListener(view12 -> {
                            customAlertDialog.closeDialog();
                            // When the clear button is disabled the dialog just closes and mask
                            // mode stays on.
                            if (!mClearMask.isEnabled()) {
                                return;
                            }
                            isMaskTapeModeEnabled = false;
                            clearMasking();
                            redrawMaskingImage(false);
                            showOrHideSwatchDisplayLayout(true);
                            showOrHideMaskTapeLayout(false);
                            showOrHideRestIconInToolbar(true);
                            showOrHideFavoriteIconInToolbar(true);

                            imageMaskTape.setEnabled(true);
                            imageMaskTape.setSelected(false);

                            enableOrDisableApplyMaskButton(false);
                            enableOrDisableClearMaskButton(false);
                            AnalyticsEvents.logMaskingApply(false);
                        });
                    }
                } else {
                    // The dirty flag is cleared before asking, so a second back press after
                    // declining skips the prompt.
                    mIsImageDirty = false;
                    CustomAlertDialog customDialog = new CustomAlertDialog();
                    customDialog.showMessage(getActivity(), LocalizerUtils.getLocalizedString(getActivity(), "mediapainter_save_visualization_message"));
                    customDialog.yesButton.setOnClickListener(view13 -> {
                        customDialog.closeDialog();
                        saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
                    });
                    customDialog.noButton.setOnClickListener(view14 -> {
                        customDialog.closeDialog();
                        // An idea-launched session leaves the screen; otherwise clickBack returns
                        // to the live camera.
                        if (mIsIdeaVisualizerLaunched) {
                            checkAndFireCampaignEvent("colorVisualizing");
                            mIsIdeaVisualizerLaunched = false;
                            isMaskTapeModeEnabled = false;
                            popStack();
                        } else {
                            checkAndFireCampaignEvent("colorVisualizing");
                            clickBack();
                        }
                    });
                }
            } else {
                // Nothing to save: tap points are dropped so the next session starts clean, then
                // the same exit choice is made.
                recolorImageInstance.resetTapPoints();
                if (mIsIdeaVisualizerLaunched) {
                    checkAndFireCampaignEvent("colorVisualizing");
                    mIsIdeaVisualizerLaunched = false;
                    isMaskTapeModeEnabled = false;
                    popStack();
                } else {
                    checkAndFireCampaignEvent("colorVisualizing");
                    clickBack();
                }
            }
        });

        //for Project addition visualization
        imageAddToProjectLL = custARToolBar.findViewById(R.id.folderLL);
        // Saves into the known idea directly or asks which idea to use.
        imageAddToProject = custARToolBar.findViewById(R.id.folder);
        imageAddToProject.setOnClickListener(view -> {
            DorderiaActionReporter.reportAction("Visualization Idea", "Click", null);
            saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
        });
        // Reset asks first; yes clears the colours, taps and masking and hides the edit icons.
        imageResetLL = custARToolBar.findViewById(R.id.resetLL);
        imageReset = custARToolBar.findViewById(R.id.reset);
        imageReset.setOnClickListener(view -> {
            if (getActivity() != null) {
                CustomAlertDialog customAlertDialog = new CustomAlertDialog();
                customAlertDialog.showMessage(getActivity(), LocalizerUtils.getLocalizedString(getActivity(), "mediapainter_reset_visualization_message"));
                customAlertDialog.noButton.setOnClickListener(view1 -> {
                    customAlertDialog.closeDialog();
                });

                customAlertDialog.yesButton.setOnClickListener(view1 -> {
                    mIsImageDirty = false;
                    customAlertDialog.closeDialog();
                    resetVisualizer();
                    hideMaskTapeEdgeResetFavouriteIcons();
                    showOrHideCrossIconInToolbar(false);
                });
            }
        });
        // The edge toggle starts hidden, and every icon helper in this class sets it GONE, so it
        // only swaps its own background when tapped.
        imageEdgeLL = custARToolBar.findViewById(R.id.edgeLL);
        imageEdge = custARToolBar.findViewById(R.id.edge);
        imageEdge.setVisibility(View.GONE);
        imageEdge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.isSelected();
                if (getActivity() != null) {
                    view.setSelected(!view.isSelected());
                    if (view.isSelected()) {
                        CustomAlertDialog customAlertDialog = new CustomAlertDialog();
                        customAlertDialog.showMessage(getActivity(), LocalizerUtils.getLocalizedString(getActivity(), "edge_msg"));
                        view.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.iv_edges_on));
                    } else {
                        view.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.iv_edges_off));
                    }
                }
            }
        });

        Logger.logError(TAG, imagePreviewActivate + "" + imageGalleryPreviewActivate + "" + pictureTaken);
        //based on situations


        if (!imagePreviewActivate) {
            // The starting toolbar depends on the mode: live camera shows no Back; gallery preview
            // shows Back only; a captured photo shows Back and favourite and hides the tap hint
            // that belongs to this device's mode.
            showOrHideBackIconInToolbar(false);
        } else if (imageGalleryPreviewActivate) {
            showOrHideBackIconInToolbar(true);
            showOrHideGalleryIconInToolbar(false);
            showOrHideCrossIconInToolbar(false);
        } else {
            showOrHideBackIconInToolbar(true);
            showOrHideFavoriteIconInToolbar(true);
            imageEdge.setVisibility(View.GONE);
            showOrHideGalleryIconInToolbar(false);
            showOrHideCrossIconInToolbar(false);
            if (isLiveModeEnabled) {
                showOrHideScreenTapHint(false);

            } else {
                showOrHideNoLiveModeTapHint(false);
            }
        }

        // The edit icons stay hidden until the first tap marks the image dirty.
        hideMaskTapeEdgeResetFavouriteIcons();

    }//initVisulalizer Toolbar


    /**
     * Builds the preview session on one surface; the buffer size uses jpegWidth by jpegHeight,
     * which setTextureViewAspectRatio filled from the chosen preview size.
     */
    public void createCameraPreview() {
        if (textureView.isAvailable() && cameraDevice != null) {
            try {
                SurfaceTexture texture = textureView.getSurfaceTexture();
                texture.setDefaultBufferSize(jpegWidth, jpegHeight);
                Surface surface = new Surface(texture);
                // A preview-template request that is then given video and optical stabilisation.
                captureRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                if (mCameraManager == null) {
                    mCameraManager = (CameraManager) getActivity().getSystemService(Context.CAMERA_SERVICE);
                }
                captureRequestBuilder.addTarget(surface);
                captureRequestBuilder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE,
                        CameraMetadata.CONTROL_VIDEO_STABILIZATION_MODE_ON);
                captureRequestBuilder.set(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE,
                        CameraMetadata.LENS_OPTICAL_STABILIZATION_MODE_ON);

                // A null handler delivers the session callbacks on the calling thread's looper.
                cameraDevice.createCaptureSession(Arrays.asList(surface), new CameraCaptureSession.StateCallback() {
                    @Override
                    public void onConfigured(CameraCaptureSession cameraCaptureSession) {
                        // The device may have closed while the session was being configured; then
                        // the session is not stored.
                        if (null == cameraDevice) {
                            return;
                        }
                        cameraCaptureSessions = cameraCaptureSession;
                        updatePreview();
                    }

                    @Override
                    public void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
                        Logger.logError(TAG, "Configuration change");
                    }
                }, null);

            } catch (CameraAccessException e) {
                Logger.logWarning(TAG, "createCameraPreview: Cannot access the camera." + e.getMessage());
            }
        } else {
            Logger.logWarning(TAG, "CameraDevice is null or TextureView is not available");
        }
    }

    /**
     * Resets the visualizer state once the camera is opened
     */
    private void initVisualizer() {
        // Runs on every camera open and resets capture, masking and colour state, reloading the
        // colour list from the arguments.
        pictureTaken = false;
        if (bgShape != null) {
            bgShape.setColor(0);
        }
        cachedMaskTapeLines = new ArrayList<>();
        clearMasking();
        loadDefaultColorList();
        updateSwatchDisplay(mColorListVis, chipsPerRow);
        updateDefaultColors(mColorListVis, selectedPos);
        // Only a plain live or gallery session with no idea launch, no unsaved edits and no saved
        // result gets its image rebuilt from the untouched mBitmap, dropping earlier taps.
        if (mBitmap != null && !mIsIdeaVisualizerLaunched && !mIsImageDirty
                && ((!imagePreviewActivate && !mIsVisualizedImageStoredToIdea) || imageGalleryPreviewActivate)) {
            hideMaskTapeEdgeResetFavouriteIcons();
            recolorImageInstance.resetTapPoints();
            mDisplayBitmap = remapImageAndPoints(mBitmap, mScreenWidth, screenTapX, screenTapY, false);
            resultImageDisplay.setImageBitmap(mDisplayBitmap);
        }
    }


    /**
     * Puts the session into continuous-picture autofocus and starts the repeating request, whose
     * results drive process on the background handler thread.
     */
    private void updatePreview() {
        if (cameraDevice == null) {
            Logger.logWarning(TAG, "updatePreview error, return");
        }
        captureRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
        try {
            cameraCaptureSessions.setRepeatingRequest(captureRequestBuilder.build(), mCaptureFrameListener, mBackgroundHandler);
        } catch (CameraAccessException e) {
            Logger.logWarning(TAG, "updatePreview: Cannot access the camera." + e.getMessage());
        } catch (IllegalStateException e) {
            Logger.logWarning(TAG, "updatePreview: Camera device closed illegal state exception." + e.getMessage());
        }

    }

    /**
     * Releases the device, the still reader and the session, and clears each field so later checks
     * see them as gone.
     */
    private void closeCamera() {
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
        if (captureRequestBuilder != null) {
            captureRequestBuilder = null;
        }
        if (cameraCaptureSessions != null) {
            cameraCaptureSessions.close();
            cameraCaptureSessions = null;
        }
    }

    /**
     * Uses the first camera id reported, chooses a preview size, sizes the views and opens the
     * device.
     */
    @SuppressLint("MissingPermission")
    private void openCamera() {
        if (getActivity() == null || getActivity().isFinishing()) {
            Logger.logWarning(TAG, "getActivity is null or finished...");

            return;
        }
        mCameraManager = (CameraManager) getActivity().getSystemService(Context.CAMERA_SERVICE);
        if (mCameraManager == null) {

            return;
        }
        try {

            // No camera ids means the method does nothing.
            if (mCameraManager.getCameraIdList().length > 0) {
                cameraId = mCameraManager.getCameraIdList()[0];
                mCameraCharacteristics = mCameraManager.getCameraCharacteristics((cameraId));
                StreamConfigurationMap map = mCameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                if (map == null) {
                    Logger.logWarning(TAG, "Map is null");
                    return;
                }

                Size[] mPreviewSizes = map.getOutputSizes(SurfaceTexture.class);

                if (mPreviewSizes != null && mPreviewSizes.length > 0) {
                    for (int index = 0; index < mPreviewSizes.length; index++) {
                        // Picks the first size no taller than RESIZE_WIDTH_LIVE_MODE whose
                        // width/height equals 4:3 as a float; e.g. 1440x1080 is rejected for
                        // height and 1024x768 is accepted. If none matches, imageDimension keeps
                        // its earlier value.
                        if (mPreviewSizes[index].getHeight() <= RESIZE_WIDTH_LIVE_MODE && (float) mPreviewSizes[index].getWidth() / (float) mPreviewSizes[index].getHeight() == 1.3333334f) {
                            imageDimension = mPreviewSizes[index];
                            break;
                        }
                    }
                }

                // Live results are scaled to the full screen width.
                mImageViewWidth = mScreenWidth;

                // The permission request is made only when both permissions are missing; if either
                // is granted, the method goes on to open the camera.
                if (ContextCompat.checkSelfPermission(getActivity(), "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED &&
                        (ContextCompat.checkSelfPermission(getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{"android.permission.CAMERA",
                            "android.permission.WRITE_EXTERNAL_STORAGE"}, REQUEST_CAMERA_PERMISSION);
                    return;
                } else {
                    // Sizes the frame and image view for the chosen preview ratio before opening,
                    // so the first frame already fits.
                    setTextureViewAspectRatio(imageDimension.getWidth(), imageDimension.getHeight());
                }
                // The result arrives in stateCallback.onOpened or onError.
                mCameraManager.openCamera(cameraId, stateCallback, null);
            }

        } catch (CameraAccessException e) {
            Logger.logWarning(TAG, "openCamera: Cannot access the camera.");
        } catch (NullPointerException e) {
            // A NullPointerException from any step above is logged as the Camera2 API being
            // unsupported.
            Logger.logWarning(TAG, "Camera2API is not supported on the device.");
        }
    }



    /**
     * Reads the arguments, sensors, configuration and screen size needed before the view exists,
     * and picks the live-mode policy from the device check.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() == null) {
            return;
        }
        if(getArguments() != null) {
            isFromProjectJourney = getArguments().getBoolean(VisualizerFragment.productToVisualizerKey);
        }
        ARGlobals.currentContext = getContext();
        initSensor();
        switchUtils = new ConfigPreferences(getContext());
        configurationUtils = new AppConfig(getContext());

        isLiveModeEnabled = ARUtils.isHighPerformingDevice(getActivity(), mSensorManager);

        mScreenSize = new Point();
        // Screen size in pixels, reused for all scaling to the screen.
        getActivity().getWindowManager().getDefaultDisplay().getSize(mScreenSize);
        mScreenWidth = mScreenSize.x;
        mScreenHeight = mScreenSize.y;
        sharedPreferenceManager = new SharedPreferenceManager(getActivity(), "norsazo_preferences", Context.MODE_PRIVATE);

        // Chooses the image-mode width limit from the device class.
        RESIZE_WIDTH_IMAGE_MODE = isLiveModeEnabled ? RESIZE_WIDTH_IMAGE_MODE_HIGH_END_DEVICE : RESIZE_WIDTH_IMAGE_MODE_LOW_END_DEVICE;
    }

    /**
     * The view models are scoped to this fragment, so they live until it is destroyed.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        myIdeasViewModel = ViewModelProviders.of(this).get(MyIdeaViewModel2.class);
        cameraViewModel = ViewModelProviders.of(this).get(ColorWallViewModel.class);
        multiCollectionViewModel = ViewModelProviders.of(this).get(ColorCollectionViewModel.class);
        videoViewModel = ViewModelProviders.of(this).get(VideoViewModel.class);
    }

    /**
     * Gets the vibrator and the rotation-vector sensor; onResume registers the segmentor as its
     * listener.
     */
    private void initSensor() {

        if (getActivity() == null) {
            return;
        }
        mVibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        mSensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager != null) {
            if (mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) != null) {
                mRotationVectorSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
            }
        }
    }

    /**
     * Subscribes to idea-name events, configures the shared segmentor and binds every view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The observer adds its disposable to compositeDisposable in onSubscribe, so onStop ends
        // this subscription.
        StoreEventBus.getInstance().getIdeaName().subscribe(ideaNameDisposableSingleObserver());

        if (getActivity() == null) {
            Logger.logWarning(TAG, "GetActivity failed...");
            return null;
        }
        DorderiaActionReporter.reportAction("Screen View", "View", "visualizertool");
        featureSwitch = new FeatureFlags();
        mMyIdeaVisualizer = new MyIdeaVisualizer();
        mMyIdeaVisualizer.setVersion(AR_MODULE_VER);

        trackMediaPainterLiveEvent();
        trackMediaPainterPickerEvent();

        // The segmentor is one shared instance created on first use and reconfigured from settings
        // each time the view is built.
        if (RecolorImage.instance == null)
            RecolorImage.instance = new RecolorImage(getActivity());
        recolorImageInstance = RecolorImage.instance;
        recolorImageInstance.setIsDarkWallShiftFlag(switchUtils.isDarkWallColoringEnabled());
        recolorImageInstance.imageSimilarityThreshold = configurationUtils.getImageSimilarityThreshold();
        recolorImageInstance.pointSimilarityThreshold = configurationUtils.getPointSimilarityThreshold();
        recolorImageInstance.multiplicativeFactorXDivisor = 50;
        recolorImageInstance.multiplicativeFactorYDivisor = 70;
        recolorImageInstance.mSeedpointsThreshold = configurationUtils.getSeedpointsThreshold();
        // Overwrites the static node cap with the configured masking-line threshold.
        MAX_ALLOTED_MASKING_TAPES_LIMITED = configurationUtils.getMaskingLineThreshold();

        View inflatedView = inflater.inflate(R.layout.fragment_camera, container, false);
        // Called before the other views are found; its pre-draw work, which uses them, runs only
        // after this method returns.
        getRecyclerViewColor(inflatedView);//calling the colourShelf details
        previewImageFrameLayout = inflatedView.findViewById(R.id.previewImageFrameLayout);
        swatchDisplay = inflatedView.findViewById(R.id.swatchDisplayLL);
        tvColorName = inflatedView.findViewById(R.id.color_name_text);
        tvRowNum = inflatedView.findViewById(R.id.row_num_text);
        centreRl = inflatedView.findViewById(R.id.centre_rl);
        taphintLL = inflatedView.findViewById(R.id.tapHintLL);
        tapNoLiveHintLL = inflatedView.findViewById(R.id.tapNoLiveHintLL);
        // Of the two tap hints, only the one matching the device's mode is left in the layout's
        // visibility.
        if (isLiveModeEnabled) {
            showOrHideNoLiveModeTapHint(false);
        } else {
            showOrHideScreenTapHint(false);
        }

        mPreviewSelectedColor = inflatedView.findViewById(R.id.previewSelectedColor);
        if (!isDebugColorVisible) {
            mPreviewSelectedColor.setVisibility(View.INVISIBLE);
        } else {
            mPreviewSelectedColor.setVisibility(View.VISIBLE);
        }
        resultImageDisplay = inflatedView.findViewById(R.id.previewImageView);
        resultImageDisplay.setOnTouchListener(this);
        // Software layering lets the custom image view draw the masking lines over the bitmap.
        resultImageDisplay.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mGestureDetector = new GestureDetector(getContext(), this);

        initVisualizerToolBar(inflatedView);
        cameraClick = inflatedView.findViewById(R.id.expanded_image);

        if (imageGalleryPreviewActivate)
            showOrHideCameraIcon(false);

        // One capture per press: pictureTaken blocks repeats and isLoading blocks touches until
        // the capture ends.
        cameraClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.logInfo(TAG, "Button Clicked");

                if (!imagePreviewActivate) {
                    Logger.logInfo(TAG, "Flag value imagePreviewActivate:" + imagePreviewActivate);
                    Logger.logInfo(TAG, "Flag value pictureTaken:" + pictureTaken);

                    showOrHideCameraIcon(false);
                    if (!pictureTaken) {
                        Logger.logError(TAG, "picture taken");
                        pictureTaken = true;
                        imagePreviewActivate = true;
                        isLoading = true;
                        takePicture();
                        onImageTaken(true);
                    }
                }
            }
        });
        moreColourButton = inflatedView.findViewById(R.id.moreColorButton);
        moreColourButton.setOnClickListener(v -> {
            showUpdatedMoreColorBottomSheet();
            AnalyticsEvents.logMoreColours("Clicked");
        });
        textureView = inflatedView.findViewById(R.id.cameraTexture);
        // The listener opens the camera or redisplays the image once the surface exists.
        textureView.setSurfaceTextureListener(textureListener);

        maskTapeDisplayLayout = inflatedView.findViewById(R.id.maskTapeLayout);
        mApplyMask = maskTapeDisplayLayout.findViewById(R.id.applyMaskingButton);
        // Apply commits the drawn lines and leaves mask mode; clear removes the nodes and stays in
        // mask mode.
        mApplyMask.setOnClickListener(view -> {
            isClearMaskingButtonPressed = false;
            applyMaskingTapeData();
            AnalyticsEvents.logMaskingApplyOrClear(true);
        });
        mClearMask = maskTapeDisplayLayout.findViewById(R.id.clearMaskingButton);
        mClearMask.setOnClickListener(view -> {
            isClearMaskingButtonPressed = true;
            clearMaskingTapeData();
            AnalyticsEvents.logMaskingApplyOrClear(false);
        });
        mParentCameraLayout = inflatedView.findViewById(R.id.parentCameraFragment);

        return inflatedView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PICK_PHOTO_FOR_COLORING && resultCode == Activity.RESULT_OK) {
            Uri uri = null;
            if (getActivity() == null || data == null) {
                Logger.logWarning(TAG, "image data null for gallery image");
                return;
            }

            // Without a URI the picker returned only a thumbnail in the "data" extra.
            if (data.getData() == null) {
                mBitmap = (Bitmap) data.getExtras().get("data");
            } else {
                uri = data.getData();
                try {
                    mBitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), uri);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (mBitmap == null) {
                Logger.logWarning(TAG, "gallery image could not be decoded");
                return;
            }
            // Rotates by the EXIF orientation before any scaling; with a thumbnail the URI is
            // null.
            getExifData(uri, mBitmap);
            // The source is scaled to screen width and its size becomes jpegWidth and jpegHeight,
            // so gallery seed points are in screen-width coordinates.
            mBitmap = remapImageAndPoints(mBitmap, mScreenWidth, 0, 0, false);

            if (mBitmap != null) {
                jpegWidth = mBitmap.getWidth();
                jpegHeight = mBitmap.getHeight();
            }

            // Tap points from an earlier image do not apply to the new one.
            recolorImageInstance.resetTapPoints();

            mDisplayBitmap = remapImageAndPointsForGalleryImages(mBitmap, mScreenWidth, mScreenHeight, screenTapX, screenTapY, false);
            // Shrinks the image if it is taller than the space between toolbar and swatches.
            resizeToFitLoadedImage();
            resultImageDisplay.setImageBitmap(mDisplayBitmap);
            imagePreviewActivate = true;
            imageGalleryPreviewActivate = true;
            // Detaching and reattaching rebuilds the view, which then takes the gallery-preview
            // branches.
            refreshFragment(this);
            trackMediaPainterPhotoEvent();
        } else if (requestCode == 2 && resultCode == 5000) {
            selectedPos = data.getIntExtra(SELECTED_POSITION, -1);
            mColorListVis = data.getParcelableArrayListExtra(COLOR_LIST);
            Logger.logInfo(TAG, "SelecetedPos" + selectedPos);
            storeSwatchInfoAndPosition(selectedPos, mColorListVis);
            updateSwatchDisplay(mColorListVis, chipsPerRow);
            updateDefaultColors(mColorListVis, selectedPos);

        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            dismissIdeaBottomSheetDialog();
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                MyIdeaName myIdeaName = bundle.getParcelable("idea_key");
                if (myIdeaName != null) {
                    mIsVisualizedImageStoredToIdea = true;
                    decidedToSaveVisualization(myIdeaName);
                }

            }
        } else if (requestCode == 101 && resultCode == Activity.RESULT_CANCELED || requestCode == PICK_PHOTO_FOR_COLORING && resultCode == Activity.RESULT_CANCELED) {
            // On cancel, the colours are restored from the arguments only when no data came back.
            if (data != null || getArguments() == null) {
                return;
            }
            selectedPos = getArguments().getInt(SELECTED_POSITION, 0);
            mColorListVis = getArguments().getParcelableArrayList(COLOR_LIST);
            Logger.logInfo(TAG, "SelecetedPos" + selectedPos);
            updateSwatchDisplay(mColorListVis, chipsPerRow);
            updateDefaultColors(mColorListVis, selectedPos);
        } else if (requestCode == 2 && resultCode == 5001) {
            // A collection id came back, so the collection sheet is opened for the configured
            // palette.
            mCollectionId = data.getStringExtra("collectionId");
            getCollectionBottomSheetDetails();

        } else if (requestCode == YouTubeVideoFragment.requestCode && resultCode == YouTubeVideoFragment.resultCode) {
            // After the video finishes, the tooltip is marked as shown and the lighting message
            // appears.
            showOrHideHTVideoIconInToolbar();
            ((MainApplication) getActivity().getApplication()).setVisualizerTooltipShown(true);
                final String title = LocalizerUtils.getLocalizedString(getActivity(), "mediapainter_lighting_conditions");
                final String infoMessage = LocalizerUtils.getLocalizedString(getActivity(), "mediapainter_low_light_msg");
                displayCustomInfoMessage(getContext(), title, infoMessage);
        } else if (requestCode == 9000 && resultCode == 900) {
            try {
                // The debug value is parsed and then discarded; a bad number is ignored.
                Integer.parseInt(data.getStringExtra("ar_debug_fps_value"));
            } catch (NumberFormatException e) {
            }
        }

    }

    /**
     * Reads the EXIF orientation of the picked image and rotates the bitmap to match it
     */
    private void getExifData(Uri uri, Bitmap originalBitmap) {
        // Rotates mBitmap to match the picked file's EXIF orientation; if the stream or tag cannot
        // be read, the bitmap stays as it is.
        InputStream is = null;
        try {
            is = getActivity().getContentResolver().openInputStream(uri);

            // retrieve exif data and get orientation
            ExifInterface exif = new ExifInterface(is);
            // Defaults to 1 when the tag is missing; only the values 6, 3 and 8 are mapped, to 90,
            // 180 and 270 degrees, and all others leave the bitmap alone.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
            switch (orientation) {
                case 6:
                    mBitmap = rotateImage(originalBitmap, 90);
                    break;
                case 3:
                    mBitmap = rotateImage(originalBitmap, 180);
                    break;
                case 8:
                    mBitmap = rotateImage(originalBitmap, 270);
                    break;
            }
        } catch (IOException ioe) {
            // If we cant get exif, we can still continue...
        } finally {
            // Closed in finally so the stream is released even after a read failure.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ex) {
                }
            }
        }
    }

    /**
     * Returns a rotated copy and recycles the input, so callers must drop the old reference; e.g.
     * 1000x750 rotated by 90 becomes 750x1000.
     */
    private Bitmap rotateImage(Bitmap mBitmap, int i) {
        Matrix matrix = new Matrix();
        matrix.postRotate(i);
        Bitmap rotatedBmp = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
        mBitmap.recycle();
        return rotatedBmp;
    }


    /**
     * Passes the current TextureView size on to the full gallery overload.
     */
    private Bitmap remapImageAndPointsForGalleryImages(Bitmap bmp, int screenWidth, int screenHeight, int screenX, int screenY, boolean isHeatMap) {

        return remapImageAndPointsForGalleryImages(bmp, screenWidth, screenHeight, screenX, screenY, textureView.getWidth(), textureView.getHeight(), isHeatMap, false);
    }

    /**
     * Same delegation for the general overload; neither flag skips scaling.
     */
    private Bitmap remapImageAndPoints(Bitmap bmp, int screenWidth, int screenX, int screenY, boolean isHeatMap) {
        return remapImageAndPoints(bmp, screenWidth, screenX, screenY, textureView.getWidth(), textureView.getHeight(), isHeatMap, false);
    }

    /**
     * Scale the bitmap to the given width and remap the tapped point onto it
     *
     * @param bmp
     * @param screenWidth
     * @param screenHeight
     * @param screenX
     * @param screenY
     * @param isHeatMap
     * @return
     */
    private Bitmap remapImageAndPointsForGalleryImages(Bitmap bmp, int screenWidth, int screenHeight, int screenX, int screenY, int textureViewWidth, int textureViewHeight, boolean isHeatMap, boolean isSkipCreatingScaledBitmap) {

        // A null bitmap returns null and leaves every shared field unchanged.
        if (bmp == null) {
            Logger.logWarning(TAG, " remapImageAndPoints Bitmap is Null ");
            return null;
        }

        float originalBmpRatio, textureRatio;

        //original BMP ratio
        if (isHeatMap) {
            // Heat-map callers get a fixed 3:4 width/height ratio no matter what shape the input
            // is.
            originalBmpRatio = 0.75f; // 3:4
        } else {
            originalBmpRatio = (float) bmp.getWidth() / (float) bmp.getHeight();
        }

        if (!isSkipCreatingScaledBitmap) {
            mResizeWidth = screenWidth;
            // Height follows the ratio; e.g. a 600 px target at 0.75 gives 800.
            mResizeHeight = (int) ((float) screenWidth / originalBmpRatio);

        }
        // tap x and y According to wrt original bitmap side

        //textureView ratio
        if (isSkipCreatingScaledBitmap) {
            textureRatio = (float) resultImageDisplay.getWidth() / (float) bmp.getWidth();
        } else {
            // Maps a screen tap into the scaled bitmap; e.g. with the view 1080 wide and target
            // 600, the tap (540, 300) becomes (300, 166).
            textureRatio = (float) mResizeWidth / (float) resultImageDisplay.getWidth();
        }
        remapX = (int) ((float) screenX * textureRatio);
        remapY = (int) ((float) screenY * textureRatio);

        Logger.logDebug(TAG, "remap x: " + remapX + " ,remap y: " + remapY);

        if (!isSkipCreatingScaledBitmap) {
            // The filter flag for the scaling comes from the current debug parameters.
            return Bitmap.createScaledBitmap(bmp, mResizeWidth, mResizeHeight, ARObservables.currentARDebugParams.isOTSUFlag());
        }

        return null;
    }

    /**
     * Identical steps to the gallery overload. The result goes to the bitmap and to remapX,
     * remapY, mResizeWidth and mResizeHeight. In skip mode only remapX and remapY change, and the
     * bitmap returned is null.
     */
    private Bitmap remapImageAndPoints(Bitmap bmp, int screenWidth, int screenX, int screenY, int textureViewWidth, int textureViewHeight, boolean isHeatMap, boolean isSkipCreatingScaledBitmap) {
        if (bmp == null) {
            Logger.logWarning(TAG, " remapImageAndPoints Bitmap is Null ");
            return null;
        }

        float originalBmpRatio, textureRatio;

        //original BMP ratio
        if (isHeatMap) {
            originalBmpRatio = 0.75f; // 3:4
        } else {
            originalBmpRatio = (float) bmp.getWidth() / (float) bmp.getHeight();
        }
        if (!isSkipCreatingScaledBitmap) {
            mResizeWidth = screenWidth;
            mResizeHeight = (int) ((float) screenWidth / originalBmpRatio);

        }
        // tap x and y According to wrt original bitmap side

        //textureView ratio
        if (isSkipCreatingScaledBitmap) {
            // Skip mode maps the other way, from bitmap to view; e.g. bitmap width 600 and view
            // width 1080 turn (300, 166) into (540, 298).
            textureRatio = (float) resultImageDisplay.getWidth() / (float) bmp.getWidth();
        } else {
            textureRatio = (float) mResizeWidth / (float) resultImageDisplay.getWidth();
        }
        remapX = (int) ((float) screenX * textureRatio);
        remapY = (int) ((float) screenY * textureRatio);

        Logger.logDebug(TAG, "remap x: " + remapX + " ,remap y: " + remapY);

        if (!isSkipCreatingScaledBitmap) {
            return Bitmap.createScaledBitmap(bmp, mResizeWidth, mResizeHeight, ARObservables.currentARDebugParams.isOTSUFlag());
        }

        return null;

    }

    /**
     * Loads a collection's colours, finds the index of uid and refreshes the shelf; an unmatched
     * or null uid leaves selectedPos at -1, so nothing is stored.
     */
    public void getColors(List<String> collectIdList, String collectTypeId, int chipsPerRow, boolean showLabels, String uid) {

        Disposable d = multiCollectionViewModel.fetchColorsForOrder(collectIdList, collectTypeId).doOnNext(colors -> {
            // The page-count stream is subscribed inside the colour callback, and its value is
            // used only as the trigger for the update below.
            multiCollectionViewModel.fetchPageCount(collectIdList, collectTypeId).doOnNext(index -> {
                index.intValue();
                mColorListVis = colors;
                selectedPos = -1;
                for (int i = 0; i < mColorListVis.size(); i++) {
                    if (!mColorListVis.isEmpty() && mColorListVis.get(i).getUid().equalsIgnoreCase(uid)) {
                        selectedPos = i;
                        break;
                    }
                }

                storeSwatchInfoAndPosition(selectedPos, mColorListVis);
                // The field chipsPerRow is used here, not the parameter of the same name.
                updateSwatchDisplay(mColorListVis, this.chipsPerRow);
                updateDefaultColors(mColorListVis, selectedPos);

             }).subscribe();

        }).subscribe();

        compositeDisposable.add(d);
    }

    /**
     * Applies the layout of the given collection and loads its colours
     */
    private void loadColorsForCollection(List<String> collectionIds, int position, Collection collection) {
        // Copies the collection's layout settings into the fields before fetching its colours.
        chipsPerRow = collection.getLayout().getChipsPerRow();
        mCollectTypeId = collection.getLayout().getCollectionTypeId();
        ShowPageLabels = collection.getLayout().getShowPageLabels();
        boolean useRowsForPages = collection.getLayout().getUseRowsForPages();
        getColors(collectionIds, mCollectTypeId, position, useRowsForPages, mSelectedColorUid);
    }

    //Fetching default color list from the arguments
    private void loadDefaultColorList() {
        // Restores the colours and image in one of two ways. A saved visualisation with a matching
        // version brings back its lines, seed points and colours. Otherwise the plain image path
        // and colour list are read from the arguments. With no colours the colour wall is fetched
        // instead.
        if (getArguments() != null) {
            String imagePath = "";
            mMyIdeaVisualizationDetails = getArguments().getParcelable("viz_data_key");
            if (mMyIdeaVisualizationDetails != null && mMyIdeaVisualizationDetails.getMyIdeaVisualizationVersionDetails() != null && mMyIdeaVisualizationDetails.getMyIdeaVisualizationVersionDetails().getVersion().equalsIgnoreCase(AR_MODULE_VER)) {
                // Saved lines go into both lists, so they show as already applied and also as the
                // lines being edited.
                cachedMaskTapeLines = new ArrayList<>();
                imagePath = mMyIdeaVisualizationDetails.getMyIdeaVisualizationOriginalImageDetails().getOriginalImagePath();
                for (int i = 0; i < mMyIdeaVisualizationDetails.getMyIdeaVisualizationMaskingTapePointsList().size(); i++) {
                    if (mMyIdeaVisualizationDetails.getMyIdeaVisualizationMaskingTapePointsList().get(i) != null) {
                        double startPointX = mMyIdeaVisualizationDetails.getMyIdeaVisualizationMaskingTapePointsList().get(i).getStartX();
                        double startPointY = mMyIdeaVisualizationDetails.getMyIdeaVisualizationMaskingTapePointsList().get(i).getStartY();
                        double endPointX = mMyIdeaVisualizationDetails.getMyIdeaVisualizationMaskingTapePointsList().get(i).getEndX();
                        double endPointY = mMyIdeaVisualizationDetails.getMyIdeaVisualizationMaskingTapePointsList().get(i).getEndY();
                        cachedMaskTapeLines.add(new LineEndPoints(startPointX, startPointY, endPointX, endPointY));
                        currentMaskTapeLines.add(new LineEndPoints(startPointX, startPointY, endPointX, endPointY));
                    }
                }
                List<SeedPointWithColor> seedPoints = new ArrayList<>();
                for (int i = 0; i < mMyIdeaVisualizationDetails.getMyIdeaVisualizationSeedPointsList().size(); i++) {
                    if (mMyIdeaVisualizationDetails.getMyIdeaVisualizationSeedPointsList().get(i) != null) {
                        double xPos = mMyIdeaVisualizationDetails.getMyIdeaVisualizationSeedPointsList().get(i).getX();
                        double yPos = mMyIdeaVisualizationDetails.getMyIdeaVisualizationSeedPointsList().get(i).getY();
                        int r = mMyIdeaVisualizationDetails.getMyIdeaVisualizationSeedPointsList().get(i).getR();
                        int g = mMyIdeaVisualizationDetails.getMyIdeaVisualizationSeedPointsList().get(i).getG();
                        int b = mMyIdeaVisualizationDetails.getMyIdeaVisualizationSeedPointsList().get(i).getB();
                        SeedPointWithColor seedPoint = new SeedPointWithColor(xPos, yPos, r, g, b);
                        seedPoints.add(seedPoint);
                    }
                }
                // Restored seed points go straight to the segmentor, which reapplies them when it
                // recolours below.
                recolorImageInstance.setSavedSeedPoints(seedPoints);
                mColorListVis = new ArrayList<>();
                for (int i = 0; i < mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().size(); i++) {
                    if (mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().get(i) != null) {
                        Color color = new Color();
                        color.setCollectionId(mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().get(i).getCollectionId());
                        color.setUid(mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().get(i).getColorUid());
                        color.setR(mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().get(i).getColourR());
                        color.setG(mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().get(i).getColourG());
                        color.setB(mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().get(i).getColourB());
                        color.setPrimaryLabel(mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().get(i).getColourPrimaryLabel());
                        color.setSecondaryLabel(mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().get(i).getSecondaryLabel());
                        color.setRgb(mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().get(i).getColourRgb());
                        mColorListVis.add(color);
                    }
                }
                Logger.logWarning(TAG, "mColorListVis: " + mColorListVis.size());


                updateSwatchDisplay(mColorListVis, chipsPerRow);
                updateDefaultColors(mColorListVis, selectedPos);
                // A restored visualisation counts as edited, so the edit icons appear unless mask
                // mode is on.
                mIsImageDirty = true;
                showOrHideNoLiveModeTapHint(false);
                showOrHideScreenTapHint(false);
                if (!isMaskTapeModeEnabled) {
                    showMaskTapeEdgeResetFavouriteIcons();
                }
            } else {
                imagePath = getArguments().getString(IDEA_IMAGE);
                mColorListVis = getArguments().getParcelableArrayList(COLOR_LIST);

            }

            // Collection id and position are read on both paths; a missing position gives 0.
            mCollectionId = getArguments().getString("collectionId");
            selectedPos = getArguments().getInt(SELECTED_POSITION, 0);

            if (imagePath != null) {
                mBitmap = BitmapFactory.decodeFile(imagePath);

                // Any image path marks this as an idea-launched gallery preview, which changes
                // back navigation and several mode checks.
                imagePreviewActivate = true;
                imageGalleryPreviewActivate = true;
                mIsIdeaVisualizerLaunched = true;
                jpegWidth = mBitmap.getWidth();
                jpegHeight = mBitmap.getHeight();
                mDisplayBitmap = remapImageAndPoints(mBitmap, mScreenWidth, screenTapX, screenTapY, false);
                resizeToFitLoadedImage();
                recolorImageInstance.setMaskTapeLines(cachedMaskTapeLines);
                // Scaled to the bitmap's own width with its true ratio, so the segmentor gets full
                // resolution to recolour with the restored seeds and lines.
                mResizeBitmap = remapImageAndPoints(mBitmap, jpegWidth, screenTapX, screenTapY, false);
                mColoredBitmap = recolorImageInstance.recolorTapeSensorSegmentor(mResizeBitmap);
                mDisplayBitmap = remapImageAndPoints(mColoredBitmap, mScreenWidth, screenTapX, screenTapY, false);
                resultImageDisplay.setImageBitmap(mDisplayBitmap);
            }

            // Restored colours are added to the applied-colour record, with earlier copies of the
            // same uid removed, so saving again keeps them.
            if (mIsIdeaVisualizerLaunched && mColorListVis != null && !mColorListVis.isEmpty()) {
                for (Color model : mColorListVis) {
                    if (!mRecordColorList.isEmpty()) {
                        for (int j = 0; j < mRecordColorList.size(); j++) {
                            if (!mColorListVis.isEmpty() && model.getUid().equalsIgnoreCase(mRecordColorList.get(j).getColorUid())) {
                                mRecordColorList.remove(j);
                            }
                        }
                        mRecordColorList.add(new RecColor(model.getUid(), model.getCollectionId(), model.getPrimaryLabel()));
                    } else {
                        mRecordColorList.add(new RecColor(model.getUid(), model.getCollectionId(), model.getPrimaryLabel()));
                    }
                }
            }

            if (mColorListVis == null || mColorListVis.isEmpty()) {
                selectCollectionId();
                fetchColors();
            }
        } else {
            selectCollectionId();
            fetchColors();
        }

        // Always runs, so collection details are fetched even after the fallback above already
        // fetched them.
        selectCollectionId();
        initColorShelfAdapter();
    }



    /**
     * Loads the whole colour wall, selects the first colour and rebuilds the adapter on each
     * emission.
     */
    private void fetchColors() {
        Disposable d = cameraViewModel.loadColorWall()
                .doOnNext(list -> {
                    mColorListVis = list;
                    selectedPos = 0;
                    initColorShelfAdapter();
                }).doOnError(Throwable::printStackTrace)
                .subscribe();
        compositeDisposable.add(d);

    }


    /**
     * Update default color to be used as per index position for segmentor process
     *
     *
     * @param colorList
     * @param index
     */
    private void updateDefaultColors(List<Color> colorList, int index) {
        // An empty list or an index outside it leaves the previous RGB values; e.g. index 5 in a
        // 3-colour list changes nothing.
        if (colorList != null && !colorList.isEmpty() && (index >= 0 && index < colorList.size())) {
            mRValue = colorList.get(index).getR();
            mGValue = colorList.get(index).getG();
            mBValue = colorList.get(index).getB();

            Logger.logInfo(TAG, "mRValue: " + mRValue);
            Logger.logInfo(TAG, "mGValue: " + mGValue);
            Logger.logInfo(TAG, "mBValue: " + mBValue);

        }
    }


    /**
     * Copies the collection's layout type, chips per row and label setting into fields used by
     * later shelf updates.
     */
    private void fetchCollectionDetails(String colorCollectionId) {

        Disposable d1 = multiCollectionViewModel.fetchCollectionDetail(colorCollectionId).doOnNext(Collection -> {

            mCollectTypeId = Collection.getLayout().getCollectionTypeId();
            chipsPerRow = Collection.getLayout().getChipsPerRow();
            ShowPageLabels = Collection.getLayout().getShowPageLabels();

        }).doOnError(Throwable::printStackTrace).subscribe();

        compositeDisposable.add(d1);
    }



    /**
     * Display live debug window
     *
     * @param context
     */
    private void displayARDebugWindow(Context context) {
        // Shows the debug window in the child fragment manager.
        FragmentManager fm = getChildFragmentManager();
        SimpleARDebugWindow customDialogFragment = new SimpleARDebugWindow();
        customDialogFragment.show(fm.beginTransaction(), "AR Debug");
    }

    /**
     * Schedules the named feedback campaign through the main activity, but only when feedback is
     * enabled.
     */
    private void assignCampaignEvent(String assignEvent) {
        if ((MainActivity) getActivity() != null) {

            if (switchUtils.isFeedbackEnabled()) {
                Logger.logError(TAG, "assignCampaignEvent: " + assignEvent);
                ((MainActivity) getActivity()).getLorroviaUtils().scheduleCampaign(assignEvent);
            }
        }
    }

    /**
     * Clears both visualiser campaigns whatever name is passed; the argument is only logged.
     */
    private void checkAndFireCampaignEvent(String campaignEvent) {
        if (getActivity() != null) {
            if (switchUtils.isFeedbackEnabled()) {
                Logger.logError(TAG, "checkAndFireCampaignEvent: " + campaignEvent);
                List<String> events = new ArrayList<>();
                events.add("colorVisualizing");
                events.add("saveVisualization");
                ((MainActivity) getActivity()).getLorroviaUtils().clearCampaigns(events);
            }
        }
    }

    /**
     * @return observer that saves the visualization into the idea it receives
     */
    private Observer<MyIdeaName> ideaNameDisposableSingleObserver() {
        // The returned observer saves the visualisation into each idea name posted on the store
        // event bus.
        return new Observer<MyIdeaName>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(MyIdeaName myIdeaName) {
                if (myIdeaName != null) {
                    mIsVisualizedImageStoredToIdea = true;
                    decidedToSaveVisualization(myIdeaName);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
            }
        };
    }

    /**
     * Closing the new-idea sheet runs the save flow again, so a newly created idea can be chosen.
     */
    @Override
    public void onCloseButtonClicked() {
        saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
    }

    /**
     * click event for back button
     */
    private void clickBack() {
        // Back to live camera mode: flags and masking are cleared, then the fragment is rebuilt.
        // Since commit runs later, the toolbar calls below act on the current views before the
        // rebuild.
        isMaskTapeModeEnabled = false;
        imagePreviewActivate = false;
        imageGalleryPreviewActivate = false;
        imageMaskTape.setSelected(false);
        clearMasking();
        refreshFragment(this);

        showOrHideGalleryIconInToolbar(true);
        showOrHideCrossIconInToolbar(true);
        showOrHideBackIconInToolbar(false);
        showOrHideInfoIconInToolbar(true);

        hideMaskTapeEdgeResetFavouriteIcons();
        pictureTaken = false;

    }//clickback


    /**
     * Restarts the camera thread, the sensor, the usage timer and the video or tooltip prompt.
     */
    @Override
    public void onResume() {
        super.onResume();


        Logger.logWarning(TAG,"Camera Frag OnResume");
        handleHowToVideoForVisualizer();
        handleMoreColoursVisibility();
        visualizerUsageEvent();
        if (mSensorManager != null && recolorImageInstance != null) {
            if (mRotationVectorSensor != null)
                mSensorManager.registerListener(recolorImageInstance, mRotationVectorSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }

        // The thread has to exist before the camera opens, because preview results are posted to
        // its handler.
        startBackgroundThread();

        // Opens at once when the surface is ready in live mode; otherwise the listener opens it,
        // or shows the image, once the surface exists.
        if (textureView.isAvailable() && imageGalleryPreviewActivate == false && imagePreviewActivate == false) {
            openCamera();
        } else {
            textureView.setSurfaceTextureListener(textureListener);
        }
    }//onResume

    /**
     * Shows the how-to video for the visualizer when it has not been played yet,
     * otherwise shows the lighting conditions tooltip if it has not been shown
     */
    private void handleHowToVideoForVisualizer(){

        // The video plays once while online and enabled and not yet played; otherwise the lighting
        // tooltip shows unless it has been shown already.
        boolean isVisualizerVideoPlay = ((MainApplication) getActivity().getApplication()).isVisualizerTooltipShown();

        if(getActivity() != null && switchUtils.isHelpHowToVideoEnabled() && !sharedPreferenceManager.getBoolean("howToVideoPlayerVisualizer", false)) {
            if(ARUtils.isNetworkAvailable(getContext())) {
                showOrHideHTVideoIconInToolbar();
                showOrHideInfoIconInToolbar(false);
                playHowToVideos();
            }else if(!isVisualizerVideoPlay){
                displayVisualizerTooltipMessage();
            }
        }else{
            showOrHideHTVideoIconInToolbar();
            if(!isVisualizerVideoPlay){
                displayVisualizerTooltipMessage();
            }
        }
    }

    /**
     * Show how to video on Visualizer screen
     */
    private void playHowToVideos()
    {
        // Plays the visualiser video if one exists and it has not played yet; otherwise falls back
        // to the info icon and the tooltip.
        Disposable d = videoViewModel.getVideoGuideById2("visualizer")
                .doOnNext(videosList-> {
                    if(!AppUtils.isNullOrEmpty(videosList) && !sharedPreferenceManager.getBoolean("howToVideoPlayerVisualizer", false)) {
                        compositeDisposable.add(AppUtils.showHowToVideo(videoViewModel, getChildFragmentManager(), "visualizer", getActivity(), sharedPreferenceManager, true));
                    }else{
                        showOrHideHTVideoIconInToolbar();
                        showOrHideInfoIconInToolbar(true);
                        displayVisualizerTooltipMessage();
                    }
                }).subscribe();
        compositeDisposable.add(d);
    }

    // logs visualizer usage after one minute
    public void visualizerUsageEvent(){

        // Logs usage after 60 seconds on the timer's thread; onPause cancels the timer, so only a
        // full minute without pausing is counted.
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                AnalyticsEvents.logVisualizerUsed();
                AnalyticsTracker.getInstance(getContext());
                AnalyticsTracker.trackVisualizerUse(getContext());
            }
        }, 60000L);

    }

    /**
     * quitSafely lets queued messages finish, and join waits for the thread to end; the fields are
     * cleared only if the wait is not interrupted.
     */
    public void stopBackgroundThread() {
        if (mBackgroundThread != null) {
            mBackgroundThread.quitSafely();
            try {
                mBackgroundThread.join();
                mBackgroundThread = null;
                mBackgroundHandler = null;
            } catch (InterruptedException e) {
                Logger.logWarning(TAG, "stopBackgroundThread exception occurred");
            }
        }
    }

    /**
     * Stops the camera thread, closes the camera, cancels the usage timer and detaches the sensor
     * listener before the superclass pause.
     */
    @Override
    public void onPause() {
        Logger.logWarning(TAG, "Camera Frag onPause");
        stopBackgroundThread();
        closeCamera();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        if (mSensorManager != null && recolorImageInstance != null)
            mSensorManager.unregisterListener(recolorImageInstance);

        super.onPause();
    }

    /**
     * clear disposes the current subscriptions but keeps the container usable for new ones.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    /**
     * Creates the camera thread and a handler on its looper for capture and image callbacks.
     */
    public void startBackgroundThread() {
        mBackgroundThread = new HandlerThread("Camera Background");
        mBackgroundThread.start();
        mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
    }

    /**
     * Takes one still: chooses a JPEG size, builds a new session with a reader and the preview,
     * and recolours the decoded photo on the UI thread.
     */
    private void takePicture() {
        Logger.logInfo(TAG, "--initiated Take Picture Procedure");
        if (null == cameraDevice || getActivity() == null) {
            Logger.logWarning(TAG, "cameraDevice is null or getActivity is null");
            isLoading = false;
            return;
        }

        CameraManager cameraManager = (CameraManager) getActivity().getSystemService(Context.CAMERA_SERVICE);
        if (cameraManager == null) {
            return;
        }
        try {
            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraDevice.getId());
            Size[] jpegSizes = null;
            if (characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP) != null) {
                jpegSizes = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                        .getOutputSizes(ImageFormat.JPEG);

            }

            if (jpegSizes != null && jpegSizes.length > 0) {
                for (int index = 0; index < jpegSizes.length; index++) {
                    // Same rule as the preview size: the first 4:3 size no taller than
                    // RESIZE_WIDTH_IMAGE_MODE; e.g. 1024x768 is accepted.
                    if (jpegSizes[index].getHeight() <= RESIZE_WIDTH_IMAGE_MODE && (float) jpegSizes[index].getWidth() / (float) jpegSizes[index].getHeight() == 1.3333334f) {
                        imageDimension = jpegSizes[index];
                        break;
                    }
                }
            }

            // Swapped on purpose: the sensor size is landscape while the photo is used upright, so
            // jpegWidth takes the shorter side.
            jpegWidth = imageDimension.getHeight();
            jpegHeight = imageDimension.getWidth();

            textureView.setAspectRatio(imageDimension.getWidth(), imageDimension.getHeight());
            // maxImages is 1, so each image must be closed before the reader can deliver another.
            imageReader = ImageReader.newInstance(imageDimension.getWidth(), imageDimension.getHeight(), ImageFormat.JPEG, 1);
            List<Surface> outputSurface = new ArrayList<>(2);
            outputSurface.add(imageReader.getSurface());
            // The preview surface is included in the new session so the view keeps a target while
            // the still is taken.
            outputSurface.add(new Surface(textureView.getSurfaceTexture()));
            CaptureRequest.Builder captureBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            captureBuilder.addTarget(imageReader.getSurface());
            captureBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
            int deviceRotation = getActivity().getWindowManager().getDefaultDisplay().getRotation();
            if (mCameraManager == null) {
                mCameraManager = (CameraManager) getActivity().getSystemService(Context.CAMERA_SERVICE);
            }

            // Key 1 is Surface.ROTATION_90, which the table maps to 0 degrees.
            captureBuilder.set(CaptureRequest.JPEG_ORIENTATION, ORIENTATIONS.get(1));
            File file = new File(Environment.getExternalStorageDirectory() + "/pic.jpg");

            Logger.logInfo(TAG,"---ImageReader-");

            // Runs on the camera thread. It decodes the JPEG, turns a landscape decode upright,
            // then posts the recolouring to the UI thread.
            ImageReader.OnImageAvailableListener readerListener = new ImageReader.OnImageAvailableListener() {
                @Override
                public void onImageAvailable(ImageReader imageReader) {
                    Image image = null;
                    try {
                        Logger.logInfo(TAG, "---ImageAvailable");
                        image = imageReader.acquireLatestImage();
                        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                        byte[] bytes = new byte[buffer.capacity()];
                        buffer.get(bytes);
                        mResizeBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

                        // A landscape decode is turned upright; e.g. 1024x768 becomes 768x1024.
                        if (mResizeBitmap.getWidth() > mResizeBitmap.getHeight()) {
                            mResizeBitmap = rotateImage(mResizeBitmap, 90);
                            mDisplayBitmap = mResizeBitmap;
                        }

                        mImageViewWidth = mScreenWidth;

                        // An upright 3:4 photo, e.g. 768x1024, replaces mBitmap; any other shape
                        // keeps the previous mBitmap and takes its size.
                        if ((float) mResizeBitmap.getWidth() / (float) mResizeBitmap.getHeight() == 0.75f) {
                            mBitmap = mResizeBitmap;
                        } else {
                            jpegWidth = mBitmap.getWidth();
                            jpegHeight = mBitmap.getHeight();
                        }
                        Logger.logInfo(TAG, "Bitmap ready");

                        final ImageView imageViev = new ImageView(getActivity());
                        imageViev.setLayoutParams(new ViewGroup.LayoutParams(mBitmap.getWidth(), mBitmap.getHeight()));
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(() -> {
                                Logger.logInfo(TAG, "inside take picture set picture");
                                imagePreviewActivate = true;
                                // Scaled to jpegWidth at a fixed 3:4, and the stored seed points
                                // are remapped to that width before recolouring.
                                mResizeBitmap = remapImageAndPoints(mBitmap, jpegWidth, 0, 0, true);
                                recolorImageInstance.remapSeedPoints(mResizeBitmap.getWidth());
                                mColoredBitmap = recolorImageInstance.recolorFrameSensorSegmentor(mResizeBitmap);

                                // A null result means recolouring failed, so the user is told and
                                // the screen returns to the live camera.
                                if (mColoredBitmap == null) {
                                    displayCustomToastMessage(getActivity(), null, "mediaPainter_capture_image_error");
                                    recolorImageInstance.resetTapPoints();
                                    clickBack();
                                } else {
                                    // Checks the stored points against the mResizeWidth and
                                    // mResizeHeight just set by the remap above.
                                    recolorImageInstance.checkPointsPhotoModeSegmentor(mResizeWidth, mResizeHeight);
                                    mDisplayBitmap = remapImageAndPoints(mColoredBitmap, mImageViewWidth, screenTapX, screenTapY, true);
                                    // The view is sized to the bitmap so the screen-to-bitmap
                                    // mapping matches what the user taps.
                                    ViewGroup.LayoutParams lp = resultImageDisplay.getLayoutParams();
                                    lp.width = mDisplayBitmap.getWidth();
                                    lp.height = mDisplayBitmap.getHeight();
                                    resultImageDisplay.setLayoutParams(lp);
                                    resultImageDisplay.setImageBitmap(mDisplayBitmap);
                                }

                            });
                        }
                    } catch (Exception e) {
                        Logger.logWarning(TAG, "While Capturing Exception Occurred" + e.getMessage());
                    } finally {
                        // Runs on every path, so touches unlock and the image is returned to the
                        // reader even after an exception.
                        isLoading = false;
                        if (image != null)
                            image.close();
                    }

                }
            };
            imageReader.setOnImageAvailableListener(readerListener, mBackgroundHandler);
            CameraCaptureSession.CaptureCallback captureListener = new CameraCaptureSession.CaptureCallback() {
                @Override
                public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
                    super.onCaptureCompleted(session, request, result);
                    Logger.logInfo(TAG, "Camera Capture completed...");
                    isLoading = false;
                }
            };

            // Creating this session closes the preview session; the capture is sent only once it
            // is configured.
            cameraDevice.createCaptureSession(outputSurface, new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    try {
                        session.capture(captureBuilder.build(), captureListener, mBackgroundHandler);
                    } catch (CameraAccessException e) {
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    Logger.logWarning(TAG, "Configuration Changed");
                }
            }, mBackgroundHandler);

        } catch (CameraAccessException e) {
            Logger.logWarning(TAG, "takePicture: Cannot access the camera." + e.getMessage());
            isLoading = false;
            // On failure the screen goes back to live camera mode.
            clickBack();
        }
    }


    /**
     * Only logs a denial; the camera is tried again the next time openCamera runs.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Logger.logWarning(TAG, "Camera permission denied");
            }
        }
    }

    // To remove images from memory
    public void recycleCurrentBitmap(Bitmap bmp) {
        // Recycled bitmaps are skipped, so calling this twice on the same bitmap is harmless.
        if (bmp != null && !bmp.isRecycled()) {
            bmp.recycle();
        }
    }

    /**
     * Clears the visualizer state and navigates back
     */
    private void popStack() {
        // Leaves the screen. The mode is reset and the lists are emptied, the arguments are
        // replaced with that empty state, and back is pressed through the main activity.
        isMaskTapeModeEnabled = false;
        imageMaskTape.setSelected(false);
        mColorListVis.clear();
        mRecordColorList.clear();
        selectedPos = 0;
        mIsImageDirty = false;

        if (bgShape != null) {
            bgShape.setColor(0);
        }
        storeEmptyList(selectedPos, mColorListVis);
        if ((MainActivity) getActivity() != null) {
            ((MainActivity) getActivity()).onBackPressed();
        }
    }

    /**
     * Clears the mode flags, closes the camera and recycles each bitmap that is still live.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.logError(TAG, "Camera Fragment OnDestory");
        imageGalleryPreviewActivate = false;
        imagePreviewActivate = false;
        isMaskTapeModeEnabled = false;
        mRecordColorList = new ArrayList<>();

        mIsImageDirty = false;

        if (bgShape != null) {
            bgShape.setColor(0);
        }
        closeCamera();

        if (mBitmap != null && !mBitmap.isRecycled()) {
            recycleCurrentBitmap(mBitmap);
            mBitmap = null;
        }

        if (imageBmp != null && !imageBmp.isRecycled()) {
            recycleCurrentBitmap(imageBmp);
            imageBmp = null;
        }

        if (mDisplayBitmap != null && !mDisplayBitmap.isRecycled()) {
            recycleCurrentBitmap(mDisplayBitmap);
            mDisplayBitmap = null;
        }

        if (mResizeBitmap != null && !mResizeBitmap.isRecycled()) {
            recycleCurrentBitmap(mResizeBitmap);
            mResizeBitmap = null;
        }

        if (mColoredBitmap != null && !mColoredBitmap.isRecycled()) {
            recycleCurrentBitmap(mColoredBitmap);
            mColoredBitmap = null;
        }
    }

    /**
     * Returning true claims the gesture, which the detector needs before it reports the later tap.
     */
    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    /**
     * Handles a tap on the preview image: sets the hints, places masking nodes in mask mode, and
     * otherwise records the colour and recolours around the tap.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        //for debug
        if (mColorListVis != null && !mColorListVis.isEmpty() && selectedPos < mColorListVis.size()) {
            // Only the debug swatch preview uses this; it appears only when the debug flag is on.
            if (selectedPos > -1) {
                setPreviewColorForDebug(mColorListVis.get(selectedPos).getRgb());
            }
        }


        // onTouch stores the touched view before passing the event on, so taps on masking nodes
        // arrive here too and are ignored by this check.
        if (gestView.getId() == R.id.previewImageView) {

            if (isLiveModeEnabled) {
                showOrHideNoLiveModeTapHint(false);
                showOrHideScreenTapHint(false);
                mIsImageDirty = true;
            } else {
                showOrHideNoLiveModeTapHint(true);
                showOrHideScreenTapHint(false);
                mIsImageDirty = false;
            }


            // In photo mode every tap counts as an edit and reveals the edit icons outside mask
            // mode.
            if (imagePreviewActivate) {
                mIsImageDirty = true;
                showOrHideNoLiveModeTapHint(false);

                if (!isMaskTapeModeEnabled) {
                    showMaskTapeEdgeResetFavouriteIcons();
                }
            }

            screenTapX = (int) motionEvent.getX();
            screenTapY = (int) motionEvent.getY();

            Logger.logDebug(TAG, "X - " + screenTapX + " | Y - " + screenTapY);

            // In mask mode a tap places a node instead of recolouring; the first tap also shows
            // the hint to place the end point.
            if (isMaskTapeModeEnabled && mIsImageDirty) {
                mMaskTapeCount++;
                if (mMaskTapeCount < SECOND_TAP_IN_MASK_MODE && mMaskTapePoint2 != null && mMaskTapePoint2.isEmpty()) {
                    displayCustomToastMessage(getActivity(), null, "tooltips_mediapainter_maskingtapeend");
                }
                // The event here is the one that ended the tap, so its action is ACTION_UP and the
                // node is added.
                if (MotionEvent.ACTION_UP == motionEvent.getAction()) {
                    addMaskTapeNodes(screenTapX, screenTapY);
                }
                // Apply and clear are enabled only once at least one start node and one end node
                // exist.
                if (mMaskTapePoint1 != null && !mMaskTapePoint1.isEmpty() && mMaskTapePoint2 != null && !mMaskTapePoint2.isEmpty()) {
                    isClearMaskingButtonPressed = false;
                    enableOrDisableApplyMaskButton(true);
                    enableOrDisableClearMaskButton(true);
                }


                redrawMaskingImage(false);

            }

            // The colour is saved into the arguments and loaded as the segmentor colour before any
            // recolouring.
            storeSwatchInfoAndPosition(mPositionTapped, mColorListVis);
            updateDefaultColors(mColorListVis, mPositionTapped);

            //Update of selecting color list by adding selected position to color array

            if (isLiveModeEnabled || imagePreviewActivate) {
                try
                {
                    Logger.logWarning(TAG, "Tapped Position: " + mPositionTapped);
                    // Earlier entries with the same uid are removed and this colour is appended,
                    // keeping the record ordered by last use.
                    if(mPositionTapped >= 0 && mColorListVis !=null && !mColorListVis.isEmpty() && mPositionTapped < mColorListVis.size()) {
                        if(!mRecordColorList.isEmpty()) {
                            for (int i = 0; i < mRecordColorList.size(); i++) {
                                if (!mColorListVis.isEmpty() && mColorListVis.get(mPositionTapped).getUid().equalsIgnoreCase(mRecordColorList.get(i).getColorUid())) {
                                    mRecordColorList.remove(i);

                                }
                            }
                            mRecordColorList.add(new RecColor(mColorListVis.get(mPositionTapped).getUid(), mColorListVis.get(mPositionTapped).getCollectionId(), mColorListVis.get(mPositionTapped).getPrimaryLabel()));
                        }
                        else {
                            mRecordColorList.add(new RecColor(mColorListVis.get(mPositionTapped).getUid(), mColorListVis.get(mPositionTapped).getCollectionId(), mColorListVis.get(mPositionTapped).getPrimaryLabel()));

                        }

                    }
                }
                catch (ConcurrentModificationException e)
                {
                    Logger.logWarning(TAG, "OnTouch Concurrent ModificationException" );
                }catch (Exception e){
                    Logger.logWarning(TAG, "OnTouch throwable" );
                }

                //check the added color list
                if(!isMaskTapeModeEnabled){

                    // Scaled to jpegWidth, with a fixed 3:4 for camera photos and the true ratio
                    // for gallery images; remapX and remapY from this call are the seed passed
                    // below.
                    mResizeBitmap = remapImageAndPoints(mBitmap, jpegWidth, screenTapX, screenTapY, !imageGalleryPreviewActivate);

                    if (imageGalleryPreviewActivate || imagePreviewActivate) {
                        recolorImageInstance.setMaskTapeLines(cachedMaskTapeLines);
                        // One of the two flags is set inside this branch, so the final argument
                        // evaluates to false.
                        mColoredBitmap = recolorImageInstance.recolorImageSensorSegmentor(remapX, remapY, mResizeBitmap, mRValue, mGValue, mBValue, !imageGalleryPreviewActivate && !imagePreviewActivate);

                    } else if (isLiveModeEnabled && !imagePreviewActivate) {
                        mColoredBitmap = recolorImageInstance.recolorImageSensorSegmentor(remapX, remapY, mResizeBitmap, mRValue, mGValue, mBValue, isLiveModeEnabled);
                    }

                    // The final display scaling overwrites remapX and remapY, which are logged
                    // below.
                    mDisplayBitmap = remapImageAndPoints(mColoredBitmap, mImageViewWidth, screenTapX, screenTapY, !imageGalleryPreviewActivate);
                    resultImageDisplay.setImageBitmap(mDisplayBitmap);
                }
            }

            Logger.logDebug(TAG, "Screen Tap (X: " + screenTapX + ", Y:" + screenTapY + ") Remap Tap (X: " + remapX + ", Y:" + remapY + ") Screen (Width: " + mScreenWidth + ", Height : " + mScreenHeight + ") Resized (Width : " + mDisplayBitmap.getWidth() + ", Height: " + mDisplayBitmap.getHeight() + ") RGB (" + mRValue + ", " + mGValue + ", " + mBValue + ")");
            Logger.logDebug(TAG, screenTapX + "::" + screenTapY);
            assignCampaignEvent("colorVisualizing");
        }

        return true;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    // drags the mask tape nodes inside the preview frame while in mask tape mode
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Touches are swallowed while a still capture is running.
        if (isLoading) {
            return true;
        }

        gestView = view;

        // The detector sees every event first and claims the tap sequence, so the drag handling
        // below only sees events it declines, such as moves.
        if (mGestureDetector.onTouchEvent(motionEvent)) {
            return true;
        }
        boolean retValue = false;

        if (view.getId() == R.id.previewImageView) {
            retValue = false;
        } else {
            retValue = true;
        }

        // Only masking nodes get past this point, and only while mask mode is on; the preview
        // image returns false.
        if (retValue == false || !isMaskTapeModeEnabled) {
            return false;
        }


        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                lastAction = MotionEvent.ACTION_DOWN;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Centres the node on the finger; e.g. a 60 px node at raw x 500 is placed at x
                // 470.
                float x = motionEvent.getRawX() - (view.getWidth() / 2.0f);
                float y = motionEvent.getRawY() - (view.getHeight() / 2.0f);

                float editFrameBottom = previewImageFrameLayout.getBottom();

                // The node moves freely only while its centre is inside the frame, with the top
                // and bottom limits inset by half its width.
                if ((x + (view.getWidth() / 2.0f)) >= 0 && y >= previewImageFrameLayout.getTop() + (view.getWidth() / 2.0f) && y <= editFrameBottom - (view.getWidth() / 2.0f)) {
                    view.setX(x);
                    view.setY(y);
                }

                // Beyond the top or bottom edge the node is pinned at that edge and follows the
                // finger horizontally.
                if (!(y >= previewImageFrameLayout.getTop() - (view.getWidth() / 2.0f))) {
                    view.setY(previewImageFrameLayout.getTop() - (view.getWidth() / 2.0f));
                    view.setX(x);
                }

                if (!(y <= editFrameBottom)) {
                    view.setY(editFrameBottom - (view.getWidth() / 2.0f));
                    view.setX(x);
                }


                // Each move recomputes the lines and reruns the segmentor, so the recolouring
                // follows the drag.
                redrawMaskingImage(false);

                break;
            }
            case MotionEvent.ACTION_UP: {
                if (lastAction == MotionEvent.ACTION_DOWN) {
                    redrawMaskingImage(false);
                }
                break;
            }
            default:
                return false;
        }
        return true;
    }

    /**
     * refresh fragment based on the control reset.
     * @param fragment - current fragment
     */
    private void refreshFragment(Fragment fragment) {
        // Detach and attach rebuild the view hierarchy, and the state fields drive the rebuilt
        // views; it does nothing when the fragment is not added.
        if (getActivity() != null && fragment != null && fragment.isAdded()) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.detach(fragment);
            transaction.attach(fragment);
            transaction.commit();


        }//Fragment Manager
    }

    /**
     * Opens the colour sheet again on the chosen collection; showUpdatedMoreColorBottomSheet sees
     * the id change and resets the hue tab.
     */
    @Override
    public void onCollectionSelected(Collection collection) {
        if (collection != null) {
            mCollectionId = collection.getCollectionId();
            mCollectTypeId = collection.getLayout().getCollectionTypeId();
            showUpdatedMoreColorBottomSheet();
        }
    }

    /**
     * Adapter callback for the centred swatch: shows its name, tints the centre box and makes it
     * the segmentor colour.
     */
    @Override
    public void getSelectedColorName(int position, List<Color> mColorList) {

        tvColorName.setText(mColorList.get(position).getPrimaryLabel());
        tvRowNum.setVisibility(View.GONE);

        if(isFromProjectJourney){
            moreColourButton.setVisibility(View.GONE);
        }

        // The tinted drawable is kept in bgShape so other methods can reset it to colour 0, which
        // is fully transparent.
        bgShape = (GradientDrawable) centreRl.getBackground();
        int normalRGBColor = android.graphics.Color.parseColor(ColorUtils.normalizeHexColor(mColorList.get(position).getRgb()));
        bgShape.setColor(normalRGBColor);
        updateDefaultColors(mColorList, position);
    }

    /**
     * Saves into the idea chosen in the sheet.
     */
    @Override
    public void onBottomSheetClicked(MyIdeaName myIdeaName) {
        dismissIdeaBottomSheetDialog();
        decidedToSaveVisualization(myIdeaName);
    }

    /**
     * Passes this fragment as the close listener, so closing the new-idea sheet returns to the
     * save flow.
     */
    @Override
    public void onCreateNewIdeaClicked() {
        dismissIdeaBottomSheetDialog();
        new NewIdeaBottomSheetFragment(this).show(getChildFragmentManager(), "NewIdeaBottomSheet");
    }

    // Reset Visualizer (Undo Button)
    private void resetVisualizer() {

        // Clears the shelf before reloading it from the arguments; the dirty flag is reset after
        // the reload because restoring a saved visualisation sets it.
        mColorListVis.clear();
        colorAdapter.notifyDataSetChanged();
        loadDefaultColorList();

        mIsImageDirty = false;
        pictureTaken = false;
        selectedPos = 0;
        mRecordColorList = new ArrayList<>();

        recolorImageInstance.resetTapPoints();

        cachedMaskTapeLines = new ArrayList<>();
        clearMasking();

        // Photo and gallery sessions show the untouched source again, with a fixed 3:4 for camera
        // photos.
        if ((imagePreviewActivate || imageGalleryPreviewActivate) && mBitmap != null) {
            showOrHideNoLiveModeTapHint(false);
            showOrHideScreenTapHint(true);
            mDisplayBitmap = remapImageAndPoints(mBitmap, mScreenWidth, screenTapX, screenTapY, !imageGalleryPreviewActivate);
            resultImageDisplay.setImageBitmap(mDisplayBitmap);

            if (imageGalleryPreviewActivate) {
                resizeToFitLoadedImage();
            }
        }
    }

    // Update visaulizer with color details from list
    private void updateSwatchDisplay(final List<Color> mColorList, int chipsPerRow) {
        // Needs the adapter, shelf and layout manager and a non-empty list; otherwise it does
        // nothing.
        if (colorAdapter == null ||
                recyclerViewColor == null ||
                recyclerViewColorLayoutManager == null ||
                mColorList == null ||
                mColorList.isEmpty()) {
            return;
        }
        colorAdapter.updateAdapter(mColorList, chipsPerRow, mCollectTypeId);
        recyclerViewColorLayoutManager = recyclerViewColor.getLayoutManager();
        // Jumps to the item first so that the posted snap can find its view after the next layout
        // pass.
        recyclerViewColor.scrollToPosition(selectedPos);
        recyclerViewColor.postDelayed(() -> {
            if (recyclerViewColor != null) {
                ARUtils.vibrate(getContext(), mVibrator);
                scrollThroughSnap(recyclerViewColor, selectedPos);
            }
        }, 0L);
    }


    /**
     * Save the visualization
     */
    private void saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet() {
        // Saves directly when an idea id above 0 and a non-blank name are known, from the restored
        // visualisation or the arguments; otherwise opens the idea sheet.
        if (getArguments() != null) {
            String ideaName = "";
            int ideaId = -1;

            MyIdeaName myIdeaName = new MyIdeaName();
            if (mMyIdeaVisualizationDetails != null) {
                ideaId = mMyIdeaVisualizationDetails.getMyIdeaName().getIdeaId();
                ideaName = mMyIdeaVisualizationDetails.getMyIdeaName().getIdeaName();
            } else {
                ideaId = getArguments().getInt(ColorFamilyFragment.ideaIdKey, -1);
                ideaName = getArguments().getString(ColorFamilyFragment.ideaNameKey, "");
            }
            // Seed points are copied here so the later save uses the taps made up to this moment.
            cachedSeedPointWithColor = recolorImageInstance.getSavedSeedPoints();
            myIdeaName.setIdeaId(ideaId);
            myIdeaName.setIdeaName(ideaName.trim());


            if (myIdeaName.getIdeaId() > 0 && myIdeaName.getIdeaName() != null && !myIdeaName.getIdeaName().isEmpty()) {
                mIsIdeaVisualizerLaunched = true;
                decidedToSaveVisualization(myIdeaName);
            } else {
                showIdeaProjectBottomSheet();
            }
        } else {
            showIdeaProjectBottomSheet();
        }
    }

    /**
     * Dismiss existing bottom sheet
     */
    private void dismissIdeaBottomSheetDialog() {
        // Dismisses the sheet and removes it from DialogManager so it is not tracked after
        // closing.
        if (mCameraIdeaBottomSheetDialog != null) {
            mCameraIdeaBottomSheetDialog.dismiss();
            DialogManager.getInstance().removeFragment(mCameraIdeaBottomSheetDialog);
            mCameraIdeaBottomSheetDialog = null;
        }
    }

    /**
     * Saves the visualization and its details into the given idea
     *
     * @param myIdeaName
     */
    private void decidedToSaveVisualization(MyIdeaName myIdeaName) {

        // Inserts the visualisation row first; on success each part is saved under the returned
        // row id, each as its own subscription, so they may finish in any order.
        MyIdeaVisualization myIdeaVisualization = new MyIdeaVisualization();
        myIdeaVisualization.setMyIdeaNameId(myIdeaName.getIdeaId());
        myIdeaVisualization.setTimeStamp(DateFormatUtils.getCurrentTimeStamp());

        Disposable d1 = myIdeasViewModel.saveVisualization(myIdeaVisualization)
                .doOnSuccess(mMyIdeaVisualizationRowID -> {
                    trackSaveMediaItem();
                    Logger.logWarning(TAG, "onSuccess rowId:" + mMyIdeaVisualizationRowID);
                    decidedToSaveVisualizationImage(mMyIdeaVisualizationRowID);
                    decidedToSaveVisualizationOfOriginalImage(mMyIdeaVisualizationRowID);
                    decidedToSaveVisualizationSeedingPoints(mMyIdeaVisualizationRowID);
                    decidedToSaveVisualizationVersion(mMyIdeaVisualizationRowID);
                    decidedToSaveVisualizationMaskingLine(mMyIdeaVisualizationRowID);
                    decidedToSaveVisualizedColors(mMyIdeaVisualizationRowID, myIdeaName);
                })
                .doOnError(throwable -> Logger.logWarning(TAG, "onError " + throwable.getMessage())).subscribe();
        compositeDisposable.add(d1);
    }

    /**
     * Saves the displayed, recoloured bitmap to internal storage and records its path.
     */
    private void decidedToSaveVisualizationImage(Long mMyIdeaVisualizationRowID) {
        String savedImagesPath = ARUtils.saveToInternalStorage(getActivity(), mDisplayBitmap, false);
        MyIdeaVisualizationImage myIdeaVisualizationImage = new MyIdeaVisualizationImage();
        myIdeaVisualizationImage.setMyIdeaVisualizationId(mMyIdeaVisualizationRowID);
        myIdeaVisualizationImage.setTimeStamp(DateFormatUtils.getCurrentTimeStamp());
        myIdeaVisualizationImage.setImagePath(savedImagesPath);

        Disposable d = myIdeasViewModel.saveVisualizationImagePath(myIdeaVisualizationImage).doOnNext(new Consumer<Long>() {
            @Override
            public void accept(Long mIdeaVisualizationImgRowId) throws Exception {
                Logger.logInfo(TAG, "Image Saved @ location: " + savedImagesPath);
            }
        }).subscribe();

        compositeDisposable.add(d);

    }

    /**
     * Saves the unrecoloured mBitmap so the visualisation can be recoloured again when reopened.
     */
    private void decidedToSaveVisualizationOfOriginalImage(Long mMyIdeaVisualizationRowID) {
        final String originalImageDirectory = ARUtils.saveOriginalToInternalStorage(getActivity(), mBitmap, false);
        MyIdeaVisualizationOriginalImage myIdeaVisualizationOriginalImage = new MyIdeaVisualizationOriginalImage();
        myIdeaVisualizationOriginalImage.setMyIdeaVisualizationId(mMyIdeaVisualizationRowID);
        myIdeaVisualizationOriginalImage.setOriginalImagePath(originalImageDirectory);

        Disposable d = myIdeasViewModel.saveVisualizationOriginalImagePath(myIdeaVisualizationOriginalImage).doOnNext(new Consumer<Long>() {
            @Override
            public void accept(Long mIdeaVisualizationImgRowId) throws Exception {
                Logger.logInfo(TAG, "Image Saved @ location: " + originalImageDirectory);
            }
        }).subscribe();

        compositeDisposable.add(d);

    }

    /**
     * Records the module version, which loadDefaultColorList checks before restoring.
     */
    private void decidedToSaveVisualizationVersion(Long mMyIdeaVisualizationRowID) {
        MyIdeaVisualizationVersion myIdeaVisualizationVersion = new MyIdeaVisualizationVersion();
        myIdeaVisualizationVersion.setMyIdeaVisualizationId(mMyIdeaVisualizationRowID);

        if (mMyIdeaVisualizer != null) {
            myIdeaVisualizationVersion.setVersion(mMyIdeaVisualizer.getVersion());
            Disposable d = myIdeasViewModel.saveVisualizationVersion(myIdeaVisualizationVersion).doOnNext(new Consumer<Long>() {
                @Override
                public void accept(Long rowId) throws Exception {
                    Logger.logInfo(TAG, "Version Saved:" + mMyIdeaVisualizer.getVersion());
                }
            }).subscribe();
            compositeDisposable.add(d);
        }
    }

    /**
     * Saves up to the last three applied colours and reports the most recent one to analytics.
     */
    private void decidedToSaveVisualizedColors(Long mMyIdeaVisualizationRowID, MyIdeaName myIdeaName) {
        try {
            List<RecColor> mRecordarray1 = getRecordColorList(mRecordColorList);
            mMyIdeaVisualizer.setColorList(mRecordarray1);

            if (mRecordarray1 != null && !mRecordarray1.isEmpty()) {
                // Counts down per success; e.g. with three colours, successes see 2, 1 and 0, and
                // only the one seeing 0 shows the saved toast and resets the toolbar.
                colorCount = mRecordarray1.size() - 1;
                AnalyticsTracker.getInstance(getContext());
                AnalyticsTracker.trackAddToWishlist(getContext(), "Visualizer", mRecordarray1.get(colorCount).getColorUid(), mRecordarray1.get(colorCount).getColorName(), myIdeaName.getIdeaName());
                for (RecColor recordColor : mRecordarray1) {
                    MyIdeaVisualizationColour myIdeaVisualizationColor = new MyIdeaVisualizationColour();
                    myIdeaVisualizationColor.setMyIdeaVisualizationId(mMyIdeaVisualizationRowID);
                    myIdeaVisualizationColor.setColourUid(recordColor.getColorUid());
                    myIdeaVisualizationColor.setCollectionId(recordColor.getCollectId());
                    myIdeaVisualizationColor.setTimeStamp(DateFormatUtils.getCurrentTimeStamp());

                    Disposable d = myIdeasViewModel.saveVisualizationColour(myIdeaVisualizationColor).doOnSuccess(new Consumer<Long>() {

                        @Override
                        public void accept(Long aLong) throws Exception {

                            Logger.logInfo(TAG, "Color Saved:" + myIdeaVisualizationColor.getColourUid());
                            if (colorCount <= 0) {
                                displayCustomToastMessage(getActivity(), myIdeaName.getIdeaName(), "tooltips_visualization_saved");
                                mIsImageDirty = false;
                                showMaskingIconAndHideOtherIcon();
                                if (mIsVisualizerToolbarBackPressed) {
                                    mIsVisualizerToolbarBackPressed = false;
                                }
                            }
                            colorCount--;
                            assignCampaignEvent("saveVisualization");
                        }
                    }).doOnError(throwable -> Logger.logWarning(TAG, "onError Color" + throwable.getMessage())).subscribe();

                    compositeDisposable.add(d);
                }
            } else {
                Logger.logWarning(TAG, "Unable to Save Colors");
            }

        } catch (ConcurrentModificationException concurrentEx) {
            Logger.logWarning(TAG, "decidedToSaveVisualizedColors ConcurrentModificationException" );
        } catch (Throwable throwable) {
            Logger.logWarning(TAG, "decidedToSaveVisualizedColors throwable" );
        }
    }

    /**
     * @param mRecordColorList
     * @return Append Most Last Visualized Color for storage.
     */
    // Save 3 colors if more than 3 are over selected else stored all
    private List<RecColor> getRecordColorList(List<RecColor> mRecordColorList) {
        // Returns a subList view, not a copy; e.g. five entries give indices 2 to 4, fewer than
        // three give the whole list, and none gives null.
        List<RecColor> recordColorLists;
        int recordColorListSize;
        if (mRecordColorList != null && !mRecordColorList.isEmpty()) {
            recordColorListSize = mRecordColorList.size();
            if (recordColorListSize >= LAST_VISUALIZED_COLOR_COUNT) {
                recordColorLists = mRecordColorList.subList(recordColorListSize - LAST_VISUALIZED_COLOR_COUNT, recordColorListSize);
                return recordColorLists;
            } else {
                return mRecordColorList;
            }
        }
        return null;
    }

    /**
     * Saves the applied lines, not the ones still being edited, one row per line.
     */
    private void decidedToSaveVisualizationMaskingLine(Long mMyIdeaVisualizationRowID) {

        List<LineEndPoints> maskingLines = recolorImageInstance.getMaskTapeLines();
        if (cachedMaskTapeLines != null && !cachedMaskTapeLines.isEmpty()) {
            mMyIdeaVisualizer.setMaskingTapeLineList(cachedMaskTapeLines);
            // Same countdown as the colours; the log fires on the success that sees zero.
            maskingLineCount = cachedMaskTapeLines.size() - 1;
            for (LineEndPoints endPoint : cachedMaskTapeLines) {
                MyIdeaVisualizationMaskingTapeEndPoint myIdeaVisualizationMaskingTapeEndPoint = new MyIdeaVisualizationMaskingTapeEndPoint();
                myIdeaVisualizationMaskingTapeEndPoint.setMyIdeaVisualizationId(mMyIdeaVisualizationRowID);
                myIdeaVisualizationMaskingTapeEndPoint.setStartX(endPoint.startPoint.x);
                myIdeaVisualizationMaskingTapeEndPoint.setStartY(endPoint.startPoint.y);
                myIdeaVisualizationMaskingTapeEndPoint.setEndX(endPoint.endPoint.x);
                myIdeaVisualizationMaskingTapeEndPoint.setEndY(endPoint.endPoint.y);

                Disposable d = myIdeasViewModel.saveMaskingTapeEndPoint(myIdeaVisualizationMaskingTapeEndPoint).doOnSuccess(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {

                        if (maskingLineCount <= 0)
                            Logger.logInfo(TAG, "Masking Lines Saved");
                        maskingLineCount--;
                    }
                }).doOnError(throwable -> Logger.logWarning(TAG, "onError Color" + throwable.getMessage())).subscribe();

                compositeDisposable.add(d);
            }
        }
    }


    /**
     * Saves the seed points copied when the save started; an empty or null snapshot is only
     * logged.
     */
    private void decidedToSaveVisualizationSeedingPoints(Long mMyIdeaVisualizationRowID) {
        mMyIdeaVisualizer.setSeedPointList(getSeedPoint(mSeedPoint));
        if (cachedSeedPointWithColor != null && !cachedSeedPointWithColor.isEmpty()) {
            seedPointCount = cachedSeedPointWithColor.size() - 1;
            for (SeedPointWithColor seedPointWithColor : cachedSeedPointWithColor) {
                MyIdeaVisualizationSeedPoint myIdeaVisualizationSeedPoint = new MyIdeaVisualizationSeedPoint();
                myIdeaVisualizationSeedPoint.setMyIdeaVisualizationId(mMyIdeaVisualizationRowID);
                myIdeaVisualizationSeedPoint.setColourUid(seedPointWithColor.getColorUid());
                myIdeaVisualizationSeedPoint.setX(seedPointWithColor.getXPos());
                myIdeaVisualizationSeedPoint.setY(seedPointWithColor.getYPos());
                myIdeaVisualizationSeedPoint.setR(seedPointWithColor.getR());
                myIdeaVisualizationSeedPoint.setG(seedPointWithColor.getG());
                myIdeaVisualizationSeedPoint.setB(seedPointWithColor.getB());

                Disposable d = myIdeasViewModel.saveSeedPoint(myIdeaVisualizationSeedPoint).doOnSuccess(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (seedPointCount <= 0)
                            Logger.logWarning(TAG, "Saved Seed Point successfully");
                        seedPointCount--;
                    }
                }).doOnError(throwable -> Logger.logWarning(TAG, "onError Color" + throwable.getMessage())).subscribe();

                compositeDisposable.add(d);
            }
        } else {
            Logger.logWarning(TAG, "Unable to Save Seed Points");
        }
    }


    /**
     * @param seedPoint
     * @return Appending Most Last Visualized Seed Point for storage.
     */
    //Save Seed point if more than five then save 5 else stored all
    private List<SeedPointWithColor> getSeedPoint(List<SeedPointWithColor> seedPoint) {
        // Uses the field mSeedPoint rather than the parameter; e.g. seven points give the last
        // five and none gives null.
        List<SeedPointWithColor> recordSeedPoints;

        if (mSeedPoint != null && !mSeedPoint.isEmpty()) {
            if (mSeedPoint.size() >= LAST_VISUALIZED_SEED_POINT_COLOR_COUNT) {
                recordSeedPoints = mSeedPoint.subList(mSeedPoint.size() - LAST_VISUALIZED_SEED_POINT_COLOR_COUNT, mSeedPoint.size());
                return recordSeedPoints;
            } else {
                return mSeedPoint;
            }
        }
        return null;
    }


    //-----------------UI--------------------------------
    private void showOrHideCrossIconInToolbar(boolean val) {
        // GONE removes the icon from layout; the showOrInvisible helpers use INVISIBLE to keep its
        // space.
        int value = (val) ? View.VISIBLE : View.GONE;
        imageCross.setVisibility(value);
        imageCrossLL.setVisibility(value);

    }

    /**
     * Hides or shows the capture button.
     */
    private void showOrHideCameraIcon(boolean val) {
        int value = (val) ? View.VISIBLE : View.GONE;
        cameraClick.setVisibility(value);
    }

    private void showOrHideBackIconInToolbar(boolean val) {
        int value = (val) ? View.VISIBLE : View.GONE;
        imageBack.setVisibility(value);
        imageBackLL.setVisibility(value);
    }

    private void showOrHideGalleryIconInToolbar(boolean val) {
        int value = (val) ? View.VISIBLE : View.GONE;
        imageGallery.setVisibility(value);
        imageGalleryLL.setVisibility(value);

    }

    /**
     * The video icon shows only when the feature is on and the video has already played once.
     */
    private void showOrHideHTVideoIconInToolbar() {
        boolean isHTVideoEnabled = (switchUtils.isHelpHowToVideoEnabled() && sharedPreferenceManager.getBoolean("howToVideoPlayerVisualizer", false));
        int value = isHTVideoEnabled ? View.VISIBLE : View.GONE;
        imageVideo.setVisibility(value);
        imageVideoLL.setVisibility(value);
    }

    private void showOrHideInfoIconInToolbar(boolean val) {
        int value = (val) ? View.VISIBLE : View.GONE;
        imageInfo.setVisibility(value);
        imageInfoLL.setVisibility(value);
    }

    private void showOrHideFavoriteIconInToolbar(boolean val) {
        int value = (val) ? View.VISIBLE : View.GONE;
        imageAddToProject.setVisibility(value);
        imageAddToProjectLL.setVisibility(value);
    }

    /**
     * Hides the edit icons: favourite, reset, mask tape and edge.
     */
    private void hideMaskTapeEdgeResetFavouriteIcons() {
        imageEdge.setVisibility(View.GONE);
        showOrHideFavoriteIconInToolbar(false);
        showOrHideRestIconInToolbar(false);
        showOrHideMaskTapeIconInToolbar(false);
    }

    /**
     * Shows the edit icons after a tap and hides the close button, so leaving goes through Back.
     */
    private void showMaskTapeEdgeResetFavouriteIcons() {
        imageEdge.setVisibility(View.GONE);
        showOrHideCrossIconInToolbar(false);
        showOrHideFavoriteIconInToolbar(true);
        showOrHideRestIconInToolbar(true);
        showOrHideMaskTapeIconInToolbar(true);
    }

    private void showOrHideRestIconInToolbar(boolean val) {
        int value = (val) ? View.VISIBLE : View.GONE;
        imageReset.setVisibility(value);
        imageResetLL.setVisibility(value);
    }

    private void showOrHideMaskTapeIconInToolbar(boolean val) {
        int value = (val) ? View.VISIBLE : View.GONE;
        imageMaskTape.setVisibility(value);
        imageMaskTapeLL.setVisibility(value);
    }

    private void showOrInvisibleRestIconInToolbar(boolean val) {
        int value = (val) ? View.VISIBLE : View.INVISIBLE;

        imageReset.setVisibility(value);
        imageResetLL.setVisibility(value);
    }

    private void showOrInvisibleFavoriteIconInToolbar(boolean val) {
        int value = (val) ? View.VISIBLE : View.INVISIBLE;

        imageAddToProject.setVisibility(value);
        imageAddToProjectLL.setVisibility(value);
    }

    /**
     * After a save, favourite and reset become INVISIBLE and mask tape stays, keeping the
     * toolbar's layout.
     */
    private void showMaskingIconAndHideOtherIcon() {
        imageEdge.setVisibility(View.GONE);
        showOrInvisibleFavoriteIconInToolbar(false);
        showOrInvisibleRestIconInToolbar(false);
        showOrHideMaskTapeIconInToolbar(true);
    }


    /**
     * A new adapter on each call, with side padding from onPreDraw (0 if not measured yet) and the
     * current selection marked.
     */
    private void initColorShelfAdapter() {
        if (mColorListVis != null) {
            colorAdapter = new ColorAdapter(mColorListVis, (int) firstItemWidthColor, this, 0, null);
            recyclerViewColor.setAdapter(colorAdapter);
            colorAdapter.setSelecteditem(selectedPos);

        }
    }

    /**
     * Shows or hides the tap hint used in live mode.
     */
    private void showOrHideScreenTapHint(boolean val) {
        int value = (val) ? View.VISIBLE : View.GONE;
        taphintLL.setVisibility(value);
    }

    /**
     * Shows or hides the tap hint used when live mode is off.
     */
    private void showOrHideNoLiveModeTapHint(boolean val) {
        int value = (val) ? View.VISIBLE : View.GONE;
        tapNoLiveHintLL.setVisibility(value);
    }


    //-----------------end of UI--------------------------

    private void storeEmptyList(int selectedPos, List<Color> mColorList) {
        // Replaces all arguments with just the list and position, dropping idea and collection
        // keys; the cast needs an ArrayList.
        Bundle giveColor = new Bundle();
        giveColor.putParcelableArrayList(COLOR_LIST, (ArrayList<Color>) mColorList);
        giveColor.putInt(SELECTED_POSITION, selectedPos);
        setArguments(giveColor);
    }

    /**
     * Stores the color list and selected position in the fragment arguments
     */
    private void storeSwatchInfoAndPosition(int pos, List<Color> mColorList) {
        // A negative position or an empty list leaves the arguments alone; otherwise they are
        // rebuilt with only the image path, idea id and name, list and position.
        if (pos < 0 || mColorList == null || mColorList.isEmpty()) {
            return;
        }
        Bundle bundle = new Bundle();

        if (getArguments() != null) {
            bundle.putString(IDEA_IMAGE, getArguments().getString(IDEA_IMAGE));
            bundle.putInt(ColorFamilyFragment.ideaIdKey, getArguments().getInt(ColorFamilyFragment.ideaIdKey, -1));
            bundle.putString(ColorFamilyFragment.ideaNameKey, getArguments().getString(ColorFamilyFragment.ideaNameKey, ""));
        }
        bundle.putParcelableArrayList(COLOR_LIST, (ArrayList<Color>) mColorList);
        bundle.putInt(SELECTED_POSITION, pos);

        // setArguments throws IllegalStateException once the fragment's state has been saved.
        this.setArguments(bundle);
    }

    /**
     * Shows the idea sheet only when a parent fragment exists, using its fragment manager, and
     * registers the sheet with DialogManager.
     */
    private void showIdeaProjectBottomSheet() {
        if (getParentFragment() != null) {
            Disposable d = myIdeasViewModel.getListOfMyIdeasMaybe().doOnSuccess(myIdeaViewModels -> {
                mCameraIdeaBottomSheetDialog = new MyIdeaBottomSheet();
                mCameraIdeaBottomSheetDialog.showWithMyIdeas(getParentFragment().getFragmentManager(), this, myIdeaViewModels);
                DialogManager.getInstance().addFragment(mCameraIdeaBottomSheetDialog);

            }).subscribe();
            compositeDisposable.add(d);
        }
    }


    /**
     * Shows the collection sheet with the current collection marked; the bundle passed is empty.
     */
    private void showCollectionBottomSheet(List<Collection> collections) {
        CollectionBottomSheet collectionFragment = new CollectionBottomSheet();
        Bundle bundle = new Bundle();
        collectionFragment.setArguments(bundle);

        collectionFragment.showWithCollections(getFragmentManager(),
                this, collections, mCollectionId);

    }

    /**
     * Fetches details for the configured palette collections and shows the sheet when any exist.
     */
    private void getCollectionBottomSheetDetails() {
        Set<String> collectionIds = getColllectionPalleteSet();
        List<String> collectionIdList = new ArrayList<>(collectionIds);


        multiCollectionViewModel.fetchCollectionDetailsList(collectionIdList)
                .doOnNext(collectionList -> {
                    if (collectionList != null && !collectionList.isEmpty()) {
                        showCollectionBottomSheet(collectionList);
                    }
                }).subscribe();
    }

    /**
     * Falls back to the onboarding collection when none is set, and does nothing without a
     * context.
     */
    private void selectCollectionId() {
        String collectionId = mCollectionId;
        if (collectionId == null) {
            if (getContext() == null) {
                return;
            }
            AppConfig configUtils = new AppConfig(getContext());
            collectionId = configUtils.getOnboardingCollectionId();
        }
        fetchCollectionDetails(collectionId);
    }


    /**
     * Shows a network error alert
     */
    private void displayAlertMessage() {
        // Joins the two localised network messages into one confirmation with an OK button.
        if (getActivity() == null) return;
        final CustomAlertDialog customAlertDialog = new CustomAlertDialog();
        customAlertDialog.showConfirmMessage(getActivity(), true, LocalizerUtils.getLocalizedString(getActivity(), "akzo_storelocator_network_error_msg") + " " + LocalizerUtils.getLocalizedString(getActivity(), "akzo_storelocator_connection_error_msg") + ".");
        customAlertDialog.yesButton.setOnClickListener((view) -> customAlertDialog.closeDialog());
    }

    /**
     * Alternates each new node between start and end lists, capped at the limit per list. The flag
     * flips even when a node is rejected, so a refused start makes the next tap an end.
     */
    private void toggleBetweenMaskSeedPoint1AndMaskSeedPoint2(View maskingPoint) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        boolean isMaxMaskSeedPointLimitExceeded = true;
        if (!isToggleFlag) {
            if (mMaskTapePoint1.size() >= MAX_ALLOTED_MASKING_TAPES_LIMITED) {
                mParentCameraLayout.removeView(maskingPoint);
            } else {
                isMaxMaskSeedPointLimitExceeded = false;
                mMaskTapePoint1.add(maskingPoint);
                mParentCameraLayout.addView(maskingPoint, params);
            }
        } else {
            if (mMaskTapePoint2.size() >= MAX_ALLOTED_MASKING_TAPES_LIMITED) {
                mParentCameraLayout.removeView(maskingPoint);
            } else {
                isMaxMaskSeedPointLimitExceeded = false;
                mMaskTapePoint2.add(maskingPoint);
                mParentCameraLayout.addView(maskingPoint, params);
            }
        }

        if (isMaxMaskSeedPointLimitExceeded) {
            displayCustomToastMessage(getActivity(), null, "mediapainter_maskingtape_maximum_limit_msg");
        }

        isToggleFlag = !isToggleFlag;
    }

    /**
     * add the Mask tape nodes onto the UI during mask tape mode
     */
    private void addMaskTapeNodes(int x, int y) {
        // Converts a tap in image coordinates into a node in the parent layout; e.g. frame left 0,
        // top 200, tap (100, 50) gives (100, 250), and a 48 px node is placed at (76, 226).
        if (getActivity() == null) {
            return;
        }
        Drawable imgDraw;
        final ImageView imageView;
        float bottomOffset = previewImageFrameLayout.getBottom();
        float x1 = x + previewImageFrameLayout.getLeft();
        float y1 = y + previewImageFrameLayout.getTop();


        // Taps outside the frame, or exactly on its left or top edge, add no node.
        if ((x1) > previewImageFrameLayout.getLeft() && (x1) <= previewImageFrameLayout.getRight() && (y1) > previewImageFrameLayout.getTop() && (y1) <= bottomOffset) {
            isClearMaskingButtonPressed = false;
            imageView = new ImageView(getActivity());
            imgDraw = ContextCompat.getDrawable(getActivity(), R.drawable.mask_point);
            imageView.setBackground(imgDraw);
            imageView.setId(ViewCompat.generateViewId());
            // Every node shares this fragment as touch listener, so onTouch can drag it.
            imageView.setOnTouchListener(CameraFragment.this);
            float minimumWidth = imgDraw.getMinimumWidth();
            float minimumHeight = imgDraw.getMinimumHeight();
            imageView.setX(x1 - (minimumWidth / 2));
            imageView.setY(y1 - (minimumHeight / 2));
            this.toggleBetweenMaskSeedPoint1AndMaskSeedPoint2(imageView);
            resultImageDisplay.invalidate();
            // Passes the frame offset, both lists and the node size so the image view can draw the
            // lines between paired nodes.
            resultImageDisplay.updateDrawLine(previewImageFrameLayout.getLeft(), previewImageFrameLayout.getTop(), mMaskTapePoint1, mMaskTapePoint2, minimumWidth);


        }

    }

    //DEBUGGING the color display
    private void setPreviewColorForDebug(String colorCode) {
        // Only with the debug flag on; parses the colour code as hexadecimal.
        if (isDebugColorVisible && getActivity() != null) {
            mPreviewSelectedColor = getActivity().findViewById(R.id.previewSelectedColor);
            mPreviewSelectedColor.setBackgroundColor(Integer.parseInt(colorCode, 16));
            mPreviewSelectedColor.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With a name the text becomes the localised message followed by the name in quotes; an
     * earlier toast still showing is dismissed first.
     */
    private void displayCustomToastMessage(Context context, String mMessage, String fetchingResId) {
        if (context == null) {
            return;
        }
        String messageStr = (mMessage != null) ? String.format("%s '%s'", LocalizerUtils.getLocalizedString(getContext(), fetchingResId), mMessage) : String.format("%s", LocalizerUtils.getLocalizedString(getContext(), fetchingResId));


        if (customToastDialog != null && customToastDialog.isShowing()) {
            customToastDialog.dismiss();
            customToastDialog = null;
        }

        customToastDialog = new CustomToastDialog(context, messageStr);
        Window window = customToastDialog.getWindow();
        // Not touch-modal and undimmed, so the screen behind keeps receiving touches.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        customToastDialog.show();
    }

    /**
     * Either the OK button or the close view brings back the info icon and refreshes the video
     * icon.
     */
    private void displayCustomInfoMessage(Context context, String title, String infoMessage) {
        CustomMessageDialog customMessageDialog = new CustomMessageDialog();
        customMessageDialog.showMessage(context, title, infoMessage);
        customMessageDialog.okButton.setOnClickListener(v -> {
            customMessageDialog.closeDialog();
            showOrHideInfoIconInToolbar(true);
            showOrHideHTVideoIconInToolbar();
        });

        customMessageDialog.closeView.setOnClickListener(v -> {
            customMessageDialog.closeDialog();
            showOrHideInfoIconInToolbar(true);
            showOrHideHTVideoIconInToolbar();
        });
    }

    /**
     * Marks the tooltip as shown so handleHowToVideoForVisualizer does not show it again.
     */
    private void displayVisualizerTooltipMessage(){
        ((MainApplication) getActivity().getApplication()).setVisualizerTooltipShown(true);
        final String title = LocalizerUtils.getLocalizedString(getActivity(), "mediapainter_lighting_conditions");
        final String infoMessage = LocalizerUtils.getLocalizedString(getActivity(), "mediapainter_low_light_msg");
        displayCustomInfoMessage(getActivity(), title, infoMessage);
    }


    /**
     * The tracking helpers below each report a fixed screen name, or the save event.
     */
    private void trackMediaPainterLiveEvent() {
        FirebaseTracker.getInstance().trackScreen("Media painter Live", CameraFragment.class);
    }



    private void trackMediaPainterPhotoEvent() {
        FirebaseTracker.getInstance().trackScreen("Media painter Photo", CameraFragment.class);
    }

    private void trackMediaPainterPickerEvent() {
        FirebaseTracker.getInstance().trackScreen(" Media painter Picker", CameraFragment.class);
    }

    private void trackSaveMediaItem() {
        FirebaseTracker.getInstance().logEvent("Media|Save", (Bundle) null);
    }

    /**
     * Ends mask mode before clearing nodes, so the redraw copies the lines from the last redraw,
     * made while nodes existed, into the cache and resets the edited lines to that copy.
     */
    private void applyMaskingTapeData() {
        isMaskTapeModeEnabled = false;
        clearMasking();
        redrawMaskingImage(true);

        showOrInvisibleFavoriteIconInToolbar(true);
        showOrInvisibleRestIconInToolbar(true);
        showOrHideSwatchDisplayLayout(true);
        showOrHideMaskTapeLayout(false);

        isClearMaskingButtonPressed = false;
        enableOrDisableApplyMaskButton(true);
        enableOrDisableClearMaskButton(true);

        imageMaskTape.setEnabled(true);
        imageMaskTape.setSelected(false);
    }

    /**
     * modifies the drawn lines by the user in mask tape mode to be draw on the image and stored in cachedMaskTapeLines
     **/
    private void redrawMaskingImage(boolean isMaskTapeApplied) {
        // Applying copies the lines being edited into the applied set first.
        if (isMaskTapeApplied) {
            cachedMaskTapeLines.clear();
            cachedMaskTapeLines.addAll(currentMaskTapeLines);
        }

        resultImageDisplay.invalidate();
        // Rebuilds the edited lines from the nodes' current positions.
        remapMaskLines();

        // Outside mask mode the edited lines are replaced by the applied set, so unapplied changes
        // are dropped.
        if (!isMaskTapeModeEnabled) {
            currentMaskTapeLines.clear();
            currentMaskTapeLines.addAll(cachedMaskTapeLines);
        }

        mDisplayBitmap = remapImageAndPoints(mBitmap, mImageViewWidth, 0, 0, !imageGalleryPreviewActivate);
        recolorImageInstance.setMaskTapeLines(currentMaskTapeLines);
        // The segmentor input uses jpegWidth, the space the line coordinates were remapped into.
        mResizeBitmap = remapImageAndPoints(mBitmap, jpegWidth, screenTapX, screenTapY, !imageGalleryPreviewActivate);
        mColoredBitmap = recolorImageInstance.recolorTapeSensorSegmentor(mResizeBitmap);
        mDisplayBitmap = remapImageAndPoints(mColoredBitmap, mImageViewWidth, screenTapX, screenTapY, !imageGalleryPreviewActivate);
        resultImageDisplay.setImageBitmap(mDisplayBitmap);
        resultImageDisplay.invalidate();
    }

    //Masking Tape Helper Method
    private void remapMaskLines() {
        // Pairs start and end nodes by index up to the shorter list, so an unmatched start node
        // makes no line.
        currentMaskTapeLines.clear();
        Logger.logDebug(TAG, "previewImage frame");
        Logger.logDebug(TAG,
                "left - " + previewImageFrameLayout.getLeft() +
                        " | right - " + previewImageFrameLayout.getRight() +
                        " | top - " + previewImageFrameLayout.getTop() +
                        " | bot - " + previewImageFrameLayout.getBottom());

        Logger.logDebug(TAG, "resultImageDisplay");
        Logger.logDebug(TAG,
                "left - " + previewImageFrameLayout.getLeft() +
                        " | right - " + previewImageFrameLayout.getRight() +
                        " | top - " + previewImageFrameLayout.getTop() +
                        " | bot - " + previewImageFrameLayout.getBottom());

        Logger.logDebug(TAG, "maskTape Display");
        Logger.logDebug(TAG,
                "left - " + mParentCameraLayout.getLeft() +
                        " | right - " + mParentCameraLayout.getRight() +
                        " | top - " + mParentCameraLayout.getTop() +
                        " | bot - " + mParentCameraLayout.getBottom());

        Logger.logDebug(TAG, "Maskpoints");

        List<MaskTapeSeedInfo> mMaskTapePoints1 = resultImageDisplay.getReMappedMaskedPointData1();
        List<MaskTapeSeedInfo> mMaskTapePoints2 = resultImageDisplay.getReMappedMaskedPointData2();

        for (int index = 0; index < mMaskTapePoints1.size() && index < mMaskTapePoints2.size(); index++) {
            // Each endpoint is mapped with the same tap rule as seeds; e.g. view width 1080 and
            // jpegWidth 600 turn (540, 300) into (300, 166).
            remapImageAndPoints(mBitmap, jpegWidth, (int) mMaskTapePoints1.get(index).getX(), (int) mMaskTapePoints1.get(index).getY(), false);
            org.opencv.core.Point startPt = new org.opencv.core.Point(remapX, remapY);
            remapImageAndPoints(mBitmap, jpegWidth, (int) mMaskTapePoints2.get(index).getX(), (int) mMaskTapePoints2.get(index).getY(), false);
            org.opencv.core.Point endPt = new org.opencv.core.Point(remapX, remapY);
            currentMaskTapeLines.add(new LineEndPoints(startPt, endPt));
        }
    }

    /**
     * clear the tape lines in mask tape mode where you will only be able to edit and not draw more lines
     **/
    private void clearMaskingTapeData() {
        // Removes the nodes but stays in mask mode with both buttons disabled; the applied lines
        // are kept until apply or back.
        clearMasking();
        redrawMaskingImage(false);
        showOrHideMaskTapeLayout(true);

        enableOrDisableApplyMaskButton(false);
        enableOrDisableClearMaskButton(false);

        imageMaskTape.setEnabled(false);
        imageMaskTape.setSelected(true);
    }

    /**
     * Shows or hides the panel holding the apply and clear buttons.
     */
    private void showOrHideMaskTapeLayout(boolean isMaskTapeEnabled) {
        maskTapeDisplayLayout.setVisibility((isMaskTapeEnabled) ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows or hides the swatch shelf, which mask mode replaces with the mask panel.
     */
    private void showOrHideSwatchDisplayLayout(boolean isSwatchTapeEnabled) {
        swatchDisplay.setVisibility((isSwatchTapeEnabled) ? View.VISIBLE : View.GONE);
    }

    /**
     * Removes each node view and replaces both lists with new ones, then tells the image view to
     * draw no lines.
     */
    private void clearMasking() {
        for (View v : mMaskTapePoint1) {
            mParentCameraLayout.removeView(v);
        }
        for (View v : mMaskTapePoint2) {
            mParentCameraLayout.removeView(v);
        }
        // Resetting the tap count makes the end-point hint appear again on the next first tap.
        mMaskTapeCount = 0;
        mMaskTapePoint1 = new ArrayList<>();
        mMaskTapePoint2 = new ArrayList<>();
        resultImageDisplay.updateDrawLine(0, 0, mMaskTapePoint1, mMaskTapePoint2, 0f);
    }


    /**
     * Enables or disables the apply button.
     */
    private void enableOrDisableApplyMaskButton(boolean isEnable) {
        mApplyMask.setEnabled(isEnable);
    }

    private void enableOrDisableClearMaskButton(boolean isEnable) {
        mClearMask.setEnabled(isEnable);
    }


    /**
     * Recreates a node for each endpoint of the applied lines, start then end, so the alternation
     * in toggleBetweenMaskSeedPoint1AndMaskSeedPoint2 keeps pairs aligned.
     */
    private void upateMaskingInfo() {
        if (cachedMaskTapeLines != null && !cachedMaskTapeLines.isEmpty()) {
            for (LineEndPoints endPoint : cachedMaskTapeLines) {
                updateMaskingModeNodePoint((int) endPoint.startPoint.x, (int) endPoint.startPoint.y);
                updateMaskingModeNodePoint((int) endPoint.endPoint.x, (int) endPoint.endPoint.y);
            }
            isClearMaskingButtonPressed = false;
            enableOrDisableApplyMaskButton(true);
            enableOrDisableClearMaskButton(true);
            redrawMaskingImage(true);
        }
    }


    /**
     * updates the point location in mask mode
     */
    private void updateMaskingModeNodePoint(float x, float y) {

        // Places a node for a point stored in bitmap coordinates, converting it back to screen
        // coordinates first.
        if (getActivity() == null) {
            return;
        }
        final ImageView imageView;
        Drawable imgDraw;
        // Skip mode sets only remapX and remapY, mapping bitmap to view; e.g. (300, 166) with
        // bitmap width 600 and view width 1080 becomes (540, 298).
        remapMaskImageAndImgPoints(mBitmap, mScreenWidth, (int) x, (int) y, false);

        float x1 = remapX + previewImageFrameLayout.getLeft();
        float y1 = remapY + previewImageFrameLayout.getTop();

        imageView = new ImageView(getActivity());
        imgDraw = ContextCompat.getDrawable(getActivity(), R.drawable.mask_point);
        imageView.setBackground(imgDraw);
        imageView.setId(ViewCompat.generateViewId());
        imageView.setOnTouchListener(CameraFragment.this);
        float midWidth = imgDraw.getMinimumWidth();
        float midHeight = imgDraw.getMinimumHeight();
        imageView.setX(x1 - (midWidth / 2));
        imageView.setY(y1 - (midHeight / 2));
        toggleBetweenMaskSeedPoint1AndMaskSeedPoint2(imageView);
        resultImageDisplay.invalidate();
        resultImageDisplay.updateDrawLine(previewImageFrameLayout.getLeft(), previewImageFrameLayout.getTop(), mMaskTapePoint1, mMaskTapePoint2, midWidth);

    }

    /**
     * remap the image points and masking points in the frame of the maskTapeDisplayLayout
     */
    private void remapMaskImageAndImgPoints(Bitmap bitmap, int width, int x, int y, boolean isheatMap) {
        // The final true selects skip mode, so no bitmap is created and only remapX and remapY
        // change.
        remapImageAndPoints(bitmap, width, x, y, textureView.getWidth(), textureView.getHeight(), isheatMap, true);
    }

    /**
     * The space available is the swatch top minus the toolbar bottom; e.g. 1600 - 200 = 1400. A
     * 1080x1920 image is then scaled to 1080/1920 x 1400, about 787 px wide, and the view takes
     * that size.
     */
    private void resizeToFitLoadedImage() {
        int cmpHeight = mScreenHeight - custARToolBar.getBottom() - (mScreenHeight - swatchDisplay.getTop());
        int cmpWidth;
        if (mDisplayBitmap != null && mDisplayBitmap.getHeight() >= cmpHeight) {
            cmpWidth = (int) ((float) mDisplayBitmap.getWidth() / (float) mDisplayBitmap.getHeight() * cmpHeight);
            mDisplayBitmap = remapImageAndPointsForGalleryImages(mBitmap, cmpWidth, mScreenHeight, screenTapX, screenTapY, false);
            ViewGroup.LayoutParams lp = resultImageDisplay.getLayoutParams();
            lp.width = mDisplayBitmap.getWidth();
            lp.height = mDisplayBitmap.getHeight();
            resultImageDisplay.setLayoutParams(lp);
        }
        // Runs whether or not the image was shrunk, so later display scaling uses the image's
        // final width.
        mImageViewWidth = mDisplayBitmap.getWidth();
    }

    //resizes the textureview based on the aspect ratio of the image
    private void setTextureViewAspectRatio(int width, int height) {
        // Makes the frame and image view screen-wide and portrait in the preview ratio; e.g.
        // 1024x768 on a 1080 px screen gives 1080 x 1024 / 768 = 1440 px high.
        int textureViewHeight;
        if (width > height) {
            textureViewHeight = mScreenWidth * width / height;
        } else {
            textureViewHeight = mScreenWidth * height / width;
        }
        // jpegWidth takes the raw preview width here, so live frames are scaled to it before
        // recolouring.
        jpegWidth = width;
        jpegHeight = height;
        textureView.setAspectRatio(jpegWidth, jpegHeight);
        ViewGroup.LayoutParams layoutParams = previewImageFrameLayout.getLayoutParams();
        layoutParams.width = mScreenWidth;
        layoutParams.height = textureViewHeight;
        previewImageFrameLayout.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams resultImageDisplayLayoutParams = resultImageDisplay.getLayoutParams();
        resultImageDisplayLayoutParams.width = mScreenWidth;
        resultImageDisplayLayoutParams.height = textureViewHeight;
        resultImageDisplay.setLayoutParams(resultImageDisplayLayoutParams);
    }


    /**
     * Shows a finished frame and reopens the frame gate, the same as the pipeline's success
     * handler.
     */
    private Bitmap displayFinalBitmap(Bitmap colordBitmap) {
        resultImageDisplay.setImageBitmap(colordBitmap);
        notProcessingARFrame = true;
        Logger.logError("TimerResult", "db displayed");
        printTime();
        return colordBitmap;
    }

    /**
     * Frames per second from the time since the frame started; e.g. 250 ms gives 4, and anything
     * over 1000 ms gives 0 with long division.
     */
    private void printTime() {
        long diff = SystemClock.elapsedRealtime() - ARGlobals.globalTimeMillisStart;
        long framesPerSecond = 1000L / diff;
        Logger.logDebug(TAG, "Difference - " + Long.toString(framesPerSecond));
        ARObservables.currentARDebugParams.setTimeTakenPerFrame("" + framesPerSecond);
    }

    //onImageTaken callback
    private void onImageTaken(boolean isClick) {

        // Switches the toolbar to photo mode after a capture; the hints and edit icons depend on
        // whether the image has edits.
        showOrHideGalleryIconInToolbar(false);
        showOrHideBackIconInToolbar(true);
        showOrHideInfoIconInToolbar(false);
        imageBack.setClickable(isClick);

        if (mIsImageDirty) {
            showOrHideNoLiveModeTapHint(false);
            showOrHideScreenTapHint(false);
            showMaskTapeEdgeResetFavouriteIcons();
        } else {
            if (!isLiveModeEnabled) {
                showOrHideNoLiveModeTapHint(false);
            }
            showOrHideScreenTapHint(true);
            hideMaskTapeEdgeResetFavouriteIcons();
        }
        showOrHideCrossIconInToolbar(false);

    }

    /**
     * Opens the document picker for images and closes the camera; onActivityResult handles the
     * picked image.
     */
    private void pickGalleryImages() {
        Intent pickIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        pickIntent.addCategory(Intent.CATEGORY_OPENABLE);
        pickIntent.setType("image/*");

        startActivityForResult(pickIntent, PICK_PHOTO_FOR_COLORING);

        //Close the existing color frame
        if (null != cameraDevice) {
            cameraDevice.close();
        }
    }

    /**
     * The configured set of palette collection ids shown in the collection sheet.
     */
    private Set<String> getColllectionPalleteSet() {
        AppConfig configUtils = new AppConfig(getContext());
        return configUtils.getColourPaletteCollections();
    }


    /**
     * The item nearest the centre is round(allPixelsColor / itemWidthColor), since padding and
     * first item width are equal; e.g. 250 px over 120 px items gives 2. An existing selection
     * wins over this guess.
     */
    private void setColorValue() {
        int nearestViewItemIndex = Math.round((allPixelsColor+paddingColor - firstItemWidthColor) / itemWidthColor);
        if (selectedPos >= 0)
            nearestViewItemIndex = selectedPos;

        mPositionTapped = nearestViewItemIndex;
        if(colorAdapter != null)
        colorAdapter.setSelecteditem(nearestViewItemIndex);
    }

}
