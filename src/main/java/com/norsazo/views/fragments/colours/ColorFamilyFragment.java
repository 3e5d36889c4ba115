/*
 * Draws colour pillars as columns in binding.linearLayout, each an eighth of its width and holding
 * a three-column grid of swatches. The parent must be a ColoursHomeFragment, since it is cast to
 * hide and show its pager. Pillars arrive from PillarViewModel through an RxJava stream held in
 * disposables, which onStop clears. Each list received is kept in colorPillars, and because the
 * instance is retained, a recreated view redraws from that list instead of loading again. Once the
 * container has a measured size, the columns are built, queued in pendingViews and given their
 * entrance animation one after another. Tapping a column plays a zoom and then opens
 * ColorPillarFragment for that index.
 */
package com.norsazo.views.fragments.colours;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.adapters.PillarColorAdapter;
import com.norsazo.ar.views.fragments.BottomSheetChildFragment;
import com.norsazo.databinding.ColourWallBaseBinding;
import com.norsazo.framework.base.BaseEcommerceFragment;
import com.norsazo.framework.base.InterceptTouchLinearLayout;
import com.norsazo.framework.dorderia.DorderiaActionReporter;
import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.model.ColorPillar;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.AnimationEndListener;
import com.norsazo.viewmodels.PillarViewModel;
import com.norsazo.views.SpanningGridLayoutManager;
import com.norsazo.views.activities.MainActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class ColorFamilyFragment extends BaseEcommerceFragment {
    public CompositeDisposable disposables = new CompositeDisposable();
    public static String ideaIdKey = "idea_id_key";
    public static String ideaNameKey = "idea_name_key";
    public int ideaId;
    public PillarViewModel viewModel;
    public List<ColorPillar> colorPillars;
    public String ideaName;
    public String dorderiaActionName = "DorderiaCustomAction";
    /**
     * A FIFO of columns still waiting for their entrance animation, so they animate in the order
     * they were added.
     */
    public Queue<View> pendingViews = new LinkedList<>();
    public ColourWallBaseBinding binding;
    public SharedPreferenceManager preferenceManager;

    /**
     * Packs the idea id and name under ideaIdKey and ideaNameKey; onCreate reads them back, and
     * both go on to each ColorPillarFragment opened from here.
     */
    public static ColorFamilyFragment getInstance(int ideaId, String ideaName) {
        ColorFamilyFragment fragment =  new ColorFamilyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ideaIdKey, ideaId);
        bundle.putString(ideaNameKey, ideaName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        FirebaseTracker.getInstance().trackScreen("Color Family", ColorFamilyFragment.class);

        viewModel = ViewModelProviders.of(this).get(PillarViewModel.class);
        // colorPillars is null until a load delivers a list; a view recreated on the retained
        // instance redraws from it without loading again.
        if (colorPillars == null) {
            loadColors();
        } else {
            displayColors(colorPillars);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        preferenceManager = new SharedPreferenceManager(getActivity(), "norsazo_preferences", Context.MODE_PRIVATE);

        // The retained instance keeps colorPillars and the idea fields across configuration
        // changes, and onCreate is not run again for it then, so the action report below is not
        // repeated.
        setRetainInstance(true);
        if (getArguments() != null) {
            ideaId = getArguments().getInt(ideaIdKey);
            ideaName = getArguments().getString(ideaNameKey);
        }

        DorderiaActionReporter.reportAction("Screen View", "View", "colours");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_all_colors, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStop() {
        super.onStop();

        if (disposables != null) {
            // clear() disposes the running load but leaves the container usable for a later
            // loadColors call.
            disposables.clear();
        }
    }

    public final void loadColors() {
        ((ColoursHomeFragment) getParentFragment()).hidePager();

        // All work happens in doOnNext, so the subscriber's own callback is empty; an error is
        // only printed.
        Disposable disposable = viewModel.loadPillars()
                .doOnNext(pillars -> {
                    // Without a context the view is gone, so the list is neither drawn nor kept.
                    if (getContext() != null) {
                        colorPillars = pillars;
                        displayColors(pillars);
                    }
                }).subscribe(ignored -> { }, Throwable::printStackTrace);

        disposables.add(disposable);
    }

    public final void displayColors(List<ColorPillar> pillars) {
        // A null list returns before showPager, so a pager hidden by loadColors stays hidden.
        if (pillars == null) {
            return;
        }
        binding.linearLayout.setVisibility(View.VISIBLE);
        ((ColoursHomeFragment) getParentFragment()).showPager();
        ViewGroup container = binding.linearLayout;
        // Clearing first means a redraw replaces the columns instead of adding a second set.
        container.removeAllViews();

        // Pillar sizes depend on the container's measured size, so wait for layout if needed
        if (container.getMeasuredWidth() == 0 || container.getMeasuredHeight() == 0) {
            // An unmeasured container would yield zero-sized columns; post queues the call on the
            // UI thread, which normally runs it after layout, and the context check skips it if
            // the fragment has detached by then.
            container.post(() -> {
                if (getContext() != null) {
                    showPillars(container, pillars);
                }
            });
        } else {
            showPillars(container, pillars);
        }
    }

    public final void showPillars(ViewGroup container, List<ColorPillar> pillars) {
        createPillarViews(pillars);
        pendingViews.clear();
        // displayColors emptied the container, so its children are exactly the columns just made,
        // one per pillar.
        int count = container.getChildCount();
        for (int i = 0; i < count; i++) {
            pendingViews.add(container.getChildAt(i));
        }
        animateNextChild();
    }

    /**
     * Loads a fresh Animation for the head of the queue, and its end listener calls this method
     * again. With columns A, B and C, the end of A starts B, the end of B starts C, and the end of
     * C finds the queue empty and stops.
     */
    public final void animateNextChild() {
        Animation animation = AnimationUtils.loadAnimation(getParentFragment().getContext(), R.anim.expand_in);
        animation.setAnimationListener(new AnimationEndListener(() -> {
            if (pendingViews.peek() != null) {
                animateNextChild();
            }
        }));
        if (pendingViews.peek() != null) {
            // setAnimation attaches the animation to run when the view is next drawn, rather than
            // starting it here.
            pendingViews.poll().setAnimation(animation);
        }
    }

    /**
     * Sizes come from the measured container minus its padding, so this must run after layout.
     */
    public final void createPillarViews(List<ColorPillar> pillars) {
        LinearLayout container = binding.linearLayout;
        int paddingBar = container.getPaddingStart() + container.getPaddingEnd();
        int paddingV = container.getPaddingTop() + container.getPaddingBottom();

        int width = container.getMeasuredWidth() - paddingBar;
        int height = container.getMeasuredHeight() - paddingV;

        final double splits = 8.0;
        double mul = 1 / splits;
        int blockHeight = (int) (height);
        // Each column is one eighth of the inner width, with a tenth of that as padding on each
        // side. Example: an inner width of 1040 gives columns 130 wide with 13 padding on each
        // side; the height is the full inner height.
        int blockWidth = (int) (width * mul);
        int padding = (int) (blockWidth * 0.1);

        for (int i = 0; i < pillars.size(); i++) {
            ColorPillar pillar = pillars.get(i);

            LinearLayout view = new InterceptTouchLinearLayout(getParentFragment().getContext());
            view.setPadding(padding, 0, padding, 0);
            view.setLayoutParams(new ViewGroup.LayoutParams(blockWidth, ViewGroup.LayoutParams.MATCH_PARENT));
            RecyclerView recyclerView = new RecyclerView(getParentFragment().getContext());
            SpanningGridLayoutManager layoutManager =
                    new SpanningGridLayoutManager(getParentFragment().getContext(), 3, RecyclerView.VERTICAL, false);
            layoutManager.setSize(blockWidth, blockHeight);
            recyclerView.setLayoutManager(layoutManager);
            PillarColorAdapter adapter = new PillarColorAdapter(pillar.getColorList());
            recyclerView.setAdapter(adapter);

            // A new local on each loop turn gives the lambda an effectively final copy of this
            // pillar's index.
            int position = i;
            view.setOnClickListener(v -> animatePillar(v, position));

            view.addView(recyclerView);
            container.addView(view);
        }
    }

    public final void animatePillar(View view, int position) {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.all_colors_zoom_anim);
        animation.setAnimationListener(new AnimationEndListener(() -> openColorList(position)));
        view.startAnimation(animation);
    }

    public final void openColorList(int position) {
        Fragment fragment = ColorPillarFragment.newInstance(position, ideaId, ideaName);
        // When the parent's target is a BottomSheetChildFragment, the new fragment inherits that
        // target and its request code and replaces the content of the grandparent's visualizer
        // container. This needs the parent to have a parent of its own.
        if (getParentFragment().getTargetFragment() != null && getParentFragment().getTargetFragment()
                instanceof BottomSheetChildFragment) {
            fragment.setTargetFragment(getParentFragment().getTargetFragment(),
                    getParentFragment().getTargetRequestCode());
            FragmentManager childFragmentManager = getParentFragment().getParentFragment().getChildFragmentManager();
            FragmentTransaction transaction = childFragmentManager
                    .beginTransaction();
            transaction.replace(R.id.visualizer_child_fragment_container, fragment,
                    fragment.getClass().getName());
            transaction.commit();
        } else {
            ((MainActivity)getActivity()).attachFragmentWithTag(fragment, "tag_add_color_idea_project");
        }
    }
}
