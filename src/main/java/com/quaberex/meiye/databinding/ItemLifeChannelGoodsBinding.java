/*
 * Binds the views of the item_life_channel_goods layout into final fields: a RadiusCardView root
 * holding an image, two RelativeLayouts and four text views. Both inflate overloads end in bind.
 * bind finds each required child by id under the given root and calls the private constructor only
 * when every lookup succeeds. Otherwise it throws, naming the first id it could not find.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;
import com.quaberex.meiye.views.views.RadiusCardView;
import com.quaberex.meiye.widget.NiceImageView;

public final class ItemLifeChannelGoodsBinding implements ViewBinding {
  /**
   * This is the same object as itemMain. It stays private and is exposed through getRoot, as
   * ViewBinding requires.
   */
  @NonNull
  private final RadiusCardView rootView;

  @NonNull
  public final NiceImageView imgLifeChannelGoodsIcon;

  /**
   * Not looked up by id: bind sets it to the root view itself, so this field and getRoot return
   * the same card.
   */
  @NonNull
  public final RadiusCardView itemMain;

  @NonNull
  public final RelativeLayout relatItem;

  @NonNull
  public final RelativeLayout relatLifeChannelBean;

  @NonNull
  public final TextView txtLifeChannelBeanNum;

  @NonNull
  public final TextView txtLifeChannelGoodsName;

  @NonNull
  public final TextView txtLifeChannelGoodsSkuprice;

  @NonNull
  public final TextView txtLifeChannelItemSkuoldprice;

  private ItemLifeChannelGoodsBinding(@NonNull RadiusCardView rootView,
      @NonNull NiceImageView imgLifeChannelGoodsIcon, @NonNull RadiusCardView itemMain,
      @NonNull RelativeLayout relatItem, @NonNull RelativeLayout relatLifeChannelBean,
      @NonNull TextView txtLifeChannelBeanNum, @NonNull TextView txtLifeChannelGoodsName,
      @NonNull TextView txtLifeChannelGoodsSkuprice,
      @NonNull TextView txtLifeChannelItemSkuoldprice) {
    this.rootView = rootView;
    this.imgLifeChannelGoodsIcon = imgLifeChannelGoodsIcon;
    this.itemMain = itemMain;
    this.relatItem = relatItem;
    this.relatLifeChannelBean = relatLifeChannelBean;
    this.txtLifeChannelBeanNum = txtLifeChannelBeanNum;
    this.txtLifeChannelGoodsName = txtLifeChannelGoodsName;
    this.txtLifeChannelGoodsSkuprice = txtLifeChannelGoodsSkuprice;
    this.txtLifeChannelItemSkuoldprice = txtLifeChannelItemSkuoldprice;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLifeChannelGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root
    // element's layout_* attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLifeChannelGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching LayoutParams, and attaching
    // is left to addView below. When attachToParent is true, parent must be non-null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.item_life_channel_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLifeChannelGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // The lookups run in this fixed order. If both relat_item and txt_life_channel_bean_num are
    // absent, the message names relat_item, because id still holds that value when the first break
    // happens.
    missingId: {
      id = R.id.img_life_channel_goods_icon;
      NiceImageView imgLifeChannelGoodsIcon = rootView.findViewById(id);
      if (imgLifeChannelGoodsIcon == null) {
        break missingId;
      }

      // The cast needs the passed root to be a RadiusCardView. Any other view type fails here with
      // a ClassCastException before the remaining lookups run.
      RadiusCardView itemMain = (RadiusCardView) rootView;

      id = R.id.relat_item;
      RelativeLayout relatItem = rootView.findViewById(id);
      if (relatItem == null) {
        break missingId;
      }

      id = R.id.relat_life_channel_bean;
      RelativeLayout relatLifeChannelBean = rootView.findViewById(id);
      if (relatLifeChannelBean == null) {
        break missingId;
      }

      id = R.id.txt_life_channel_bean_num;
      TextView txtLifeChannelBeanNum = rootView.findViewById(id);
      if (txtLifeChannelBeanNum == null) {
        break missingId;
      }

      id = R.id.txt_life_channel_goods_name;
      TextView txtLifeChannelGoodsName = rootView.findViewById(id);
      if (txtLifeChannelGoodsName == null) {
        break missingId;
      }

      id = R.id.txt_life_channel_goods_skuprice;
      TextView txtLifeChannelGoodsSkuprice = rootView.findViewById(id);
      if (txtLifeChannelGoodsSkuprice == null) {
        break missingId;
      }

      id = R.id.txt_life_channel_item_skuoldprice;
      TextView txtLifeChannelItemSkuoldprice = rootView.findViewById(id);
      if (txtLifeChannelItemSkuoldprice == null) {
        break missingId;
      }

      return new ItemLifeChannelGoodsBinding((RadiusCardView) rootView, imgLifeChannelGoodsIcon,
          itemMain, relatItem, relatLifeChannelBean, txtLifeChannelBeanNum, txtLifeChannelGoodsName,
          txtLifeChannelGoodsSkuprice, txtLifeChannelItemSkuoldprice);
    }
    // Only reached through a break, so id is the resource id findViewById could not resolve.
    // getResourceName turns it into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
