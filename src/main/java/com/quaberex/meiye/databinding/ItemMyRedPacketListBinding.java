/*
 * Binds the views of the item_my_red_packet_list layout to typed final fields, so callers can
 * reach each view without looking it up again. Both inflate overloads build the view tree and pass
 * it to bind. bind finds every required child by id and stops at the first one that is absent,
 * naming its resource in the exception. The resulting object only holds references, and getRoot
 * returns the top RelativeLayout.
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

public final class ItemMyRedPacketListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout body;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final RelativeLayout itemMain;

  @NonNull
  public final RelativeLayout relativeNext;

  @NonNull
  public final TextView txtPacketName;

  @NonNull
  public final TextView txtPacketNote;

  @NonNull
  public final TextView txtPacketTitle;

  @NonNull
  public final TextView txtPrice;

  /**
   * The constructor is private, so instances come only from bind, which has already found every
   * argument.
   */
  private ItemMyRedPacketListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout body,
      @NonNull ImageView imgIcon, @NonNull ImageView imgSelect, @NonNull RelativeLayout itemMain,
      @NonNull RelativeLayout relativeNext, @NonNull TextView txtPacketName,
      @NonNull TextView txtPacketNote, @NonNull TextView txtPacketTitle, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.body = body;
    this.imgIcon = imgIcon;
    this.imgSelect = imgSelect;
    this.itemMain = itemMain;
    this.relativeNext = relativeNext;
    this.txtPacketName = txtPacketName;
    this.txtPacketNote = txtPacketNote;
    this.txtPacketTitle = txtPacketTitle;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyRedPacketListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRedPacketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the parent only supplies layout params, then
    // adds the view by hand. This way bind sees the layout's own root, not the parent. A true flag
    // with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_my_red_packet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyRedPacketListBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    // id always holds the last id tried, so after a break it names the first missing view. For
    // example, if body and img_icon are found but img_select is not, the message reports
    // img_select.
    missingId: {
      id = R.id.body;
      RelativeLayout body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
        break missingId;
      }

      // itemMain is the root itself rather than a lookup, so it can never cause a break. A root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout itemMain = (RelativeLayout) rootView;

      id = R.id.relative_next;
      RelativeLayout relativeNext = rootView.findViewById(id);
      if (relativeNext == null) {
        break missingId;
      }

      id = R.id.txt_packet_name;
      TextView txtPacketName = rootView.findViewById(id);
      if (txtPacketName == null) {
        break missingId;
      }

      id = R.id.txt_packet_note;
      TextView txtPacketNote = rootView.findViewById(id);
      if (txtPacketNote == null) {
        break missingId;
      }

      id = R.id.txt_packet_title;
      TextView txtPacketTitle = rootView.findViewById(id);
      if (txtPacketTitle == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      return new ItemMyRedPacketListBinding((RelativeLayout) rootView, body, imgIcon, imgSelect,
          itemMain, relativeNext, txtPacketName, txtPacketNote, txtPacketTitle, txtPrice);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
