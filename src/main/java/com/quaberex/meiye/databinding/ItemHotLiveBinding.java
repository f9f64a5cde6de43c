/*
 * Binds the item_hot_live layout, whose root is a RadiusCardView, into fields for its child views
 * and two nested bindings, sku_bean and sku_rebate. bind checks ids in a fixed order. It hands the
 * two included views to ItemSkuBeanBinding.bind and ItemRebateInfoBinding.bind and stores what
 * they return. If an id it looks up directly cannot be found, it throws naming that id. The
 * inflate overloads only create the tree and pass it to bind.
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
import com.quaberex.meiye.views.views.RadiusCardView;
import com.quaberex.meiye.widget.NiceImageView;

public final class ItemHotLiveBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RadiusCardView; getRoot returns it as that type.
   */
  @NonNull
  private final RadiusCardView rootView;

  @NonNull
  public final NiceImageView imgArticle;

  @NonNull
  public final NiceImageView imgCover;

  /**
   * The same object as rootView. It is filled by casting the root, not by a lookup, so it is
   * present whenever bind succeeds.
   */
  @NonNull
  public final RadiusCardView itemMain;

  @NonNull
  public final LinearLayout linerItem;

  @NonNull
  public final TextView nameArticle;

  @NonNull
  public final TextView newPrice;

  @NonNull
  public final LinearLayout newPriceTitle;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final RelativeLayout relativeBean;

  @NonNull
  public final RelativeLayout relativeRebate;

  @NonNull
  public final RelativeLayout relativeSaleStock;

  @NonNull
  public final RelativeLayout relativeShop;

  /**
   * Holds the binding returned by ItemSkuBeanBinding.bind for the view with id sku_bean, not the
   * view itself.
   */
  @NonNull
  public final ItemSkuBeanBinding skuBean;

  /**
   * Holds the binding returned by ItemRebateInfoBinding.bind for the view with id sku_rebate.
   */
  @NonNull
  public final ItemRebateInfoBinding skuRebate;

  @NonNull
  public final TextView storeDistance;

  @NonNull
  public final TextView titleArticle;

  @NonNull
  public final TextView txtSaleStock;

  /**
   * Private, so bind is the only way to get an instance; rootView and itemMain arrive as the same
   * reference.
   */
  private ItemHotLiveBinding(@NonNull RadiusCardView rootView, @NonNull NiceImageView imgArticle,
      @NonNull NiceImageView imgCover, @NonNull RadiusCardView itemMain,
      @NonNull LinearLayout linerItem, @NonNull TextView nameArticle, @NonNull TextView newPrice,
      @NonNull LinearLayout newPriceTitle, @NonNull TextView oldPrice,
      @NonNull RelativeLayout relativeBean, @NonNull RelativeLayout relativeRebate,
      @NonNull RelativeLayout relativeSaleStock, @NonNull RelativeLayout relativeShop,
      @NonNull ItemSkuBeanBinding skuBean, @NonNull ItemRebateInfoBinding skuRebate,
      @NonNull TextView storeDistance, @NonNull TextView titleArticle,
      @NonNull TextView txtSaleStock) {
    this.rootView = rootView;
    this.imgArticle = imgArticle;
    this.imgCover = imgCover;
    this.itemMain = itemMain;
    this.linerItem = linerItem;
    this.nameArticle = nameArticle;
    this.newPrice = newPrice;
    this.newPriceTitle = newPriceTitle;
    this.oldPrice = oldPrice;
    this.relativeBean = relativeBean;
    this.relativeRebate = relativeRebate;
    this.relativeSaleStock = relativeSaleStock;
    this.relativeShop = relativeShop;
    this.skuBean = skuBean;
    this.skuRebate = skuRebate;
    this.storeDistance = storeDistance;
    this.titleArticle = titleArticle;
    this.txtSaleStock = txtSaleStock;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the card root itself. The parent,
    // when given, only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.item_hot_live, parent, false);
    // A true attachToParent needs a non-null parent, or this call throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotLiveBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.img_article;
      // The match is cast to NiceImageView on assignment, so a view with this id but another class
      // throws ClassCastException instead of the missing-view message.
      NiceImageView imgArticle = rootView.findViewById(id);
      if (imgArticle == null) {
        break missingId;
      }

      id = R.id.img_cover;
      NiceImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      // No id is assigned before this cast, so id still holds R.id.img_cover. A root that is not a
      // RadiusCardView throws ClassCastException here rather than breaking out.
      RadiusCardView itemMain = (RadiusCardView) rootView;

      id = R.id.liner_item;
      LinearLayout linerItem = rootView.findViewById(id);
      if (linerItem == null) {
        break missingId;
      }

      id = R.id.name_article;
      TextView nameArticle = rootView.findViewById(id);
      if (nameArticle == null) {
        break missingId;
      }

      id = R.id.new_price;
      TextView newPrice = rootView.findViewById(id);
      if (newPrice == null) {
        break missingId;
      }

      id = R.id.new_price_title;
      LinearLayout newPriceTitle = rootView.findViewById(id);
      if (newPriceTitle == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPrice = rootView.findViewById(id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.relative_bean;
      RelativeLayout relativeBean = rootView.findViewById(id);
      if (relativeBean == null) {
        break missingId;
      }

      id = R.id.relative_rebate;
      RelativeLayout relativeRebate = rootView.findViewById(id);
      if (relativeRebate == null) {
        break missingId;
      }

      id = R.id.relative_sale_stock;
      RelativeLayout relativeSaleStock = rootView.findViewById(id);
      if (relativeSaleStock == null) {
        break missingId;
      }

      id = R.id.relative_shop;
      RelativeLayout relativeShop = rootView.findViewById(id);
      if (relativeShop == null) {
        break missingId;
      }

      id = R.id.sku_bean;
      // Kept as a plain View; checking its type and contents is left to ItemSkuBeanBinding.bind.
      View skuBean = rootView.findViewById(id);
      if (skuBean == null) {
        break missingId;
      }
      // The nested bind runs before store_distance, title_article and txt_sale_stock are looked
      // up. Whatever it does with its own children happens before those three are checked.
      ItemSkuBeanBinding binding_skuBean = ItemSkuBeanBinding.bind(skuBean);

      id = R.id.sku_rebate;
      View skuRebate = rootView.findViewById(id);
      if (skuRebate == null) {
        break missingId;
      }
      // The same pattern as sku_bean: the found view is handed on, and only the returned binding
      // is stored.
      ItemRebateInfoBinding binding_skuRebate = ItemRebateInfoBinding.bind(skuRebate);

      id = R.id.store_distance;
      TextView storeDistance = rootView.findViewById(id);
      if (storeDistance == null) {
        break missingId;
      }

      id = R.id.title_article;
      TextView titleArticle = rootView.findViewById(id);
      if (titleArticle == null) {
        break missingId;
      }

      id = R.id.txt_sale_stock;
      TextView txtSaleStock = rootView.findViewById(id);
      if (txtSaleStock == null) {
        break missingId;
      }

      // The root is cast here and was also cast for itemMain, so the two fields hold one object.
      return new ItemHotLiveBinding((RadiusCardView) rootView, imgArticle, imgCover, itemMain,
          linerItem, nameArticle, newPrice, newPriceTitle, oldPrice, relativeBean, relativeRebate,
          relativeSaleStock, relativeShop, binding_skuBean, binding_skuRebate, storeDistance,
          titleArticle, txtSaleStock);
    }
    // For example, if sku_bean binds but sku_rebate is absent, id equals R.id.sku_rebate and the
    // message ends with a name of the form package:id/sku_rebate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
