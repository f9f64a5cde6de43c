/*
 * Binds the order-row layout item_order_adapter to typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up six child views by id and passes them, with the root
 * LinearLayout, to the private constructor. Both paths end in bind, so a layout that lacks any of
 * the ids fails the same way, with a NullPointerException naming the first missing id.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;

public final class ItemOrderAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView imgProduct;

  @NonNull
  public final TextView nameProduct;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final TextView priceProduct;

  @NonNull
  public final TextView sumProduct;

  /**
   * Private, so bind is the only caller, and every field is non-null once an instance exists.
   */
  private ItemOrderAdapterBinding(@NonNull LinearLayout rootView, @NonNull NiceImageView imgProduct,
      @NonNull TextView nameProduct, @NonNull TextView orderNo, @NonNull TextView orderState,
      @NonNull TextView priceProduct, @NonNull TextView sumProduct) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.nameProduct = nameProduct;
    this.orderNo = orderNo;
    this.orderState = orderState;
    this.priceProduct = priceProduct;
    this.sumProduct = sumProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params
    // against parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_order_adapter, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the id names, and that order decides which id is
      // reported when several are missing.
      id = R.id.img_product;
      NiceImageView imgProduct = rootView.findViewById(id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.name_product;
      TextView nameProduct = rootView.findViewById(id);
      if (nameProduct == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = rootView.findViewById(id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_state;
      TextView orderState = rootView.findViewById(id);
      if (orderState == null) {
        break missingId;
      }

      id = R.id.price_product;
      TextView priceProduct = rootView.findViewById(id);
      if (priceProduct == null) {
        break missingId;
      }

      id = R.id.sum_product;
      TextView sumProduct = rootView.findViewById(id);
      if (sumProduct == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException instead of the missing-view exception.
      return new ItemOrderAdapterBinding((LinearLayout) rootView, imgProduct, nameProduct, orderNo,
          orderState, priceProduct, sumProduct);
    }
    // Reached only through a break, so id holds the first id found missing; if img_product is
    // found but name_product is not, the message names name_product in package:id/name_product
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
