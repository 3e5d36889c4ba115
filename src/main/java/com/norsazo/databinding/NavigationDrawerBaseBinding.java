/*
 * Gives callers one field, rootLayout, for the navigation drawer. The constructor's long parameter
 * list fixes the order in which a subclass passes the drawer's views. That order is two dividers,
 * the connect container, nine image views, eleven menu text items, then rootLayout and three more
 * text views.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

/**
 * The navigation drawer: menu entries, social links and the app version. The subclass hands in
 * every view by position; only the root is kept, the one view the code reads.
 */
public abstract class NavigationDrawerBaseBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  /**
   * Every parameter except rootLayout is discarded once this constructor returns, so exposing
   * another drawer view means adding a final field and assigning it here.
   */
  protected NavigationDrawerBaseBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      View drawerHorizontalLineThree,
      View drawerHorizontalLineTwo,
      LinearLayout lvConnect,
      ImageView navFacebook,
      ImageView navInstagram,
      ImageView navLine,
      ImageView navMail,
      ImageView navPinterest,
      ImageView navTwitter,
      ImageView navWechat,
      ImageView navWeibo,
      ImageView navYoutube,
      SimpleTextView navigationCookieSetting,
      SimpleTextView navigationItemAccuracy,
      SimpleTextView navigationItemBuyNow,
      SimpleTextView navigationItemConnect,
      SimpleTextView navigationItemContactnumber,
      SimpleTextView navigationItemCopyright,
      SimpleTextView navigationItemFindPainter,
      SimpleTextView navigationItemPolicy,
      SimpleTextView navigationItemRight,
      SimpleTextView navigationItemSitelink,
      RelativeLayout rootLayout,
      SimpleTextView tvAbout,
      SimpleTextView tvAppversion,
      SimpleTextView tvSurvey) {
    super(bindingComponent, root, localFieldCount);
    // rootLayout is handed in as its own parameter, apart from the root View that goes to the
    // parent.
    this.rootLayout = rootLayout;
  }
}
