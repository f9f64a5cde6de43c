/*
 * Binds the layout_banner_image_center layout, a FrameLayout root holding a CardView and an
 * ImageView, to typed fields. inflate builds the view tree and passes it to bind, which finds card
 * and then iv_image and throws on the first one missing. The constructor only stores the views.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;

public final class LayoutBannerImageCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView ivImage;

  private LayoutBannerImageCenterBinding(@NonNull FrameLayout rootView, @NonNull CardView card,
      @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.card = card;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerImageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerImageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; addView below attaches when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_banner_image_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerImageCenterBinding bind(@NonNull View rootView) {
    int id;
    // card is checked before iv_image, so if both are absent the exception names card.
    missingId: {
      id = R.id.card;
      CardView card = rootView.findViewById(R.id.card);
      if (card == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException after
      // both lookups succeed.
      return new LayoutBannerImageCenterBinding((FrameLayout) rootView, card, ivImage);
    }
    // The resource name of the ID still held in id is the one reported, for example iv_image when
    // only the card was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
