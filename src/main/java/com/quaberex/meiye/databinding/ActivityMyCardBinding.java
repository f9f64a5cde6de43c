/*
 * Binds the activity_my_card layout to typed references: a CoordinatorLayout root with an app bar
 * and collapsing toolbar, two included title bars held as bindings, a TabLayout, a ViewPager and
 * three text views. Both inflate methods funnel into bind, which looks up each ID in a fixed order
 * and only then calls the private constructor. A missing ID ends in an exception naming it, so any
 * returned object has every field set.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;

public final class ActivityMyCardBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. bind casts it to CoordinatorLayout, so inflating a layout
   * whose root differs throws ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final NiceImageView imgTopBg;

  /**
   * Stores the binding built over the include_hide_top view rather than the view, so callers go
   * through TopTitleBinding's members.
   */
  @NonNull
  public final TopTitleBinding includeHideTop;

  /**
   * Stores a TopTitleTransparentBinding for the include_top view, a different binding type from
   * includeHideTop.
   */
  @NonNull
  public final TopTitleTransparentBinding includeTop;

  @NonNull
  public final LinearLayout linearBean;

  @NonNull
  public final TabLayout orderTablayout;

  @NonNull
  public final RelativeLayout relativeIncludeTop;

  @NonNull
  public final TextView txtBeanName;

  @NonNull
  public final TextView txtBeanName1;

  @NonNull
  public final TextView txtBeanNum;

  @NonNull
  public final ViewPager viewpagerOrder;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityMyCardBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull NiceImageView imgTopBg,
      @NonNull TopTitleBinding includeHideTop, @NonNull TopTitleTransparentBinding includeTop,
      @NonNull LinearLayout linearBean, @NonNull TabLayout orderTablayout,
      @NonNull RelativeLayout relativeIncludeTop, @NonNull TextView txtBeanName,
      @NonNull TextView txtBeanName1, @NonNull TextView txtBeanNum,
      @NonNull ViewPager viewpagerOrder) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.imgTopBg = imgTopBg;
    this.includeHideTop = includeHideTop;
    this.includeTop = includeTop;
    this.linearBean = linearBean;
    this.orderTablayout = orderTablayout;
    this.relativeIncludeTop = relativeIncludeTop;
    this.txtBeanName = txtBeanName;
    this.txtBeanName1 = txtBeanName1;
    this.txtBeanNum = txtBeanNum;
    this.viewpagerOrder = viewpagerOrder;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters but does not attach. The returned root is
    // then the layout's own CoordinatorLayout, which bind can cast.
    View root = inflater.inflate(R.layout.activity_my_card, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every failed lookup breaks out of this block to the throw below; the return inside is
    // reached only when no lookup fails.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.img_top_bg;
      NiceImageView imgTopBg = (NiceImageView) rootView.findViewById(id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.include_hide_top;
      View includeHideTop = rootView.findViewById(id);
      if (includeHideTop == null) {
        break missingId;
      }
      // The nested bind runs only after include_hide_top is found, and it works on that included
      // subtree.
      TopTitleBinding binding_includeHideTop = TopTitleBinding.bind(includeHideTop);

      id = R.id.include_top;
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      TopTitleTransparentBinding binding_includeTop = TopTitleTransparentBinding.bind(includeTop);

      id = R.id.linear_bean;
      LinearLayout linearBean = (LinearLayout) rootView.findViewById(id);
      if (linearBean == null) {
        break missingId;
      }

      id = R.id.order_tablayout;
      // A view under order_tablayout that is not a TabLayout throws ClassCastException here, not
      // the missing-view exception.
      TabLayout orderTablayout = (TabLayout) rootView.findViewById(id);
      if (orderTablayout == null) {
        break missingId;
      }

      id = R.id.relative_include_top;
      RelativeLayout relativeIncludeTop = (RelativeLayout) rootView.findViewById(id);
      if (relativeIncludeTop == null) {
        break missingId;
      }

      id = R.id.txt_bean_name;
      TextView txtBeanName = (TextView) rootView.findViewById(id);
      if (txtBeanName == null) {
        break missingId;
      }

      id = R.id.txt_bean_name1;
      TextView txtBeanName1 = (TextView) rootView.findViewById(id);
      if (txtBeanName1 == null) {
        break missingId;
      }

      id = R.id.txt_bean_num;
      TextView txtBeanNum = (TextView) rootView.findViewById(id);
      if (txtBeanNum == null) {
        break missingId;
      }

      id = R.id.viewpager_order;
      ViewPager viewpagerOrder = (ViewPager) rootView.findViewById(id);
      if (viewpagerOrder == null) {
        break missingId;
      }

      return new ActivityMyCardBinding((CoordinatorLayout) rootView, appBar, collapsingToolbar,
          imgTopBg, binding_includeHideTop, binding_includeTop, linearBean, orderTablayout,
          relativeIncludeTop, txtBeanName, txtBeanName1, txtBeanNum, viewpagerOrder);
    }
    // Example: if every lookup up to linear_bean succeeds but order_tablayout is absent, id holds
    // R.id.order_tablayout and the exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
