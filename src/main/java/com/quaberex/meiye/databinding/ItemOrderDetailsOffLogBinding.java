/*
 * Binds the small log-row layout item_order_details_off_log to two text views. inflate builds the
 * view tree, and bind looks up both ids, builds the binding, and throws a NullPointerException
 * naming the first missing id if either is absent.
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

public final class ItemOrderDetailsOffLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtOffName;

  @NonNull
  public final TextView txtOffTime;

  private ItemOrderDetailsOffLogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtOffName, @NonNull TextView txtOffTime) {
    this.rootView = rootView;
    this.txtOffName = txtOffName;
    this.txtOffTime = txtOffTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsOffLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsOffLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params without
    // attaching it. The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_details_off_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsOffLogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // txt_off_name is checked before txt_off_time, so when both are missing the message names
      // txt_off_name.
      id = R.id.txt_off_name;
      TextView txtOffName = rootView.findViewById(id);
      if (txtOffName == null) {
        break missingId;
      }

      id = R.id.txt_off_time;
      TextView txtOffTime = rootView.findViewById(id);
      if (txtOffTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ItemOrderDetailsOffLogBinding((LinearLayout) rootView, txtOffName, txtOffTime);
    }
    // Reached only through a break, so id holds the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
