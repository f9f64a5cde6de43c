/*
 * Binds the order-entry layout item_order to typed fields and nests an ItemOrderAdapterBinding for
 * its included item_order sub-view. bind first binds that sub-view through the nested bind, then
 * checks its own ids in a fixed order and builds the binding with the nested one stored as
 * itemOrder. A missing id at either level ends in a NullPointerException naming that id, and every
 * field is non-null on success.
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
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemOrderAdapterBinding itemOrder;

  @NonNull
  public final LinearLayout linerItem;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final RelativeLayout relativeReceive;

  @NonNull
  public final TextView txtNoReceive;

  @NonNull
  public final TextView txtPay;

  @NonNull
  public final TextView txtReceive;

  private ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull ItemOrderAdapterBinding itemOrder,
      @NonNull LinearLayout linerItem, @NonNull TextView orderTime, @NonNull TextView payTime,
      @NonNull RelativeLayout relativeReceive, @NonNull TextView txtNoReceive,
      @NonNull TextView txtPay, @NonNull TextView txtReceive) {
    this.rootView = rootView;
    this.itemOrder = itemOrder;
    this.linerItem = linerItem;
    this.orderTime = orderTime;
    this.payTime = payTime;
    this.relativeReceive = relativeReceive;
    this.txtNoReceive = txtNoReceive;
    this.txtPay = txtPay;
    this.txtReceive = txtReceive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; it is attached only by
    // the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_order;
      // Fetched as a plain View, because its children are checked by the nested bind call, not by
      // this method.
      View itemOrder = rootView.findViewById(id);
      if (itemOrder == null) {
        break missingId;
      }
      // If one of the six row views is missing under item_order, this call throws with the inner
      // id and never reaches the break below. The included view must also be a LinearLayout to
      // pass the nested cast.
      ItemOrderAdapterBinding binditemOrder = ItemOrderAdapterBinding.bind(itemOrder);

      // No lookup here: linerItem is the root view itself, so it and getRoot() return the same
      // object. A root that is not a LinearLayout fails at this cast.
      LinearLayout linerItem = (LinearLayout) rootView;

      id = R.id.order_time;
      TextView orderTime = rootView.findViewById(id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.pay_time;
      TextView payTime = rootView.findViewById(id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.relative_receive;
      RelativeLayout relativeReceive = rootView.findViewById(id);
      if (relativeReceive == null) {
        break missingId;
      }

      id = R.id.txt_no_receive;
      TextView txtNoReceive = rootView.findViewById(id);
      if (txtNoReceive == null) {
        break missingId;
      }

      id = R.id.txt_pay;
      TextView txtPay = rootView.findViewById(id);
      if (txtPay == null) {
        break missingId;
      }

      id = R.id.txt_receive;
      TextView txtReceive = rootView.findViewById(id);
      if (txtReceive == null) {
        break missingId;
      }

      // The ids after item_order are checked alphabetically, so if both pay_time and txt_pay are
      // missing, pay_time is the one reported.
      return new ItemOrderBinding((LinearLayout) rootView, binditemOrder, linerItem, orderTime,
          payTime, relativeReceive, txtNoReceive, txtPay, txtReceive);
    }
    // id holds the first missing id among this layout's own lookups; if order_time is found but
    // pay_time is not, the message names pay_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
