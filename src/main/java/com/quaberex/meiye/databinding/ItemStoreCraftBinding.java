/*
 * Gives typed access to an item layout whose RelativeLayout root holds a NiceImageView and two
 * TextViews. The root is exposed both through getRoot and as relativeItem. inflate builds the tree
 * and bind fills the fields, throwing on the first missing ID.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;

public final class ItemStoreCraftBinding implements ViewBinding {
  /**
   * Same object as relativeItem; bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NiceImageView imgCraftPic;

  @NonNull
  public final RelativeLayout relativeItem;

  @NonNull
  public final TextView txtCraftsmanName;

  @NonNull
  public final TextView txtCraftsmanPosition;

  private ItemStoreCraftBinding(@NonNull RelativeLayout rootView,
      @NonNull NiceImageView imgCraftPic, @NonNull RelativeLayout relativeItem,
      @NonNull TextView txtCraftsmanName, @NonNull TextView txtCraftsmanPosition) {
    this.rootView = rootView;
    this.imgCraftPic = imgCraftPic;
    this.relativeItem = relativeItem;
    this.txtCraftsmanName = txtCraftsmanName;
    this.txtCraftsmanPosition = txtCraftsmanPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreCraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only supplies layout params, and attachToParent
    // true requires that parent to be non-null.
    View root = inflater.inflate(R.layout.item_store_craft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreCraftBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its ID set for the error message.
    int id;
    // id is set before each of the three lookups, so a break leaves it naming the view that was
    // not found.
    missingId: {
      id = R.id.img_craft_pic;
      // Lookup through the root's subtree; a view with this ID that is not a NiceImageView fails
      // the cast instead of returning null.
      NiceImageView imgCraftPic = rootView.findViewById(id);
      if (imgCraftPic == null) {
        break missingId;
      }

      // The root is used as relativeItem with no lookup; a root that is not a RelativeLayout makes
      // this cast throw.
      RelativeLayout relativeItem = (RelativeLayout) rootView;

      id = R.id.txt_craftsman_name;
      TextView txtCraftsmanName = rootView.findViewById(id);
      if (txtCraftsmanName == null) {
        break missingId;
      }

      id = R.id.txt_craftsman_position;
      TextView txtCraftsmanPosition = rootView.findViewById(id);
      if (txtCraftsmanPosition == null) {
        break missingId;
      }

      // All three lookups succeeded, so every field is non-null.
      return new ItemStoreCraftBinding((RelativeLayout) rootView, imgCraftPic, relativeItem,
          txtCraftsmanName, txtCraftsmanPosition);
    }
    // Turns the failing ID into its package:type/entry name for the exception message, such as
    // com.quaberex.meiye:id/txt_craftsman_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
