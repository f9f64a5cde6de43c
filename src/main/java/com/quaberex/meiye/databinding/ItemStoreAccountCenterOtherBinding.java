/*
 * Binds the item_store_account_center_other layout, holding its LinearLayout root and three
 * TextViews. The inflate overloads build the tree and call bind. bind looks up the three children
 * by id in order and either returns a binding with all of them or throws a NullPointerException
 * naming the first one missing.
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

public final class ItemStoreAccountCenterOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtStoreOtherName;

  @NonNull
  public final TextView txtStoreOtherPrice;

  @NonNull
  public final TextView txtStoreTime;

  /**
   * Private, so instances come only from bind, which passes references that have already been
   * checked for null.
   */
  private ItemStoreAccountCenterOtherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtStoreOtherName, @NonNull TextView txtStoreOtherPrice,
      @NonNull TextView txtStoreTime) {
    this.rootView = rootView;
    this.txtStoreOtherName = txtStoreOtherName;
    this.txtStoreOtherPrice = txtStoreOtherPrice;
    this.txtStoreTime = txtStoreTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreAccountCenterOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and keeps it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreAccountCenterOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent shapes the layout params without the inflater attaching; addView attaches only on
    // request and requires parent to be non-null then.
    View root = inflater.inflate(R.layout.item_store_account_center_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreAccountCenterOtherBinding bind(@NonNull View rootView) {
    int id;
    // Order is txt_store_other_name, txt_store_other_price, txt_store_time. For example, if the
    // price view is missing, the name view passes, the block breaks with id on
    // txt_store_other_price, and txt_store_time is never checked.
    missingId: {
      id = R.id.txt_store_other_name;
      TextView txtStoreOtherName = (TextView) rootView.findViewById(id);
      if (txtStoreOtherName == null) {
        break missingId;
      }

      id = R.id.txt_store_other_price;
      TextView txtStoreOtherPrice = (TextView) rootView.findViewById(id);
      if (txtStoreOtherPrice == null) {
        break missingId;
      }

      id = R.id.txt_store_time;
      TextView txtStoreTime = (TextView) rootView.findViewById(id);
      if (txtStoreTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed, so a missing child
      // is reported before a wrong root type.
      return new ItemStoreAccountCenterOtherBinding((LinearLayout) rootView, txtStoreOtherName,
          txtStoreOtherPrice, txtStoreTime);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
