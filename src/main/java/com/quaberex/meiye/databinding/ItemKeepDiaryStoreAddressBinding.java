/*
 * Wraps the item_keep_diary_store_address layout, a LinearLayout root with a single TextView,
 * which bind resolves once. Both inflate overloads end in bind, and bind throws naming
 * txt_store_address if that view is absent.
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

public final class ItemKeepDiaryStoreAddressBinding implements ViewBinding {
  /**
   * The view passed to bind, stored as a LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtStoreAddress;

  private ItemKeepDiaryStoreAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtStoreAddress) {
    this.rootView = rootView;
    this.txtStoreAddress = txtStoreAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeepDiaryStoreAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams. When it is
    // later added to a parent, it gets that parent's defaults instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeepDiaryStoreAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_keep_diary_store_address, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeepDiaryStoreAddressBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.txt_store_address;
      TextView txtStoreAddress = rootView.findViewById(id);
      if (txtStoreAddress == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemKeepDiaryStoreAddressBinding((LinearLayout) rootView, txtStoreAddress);
    }
    // txt_store_address is the only id looked up, so when this line runs the message always ends
    // with its name, of the form package:id/txt_store_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
