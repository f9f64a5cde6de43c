/*
 * Holds typed references to the views of the item_search_view layout, rooted in a RelativeLayout.
 * inflate creates the layout and passes the root to bind. bind finds two NiceImageViews, the
 * linear_search_shop container, four text views and the nested sku_bean layout, which it wraps in
 * an ItemSkuBeanBinding. The binding is built only when every lookup succeeds; otherwise a
 * NullPointerException names the first view missing. relativeItem is the root itself, so it and
 * getRoot() return the same object.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;

public final class ItemSearchViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NiceImageView imgSearch;

  @NonNull
  public final NiceImageView imgShop;

  @NonNull
  public final LinearLayout linearSearchShop;

  @NonNull
  public final RelativeLayout relativeItem;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final ItemSkuBeanBinding skuBean;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtSearchSaled;

  private ItemSearchViewBinding(@NonNull RelativeLayout rootView, @NonNull NiceImageView imgSearch,
      @NonNull NiceImageView imgShop, @NonNull LinearLayout linearSearchShop,
      @NonNull RelativeLayout relativeItem, @NonNull TextView shopName,
      @NonNull ItemSkuBeanBinding skuBean, @NonNull TextView txtName, @NonNull TextView txtPrice,
      @NonNull TextView txtSearchSaled) {
    this.rootView = rootView;
    this.imgSearch = imgSearch;
    this.imgShop = imgShop;
    this.linearSearchShop = linearSearchShop;
    this.relativeItem = relativeItem;
    this.shopName = shopName;
    this.skuBean = skuBean;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.txtSearchSaled = txtSearchSaled;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root keeps no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so inflation never adds the view; addView below does that on request and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Eight lookups run in fixed order; with imgSearch and imgShop present but linear_search_shop
    // missing, id is R.id.linear_search_shop when the block exits, and that is what is reported.
    missingId: {
      id = R.id.img_search;
      NiceImageView imgSearch = rootView.findViewById(R.id.img_search);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.img_shop;
      NiceImageView imgShop = rootView.findViewById(R.id.img_shop);
      if (imgShop == null) {
        break missingId;
      }

      id = R.id.linear_search_shop;
      LinearLayout linearSearchShop = rootView.findViewById(R.id.linear_search_shop);
      if (linearSearchShop == null) {
        break missingId;
      }

      // Not a lookup and sets no id; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout relativeItem = (RelativeLayout) rootView;

      id = R.id.shop_name;
      TextView shopName = rootView.findViewById(R.id.shop_name);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.sku_bean;
      View skuBean = rootView.findViewById(R.id.sku_bean);
      if (skuBean == null) {
        break missingId;
      }
      // sku_bean is found as a plain View and only then wrapped, so its binding is built from a
      // non-null root.
      ItemSkuBeanBinding binding_skuBean = ItemSkuBeanBinding.bind(skuBean);

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(R.id.txt_name);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = rootView.findViewById(R.id.txt_price);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_search_saled;
      TextView txtSearchSaled = rootView.findViewById(R.id.txt_search_saled);
      if (txtSearchSaled == null) {
        break missingId;
      }

      return new ItemSearchViewBinding((RelativeLayout) rootView, imgSearch, imgShop,
          linearSearchShop, relativeItem, shopName, binding_skuBean, txtName, txtPrice,
          txtSearchSaled);
    }
    // Only reached through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
