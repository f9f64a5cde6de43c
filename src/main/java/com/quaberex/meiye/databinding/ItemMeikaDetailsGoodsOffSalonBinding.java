/*
 * Wraps the item_meika_details_goods_off_salon layout: a LinearLayout root holding one
 * RecyclerView. The inflate methods build it and call bind, which throws if the RecyclerView
 * cannot be found.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;

public final class ItemMeikaDetailsGoodsOffSalonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This binding only holds the list view. An adapter and layout manager have to be set on it
   * separately before it shows anything.
   */
  @NonNull
  public final RecyclerView recyclerSalon;

  private ItemMeikaDetailsGoodsOffSalonBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerSalon) {
    this.rootView = rootView;
    this.recyclerSalon = recyclerSalon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeikaDetailsGoodsOffSalonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeikaDetailsGoodsOffSalonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout itself. The parent, when given, only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.item_meika_details_goods_off_salon, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which makes a non-null parent a precondition.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeikaDetailsGoodsOffSalonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    // A break here can only mean recycler_salon was not found in the tree.
    missingId: {
      id = R.id.recycler_salon;
      RecyclerView recyclerSalon = rootView.findViewById(id);
      if (recyclerSalon == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after the lookup succeeds. A different root type throws
      // ClassCastException.
      return new ItemMeikaDetailsGoodsOffSalonBinding((LinearLayout) rootView, recyclerSalon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
