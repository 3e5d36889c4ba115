package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout layout_checkout_content_add_to_cart that the code reads. */
public abstract class CheckoutCartContentBinding extends ViewDataBinding {
  public final com.norsazo.framework.base.SimpleEditText email;
  public final com.norsazo.framework.base.SimpleEditText shipFirstName;
  public final com.norsazo.framework.base.SimpleEditText shipLastName;
  public final com.norsazo.framework.base.SimpleEditText shipAddress1;
  public final com.norsazo.framework.base.SimpleEditText shipAddress2;
  public final com.norsazo.framework.base.SimpleEditText shipCity;
  public final com.norsazo.framework.base.SimpleEditText shipZipcode;
  public final com.norsazo.framework.base.SimpleEditText shipPhone;
  public final com.norsazo.framework.base.SimpleEditText billEmail;
  public final com.norsazo.framework.base.SimpleEditText billFirstName;
  public final com.norsazo.framework.base.SimpleEditText billLastName;
  public final com.norsazo.framework.base.SimpleEditText billAddress1;
  public final com.norsazo.framework.base.SimpleEditText billAddress2;
  public final com.norsazo.framework.base.SimpleEditText billCity;
  public final com.norsazo.framework.base.SimpleEditText billZipcode;
  public final com.norsazo.framework.base.SimpleEditText billPhone;

  protected CheckoutCartContentBinding(Object bindingComponent, View root, int localFieldCount, com.norsazo.framework.base.SimpleEditText email, com.norsazo.framework.base.SimpleEditText shipFirstName, com.norsazo.framework.base.SimpleEditText shipLastName, com.norsazo.framework.base.SimpleEditText shipAddress1, com.norsazo.framework.base.SimpleEditText shipAddress2, com.norsazo.framework.base.SimpleEditText shipCity, com.norsazo.framework.base.SimpleEditText shipZipcode, com.norsazo.framework.base.SimpleEditText shipPhone, com.norsazo.framework.base.SimpleEditText billEmail, com.norsazo.framework.base.SimpleEditText billFirstName, com.norsazo.framework.base.SimpleEditText billLastName, com.norsazo.framework.base.SimpleEditText billAddress1, com.norsazo.framework.base.SimpleEditText billAddress2, com.norsazo.framework.base.SimpleEditText billCity, com.norsazo.framework.base.SimpleEditText billZipcode, com.norsazo.framework.base.SimpleEditText billPhone) {
    super(bindingComponent, root, localFieldCount);
    this.email = email;
    this.shipFirstName = shipFirstName;
    this.shipLastName = shipLastName;
    this.shipAddress1 = shipAddress1;
    this.shipAddress2 = shipAddress2;
    this.shipCity = shipCity;
    this.shipZipcode = shipZipcode;
    this.shipPhone = shipPhone;
    this.billEmail = billEmail;
    this.billFirstName = billFirstName;
    this.billLastName = billLastName;
    this.billAddress1 = billAddress1;
    this.billAddress2 = billAddress2;
    this.billCity = billCity;
    this.billZipcode = billZipcode;
    this.billPhone = billPhone;
  }
}
