/*
 * Binds the item_keep_diary_store_craft layout, whose root RelativeLayout is exposed both as the
 * root and as relativeItem, alongside three child views. bind looks up img_craft_pic,
 * img_craft_select and txt_craftsman_name in that order and throws naming the first one missing.
 * The inflate overloads create the tree and defer to bind.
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
import com.quaberex.meiye.widget.NiceImageView;

public final class ItemKeepDiaryStoreCraftBinding implements ViewBinding {
  /**
   * The view passed to bind, held as a RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NiceImageView imgCraftPic;

  @NonNull
  public final ImageView imgCraftSelect;

  /**
   * The same object as rootView. It is taken by casting the root, with no lookup, so it cannot be
   * the cause of the missing-view error.
   */
  @NonNull
  public final RelativeLayout relativeItem;

  @NonNull
  public final TextView txtCraftsmanName;

  /**
   * Private, so bind is the only caller; rootView and relativeItem are passed the same reference.
   */
  private ItemKeepDiaryStoreCraftBinding(@NonNull RelativeLayout rootView,
      @NonNull NiceImageView imgCraftPic, @NonNull ImageView imgCraftSelect,
      @NonNull RelativeLayout relativeItem, @NonNull TextView txtCraftsmanName) {
    this.rootView = rootView;
    this.imgCraftPic = imgCraftPic;
    this.imgCraftSelect = imgCraftSelect;
    this.relativeItem = relativeItem;
    this.txtCraftsmanName = txtCraftsmanName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeepDiaryStoreCraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeepDiaryStoreCraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated RelativeLayout itself comes back. The parent only
    // supplies its LayoutParams type.
    View root = inflater.inflate(R.layout.item_keep_diary_store_craft, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeepDiaryStoreCraftBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.img_craft_pic;
      // The match is cast to NiceImageView on assignment, so a view with this id but another class
      // fails with ClassCastException rather than the message below.
      NiceImageView imgCraftPic = rootView.findViewById(id);
      if (imgCraftPic == null) {
        break missingId;
      }

      id = R.id.img_craft_select;
      ImageView imgCraftSelect = rootView.findViewById(id);
      if (imgCraftSelect == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here. This line never breaks
      // out, so the id still held from the previous lookup is not reported.
      RelativeLayout relativeItem = (RelativeLayout) rootView;

      id = R.id.txt_craftsman_name;
      TextView txtCraftsmanName = rootView.findViewById(id);
      if (txtCraftsmanName == null) {
        break missingId;
      }

      // Casts the root a second time, so the root and relativeItem fields hold one object.
      return new ItemKeepDiaryStoreCraftBinding((RelativeLayout) rootView, imgCraftPic,
          imgCraftSelect, relativeItem, txtCraftsmanName);
    }
    // For example, if img_craft_pic and img_craft_select are found but txt_craftsman_name is not,
    // id equals R.id.txt_craftsman_name and the message ends with a name of the form
    // package:id/txt_craftsman_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
