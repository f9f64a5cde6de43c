/*
 * Holds typed references to the views of the item_recommend layout. inflate builds that layout and
 * passes its root to bind. bind looks up each required child by id and wraps the sku_bean child in
 * a nested ItemSkuBeanBinding. It constructs the binding only if every lookup succeeds, and
 * otherwise throws. The root must be a LinearLayout, and linerItem is that root itself, so
 * linerItem and getRoot() return the same object.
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

public final class ItemRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView imgPro;

  @NonNull
  public final LinearLayout linerItem;

  @NonNull
  public final TextView namePro;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final ItemSkuBeanBinding skuBean;

  @NonNull
  public final TextView slodCont;

  private ItemRecommendBinding(@NonNull LinearLayout rootView, @NonNull NiceImageView imgPro,
      @NonNull LinearLayout linerItem, @NonNull TextView namePro, @NonNull TextView oldPrice,
      @NonNull TextView price, @NonNull ItemSkuBeanBinding skuBean, @NonNull TextView slodCont) {
    this.rootView = rootView;
    this.imgPro = imgPro;
    this.linerItem = linerItem;
    this.namePro = namePro;
    this.oldPrice = oldPrice;
    this.price = price;
    this.skuBean = skuBean;
    this.slodCont = slodCont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params; attaching is done
    // separately below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view: if img_pro
    // is found but name_pro is not, the message ends with the resource name of R.id.name_pro.
    missingId: {
      id = R.id.img_pro;
      NiceImageView imgPro = rootView.findViewById(R.id.img_pro);
      if (imgPro == null) {
        break missingId;
      }

      // The root doubles as linerItem; this cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout linerItem = (LinearLayout) rootView;

      id = R.id.name_pro;
      TextView namePro = rootView.findViewById(R.id.name_pro);
      if (namePro == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPrice = rootView.findViewById(R.id.old_price);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      id = R.id.sku_bean;
      View skuBean = rootView.findViewById(R.id.sku_bean);
      if (skuBean == null) {
        break missingId;
      }
      // sku_bean is a nested layout, so the field holds its binding rather than the raw view.
      ItemSkuBeanBinding binding_skuBean = ItemSkuBeanBinding.bind(skuBean);

      id = R.id.slod_cont;
      TextView slodCont = rootView.findViewById(R.id.slod_cont);
      if (slodCont == null) {
        break missingId;
      }

      return new ItemRecommendBinding((LinearLayout) rootView, imgPro, linerItem, namePro, oldPrice,
          price, binding_skuBean, slodCont);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
