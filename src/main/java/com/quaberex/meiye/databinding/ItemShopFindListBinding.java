/*
 * Binds the item_shop_find_list layout to typed fields: a RelativeLayout root, two ImageViews and
 * four TextViews. Callers get an instance from inflate, which inflates the layout and can add it
 * to a parent. They can also call bind directly when the view tree was inflated elsewhere. bind
 * resolves the six children one at a time and stops at the first missing id, turning it into a
 * NullPointerException that carries the resource name.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;

public final class ItemShopFindListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgShopAddress;

  @NonNull
  public final ImageView imgShopSelected;

  @NonNull
  public final TextView txtShopAddress;

  @NonNull
  public final TextView txtShopCliam;

  @NonNull
  public final TextView txtShopName;

  @NonNull
  public final TextView txtShopType;

  private ItemShopFindListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgShopAddress, @NonNull ImageView imgShopSelected,
      @NonNull TextView txtShopAddress, @NonNull TextView txtShopCliam,
      @NonNull TextView txtShopName, @NonNull TextView txtShopType) {
    this.rootView = rootView;
    this.imgShopAddress = imgShopAddress;
    this.imgShopSelected = imgShopSelected;
    this.txtShopAddress = txtShopAddress;
    this.txtShopCliam = txtShopCliam;
    this.txtShopName = txtShopName;
    this.txtShopType = txtShopType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopFindListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is laid out with the defaults of the layout file alone and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopFindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params that suit the parent without
    // adding the view. The addView below does that only on request, and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_shop_find_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopFindListBinding bind(@NonNull View rootView) {
    int id;
    // The six ids are checked in declaration order, and the first null breaks out with id left on
    // it. For example, if img_shop_address and img_shop_selected exist but txt_shop_address does
    // not, the remaining three are never looked up and the message names txt_shop_address.
    missingId: {
      id = R.id.img_shop_address;
      ImageView imgShopAddress = (ImageView) rootView.findViewById(id);
      if (imgShopAddress == null) {
        break missingId;
      }

      id = R.id.img_shop_selected;
      ImageView imgShopSelected = (ImageView) rootView.findViewById(id);
      if (imgShopSelected == null) {
        break missingId;
      }

      id = R.id.txt_shop_address;
      TextView txtShopAddress = (TextView) rootView.findViewById(id);
      if (txtShopAddress == null) {
        break missingId;
      }

      id = R.id.txt_shop_cliam;
      TextView txtShopCliam = (TextView) rootView.findViewById(id);
      if (txtShopCliam == null) {
        break missingId;
      }

      id = R.id.txt_shop_name;
      TextView txtShopName = (TextView) rootView.findViewById(id);
      if (txtShopName == null) {
        break missingId;
      }

      id = R.id.txt_shop_type;
      TextView txtShopType = (TextView) rootView.findViewById(id);
      if (txtShopType == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass, so a missing child is reported before a
      // wrong root type would raise ClassCastException.
      return new ItemShopFindListBinding((RelativeLayout) rootView, imgShopAddress, imgShopSelected,
          txtShopAddress, txtShopCliam, txtShopName, txtShopType);
    }
    // Reached only through a break, so id always holds the looked-up id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
