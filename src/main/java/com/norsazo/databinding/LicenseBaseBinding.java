/*
 * Keeps one TextView, licenseText, as a final field that the constructor stores once, after the
 * parent constructor has run.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LicenseBaseBinding extends ViewDataBinding {
  public final TextView licenseText;

  public LicenseBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView licenseText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.licenseText = licenseText;
  }
}
