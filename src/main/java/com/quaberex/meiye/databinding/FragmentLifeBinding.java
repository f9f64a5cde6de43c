/*
 * Binds the fragment_life layout, whose root is a SwipeRefreshLayout, to typed fields for its app
 * bar area, tabs and pager, search views and welfare image. inflate builds the tree from the
 * layout and calls bind. bind looks up each child by ID in a fixed order and stops at the first
 * absent one with a NullPointerException that names it. Two fields are not plain lookups:
 * refreshLayout is the root itself, and topItem is a nested ItemHomeViewBinding built from the
 * view found under top_item. Every field is final and set once by the private constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;
import com.melnykov.fab.FloatingActionButton;

public final class FragmentLifeBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView imgWelfareClose;

  @NonNull
  public final LinearLayout linerAppbar;

  /**
   * Refers to the same object as rootView, because bind takes it from the root rather than from an
   * ID lookup.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeHideSearchBg;

  @NonNull
  public final RelativeLayout relativeSearch;

  @NonNull
  public final TabLayout tabLayoutStr;

  @NonNull
  public final ViewPager tabViewpager;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds a binding rather than a view, so the views inside the top_item subtree are reached
   * through this object's own fields.
   */
  @NonNull
  public final ItemHomeViewBinding topItem;

  @NonNull
  public final TextView txtSearch;

  @NonNull
  public final TextView txtSearchSand;

  @NonNull
  public final TextView viewRelat;

  @NonNull
  public final NiceImageView welfare;

  private FragmentLifeBinding(@NonNull SwipeRefreshLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout coordinator,
      @NonNull FloatingActionButton fab, @NonNull ImageView imgWelfareClose,
      @NonNull LinearLayout linerAppbar, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout relativeHideSearchBg, @NonNull RelativeLayout relativeSearch,
      @NonNull TabLayout tabLayoutStr, @NonNull ViewPager tabViewpager, @NonNull Toolbar toolbar,
      @NonNull ItemHomeViewBinding topItem, @NonNull TextView txtSearch,
      @NonNull TextView txtSearchSand, @NonNull TextView viewRelat, @NonNull NiceImageView welfare) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.fab = fab;
    this.imgWelfareClose = imgWelfareClose;
    this.linerAppbar = linerAppbar;
    this.refreshLayout = refreshLayout;
    this.relativeHideSearchBg = relativeHideSearchBg;
    this.relativeSearch = relativeSearch;
    this.tabLayoutStr = tabLayoutStr;
    this.tabViewpager = tabViewpager;
    this.toolbar = toolbar;
    this.topItem = topItem;
    this.txtSearch = txtSearch;
    this.txtSearchSand = txtSearchSand;
    this.viewRelat = viewRelat;
    this.welfare = welfare;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and its XML layout params are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree; attachToParent is applied manually below, and a true
    // flag with a null parent makes addView fail.
    View root = inflater.inflate(R.layout.fragment_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLifeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Before each search, id is set to the ID being looked up. A break therefore leaves id holding
    // the first missing view, and the code after the block reports that ID.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(R.id.appBar);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(R.id.collapsingToolbar);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(R.id.coordinator);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(R.id.fab);
      if (fab == null) {
        break missingId;
      }

      id = R.id.img_welfare_close;
      ImageView imgWelfareClose = rootView.findViewById(R.id.img_welfare_close);
      if (imgWelfareClose == null) {
        break missingId;
      }

      id = R.id.liner_appbar;
      LinearLayout linerAppbar = rootView.findViewById(R.id.liner_appbar);
      if (linerAppbar == null) {
        break missingId;
      }

      // The root serves as refreshLayout, so no ID is recorded or checked here. If the root is not
      // a SwipeRefreshLayout, this cast throws ClassCastException before any of the later lookups
      // run.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.relative_hide_search_bg;
      RelativeLayout relativeHideSearchBg = rootView.findViewById(R.id.relative_hide_search_bg);
      if (relativeHideSearchBg == null) {
        break missingId;
      }

      id = R.id.relative_search;
      RelativeLayout relativeSearch = rootView.findViewById(R.id.relative_search);
      if (relativeSearch == null) {
        break missingId;
      }

      id = R.id.tab_layout_str;
      TabLayout tabLayoutStr = rootView.findViewById(R.id.tab_layout_str);
      if (tabLayoutStr == null) {
        break missingId;
      }

      id = R.id.tab_viewpager;
      ViewPager tabViewpager = rootView.findViewById(R.id.tab_viewpager);
      if (tabViewpager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_item;
      // The included subtree is found as a plain View, because its type does not matter until it
      // is bound on the next line.
      View topItem = rootView.findViewById(R.id.top_item);
      if (topItem == null) {
        break missingId;
      }
      // ItemHomeViewBinding.bind resolves its own children inside topItem; nothing here catches
      // what it throws, so a failure there escapes this bind with that binding's message, not with
      // this block's ID.
      ItemHomeViewBinding binding_topItem = ItemHomeViewBinding.bind(topItem);

      id = R.id.txt_search;
      TextView txtSearch = rootView.findViewById(R.id.txt_search);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.txt_search_sand;
      TextView txtSearchSand = rootView.findViewById(R.id.txt_search_sand);
      if (txtSearchSand == null) {
        break missingId;
      }

      id = R.id.view_relat;
      TextView viewRelat = rootView.findViewById(R.id.view_relat);
      if (viewRelat == null) {
        break missingId;
      }

      id = R.id.welfare;
      NiceImageView welfare = rootView.findViewById(R.id.welfare);
      if (welfare == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root is passed twice, once as rootView and
      // once as refreshLayout, and the nested binding goes in place of the raw top_item view.
      return new FragmentLifeBinding((SwipeRefreshLayout) rootView, appBar, collapsingToolbar,
          coordinator, fab, imgWelfareClose, linerAppbar, refreshLayout, relativeHideSearchBg,
          relativeSearch, tabLayoutStr, tabViewpager, toolbar, binding_topItem, txtSearch,
          txtSearchSand, viewRelat, welfare);
    }
    // The numeric ID left by the last assignment becomes a readable resource name, so the
    // exception identifies exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
