/*
 * Binds the item_my_address layout to typed fields: one ImageView and six TextViews under a
 * LinearLayout root. Either inflate method builds the tree and calls bind, which searches for each
 * id in turn under the root. The first id that is absent ends the search with a
 * NullPointerException naming it. Otherwise, all seven views and the root go to the private
 * constructor, so every public field of a returned instance is set.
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

public final class ItemMyAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMyAddressUse;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtIsDefault;

  @NonNull
  public final TextView txtMyAddress;

  @NonNull
  public final TextView txtMyAddressUse;

  @NonNull
  public final TextView txtNoDefault;

  /**
   * Reachable only from bind, after every lookup has succeeded.
   */
  private ItemMyAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMyAddressUse,
      @NonNull TextView txtDelete, @NonNull TextView txtEdit, @NonNull TextView txtIsDefault,
      @NonNull TextView txtMyAddress, @NonNull TextView txtMyAddressUse,
      @NonNull TextView txtNoDefault) {
    this.rootView = rootView;
    this.imgMyAddressUse = imgMyAddressUse;
    this.txtDelete = txtDelete;
    this.txtEdit = txtEdit;
    this.txtIsDefault = txtIsDefault;
    this.txtMyAddress = txtMyAddress;
    this.txtMyAddressUse = txtMyAddressUse;
    this.txtNoDefault = txtNoDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned View equal to the layout root, so bind
    // searches the right tree. The manual addView reproduces attachment when it is requested, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAddressBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and each writes its id first. When a lookup returns null,
    // the break leaves id on that view. A view that exists with the id but has another type fails
    // at its cast with ClassCastException instead.
    missingId: {
      id = R.id.img_my_address_use;
      ImageView imgMyAddressUse = (ImageView) rootView.findViewById(id);
      if (imgMyAddressUse == null) {
        break missingId;
      }

      id = R.id.txt_delete;
      TextView txtDelete = (TextView) rootView.findViewById(id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txt_edit;
      TextView txtEdit = (TextView) rootView.findViewById(id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txt_is_default;
      TextView txtIsDefault = (TextView) rootView.findViewById(id);
      if (txtIsDefault == null) {
        break missingId;
      }

      id = R.id.txt_my_address;
      TextView txtMyAddress = (TextView) rootView.findViewById(id);
      if (txtMyAddress == null) {
        break missingId;
      }

      id = R.id.txt_my_address_use;
      TextView txtMyAddressUse = (TextView) rootView.findViewById(id);
      if (txtMyAddressUse == null) {
        break missingId;
      }

      id = R.id.txt_no_default;
      TextView txtNoDefault = (TextView) rootView.findViewById(id);
      if (txtNoDefault == null) {
        break missingId;
      }

      // The LinearLayout cast of the root is the last check, reached only once all seven children
      // are found.
      return new ItemMyAddressBinding((LinearLayout) rootView, imgMyAddressUse, txtDelete, txtEdit,
          txtIsDefault, txtMyAddress, txtMyAddressUse, txtNoDefault);
    }
    // getResourceName gives "package:type/entry". For example, if txt_edit is absent, the message
    // ends in ":id/txt_edit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
