/*
 * Shows colour pillars in a horizontal, snapping list. A tap either opens the colour's detail page
 * or, when the target fragment is a BottomSheetChildFragment, sends a regrouped colour list back
 * to it as a result. onCreate reads the newInstance arguments, onViewCreated sets up the recycler
 * and snap helper, and onActivityCreated, which runs after it, gets the view model and loads the
 * pillars. The position field ties these steps together: it starts as the argument, is replaced by
 * the first visible item before a detail page opens, and is where each load scrolls and centres.
 */
package com.norsazo.views.fragments.colours;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.ColorListAdapter;
import com.norsazo.adapters.ColorPillarAdapter;
import com.norsazo.ar.views.fragments.BottomSheetChildFragment;
import com.norsazo.ar.views.recyclerutil.CustomLinearSnapHelper;
import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.databinding.FragmentColorPillarBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.framework.dorderia.DorderiaActionReporter;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.viewmodels.PillarViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.VideoViewModel;
import com.norsazo.views.Refreshable;
import com.norsazo.views.activities.MainActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ColorPillarFragment extends Fragment implements Refreshable, ColorListAdapter.ColorClickListener {

  public FragmentColorPillarBinding binding;
  public int position;
  public ColorPillarAdapter adapter;
  public CustomLinearSnapHelper snapHelper;
  public LinearLayoutManager layoutManager;
  public PillarViewModel viewModel;
  public int ideaId;
  public String ideaName;
  public SharedPreferenceManager preferences;
  public VideoViewModel finderViewModel;
  /**
   * clear() in onStop disposes the subscriptions but keeps the container usable, so later loads
   * can still be added.
   */
  public CompositeDisposable disposables = new CompositeDisposable();

  /**
   * onCreate reads the arguments back under the same keys.
   */
  public static ColorPillarFragment newInstance(int aPosition, int aIdeaId, String aIdeaName) {
    ColorPillarFragment privacyPolicyFragment = new ColorPillarFragment();
    Bundle b = new Bundle();
    b.putInt("position", aPosition);
    b.putInt("idea_id", aIdeaId);
    b.putString("idea_name", aIdeaName);
    privacyPolicyFragment.setArguments(b);
    return privacyPolicyFragment;
  }

  @Override
  public void onColorClick(Color color, int position, List<Color> colors) {
    DorderiaActionReporter
        .reportAction("Color Clicked", "Click", color.getPrimaryLabel());
    // Both paths report the click first. A BottomSheetChildFragment target gets a regrouped colour
    // list; any other case opens the detail page.
    if (this.getTargetFragment() != null && this.getTargetFragment()
        instanceof BottomSheetChildFragment) {
      Intent data = new Intent();
      if (colors != null) {
        // Every third colour goes to the same list; the lists are then joined in order
        ArrayList<Color> listRed = new ArrayList<>();
        ArrayList<Color> listGreen = new ArrayList<>();
        ArrayList<Color> listBlue = new ArrayList<>();
        // Index of the clicked colour in the regrouped list, built with fixed offsets of 16 and
        // 32. With position 4, i = 4 falls in the green group, whose list already holds the colour
        // from i = 1, so the result is 16 + 1 = 17. The offsets match the joined list only when
        // the red and green groups hold 16 colours each, and the value stays 0 when position is
        // outside the list.
        int selectedPosition = 0;
        for (int i = 0; i < colors.size(); i++) {
          Color currentColor = colors.get(i);
          int index = i % 3;
          if (i == position) {
            if (index == 0) {
              selectedPosition = listRed.size();
            } else if (index == 1) {
              selectedPosition = 16 + listGreen.size();
            } else {
              selectedPosition = 32 + listBlue.size();
            }
          }
          switch (index) {
            case 0:
              listRed.add(currentColor);
              break;
            case 1:
              listGreen.add(currentColor);
              break;
            case 2:
              listBlue.add(currentColor);
              break;
          }
        }
        listRed.addAll(listGreen);
        listRed.addAll(listBlue);
        data.putParcelableArrayListExtra("colorList", listRed);
        data.putExtra("selectedPosition", selectedPosition);
      }
      // Uses fixed request code 2 and result code 5000; when colors is null the intent carries no
      // extras.
      this.getTargetFragment().onActivityResult(2, 5000,
          data);
    } else {
      MainActivity act = (MainActivity) getActivity();
      // Saved so that a later loadColors scrolls back to where the user was.
      this.position =
          ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
      act.showFragmentWithTag(new ColorDetailFragment(color.getUid(), ideaId, ideaName),
          "tag_color_detail_page_fragment");
    }
  }

  /**
   * Scrolls by the snap helper's distance so that the item lands where a snap would settle it.
   * Returns without scrolling when no view for that position is laid out yet, which is why
   * loadColors calls it after a delay.
   */
  public final void scrollToItemCentered(int position) {
    View child =
        (binding.recyclerView.getLayoutManager())
            .findViewByPosition(position);
    if (child == null) {
      return;
    }
    int[] snapDistance = snapHelper.calculateDistanceToFinalSnap(
        layoutManager, child);

    // Skips the scroll when the distance is null or zero on both axes.
    if ((snapDistance != null && snapDistance[0] != 0) ||
        (snapDistance != null && snapDistance[1] != 0)) {
      binding.recyclerView.scrollBy(snapDistance[0], snapDistance[1]);
    }
  }

  @Override
  public void refresh() {
    // The returned disposable is kept so that onStop can cancel the video check.
    disposables.add(AppUtils.showHowToVideo(finderViewModel,
        getChildFragmentManager(), "colorfinder", getActivity(),
        preferences, true));
  }


  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    viewModel = ViewModelProviders.of(this).get(PillarViewModel.class);
    loadColors();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    preferences = new SharedPreferenceManager(getActivity(),
        "norsazo_preferences",
        Context.MODE_PRIVATE);
    if (getArguments() != null) {
      position = getArguments().getInt("position");
      ideaName = getArguments().getString("idea_name");
      ideaId = getArguments().getInt("idea_id");
    }

  }

  @Override
  public View onCreateView(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    binding = (FragmentColorPillarBinding)
        DataBindingUtil.inflate(inflater, R.layout.fragment_color_pillar, container, false);
    FirebaseTracker
        .getInstance().trackScreen("Colour palettes", ColoursHomeFragment.class);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    ((MainActivity) getActivity()).hideFirstMenuItem();
  }

  @Override
  public void onStop() {
    super.onStop();
    if (disposables != null) {
      disposables.clear();
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    finderViewModel = ViewModelProviders.of(this)
        .get(VideoViewModel.class);
    binding.recyclerView.setNestedScrollingEnabled(false);
    snapHelper = new CustomLinearSnapHelper();

    // Held in a field so that scrollToItemCentered can pass it to the snap helper.
    layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);

    binding.recyclerView.setLayoutManager(layoutManager);
    snapHelper.attachToRecyclerView(binding.recyclerView);
  }

  public final void loadColors() {
    Disposable d =
        viewModel.loadPillars()
            .doOnNext(colors -> {
              // Builds a new adapter for every emission. The third argument passes whether the
              // target is a BottomSheetChildFragment.
              adapter = new
                  ColorPillarAdapter(colors, ColorPillarFragment.this::onColorClick,
                  (ColorPillarFragment.this.getTargetFragment() != null && ColorPillarFragment.this
                      .getTargetFragment() instanceof BottomSheetChildFragment));
              binding.recyclerView.setAdapter(adapter);
              // scrollToPosition only brings the item into view; the delayed call then centres it
              // once its view exists.
              binding.recyclerView.scrollToPosition(position);
              binding.recyclerView.postDelayed(() -> {
                ColorPillarFragment.this.scrollToItemCentered(position);
              }, 100);
            })
            .subscribe(ignored -> { }, Throwable::printStackTrace);
    disposables.add(d);
  }

}
