/*
 * Binds the views of the item_new_store_goods_item layout to final fields on a RelativeLayout
 * root. The views include a NiceImageView inside a RadiusCardView, several price and bean text
 * views, and a LinearLayout. The inflate overloads build the tree and bind resolves twelve
 * children by id, reusing the root as main. bind fails with the resource name of the first child
 * absent. Once built, the binding only hands out references, and getRoot returns the same root as
 * main.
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

public final class ItemNewStoreGoodsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NiceImageView imgGoodsPic;

  @NonNull
  public final LinearLayout linearBean;

  /**
   * The same object as the private root. bind assigns the cast root to this field instead of
   * looking it up.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * RadiusCardView and NiceImageView are custom classes, so the views with these ids must be of
   * those types or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final RadiusCardView radiusImg;

  @NonNull
  public final RelativeLayout relativePrice;

  @NonNull
  public final TextView txtGetBean;

  @NonNull
  public final TextView txtGoodsName;

  @NonNull
  public final TextView txtHaveRedPacket;

  @NonNull
  public final TextView txtOldPrice;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceTitle;

  @NonNull
  public final TextView txtSaleStock;

  @NonNull
  public final TextView txtUseBean;

  private ItemNewStoreGoodsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull NiceImageView imgGoodsPic, @NonNull LinearLayout linearBean,
      @NonNull RelativeLayout main, @NonNull RadiusCardView radiusImg,
      @NonNull RelativeLayout relativePrice, @NonNull TextView txtGetBean,
      @NonNull TextView txtGoodsName, @NonNull TextView txtHaveRedPacket,
      @NonNull TextView txtOldPrice, @NonNull TextView txtPrice,
      @NonNull TextView txtPriceTitle, @NonNull TextView txtSaleStock,
      @NonNull TextView txtUseBean) {
    this.rootView = rootView;
    this.imgGoodsPic = imgGoodsPic;
    this.linearBean = linearBean;
    this.main = main;
    this.radiusImg = radiusImg;
    this.relativePrice = relativePrice;
    this.txtGetBean = txtGetBean;
    this.txtGoodsName = txtGoodsName;
    this.txtHaveRedPacket = txtHaveRedPacket;
    this.txtOldPrice = txtOldPrice;
    this.txtPrice = txtPrice;
    this.txtPriceTitle = txtPriceTitle;
    this.txtSaleStock = txtSaleStock;
    this.txtUseBean = txtUseBean;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewStoreGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent layout params and no attachment. The caller places it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewStoreGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attaching with addView is a separate step so
    // bind always receives the layout root, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_store_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewStoreGoodsItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    // Lookups follow field order, and id always names the last one tried. For example, with
    // img_goods_pic and linear_bean present but radius_img absent, the break reports radius_img.
    missingId: {
      id = R.id.img_goods_pic;
      NiceImageView imgGoodsPic = rootView.findViewById(id);
      if (imgGoodsPic == null) {
        break missingId;
      }

      id = R.id.linear_bean;
      LinearLayout linearBean = rootView.findViewById(id);
      if (linearBean == null) {
        break missingId;
      }

      // Set between lookups without changing id, so a failing cast here throws ClassCastException,
      // not the missing-view exception.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.radius_img;
      RadiusCardView radiusImg = rootView.findViewById(id);
      if (radiusImg == null) {
        break missingId;
      }

      id = R.id.relative_price;
      RelativeLayout relativePrice = rootView.findViewById(id);
      if (relativePrice == null) {
        break missingId;
      }

      id = R.id.txt_get_bean;
      TextView txtGetBean = rootView.findViewById(id);
      if (txtGetBean == null) {
        break missingId;
      }

      id = R.id.txt_goods_name;
      TextView txtGoodsName = rootView.findViewById(id);
      if (txtGoodsName == null) {
        break missingId;
      }

      id = R.id.txt_have_red_packet;
      TextView txtHaveRedPacket = rootView.findViewById(id);
      if (txtHaveRedPacket == null) {
        break missingId;
      }

      id = R.id.txt_old_price;
      TextView txtOldPrice = rootView.findViewById(id);
      if (txtOldPrice == null) {
        break missingId;
      }

      // txt_price, txt_price_title and txt_old_price are separate required ids. Removing any one
      // of them from the layout makes bind throw.
      id = R.id.txt_price;
      TextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_price_title;
      TextView txtPriceTitle = rootView.findViewById(id);
      if (txtPriceTitle == null) {
        break missingId;
      }

      id = R.id.txt_sale_stock;
      TextView txtSaleStock = rootView.findViewById(id);
      if (txtSaleStock == null) {
        break missingId;
      }

      id = R.id.txt_use_bean;
      TextView txtUseBean = rootView.findViewById(id);
      if (txtUseBean == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root appears twice: as the private root
      // and as main.
      return new ItemNewStoreGoodsItemBinding((RelativeLayout) rootView, imgGoodsPic, linearBean,
          main, radiusImg, relativePrice, txtGetBean, txtGoodsName, txtHaveRedPacket, txtOldPrice,
          txtPrice, txtPriceTitle, txtSaleStock, txtUseBean);
    }
    // Only a break reaches this line. getResourceName turns the stored id into its
    // package:type/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
