/*
 * Binds the item_life_channel_showtype5 layout, which holds two RecyclerViews, five NiceImageView
 * views and two RelativeLayout containers under a LinearLayout root. Creation always runs through
 * bind: the one-argument inflate delegates to the three-argument one, which inflates and
 * optionally attaches before binding. bind searches nine ids in a fixed order; a complete set
 * yields the holder, and the first gap ends the search with a NullPointerException carrying that
 * id's resource name.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;

public final class ItemLifeChannelShowtype5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView articleLifeChannelBelow;

  @NonNull
  public final RecyclerView articleLifeChannelUpper;

  @NonNull
  public final NiceImageView imgLifeChannelBelow;

  @NonNull
  public final NiceImageView imgLifeChannelBg;

  @NonNull
  public final NiceImageView imgLifeChannelBottom;

  @NonNull
  public final NiceImageView imgLifeChannelTop;

  @NonNull
  public final NiceImageView imgLifeChannelUpper;

  @NonNull
  public final RelativeLayout relativeLifeChannelBelow;

  @NonNull
  public final RelativeLayout relativeLifeChannelUpper;

  private ItemLifeChannelShowtype5Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView articleLifeChannelBelow,
      @NonNull RecyclerView articleLifeChannelUpper, @NonNull NiceImageView imgLifeChannelBelow,
      @NonNull NiceImageView imgLifeChannelBg, @NonNull NiceImageView imgLifeChannelBottom,
      @NonNull NiceImageView imgLifeChannelTop, @NonNull NiceImageView imgLifeChannelUpper,
      @NonNull RelativeLayout relativeLifeChannelBelow,
      @NonNull RelativeLayout relativeLifeChannelUpper) {
    this.rootView = rootView;
    this.articleLifeChannelBelow = articleLifeChannelBelow;
    this.articleLifeChannelUpper = articleLifeChannelUpper;
    this.imgLifeChannelBelow = imgLifeChannelBelow;
    this.imgLifeChannelBg = imgLifeChannelBg;
    this.imgLifeChannelBottom = imgLifeChannelBottom;
    this.imgLifeChannelTop = imgLifeChannelTop;
    this.imgLifeChannelUpper = imgLifeChannelUpper;
    this.relativeLifeChannelBelow = relativeLifeChannelBelow;
    this.relativeLifeChannelUpper = relativeLifeChannelUpper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLifeChannelShowtype5Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached and without
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLifeChannelShowtype5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's LayoutParams while
    // the call still returns the root; with attachToParent true and a null parent, addView below
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_life_channel_showtype5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLifeChannelShowtype5Binding bind(@NonNull View rootView) {
    @SuppressWarnings("ConstantConditions")
    int id;
    // Every step sets id first and then searches, so on a break id holds exactly the id whose view
    // was null. Trace: if both RecyclerViews and img_life_channel_below are found but
    // img_life_channel_bg is missing, id is R.id.img_life_channel_bg and the five later lookups
    // are skipped.
    missingId: {
      id = R.id.article_life_channel_below;
      // The generic findViewById result is cast at assignment; a found view that is not a
      // RecyclerView throws ClassCastException instead of the missing-id exception.
      RecyclerView articleLifeChannelBelow = rootView.findViewById(id);
      if (articleLifeChannelBelow == null) {
        break missingId;
      }

      id = R.id.article_life_channel_upper;
      RecyclerView articleLifeChannelUpper = rootView.findViewById(id);
      if (articleLifeChannelUpper == null) {
        break missingId;
      }

      id = R.id.img_life_channel_below;
      NiceImageView imgLifeChannelBelow = rootView.findViewById(id);
      if (imgLifeChannelBelow == null) {
        break missingId;
      }

      id = R.id.img_life_channel_bg;
      NiceImageView imgLifeChannelBg = rootView.findViewById(id);
      if (imgLifeChannelBg == null) {
        break missingId;
      }

      id = R.id.img_life_channel_bottom;
      NiceImageView imgLifeChannelBottom = rootView.findViewById(id);
      if (imgLifeChannelBottom == null) {
        break missingId;
      }

      id = R.id.img_life_channel_top;
      NiceImageView imgLifeChannelTop = rootView.findViewById(id);
      if (imgLifeChannelTop == null) {
        break missingId;
      }

      id = R.id.img_life_channel_upper;
      NiceImageView imgLifeChannelUpper = rootView.findViewById(id);
      if (imgLifeChannelUpper == null) {
        break missingId;
      }

      id = R.id.relative_life_channel_below;
      RelativeLayout relativeLifeChannelBelow = rootView.findViewById(id);
      if (relativeLifeChannelBelow == null) {
        break missingId;
      }

      id = R.id.relative_life_channel_upper;
      RelativeLayout relativeLifeChannelUpper = rootView.findViewById(id);
      if (relativeLifeChannelUpper == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the arguments must follow the private
      // constructor's order, which takes the RecyclerViews first, and the root cast here is the
      // only type check on rootView.
      return new ItemLifeChannelShowtype5Binding((LinearLayout) rootView, articleLifeChannelBelow,
          articleLifeChannelUpper, imgLifeChannelBelow, imgLifeChannelBg, imgLifeChannelBottom,
          imgLifeChannelTop, imgLifeChannelUpper, relativeLifeChannelBelow, relativeLifeChannelUpper);
    }
    // The resolved name reads like com.quaberex.meiye:id/article_life_channel_below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
