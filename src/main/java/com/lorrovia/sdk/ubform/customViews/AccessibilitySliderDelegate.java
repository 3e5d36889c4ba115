/*
 * Lets accessibility services adjust a SliderFragment's view. Node info advertises scroll forward
 * and backward, and performing either one moves the view's progress up or down by one step. Any
 * other action is left to the default delegate.
 */
package com.lorrovia.sdk.ubform.customViews;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AccessibilitySliderDelegate extends AccessibilityDelegateCompat {
  public final SliderFragment fragment;

  // 4096 is the scroll forward action and raises the progress, 8192 is scroll backward and lowers it.
  @Override
  public boolean performAccessibilityAction(@NotNull View host, int action, @Nullable Bundle args) {
    boolean handled;
    if (action != 4096) {
      if (action == 8192) {
        // No bounds check is made here: progress 5 becomes 4, and what happens below the view's
        // minimum is left to setProgress.
        fragment.getView().setProgress(fragment.getView().getProgress() - 1);
        handled = true;
      } else {
        handled = super.performAccessibilityAction(host, action, args);
      }
    } else {
      fragment.getView().setProgress(fragment.getView().getProgress() + 1);
      handled = true;
    }

    return handled;
  }

  @Override
  public void onInitializeAccessibilityNodeInfo(@NotNull View host, @Nullable AccessibilityNodeInfoCompat info) {
    // super runs first so the default node info is filled before the two actions are added; a null
    // info just skips them.
    super.onInitializeAccessibilityNodeInfo(host, info);
    if (info != null) {
      info.addAction(AccessibilityActionCompat.ACTION_SCROLL_FORWARD);
    }

    if (info != null) {
      info.addAction(AccessibilityActionCompat.ACTION_SCROLL_BACKWARD);
    }

  }

  public AccessibilitySliderDelegate(@NotNull SliderFragment fragment) {
    super();
    this.fragment = fragment;
  }
}
