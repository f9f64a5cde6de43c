/*
 * Holds the views of the item_diary_goods layout: a RelativeLayout root with six required children
 * for the picture, its RadiusCardView, the price block and the shop name. The inflate methods
 * create the tree, optionally add it to a parent, and always end in bind. bind finds each child by
 * id once and throws NullPointerException naming the first id it cannot find. Otherwise it returns
 * an instance whose final fields keep those references.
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

/**
 * ItemDiaryGoodsBinding
 * 日记商品视图绑定类
 */
public final class ItemDiaryGoodsBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot; it is the view handed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final NiceImageView imgGoodsPic;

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
     * Private so every instance comes from a bind call that located all six children.
     */
    private ItemDiaryGoodsBinding(@NonNull RelativeLayout rootView, @NonNull NiceImageView imgGoodsPic,
            @NonNull RadiusCardView radiusImg, @NonNull RelativeLayout relativePrice,
            @NonNull TextView txtPrice, @NonNull TextView txtPriceTitle,
            @NonNull TextView txtShopName) {
        this.rootView = rootView;
        this.imgGoodsPic = imgGoodsPic;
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
    public static ItemDiaryGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false on the inflater; the root is added by addView only when
     * attachToParent is true, which then requires a non-null parent.
     */
    @NonNull
    public static ItemDiaryGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_diary_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiaryGoodsBinding bind(@NonNull View rootView) {
        // Remembers which id was being searched, so the failure message after a break names the
        // right view.
        int id;
        // Lookups stop at the first null. If the first five children are found but txt_shop_name
        // is not, id holds R.id.txt_shop_name when the block is left, and the message names that
        // view.
        missingId: {
            id = R.id.img_goods_pic;
            NiceImageView imgGoodsPic = rootView.findViewById(id);
            if (imgGoodsPic == null) {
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

            // Runs only when every lookup succeeded. The cast throws ClassCastException unless the
            // root is a RelativeLayout.
            return new ItemDiaryGoodsBinding((RelativeLayout) rootView, imgGoodsPic, radiusImg,
                    relativePrice, txtPrice, txtPriceTitle, txtShopName);
        }
        // getResourceName yields a name of the form package:id/txt_shop_name, used to build the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
