/*
 * Binds the item_life_channel_showtype3 layout: six NiceImageView views and one LinearLayout
 * container, all found under a LinearLayout root. Callers either inflate the layout through one of
 * the two inflate methods or hand an existing root to bind; both routes finish in bind, which
 * resolves the seven ids in declaration order and builds the holder only when every one is
 * present. The root is kept only through getRoot; no public field refers to it.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;

public final class ItemLifeChannelShowtype3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView imgLifeChannelBg;

  @NonNull
  public final NiceImageView imgLifeChannelBottom;

  @NonNull
  public final NiceImageView imgLifeChannelLeft;

  @NonNull
  public final NiceImageView imgLifeChannelRight1;

  @NonNull
  public final NiceImageView imgLifeChannelRight2;

  @NonNull
  public final NiceImageView imgLifeChannelTop;

  @NonNull
  public final LinearLayout linearLifeChannelBg;

  private ItemLifeChannelShowtype3Binding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView imgLifeChannelBg, @NonNull NiceImageView imgLifeChannelBottom,
      @NonNull NiceImageView imgLifeChannelLeft, @NonNull NiceImageView imgLifeChannelRight1,
      @NonNull NiceImageView imgLifeChannelRight2, @NonNull NiceImageView imgLifeChannelTop,
      @NonNull LinearLayout linearLifeChannelBg) {
    this.rootView = rootView;
    this.imgLifeChannelBg = imgLifeChannelBg;
    this.imgLifeChannelBottom = imgLifeChannelBottom;
    this.imgLifeChannelLeft = imgLifeChannelLeft;
    this.imgLifeChannelRight1 = imgLifeChannelRight1;
    this.imgLifeChannelRight2 = imgLifeChannelRight2;
    this.imgLifeChannelTop = imgLifeChannelTop;
    this.linearLifeChannelBg = linearLifeChannelBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLifeChannelShowtype3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller is responsible for adding getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLifeChannelShowtype3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root LayoutParams suited to
    // that parent while still returning the root itself.
    View root = inflater.inflate(R.layout.item_life_channel_showtype3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLifeChannelShowtype3Binding bind(@NonNull View rootView) {
    @SuppressWarnings("ConstantConditions")
    int id;
    // Lookups stop at the first null: with img_life_channel_bg present but img_life_channel_bottom
    // absent, the block is left after the second search and the remaining five views are never
    // looked up.
    missingId: {
      id = R.id.img_life_channel_bg;
      // findViewById's generic result is cast to NiceImageView on assignment, so a view of another
      // class under this id throws ClassCastException rather than reaching the null check.
      NiceImageView imgLifeChannelBg = rootView.findViewById(id);
      if (imgLifeChannelBg == null) {
        break missingId;
      }

      id = R.id.img_life_channel_bottom;
      NiceImageView imgLifeChannelBottom = rootView.findViewById(id);
      if (imgLifeChannelBottom == null) {
        break missingId;
      }

      id = R.id.img_life_channel_left;
      NiceImageView imgLifeChannelLeft = rootView.findViewById(id);
      if (imgLifeChannelLeft == null) {
        break missingId;
      }

      id = R.id.img_life_channel_right1;
      NiceImageView imgLifeChannelRight1 = rootView.findViewById(id);
      if (imgLifeChannelRight1 == null) {
        break missingId;
      }

      id = R.id.img_life_channel_right2;
      NiceImageView imgLifeChannelRight2 = rootView.findViewById(id);
      if (imgLifeChannelRight2 == null) {
        break missingId;
      }

      id = R.id.img_life_channel_top;
      NiceImageView imgLifeChannelTop = rootView.findViewById(id);
      if (imgLifeChannelTop == null) {
        break missingId;
      }

      id = R.id.linear_life_channel_bg;
      LinearLayout linearLifeChannelBg = rootView.findViewById(id);
      if (linearLifeChannelBg == null) {
        break missingId;
      }

      // This is the only place rootView is cast, so a root that is not a LinearLayout throws
      // ClassCastException here, after all seven lookups have succeeded.
      return new ItemLifeChannelShowtype3Binding((LinearLayout) rootView, imgLifeChannelBg,
          imgLifeChannelBottom, imgLifeChannelLeft, imgLifeChannelRight1, imgLifeChannelRight2,
          imgLifeChannelTop, linearLifeChannelBg);
    }
    // The message carries the full resource name of the missing id, e.g.
    // com.quaberex.meiye:id/img_life_channel_bg when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
