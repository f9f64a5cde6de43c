/*
 * Binds the views of the item_recommend_rebate layout into final fields for direct access. inflate
 * creates the layout and delegates to bind. bind finds the cover image and four text views, plus
 * two nested layouts, sku_bean and sku_rebate, each wrapped in its own binding class. Lookups run
 * in a fixed order and stop at the first missing view, which is reported by resource name in a
 * NullPointerException. linerItem and the private root refer to the same LinearLayout.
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
import com.quaberex.meiye.widget.NiceImageView;

public final class ItemRecommendRebateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView imgCover;

  @NonNull
  public final LinearLayout linerItem;

  @NonNull
  public final ItemSkuBeanBinding skuBean;

  @NonNull
  public final ItemRebateInfoBinding skuRebate;

  @NonNull
  public final TextView txtGoodsName;

  @NonNull
  public final TextView txtNewPrice;

  @NonNull
  public final TextView txtOldPrice;

  @NonNull
  public final TextView txtPayNum;

  private ItemRecommendRebateBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView imgCover, @NonNull LinearLayout linerItem,
      @NonNull ItemSkuBeanBinding skuBean, @NonNull ItemRebateInfoBinding skuRebate,
      @NonNull TextView txtGoodsName, @NonNull TextView txtNewPrice, @NonNull TextView txtOldPrice,
      @NonNull TextView txtPayNum) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.linerItem = linerItem;
    this.skuBean = skuBean;
    this.skuRebate = skuRebate;
    this.txtGoodsName = txtGoodsName;
    this.txtNewPrice = txtNewPrice;
    this.txtOldPrice = txtOldPrice;
    this.txtPayNum = txtPayNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendRebateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, the inflated root gets no parent-derived layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; attaching, if requested, is done with addView, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_recommend_rebate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendRebateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Leaving this block by break skips the return, so control reaches the throw below with id set
    // to the view that failed; a full match returns from inside the block and never reaches it.
    missingId: {
      id = R.id.img_cover;
      NiceImageView imgCover = rootView.findViewById(R.id.img_cover);
      if (imgCover == null) {
        break missingId;
      }

      // No lookup for linerItem: it is the root itself, cast to LinearLayout.
      LinearLayout linerItem = (LinearLayout) rootView;

      id = R.id.sku_bean;
      View skuBean = rootView.findViewById(R.id.sku_bean);
      if (skuBean == null) {
        break missingId;
      }
      // The nested sku_bean root is wrapped only after it is found, so bind is never given null.
      ItemSkuBeanBinding binding_skuBean = ItemSkuBeanBinding.bind(skuBean);

      id = R.id.sku_rebate;
      View skuRebate = rootView.findViewById(R.id.sku_rebate);
      if (skuRebate == null) {
        break missingId;
      }
      // Same pattern for the sku_rebate layout: found first, then wrapped in
      // ItemRebateInfoBinding.
      ItemRebateInfoBinding binding_skuRebate = ItemRebateInfoBinding.bind(skuRebate);

      id = R.id.txt_goods_name;
      TextView txtGoodsName = rootView.findViewById(R.id.txt_goods_name);
      if (txtGoodsName == null) {
        break missingId;
      }

      id = R.id.txt_new_price;
      TextView txtNewPrice = rootView.findViewById(R.id.txt_new_price);
      if (txtNewPrice == null) {
        break missingId;
      }

      id = R.id.txt_old_price;
      TextView txtOldPrice = rootView.findViewById(R.id.txt_old_price);
      if (txtOldPrice == null) {
        break missingId;
      }

      id = R.id.txt_pay_num;
      TextView txtPayNum = rootView.findViewById(R.id.txt_pay_num);
      if (txtPayNum == null) {
        break missingId;
      }

      return new ItemRecommendRebateBinding((LinearLayout) rootView, imgCover, linerItem,
          binding_skuBean, binding_skuRebate, txtGoodsName, txtNewPrice, txtOldPrice, txtPayNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
