/*
 * Builds a form for creating a new idea. Room-type chips come from the view model and prefill the
 * name field, and Done asks MyIdeaViewModel2 whether that name is already taken. A taken name
 * opens a second dialog with its own name field; its submit re-checks the name and, if it is free,
 * copies it back into the main field without creating anything. A free name is saved as a
 * MyIdeaName, and the saved idea then goes to the target fragment, to the listener and event bus,
 * or to the detail screen. Every Rx subscription is held in disposables and cleared in onStop, and
 * setupViews in onViewCreated must create chipGroup before onActivityCreated adds chips to it.
 */
package com.norsazo.views.fragments.myideas;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.ar.views.fragments.NewIdeaBottomSheetClickListners;
import com.norsazo.databinding.EnterIdeaBinding;
import com.norsazo.databinding.NewIdeaBinding;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.BaseEcommerceFragment;
import com.norsazo.framework.base.MarkerInterface;
import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.dorderia.DorderiaActionReporter;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.DateFormatUtils;
import com.norsazo.utils.DialogManager;
import com.norsazo.utils.LocalizerUtils;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel2;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Handles clicks for its own buttons and for the duplicate-name dialog's buttons, and listens for
 * check changes in the chip group.
 */
public class NewIdeaFragment extends BaseEcommerceFragment implements View.OnClickListener, ChipGroup.OnCheckedChangeListener, MarkerInterface {


    public MyIdeaViewModel2 ideaViewModel;
    public NewIdeaBinding binding;
    public ChipGroup chipGroup;
    /**
     * Each chip that gets checked is appended here and stays until onDestroy, so clearChipStrokes
     * can reset every earlier highlight; the same chip may appear more than once.
     */
    public ArrayList<Chip> selectedChips;
    public String selectedRoom;
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Optional. When it is null, close falls back to closeFragment, and creation without request
     * code 101 opens the detail screen.
     */
    public NewIdeaBottomSheetClickListners listener;
    public AlertDialog.Builder dialogBuilder;
    public AlertDialog ideaDialog;
    /**
     * This is the name field inside the duplicate-name dialog, not binding.ideaNameEditText. This
     * field and the next two are assigned only by showNewIdeaDialog, so they stay null until that
     * dialog has been shown once.
     */
    public SimpleEditText ideaNameEditText;
    public SimpleTextView errorTextView;
    public SimpleButton submitButton;

    public NewIdeaFragment() {

    }

    /**
     * Supplying a listener sends close clicks and non-101 successful creations to it instead of
     * closeFragment or the detail screen.
     */
    public NewIdeaFragment(NewIdeaBottomSheetClickListners listener) {
        this.listener = listener;
    }

    /**
     * Static accessor for the binding, which is null until onCreateView has run.
     */
    public static NewIdeaBinding getBinding(NewIdeaFragment fragment) {
        return fragment.binding;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the returned root is what the fragment
        // manager places.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_idea, container, false);
        FirebaseTracker.getInstance().trackScreen("New project", NewIdeaFragment.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupViews();

        // Registered only after setupViews, because chipGroup is created there.
        chipGroup.setOnCheckedChangeListener(this);
        chipGroup.setChipSpacingVertical(20);
        chipGroup.setChipSpacingHorizontal(20);
        binding.ideaNameEditText.addTextChangedListener(new IdeaNameTextWatcher(this));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment rather than to the activity.
        ideaViewModel = ViewModelProviders.of(this).get(MyIdeaViewModel2.class);
        // Each emission of room types appends one chip per name; chips from earlier emissions are
        // not removed.
        Disposable disposable = ideaViewModel.getIdeaRoomTypes().doOnNext(chipNames -> {
            addChips(chipNames);
        }).subscribe();
        disposables.add(disposable);
    }

    public final void setupViews() {

        // The chip group is built in code and placed inside chipGroupLayout, and single selection
        // keeps at most one chip checked at a time.
        chipGroup = new ChipGroup(getActivity());
        chipGroup.setSingleSelection(true);
        selectedChips = new ArrayList<>();
        binding.chipGroupLayout.addView(chipGroup);

        binding.doneButton.setOnClickListener(this);
        binding.closeImageView.setOnClickListener(this);

        binding.ideaDescriptionEditText.setHint(LocalizerUtils.getLocalizedString(getActivity(), "workspace_ideas_ideaDescription"));
        // The raw input type changes only what the keyboard is told, leaving the field's key
        // handling as it is, and the keyboard is asked to offer a Done action.
        binding.ideaDescriptionEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.ideaDescriptionEditText.setRawInputType(InputType.TYPE_CLASS_TEXT);
        binding.ideaNameEditText.setHint(LocalizerUtils.getLocalizedString(getActivity(), "workspace_ideas_ideaName"));
    }

    @Override
    public void onCheckedChanged(ChipGroup group, int checkedId) {
        // If checkedId matches no chip, nothing changes and selectedRoom keeps its last value.
        Chip chip = group.findViewById(checkedId);
        if (chip != null) {
            // The chip is recorded first and every recorded stroke is cleared, then this chip's
            // stroke is set, so only it ends up outlined. For example, checking A then B leaves
            // the list as [A, B], with A at width 0 and B at width 3.
            this.selectedChips.add(chip);
            clearChipStrokes(this.selectedChips);
            chip.setChipStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.add_colour_text_color)));
            chip.setChipStrokeWidth(3f);
            selectedRoom = chip.getText().toString();
            // Checking a room replaces whatever the user typed in the name field with the chip
            // text.
            binding.ideaNameEditText.setText(selectedRoom);
            DorderiaActionReporter.reportAction("Room Clicked", "Click", selectedRoom);
        }
    }

    /**
     * Sets stroke width 0 on each listed chip; a null list is ignored.
     */
    public final void clearChipStrokes(ArrayList<Chip> selectedChips) {
        if (selectedChips != null) {
            for (int i = 0; i < selectedChips.size(); i++) {
                selectedChips.get(i).setChipStrokeWidth(0);
            }
        }
    }

    /**
     * When both a parent and a target fragment exist, the target receives RESULT_CANCELED with an
     * empty Intent before the parent's child back stack is popped. Otherwise only the pop happens.
     */
    public final void closeFragment() {
        if (this.getParentFragment() != null && this.getTargetFragment() != null) {
            this.getTargetFragment().onActivityResult(this.getTargetRequestCode(), Activity.RESULT_CANCELED, new Intent());
            this.getParentFragment().getChildFragmentManager().popBackStack();
        } else {
            this.getParentFragment().getChildFragmentManager().popBackStack();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Close goes to the listener when one was supplied, and to closeFragment otherwise.
            case R.id.new_idea_close_image_view:
                if (listener != null) {
                    listener.onCloseDialog();
                } else {
                    closeFragment();
                }
                break;
            case R.id.btn_done:
                // Both fields are trimmed. A name that is empty after trimming, such as three
                // spaces, does nothing.
                String savedIdeaName = binding.ideaNameEditText.getText().toString().trim();
                String savedIdeaDescription = binding.ideaDescriptionEditText.getText().toString().trim();

                if (savedIdeaName != null && savedIdeaName.trim().length() > 0) {
                    createIdea(savedIdeaName, savedIdeaDescription);
                    // Reported at click time, before the asynchronous existence check has decided
                    // whether anything is created.
                    DorderiaActionReporter.reportAction("Idea Created", "Click", savedIdeaName);
                }
                break;

            case R.id.btn_add_this_idea:
                // Dialog submit reads the dialog's own field. Only the emptiness test trims it;
                // the untrimmed text is what goes to saveIdeaName.
                String ideaName = ideaNameEditText.getText().toString();
                if (ideaName != null && ideaName.trim().length() > 0) {
                    saveIdeaName(ideaName);
                }
                break;
            case R.id.closeButton_dialog:
                // Dialog close dismisses the dialog and unregisters it from DialogManager; the
                // main form keeps its text.
                ideaDialog.dismiss();
                DialogManager.getInstance().removeDialog(ideaDialog);
                break;
            default:
                break;
        }
    }

    /**
     * Works in two asynchronous steps. The existence check's callback either shows the duplicate
     * dialog or calls createIdea on the view model, and that second callback routes the saved
     * idea.
     */
    public final void createIdea(String savedIdeaName, String savedIdeaDescription) {

        Disposable disposable = ideaViewModel.isIdeaExists(savedIdeaName).doOnNext(isSavedIdea -> {
            if (isSavedIdea) {
                // Must run first, because it assigns the errorTextView, ideaNameEditText and
                // submitButton used just below.
                showNewIdeaDialog();
                clearChipStrokes(selectedChips);
                errorTextView.setVisibility(View.VISIBLE);
                // For the name Kitchen, the message is the exists text, then 'Kitchen'. and then
                // the edit-name text.
                errorTextView.setText(LocalizerUtils.getLocalizedString(getActivity(), "workspace_idea_exists") + "'" + savedIdeaName + "'. " + LocalizerUtils.getLocalizedString(getActivity(), "workspace_idea_editName"));
                ideaNameEditText.setText(savedIdeaName);
                submitButton.setText(LocalizerUtils.getLocalizedString(getActivity(), "workspace_projects_new_continue"));
            } else {
                MyIdeaName name = new MyIdeaName();
                name.setIdeaName(savedIdeaName);
                name.setTimeStamp(DateFormatUtils.getCurrentTimeStamp());
                if (savedIdeaDescription != null) {
                    name.setIdeaDesc(savedIdeaDescription);
                }
                Disposable disposable1 = ideaViewModel.createIdea(name).doOnNext(myIdeaName -> {
                    logContentSelected(myIdeaName);
                    // Request code 101 takes precedence over a listener. The saved idea returns to
                    // the target fragment as a Parcelable under idea_key, and this fragment pops
                    // itself.
                    if (getTargetRequestCode() == 101) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("idea_key", myIdeaName);
                        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, new Intent().putExtras(bundle));
                        if (getFragmentManager() != null) {
                            getFragmentManager().popBackStack();
                        }
                    } else if (listener != null) {
                        // With a listener, the idea is posted on StoreEventBus before the listener
                        // is told about the submit.
                        StoreEventBus.getInstance().postIdeaName(myIdeaName);
                        listener.onSubmitButtonClicked();
                    } else {
                        openIdeaDetails(myIdeaName);
                    }
                }).subscribe();
                // The inner subscription is tracked too, so onStop disposes it along with the
                // outer one.
                disposables.add(disposable1);
            }
        }).subscribe();
        disposables.add(disposable);
    }

    /**
     * Does nothing for null. Otherwise it passes id, name, description and timestamp as separate
     * bundle entries, and attaches the detail fragment only while the activity is present.
     */
    public final void openIdeaDetails(MyIdeaName myIdeaName) {
        if (myIdeaName != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("idea_key", myIdeaName.getIdeaId());
            bundle.putString("idea_name_key", myIdeaName.getIdeaName());
            bundle.putString("idea_desc_key", myIdeaName.getIdeaDesc());
            bundle.putLong("idea_date_key", myIdeaName.getTimeStamp());
            if (((MainActivity) getActivity()) != null) {
                ((MainActivity) getActivity()).attachFragmentWithTag(MyIdeaDetailFragment.newInstance(bundle), "WITHOUT_NEW_IDEA_CREATION");
            }
        }
    }

    public final void logContentSelected(MyIdeaName myIdeaName) {
        Bundle bundle = new Bundle();
        // The id is sent as text; for example, id 42 becomes "42".
        bundle.putString("item_id", String.valueOf(myIdeaName.getIdeaId()));
        bundle.putString("content_type", "Project|Create");
        FirebaseTracker.getInstance().logEvent("select_content", bundle);
    }

    /**
     * A null list adds nothing. Each name becomes a choice-style chip with 10sp text, cut off with
     * an ellipsis at the end when it is too long, and is appended to chipGroup.
     */
    public final void addChips(List<String> chipNames) {
        if (chipNames != null) {
            for (String chipName : chipNames) {
                Chip chip = new Chip(getActivity());
                chip.setChipDrawable(ChipDrawable.createFromAttributes(getActivity(), null, 0, R.style.Widget_MaterialComponents_Chip_Choice));
                chip.setText(chipName);
                chip.setTextSize(2, 10f);
                chip.setEllipsize(TextUtils.TruncateAt.END);
                chipGroup.addView(chip);
            }
        }
    }

    /**
     * Each call builds a new dialog and points the three dialog fields at its views, replacing any
     * earlier references. Both dialog buttons send their clicks to onClick.
     */
    public final void showNewIdeaDialog() {
        dialogBuilder = new AlertDialog.Builder(getActivity());
        EnterIdeaBinding ideaBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.layout_enter_idea, null, false);
        dialogBuilder.setView(ideaBinding.getRoot());
        ideaNameEditText = ideaBinding.ideaNameEditText;
        submitButton = ideaBinding.addIdeaButton;
        ideaNameEditText.setHint(LocalizerUtils.getLocalizedString(getActivity(), "workspace_projects_project_nameprojecttitle"));
        errorTextView = ideaBinding.errorTextView;
        ideaBinding.addIdeaButton.setOnClickListener(this);
        ideaBinding.closeButton.setOnClickListener(this);
        ideaDialog = dialogBuilder.create();
        ideaDialog.show();
        // Registered with DialogManager so that the close and success paths can unregister it.
        DialogManager.getInstance().addDialog(ideaDialog);
    }

    /**
     * Re-checks the name typed in the dialog. A taken name keeps the dialog open with the error
     * showing. A free name is copied into the main name field and the dialog closes, but no idea
     * is created until Done is pressed again.
     */
    public final void saveIdeaName(String ideaName) {
        Disposable disposable = ideaViewModel.isIdeaExists(ideaName).doOnNext(isSavedIdea -> {
            if (isSavedIdea) {
                errorTextView.setVisibility(View.VISIBLE);
                errorTextView.setText(LocalizerUtils.getLocalizedString(getActivity(), "workspace_idea_exists") + "'" + ideaName + "'. " + LocalizerUtils.getLocalizedString(getActivity(), "workspace_idea_editName"));
                submitButton.setText(LocalizerUtils.getLocalizedString(getActivity(), "workspace_projects_new_continue"));
            } else {
                binding.ideaNameEditText.setText(ideaNameEditText.getText().toString());
                ideaDialog.dismiss();
                DialogManager.getInstance().removeDialog(ideaDialog);
            }
        }).subscribe();
        disposables.add(disposable);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (disposables != null) {
            // clear disposes every held subscription but leaves the container usable, so
            // subscriptions made after the fragment restarts are still tracked.
            disposables.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideKeyboard();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The chip list is cleared only if a duplicate dialog was ever created. A dialog still
        // showing is dismissed and unregistered so it does not outlive the fragment.
        if (ideaDialog != null) {
            if (selectedChips != null) {
                selectedChips.clear();
            }
            if (ideaDialog.isShowing()) {
                ideaDialog.dismiss();
                DialogManager.getInstance().removeDialog(ideaDialog);
            }
        }
    }

    /**
     * Uses the window token of whichever view in the activity has focus; with no focused view,
     * nothing happens.
     */
    public final void hideKeyboard() {
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(getContext().INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
