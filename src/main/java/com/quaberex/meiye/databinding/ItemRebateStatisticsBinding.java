/*
 * Binds the rebate-summary layout item_rebate_statistics to typed fields and nests an
 * ItemRebateInfoBinding for its included sku_rebate view. bind checks its ids alphabetically,
 * binds sku_rebate through the nested bind as soon as that view is found, then checks the two
 * remaining text views. On success the constructor stores the nested binding as skuRebate. A
 * missing id at either level ends in a NullPointerException naming that id.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;

public final class ItemRebateStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView imgGoodsPic;

  @NonNull
  public final ImageView imgUserSelected;

  @NonNull
  public final RecyclerView recyclerItems;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RelativeLayout relativeRebateTitle;

  @NonNull
  public final ItemRebateInfoBinding skuRebate;

  @NonNull
  public final TextView txtGetPrice;

  @NonNull
  public final TextView txtGoodsName;

  /**
   * Private, so only bind builds instances, and every field, including the nested skuRebate
   * binding, is non-null once it returns.
   */
  private ItemRebateStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView imgGoodsPic, @NonNull ImageView imgUserSelected,
      @NonNull RecyclerView recyclerItems, @NonNull RelativeLayout relativeMain,
      @NonNull RelativeLayout relativeRebateTitle, @NonNull ItemRebateInfoBinding skuRebate,
      @NonNull TextView txtGetPrice, @NonNull TextView txtGoodsName) {
    this.rootView = rootView;
    this.imgGoodsPic = imgGoodsPic;
    this.imgUserSelected = imgUserSelected;
    this.recyclerItems = recyclerItems;
    this.relativeMain = relativeMain;
    this.relativeRebateTitle = relativeRebateTitle;
    this.skuRebate = skuRebate;
    this.txtGetPrice = txtGetPrice;
    this.txtGoodsName = txtGoodsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRebateStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRebateStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the addView below attaches it and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rebate_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRebateStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_goods_pic;
      NiceImageView imgGoodsPic = rootView.findViewById(id);
      if (imgGoodsPic == null) {
        break missingId;
      }

      id = R.id.img_user_selected;
      ImageView imgUserSelected = rootView.findViewById(id);
      if (imgUserSelected == null) {
        break missingId;
      }

      id = R.id.recycler_items;
      // Only located here; no adapter or layout manager is set on the list.
      RecyclerView recyclerItems = rootView.findViewById(id);
      if (recyclerItems == null) {
        break missingId;
      }

      id = R.id.relative_main;
      RelativeLayout relativeMain = rootView.findViewById(id);
      if (relativeMain == null) {
        break missingId;
      }

      id = R.id.relative_rebate_title;
      RelativeLayout relativeRebateTitle = rootView.findViewById(id);
      if (relativeRebateTitle == null) {
        break missingId;
      }

      id = R.id.sku_rebate;
      // Fetched as a plain View, because the nested bind checks its child text view itself.
      View skuRebate = rootView.findViewById(id);
      if (skuRebate == null) {
        break missingId;
      }
      // If sku_rebate lacks txt_rebate_info, this call throws with that inner id. txt_get_price
      // and txt_goods_name are then never checked.
      ItemRebateInfoBinding binddskuRebate = ItemRebateInfoBinding.bind(skuRebate);

      id = R.id.txt_get_price;
      TextView txtGetPrice = rootView.findViewById(id);
      if (txtGetPrice == null) {
        break missingId;
      }

      id = R.id.txt_goods_name;
      TextView txtGoodsName = rootView.findViewById(id);
      if (txtGoodsName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root fails this cast with a ClassCastException.
      return new ItemRebateStatisticsBinding((LinearLayout) rootView, imgGoodsPic, imgUserSelected,
          recyclerItems, relativeMain, relativeRebateTitle, binddskuRebate, txtGetPrice,
          txtGoodsName);
    }
    // id holds the first missing id among this layout's own lookups; if every view up to
    // sku_rebate is found but txt_get_price is not, the message names txt_get_price in
    // package:id/txt_get_price form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
