/*
 * Holds typed references to the views of the activity_shop_details layout resource, with two
 * nested bindings for the views under include_top and top_item. The inflate overloads build the
 * tree and delegate to bind. bind finds each view by ID in a fixed order, builds each nested
 * binding as soon as its root view is found, and throws on the first absent view. main is not
 * looked up: it is the root itself, stored twice.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.quaberex.meiye.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public final class ActivityShopDetailsBinding implements ViewBinding {
  /**
   * Same object as main; bind casts the passed view to LinearLayout for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TopTitleBinding includeTop;

  @NonNull
  public final LinearLayout linerAppbar;

  @NonNull
  public final LinearLayout linerMap;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final MapView map;

  @NonNull
  public final TabLayout tabLayoutStr;

  @NonNull
  public final ViewPager tabViewpager;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Child binding built by LayoutStoreTopViewBinding.bind from the view under R.id.top_item, which
   * is looked up last.
   */
  @NonNull
  public final LayoutStoreTopViewBinding topItem;

  private ActivityShopDetailsBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TopTitleBinding includeTop,
      @NonNull LinearLayout linerAppbar, @NonNull LinearLayout linerMap, @NonNull LinearLayout main,
      @NonNull MapView map, @NonNull TabLayout tabLayoutStr, @NonNull ViewPager tabViewpager,
      @NonNull Toolbar toolbar, @NonNull LayoutStoreTopViewBinding topItem) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.includeTop = includeTop;
    this.linerAppbar = linerAppbar;
    this.linerMap = linerMap;
    this.main = main;
    this.map = map;
    this.tabLayoutStr = tabLayoutStr;
    this.tabViewpager = tabViewpager;
    this.toolbar = toolbar;
    this.topItem = topItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater, so it returns this layout's root, not
    // parent; parent only shapes layout params. A true flag with a null parent fails at addView
    // with NullPointerException.
    View root = inflater.inflate(R.layout.activity_shop_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.include_top;
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      // Built at once, before liner_appbar and the rest are checked, and not wrapped in any catch,
      // so whatever it throws escapes bind first.
      TopTitleBinding binding_includeTop = TopTitleBinding.bind(includeTop);

      id = R.id.liner_appbar;
      LinearLayout linerAppbar = rootView.findViewById(id);
      if (linerAppbar == null) {
        break missingId;
      }

      id = R.id.liner_map;
      LinearLayout linerMap = rootView.findViewById(id);
      if (linerMap == null) {
        break missingId;
      }

      // Not found by ID but taken from rootView, and this cast runs mid-list: a root that is not a
      // LinearLayout throws ClassCastException here even if map or later views are also missing.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_item;
      View topItem = rootView.findViewById(id);
      if (topItem == null) {
        break missingId;
      }
      LayoutStoreTopViewBinding binding_topItem = LayoutStoreTopViewBinding.bind(topItem);

      // rootView is cast again for the rootView field, so main and getRoot return the same object.
      return new ActivityShopDetailsBinding((LinearLayout) rootView, appBar, collapsingToolbar,
          binding_includeTop, linerAppbar, linerMap, main, map, tabLayoutStr, tabViewpager, toolbar,
          binding_topItem);
    }
    // For example, a missing map gives "Missing required view with ID: com.quaberex.meiye:id/map".
    String missingId = rootView.getResources().getResourceName(id);
    // id is the ID set just before the failing lookup; main never sets it, so main can never be
    // the view reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
