/*
 * Binds the item_message_item layout: it looks up two child views by id and treats the
 * LinearLayout root itself as the third. inflate creates the tree and bind checks the lookups in
 * order, throwing NullPointerException with the resource name of the first id it cannot find.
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
import com.quaberex.meiye.widget.NiceImageView;

public final class ItemMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView imgMessagePic;

  @NonNull
  public final LinearLayout linearMessageItem;

  @NonNull
  public final TextView txtMessageTitle;

  private ItemMessageItemBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView imgMessagePic, @NonNull LinearLayout linearMessageItem,
      @NonNull TextView txtMessageTitle) {
    this.rootView = rootView;
    this.imgMessagePic = imgMessagePic;
    this.linearMessageItem = linearMessageItem;
    this.txtMessageTitle = txtMessageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root, which bind searches from.
    // attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_message_pic;
      NiceImageView imgMessagePic = (NiceImageView) rootView.findViewById(id);
      if (imgMessagePic == null) {
        break missingId;
      }

      // linear_message_item is not looked up. The root is reused, so linearMessageItem and
      // getRoot() are the same view, and a non-LinearLayout root throws ClassCastException here,
      // before txt_message_title is checked.
      LinearLayout linearMessageItem = (LinearLayout) rootView;

      id = R.id.txt_message_title;
      TextView txtMessageTitle = (TextView) rootView.findViewById(id);
      if (txtMessageTitle == null) {
        break missingId;
      }

      return new ItemMessageItemBinding((LinearLayout) rootView, imgMessagePic, linearMessageItem,
          txtMessageTitle);
    }
    // id still holds the last id tried. For example, a missing txt_message_title gives "Missing
    // required view with ID: " followed by a name ending in ":id/txt_message_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
