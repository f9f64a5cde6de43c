/*
 * Binds the item_my_coupon layout, whose root is a RelativeLayout. Ten child views are found by
 * id, and the root itself serves as itemMain. inflate builds the tree and calls bind, which checks
 * each lookup in order and throws NullPointerException with the resource name of the first missing
 * id. Only when all lookups succeed does bind pass the views and the root to the private
 * constructor.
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

public final class ItemMyCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The body id is also looked up by the red packet binding. The search runs only under this
   * binding's root, so the two do not interfere.
   */
  @NonNull
  public final RelativeLayout body;

  @NonNull
  public final ImageView imgGot;

  @NonNull
  public final ImageView imgInterval;

  /**
   * Not found by id: bind assigns the root here, so itemMain and getRoot() are the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout itemMain;

  @NonNull
  public final LinearLayout linearHead;

  @NonNull
  public final TextView txtGet;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtRequirement;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; bind is the only caller, and it calls this only once every lookup is non-null.
   */
  private ItemMyCouponBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout body,
      @NonNull ImageView imgGot, @NonNull ImageView imgInterval,
      @NonNull RelativeLayout itemMain, @NonNull LinearLayout linearHead,
      @NonNull TextView txtGet, @NonNull TextView txtName, @NonNull TextView txtNote,
      @NonNull TextView txtPrice, @NonNull TextView txtRequirement, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.body = body;
    this.imgGot = imgGot;
    this.imgInterval = imgInterval;
    this.itemMain = itemMain;
    this.linearHead = linearHead;
    this.txtGet = txtGet;
    this.txtName = txtName;
    this.txtNote = txtNote;
    this.txtPrice = txtPrice;
    this.txtRequirement = txtRequirement;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself for bind to search. attachToParent true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_my_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.body;
      RelativeLayout body = (RelativeLayout) rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.img_got;
      ImageView imgGot = (ImageView) rootView.findViewById(id);
      if (imgGot == null) {
        break missingId;
      }

      id = R.id.img_interval;
      ImageView imgInterval = (ImageView) rootView.findViewById(id);
      if (imgInterval == null) {
        break missingId;
      }

      // The root is cast here, after body, img_got and img_interval but before linear_head. A root
      // that is not a RelativeLayout therefore throws ClassCastException, even if a later child is
      // also missing.
      RelativeLayout itemMain = (RelativeLayout) rootView;

      id = R.id.linear_head;
      LinearLayout linearHead = (LinearLayout) rootView.findViewById(id);
      if (linearHead == null) {
        break missingId;
      }

      id = R.id.txt_get;
      TextView txtGet = (TextView) rootView.findViewById(id);
      if (txtGet == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = (TextView) rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_note;
      TextView txtNote = (TextView) rootView.findViewById(id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = (TextView) rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_requirement;
      TextView txtRequirement = (TextView) rootView.findViewById(id);
      if (txtRequirement == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemMyCouponBinding((RelativeLayout) rootView, body, imgGot, imgInterval, itemMain,
          linearHead, txtGet, txtName, txtNote, txtPrice, txtRequirement, txtTitle);
    }
    // getResourceName yields "package:type/entry". For example, a missing txt_price gives a
    // message ending in ":id/txt_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
