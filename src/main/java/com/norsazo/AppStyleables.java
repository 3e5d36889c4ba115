package com.norsazo;

import com.norsazo.uk.dulux.R;

/** The attribute sets the app's own views read; aapt generates them into R.styleable. */
public final class AppStyleables {
  public static final int[] MultiLocaleSupportView = R.styleable.MultiLocaleSupportView;

  private AppStyleables() {
  }
}
