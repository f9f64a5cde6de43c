/*
 * Holds direct references to the views of the activity_my_account layout so callers can reach them
 * without repeated lookups. Both inflate overloads hand the inflated root to bind. bind looks up
 * each required view by ID in a fixed order, wraps the two included title layouts in their own
 * binding objects, and only then calls the private constructor. If any lookup returns null, bind
 * throws a NullPointerException naming that resource ID rather than returning a partly filled
 * binding. Every exposed field is final and non-null once an instance exists, and rootView is
 * reached only through getRoot.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;

/**
 * Instances come only from bind, since the constructor is private; the references are fixed at
 * creation, so a fresh inflation of the layout needs a new binding.
 */
public final class ActivityMyAccountBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot already typed as
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView frozenAccountSelected;

  @NonNull
  public final ImageView imgRebateTimeTitle;

  @NonNull
  public final NiceImageView imgTopBg;

  /**
   * A nested binding rather than a raw view; the views inside the included layout are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final TopTitleBinding includeHideTop;

  /**
   * Uses TopTitleTransparentBinding, a different binding class from the one used for
   * includeHideTop, so the two includes are not interchangeable.
   */
  @NonNull
  public final TopTitleTransparentBinding includeTop;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final TextView notice;

  @NonNull
  public final ImageView priceAccountSelected;

  @NonNull
  public final RecyclerView recyclerRebateDetailed;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeFrozenAccount;

  @NonNull
  public final RelativeLayout relativeIncludeTop;

  @NonNull
  public final RelativeLayout relativePriceAccount;

  @NonNull
  public final RelativeLayout relativeStoreTime;

  @NonNull
  public final TextView txtAvailableAmount;

  @NonNull
  public final TextView txtFrozenAccount;

  @NonNull
  public final TextView txtFrozenAmount;

  @NonNull
  public final TextView txtPriceAccount;

  @NonNull
  public final TextView txtRebateIncome;

  @NonNull
  public final TextView txtRebatePay;

  @NonNull
  public final TextView txtRebateTime;

  @NonNull
  public final TextView txtRebateTimeTitle;

  /**
   * Only stores its arguments; every null check has already happened in bind before this runs.
   */
  private ActivityMyAccountBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView frozenAccountSelected,
      @NonNull ImageView imgRebateTimeTitle, @NonNull NiceImageView imgTopBg,
      @NonNull TopTitleBinding includeHideTop, @NonNull TopTitleTransparentBinding includeTop,
      @NonNull LinearLayout linearTop, @NonNull TextView notice,
      @NonNull ImageView priceAccountSelected, @NonNull RecyclerView recyclerRebateDetailed,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout relativeFrozenAccount,
      @NonNull RelativeLayout relativeIncludeTop, @NonNull RelativeLayout relativePriceAccount,
      @NonNull RelativeLayout relativeStoreTime, @NonNull TextView txtAvailableAmount,
      @NonNull TextView txtFrozenAccount, @NonNull TextView txtFrozenAmount,
      @NonNull TextView txtPriceAccount, @NonNull TextView txtRebateIncome,
      @NonNull TextView txtRebatePay, @NonNull TextView txtRebateTime,
      @NonNull TextView txtRebateTimeTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.frozenAccountSelected = frozenAccountSelected;
    this.imgRebateTimeTitle = imgRebateTimeTitle;
    this.imgTopBg = imgTopBg;
    this.includeHideTop = includeHideTop;
    this.includeTop = includeTop;
    this.linearTop = linearTop;
    this.notice = notice;
    this.priceAccountSelected = priceAccountSelected;
    this.recyclerRebateDetailed = recyclerRebateDetailed;
    this.refreshLayout = refreshLayout;
    this.relativeFrozenAccount = relativeFrozenAccount;
    this.relativeIncludeTop = relativeIncludeTop;
    this.relativePriceAccount = relativePriceAccount;
    this.relativeStoreTime = relativeStoreTime;
    this.txtAvailableAmount = txtAvailableAmount;
    this.txtFrozenAccount = txtFrozenAccount;
    this.txtFrozenAmount = txtFrozenAmount;
    this.txtPriceAccount = txtPriceAccount;
    this.txtRebateIncome = txtRebateIncome;
    this.txtRebatePay = txtRebatePay;
    this.txtRebateTime = txtRebateTime;
    this.txtRebateTimeTitle = txtRebateTimeTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same view that was passed to bind, so no further cast is needed by the caller.
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; a non-null parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_my_account, parent, false);
    // Attachment is done by hand after inflation so root stays the layout's top view; parent must
    // be non-null whenever attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only beneath root, so it works the same whether or not root was just added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains the required IDs, not only one inflated by this class;
   * the view itself must be a CoordinatorLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported after the block.
    int id;
    // id is overwritten before each lookup, so at a break it holds exactly the failing ID; if
    // appBar is found but collapsingToolbar is not, id is left as R.id.collapsingToolbar.
    missingId: {
      // The lookups run in this fixed order, so when several views are missing only the first one
      // in this sequence is named in the exception.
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

      id = R.id.frozen_account_selected;
      ImageView frozenAccountSelected = rootView.findViewById(id);
      if (frozenAccountSelected == null) {
        break missingId;
      }

      id = R.id.img_rebate_time_title;
      ImageView imgRebateTimeTitle = rootView.findViewById(id);
      if (imgRebateTimeTitle == null) {
        break missingId;
      }

      id = R.id.img_top_bg;
      NiceImageView imgTopBg = rootView.findViewById(id);
      if (imgTopBg == null) {
        break missingId;
      }

      // Included layouts are fetched as plain Views and null-checked before wrapping, so the
      // nested bind is never called with null.
      id = R.id.include_hide_top;
      View includeHideTop = rootView.findViewById(id);
      if (includeHideTop == null) {
        break missingId;
      }
      // Any views the included layout itself requires are resolved by TopTitleBinding.bind, not by
      // the checks in this block.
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

      id = R.id.price_account_selected;
      ImageView priceAccountSelected = rootView.findViewById(id);
      if (priceAccountSelected == null) {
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

      id = R.id.relative_price_account;
      RelativeLayout relativePriceAccount = rootView.findViewById(id);
      if (relativePriceAccount == null) {
        break missingId;
      }

      id = R.id.relative_store_time;
      RelativeLayout relativeStoreTime = rootView.findViewById(id);
      if (relativeStoreTime == null) {
        break missingId;
      }

      id = R.id.txt_available_amount;
      TextView txtAvailableAmount = rootView.findViewById(id);
      if (txtAvailableAmount == null) {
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

      id = R.id.txt_price_account;
      TextView txtPriceAccount = rootView.findViewById(id);
      if (txtPriceAccount == null) {
        break missingId;
      }

      id = R.id.txt_rebate_income;
      TextView txtRebateIncome = rootView.findViewById(id);
      if (txtRebateIncome == null) {
        break missingId;
      }

      id = R.id.txt_rebate_pay;
      TextView txtRebatePay = rootView.findViewById(id);
      if (txtRebatePay == null) {
        break missingId;
      }

      id = R.id.txt_rebate_time;
      TextView txtRebateTime = rootView.findViewById(id);
      if (txtRebateTime == null) {
        break missingId;
      }

      id = R.id.txt_rebate_time_title;
      TextView txtRebateTimeTitle = rootView.findViewById(id);
      if (txtRebateTimeTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups return non-null; the cast assumes the layout's
      // root is a CoordinatorLayout.
      return new ActivityMyAccountBinding((CoordinatorLayout) rootView, appBar, collapsingToolbar,
          frozenAccountSelected, imgRebateTimeTitle, imgTopBg, binding_includeHideTop,
          binding_includeTop, linearTop, notice, priceAccountSelected, recyclerRebateDetailed,
          refreshLayout, relativeFrozenAccount, relativeIncludeTop, relativePriceAccount,
          relativeStoreTime, txtAvailableAmount, txtFrozenAccount, txtFrozenAmount, txtPriceAccount,
          txtRebateIncome, txtRebatePay, txtRebateTime, txtRebateTimeTitle);
    }
    // Turns the integer ID left in id into its resource name, which is easier to match against the
    // layout than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the non-null contract of every field, so a caller
    // never holds a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
