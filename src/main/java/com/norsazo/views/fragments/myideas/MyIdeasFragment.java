/*
 * Shows the user's ideas in a two-column staggered grid, led by an "add" placeholder, with prefix
 * search, delete confirmation and an optional how-to video. onActivityCreated obtains both view
 * models and starts loadIdeas. Each emission replaces `ideas` newest-first, prepends the
 * placeholder, pushes the list to the adapter and re-applies any search text. All Rx subscriptions
 * go into `disposables`, which onStop clears; onStart reloads if the ideas subscription was
 * disposed. Adapter callbacks open an idea, start a new one, share text or confirm a delete.
 */
package com.norsazo.views.fragments.myideas;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.norsazo.adapters.IdeaActionListener;
import com.norsazo.adapters.IdeaListAdapter;
import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.databinding.FragmentMyIdeasBinding;
import com.norsazo.databinding.ThreeButtonDialogBaseBinding;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.framework.base.BaseEcommerceFragment;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.base.YouTubeVideoFragment;
import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.framework.dorderia.DorderiaActionReporter;
import com.norsazo.model.AddIdeaItem;
import com.norsazo.model.IdeaItem;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.DialogManager;
import com.norsazo.utils.LocalizerUtils;
import com.norsazo.utils.Logger;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel2;
import com.norsazo.viewmodels.fragmentviewmodel.VideoViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColorDetailFragment;
import com.norsazo.views.fragments.ImageGalleryFragment;
import com.norsazo.views.Refreshable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyIdeasFragment extends BaseEcommerceFragment implements Refreshable, IdeaActionListener, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Used as the log tag in updateFavouriteColours.
     */
    public static final String TAG = "com.norsazo.views.fragments.myideas.Y";
    public SharedPreferenceManager preferences;
    public FragmentMyIdeasBinding binding;
    public IdeaListAdapter adapter;
    /**
     * Full list behind the grid. After each refresh, index 0 holds the AddIdeaItem placeholder,
     * and searches filter from this list.
     */
    public ArrayList<IdeaItem> ideas = new ArrayList<>();
    /**
     * Holds every subscription this fragment makes; onStop clears it.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public MyIdeaViewModel2 ideasViewModel;
    public VideoViewModel viewModel;
    /**
     * Kept separately so onStart can tell whether onStop's clear disposed the load subscription.
     */
    private Disposable ideasDisposable;
    /**
     * The current adapter-selection subscription, tracked so each refresh can remove the old one
     * before subscribing again.
     */
    private Disposable selectionDisposable;

    public MyIdeasFragment() {
    }

    /**
     * Static entry point that forwards to applySearchQuery on the given fragment.
     */
    public static void applySearch(MyIdeasFragment fragment, String searchText) {
        fragment.applySearchQuery(searchText);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate because onActivityCreated, displayCustomVideoMessage and refresh
        // read it later, mainly the "howToVideoPlayedMyIdea" flag.
        preferences = new SharedPreferenceManager(getActivity(), "norsazo_preferences", 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_ideas, container, false);
        // A screen view is reported each time the view is created, not once per fragment.
        DorderiaActionReporter.reportAction("Screen View", "View", "myideas");
        return binding.getRoot();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.ideasRecyclerView.setLayoutManager(layoutManager);
        binding.ideasRecyclerView.setHasFixedSize(true);
        adapter = new IdeaListAdapter(this);
        binding.ideasRecyclerView.setAdapter(adapter);
        binding.headerLayout.setVisibility(View.GONE);
        // A new watcher is attached on each view creation, and the binding is new each time too.
        binding.searchEditText.addTextChangedListener(new SearchTextWatcher(this));
    }

    /**
     * Compares the root view's height with the visible window frame. A difference over 300 px
     * hides the loading view, otherwise it is shown. Example: root 2000 with a visible frame of
     * 1200 gives 800, which hides it; a frame of 1950 gives 50, which shows it.
     */
    @Override
    public void onGlobalLayout() {
        int DEFAULT_KEYBOARD_HEIGHT = 300;
        Rect r = new Rect();
        // Layout callbacks can arrive with no view, in which case nothing changes.
        if (getView() != null) {
            getView().getWindowVisibleDisplayFrame(r);
            int heightDiff = getView().getRootView().getHeight() - (r.bottom - r.top);
            // The host must be MainActivity for the cast to succeed.
            MainActivity activity = (MainActivity) getActivity();
            if (heightDiff > DEFAULT_KEYBOARD_HEIGHT)
                activity.hideLoadingView();
            else
                activity.showLoadingView();
        }

    }

    public final void addNewIdeaPlaceholder() {
        AddIdeaItem newIdeaItem = new AddIdeaItem();
        // Inserting at 0 puts the add tile ahead of the newest idea.
        ideas.add(0, newIdeaItem);
    }

    /**
     * Each emission of all ideas re-sorts, rebuilds the grid and re-applies a non-empty search.
     * Errors are printed and end the stream until onStart reloads after a stop.
     */
    public final void loadIdeas() {
        Disposable disposable = ideasViewModel.getAllIdeas().doOnNext(myIdeas -> {
            sortIdeas(myIdeas);
            refreshIdeaList();
            // refreshIdeaList has just handed the adapter the full list, so re-filtering keeps the
            // user's search across data updates.
            if (binding.searchEditText.getText().toString().length() > 0) {
                applySearchQuery(binding.searchEditText.getText().toString());
            }
        }).doOnError(Throwable::printStackTrace).subscribe();
        ideasDisposable = disposable;
        disposables.add(disposable);
    }

    /**
     * Must follow sortIdeas. sortIdeas' clear is what removes the previous placeholder, so a
     * second call on its own would insert another one.
     */
    public final void refreshIdeaList() {
        int size = ideas.size();
        binding.searchEditText.setVisibility(View.GONE);
        addNewIdeaPlaceholder();
        // Empty-state branch: swaps the grid for the no-idea layout with its image and the
        // localized blank-project texts.
        if (ideas == null || ideas.isEmpty()) {
            binding.ideasLayout.setVisibility(View.GONE);
            binding.noIdeaLayout.setVisibility(View.VISIBLE);
            TextView headerTv = (SimpleTextView) binding.noIdeaLayout.findViewById(R.id.no_idea_title_text_view);
            TextView detailTv = (SimpleTextView) binding.noIdeaLayout.findViewById(R.id.no_idea_content_text_view);
            ImageView imageView = binding.noIdeaLayout.findViewById(R.id.no_idea_image_view);
            imageView.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_no_data_image));
            headerTv.setText(LocalizerUtils.getLocalizedString(this.getContext(), "workspace_projects_blank_title1"));
            detailTv.setText(LocalizerUtils.getLocalizedString(this.getContext(), "workspace_projects_blank_title2"));
        } else {
            // The adapter receives the same list instance, placeholder included.
            adapter.setItems(ideas);
            binding.ideasLayout.setVisibility(View.VISIBLE);
            binding.noIdeaLayout.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            // Each refresh replaces the selection subscription; a selection opens the image
            // gallery.
            if (selectionDisposable != null)
                disposables.remove(selectionDisposable);
            selectionDisposable = adapter.observeSelection().subscribe(this::showImagePreview);
            disposables.add(selectionDisposable);
        }
    }

    /**
     * Both view models must exist before their users run: VideoViewModel before
     * displayCustomVideoMessage, which may pass it to refresh, and MyIdeaViewModel2 before
     * loadIdeas.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When the how-to video has already been played, the first menu item is updated at once,
        // as onActivityResult does after playback.
        if (preferences.getBoolean("howToVideoPlayedMyIdea", false))
            ((MainActivity) getActivity()).updateFirstMenuItem();
        viewModel = ViewModelProviders.of(this).get(VideoViewModel.class);
        displayCustomVideoMessage();
        FirebaseTracker.getInstance().trackScreen("All Projects", MyIdeasFragment.class);
        ideasViewModel = ViewModelProviders.of(this).get(MyIdeaViewModel2.class);
        loadIdeas();
    }

    @Override
    public void onStart() {
        super.onStart();
        // On the first start the load subscription is still live, so no second load starts. After
        // onStop's clear it is disposed and the load is redone, which also recreates the selection
        // subscription.
        if (ideasDisposable != null && ideasDisposable.isDisposed())
            loadIdeas();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (disposables != null)
            disposables.clear();
    }

    /**
     * Called after a successful delete. On completion it logs through Logger.logError under TAG.
     */
    public final void updateFavouriteColours() {
        Disposable disposable = ideasViewModel.updateFavouriteColors().doOnComplete(() -> {
            Logger.logError(TAG, "Favourite colors updated");
        }).subscribe();
        disposables.add(disposable);
    }

    public final void displayCustomVideoMessage() {
        // The how-to video is only considered while the played flag is still false.
        if ((!preferences.getBoolean("howToVideoPlayedMyIdea", false))) {
            refresh();
        }
    }

    /**
     * Only MyIdeaCustomClass entries are candidates, matched by name prefix. Names and the query
     * are both lower-cased, so "kit" and "Kit" both match "Kitchen".
     */
    public final void applySearchQuery(String query) {
        query.length();
        // Shows a search icon on the left and a close icon on the right, then installs a touch
        // handler that treats a touch on the close icon as "clear".
        binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_project_search, 0, R.drawable.ic_close_black_colour_detail, 0);
        binding.searchEditText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (binding.searchEditText.getCompoundDrawables()[2] != null) {
                    Drawable closeDrawable = binding.searchEditText.getCompoundDrawables()[2];
                    // Example: with getRight() 1080 and a close icon 60 wide, a release at raw x
                    // 1020 or more clears the text and consumes the touch. Other touches return
                    // false and reach the field normally.
                    if (event.getRawX() >= (binding.searchEditText.getRight() - closeDrawable.getBounds().width())) {
                        binding.searchEditText.setText("");
                        return true;
                    }
                }
            }
            return false;
        });
        List<IdeaItem> filteredIdeaList = new ArrayList<IdeaItem>();
        // Only MyIdeaCustomClass entries are tested, so the placeholder never appears in results.
        // An empty query matches every idea, because any string starts with "".
        for (IdeaItem idea : ideas) {
            if (idea instanceof MyIdeaCustomClass) {
                MyIdeaCustomClass myIdeaCustomClass = (MyIdeaCustomClass) idea;
                if (myIdeaCustomClass.getMyIdeaName().getIdeaName().toLowerCase().startsWith(query.toLowerCase())) {
                    filteredIdeaList.add(myIdeaCustomClass);
                }
            }
        }
        // No match replaces the grid with the no-results image and localized search texts.
        if (filteredIdeaList.size() > 0) {
            adapter.setItems(filteredIdeaList);
            binding.ideasLayout.setVisibility(View.VISIBLE);
            binding.noIdeaLayout.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();

        } else {
            binding.ideasLayout.setVisibility(View.GONE);
            binding.noIdeaLayout.setVisibility(View.VISIBLE);
            TextView headerTv = (SimpleTextView) binding.noIdeaLayout.findViewById(R.id.no_idea_title_text_view);
            TextView detailTv = (SimpleTextView) binding.noIdeaLayout.findViewById(R.id.no_idea_content_text_view);
            ImageView imageView = (ImageView) binding.noIdeaLayout.findViewById(R.id.no_idea_image_view);
            imageView.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_no_project_search_img));
            headerTv.setText(LocalizerUtils.getLocalizedString(this.getContext(), "search_noresults"));
            detailTv.setText(LocalizerUtils.getLocalizedString(this.getContext(), "search_noresults_matching"));
        }
    }

    public final void showImagePreview(List<String> imagePaths) {
        Bundle bundle = new Bundle();
        // The paths are copied into an ArrayList because the bundle stores ArrayList<String> under
        // "image_paths".
        bundle.putStringArrayList("image_paths", new ArrayList<>(imagePaths));
        ((MainActivity) getActivity()).showFragment(ImageGalleryFragment.newInstance(bundle));
    }

    public final void sortIdeas(List<MyIdeaCustomClass> myIdeas) {
        // Replaces, rather than appends to, the current contents, which also drops the old
        // placeholder.
        ideas.clear();
        ideas.addAll(myIdeas);
        Collections.sort(ideas, (a, b) -> {
            if (a.getIdeaDate() == b.getIdeaDate())
                return 0;
            // Later dates sort first. Example: for dates 5 and 9, compare(5, 9) returns 1, so 9
            // comes before 5. Equal dates return 0 and keep their order, since Collections.sort is
            // stable.
            return a.getIdeaDate() < b.getIdeaDate() ? 1 : -1;
        });
    }

    @Override
    public void onIdeaRemoved(IdeaItem item) {
    }

    /**
     * Builds the delete dialog and registers it with DialogManager. Close and No just dismiss and
     * unregister it. Yes starts the delete, and the dialog stays open until deleteIdea emits.
     */
    public final void confirmDeleteIdea(MyIdeaCustomClass idea) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        ThreeButtonDialogBaseBinding dialogBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.layout_alert_dialog_delete_ideas, null, false);
        dialogBinding.messageText.setTextByTextId("workspace_projects_deleteIdea");
        dialogBuilder.setView(dialogBinding.getRoot());
        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();

        DialogManager.getInstance().addDialog(alertDialog);
        dialogBinding.closeIcon.setOnClickListener(v -> {
            alertDialog.dismiss();
            DialogManager.getInstance().removeDialog(alertDialog);
        });
        dialogBinding.noButton.setOnClickListener(v -> {
            alertDialog.dismiss();
            DialogManager.getInstance().removeDialog(alertDialog);
        });
        dialogBinding.yesButton.setOnClickListener(v -> {
            // On each emission it shows the "deleted" toast, logs analytics, dismisses and
            // unregisters the dialog, then refreshes favourite colours.
            Disposable disposable = ideasViewModel.deleteIdea(idea.getMyIdeaName()).doOnNext(result -> {
                CustomToastDialog customToastDialog = new CustomToastDialog(this.getActivity(), LocalizerUtils.getLocalizedString(getContext(), "workspace_projects_deleted"));
                customToastDialog.show();
                trackDeleteIdea(idea);
                alertDialog.dismiss();
                DialogManager.getInstance().removeDialog(alertDialog);
                updateFavouriteColours();
            }).subscribe();
            disposables.add(disposable);
        });
    }

    public final void trackDeleteIdea(MyIdeaCustomClass idea) {
        Bundle bundle = new Bundle();
        // The idea id is sent as a string together with the "Project|Delete" content type under
        // the select_content event.
        bundle.putString("item_id", String.valueOf(idea.getMyIdeaName().getIdeaId()));
        bundle.putString("content_type", "Project|Delete");
        FirebaseTracker.getInstance().logEvent("select_content", bundle);
    }

    @Override
    public void onTextShared(String message, String imageUrl) {
        ((MainActivity) getActivity()).attachFragmentWithTag(new ColorDetailFragment(message, imageUrl), "tag_color_detail_page_fragment");
    }

    @Override
    public void onIdeaFavouriteChanged(IdeaItem idea, boolean favourite) {
        // true opens NewIdeaFragment under the "WITHOUT_NEW_IDEA_CREATION" tag. false opens the
        // detail screen for the idea, whose id, name, description and timestamp are passed as
        // arguments.
        if (favourite) {
            ((MainActivity) getActivity()).attachFragmentWithTag(new NewIdeaFragment(), "WITHOUT_NEW_IDEA_CREATION");
            com.norsazo.framework.dorderia.DorderiaActionReporter.reportAction("Idea Started", "Click", null);
        } else {
            // This cast requires a MyIdeaCustomClass; any other IdeaItem, such as the placeholder,
            // would throw here.
            MyIdeaCustomClass tempIdea = (MyIdeaCustomClass) idea;
            Bundle bundle = new Bundle();
            bundle.putInt("idea_key", tempIdea.getMyIdeaName().getIdeaId());
            bundle.putString("idea_name_key", tempIdea.getMyIdeaName().getIdeaName());
            bundle.putString("idea_desc_key", tempIdea.getMyIdeaName().getIdeaDesc());
            bundle.putLong("idea_date_key", tempIdea.getMyIdeaName().getTimeStamp());
            MyIdeaDetailFragment fragment = MyIdeaDetailFragment.newInstance(bundle);
            ((MainActivity) getActivity()).showFragment(fragment);
        }
    }

    @Override
    public void onIdeaClicked(IdeaItem ideaItem) {
        // Same cast requirement as above; a click on an idea leads to the delete confirmation.
        MyIdeaCustomClass idea = (MyIdeaCustomClass) ideaItem;
        confirmDeleteIdea(idea);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only when both the YouTube request and result codes match is the first menu item
        // updated.
        if (requestCode == YouTubeVideoFragment.requestCode && resultCode == YouTubeVideoFragment.resultCode) {
            ((MainActivity) getActivity()).updateFirstMenuItem();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((MainActivity) getActivity()).hideFirstMenuItem();
    }

    @Override
    public void refresh() {
        // Nothing is done when the fragment is detached or the how-to video is switched off in
        // config. Otherwise the video helper's disposable joins `disposables`, so onStop cancels
        // it.
        if (getActivity() == null) {
            return;
        }
        ConfigPreferences configPreferences = new ConfigPreferences(this.getActivity());
        if (!configPreferences.isHelpHowToVideoEnabled()) {
            return;
        }
        disposables.add(AppUtils.showHowToVideo(viewModel, getChildFragmentManager(), "myideas", getActivity(), preferences, true));
    }
}
