/*
 * Gives typed references to the four child views of the item_home_live layout, so callers do not
 * search the tree themselves. Either inflate overload builds the view tree and passes it to bind.
 * bind resolves each child by id and returns a binding holding them, or throws naming the first id
 * it cannot find. Each reference is set once in the constructor, and nothing here reads the tree
 * again.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;

public final class ItemHomeLiveBinding implements ViewBinding {
  /**
   * The view passed to bind, stored as a LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imgGrid;

  @NonNull
  public final ImageView imgLiner;

  @NonNull
  public final RelativeLayout rlLiveRecommendation;

  @NonNull
  public final RecyclerView ryLive;

  /**
   * The constructor is private, so bind is its only caller, and every argument has passed a null
   * check before it is stored.
   */
  private ItemHomeLiveBinding(@NonNull LinearLayout rootView, @NonNull TextView imgGrid,
      @NonNull ImageView imgLiner, @NonNull RelativeLayout rlLiveRecommendation,
      @NonNull RecyclerView ryLive) {
    this.rootView = rootView;
    this.imgGrid = imgGrid;
    this.imgLiner = imgLiner;
    this.rlLiveRecommendation = rlLiveRecommendation;
    this.ryLive = ryLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated view itself rather than
    // parent. parent is still passed so that the root's layout_ attributes become LayoutParams for
    // that parent's type.
    View root = inflater.inflate(R.layout.item_home_live, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; a true flag with a null parent
      // throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLiveBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.img_grid;
      TextView imgGrid = rootView.findViewById(id);
      if (imgGrid == null) {
        break missingId;
      }

      id = R.id.img_liner;
      ImageView imgLiner = rootView.findViewById(id);
      if (imgLiner == null) {
        break missingId;
      }

      id = R.id.rl_live_recommendation;
      RelativeLayout rlLiveRecommendation = rootView.findViewById(id);
      if (rlLiveRecommendation == null) {
        break missingId;
      }

      id = R.id.ry_live;
      RecyclerView ryLive = rootView.findViewById(id);
      if (ryLive == null) {
        break missingId;
      }

      // The root must really be a LinearLayout; any other root class throws ClassCastException,
      // and only after all four lookups have succeeded.
      return new ItemHomeLiveBinding((LinearLayout) rootView, imgGrid, imgLiner,
          rlLiveRecommendation, ryLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
