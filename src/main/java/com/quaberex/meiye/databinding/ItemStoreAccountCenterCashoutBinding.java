/*
 * Binds the item_store_account_center_cashout layout: a LinearLayout root that is also exposed as
 * itemMain, one ImageView, a LinearLayout and a RelativeLayout container, and ten TextViews. The
 * inflate overloads create the view tree, optionally add it to a parent, and pass it to bind. bind
 * checks the root type and thirteen child ids one after another inside a labeled block. A missing
 * child ends the block and produces a NullPointerException naming that id, while success hands all
 * references to the private constructor. The resulting binding is immutable and refers only to the
 * tree it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;

public final class ItemStoreAccountCenterCashoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStoreCashOutState;

  /**
   * Assigned from the root itself in bind, not found by id, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout itemMain;

  @NonNull
  public final LinearLayout linearStoreCashOutMore;

  @NonNull
  public final RelativeLayout relativeStoreAccountCenterDetailed;

  @NonNull
  public final TextView txtStoreAccountPrice;

  @NonNull
  public final TextView txtStoreCashOutAmount;

  @NonNull
  public final TextView txtStoreCashOutAmountTitle;

  @NonNull
  public final TextView txtStoreCashOutId;

  @NonNull
  public final TextView txtStoreCashOutIdTitle;

  @NonNull
  public final TextView txtStoreCashOutState;

  @NonNull
  public final TextView txtStoreCashOutStateTitle;

  @NonNull
  public final TextView txtStoreCashOutTime;

  @NonNull
  public final TextView txtStoreFinishTime;

  @NonNull
  public final TextView txtStoreFinishTimeTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the fifteen
   * arguments is null when it runs.
   */
  private ItemStoreAccountCenterCashoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStoreCashOutState, @NonNull LinearLayout itemMain,
      @NonNull LinearLayout linearStoreCashOutMore,
      @NonNull RelativeLayout relativeStoreAccountCenterDetailed,
      @NonNull TextView txtStoreAccountPrice, @NonNull TextView txtStoreCashOutAmount,
      @NonNull TextView txtStoreCashOutAmountTitle, @NonNull TextView txtStoreCashOutId,
      @NonNull TextView txtStoreCashOutIdTitle, @NonNull TextView txtStoreCashOutState,
      @NonNull TextView txtStoreCashOutStateTitle, @NonNull TextView txtStoreCashOutTime,
      @NonNull TextView txtStoreFinishTime, @NonNull TextView txtStoreFinishTimeTitle) {
    this.rootView = rootView;
    this.imgStoreCashOutState = imgStoreCashOutState;
    this.itemMain = itemMain;
    this.linearStoreCashOutMore = linearStoreCashOutMore;
    this.relativeStoreAccountCenterDetailed = relativeStoreAccountCenterDetailed;
    this.txtStoreAccountPrice = txtStoreAccountPrice;
    this.txtStoreCashOutAmount = txtStoreCashOutAmount;
    this.txtStoreCashOutAmountTitle = txtStoreCashOutAmountTitle;
    this.txtStoreCashOutId = txtStoreCashOutId;
    this.txtStoreCashOutIdTitle = txtStoreCashOutIdTitle;
    this.txtStoreCashOutState = txtStoreCashOutState;
    this.txtStoreCashOutStateTitle = txtStoreCashOutStateTitle;
    this.txtStoreCashOutTime = txtStoreCashOutTime;
    this.txtStoreFinishTime = txtStoreFinishTime;
    this.txtStoreFinishTimeTitle = txtStoreFinishTimeTitle;
  }

  /**
   * Returns the same LinearLayout that itemMain holds.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreAccountCenterCashoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreAccountCenterCashoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is used only to generate layout params. The optional
    // addView does the attaching and fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_store_account_center_cashout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreAccountCenterCashoutBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run in declaration order, and id is updated before each one so a break
    // reports exactly that view. For example, if the first eleven are found but
    // txt_store_finish_time is missing, the block exits there, txt_store_finish_time_title is
    // never checked, and the message names txt_store_finish_time.
    missingId: {
      id = R.id.img_store_cash_out_state;
      ImageView imgStoreCashOutState = (ImageView) rootView.findViewById(id);
      if (imgStoreCashOutState == null) {
        break missingId;
      }

      // This cast runs after the img_store_cash_out_state check. A missing image is therefore
      // reported as a missing view even if the root type is wrong; otherwise a non-LinearLayout
      // root throws ClassCastException here, before the remaining twelve lookups.
      LinearLayout itemMain = (LinearLayout) rootView;

      id = R.id.linear_store_cash_out_more;
      LinearLayout linearStoreCashOutMore = (LinearLayout) rootView.findViewById(id);
      if (linearStoreCashOutMore == null) {
        break missingId;
      }

      id = R.id.relative_store_account_center_detailed;
      // The cast assumes this id is on a RelativeLayout in the layout file; a view of another type
      // under this id throws ClassCastException rather than the missing-view error.
      RelativeLayout relativeStoreAccountCenterDetailed = (RelativeLayout) rootView.findViewById(id);
      if (relativeStoreAccountCenterDetailed == null) {
        break missingId;
      }

      id = R.id.txt_store_account_price;
      TextView txtStoreAccountPrice = (TextView) rootView.findViewById(id);
      if (txtStoreAccountPrice == null) {
        break missingId;
      }

      id = R.id.txt_store_cash_out_amount;
      TextView txtStoreCashOutAmount = (TextView) rootView.findViewById(id);
      if (txtStoreCashOutAmount == null) {
        break missingId;
      }

      id = R.id.txt_store_cash_out_amount_title;
      TextView txtStoreCashOutAmountTitle = (TextView) rootView.findViewById(id);
      if (txtStoreCashOutAmountTitle == null) {
        break missingId;
      }

      id = R.id.txt_store_cash_out_id;
      TextView txtStoreCashOutId = (TextView) rootView.findViewById(id);
      if (txtStoreCashOutId == null) {
        break missingId;
      }

      id = R.id.txt_store_cash_out_id_title;
      TextView txtStoreCashOutIdTitle = (TextView) rootView.findViewById(id);
      if (txtStoreCashOutIdTitle == null) {
        break missingId;
      }

      id = R.id.txt_store_cash_out_state;
      TextView txtStoreCashOutState = (TextView) rootView.findViewById(id);
      if (txtStoreCashOutState == null) {
        break missingId;
      }

      id = R.id.txt_store_cash_out_state_title;
      TextView txtStoreCashOutStateTitle = (TextView) rootView.findViewById(id);
      if (txtStoreCashOutStateTitle == null) {
        break missingId;
      }

      id = R.id.txt_store_cash_out_time;
      TextView txtStoreCashOutTime = (TextView) rootView.findViewById(id);
      if (txtStoreCashOutTime == null) {
        break missingId;
      }

      id = R.id.txt_store_finish_time;
      TextView txtStoreFinishTime = (TextView) rootView.findViewById(id);
      if (txtStoreFinishTime == null) {
        break missingId;
      }

      id = R.id.txt_store_finish_time_title;
      TextView txtStoreFinishTimeTitle = (TextView) rootView.findViewById(id);
      if (txtStoreFinishTimeTitle == null) {
        break missingId;
      }

      // Casts the root again for rootView; it is the same instance already stored in itemMain.
      return new ItemStoreAccountCenterCashoutBinding((LinearLayout) rootView, imgStoreCashOutState,
          itemMain, linearStoreCashOutMore, relativeStoreAccountCenterDetailed, txtStoreAccountPrice,
          txtStoreCashOutAmount, txtStoreCashOutAmountTitle, txtStoreCashOutId,
          txtStoreCashOutIdTitle, txtStoreCashOutState, txtStoreCashOutStateTitle, txtStoreCashOutTime,
          txtStoreFinishTime, txtStoreFinishTimeTitle);
    }
    // Reached only through a break, so id names the first child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
