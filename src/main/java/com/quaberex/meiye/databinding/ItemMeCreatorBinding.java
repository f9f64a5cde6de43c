/*
 * Wraps the item_me_creator layout in typed view fields. The inflate methods build the tree and
 * call bind, which checks each required child in turn and builds the instance only when all of
 * them are present.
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

public final class ItemMeCreatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allOrder;

  /**
   * This is the root view itself, taken by cast inside bind rather than found by id, so it always
   * equals rootView.
   */
  @NonNull
  public final LinearLayout linearItemMeCreator;

  @NonNull
  public final LinearLayout meCreatorGrow;

  @NonNull
  public final LinearLayout meCreatorJon;

  @NonNull
  public final LinearLayout meCreatorProfit;

  private ItemMeCreatorBinding(@NonNull LinearLayout rootView, @NonNull TextView allOrder,
      @NonNull LinearLayout linearItemMeCreator, @NonNull LinearLayout meCreatorGrow,
      @NonNull LinearLayout meCreatorJon, @NonNull LinearLayout meCreatorProfit) {
    this.rootView = rootView;
    this.allOrder = allOrder;
    this.linearItemMeCreator = linearItemMeCreator;
    this.meCreatorGrow = meCreatorGrow;
    this.meCreatorJon = meCreatorJon;
    this.meCreatorProfit = meCreatorProfit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is always the layout's own top view. The parent only
    // supplies layout params, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_me_creator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeCreatorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    // On a break, id still holds the last id tried. For example, a layout with all_order and
    // me_creator_grow but no me_creator_jon is reported as me_creator_jon.
    missingId: {
      id = R.id.all_order;
      TextView allOrder = rootView.findViewById(id);
      if (allOrder == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a LinearLayout. It comes
      // after the all_order check, so a missing all_order is reported first.
      LinearLayout linearItemMeCreator = (LinearLayout) rootView;

      id = R.id.me_creator_grow;
      LinearLayout meCreatorGrow = rootView.findViewById(id);
      if (meCreatorGrow == null) {
        break missingId;
      }

      id = R.id.me_creator_jon;
      LinearLayout meCreatorJon = rootView.findViewById(id);
      if (meCreatorJon == null) {
        break missingId;
      }

      id = R.id.me_creator_profit;
      LinearLayout meCreatorProfit = rootView.findViewById(id);
      if (meCreatorProfit == null) {
        break missingId;
      }

      return new ItemMeCreatorBinding((LinearLayout) rootView, allOrder, linearItemMeCreator,
          meCreatorGrow, meCreatorJon, meCreatorProfit);
    }
    // This line is reached only after a break. It turns the id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
