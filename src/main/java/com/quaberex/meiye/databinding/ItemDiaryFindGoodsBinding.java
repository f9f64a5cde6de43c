/*
 * Holds references to the views of the item_diary_find_goods layout: a RelativeLayout root with
 * eight required children, including two ImageViews (img_is_buy, img_shop_selected) next to the
 * picture, price and shop-name views. Either inflate method builds the tree and passes it to bind.
 * bind searches for each child id once, in a fixed order, and gives up at the first absent one by
 * throwing NullPointerException with that id's resource name. When all eight are present, the
 * private constructor stores them in final fields, so the binding stays tied to that one tree.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;
import com.quaberex.meiye.views.views.RadiusCardView;
import com.quaberex.meiye.widget.NiceImageView;

/**
 *
 * 描述：日记找商品视图绑定类
 *
 */

public final class ItemDiaryFindGoodsBinding implements ViewBinding {
    /**
     * The root as received by bind; getRoot returns this same view.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final NiceImageView imgGoodsPic;

    @NonNull
    public final ImageView imgIsBuy;

    @NonNull
    public final ImageView imgShopSelected;

    @NonNull
    public final RadiusCardView radiusImg;

    @NonNull
    public final RelativeLayout relativePrice;

    @NonNull
    public final TextView txtPrice;

    @NonNull
    public final TextView txtPriceTitle;

    @NonNull
    public final TextView txtShopName;

    /**
     * Only bind calls this, and only after all eight lookups have returned non-null views.
     */
    private ItemDiaryFindGoodsBinding(@NonNull RelativeLayout rootView, @NonNull NiceImageView imgGoodsPic,
            @NonNull ImageView imgIsBuy, @NonNull ImageView imgShopSelected,
            @NonNull RadiusCardView radiusImg, @NonNull RelativeLayout relativePrice,
            @NonNull TextView txtPrice, @NonNull TextView txtPriceTitle,
            @NonNull TextView txtShopName) {
        this.rootView = rootView;
        this.imgGoodsPic = imgGoodsPic;
        this.imgIsBuy = imgIsBuy;
        this.imgShopSelected = imgShopSelected;
        this.radiusImg = radiusImg;
        this.relativePrice = relativePrice;
        this.txtPrice = txtPrice;
        this.txtPriceTitle = txtPriceTitle;
        this.txtShopName = txtShopName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiaryFindGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only for layout parameters. If attachToParent is true
     * with a null parent, addView throws NullPointerException.
     */
    @NonNull
    public static ItemDiaryFindGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_diary_find_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiaryFindGoodsBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so it always names the view whose search just failed.
        int id;
        // The lookups run in the order the constructor takes them. If img_goods_pic is found but
        // img_is_buy is not, id still holds R.id.img_is_buy, and the six lookups after it are
        // skipped.
        missingId: {
            id = R.id.img_goods_pic;
            NiceImageView imgGoodsPic = rootView.findViewById(id);
            if (imgGoodsPic == null) {
                break missingId;
            }

            id = R.id.img_is_buy;
            ImageView imgIsBuy = rootView.findViewById(id);
            if (imgIsBuy == null) {
                break missingId;
            }

            id = R.id.img_shop_selected;
            ImageView imgShopSelected = rootView.findViewById(id);
            if (imgShopSelected == null) {
                break missingId;
            }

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

            id = R.id.txt_shop_name;
            TextView txtShopName = rootView.findViewById(id);
            if (txtShopName == null) {
                break missingId;
            }

            // Reached only when no lookup broke out. The cast requires the root passed in to be a
            // RelativeLayout, else ClassCastException.
            return new ItemDiaryFindGoodsBinding((RelativeLayout) rootView, imgGoodsPic, imgIsBuy,
                    imgShopSelected, radiusImg, relativePrice, txtPrice, txtPriceTitle,
                    txtShopName);
        }
        // Converts the saved id into a name of the form package:id/img_is_buy for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
