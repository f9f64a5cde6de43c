/*
 * Binds the pay-end screen's layout (R.layout.activity_pay_end) to typed references. inflate
 * builds the view tree and hands its root to bind, which looks up each required child by id in a
 * fixed order and passes them all to a private constructor. The lookup stops at the first absent
 * view and throws a NullPointerException naming that resource. The three included sections are
 * wrapped in their own binding objects rather than held as raw views. Every field is final and set
 * once, so a binding keeps pointing at the views it was bound to even if the tree later changes.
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

/**
 * The class is final and its constructor private, so instances come only from bind or from the
 * inflate overloads that call it.
 */
public final class ActivityPayEndBinding implements ViewBinding {
  /**
   * The same object that main holds; getRoot returns it.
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
   * Holds the included coupon row as its own binding, so the row's inner views are reached through
   * this object and not through fields here.
   */
  @NonNull
  public final ItemCouponBinding includeCoupon;

  @NonNull
  public final ItemMyRedPacketBinding includeRedPacket;

  @NonNull
  public final TopTitleTransparentBinding includeTop;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearCoupon;

  @NonNull
  public final LinearLayout linearOrderInfo;

  @NonNull
  public final LinearLayout linearPrice;

  @NonNull
  public final LinearLayout linearRedPacket;

  @NonNull
  public final LinearLayout linearTop;

  /**
   * Not found by id: bind casts the root itself, so main and rootView always refer to the same
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeFrozenAccount;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final TextView txtOrder;

  @NonNull
  public final TextView txtOrderNo;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceTime;

  @NonNull
  public final TextView txtPriceType;

  private ActivityPayEndBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull NiceImageView imgTopBg,
      @NonNull ItemCouponBinding includeCoupon, @NonNull ItemMyRedPacketBinding includeRedPacket,
      @NonNull TopTitleTransparentBinding includeTop, @NonNull View line,
      @NonNull LinearLayout linearCoupon, @NonNull LinearLayout linearOrderInfo,
      @NonNull LinearLayout linearPrice, @NonNull LinearLayout linearRedPacket,
      @NonNull LinearLayout linearTop, @NonNull CoordinatorLayout main,
      @NonNull RecyclerView recyclerList, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout relativeFrozenAccount, @NonNull RelativeLayout relativeTop,
      @NonNull TextView txtOrder, @NonNull TextView txtOrderNo, @NonNull TextView txtPrice,
      @NonNull TextView txtPriceTime, @NonNull TextView txtPriceType) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.imgTopBg = imgTopBg;
    this.includeCoupon = includeCoupon;
    this.includeRedPacket = includeRedPacket;
    this.includeTop = includeTop;
    this.line = line;
    this.linearCoupon = linearCoupon;
    this.linearOrderInfo = linearOrderInfo;
    this.linearPrice = linearPrice;
    this.linearRedPacket = linearRedPacket;
    this.linearTop = linearTop;
    this.main = main;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.relativeFrozenAccount = relativeFrozenAccount;
    this.relativeTop = relativeTop;
    this.txtOrder = txtOrder;
    this.txtOrderNo = txtOrderNo;
    this.txtPrice = txtPrice;
    this.txtPriceTime = txtPriceTime;
    this.txtPriceType = txtPriceType;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers get the layout's real
   * root type without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static ActivityPayEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added through
   * parent.addView.
   */
  @NonNull
  public static ActivityPayEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false while still giving parent, so the inflater can build layout params from parent
    // without attaching. With true, LayoutInflater would return the parent instead of the layout's
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_pay_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids. The root must be a CoordinatorLayout, or the
   * casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityPayEndBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that, on a break, it still names the view that
      // failed. For example, if appBar is found but collapsingToolbar is not, the second check
      // breaks with id equal to R.id.collapsingToolbar, and that resource is the one reported.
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

      id = R.id.img_top_bg;
      NiceImageView imgTopBg = rootView.findViewById(id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.include_coupon;
      // Fetched as a plain View because only the include's root is needed here;
      // ItemCouponBinding.bind then receives that root.
      View includeCoupon = rootView.findViewById(id);
      if (includeCoupon == null) {
        break missingId;
      }
      ItemCouponBinding binding_includeCoupon = ItemCouponBinding.bind(includeCoupon);

      id = R.id.include_red_packet;
      View includeRedPacket = rootView.findViewById(id);
      if (includeRedPacket == null) {
        break missingId;
      }
      ItemMyRedPacketBinding binding_includeRedPacket = ItemMyRedPacketBinding.bind(includeRedPacket);

      id = R.id.include_top;
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      TopTitleTransparentBinding binding_includeTop = TopTitleTransparentBinding.bind(includeTop);

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linear_coupon;
      LinearLayout linearCoupon = rootView.findViewById(id);
      if (linearCoupon == null) {
        break missingId;
      }

      id = R.id.linear_order_info;
      LinearLayout linearOrderInfo = rootView.findViewById(id);
      if (linearOrderInfo == null) {
        break missingId;
      }

      id = R.id.linear_price;
      LinearLayout linearPrice = rootView.findViewById(id);
      if (linearPrice == null) {
        break missingId;
      }

      id = R.id.linear_red_packet;
      LinearLayout linearRedPacket = rootView.findViewById(id);
      if (linearRedPacket == null) {
        break missingId;
      }

      id = R.id.linear_top;
      LinearLayout linearTop = rootView.findViewById(id);
      if (linearTop == null) {
        break missingId;
      }

      // Needs no null check, since rootView is the argument itself; this cast can fail only with
      // ClassCastException, never by a missing id.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.recycler_list;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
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

      id = R.id.relative_top;
      RelativeLayout relativeTop = rootView.findViewById(id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.txt_order;
      TextView txtOrder = rootView.findViewById(id);
      if (txtOrder == null) {
        break missingId;
      }

      id = R.id.txt_order_no;
      TextView txtOrderNo = rootView.findViewById(id);
      if (txtOrderNo == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_price_time;
      TextView txtPriceTime = rootView.findViewById(id);
      if (txtPriceTime == null) {
        break missingId;
      }

      id = R.id.txt_price_type;
      TextView txtPriceType = rootView.findViewById(id);
      if (txtPriceType == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded. Arguments must follow the constructor's
      // parameter order exactly, because several parameters share a type (five LinearLayouts, five
      // TextViews), and a swap would still compile but bind the wrong views.
      return new ActivityPayEndBinding((CoordinatorLayout) rootView, appBar, collapsingToolbar,
          imgTopBg, binding_includeCoupon, binding_includeRedPacket, binding_includeTop, line,
          linearCoupon, linearOrderInfo, linearPrice, linearRedPacket, linearTop, main, recyclerList,
          refreshLayout, relativeFrozenAccount, relativeTop, txtOrder, txtOrderNo, txtPrice,
          txtPriceTime, txtPriceType);
    }
    // Turns the numeric id into a readable resource name of the form package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing required view ends bind here, so a returned binding never holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
