/*
 * Binds the item_life_channel_showtype1_goods layout, a RadiusCardView root, to an image, two
 * LinearLayouts, a ConstraintLayout and seven text views held in final fields. Each inflate
 * overload inflates without attaching and then calls bind. bind resolves every child by id in a
 * fixed order and calls the constructor only if none is missing. Its fields and lookups match
 * ItemLifeChannelShowtype1Goods2Binding exactly; only the inflated layout resource differs.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;
import com.quaberex.meiye.views.views.RadiusCardView;
import com.quaberex.meiye.widget.NiceImageView;

public final class ItemLifeChannelShowtype1GoodsBinding implements ViewBinding {
  @NonNull
  private final RadiusCardView rootView;

  @NonNull
  public final NiceImageView imgGoodsIcon;

  /**
   * Not found by id: it is the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final RadiusCardView itemMain;

  @NonNull
  public final LinearLayout linearGoodsUseBean;

  @NonNull
  public final LinearLayout linearGoodsUseBeanPrice;

  /**
   * Typed as a ConstraintLayout despite its name. The layout must put that id on a
   * ConstraintLayout (or a subclass), or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView txtGiveBeanNum;

  @NonNull
  public final TextView txtGoodsSkuOldPrice;

  @NonNull
  public final TextView txtGoodsSkuPrice;

  @NonNull
  public final TextView txtGoodsUseBean;

  @NonNull
  public final TextView txtGoodsUseBeanPrice;

  @NonNull
  public final TextView txtGoodsUseBeanPriceTitle;

  @NonNull
  public final TextView txtGoodsUseBeanTitle;

  /**
   * Private, so only bind creates instances, after every reference has been checked non-null.
   */
  private ItemLifeChannelShowtype1GoodsBinding(@NonNull RadiusCardView rootView,
      @NonNull NiceImageView imgGoodsIcon, @NonNull RadiusCardView itemMain,
      @NonNull LinearLayout linearGoodsUseBean, @NonNull LinearLayout linearGoodsUseBeanPrice,
      @NonNull ConstraintLayout relativeLayout, @NonNull TextView txtGiveBeanNum,
      @NonNull TextView txtGoodsSkuOldPrice, @NonNull TextView txtGoodsSkuPrice,
      @NonNull TextView txtGoodsUseBean, @NonNull TextView txtGoodsUseBeanPrice,
      @NonNull TextView txtGoodsUseBeanPriceTitle, @NonNull TextView txtGoodsUseBeanTitle) {
    this.rootView = rootView;
    this.imgGoodsIcon = imgGoodsIcon;
    this.itemMain = itemMain;
    this.linearGoodsUseBean = linearGoodsUseBean;
    this.linearGoodsUseBeanPrice = linearGoodsUseBeanPrice;
    this.relativeLayout = relativeLayout;
    this.txtGiveBeanNum = txtGiveBeanNum;
    this.txtGoodsSkuOldPrice = txtGoodsSkuOldPrice;
    this.txtGoodsSkuPrice = txtGoodsSkuPrice;
    this.txtGoodsUseBean = txtGoodsUseBean;
    this.txtGoodsUseBeanPrice = txtGoodsUseBeanPrice;
    this.txtGoodsUseBeanPriceTitle = txtGoodsUseBeanPriceTitle;
    this.txtGoodsUseBeanTitle = txtGoodsUseBeanTitle;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLifeChannelShowtype1GoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root card without LayoutParams derived from its layout_* attributes
    // until it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLifeChannelShowtype1GoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. The parent only shapes LayoutParams, and a true attachToParent
    // calls addView on it, which requires it to be non-null.
    View root = inflater.inflate(R.layout.item_life_channel_showtype1_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLifeChannelShowtype1GoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Each failed lookup breaks out with id set to that lookup's id, so the first missing child in
    // this order decides the message.
    missingId: {
      id = R.id.img_goods_icon;
      NiceImageView imgGoodsIcon = rootView.findViewById(id);
      if (imgGoodsIcon == null) {
        break missingId;
      }

      // The root must be a RadiusCardView; any other type fails here with a ClassCastException
      // after img_goods_icon was found.
      RadiusCardView itemMain = (RadiusCardView) rootView;

      id = R.id.linear_goods_use_bean;
      LinearLayout linearGoodsUseBean = rootView.findViewById(id);
      if (linearGoodsUseBean == null) {
        break missingId;
      }

      id = R.id.linear_goods_use_bean_price;
      LinearLayout linearGoodsUseBeanPrice = rootView.findViewById(id);
      if (linearGoodsUseBeanPrice == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      ConstraintLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.txt_give_bean_num;
      TextView txtGiveBeanNum = rootView.findViewById(id);
      if (txtGiveBeanNum == null) {
        break missingId;
      }

      id = R.id.txt_goods_sku_old_price;
      TextView txtGoodsSkuOldPrice = rootView.findViewById(id);
      if (txtGoodsSkuOldPrice == null) {
        break missingId;
      }

      id = R.id.txt_goods_sku_price;
      TextView txtGoodsSkuPrice = rootView.findViewById(id);
      if (txtGoodsSkuPrice == null) {
        break missingId;
      }

      id = R.id.txt_goods_use_bean;
      TextView txtGoodsUseBean = rootView.findViewById(id);
      if (txtGoodsUseBean == null) {
        break missingId;
      }

      id = R.id.txt_goods_use_bean_price;
      TextView txtGoodsUseBeanPrice = rootView.findViewById(id);
      if (txtGoodsUseBeanPrice == null) {
        break missingId;
      }

      id = R.id.txt_goods_use_bean_price_title;
      TextView txtGoodsUseBeanPriceTitle = rootView.findViewById(id);
      if (txtGoodsUseBeanPriceTitle == null) {
        break missingId;
      }

      id = R.id.txt_goods_use_bean_title;
      TextView txtGoodsUseBeanTitle = rootView.findViewById(id);
      if (txtGoodsUseBeanTitle == null) {
        break missingId;
      }

      // Only reached when all lookups succeeded; the root is cast again for the private rootView
      // field.
      return new ItemLifeChannelShowtype1GoodsBinding((RadiusCardView) rootView, imgGoodsIcon,
          itemMain, linearGoodsUseBean, linearGoodsUseBeanPrice, relativeLayout, txtGiveBeanNum,
          txtGoodsSkuOldPrice, txtGoodsSkuPrice, txtGoodsUseBean, txtGoodsUseBeanPrice,
          txtGoodsUseBeanPriceTitle, txtGoodsUseBeanTitle);
    }
    // id is the id whose lookup returned null. getResourceName gives its full name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
