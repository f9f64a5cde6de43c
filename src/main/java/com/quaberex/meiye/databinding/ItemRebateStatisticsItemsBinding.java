/*
 * Binds the rebate-entry layout item_rebate_statistics_items to one image view and three text
 * views. inflate builds the view tree and always ends in bind. bind looks up the four ids in a
 * fixed order and builds the binding around the root LinearLayout. It throws a
 * NullPointerException naming the first missing id, so no partly filled binding is ever returned.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;

public final class ItemRebateStatisticsItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRebateGetFinish;

  @NonNull
  public final TextView txtRebateGet;

  @NonNull
  public final TextView txtRebateGetTime;

  @NonNull
  public final TextView txtUserName;

  private ItemRebateStatisticsItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgRebateGetFinish, @NonNull TextView txtRebateGet,
      @NonNull TextView txtRebateGetTime, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.imgRebateGetFinish = imgRebateGetFinish;
    this.txtRebateGet = txtRebateGet;
    this.txtRebateGetTime = txtRebateGetTime;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRebateStatisticsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRebateStatisticsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // attaching it. The addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rebate_statistics_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRebateStatisticsItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow alphabetical order of the id names, which decides which id is reported when
      // several are missing.
      id = R.id.img_rebate_get_finish;
      ImageView imgRebateGetFinish = rootView.findViewById(id);
      if (imgRebateGetFinish == null) {
        break missingId;
      }

      id = R.id.txt_rebate_get;
      TextView txtRebateGet = rootView.findViewById(id);
      if (txtRebateGet == null) {
        break missingId;
      }

      id = R.id.txt_rebate_get_time;
      TextView txtRebateGetTime = rootView.findViewById(id);
      if (txtRebateGetTime == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException instead of the
      // missing-view exception.
      return new ItemRebateStatisticsItemsBinding((LinearLayout) rootView, imgRebateGetFinish,
          txtRebateGet, txtRebateGetTime, txtUserName);
    }
    // Reached only through a break; if img_rebate_get_finish and txt_rebate_get are found but
    // txt_rebate_get_time is not, the message names txt_rebate_get_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
