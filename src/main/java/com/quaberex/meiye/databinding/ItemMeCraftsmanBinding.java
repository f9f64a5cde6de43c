/*
 * Wraps the item_me_craftsman layout so callers reach its views through typed fields instead of
 * repeated id lookups. Both inflate methods build the view tree and pass its root to bind. bind
 * finds each required child by id and stops at the first one that is absent; otherwise it hands
 * every view to the private constructor. An instance holds only final references, so it stays tied
 * to the one tree it was bound from.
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

public final class ItemMeCraftsmanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allOrder;

  /**
   * This is the same object as rootView: bind takes it from the root rather than looking it up, so
   * it can never be absent once bind returns.
   */
  @NonNull
  public final LinearLayout linearItemMeCraftsman;

  @NonNull
  public final LinearLayout meCraftSalesCenter;

  @NonNull
  public final LinearLayout meCraftsmanComment;

  @NonNull
  public final LinearLayout meCraftsmanData;

  @NonNull
  public final LinearLayout meCraftsmanGrow;

  @NonNull
  public final LinearLayout meCraftsmanJoin;

  @NonNull
  public final LinearLayout meCraftsmanOneTh;

  /**
   * Private, so bind is the only way to create an instance, and every field has passed its null
   * check before it is stored.
   */
  private ItemMeCraftsmanBinding(@NonNull LinearLayout rootView, @NonNull TextView allOrder,
      @NonNull LinearLayout linearItemMeCraftsman, @NonNull LinearLayout meCraftSalesCenter,
      @NonNull LinearLayout meCraftsmanComment, @NonNull LinearLayout meCraftsmanData,
      @NonNull LinearLayout meCraftsmanGrow, @NonNull LinearLayout meCraftsmanJoin,
      @NonNull LinearLayout meCraftsmanOneTh) {
    this.rootView = rootView;
    this.allOrder = allOrder;
    this.linearItemMeCraftsman = linearItemMeCraftsman;
    this.meCraftSalesCenter = meCraftSalesCenter;
    this.meCraftsmanComment = meCraftsmanComment;
    this.meCraftsmanData = meCraftsmanData;
    this.meCraftsmanGrow = meCraftsmanGrow;
    this.meCraftsmanJoin = meCraftsmanJoin;
    this.meCraftsmanOneTh = meCraftsmanOneTh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeCraftsmanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeCraftsmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching keeps the return value the inflated root rather than
    // the parent. A non-null parent still lets the inflater build layout params that fit it.
    View root = inflater.inflate(R.layout.item_me_craftsman, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeCraftsmanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    // Each id is stored before its lookup, so after a break it names the view that failed. The
    // checks run in a fixed order: if both all_order and me_craftsman_join are absent, the report
    // names all_order.
    missingId: {
      id = R.id.all_order;
      TextView allOrder = rootView.findViewById(id);
      if (allOrder == null) {
        break missingId;
      }

      // The root itself fills this field with no null check. The cast throws ClassCastException if
      // the layout's root is not a LinearLayout, and it runs only after all_order was found.
      LinearLayout linearItemMeCraftsman = (LinearLayout) rootView;

      id = R.id.me_craft_sales_center;
      LinearLayout meCraftSalesCenter = rootView.findViewById(id);
      if (meCraftSalesCenter == null) {
        break missingId;
      }

      id = R.id.me_craftsman_comment;
      LinearLayout meCraftsmanComment = rootView.findViewById(id);
      if (meCraftsmanComment == null) {
        break missingId;
      }

      id = R.id.me_craftsman_data;
      LinearLayout meCraftsmanData = rootView.findViewById(id);
      if (meCraftsmanData == null) {
        break missingId;
      }

      id = R.id.me_craftsman_grow;
      LinearLayout meCraftsmanGrow = rootView.findViewById(id);
      if (meCraftsmanGrow == null) {
        break missingId;
      }

      id = R.id.me_craftsman_join;
      LinearLayout meCraftsmanJoin = rootView.findViewById(id);
      if (meCraftsmanJoin == null) {
        break missingId;
      }

      id = R.id.me_craftsman_one_th;
      LinearLayout meCraftsmanOneTh = rootView.findViewById(id);
      if (meCraftsmanOneTh == null) {
        break missingId;
      }

      return new ItemMeCraftsmanBinding((LinearLayout) rootView, allOrder, linearItemMeCraftsman,
          meCraftSalesCenter, meCraftsmanComment, meCraftsmanData, meCraftsmanGrow, meCraftsmanJoin,
          meCraftsmanOneTh);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable. This line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partial binding makes a layout that lacks any required
    // view fail at bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
