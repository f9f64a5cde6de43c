/*
 * Holds direct references to the views of the item_diary_detail_goods layout: a CardView root and
 * thirteen required child views, so callers can fill one goods entry without searching the tree
 * again. Either inflate method builds the tree and hands it to bind. bind looks up each child by
 * id once, stops at the first one that is absent and throws NullPointerException naming it;
 * otherwise it builds the instance. The fields are final and set only by the private constructor,
 * so one instance stays tied to one inflated tree.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;
import com.quaberex.meiye.views.views.RadiusCardView;
import com.quaberex.meiye.widget.NiceImageView;

/**
 * ItemDiaryDetailGoodsBinding 类
 * 关于日记详情的商品视图绑定类
 *
 */
public final class ItemDiaryDetailGoodsBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same object bind received, cast to
     * CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final NiceImageView imgGoodsPic;

    @NonNull
    public final LinearLayout linearBean;

    @NonNull
    public final RelativeLayout main;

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

    /**
     * Private so that instances come only from bind, after every lookup has succeeded; it stores
     * the references without checking them again.
     */
    private ItemDiaryDetailGoodsBinding(@NonNull CardView rootView, @NonNull NiceImageView imgGoodsPic,
            @NonNull LinearLayout linearBean, @NonNull RelativeLayout main,
            @NonNull RadiusCardView radiusImg, @NonNull RelativeLayout relativePrice,
            @NonNull TextView txtGetBean, @NonNull TextView txtGoodsName,
            @NonNull TextView txtHaveRedPacket, @NonNull TextView txtOldPrice,
            @NonNull TextView txtPrice, @NonNull TextView txtPriceTitle,
            @NonNull TextView txtSaleStock, @NonNull TextView txtUseBean) {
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
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach, so no container supplies layout parameters for
     * the root.
     */
    @NonNull
    public static ItemDiaryDetailGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater but always with attachToRoot false, so the root gets layout
     * parameters built for that parent while adding stays under this method's control. When
     * attachToParent is true, parent must not be null, or addView throws NullPointerException.
     */
    @NonNull
    public static ItemDiaryDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_diary_detail_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the new root whether or not it was attached, so a missing child id throws
        // here even after the root has been added to the parent.
        return bind(root);
    }

    @NonNull
    public static ItemDiaryDetailGoodsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        // Each lookup is tried in order and the first null leaves the block. For example, if
        // img_goods_pic is found but linear_bean is not, id still holds R.id.linear_bean and the
        // remaining eleven lookups are skipped.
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

            id = R.id.main;
            RelativeLayout main = rootView.findViewById(id);
            if (main == null) {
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

            // Reached only when every child was found. The cast assumes the root is a CardView and
            // throws ClassCastException for any other view passed to bind.
            return new ItemDiaryDetailGoodsBinding((CardView) rootView, imgGoodsPic, linearBean,
                    main, radiusImg, relativePrice, txtGetBean, txtGoodsName, txtHaveRedPacket,
                    txtOldPrice, txtPrice, txtPriceTitle, txtSaleStock, txtUseBean);
        }
        // Turns the numeric id into its full resource name, of the form package:id/linear_bean, so
        // the message identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
