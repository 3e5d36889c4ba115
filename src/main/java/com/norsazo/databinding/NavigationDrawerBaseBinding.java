package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

/** The navigation drawer: menu entries, social links and the app version. */
public abstract class NavigationDrawerBaseBinding extends ViewDataBinding {
  public final View drawerHorizontalLineThree;
  public final View drawerHorizontalLineTwo;
  public final LinearLayout lvConnect;
  public final ImageView navFacebook;
  public final ImageView navInstagram;
  public final ImageView navLine;
  public final ImageView navMail;
  public final ImageView navPinterest;
  public final ImageView navTwitter;
  public final ImageView navWechat;
  public final ImageView navWeibo;
  public final ImageView navYoutube;
  public final SimpleTextView navigationCookieSetting;
  public final SimpleTextView navigationItemAccuracy;
  public final SimpleTextView navigationItemBuyNow;
  public final SimpleTextView navigationItemConnect;
  public final SimpleTextView navigationItemContactnumber;
  public final SimpleTextView navigationItemCopyright;
  public final SimpleTextView navigationItemFindPainter;
  public final SimpleTextView navigationItemPolicy;
  public final SimpleTextView navigationItemRight;
  public final SimpleTextView navigationItemSitelink;
  public final RelativeLayout rootLayout;
  public final SimpleTextView tvAbout;
  public final SimpleTextView tvAppversion;
  public final SimpleTextView tvSurvey;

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
