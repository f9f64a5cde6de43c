/*
 * Binds the item_show_info layout, holding its RelativeLayout root and two TextViews. inflate
 * creates the tree and calls bind. bind finds both children by id and throws a
 * NullPointerException naming the first one absent, so every field of a returned binding is
 * non-null.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;

public final class ItemShowInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtParam;

  private ItemShowInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtName,
      @NonNull TextView txtParam) {
    this.rootView = rootView;
    this.txtName = txtName;
    this.txtParam = txtParam;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params without attaching it; addView attaches it only
    // when asked, and requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.item_show_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowInfoBinding bind(@NonNull View rootView) {
    int id;
    // txt_name is checked before txt_param. If both are missing, only txt_name appears in the
    // exception, because the block exits on the first null.
    missingId: {
      id = R.id.txt_name;
      TextView txtName = (TextView) rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_param;
      TextView txtParam = (TextView) rootView.findViewById(id);
      if (txtParam == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after both lookups, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view message.
      return new ItemShowInfoBinding((RelativeLayout) rootView, txtName, txtParam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
