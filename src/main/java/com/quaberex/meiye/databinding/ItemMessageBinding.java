/*
 * Holds direct references to the views of the item_message layout so callers can reach them
 * without searching the tree again. Either inflate method builds the tree and passes its root to
 * bind. bind finds the eight child views by id, in a fixed order, and throws NullPointerException
 * at the first one that is absent. Only after every lookup succeeds does it hand the views and the
 * root to the private constructor, so a returned binding always has every field set.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView imgMessagePic;

  @NonNull
  public final NiceImageView imgStorePic;

  @NonNull
  public final LinearLayout linearMessageFirst;

  @NonNull
  public final RecyclerView recyclerMessageItem;

  @NonNull
  public final TextView txtMassageSubTitle;

  @NonNull
  public final TextView txtMassageTitle;

  @NonNull
  public final TextView txtMessageName;

  @NonNull
  public final TextView txtMessageTime;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has returned non-null.
   */
  private ItemMessageBinding(@NonNull LinearLayout rootView, @NonNull NiceImageView imgMessagePic,
      @NonNull NiceImageView imgStorePic, @NonNull LinearLayout linearMessageFirst,
      @NonNull RecyclerView recyclerMessageItem, @NonNull TextView txtMassageSubTitle,
      @NonNull TextView txtMassageTitle, @NonNull TextView txtMessageName,
      @NonNull TextView txtMessageTime) {
    this.rootView = rootView;
    this.imgMessagePic = imgMessagePic;
    this.imgStorePic = imgStorePic;
    this.linearMessageFirst = linearMessageFirst;
    this.recyclerMessageItem = recyclerMessageItem;
    this.txtMassageSubTitle = txtMassageSubTitle;
    this.txtMassageTitle = txtMassageTitle;
    this.txtMessageName = txtMessageName;
    this.txtMessageTime = txtMessageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent to resolve against, and the
    // view is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes this call return the layout root itself, which is
    // what bind must search from. With true, LayoutInflater would return the parent instead. The
    // parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. When a lookup returns null, the break
    // therefore leaves id naming the view that is missing. findViewById also checks rootView
    // itself and returns the first match it finds.
    missingId: {
      id = R.id.img_message_pic;
      NiceImageView imgMessagePic = (NiceImageView) rootView.findViewById(id);
      if (imgMessagePic == null) {
        break missingId;
      }

      id = R.id.img_store_pic;
      NiceImageView imgStorePic = (NiceImageView) rootView.findViewById(id);
      if (imgStorePic == null) {
        break missingId;
      }

      id = R.id.linear_message_first;
      LinearLayout linearMessageFirst = (LinearLayout) rootView.findViewById(id);
      if (linearMessageFirst == null) {
        break missingId;
      }

      id = R.id.recycler_message_item;
      RecyclerView recyclerMessageItem = (RecyclerView) rootView.findViewById(id);
      if (recyclerMessageItem == null) {
        break missingId;
      }

      id = R.id.txt_massage_sub_title;
      TextView txtMassageSubTitle = (TextView) rootView.findViewById(id);
      if (txtMassageSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_massage_title;
      TextView txtMassageTitle = (TextView) rootView.findViewById(id);
      if (txtMassageTitle == null) {
        break missingId;
      }

      id = R.id.txt_message_name;
      TextView txtMessageName = (TextView) rootView.findViewById(id);
      if (txtMessageName == null) {
        break missingId;
      }

      id = R.id.txt_message_time;
      TextView txtMessageTime = (TextView) rootView.findViewById(id);
      if (txtMessageTime == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a missing child is reported
      // before a wrong root type causes a ClassCastException.
      return new ItemMessageBinding((LinearLayout) rootView, imgMessagePic, imgStorePic,
          linearMessageFirst, recyclerMessageItem, txtMassageSubTitle, txtMassageTitle,
          txtMessageName, txtMessageTime);
    }
    // getResourceName turns the int into a "package:type/entry" name. For example, a missing
    // img_store_pic yields a message ending in ":id/img_store_pic".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
