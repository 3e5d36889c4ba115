/*
 * Exposes the checkout form's sixteen SimpleEditText inputs as public final fields: an email plus
 * seven shipping fields, then eight billing fields. A subclass sets each one once through the
 * constructor.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleEditText;

/**
 * Views of the layout layout_checkout_content_add_to_cart that the code reads: the shipping part's,
 * or the billing part's (layout_checkout_content_billing).
 */
public abstract class CheckoutCartContentBinding extends ViewDataBinding {
  /**
   * Sits ahead of the shipping fields and pairs with billEmail, which opens the billing group.
   */
  public final SimpleEditText email;
  public final SimpleEditText shipFirstName;
  public final SimpleEditText shipLastName;
  public final SimpleEditText shipAddress1;
  public final SimpleEditText shipAddress2;
  public final SimpleEditText shipCity;
  public final SimpleEditText shipZipcode;
  public final SimpleEditText shipPhone;
  /**
   * The billing fields mirror the shipping group one for one: email, names, two address lines,
   * city, zip code and phone.
   */
  public final SimpleEditText billEmail;
  public final SimpleEditText billFirstName;
  public final SimpleEditText billLastName;
  public final SimpleEditText billAddress1;
  public final SimpleEditText billAddress2;
  public final SimpleEditText billCity;
  public final SimpleEditText billZipcode;
  public final SimpleEditText billPhone;

  /**
   * Every view parameter has the type SimpleEditText, so the compiler cannot catch a subclass
   * passing two of them in swapped order. The fields take the arguments strictly by position,
   * shipping before billing.
   */
  protected CheckoutCartContentBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      SimpleEditText email,
      SimpleEditText shipFirstName,
      SimpleEditText shipLastName,
      SimpleEditText shipAddress1,
      SimpleEditText shipAddress2,
      SimpleEditText shipCity,
      SimpleEditText shipZipcode,
      SimpleEditText shipPhone,
      SimpleEditText billEmail,
      SimpleEditText billFirstName,
      SimpleEditText billLastName,
      SimpleEditText billAddress1,
      SimpleEditText billAddress2,
      SimpleEditText billCity,
      SimpleEditText billZipcode,
      SimpleEditText billPhone) {
    // The parent constructor runs before any field is stored, as Java requires.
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
