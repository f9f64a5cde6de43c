/*
 * Binds the layout item_rebate_info, which has one text view, to a typed field. bind checks that
 * view by id, builds the binding around the root LinearLayout, and throws a NullPointerException
 * naming the id if the view is absent. ItemRebateStatisticsBinding reuses bind for its included
 * skuRebate view.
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

public final class ItemRebateInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtRebateInfo;

  private ItemRebateInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView txtRebateInfo) {
    this.rootView = rootView;
    this.txtRebateInfo = txtRebateInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRebateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRebateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached only by the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rebate_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRebateInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txt_rebate_info;
      TextView txtRebateInfo = rootView.findViewById(id);
      if (txtRebateInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, so an included view bound here must have that type too.
      return new ItemRebateInfoBinding((LinearLayout) rootView, txtRebateInfo);
    }
    // With a single lookup, id is always txt_rebate_info when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
