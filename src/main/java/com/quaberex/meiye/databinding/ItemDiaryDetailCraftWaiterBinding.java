/*
 * Binds the item_diary_detail_craft_waiter layout to typed fields: a RelativeLayout root, a
 * NiceImageView and a TextView. Its fields, IDs and steps match
 * ItemDiaryDetailCraftRecommendBinding; only the inflated layout resource differs.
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

public final class ItemDiaryDetailCraftWaiterBinding implements ViewBinding {
  /**
   * getRoot returns this; relativeItem holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NiceImageView imgCraftPic;

  @NonNull
  public final RelativeLayout relativeItem;

  @NonNull
  public final TextView txtCraftsmanName;

  private ItemDiaryDetailCraftWaiterBinding(@NonNull RelativeLayout rootView,
      @NonNull NiceImageView imgCraftPic, @NonNull RelativeLayout relativeItem,
      @NonNull TextView txtCraftsmanName) {
    this.rootView = rootView;
    this.imgCraftPic = imgCraftPic;
    this.relativeItem = relativeItem;
    this.txtCraftsmanName = txtCraftsmanName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryDetailCraftWaiterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryDetailCraftWaiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the inflated root needed by bind; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_diary_detail_craft_waiter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryDetailCraftWaiterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still set to that ID. For example, if img_craft_pic is
    // missing, txt_craftsman_name is never searched and the root cast never runs.
    missingId: {
      id = R.id.img_craft_pic;
      NiceImageView imgCraftPic = rootView.findViewById(id);
      if (imgCraftPic == null) {
        break missingId;
      }

      RelativeLayout relativeItem = (RelativeLayout) rootView;

      id = R.id.txt_craftsman_name;
      TextView txtCraftsmanName = rootView.findViewById(id);
      if (txtCraftsmanName == null) {
        break missingId;
      }

      return new ItemDiaryDetailCraftWaiterBinding((RelativeLayout) rootView, imgCraftPic,
          relativeItem, txtCraftsmanName);
    }
    // Converts the failing id to its full resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
