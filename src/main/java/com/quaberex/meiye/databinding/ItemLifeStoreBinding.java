/*
 * Binds one item_life_store row: a store picture, two text views and the LinearLayout root, which
 * is exposed both through getRoot and as the public field main. The inflate methods produce the
 * root and pass it to bind, which performs three id lookups and throws, naming the first missing
 * id, if any is absent.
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

public final class ItemLifeStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView imgStorePic;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtStoreName;

  private ItemLifeStoreBinding(@NonNull LinearLayout rootView, @NonNull NiceImageView imgStorePic,
      @NonNull LinearLayout main, @NonNull TextView txtDistance, @NonNull TextView txtStoreName) {
    this.rootView = rootView;
    this.imgStorePic = imgStorePic;
    this.main = main;
    this.txtDistance = txtDistance;
    this.txtStoreName = txtStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLifeStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is returned detached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLifeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, comes back; attaching only
    // follows when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_life_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLifeStoreBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ConstantConditions")
    int id;
    missingId: {
      id = R.id.img_store_pic;
      NiceImageView imgStorePic = rootView.findViewById(id);
      if (imgStorePic == null) {
        break missingId;
      }

      // main needs no lookup and no null check because it is the root itself; the cast throws
      // ClassCastException if the root is another view class.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.txt_distance;
      TextView txtDistance = rootView.findViewById(id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txt_store_name;
      TextView txtStoreName = rootView.findViewById(id);
      if (txtStoreName == null) {
        break missingId;
      }

      return new ItemLifeStoreBinding((LinearLayout) rootView, imgStorePic, main, txtDistance,
          txtStoreName);
    }
    // Reached only via a break, so id names the first of img_store_pic, txt_distance and
    // txt_store_name, in that order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
