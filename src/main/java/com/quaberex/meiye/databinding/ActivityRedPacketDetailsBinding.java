/*
 * Binds the red-packet details layout (R.layout.activity_red_packet_details) to typed fields.
 * inflate builds the tree and bind walks twenty ids in a fixed order, stopping at the first absent
 * one with a NullPointerException that names it. The root itself is cast to CoordinatorLayout and
 * stored both as rootView and as main. The two included title sections are wrapped in different
 * binding types: TopTitleBinding for include_hide_top and TopTitleTransparentBinding for
 * include_top.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quaberex.meiye.R;
import com.quaberex.meiye.views.views.HorizontalProgressBar;
import com.quaberex.meiye.widget.NiceImageView;

/**
 * The class is final and its constructor private, so every instance has passed bind's checks.
 */
public final class ActivityRedPacketDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Typed as the app's HorizontalProgressBar, so findViewById's result is cast on assignment; a
   * view of another type under this id fails with ClassCastException during bind.
   */
  @NonNull
  public final HorizontalProgressBar horizontalProgress;

  @NonNull
  public final NiceImageView imgBg1;

  @NonNull
  public final ImageView imgExpandTop;

  @NonNull
  public final ImageView imgRecyclerTop;

  /**
   * The binding for include_hide_top, which is of a different type from includeTop's binding.
   */
  @NonNull
  public final TopTitleBinding includeHideTop;

  @NonNull
  public final TopTitleTransparentBinding includeTop;

  @NonNull
  public final LinearLayout linearExpand;

  @NonNull
  public final LinearLayout linearGetPrice;

  /**
   * The same object as rootView, taken from the root rather than looked up by id.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RelativeLayout relativeExpandTop;

  @NonNull
  public final RelativeLayout relativeIncludeTop;

  @NonNull
  public final RelativeLayout relativeRedPacket;

  @NonNull
  public final TextView txtGetPrice;

  @NonNull
  public final TextView txtGetPriceTitle;

  @NonNull
  public final TextView txtListTitle;

  @NonNull
  public final TextView txtMaxPrice;

  @NonNull
  public final TextView txtPriceTitle;

  @NonNull
  public final TextView txtSand;

  /**
   * Assigns each argument to its field without checks; bind is the only caller and passes only
   * non-null views.
   */
  private ActivityRedPacketDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull HorizontalProgressBar horizontalProgress, @NonNull NiceImageView imgBg1,
      @NonNull ImageView imgExpandTop, @NonNull ImageView imgRecyclerTop,
      @NonNull TopTitleBinding includeHideTop, @NonNull TopTitleTransparentBinding includeTop,
      @NonNull LinearLayout linearExpand, @NonNull LinearLayout linearGetPrice,
      @NonNull CoordinatorLayout main, @NonNull RecyclerView recyclerList,
      @NonNull RelativeLayout relativeExpandTop, @NonNull RelativeLayout relativeIncludeTop,
      @NonNull RelativeLayout relativeRedPacket, @NonNull TextView txtGetPrice,
      @NonNull TextView txtGetPriceTitle, @NonNull TextView txtListTitle,
      @NonNull TextView txtMaxPrice, @NonNull TextView txtPriceTitle, @NonNull TextView txtSand) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.horizontalProgress = horizontalProgress;
    this.imgBg1 = imgBg1;
    this.imgExpandTop = imgExpandTop;
    this.imgRecyclerTop = imgRecyclerTop;
    this.includeHideTop = includeHideTop;
    this.includeTop = includeTop;
    this.linearExpand = linearExpand;
    this.linearGetPrice = linearGetPrice;
    this.main = main;
    this.recyclerList = recyclerList;
    this.relativeExpandTop = relativeExpandTop;
    this.relativeIncludeTop = relativeIncludeTop;
    this.relativeRedPacket = relativeRedPacket;
    this.txtGetPrice = txtGetPrice;
    this.txtGetPriceTitle = txtGetPriceTitle;
    this.txtListTitle = txtListTitle;
    this.txtMaxPrice = txtMaxPrice;
    this.txtPriceTitle = txtPriceTitle;
    this.txtSand = txtSand;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent is used for layout params and nothing
   * is attached.
   */
  @NonNull
  public static ActivityRedPacketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPacketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the call returns the layout's own root
    // for bind. Attaching is done afterwards with parent.addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_red_packet_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search rootView's subtree, so the same ids must not appear inside the included
   * sections in a way that shadows the intended view.
   */
  @NonNull
  public static ActivityRedPacketDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id always holds the resource being looked up, so the break leaves it set to the first
      // failure. For example, with horizontal_progress missing, the third check breaks and
      // horizontal_progress is reported, even if later ids are also absent.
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

      id = R.id.horizontal_progress;
      HorizontalProgressBar horizontalProgress = rootView.findViewById(id);
      if (horizontalProgress == null) {
        break missingId;
      }

      id = R.id.img_bg1;
      NiceImageView imgBg1 = rootView.findViewById(id);
      if (imgBg1 == null) {
        break missingId;
      }

      id = R.id.img_expand_top;
      ImageView imgExpandTop = rootView.findViewById(id);
      if (imgExpandTop == null) {
        break missingId;
      }

      id = R.id.img_recycler_top;
      ImageView imgRecyclerTop = rootView.findViewById(id);
      if (imgRecyclerTop == null) {
        break missingId;
      }

      // Only the include's root is fetched here; TopTitleBinding.bind is given that root to build
      // its own binding.
      id = R.id.include_hide_top;
      View includeHideTop = rootView.findViewById(id);
      if (includeHideTop == null) {
        break missingId;
      }
      TopTitleBinding binding_includeHideTop = TopTitleBinding.bind(includeHideTop);

      id = R.id.include_top;
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      TopTitleTransparentBinding binding_includeTop = TopTitleTransparentBinding.bind(includeTop);

      id = R.id.linear_expand;
      LinearLayout linearExpand = rootView.findViewById(id);
      if (linearExpand == null) {
        break missingId;
      }

      id = R.id.linear_get_price;
      LinearLayout linearGetPrice = rootView.findViewById(id);
      if (linearGetPrice == null) {
        break missingId;
      }

      // Cannot be missing, since it is the root passed in; the only possible failure is
      // ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.recycler_list;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.relative_expand_top;
      RelativeLayout relativeExpandTop = rootView.findViewById(id);
      if (relativeExpandTop == null) {
        break missingId;
      }

      id = R.id.relative_include_top;
      RelativeLayout relativeIncludeTop = rootView.findViewById(id);
      if (relativeIncludeTop == null) {
        break missingId;
      }

      id = R.id.relative_red_packet;
      RelativeLayout relativeRedPacket = rootView.findViewById(id);
      if (relativeRedPacket == null) {
        break missingId;
      }

      id = R.id.txt_get_price;
      TextView txtGetPrice = rootView.findViewById(id);
      if (txtGetPrice == null) {
        break missingId;
      }

      id = R.id.txt_get_price_title;
      TextView txtGetPriceTitle = rootView.findViewById(id);
      if (txtGetPriceTitle == null) {
        break missingId;
      }

      id = R.id.txt_list_title;
      TextView txtListTitle = rootView.findViewById(id);
      if (txtListTitle == null) {
        break missingId;
      }

      id = R.id.txt_max_price;
      TextView txtMaxPrice = rootView.findViewById(id);
      if (txtMaxPrice == null) {
        break missingId;
      }

      id = R.id.txt_price_title;
      TextView txtPriceTitle = rootView.findViewById(id);
      if (txtPriceTitle == null) {
        break missingId;
      }

      id = R.id.txt_sand;
      TextView txtSand = rootView.findViewById(id);
      if (txtSand == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly: several parameters share a type (six
      // TextViews, three RelativeLayouts), so a swap would compile but bind the wrong views.
      return new ActivityRedPacketDetailsBinding((CoordinatorLayout) rootView, appBar,
          collapsingToolbar, horizontalProgress, imgBg1, imgExpandTop, imgRecyclerTop,
          binding_includeHideTop, binding_includeTop, linearExpand, linearGetPrice, main,
          recyclerList, relativeExpandTop, relativeIncludeTop, relativeRedPacket, txtGetPrice,
          txtGetPriceTitle, txtListTitle, txtMaxPrice, txtPriceTitle, txtSand);
    }
    // Converts the failing numeric id into a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
