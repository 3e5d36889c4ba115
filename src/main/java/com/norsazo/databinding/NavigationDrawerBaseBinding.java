package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The navigation drawer: menu entries, social links and the app version. */
public abstract class NavigationDrawerBaseBinding extends ViewDataBinding {
  public final android.view.View drawerHorizontalLineThree;
  public final android.view.View drawerHorizontalLineTwo;
  public final android.widget.LinearLayout lvConnect;
  public final android.widget.ImageView navFacebook;
  public final android.widget.ImageView navInstagram;
  public final android.widget.ImageView navLine;
  public final android.widget.ImageView navMail;
  public final android.widget.ImageView navPinterest;
  public final android.widget.ImageView navTwitter;
  public final android.widget.ImageView navWechat;
  public final android.widget.ImageView navWeibo;
  public final android.widget.ImageView navYoutube;
  public final com.norsazo.framework.base.SimpleTextView navigationCookieSetting;
  public final com.norsazo.framework.base.SimpleTextView navigationItemAccuracy;
  public final com.norsazo.framework.base.SimpleTextView navigationItemBuyNow;
  public final com.norsazo.framework.base.SimpleTextView navigationItemConnect;
  public final com.norsazo.framework.base.SimpleTextView navigationItemContactnumber;
  public final com.norsazo.framework.base.SimpleTextView navigationItemCopyright;
  public final com.norsazo.framework.base.SimpleTextView navigationItemFindPainter;
  public final com.norsazo.framework.base.SimpleTextView navigationItemPolicy;
  public final com.norsazo.framework.base.SimpleTextView navigationItemRight;
  public final com.norsazo.framework.base.SimpleTextView navigationItemSitelink;
  public final android.widget.RelativeLayout rootLayout;
  public final com.norsazo.framework.base.SimpleTextView tvAbout;
  public final com.norsazo.framework.base.SimpleTextView tvAppversion;
  public final com.norsazo.framework.base.SimpleTextView tvSurvey;

  protected NavigationDrawerBaseBinding(Object bindingComponent, View root, int localFieldCount, android.view.View drawerHorizontalLineThree, android.view.View drawerHorizontalLineTwo, android.widget.LinearLayout lvConnect, android.widget.ImageView navFacebook, android.widget.ImageView navInstagram, android.widget.ImageView navLine, android.widget.ImageView navMail, android.widget.ImageView navPinterest, android.widget.ImageView navTwitter, android.widget.ImageView navWechat, android.widget.ImageView navWeibo, android.widget.ImageView navYoutube, com.norsazo.framework.base.SimpleTextView navigationCookieSetting, com.norsazo.framework.base.SimpleTextView navigationItemAccuracy, com.norsazo.framework.base.SimpleTextView navigationItemBuyNow, com.norsazo.framework.base.SimpleTextView navigationItemConnect, com.norsazo.framework.base.SimpleTextView navigationItemContactnumber, com.norsazo.framework.base.SimpleTextView navigationItemCopyright, com.norsazo.framework.base.SimpleTextView navigationItemFindPainter, com.norsazo.framework.base.SimpleTextView navigationItemPolicy, com.norsazo.framework.base.SimpleTextView navigationItemRight, com.norsazo.framework.base.SimpleTextView navigationItemSitelink, android.widget.RelativeLayout rootLayout, com.norsazo.framework.base.SimpleTextView tvAbout, com.norsazo.framework.base.SimpleTextView tvAppversion, com.norsazo.framework.base.SimpleTextView tvSurvey) {
    super(bindingComponent, root, localFieldCount);
    this.drawerHorizontalLineThree = drawerHorizontalLineThree;
    this.drawerHorizontalLineTwo = drawerHorizontalLineTwo;
    this.lvConnect = lvConnect;
    this.navFacebook = navFacebook;
    this.navInstagram = navInstagram;
    this.navLine = navLine;
    this.navMail = navMail;
    this.navPinterest = navPinterest;
    this.navTwitter = navTwitter;
    this.navWechat = navWechat;
    this.navWeibo = navWeibo;
    this.navYoutube = navYoutube;
    this.navigationCookieSetting = navigationCookieSetting;
    this.navigationItemAccuracy = navigationItemAccuracy;
    this.navigationItemBuyNow = navigationItemBuyNow;
    this.navigationItemConnect = navigationItemConnect;
    this.navigationItemContactnumber = navigationItemContactnumber;
    this.navigationItemCopyright = navigationItemCopyright;
    this.navigationItemFindPainter = navigationItemFindPainter;
    this.navigationItemPolicy = navigationItemPolicy;
    this.navigationItemRight = navigationItemRight;
    this.navigationItemSitelink = navigationItemSitelink;
    this.rootLayout = rootLayout;
    this.tvAbout = tvAbout;
    this.tvAppversion = tvAppversion;
    this.tvSurvey = tvSurvey;
  }
}
