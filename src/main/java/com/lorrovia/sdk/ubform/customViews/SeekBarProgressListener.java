/*
 * Wraps another OnSeekBarChangeListener for a SliderView. It adds accessibility text on progress
 * changes and forwards every callback to the wrapped listener unchanged.
 */
package com.lorrovia.sdk.ubform.customViews;

import android.widget.SeekBar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {
  public final SliderView seekBar;

  public final SeekBar.OnSeekBarChangeListener listener;

  public void onProgressChanged(@Nullable SeekBar seekBar, int progress, boolean fromUser) {
    if (seekBar != null) {
      // The parameter shadows the field, hence this.seekBar. With min 1 and progress 4 the
      // description becomes "5".
      seekBar.setContentDescription(String.valueOf(this.seekBar.getMin() + progress));
    }

    // The event is sent and the call forwarded even when the reported SeekBar is null.
    this.seekBar.sendAccessibilityEvent(16384);
    listener.onProgressChanged(seekBar, progress, fromUser);
  }

  public void onStartTrackingTouch(@Nullable SeekBar seekBar) {
    listener.onStartTrackingTouch(seekBar);
  }

  public void onStopTrackingTouch(@Nullable SeekBar seekBar) {
    listener.onStopTrackingTouch(seekBar);
  }

  public SeekBarProgressListener(@NotNull SliderView seekBar, @NotNull SeekBar.OnSeekBarChangeListener listener) {
    super();
    this.seekBar = seekBar;
    this.listener = listener;
  }
}
