/*
 * Binds the item_shop_tag layout, whose LinearLayout root holds a single TextView found by the id
 * view_tag. Either inflate overload builds the tree, and bind resolves that one child or throws.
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

public final class ItemShopTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewTag;

  private ItemShopTagBinding(@NonNull LinearLayout rootView, @NonNull TextView viewTag) {
    this.rootView = rootView;
    this.viewTag = viewTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params here; the view is added to it by addView, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopTagBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block: the missing-view path is written inline and
    // always names view_tag.
    TextView viewTag = (TextView) rootView.findViewById(R.id.view_tag);
    if (viewTag == null) {
      String missingId = rootView.getResources().getResourceName(R.id.view_tag);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout fails with ClassCastException once view_tag has been
    // found.
    return new ItemShopTagBinding((LinearLayout) rootView, viewTag);
  }
}
