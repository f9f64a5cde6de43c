/*
 * Holds references to the views of the item_red_packet_record layout, whose root is a
 * RelativeLayout. inflate builds the layout and passes its root to bind. bind finds the user
 * picture, the item_body container and four text views, and creates the binding only when each is
 * present. itemMain is not looked up: it is the root view itself, so itemMain and getRoot() are
 * the same object, while itemBody is a separate child RelativeLayout.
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

public final class ItemRedPacketRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgUserPic;

  @NonNull
  public final RelativeLayout itemBody;

  @NonNull
  public final RelativeLayout itemMain;

  @NonNull
  public final TextView txtGetPrice;

  @NonNull
  public final TextView txtGetPriceTitle;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtUserName;

  private ItemRedPacketRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgUserPic, @NonNull RelativeLayout itemBody,
      @NonNull RelativeLayout itemMain, @NonNull TextView txtGetPrice,
      @NonNull TextView txtGetPriceTitle, @NonNull TextView txtTime, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.imgUserPic = imgUserPic;
    this.itemBody = itemBody;
    this.itemMain = itemMain;
    this.txtGetPrice = txtGetPrice;
    this.txtGetPriceTitle = txtGetPriceTitle;
    this.txtTime = txtTime;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; addView below attaches only on request and needs a non-null
    // parent then.
    View root = inflater.inflate(R.layout.item_red_packet_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPacketRecordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups stop at the first null; since id is updated before each one, the error names exactly
    // that view, and later ids are never checked.
    missingId: {
      id = R.id.img_user_pic;
      ImageView imgUserPic = rootView.findViewById(R.id.img_user_pic);
      if (imgUserPic == null) {
        break missingId;
      }

      id = R.id.item_body;
      RelativeLayout itemBody = rootView.findViewById(R.id.item_body);
      if (itemBody == null) {
        break missingId;
      }

      // This step sits between lookups but sets no id, so a failure cannot be attributed to it; a
      // root of another type makes this cast throw ClassCastException instead.
      RelativeLayout itemMain = (RelativeLayout) rootView;

      id = R.id.txt_get_price;
      TextView txtGetPrice = rootView.findViewById(R.id.txt_get_price);
      if (txtGetPrice == null) {
        break missingId;
      }

      id = R.id.txt_get_price_title;
      TextView txtGetPriceTitle = rootView.findViewById(R.id.txt_get_price_title);
      if (txtGetPriceTitle == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(R.id.txt_time);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = rootView.findViewById(R.id.txt_user_name);
      if (txtUserName == null) {
        break missingId;
      }

      return new ItemRedPacketRecordBinding((RelativeLayout) rootView, imgUserPic, itemBody,
          itemMain, txtGetPrice, txtGetPriceTitle, txtTime, txtUserName);
    }
    // Only reached by a break; getResourceName maps the integer id back to its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
