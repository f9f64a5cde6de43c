/*
 * Gives typed access to the three text views of the item_red_packet_card layout, whose root is a
 * LinearLayout. inflate creates the layout and calls bind. bind looks up txt_card_how,
 * txt_card_price and txt_card_type in that order. It builds the binding only when all three exist,
 * and otherwise throws a NullPointerException naming the first one missing.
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

public final class ItemRedPacketCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCardHow;

  @NonNull
  public final TextView txtCardPrice;

  @NonNull
  public final TextView txtCardType;

  private ItemRedPacketCardBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCardHow,
      @NonNull TextView txtCardPrice, @NonNull TextView txtCardType) {
    this.rootView = rootView;
    this.txtCardHow = txtCardHow;
    this.txtCardPrice = txtCardPrice;
    this.txtCardType = txtCardType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedPacketCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPacketCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView gives the same result as attaching during inflation;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_red_packet_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPacketCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Example: if txt_card_how and txt_card_price are found but txt_card_type is not, id is
    // R.id.txt_card_type at the break, and that name is reported.
    missingId: {
      id = R.id.txt_card_how;
      TextView txtCardHow = rootView.findViewById(R.id.txt_card_how);
      if (txtCardHow == null) {
        break missingId;
      }

      id = R.id.txt_card_price;
      TextView txtCardPrice = rootView.findViewById(R.id.txt_card_price);
      if (txtCardPrice == null) {
        break missingId;
      }

      id = R.id.txt_card_type;
      TextView txtCardType = rootView.findViewById(R.id.txt_card_type);
      if (txtCardType == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemRedPacketCardBinding((LinearLayout) rootView, txtCardHow, txtCardPrice,
          txtCardType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
