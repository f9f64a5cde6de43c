/*
 * Binds the item_my_red_packet layout. Seven child views are found by id under a RelativeLayout
 * root, and the root doubles as itemMain. inflate creates the tree and passes its root to bind.
 * bind stops at the first absent id with a NullPointerException naming it, and otherwise builds an
 * instance whose fields are all set.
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

public final class ItemMyRedPacketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout body;

  @NonNull
  public final ImageView imgGot;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Same object as the root: bind assigns it from rootView without a lookup.
   */
  @NonNull
  public final RelativeLayout itemMain;

  @NonNull
  public final TextView txtGet;

  @NonNull
  public final TextView txtPacketName;

  @NonNull
  public final TextView txtPacketNote;

  @NonNull
  public final TextView txtPacketTitle;

  private ItemMyRedPacketBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout body,
      @NonNull ImageView imgGot, @NonNull ImageView imgIcon, @NonNull RelativeLayout itemMain,
      @NonNull TextView txtGet, @NonNull TextView txtPacketName, @NonNull TextView txtPacketNote,
      @NonNull TextView txtPacketTitle) {
    this.rootView = rootView;
    this.body = body;
    this.imgGot = imgGot;
    this.imgIcon = imgIcon;
    this.itemMain = itemMain;
    this.txtGet = txtGet;
    this.txtPacketName = txtPacketName;
    this.txtPacketNote = txtPacketNote;
    this.txtPacketTitle = txtPacketTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation makes the returned View the layout root, so bind searches from it.
    // attachToParent true requires a non-null parent for the addView that follows.
    View root = inflater.inflate(R.layout.item_my_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyRedPacketBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each records its id first. The break on a null result
    // therefore leaves id naming the view that was absent.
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

      id = R.id.img_icon;
      ImageView imgIcon = (ImageView) rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      // This cast runs before txt_get is searched. A root of another type throws
      // ClassCastException here, even if one of the later views is also missing.
      RelativeLayout itemMain = (RelativeLayout) rootView;

      id = R.id.txt_get;
      TextView txtGet = (TextView) rootView.findViewById(id);
      if (txtGet == null) {
        break missingId;
      }

      id = R.id.txt_packet_name;
      TextView txtPacketName = (TextView) rootView.findViewById(id);
      if (txtPacketName == null) {
        break missingId;
      }

      id = R.id.txt_packet_note;
      TextView txtPacketNote = (TextView) rootView.findViewById(id);
      if (txtPacketNote == null) {
        break missingId;
      }

      id = R.id.txt_packet_title;
      TextView txtPacketTitle = (TextView) rootView.findViewById(id);
      if (txtPacketTitle == null) {
        break missingId;
      }

      return new ItemMyRedPacketBinding((RelativeLayout) rootView, body, imgGot, imgIcon, itemMain,
          txtGet, txtPacketName, txtPacketNote, txtPacketTitle);
    }
    // For example, if txt_packet_note is absent, the message is "Missing required view with ID: "
    // followed by a name ending in ":id/txt_packet_note".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
