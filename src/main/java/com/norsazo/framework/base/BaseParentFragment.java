/*
 * Hosts a stack of child fragments in one container and keeps MainActivity's toolbar, floating
 * action button, cart item and menu in step with whichever child is on top. onCreateView inflates
 * the container, onResume puts defaultFragment in it as the first back-stack entry when it is
 * empty, and the push and replace methods stack further children, each committed synchronously. A
 * back-stack listener registered in onCreate reads the top child's marker interfaces after each
 * change to choose the chrome. Back presses, clicks and activity results go to the top child; the
 * host activity must be a MainActivity that also implements OnNavigateListener.
 */
package com.norsazo.framework.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norsazo.databinding.FragmentParentBinding;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.views.Refreshable;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.ColourAccuracyFragment;
import com.norsazo.views.fragments.ThirdPartyListFragment;
import com.norsazo.views.fragments.helpcenter.VideoGuideFragment;
import com.norsazo.views.fragments.shoppingcart.AddressFragment;

/**
 * BaseParentFragment is used where children fragments need to live inside.
 *
 */
public abstract class BaseParentFragment extends Fragment implements BackPressable {

    /**
     * Set in onCreateView; its fragmentContainer id is how every method here finds the top child.
     */
    public FragmentParentBinding binding;

    /**
     * Must be set before the first onResume with an empty container, which installs it.
     */
    public Fragment defaultFragment;

    public abstract String getTitle(Context context);

    public abstract int getLayoutResId();

    public abstract int getToolbarResId();

    /**
     * Adds on top without removing the current child, and does nothing when the activity is
     * missing, finishing or destroyed. A MarkerInterface child slides up only when the current top
     * is not one too; a FadeTransitionMarker child fades. executePendingTransactions makes the new
     * child findable at once.
     */
    public void pushFragment(final Fragment fragment, final String tag) {
        final Activity activity = getActivity();
        if (null != activity && !activity.isFinishing() && !activity.isDestroyed()) {
            final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if (fragment instanceof MarkerInterface && !(getChildFragmentManager().findFragmentById(binding.fragmentContainer.getId()) instanceof MarkerInterface)) {
                transaction.setCustomAnimations(R.anim.slide_in_up, 0, 0, R.anim.slide_in_down);
            } else if (fragment instanceof FadeTransitionMarker) {
                transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
            }
            transaction.add(binding.fragmentContainer.getId(), fragment, fragment.getClass().getName());
            transaction.addToBackStack(tag);
            transaction.commit();
            getChildFragmentManager().executePendingTransactions();
        }
    }

    /**
     * Clicks reach only a top child that implements ChildFragmentCallback; otherwise they are
     * dropped.
     */
    public void dispatchViewClick(final View view) {
        final Fragment currentFragment = getChildFragmentManager().findFragmentById(binding.fragmentContainer.getId());
        if (currentFragment instanceof ChildFragmentCallback) {
            ((ChildFragmentCallback) currentFragment).onChildClick(view);
        }
    }

    /**
     * Replaces the top child but still records a back-stack entry, so back restores it. Uses the
     * same slide rule as pushFragment with a slide-down pop exit, and has no fade option.
     */
    public void replaceFragment(final Fragment fragment, final String tag) {
        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (fragment instanceof MarkerInterface && !(getChildFragmentManager().findFragmentById(binding.fragmentContainer.getId()) instanceof MarkerInterface)) {
            transaction.setCustomAnimations(R.anim.slide_in_up, 0, 0, R.anim.slide_in_down);
        }
        transaction.replace(binding.fragmentContainer.getId(), fragment, fragment.getClass().getName());
        transaction.addToBackStack(tag);
        transaction.commit();
        getChildFragmentManager().executePendingTransactions();
    }

    /**
     * Same as replaceFragment except there is no pop-exit animation, so going back from it is not
     * animated.
     */
    public void replaceFragmentSlideUp(final Fragment fragment, final String tag) {
        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (fragment instanceof MarkerInterface && !(getChildFragmentManager().findFragmentById(binding.fragmentContainer.getId()) instanceof MarkerInterface)) {
            transaction.setCustomAnimations(R.anim.slide_in_up, 0, 0, 0);
        }
        transaction.replace(binding.fragmentContainer.getId(), fragment, fragment.getClass().getName());
        transaction.addToBackStack(tag);
        transaction.commit();
        getChildFragmentManager().executePendingTransactions();
    }

    /**
     * Empty hook for subclasses.
     */
    public void onSetupComplete() {
        // This is intentional.
    }

    /**
     * Forwards the result to the visible child only, not to children lower in the stack.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final Fragment currentFragment = getChildFragmentManager().findFragmentById(binding.fragmentContainer.getId());
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Always consumes the press. The default fragment is the first entry, so more than one entry
     * means there is a child to go back from; with only the root left, the activity is sent to
     * navigation position 1 and setMenuItemChecked(true, 0) is called instead of popping.
     */
    public boolean onBackPressed() {

        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            // When the top entry is tagged WITHOUT_NEW_IDEA_CREATION, the inclusive pop removes
            // every consecutive top entry with that tag in one press.
            if (getChildFragmentManager() != null && getChildFragmentManager().getBackStackEntryAt(getChildFragmentManager().getBackStackEntryCount() - 1).getName() != null &&
                    getChildFragmentManager().getBackStackEntryAt(getChildFragmentManager().getBackStackEntryCount() - 1).getName().equals("WITHOUT_NEW_IDEA_CREATION")) {
                getChildFragmentManager().popBackStack("WITHOUT_NEW_IDEA_CREATION", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                final Fragment currentFragment = getChildFragmentManager().findFragmentById(binding.fragmentContainer.getId());
                // An ecommerce child handles the press itself, so a subclass override can act
                // instead of popping.
                if (null != currentFragment && currentFragment instanceof BaseEcommerceFragment) {
                    ((BaseEcommerceFragment) currentFragment).onBackPressed();
                } else {
                    getChildFragmentManager().popBackStack();
                }
            }
        } else {
            ((MainActivity) getActivity()).setMenuItemChecked(true, 0);
            ((OnNavigateListener) getActivity()).onNavigate(1, null);
        }
        return true;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after every change to the child back stack, including the synchronous commits
        // above, and reads the new top child; it relies on binding from onCreateView.
        getChildFragmentManager().addOnBackStackChangedListener(() -> {
            final Fragment fragment = getChildFragmentManager().findFragmentById(binding.fragmentContainer.getId());

            // BackStackMarker children get no toolbar, loading view or navigation icon and a
            // collapsed FAB, and the remaining checks are skipped.
            if (fragment instanceof BackStackMarker) {
                ((MainActivity) getActivity()).hideToolbar();
                ((MainActivity) getActivity()).hideLoadingView();
                ((MainActivity) getActivity()).hideNavigationIcon();
                ((MainActivity) getActivity()).collapseFab();
            } else {
                // Only ChildFragmentCallback children keep the FAB, and they are reset to page 0
                // on each change.
                if (fragment instanceof ChildFragmentCallback) {
                    ((MainActivity) getActivity()).refreshFab();
                    ((ChildFragmentCallback) fragment).setSelectedIndex(0);
                } else {
                    ((MainActivity) getActivity()).collapseFab();
                }
                // MarkerInterface and SpecialScreenMarker children hide the toolbar; all others
                // show it with the hamburger menu.
                if (fragment instanceof MarkerInterface || fragment instanceof SpecialScreenMarker) {
                    ((MainActivity) getActivity()).hideToolbar();
                } else {
                    ((MainActivity) getActivity()).showToolbar();
                    ((MainActivity) getActivity()).showHamburgerMenu();
                }
                // Above the root, a back arrow replaces the home menu, and the cart item is hidden
                // for MenuVisibleMarker children and the three listed screens. At the root, the
                // hamburger menu, loading view and home menu return.
                if (getChildFragmentManager().getBackStackEntryCount() > 1) {
                    ((MainActivity) getActivity()).showBackArrow();
                    ((MainActivity) getActivity()).hideLoadingView();
                    ((MainActivity) getActivity()).hideHomeMenu();
                    if (fragment instanceof MenuVisibleMarker || fragment instanceof ColourAccuracyFragment
                            || fragment instanceof ThirdPartyListFragment || fragment instanceof VideoGuideFragment) {
                        ((MainActivity) getActivity()).hideCartItem();
                    } else {
                        ((MainActivity) getActivity()).updateCartItemVisibility();
                    }
                } else {
                    ((MainActivity) getActivity()).showHamburgerMenu();
                    ((MainActivity) getActivity()).showLoadingView();
                    ((MainActivity) getActivity()).showHomeMenu();
                }
            }
        });
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_parent, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only an empty container gets the default fragment, so resuming with children keeps the
        // stack, and its null tag makes it the root entry. The deep link is triggered only on this
        // first fill and only when the config flag is on.
        if (getChildFragmentManager().findFragmentById(binding.fragmentContainer.getId()) == null) {
            replaceFragment(defaultFragment, null);
            if (new ConfigPreferences(getContext()).isDorderiaEnabled()) {
                ((MainActivity) getActivity()).triggerDeepLink();
            }
        }
    }

    /**
     * An AddressFragment on top is asked to confirm the discard and nothing is popped. Otherwise
     * entries are popped one at a time, immediately, until only the root default fragment remains;
     * with one entry or none the loop does nothing.
     */
    public void popToRoot() {
        final Fragment currentFragment = getChildFragmentManager().findFragmentById(binding.fragmentContainer.getId());
        if (currentFragment instanceof AddressFragment) {
            ((AddressFragment) currentFragment).confirmDiscard(true);
            return;
        }
        while (getChildFragmentManager().getBackStackEntryCount() > 1) {
            getChildFragmentManager().popBackStackImmediate();
        }
    }

    /**
     * Does nothing without an activity or when the help video flag is off; otherwise refreshes the
     * top child if it is Refreshable.
     */
    public void reloadIfConnected() {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        final ConfigPreferences configPreferences = new ConfigPreferences(activity);
        if (!configPreferences.isHelpHowToVideoEnabled()) {
            return;
        }

        final Fragment currentFragment = getChildFragmentManager().findFragmentById(binding.fragmentContainer.getId());
        if (currentFragment instanceof Refreshable) {
            ((Refreshable) currentFragment).refresh();
        }
    }

    /**
     * Returns null when the fragment is not added, and also when the container is empty.
     */
    public Fragment getCurrentFragment() {
        if (!isAdded()) {
            return null;
        }
        return getChildFragmentManager().findFragmentById(binding.fragmentContainer.getId());
    }

    /**
     * Skipped before the view is inflated; otherwise the FAB follows the same
     * ChildFragmentCallback rule as the back-stack listener.
     */
    public void updateToolbar() {
        if (binding != null && binding.fragmentContainer != null) {
            if (getChildFragmentManager().findFragmentById(binding.fragmentContainer.getId()) instanceof ChildFragmentCallback) {
                ((MainActivity) getActivity()).refreshFab();
            } else {
                ((MainActivity) getActivity()).collapseFab();
            }
        }
    }

    /**
     * Implemented by the host activity; onBackPressed casts to it and calls onNavigate(1, null) at
     * the root.
     */
    public interface OnNavigateListener {
        void onNavigate(int position, Bundle args);
    }
}
