/*
 * Wraps the item_me_store layout, exposing one TextView and six LinearLayouts as typed fields. The
 * inflate methods build the view tree and hand its root to bind. bind resolves each child by id in
 * a fixed order and throws on the first one absent; otherwise it passes all of them to the private
 * constructor.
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

public final class ItemMeStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById returns the first view in the tree with this id, so a duplicate id elsewhere in
   * the layout could bind a different view.
   */
  @NonNull
  public final TextView allOrder;

  @NonNull
  public final LinearLayout meStoreAccountCenter;

  @NonNull
  public final LinearLayout meStoreFranchiseManagement;

  @NonNull
  public final LinearLayout meStoreJoin;

  @NonNull
  public final LinearLayout meStoreLive;

  @NonNull
  public final LinearLayout meStoreManage;

  @NonNull
  public final LinearLayout meStoreWriteOffManagement;

  /**
   * Private, so instances come only from bind, after every field has been checked for null.
   */
  private ItemMeStoreBinding(@NonNull LinearLayout rootView, @NonNull TextView allOrder,
      @NonNull LinearLayout meStoreAccountCenter, @NonNull LinearLayout meStoreFranchiseManagement,
      @NonNull LinearLayout meStoreJoin, @NonNull LinearLayout meStoreLive,
      @NonNull LinearLayout meStoreManage, @NonNull LinearLayout meStoreWriteOffManagement) {
    this.rootView = rootView;
    this.allOrder = allOrder;
    this.meStoreAccountCenter = meStoreAccountCenter;
    this.meStoreFranchiseManagement = meStoreFranchiseManagement;
    this.meStoreJoin = meStoreJoin;
    this.meStoreLive = meStoreLive;
    this.meStoreManage = meStoreManage;
    this.meStoreWriteOffManagement = meStoreWriteOffManagement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root the inflated layout itself. Any attaching is
    // done separately on the next line.
    View root = inflater.inflate(R.layout.item_me_store, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeStoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    // The order of checks decides which id is reported. With me_store_live and me_store_manage
    // both absent, the message names me_store_live, because id is overwritten before each lookup
    // and the block exits at the first null.
    missingId: {
      id = R.id.all_order;
      TextView allOrder = rootView.findViewById(id);
      if (allOrder == null) {
        break missingId;
      }

      id = R.id.me_store_account_center;
      LinearLayout meStoreAccountCenter = rootView.findViewById(id);
      if (meStoreAccountCenter == null) {
        break missingId;
      }

      id = R.id.me_store_franchise_management;
      LinearLayout meStoreFranchiseManagement = rootView.findViewById(id);
      if (meStoreFranchiseManagement == null) {
        break missingId;
      }

      id = R.id.me_store_join;
      LinearLayout meStoreJoin = rootView.findViewById(id);
      if (meStoreJoin == null) {
        break missingId;
      }

      id = R.id.me_store_live;
      LinearLayout meStoreLive = rootView.findViewById(id);
      if (meStoreLive == null) {
        break missingId;
      }

      id = R.id.me_store_manage;
      LinearLayout meStoreManage = rootView.findViewById(id);
      if (meStoreManage == null) {
        break missingId;
      }

      id = R.id.me_store_write_off_management;
      LinearLayout meStoreWriteOffManagement = rootView.findViewById(id);
      if (meStoreWriteOffManagement == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed. A layout whose root is not a
      // LinearLayout throws ClassCastException here, not the missing-view error.
      return new ItemMeStoreBinding((LinearLayout) rootView, allOrder, meStoreAccountCenter,
          meStoreFranchiseManagement, meStoreJoin, meStoreLive, meStoreManage,
          meStoreWriteOffManagement);
    }
    // Turns the numeric id held at the break into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
