/*
 * Holds typed references to the views of the activity_my_red_packet layout, whose root is a
 * CoordinatorLayout. Both inflate overloads create the layout and hand its root to bind. bind
 * looks up each required id in a fixed order, wraps the two included title layouts in their own
 * bindings, and only then builds the instance through the private constructor. A missing id stops
 * the lookup and is reported as a NullPointerException naming that id, so a binding object exists
 * only when every view was found. All fields are final and set once, so the references stay tied
 * to the one view tree passed to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;

public final class ActivityMyRedPacketBinding implements ViewBinding {
  /**
   * Kept private and typed as CoordinatorLayout; callers reach it through getRoot, which narrows
   * the ViewBinding return type.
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
   * Nested bindings for the two included title layouts; the views inside those includes are
   * reached through these objects rather than as fields here.
   */
  @NonNull
  public final TopTitleBinding includeHideTop;

  @NonNull
  public final TopTitleTransparentBinding includeTop;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final TextView notice;

  @NonNull
  public final RecyclerView recyclerRebateDetailed;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeFrozenAccount;

  @NonNull
  public final RelativeLayout relativeIncludeTop;

  @NonNull
  public final TextView txtFrozenAccount;

  @NonNull
  public final TextView txtFrozenAmount;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; each argument
   * is stored as passed.
   */
  private ActivityMyRedPacketBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull NiceImageView imgTopBg, @NonNull TopTitleBinding includeHideTop,
      @NonNull TopTitleTransparentBinding includeTop, @NonNull LinearLayout linearTop,
      @NonNull TextView notice, @NonNull RecyclerView recyclerRebateDetailed,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout relativeFrozenAccount,
      @NonNull RelativeLayout relativeIncludeTop, @NonNull TextView txtFrozenAccount,
      @NonNull TextView txtFrozenAmount) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.imgTopBg = imgTopBg;
    this.includeHideTop = includeHideTop;
    this.includeTop = includeTop;
    this.linearTop = linearTop;
    this.notice = notice;
    this.recyclerRebateDetailed = recyclerRebateDetailed;
    this.refreshLayout = refreshLayout;
    this.relativeFrozenAccount = relativeFrozenAccount;
    this.relativeIncludeTop = relativeIncludeTop;
    this.txtFrozenAccount = txtFrozenAccount;
    this.txtFrozenAmount = txtFrozenAmount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root from it, while false
    // makes inflate return the layout's own root rather than parent, which is the view bind
    // expects. When attachToParent is true, parent must not be null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.activity_my_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRedPacketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBar;
      // findViewById checks rootView and its descendants; a null here means the id is absent from
      // the inflated tree.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.img_top_bg;
      NiceImageView imgTopBg = rootView.findViewById(id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.include_hide_top;
      View includeHideTop = rootView.findViewById(id);
      if (includeHideTop == null) {
        break missingId;
      }
      // The found include root is handed to TopTitleBinding.bind so the title views inside it get
      // their own typed references.
      TopTitleBinding binding_includeHideTop = TopTitleBinding.bind(includeHideTop);

      id = R.id.include_top;
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      TopTitleTransparentBinding binding_includeTop = TopTitleTransparentBinding.bind(includeTop);

      id = R.id.linear_top;
      LinearLayout linearTop = rootView.findViewById(id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.notice;
      TextView notice = rootView.findViewById(id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.recycler_rebate_detailed;
      RecyclerView recyclerRebateDetailed = rootView.findViewById(id);
      if (recyclerRebateDetailed == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.relative_frozen_account;
      RelativeLayout relativeFrozenAccount = rootView.findViewById(id);
      if (relativeFrozenAccount == null) {
        break missingId;
      }

      id = R.id.relative_include_top;
      RelativeLayout relativeIncludeTop = rootView.findViewById(id);
      if (relativeIncludeTop == null) {
        break missingId;
      }

      id = R.id.txt_frozen_account;
      TextView txtFrozenAccount = rootView.findViewById(id);
      if (txtFrozenAccount == null) {
        break missingId;
      }

      id = R.id.txt_frozen_amount;
      TextView txtFrozenAmount = rootView.findViewById(id);
      if (txtFrozenAmount == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout runs only after all thirteen lookups succeed; a root of
      // another type fails here with a ClassCastException rather than a missing-id error.
      return new ActivityMyRedPacketBinding((CoordinatorLayout) rootView, appBar,
          collapsingToolbar, imgTopBg, binding_includeHideTop, binding_includeTop, linearTop, notice,
          recyclerRebateDetailed, refreshLayout, relativeFrozenAccount, relativeIncludeTop,
          txtFrozenAccount, txtFrozenAmount);
    }
    // id still holds the failed lookup, so the message carries its full resource name in
    // "package:type/entry" form, e.g. "com.quaberex.meiye:id/notice".
    String missingId = rootView.getResources().getResourceName(id);
    // Because lookups run in order, only the first absent id is named: with both collapsingToolbar
    // and notice missing, the message names collapsingToolbar and notice is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
