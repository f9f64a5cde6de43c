/*
 * Gives typed access to the ten child views of a row layout rooted in a RelativeLayout. Unlike
 * bindings whose root doubles as a public field, this root is reachable only through getRoot, so
 * every public field comes from an ID lookup. inflate builds the tree and defers to bind. bind
 * either fills all fields or throws for the first ID that is missing.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;

public final class ItemStoreCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgGot;

  @NonNull
  public final LinearLayout linearPrice;

  @NonNull
  public final RelativeLayout relativeLeft;

  @NonNull
  public final TextView txtFullPrice;

  @NonNull
  public final TextView txtGet;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtType;

  /**
   * Eleven positional arguments, seven of them TextViews of the same type, so the order must match
   * the call in bind exactly.
   */
  private ItemStoreCouponBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgGot, @NonNull LinearLayout linearPrice,
      @NonNull RelativeLayout relativeLeft, @NonNull TextView txtFullPrice,
      @NonNull TextView txtGet, @NonNull TextView txtName, @NonNull TextView txtPrice,
      @NonNull TextView txtTime, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgGot = imgGot;
    this.linearPrice = linearPrice;
    this.relativeLeft = relativeLeft;
    this.txtFullPrice = txtFullPrice;
    this.txtGet = txtGet;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.txtTime = txtTime;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout_ attributes are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; a non-null parent only informs the layout
    // params, and the flag below decides whether the view is added.
    View root = inflater.inflate(R.layout.item_store_coupon, parent, false);
    // A true flag with a null parent fails here, because parent is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreCouponBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its ID set for the error message.
    int id;
    // Ten lookups run in a fixed order, each setting id first; the first null breaks out with id
    // still naming that view, and the lookups after it are skipped.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_got;
      ImageView imgGot = rootView.findViewById(id);
      if (imgGot == null) {
        break missingId;
      }

      id = R.id.linear_price;
      LinearLayout linearPrice = rootView.findViewById(id);
      if (linearPrice == null) {
        break missingId;
      }

      id = R.id.relative_left;
      RelativeLayout relativeLeft = rootView.findViewById(id);
      if (relativeLeft == null) {
        break missingId;
      }

      id = R.id.txt_full_price;
      TextView txtFullPrice = rootView.findViewById(id);
      if (txtFullPrice == null) {
        break missingId;
      }

      id = R.id.txt_get;
      TextView txtGet = rootView.findViewById(id);
      if (txtGet == null) {
        break missingId;
      }

      // R.id.txt_name is also used by ItemStoreActivityBinding, which is harmless because each
      // bind searches only its own view tree.
      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

      // Reached only when all ten lookups found their views; the root is cast to RelativeLayout,
      // so a root of another class throws ClassCastException.
      return new ItemStoreCouponBinding((RelativeLayout) rootView, imgBg, imgGot, linearPrice,
          relativeLeft, txtFullPrice, txtGet, txtName, txtPrice, txtTime, txtType);
    }
    // Resolves the failing numeric ID to a readable resource name, such as
    // com.quaberex.meiye:id/txt_get, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
