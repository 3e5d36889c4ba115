/*
 * Shows the items saved under one idea in a two-column staggered grid, and lets the user rename
 * the idea, edit its description, add items through a menu of five animated floating buttons, and
 * open or delete items. The idea id, name, description and date come from the fragment arguments
 * in onCreate. Items are loaded by reloadIdeaItems, which asks the view model for the idea's
 * details; showIdeaItems merges the five item lists, sorts them newest first on a background
 * thread and passes them to the adapter. Saving a note, deleting an item and importing a photo
 * each finish by calling reloadIdeaItems (a note delete only when it reports success), so the grid
 * follows storage. All subscriptions go into one CompositeDisposable that is cleared in onStop,
 * and isFabOpen guards the open and close animations of the menu.
 */
package com.norsazo.views.fragments.myideas;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.norsazo.IdeaType;
import com.norsazo.adapters.IdeaActionListener;
import com.norsazo.adapters.IdeaListAdapter;
import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.databinding.IdeaDetailBaseBinding;
import com.norsazo.databinding.NoteDialogBinding;
import com.norsazo.databinding.ThreeButtonDialogBaseBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaNote;
import com.norsazo.entity.myidea.MyIdeaPhoto;
import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.framework.base.BaseEcommerceFragment;
import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.model.IdeaItem;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.DialogManager;
import com.norsazo.utils.LocalizerUtils;
import com.norsazo.utils.Logger;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel2;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColorDetailFragment;
import com.norsazo.views.fragments.colours.ColorFamilyFragment;
import com.norsazo.views.fragments.colours.ColoursHomeFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.products.ProductsMainFragment;
import com.norsazo.views.fragments.ImageViewFragment;
import com.norsazo.views.fragments.VisualizerFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The adapter is built with this fragment as its IdeaActionListener, so taps on grid items come
 * back into the callbacks below. As View.OnClickListener it handles the main fab and all ten menu
 * views in one switch.
 */
public class MyIdeaDetailFragment extends BaseEcommerceFragment implements IdeaActionListener, View.OnClickListener
{
    /**
     * Tag used for every Logger call in this class.
     */
    public static final String TAG = MyIdeaDetailFragment.class.getCanonicalName();
    public static final Float ZERO_FLOAT = 0f;
    /**
     * Translation in pixels that closed menu entries keep below their laid-out position; opening
     * animates them back to zero.
     */
    public static final Float HIDDEN_OFFSET = 200f;
    /**
     * Closed menu entries are fully transparent as well as offset, so they are both hidden and out
     * of the way.
     */
    public static final Float TRANSPARENT_ALPHA = ZERO_FLOAT;
    public static final Float OPAQUE_ALPHA = 1.0f;

    /**
     * Starts as the argument value and is replaced only after a rename is stored successfully. It
     * is the fallback when the name field is emptied and is passed to every screen opened from the
     * menu.
     */
    public String ideaName;
    public String ideaDesc;
    /**
     * Original timestamp of the idea, written back unchanged by saveIdeaName so a rename keeps the
     * idea's date.
     */
    public long ideaDate;

    /**
     * Created in onCreateView; nearly every method below reads it, so none of them may run before
     * that.
     */
    public IdeaDetailBaseBinding binding;
    public MyIdeaViewModel2 viewModel;
    public IdeaListAdapter adapter;
    public int ideaId;
    /**
     * Bitmap of the last imported gallery image, recycled in onDestroyView.
     */
    public Bitmap imageBitmap;
    /**
     * Holds only the note dialog; the delete dialog stays local to showDeleteDialog. onDestroy
     * dismisses this one if it is still showing.
     */
    public AlertDialog dialog;
    /**
     * True between openFabMenu and closeFabMenu; both check it so the relative fab rotation is
     * applied only once per transition.
     */
    public Boolean isFabOpen = false;
    public AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    /**
     * Unsorted merge of all item lists, rebuilt by each showIdeaItems call and used there for the
     * empty-state check; the adapter gets a sorted copy instead.
     */
    public List<IdeaItem> ideaItems = new ArrayList<>();
    /**
     * Collects every subscription made here so onStop can cancel pending work in one call.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Callers must put the idea under the keys read in onCreate: idea_key, idea_name_key,
     * idea_desc_key and idea_date_key.
     */
    public static MyIdeaDetailFragment newInstance(Bundle args)
    {
        MyIdeaDetailFragment fragment = new MyIdeaDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Arguments must be present. A missing key falls back to the Bundle defaults: 0 for the id
        // and date, null for the strings.
        ideaId = getArguments().getInt("idea_key");
        ideaName = getArguments().getString("idea_name_key");
        ideaDesc = getArguments().getString("idea_desc_key");
        ideaDate = getArguments().getLong("idea_date_key");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The menu entries are made unclickable right after inflation, so the invisible, offset
        // entries ignore taps until the menu is opened.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_idea_details, container, false);
        setFabButtonsClickable(false);
        // The adapter is set before the layout manager, which is attached in onViewCreated.
        adapter = new IdeaListAdapter(this);
        binding.ideasList.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment and created here, after onCreateView and
        // onViewCreated have run. The listeners set in onViewCreated reach it only through user
        // actions, and onResume is the first lifecycle call that uses it.
        FirebaseTracker.getInstance().trackScreen("Project Details", MyIdeaDetailFragment.class);
        viewModel = ViewModelProviders.of(this).get(MyIdeaViewModel2.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Fields are filled from the arguments; later edits only reach storage through
        // finishNameEdit.
        binding.ideaName.setText(ideaName);
        binding.ideaDescription.setText(ideaDesc);
        // The pencil icon just focuses the name field with the caret at the end; the focus
        // listener below hides the icon and opens the keyboard.
        binding.ideaNameEditIcon.setOnClickListener(view1 -> enableNameEdit());
        // The caret goes to the end of the existing description so typing appends to it.
        binding.ideaDescEditIcon.setOnClickListener(view1 ->
        {
            binding.ideaDescription.requestFocus();
            EditText descEdit = binding.ideaDescription;
            descEdit.setSelection(descEdit.getEditableText().toString().length());
        });
        // Gaining focus starts an edit. Losing focus, whether by Done, another view taking focus
        // or a description edit, ends it through finishNameEdit, which persists both name and
        // description.
        binding.ideaName.setOnFocusChangeListener((view1, hasFocus) ->
        {
            if (hasFocus)
            {
                binding.ideaNameEditIcon.setVisibility(View.INVISIBLE);
                AppUtils.showKeyboard(binding.ideaName);
            }
            else
            {
                finishNameEdit();
            }
        });
        // On focus loss the description is trimmed in place, then finishNameEdit runs;
        // saveIdeaName reads the description field as well, so description edits are stored
        // through the same rename path.
        binding.ideaDescription.setOnFocusChangeListener((view1, hasFocus) ->
        {
            if (hasFocus)
            {
                binding.ideaDescEditIcon.setVisibility(View.INVISIBLE);
                AppUtils.showKeyboard(binding.ideaDescription);
            }
            else
            {
                binding.ideaDescEditIcon.setVisibility(View.VISIBLE);
                binding.ideaDescription.setText(binding.ideaDescription.getEditableText().toString().trim());
                finishNameEdit();
            }
        });
        // Done only clears focus; the save itself happens in the focus listener above. Returning
        // true consumes the action so the keyboard's default handling is skipped.
        binding.ideaName.setOnEditorActionListener((view1, actionId, event) ->
        {
            if (actionId == EditorInfo.IME_ACTION_DONE)
            {
                binding.ideaName.clearFocus();
                return true;
            }

            return false;
        });
        // Two vertical columns of varying height.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.ideasList.setLayoutManager(layoutManager);
        // The menu entries are put in their closed state before the listeners are attached, so the
        // first open animation starts from the hidden offset.
        resetFabButtons();
        setFabClickListeners();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Menu taps are disabled again on every resume, and the items are reloaded so changes made
        // on other screens show up.
        setFabButtonsClickable(false);
        reloadIdeaItems();
    }

    @Override
    public void onClick(View view)
    {
        // A menu entry's layout and its icon share one case, so tapping either does the same
        // thing. Each action closes the menu first so it is not left open behind the next screen.
        switch (view.getId())
        {
            case R.id.fab:
                // The main fab toggles the menu; opening dims the empty-state background with the
                // blur colour, and closing restores white.
                if (!isFabOpen)
                {
                    binding.noIdeaLayout.setBackgroundColor(getResources().getColor(R.color.fab_background_blur));
                    openFabMenu();
                }
                else
                {
                    binding.noIdeaLayout.setBackgroundColor(getResources().getColor(R.color.white_bg_color));
                    closeFabMenu();
                }
                break;
            case R.id.fab1:
            case R.id.fab1_icon:
            {
                // Opens the visualizer tied to this idea, with its id and name under the
                // ColorFamilyFragment keys.
                closeFabMenu();
                Bundle bundle = new Bundle();
                bundle.putInt(ColorFamilyFragment.ideaIdKey, ideaId);
                bundle.putString(ColorFamilyFragment.ideaNameKey, ideaName);
                Fragment fragment = new VisualizerFragment();
                fragment.setArguments(bundle);
                ((MainActivity) getActivity()).showFragment(fragment);
                break;
            }
            case R.id.fab2:
            case R.id.fab2_icon:
            {
                closeFabMenu();
                // Opens the colours home screen with FLOW_INITIATOR set to home and the idea id
                // and name, attached under its own tag.
                Fragment fragment = ColoursHomeFragment.newInstance();
                Bundle bundleColor = new Bundle();
                bundleColor.putString("FLOW_INITIATOR", "home");
                bundleColor.putInt("idea_id", ideaId);
                bundleColor.putString("idea_name", ideaName);
                fragment.setArguments(bundleColor);
                ((MainActivity) getActivity()).attachFragmentWithTag(fragment, "tag_add_color_idea_project");
                break;
            }
            case R.id.fab3:
            case R.id.fab3_icon:
            {
                closeFabMenu();
                // Opens the product list flagged as coming from this idea page.
                Bundle bundleProduct = new Bundle();
                bundleProduct.putInt("idea_id_key", ideaId);
                bundleProduct.putString("idea_name_key", ideaName);
                bundleProduct.putBoolean("isFromIdeaPage", true);
                ((MainActivity) getActivity()).showFragment(ProductsMainFragment.newInstance(bundleProduct));
                break;
            }
            case R.id.fab4:
            case R.id.fab4_icon:
                // Starts the gallery picker; the result comes back through onActivityResult with
                // request code 1.
                closeFabMenu();
                openImagePicker();
                break;
            case R.id.fab5:
            case R.id.fab5_icon:
                // A new note: isEdit false with no note to prefill.
                closeFabMenu();
                showNoteDialog(false, null);
                break;
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Hides the keyboard while the activity still has a focused view.
        hideKeyboard();

        // Frees the imported bitmap's pixels; the field keeps the reference, so it must not be
        // drawn after this.
        if (imageBitmap != null)
        {
            imageBitmap.recycle();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The note dialog is dismissed and removed from DialogManager so it does not outlive the
        // fragment.
        if (dialog != null && dialog.isShowing())
        {
            dialog.dismiss();
            DialogManager.getInstance().removeDialog(dialog);
        }

        if (isFabOpen)
        {
            closeFabMenu();
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Leaving the screen closes the menu and hides the keyboard for whichever text field is
        // focused.
        if (isFabOpen)
        {
            closeFabMenu();
        }

        if (binding.ideaName.hasFocus())
        {
            AppUtils.hideKeyboard(binding.ideaName);
        }
        else if (binding.ideaDescription.hasFocus())
        {
            AppUtils.hideKeyboard(binding.ideaDescription);
        }
    }

    @Override
    public void onIdeaClicked(IdeaItem idea)
    {
        // A tap on a grid item asks for confirmation to delete it.
        showDeleteDialog(idea);
    }

    /**
     * Dispatches on item type. Products, colours and notes open their own screens and return;
     * visualizations and photos fall through to analytics logging and a full-screen preview of
     * their image.
     */
    @Override
    public void onIdeaFavouriteChanged(IdeaItem idea, boolean toBeRemoved)
    {
        String logID = null;
        String logName = null;
        String imagePath = null;
        if (idea.getType().equals(IdeaType.VISUALIZATION_TYPE))
        {
            MyIdeaVisualizationDetails myIdeaVisualizationDetails = (MyIdeaVisualizationDetails) idea;
            // A visualization without a colour list is ignored: no log and no preview.
            if (myIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList() == null)
            {
                return;
            }
            // The image path serves as both the preview path and the logged item name.
            imagePath = myIdeaVisualizationDetails.getMyIdeaVisualizationImageDetails().getImagePath();
            logID = String.valueOf(myIdeaVisualizationDetails.getMyIdeaVisualizationImageDetails().getId());
            logName = myIdeaVisualizationDetails.getMyIdeaVisualizationImageDetails().getImagePath();
        }
        else if (idea.getType().equals(IdeaType.PHOTO_TYPE))
        {
            MyIdeaPhoto myIdeaPhotos = (MyIdeaPhoto) idea;
            imagePath = myIdeaPhotos.getPhotoPath();
            logID = String.valueOf(myIdeaPhotos.getMyPhotoId());
            logName = myIdeaPhotos.getPhotoPath();
        }
        else if (idea.getType().equals(IdeaType.PRODUCT_TYPE))
        {
            // Opens product details with the idea and the product's colour, collection and product
            // ids.
            Bundle args = new Bundle();
            args.putInt("idea_key", ideaId);
            args.putString("idea_name_key", ideaName);
            MyIdeaProductDetails productData = ((MyIdeaProductDetails) idea);
            args.putString("color_key", productData.getColorUid());
            args.putString("collectionId", productData.getCollectionId());
            args.putString("product_key", productData.getProductId());
            ((MainActivity) getActivity()).showFragment(ProductDetailsFragment.newInstance(args));
            return;
        }
        else if (idea.getType().equals(IdeaType.COLOR_TYPE))
        {
            // Opens colour detail for the saved colour.
            MyIdeaColourDetails colour = (MyIdeaColourDetails) idea;
            ((MainActivity) getActivity()).attachFragmentWithTag(new ColorDetailFragment(colour.getColorUid(), colour.getCollectionId()), "tag_color_detail_page_fragment");
            return;
        }
        else if (idea.getType().equals(IdeaType.NOTE_TYPE))
        {
            // Reopens the note in the dialog, prefilled for editing.
            MyIdeaNote note = (MyIdeaNote) idea;
            showNoteDialog(true, note);
            return;
        }
        else
        {
            return;
        }
        // Reached only for visualization and photo items.
        logViewItem(logID, logName);
        openImagePreview(imagePath);
    }

    /**
     * Builds the create or edit note dialog. With isEdit true, note must be non-null because it
     * prefills the fields and supplies the ids. The local binding hides the fragment's binding
     * field inside this method. The dialog is stored in the dialog field so onDestroy can dismiss
     * it.
     */
    public final void showNoteDialog(boolean isEdit, MyIdeaNote note)
    {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        NoteDialogBinding binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.layout_make_a_note, null, false);
        builder.setView(binding.getRoot());
        if (isEdit)
        {
            binding.noteTitleInput.setText(note.getNoteName());
            binding.noteDescriptionInput.setText(note.getNoteDesc());
        }
        else
        {
            FirebaseTracker.getInstance().trackScreen("Create New Note Popup", MyIdeaDetailFragment.class);
            binding.noteTitleInput.setHint(LocalizerUtils.getLocalizedString(getActivity(), "workspace_MakeaNote_NewNote_Title"));
            binding.noteDescriptionInput.setHint(LocalizerUtils.getLocalizedString(getActivity(), "workspace_Note_NewNote_NoteDescription"));
        }
        dialog = builder.create();
        // The text watcher is attached to the title field and gets both this fragment and the
        // dialog binding.
        binding.noteTitleInput.addTextChangedListener(new NewIdeaTextWatcher(this, binding));
        binding.saveButton.setOnClickListener(view ->
        {
            String name = binding.noteTitleInput.getEditableText().toString();
            String desc = binding.noteDescriptionInput.getEditableText().toString();
            // A blank or whitespace-only title, such as two spaces trimming to length 0, leaves
            // the dialog open and saves nothing.
            if (name.trim().length() > 0)
            {
                Observable<Boolean> observable = null;
                Consumer<Boolean> observer = null;
                if (isEdit)
                {
                    // Edits write a new note object that keeps the original note id, idea id and
                    // date value as its timestamp, and carries only the new title and description.
                    MyIdeaNote note1 = new MyIdeaNote();
                    note1.setMyNoteId(note.getMyNoteId());
                    note1.setTimeStamp(note.getIdeaDate());
                    note1.setMyIdeaNameId(note.getMyIdeaNameId());
                    note1.setNoteName(name);
                    note1.setNoteDesc(desc);
                    // Both branches use the same completion: close the dialog, deregister it and
                    // reload the grid.
                    observable = viewModel.updateNote(note1);
                    observer = result ->
                    {
                        dialog.dismiss();
                        DialogManager.getInstance().removeDialog(dialog);
                        reloadIdeaItems();
                    };
                }
                else
                {
                    observable = viewModel.saveNote(ideaId, name, desc);
                    observer = result ->
                    {
                        dialog.dismiss();
                        DialogManager.getInstance().removeDialog(dialog);
                        reloadIdeaItems();
                    };
                }
                // The side effects run in doOnNext; subscribe starts the save, and the disposable
                // is kept so onStop can cancel it.
                Disposable disposable = observable
                        .doOnNext(observer)
                        .subscribe();
                disposables.add(disposable);
            }
        });
        binding.cancelButton.setOnClickListener(view ->
        {
            dialog.dismiss();
            DialogManager.getInstance().removeDialog(dialog);
        });
        // Registered with DialogManager once shown; the save and cancel paths each remove it
        // again.
        dialog.show();
        DialogManager.getInstance().addDialog(dialog);
    }

    /**
     * A found idea counts as another idea when its id differs from this one. Example: this idea
     * has id 5 and the lookup finds id 5, meaning the name was kept, so the result is false.
     */
    public final boolean isOtherIdea(MyIdeaName existingIdea)
    {
        return existingIdea.getIdeaId() != ideaId;
    }

    /**
     * Opens the visualizer for the item according to its type; notes and other types do nothing.
     */
    @Override
    public void onIdeaRemoved(IdeaItem idea)
    {
        Fragment fragment;
        Bundle bundle;
        Disposable disposable;
        switch (idea.getType())
        {
            // A visualization is passed whole as a parcelable under viz_data_key.
            case VISUALIZATION_TYPE:
                MyIdeaVisualizationDetails vizDetails = (MyIdeaVisualizationDetails) idea;
                fragment = new VisualizerFragment();
                bundle = new Bundle();
                bundle.putParcelable("viz_data_key", vizDetails);
                fragment.setArguments(bundle);
                ((MainActivity) getActivity()).showFragment(fragment);
                break;

            case PHOTO_TYPE:
                // Photo items are guarded against a detached fragment, then open the visualizer on
                // the photo at position 0, tied to this idea.
                if (getActivity() != null)
                {
                    MyIdeaPhoto photo = (MyIdeaPhoto) idea;
                    fragment = new VisualizerFragment();
                    bundle = new Bundle();
                    bundle.putString("ideaImage", photo.getPhotoPath());
                    bundle.putInt("selectedPosition", 0);
                    bundle.putInt(ColorFamilyFragment.ideaIdKey, ideaId);
                    bundle.putString(ColorFamilyFragment.ideaNameKey, ideaName);
                    fragment.setArguments(bundle);
                    ((MainActivity) getActivity()).showFragment(fragment);
                }
                break;

            // Only products with a colour uid open anything. The single fetched colour is wrapped
            // in a one-element list, so openColourFromList picks index 0.
            case PRODUCT_TYPE:
                MyIdeaProductDetails productData = ((MyIdeaProductDetails) idea);
                String id = productData.getColorUid();
                if (id != null)
                {
                    disposable = viewModel.getColorDetails(id)
                            .doOnNext(color -> openColourFromList(id, Arrays.asList(color)))
                            .subscribe();
                    disposables.add(disposable);
                }
                break;
            // Loads all colours saved for this idea and opens the visualizer on the one whose uid
            // matches.
            case COLOR_TYPE:
                MyIdeaColourDetails colour = (MyIdeaColourDetails) idea;
                String uid = colour.getColorUid();
                disposable = viewModel.getColorsForIdea(String.valueOf(ideaId))
                        .doOnSuccess(colors -> openColourFromList(uid, colors))
                        .subscribe();
                disposables.add(disposable);
                break;
            default:
                break;
        }
    }

    /**
     * Opens colour detail, passing the two strings to its constructor as they arrive.
     */
    @Override
    public void onTextShared(String ticketId, String name)
    {
        ((MainActivity) getActivity()).attachFragmentWithTag(new ColorDetailFragment(ticketId, name), "tag_color_detail_page_fragment");
    }

    /**
     * Shows a delete confirmation built from a three-button layout. The close icon and the no
     * button only dismiss it. Yes deletes according to the item type, then dismisses. Each path
     * removes the dialog from DialogManager.
     */
    public final void showDeleteDialog(IdeaItem idea)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        ThreeButtonDialogBaseBinding deleteBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.layout_alert_dialog_delete_ideas, null, false);
        builder.setView(deleteBinding.getRoot());
        AlertDialog deleteDialog = builder.create();
        deleteDialog.show();
        DialogManager.getInstance().addDialog(deleteDialog);
        deleteBinding.messageText.setTextByTextId("workspace_projects_project_contentmgmt_actionsheet_deleteitemsubtitle");
        deleteBinding.closeIcon.setOnClickListener(view ->
        {
            deleteDialog.dismiss();
            DialogManager.getInstance().removeDialog(deleteDialog);
        });
        deleteBinding.yesButton.setOnClickListener(view ->
        {
            // The success toast appears when yes is tapped, before the deletion has run or
            // reported back.
            new CustomToastDialog(getActivity(), LocalizerUtils.getLocalizedString(getContext(), "workspace_projects_items_delete_success")).show();
            if (idea.getType().equals(IdeaType.VISUALIZATION_TYPE))
            {
                deleteVisualizationItem(idea);
            }
            else if (idea.getType().equals(IdeaType.PHOTO_TYPE))
            {
                deletePhotoItem(idea);
            }
            else if (idea.getType().equals(IdeaType.PRODUCT_TYPE))
            {
                deleteProductItem(idea);
            }
            else if (idea.getType().equals(IdeaType.COLOR_TYPE))
            {
                deleteColourItem(idea);
            }
            else if (idea.getType().equals(IdeaType.NOTE_TYPE))
            {
                deleteNoteItem(idea);
            }
            deleteDialog.dismiss();
            DialogManager.getInstance().removeDialog(deleteDialog);
        });
        deleteBinding.noButton.setOnClickListener(view ->
        {
            deleteDialog.dismiss();
            DialogManager.getInstance().removeDialog(deleteDialog);
        });
    }

    /**
     * Deletes in three dependent steps: the image record, then its colour list, then the
     * visualization record. Each step starts only after the previous one emits, and the grid
     * reloads after the last.
     */
    public final void deleteVisualizationItem(IdeaItem idea)
    {
        MyIdeaVisualizationDetails vizData = (MyIdeaVisualizationDetails) idea;
        Disposable disposable = viewModel.deleteIdeaVisualizationImage(vizData.getMyIdeaVisualizationImageDetails())
                .flatMap(success ->
                              viewModel.deleteIdeaVisualizationColors(vizData.getMyIdeaVisualizationColorDetailsList())
                                      .flatMap(data ->
                                                 viewModel.deleteIdeaVisualizationData(vizData)))
                .doOnNext(e ->
                {
                    reloadIdeaItems();
                })
                .subscribe();
        disposables.add(disposable);
    }

    public final void deletePhotoItem(IdeaItem idea)
    {
        // Deletes the photo by its photo id, then reloads.
        MyIdeaPhoto photo = (MyIdeaPhoto) idea;
        Disposable disposable = viewModel
                .deleteIdeaPhoto(photo.getMyPhotoId())
                .doOnNext(success -> reloadIdeaItems())
                .subscribe();
        disposables.add(disposable);
    }

    public final void deleteProductItem(IdeaItem idea)
    {
        MyIdeaProductDetails product = (MyIdeaProductDetails) idea;
        // The product's string id is parsed to an int first; a non-numeric id throws here, before
        // anything is deleted. The analytics event is logged right after subscribing, without
        // waiting for the result.
        Disposable disposable = viewModel
                .deleteIdeaProduct(Integer.parseInt(product.getId()))
                .doOnNext(success -> reloadIdeaItems())
                .subscribe();
        disposables.add(disposable);
        AnalyticsEvents.logProductDelete(product);
    }

    public final void deleteColourItem(IdeaItem idea)
    {
        MyIdeaColourDetails tag = (MyIdeaColourDetails) idea;
        // A colour id is parsed the same way. After deletion the grid reloads, favourite colours
        // are refreshed and the delete event is logged.
        Disposable disposable = viewModel
                .deleteIdeaColor(Integer.parseInt(tag.getId()))
                .doOnNext(success ->
                {
                    reloadIdeaItems();
                    updateFavouriteColours();
                    logColourDeleteEvent(tag);
                })
                .subscribe();
        disposables.add(disposable);
    }

    public final void deleteNoteItem(IdeaItem idea)
    {
        MyIdeaNote note = (MyIdeaNote) idea;
        // The grid reloads only when the delete reports true.
        Disposable disposable = viewModel
                .deleteIdeaNote(note.getMyNoteId())
                .doOnNext(success ->
                {
                    if (success)
                    {
                        reloadIdeaItems();
                    }
                })
                .subscribe();
        disposables.add(disposable);
    }

    /**
     * Puts all five entries in the closed state, transparent and offset by 200, so animateFabOpen
     * has a start point. fab5's layout is also made visible.
     */
    public final void resetFabButtons()
    {
        binding.fab5Layout.setVisibility(View.VISIBLE);
        binding.fab1Layout.setAlpha(TRANSPARENT_ALPHA);
        binding.fab2Layout.setAlpha(TRANSPARENT_ALPHA);
        binding.fab3Layout.setAlpha(TRANSPARENT_ALPHA);
        binding.fab4Layout.setAlpha(TRANSPARENT_ALPHA);
        binding.fab5Layout.setAlpha(TRANSPARENT_ALPHA);
        binding.fab1Layout.setTranslationY(HIDDEN_OFFSET);
        binding.fab2Layout.setTranslationY(HIDDEN_OFFSET);
        binding.fab3Layout.setTranslationY(HIDDEN_OFFSET);
        binding.fab4Layout.setTranslationY(HIDDEN_OFFSET);
        binding.fab5Layout.setTranslationY(HIDDEN_OFFSET);
    }

    /**
     * Toggles both the layout and the icon of each of the five entries, ten views in all, so a
     * hidden entry can't take a tap.
     */
    public final void setFabButtonsClickable(boolean isClickable)
    {
        binding.fab1Layout.setClickable(isClickable);
        binding.fab2Layout.setClickable(isClickable);
        binding.fab3Layout.setClickable(isClickable);
        binding.fab4Layout.setClickable(isClickable);
        binding.fab5Layout.setClickable(isClickable);
        binding.fab1Icon.setClickable(isClickable);
        binding.fab2Icon.setClickable(isClickable);
        binding.fab3Icon.setClickable(isClickable);
        binding.fab4Icon.setClickable(isClickable);
        binding.fab5Icon.setClickable(isClickable);
    }

    /**
     * Routes the main fab and all ten entry views to onClick.
     */
    public final void setFabClickListeners()
    {
        binding.fab.setOnClickListener(this);
        binding.fab1Layout.setOnClickListener(this);
        binding.fab2Layout.setOnClickListener(this);
        binding.fab3Layout.setOnClickListener(this);
        binding.fab4Layout.setOnClickListener(this);
        binding.fab5Layout.setOnClickListener(this);
        binding.fab1Icon.setOnClickListener(this);
        binding.fab2Icon.setOnClickListener(this);
        binding.fab3Icon.setOnClickListener(this);
        binding.fab4Icon.setOnClickListener(this);
        binding.fab5Icon.setOnClickListener(this);
    }

    /**
     * Looks up an idea by the new name. The Maybe either emits a match, handled by handleRename,
     * or completes empty, which saves at once. When the trimmed text was empty, finishNameEdit has
     * already restored the old name in the field, so the save writes the old name while the lookup
     * still gets the empty string.
     */
    public final void renameIdea(String ideaName)
    {
        Disposable disposable = viewModel
                .getMaybeIdeaByName(ideaName)
                .doOnSuccess(existingIdea -> handleRename(existingIdea))
                .doOnComplete(this::saveNameAndHideKeyboard)
                .subscribe();
        disposables.add(disposable);
    }

    /**
     * Logs a select-content event with the colour uid and the Colour|Delete content type.
     */
    public final void logColourDeleteEvent(MyIdeaColourDetails colour)
    {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, colour.getColorUid());
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Colour|Delete");
        FirebaseTracker.getInstance().logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }

    /**
     * rotationBy is relative: opening turns the fab +45 degrees and closing −45, for a net of 0.
     * The isFabOpen guard keeps a repeated close from turning it a further −45. The content behind
     * the menu returns to full opacity.
     */
    public final void closeFabMenu()
    {
        if (isFabOpen)
        {
            isFabOpen = false;
            setFabButtonsClickable(false);
            binding.noIdeaLayout.setBackgroundColor(getResources().getColor(R.color.white_bg_color));
            binding.ideaDetailContainer.animate().translationY(ZERO_FLOAT).alpha(OPAQUE_ALPHA).setInterpolator(accelerateInterpolator).setDuration(300).start();
            animateFabClose();
        }
    }

    /**
     * Logs a select-content event with the idea id and the Project|Rename content type.
     */
    public final void logRenameEvent(MyIdeaName ideaName)
    {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(ideaName.getIdeaId()));
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Project|Rename");
        FirebaseTracker.getInstance().logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }

    /**
     * Logs a view-item event with the given id and name, either of which may be null.
     */
    public final void logViewItem(String logID, String logName)
    {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, logID);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, logName);
        FirebaseTracker.getInstance().logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params);
    }

    /**
     * Trims the name and shows the edit icon again. An empty result restores the last stored name
     * in the field; either way the trimmed text goes to renameIdea.
     */
    public final void finishNameEdit()
    {
        String name = binding.ideaName.getEditableText().toString().trim();
        binding.ideaNameEditIcon.setVisibility(View.VISIBLE);
        if (name.isEmpty())
        {
            binding.ideaName.setText(ideaName);
        }
        else
        {
            binding.ideaName.setText(name);
        }

        renameIdea(name);
    }

    /**
     * Clearing the URI first forces a fresh decode even when the same URI is picked again, because
     * ImageView skips a URI equal to the current one.
     */
    public final void loadSelectedImage(Intent intent)
    {
        try
        {
            binding.dummyImage.setImageURI(null);
            binding.dummyImage.setImageURI(intent.getData());
            // Fails with ClassCastException if the decoded drawable is not a BitmapDrawable. Every
            // exception in this block is logged and the progress bar is hidden.
            imageBitmap = ((BitmapDrawable) binding.dummyImage.getDrawable()).getBitmap();
            // The file name is the idea id followed by the last path segment; for idea 7 and a
            // path ending in pic.jpg this gives 7pic.jpg.
            File file = new File(intent.getData().getPath());
            String fileName = ideaId + file.getName();
            // The saved file path from the view model goes to updateIdeaImage, which links the
            // photo to this idea.
            Disposable disposable = viewModel.savePhotoFile(imageBitmap, fileName, getContext())
                    .doOnNext(this::updateIdeaImage)
                    .subscribe();
            disposables.add(disposable);
        }
        catch (Exception e)
        {
            Logger.logWarning(TAG, e.getMessage());
            binding.progressBar.setVisibility(View.GONE);
            Toast.makeText(getContext(), "There was an error while selecting image from gallery.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the menu once, fades the content behind it to 0.1 opacity and makes the entries
     * clickable before they animate in.
     */
    public final void openFabMenu()
    {
        if (!isFabOpen)
        {
            isFabOpen = true;
            setFabButtonsClickable(true);
            binding.ideaDetailContainer.animate().translationY(ZERO_FLOAT).alpha(0.1f).setInterpolator(accelerateInterpolator).setDuration(300).start();
            animateFabOpen();
        }
    }

    /**
     * Merges the lists in a fixed order: visualizations, products, colours, notes, photos. Null
     * lists are skipped. The adapter only changes after the background sort reaches the main
     * thread.
     */
    public final void showIdeaItems(MyIdeaCustomClass myIdeaCustomClass)
    {
        ideaItems.clear();
        if (myIdeaCustomClass.getMyIdeaVisualizationDetailsList() != null)
        {
            ideaItems.addAll(myIdeaCustomClass.getMyIdeaVisualizationDetailsList());
        }

        if (myIdeaCustomClass.getMyIdeaProductDetailsList() != null)
        {
            ideaItems.addAll(myIdeaCustomClass.getMyIdeaProductDetailsList());
        }

        if (myIdeaCustomClass.getMyIdeaColourDetailsList() != null)
        {
            ideaItems.addAll(myIdeaCustomClass.getMyIdeaColourDetailsList());
        }

        if (myIdeaCustomClass.getMyIdeaNoteList() != null)
        {
            ideaItems.addAll(myIdeaCustomClass.getMyIdeaNoteList());
        }

        if (myIdeaCustomClass.getMyIdeaPhotosList() != null)
        {
            ideaItems.addAll(myIdeaCustomClass.getMyIdeaPhotosList());
        }

        /*Sort the ideaItems based on latest changes*/
        List<IdeaItem> sortedItems = new ArrayList<>(ideaItems);
        Observable.fromCallable(() ->
        {
            Collections.sort(sortedItems, new Comparator<IdeaItem>()
            {
                @Override
                public int compare(IdeaItem ideaItem1, IdeaItem ideaItem2)
                {
                    // Descending by date: equal dates compare as 0, otherwise the later date comes
                    // first. For dates 100 and 200 the compare returns 1, placing 200 ahead.
                    if (ideaItem1.getIdeaDate() == ideaItem2.getIdeaDate())
                    {
                        return 0;
                    }

                    return ideaItem1.getIdeaDate() < ideaItem2.getIdeaDate() ? 1 : -1;
                }
            });
            return true;
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aBool ->
                {
                    adapter.setItems(sortedItems);
                    adapter.notifyDataSetChanged();
                })
                .subscribe();

        // The empty state is chosen at once from the unsorted list, without waiting for the sort.
        if (ideaItems.isEmpty())
        {
            binding.ideasListContainer.setVisibility(View.GONE);
            binding.noIdeaContainer.setVisibility(View.VISIBLE);
            TextView noIdeasTitle = binding.noIdeaContainer.findViewById(R.id.no_idea_title_text_view);
            TextView noIdeasDesc = binding.noIdeaContainer.findViewById(R.id.no_idea_content_text_view);
            noIdeasTitle.setText(LocalizerUtils.getLocalizedString(getContext(), "workspace_projects_project_blank_title"));
            noIdeasDesc.setText(LocalizerUtils.getLocalizedString(getContext(), "workspace_projects_project_blank_subtitle"));
        }
        else
        {
            binding.ideasListContainer.setVisibility(View.VISIBLE);
            binding.noIdeaContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Every emission of the idea's details re-renders the grid through showIdeaItems. The idea id
     * is passed as a string.
     */
    public final void reloadIdeaItems()
    {
        Disposable disposable = viewModel.getIdeaDetails(String.valueOf(ideaId))
                .doOnNext(this::showIdeaItems)
                .subscribe();
        disposables.add(disposable);
    }

    /**
     * Any save error becomes false, so the grid reloads and the progress bar hides whether or not
     * the photo was stored.
     */
    public final void updateIdeaImage(String imagePath)
    {
        Disposable disposable = viewModel.savePhoto(ideaId, imagePath)
                .onErrorReturnItem(false)
                .doOnNext(success ->
                {
                    reloadIdeaItems();
                    binding.progressBar.setVisibility(View.GONE);
                })
                .subscribe();
        disposables.add(disposable);
    }

    /**
     * Refreshes the favourite colours after a colour delete and logs a message when that
     * completes.
     */
    public final void updateFavouriteColours()
    {
        Disposable disposable = viewModel.updateFavouriteColors()
                .doOnComplete(() -> Logger.logError(TAG, "Favourite colors updated"))
                .subscribe();
        disposables.add(disposable);
    }

    /**
     * The given string is passed on under image_path; callers supply the image path.
     */
    public final void openImagePreview(String imageId)
    {
        Bundle arguments = new Bundle();
        arguments.putString("image_path", imageId);
        ((MainActivity) getActivity()).showFragment(ImageViewFragment.newInstance(arguments));
    }

    /**
     * Asks for any image type through a chooser with request code 1, which onActivityResult
     * checks.
     */
    public final void openImagePicker()
    {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Select Image"), 1);
    }

    /**
     * A name held by a different idea shows an error and leaves the field focused. Otherwise the
     * name belongs to this idea and is saved.
     */
    public final void handleRename(MyIdeaName existingIdea)
    {
        if (isOtherIdea(existingIdea))
        {
            showDuplicateNameError(existingIdea);
        }
        else
        {
            saveNameAndHideKeyboard();
        }
    }

    /**
     * Stores the name and description, then closes the keyboard opened for the name field.
     */
    public final void saveNameAndHideKeyboard()
    {
        saveIdeaName();
        AppUtils.hideKeyboard(binding.ideaName);
    }

    /**
     * Does nothing once detached. Otherwise it refocuses the name with the caret at the end so the
     * user can correct it. The message joins a localized prefix, the other idea's name and a
     * closing quote.
     */
    public final void showDuplicateNameError(MyIdeaName existingIdea)
    {
        if (getContext() == null)
        {
            return;
        }
        binding.ideaName.requestFocus();
        EditText nameEdit = binding.ideaName;
        nameEdit.setSelection(nameEdit.getEditableText().toString().length());
        String errorMessage = LocalizerUtils.getLocalizedString(getContext(), "workspace_idea_exists") + existingIdea.getIdeaName() + "'";
        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * Focusing the field triggers its focus listener, which hides the pencil and opens the
     * keyboard.
     */
    private void enableNameEdit()
    {
        binding.ideaName.requestFocus();
        EditText nameEdit = binding.ideaName;
        nameEdit.setSelection(nameEdit.getEditableText().toString().length());
    }

    /**
     * Writes the trimmed name and description with the original timestamp, and logs the rename
     * before the update runs. The local variable hides the field, so the field is set through
     * this.ideaName, and only when the update reports success.
     */
    public final void saveIdeaName()
    {
        MyIdeaName ideaName = new MyIdeaName();
        ideaName.setIdeaId(ideaId);
        ideaName.setIdeaName(binding.ideaName.getEditableText().toString().trim());
        ideaName.setIdeaDesc(binding.ideaDescription.getEditableText().toString().trim());
        ideaName.setTimeStamp(ideaDate);
        logRenameEvent(ideaName);

        Disposable disposable = viewModel.updateIdea(ideaName)
                .doOnNext(success ->
                {
                    if (success)
                    {
                        this.ideaName = ideaName.getIdeaName();
                    }
                })
                .subscribe();
        disposables.add(disposable);

    }

    /**
     * Opens the visualizer with a one-colour list holding the colour matched by uid, flagged as
     * coming from a product and tied to this idea. If nothing matches, the first colour is used;
     * an empty list throws.
     */
    public final void openColourFromList(String uid, List<Color> colorList)
    {
        Fragment fragment = new VisualizerFragment();
        ArrayList<Color> colours = new ArrayList<>();
        colours.add(colorList.get(indexOfColour(uid, colorList)));
        Bundle bundle = buildColourArgs(0, colours);
        bundle.putInt(ColorFamilyFragment.ideaIdKey, ideaId);
        bundle.putString(ColorFamilyFragment.ideaNameKey, ideaName);
        bundle.putBoolean(VisualizerFragment.productToVisualizerKey, true);
        fragment.setArguments(bundle);
        ((MainActivity) getActivity()).showFragment(fragment);
    }

    /**
     * Packs the selected position and the colour list under the keys the visualizer reads.
     */
    public final Bundle buildColourArgs(int colourIndex, ArrayList<Color> colors)
    {
        Bundle bundle = new Bundle();
        bundle.putInt("selectedPosition", colourIndex);
        bundle.putParcelableArrayList("colorList", colors);
        return bundle;
    }

    /**
     * Case-insensitive match on uid; the first match wins and no match gives 0. Example: uid "b"
     * against colours with uids "A" and "B" returns 1.
     */
    public final int indexOfColour(String uid, List<Color> colorList)
    {
        int position = 0;
        for (int i = 0; i < colorList.size(); i++)
        {
            if (colorList.get(i).getUid().equalsIgnoreCase(uid))
            {
                position = i;
                break;
            }
        }

        return position;
    }

    /**
     * The progress bar shows before loading. loadSelectedImage hides it on failure and
     * updateIdeaImage hides it when the save finishes. A cancelled pick or missing data only logs
     * and shows a toast.
     */
    private void finishImagePicker(int resultCode, Intent intent)
    {
        if (resultCode == Activity.RESULT_OK && intent != null)
        {
            binding.progressBar.setVisibility(View.VISIBLE);
            loadSelectedImage(intent);
        }
        else
        {
            Logger.logWarning(TAG, "There was an error while selecting image from gallery.");
            Toast.makeText(getContext(), "There was an error while selecting image from gallery.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hides the keyboard for whichever view in the activity has focus; nothing happens if the
     * fragment is detached or nothing is focused.
     */
    public final void hideKeyboard()
    {
        if (getActivity() != null)
        {
            View view = getActivity().getCurrentFocus();
            if (view != null)
            {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * The fab turns +45 degrees with an overshoot while the entries slide up and fade in.
     * Durations fall from 300 ms for fab1 to 150 ms for fab4 and fab5, so entries further down the
     * list arrive sooner.
     */
    public final void animateFabOpen()
    {
        binding.fab.animate().setInterpolator(new OvershootInterpolator()).rotationBy(45).setDuration(300).start();
        binding.fab1Layout.animate().translationY(ZERO_FLOAT).alpha(OPAQUE_ALPHA).setInterpolator(accelerateInterpolator).setDuration(300).start();
        binding.fab2Layout.animate().translationY(ZERO_FLOAT).alpha(OPAQUE_ALPHA).setInterpolator(accelerateInterpolator).setDuration(250).start();
        binding.fab3Layout.animate().translationY(ZERO_FLOAT).alpha(OPAQUE_ALPHA).setInterpolator(accelerateInterpolator).setDuration(200).start();
        binding.fab4Layout.animate().translationY(ZERO_FLOAT).alpha(OPAQUE_ALPHA).setInterpolator(accelerateInterpolator).setDuration(150).start();
        binding.fab5Layout.animate().translationY(ZERO_FLOAT).alpha(OPAQUE_ALPHA).setInterpolator(accelerateInterpolator).setDuration(150).start();
    }

    /**
     * Mirrors animateFabOpen: the fab turns back −45 degrees and each entry returns to the hidden
     * offset and zero opacity with the same durations.
     */
    public final void animateFabClose()
    {
        binding.fab.animate().setInterpolator(new OvershootInterpolator()).rotationBy(-45).setDuration(300).start();
        binding.fab1Layout.animate().translationY(HIDDEN_OFFSET).alpha(TRANSPARENT_ALPHA).setInterpolator(accelerateInterpolator).setDuration(300).start();
        binding.fab2Layout.animate().translationY(HIDDEN_OFFSET).alpha(TRANSPARENT_ALPHA).setInterpolator(accelerateInterpolator).setDuration(250).start();
        binding.fab3Layout.animate().translationY(HIDDEN_OFFSET).alpha(TRANSPARENT_ALPHA).setInterpolator(accelerateInterpolator).setDuration(200).start();
        binding.fab4Layout.animate().translationY(HIDDEN_OFFSET).alpha(TRANSPARENT_ALPHA).setInterpolator(accelerateInterpolator).setDuration(150).start();
        binding.fab5Layout.animate().translationY(HIDDEN_OFFSET).alpha(TRANSPARENT_ALPHA).setInterpolator(accelerateInterpolator).setDuration(150).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only the image picker request, code 1, is handled.
        if (requestCode == 1)
        {
            finishImagePicker(resultCode, data);
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();
        if (disposables != null)
        {
            // clear cancels every pending subscription but keeps the container usable, so the
            // subscriptions made after a restart, starting with onResume's reload, are still
            // tracked.
            disposables.clear();
        }
    }

}
