/*
 * Binds a coupon item laid out under a RelativeLayout root, exposing two ImageViews, a nested
 * RelativeLayout and seven TextViews. inflate loads the layout and, when asked, adds it to a
 * parent before passing it to bind. bind looks up all ten IDs in a fixed order and builds the
 * binding only if every one is found; otherwise it throws a NullPointerException naming the first
 * gap. Every field is final, so each instance refers to one view tree for its whole life.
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

/**
 * Immutable once built; the private constructor is reached only through bind.
 */
public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGot;

  @NonNull
  public final ImageView imgSelect;

  /**
   * relatView is found by the relat_view ID rather than taken from the root. It is whichever view
   * in the tree carries that ID, which may be the root itself.
   */
  @NonNull
  public final RelativeLayout relatView;

  @NonNull
  public final TextView txtJia;

  @NonNull
  public final TextView txtLing;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPirceDes;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtStore;

  @NonNull
  public final TextView txtTime;

  private ItemCouponBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgGot,
      @NonNull ImageView imgSelect, @NonNull RelativeLayout relatView, @NonNull TextView txtJia,
      @NonNull TextView txtLing, @NonNull TextView txtName, @NonNull TextView txtPirceDes,
      @NonNull TextView txtPrice, @NonNull TextView txtStore, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.imgGot = imgGot;
    this.imgSelect = imgSelect;
    this.relatView = relatView;
    this.txtJia = txtJia;
    this.txtLing = txtLing;
    this.txtName = txtName;
    this.txtPirceDes = txtPirceDes;
    this.txtPrice = txtPrice;
    this.txtStore = txtStore;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the item root is detached and has no parent-derived layout params.
   */
  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    // Calling with attachToParent true and a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // The label gives all ten null checks one shared failure path: each check breaks to the same
    // exception code below.
    missingId: {
      id = R.id.img_got;
      ImageView imgGot = rootView.findViewById(id);
      if (imgGot == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.relat_view;
      RelativeLayout relatView = rootView.findViewById(id);
      if (relatView == null) {
        break missingId;
      }

      id = R.id.txt_jia;
      TextView txtJia = rootView.findViewById(id);
      if (txtJia == null) {
        break missingId;
      }

      id = R.id.txt_ling;
      TextView txtLing = rootView.findViewById(id);
      if (txtLing == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_pirce_des;
      TextView txtPirceDes = rootView.findViewById(id);
      if (txtPirceDes == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_store;
      TextView txtStore = rootView.findViewById(id);
      if (txtStore == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the root is not a RelativeLayout; it runs only
      // after all ten lookups succeed.
      return new ItemCouponBinding((RelativeLayout) rootView, imgGot, imgSelect, relatView, txtJia,
          txtLing, txtName, txtPirceDes, txtPrice, txtStore, txtTime);
    }
    // Example: a layout that lacks txt_store but has the other nine views gets through the eight
    // lookups before it, breaks with id equal to R.id.txt_store, and the message ends in
    // id/txt_store.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
