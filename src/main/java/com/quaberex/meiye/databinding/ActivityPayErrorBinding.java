/*
 * Binds the pay-error screen's layout (R.layout.activity_pay_error) to typed fields. inflate
 * creates the tree and passes its root to bind, which finds seven required views in a fixed order,
 * wraps the included title section in TopTitleTransparentBinding, and calls the private
 * constructor. The first id that is not found stops the lookup and is reported in a
 * NullPointerException. The root must be a CoordinatorLayout.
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

import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;

public final class ActivityPayErrorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NiceImageView imgTopBg;

  /**
   * Holds the included title section as its own binding, so its inner views are reached through
   * this object.
   */
  @NonNull
  public final TopTitleTransparentBinding includeTop;

  @NonNull
  public final LinearLayout linearBtn;

  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final RelativeLayout relativeFrozenAccount;

  @NonNull
  public final TextView txtOrder;

  private ActivityPayErrorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NiceImageView imgTopBg, @NonNull TopTitleTransparentBinding includeTop,
      @NonNull LinearLayout linearBtn, @NonNull LinearLayout linearTitle,
      @NonNull LinearLayout linearTop, @NonNull RelativeLayout relativeFrozenAccount,
      @NonNull TextView txtOrder) {
    this.rootView = rootView;
    this.imgTopBg = imgTopBg;
    this.includeTop = includeTop;
    this.linearBtn = linearBtn;
    this.linearTitle = linearTitle;
    this.linearTop = linearTop;
    this.relativeFrozenAccount = relativeFrozenAccount;
    this.txtOrder = txtOrder;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. The root is inflated unattached first so
   * that bind receives the layout's root rather than the parent.
   */
  @NonNull
  public static ActivityPayErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The check order decides which id is reported when several are absent: with both img_top_bg
      // and txt_order missing, the first check breaks and img_top_bg is the one named.
      id = R.id.img_top_bg;
      NiceImageView imgTopBg = rootView.findViewById(id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.include_top;
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      TopTitleTransparentBinding binding_includeTop = TopTitleTransparentBinding.bind(includeTop);

      id = R.id.linear_btn;
      LinearLayout linearBtn = rootView.findViewById(id);
      if (linearBtn == null) {
        break missingId;
      }

      id = R.id.linear_title;
      LinearLayout linearTitle = rootView.findViewById(id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.linear_top;
      LinearLayout linearTop = rootView.findViewById(id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.relative_frozen_account;
      RelativeLayout relativeFrozenAccount = rootView.findViewById(id);
      if (relativeFrozenAccount == null) {
        break missingId;
      }

      id = R.id.txt_order;
      TextView txtOrder = rootView.findViewById(id);
      if (txtOrder == null) {
        break missingId;
      }

      // Casts without checking, so a root of another type gives ClassCastException here, after all
      // lookups have succeeded.
      return new ActivityPayErrorBinding((CoordinatorLayout) rootView, imgTopBg, binding_includeTop,
          linearBtn, linearTitle, linearTop, relativeFrozenAccount, txtOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
