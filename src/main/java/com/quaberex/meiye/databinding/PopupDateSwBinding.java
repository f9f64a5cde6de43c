/*
 * Wraps the popup_date_sw layout: inflate builds it and optionally adds it to a parent, then bind
 * looks up five required children by id and hands them, with the root cast to RelativeLayout, to
 * the private constructor. A missing child ends the lookups at the first failure and throws a
 * NullPointerException naming that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;

public final class PopupDateSwBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView couponRecycler;

  @NonNull
  public final LinearLayout linearSw;

  @NonNull
  public final LinearLayout linerClean;

  @NonNull
  public final TextView txtCouponClear;

  @NonNull
  public final TextView txtTitle;

  private PopupDateSwBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView couponRecycler, @NonNull LinearLayout linearSw,
      @NonNull LinearLayout linerClean, @NonNull TextView txtCouponClear,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.couponRecycler = couponRecycler;
    this.linearSw = linearSw;
    this.linerClean = linerClean;
    this.txtCouponClear = txtCouponClear;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDateSwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDateSwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params and attaching is left to the addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_date_sw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDateSwBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run as coupon_recycler, linear_sw, liner_clean, txt_coupon_clear, txt_title; if the
    // last two are both absent, only txt_coupon_clear is reported.
    missingId: {
      id = R.id.coupon_recycler;
      RecyclerView couponRecycler = rootView.findViewById(id);
      if (couponRecycler == null) {
        break missingId;
      }

      id = R.id.linear_sw;
      LinearLayout linearSw = rootView.findViewById(id);
      if (linearSw == null) {
        break missingId;
      }

      id = R.id.liner_clean;
      LinearLayout linerClean = rootView.findViewById(id);
      if (linerClean == null) {
        break missingId;
      }

      id = R.id.txt_coupon_clear;
      TextView txtCouponClear = rootView.findViewById(id);
      if (txtCouponClear == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a RelativeLayout throws ClassCastException
      // here, after all five lookups succeed.
      return new PopupDateSwBinding((RelativeLayout) rootView, couponRecycler, linearSw,
          linerClean, txtCouponClear, txtTitle);
    }
    // e.g. "com.quaberex.meiye:id/liner_clean" when the third lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
