/*
 * Binds the item_service_reviews_add_pic layout, exposing its RelativeLayout root and two
 * ImageViews. The inflate overloads create the view tree and hand it to bind. bind looks up both
 * children by id and throws if either is absent, so a returned binding never holds a null
 * reference.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;

public final class ItemServiceReviewsAddPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView reviewsPic;

  @NonNull
  public final ImageView reviewsPicDelete;

  private ItemServiceReviewsAddPicBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView reviewsPic, @NonNull ImageView reviewsPicDelete) {
    this.rootView = rootView;
    this.reviewsPic = reviewsPic;
    this.reviewsPicDelete = reviewsPicDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceReviewsAddPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceReviewsAddPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_service_reviews_add_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceReviewsAddPicBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order reviews_pic, then reviews_pic_delete. A break leaves id on the
    // failing one, so if only reviews_pic_delete is absent the message names it.
    missingId: {
      id = R.id.reviews_pic;
      ImageView reviewsPic = (ImageView) rootView.findViewById(id);
      if (reviewsPic == null) {
        break missingId;
      }

      id = R.id.reviews_pic_delete;
      ImageView reviewsPicDelete = (ImageView) rootView.findViewById(id);
      if (reviewsPicDelete == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException, but only after both lookups succeed.
      return new ItemServiceReviewsAddPicBinding((RelativeLayout) rootView, reviewsPic,
          reviewsPicDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
