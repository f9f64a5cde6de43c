/*
 * Binds the views of the item_new_store_goods layout to typed fields on a LinearLayout root. These
 * include a ScaleRatingBar, a TagFlowLayout and a RecyclerView from outside the framework. inflate
 * builds the view tree and bind resolves eight children by id, while main is simply the root
 * again. If every child is found, bind returns a binding; otherwise it throws naming the first id
 * missing. The fields are final, so the binding is fixed once built.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;
import com.willy.ratingbar.ScaleRatingBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemNewStoreGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points to the same LinearLayout as the private root, so main and getRoot return one object.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ScaleRatingBar ratingStar;

  @NonNull
  public final RecyclerView recyclerGoods;

  @NonNull
  public final TagFlowLayout tagTab;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtStarNum;

  @NonNull
  public final TextView txtStoreName;

  private ItemNewStoreGoodsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull ScaleRatingBar ratingStar, @NonNull RecyclerView recyclerGoods,
      @NonNull TagFlowLayout tagTab, @NonNull TextView txtAddress, @NonNull TextView txtDistance,
      @NonNull TextView txtMore, @NonNull TextView txtStarNum, @NonNull TextView txtStoreName) {
    this.rootView = rootView;
    this.main = main;
    this.ratingStar = ratingStar;
    this.recyclerGoods = recyclerGoods;
    this.tagTab = tagTab;
    this.txtAddress = txtAddress;
    this.txtDistance = txtDistance;
    this.txtMore = txtMore;
    this.txtStarNum = txtStarNum;
    this.txtStoreName = txtStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewStoreGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewStoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees this layout's root. The view is added to the parent
    // afterwards only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_store_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewStoreGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    missingId: {
      // main is the root itself and is set before any id is assigned. A non-LinearLayout root
      // throws ClassCastException here, before the first lookup.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rating_star;
      // The library types ScaleRatingBar and TagFlowLayout must match the views in the layout, or
      // the assignment throws ClassCastException rather than breaking.
      ScaleRatingBar ratingStar = rootView.findViewById(id);
      if (ratingStar == null) {
        break missingId;
      }

      id = R.id.recycler_goods;
      RecyclerView recyclerGoods = rootView.findViewById(id);
      if (recyclerGoods == null) {
        break missingId;
      }

      // Example: if rating_star and recycler_goods are found but tag_tab is not, id stays at
      // tag_tab and the later lookups never run.
      id = R.id.tag_tab;
      TagFlowLayout tagTab = rootView.findViewById(id);
      if (tagTab == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_distance;
      TextView txtDistance = rootView.findViewById(id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txt_more;
      TextView txtMore = rootView.findViewById(id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.txt_star_num;
      TextView txtStarNum = rootView.findViewById(id);
      if (txtStarNum == null) {
        break missingId;
      }

      id = R.id.txt_store_name;
      TextView txtStoreName = rootView.findViewById(id);
      if (txtStoreName == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root is passed twice, once as the
      // private root and once as main.
      return new ItemNewStoreGoodsBinding((LinearLayout) rootView, main, ratingStar, recyclerGoods,
          tagTab, txtAddress, txtDistance, txtMore, txtStarNum, txtStoreName);
    }
    // Builds the message from the last id tried, which is always the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
