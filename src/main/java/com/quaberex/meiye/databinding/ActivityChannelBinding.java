/*
 * Inflates the activity_channel layout, or takes an existing view, and binds a CoordinatorLayout
 * root to eighteen final fields: seventeen are found by id, and one, main, is the root itself.
 * These include an AppBarLayout with a CollapsingToolbarLayout, a BannerView with a
 * PointIndicatorView, a TabLayout and a ViewPager. Both inflate overloads lead to bind, the only
 * caller of the constructor, so an instance exists only after every lookup has succeeded. A failed
 * lookup stops binding with a NullPointerException that names the missing id.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.kelin.banner.view.BannerView;
import com.kelin.banner.view.PointIndicatorView;
import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;

public final class ActivityChannelBinding implements ViewBinding {
  /**
   * Holds the same object as main, because bind assigns both from one cast of the root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BannerView bannerImg;

  @NonNull
  public final PointIndicatorView bivIndicator;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final NiceImageView imgPagerBg;

  @NonNull
  public final NiceImageView imgTabBg;

  @NonNull
  public final ImageView imgToBack;

  @NonNull
  public final NiceImageView imgTopBg;

  @NonNull
  public final RelativeLayout linerAppbar;

  /**
   * Not looked up by id, so it can never be the view reported as missing; it equals getRoot().
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final RelativeLayout relativeBanner;

  @NonNull
  public final RelativeLayout relativeChannelTop;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final TabLayout tabLayoutStr;

  @NonNull
  public final ViewPager tabViewpager;

  @NonNull
  public final LinearLayout toBack;

  @NonNull
  public final TextView topRight;

  @NonNull
  public final TextView topTitle;

  private ActivityChannelBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull BannerView bannerImg, @NonNull PointIndicatorView bivIndicator,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull NiceImageView imgPagerBg,
      @NonNull NiceImageView imgTabBg, @NonNull ImageView imgToBack, @NonNull NiceImageView imgTopBg,
      @NonNull RelativeLayout linerAppbar, @NonNull CoordinatorLayout main,
      @NonNull RelativeLayout relativeBanner, @NonNull RelativeLayout relativeChannelTop,
      @NonNull RelativeLayout relativeTop, @NonNull TabLayout tabLayoutStr,
      @NonNull ViewPager tabViewpager, @NonNull LinearLayout toBack, @NonNull TextView topRight,
      @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bannerImg = bannerImg;
    this.bivIndicator = bivIndicator;
    this.collapsingToolbar = collapsingToolbar;
    this.imgPagerBg = imgPagerBg;
    this.imgTabBg = imgTabBg;
    this.imgToBack = imgToBack;
    this.imgTopBg = imgTopBg;
    this.linerAppbar = linerAppbar;
    this.main = main;
    this.relativeBanner = relativeBanner;
    this.relativeChannelTop = relativeChannelTop;
    this.relativeTop = relativeTop;
    this.tabLayoutStr = tabLayoutStr;
    this.tabViewpager = tabViewpager;
    this.toBack = toBack;
    this.topRight = topRight;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; passing parent only makes layout params that suit that
    // parent, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_channel, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it.
      parent.addView(root);
    }
    // Every path to an instance goes through bind, so the checks on missing views also apply to
    // freshly inflated layouts.
    return bind(root);
  }

  @NonNull
  public static ActivityChannelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and each writes id before it searches, so a break leaves id on
    // the first view not found. Example: if tab_layout_str and top_title are both absent, binding
    // stops at tab_layout_str and the message names it, while top_title is never checked.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner_img;
      BannerView bannerImg = rootView.findViewById(id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.biv_indicator;
      PointIndicatorView bivIndicator = rootView.findViewById(id);
      if (bivIndicator == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.img_pager_bg;
      NiceImageView imgPagerBg = rootView.findViewById(id);
      if (imgPagerBg == null) {
        break missingId;
      }

      id = R.id.img_tab_bg;
      NiceImageView imgTabBg = rootView.findViewById(id);
      if (imgTabBg == null) {
        break missingId;
      }

      id = R.id.img_to_back;
      ImageView imgToBack = rootView.findViewById(id);
      if (imgToBack == null) {
        break missingId;
      }

      id = R.id.img_top_bg;
      NiceImageView imgTopBg = rootView.findViewById(id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.liner_appbar;
      RelativeLayout linerAppbar = rootView.findViewById(id);
      if (linerAppbar == null) {
        break missingId;
      }

      // The cast falls in the middle of the lookups, so a root that is not a CoordinatorLayout
      // throws ClassCastException here, before relative_banner and the later ids are checked. A
      // missing later view would then show up as the cast error instead.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.relative_banner;
      RelativeLayout relativeBanner = rootView.findViewById(id);
      if (relativeBanner == null) {
        break missingId;
      }

      id = R.id.relative_channel_top;
      RelativeLayout relativeChannelTop = rootView.findViewById(id);
      if (relativeChannelTop == null) {
        break missingId;
      }

      id = R.id.relative_top;
      RelativeLayout relativeTop = rootView.findViewById(id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.tab_layout_str;
      TabLayout tabLayoutStr = rootView.findViewById(id);
      if (tabLayoutStr == null) {
        break missingId;
      }

      id = R.id.tab_viewpager;
      ViewPager tabViewpager = rootView.findViewById(id);
      if (tabViewpager == null) {
        break missingId;
      }

      id = R.id.to_back;
      LinearLayout toBack = rootView.findViewById(id);
      if (toBack == null) {
        break missingId;
      }

      id = R.id.top_right;
      TextView topRight = rootView.findViewById(id);
      if (topRight == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      // This cast repeats the one made for main and already succeeded, so it cannot fail at this
      // point.
      return new ActivityChannelBinding((CoordinatorLayout) rootView, appBar, bannerImg,
          bivIndicator, collapsingToolbar, imgPagerBg, imgTabBg, imgToBack, imgTopBg, linerAppbar,
          main, relativeBanner, relativeChannelTop, relativeTop, tabLayoutStr, tabViewpager, toBack,
          topRight, topTitle);
    }
    // This line is reached only through a break; getResourceName turns the numeric id into its
    // full resource name, which is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
