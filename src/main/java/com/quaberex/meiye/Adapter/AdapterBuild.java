/*
 * Binds server data beans into generated view bindings for RecyclerView rows: life-channel blocks
 * of show types 1, 3 and 5, a channel banner, product cards, red packets, coupons and store search
 * results. The nested holders wrap a binding, and for types 1 and 5 also the goods adapter created
 * during binding. The static set* methods fill those bindings, so an adapter's bind step passes in
 * a holder or binding of the matching kind. setType1View lays out the first goods of each seat.
 * refreshChannelList, called again and again afterwards, keeps a countdown and a rotating index on
 * each LifeChannelSettingBean and rebinds one goods cell of the on-screen Type1Holder.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.kelin.banner.BannerEntry;
import com.quaberex.meiye.Activity.MeikaDetailsActivity;
import com.quaberex.meiye.Activity.StoreDetailsActivity;
import com.quaberex.meiye.Bean.CardGoodsBean;
import com.quaberex.meiye.Bean.CouponBean;
import com.quaberex.meiye.Bean.LifeChannelBean;
import com.quaberex.meiye.Bean.LifeChannelGoodInfoBean;
import com.quaberex.meiye.Bean.LifeChannelSettingBean;
import com.quaberex.meiye.Bean.MyStoreBean;
import com.quaberex.meiye.Bean.RedPacketBean;
import com.quaberex.meiye.Bean.StoreActivityBean;
import com.quaberex.meiye.Bean.StoreAdverBean;
import com.quaberex.meiye.MyApp;
import com.quaberex.meiye.R;
import com.quaberex.meiye.Tools.LG;
import com.quaberex.meiye.Tools.TextColorSizeHelper;
import com.quaberex.meiye.Tools.Utils;
import com.quaberex.meiye.databinding.ItemChannelBannerBinding;
import com.quaberex.meiye.databinding.ItemCouponBinding;
import com.quaberex.meiye.databinding.ItemHotLiveBinding;
import com.quaberex.meiye.databinding.ItemLifeChannelShowtype1Binding;
import com.quaberex.meiye.databinding.ItemLifeChannelShowtype1GoodsBinding;
import com.quaberex.meiye.databinding.ItemLifeChannelShowtype1ItemBinding;
import com.quaberex.meiye.databinding.ItemLifeChannelShowtype3Binding;
import com.quaberex.meiye.databinding.ItemLifeChannelShowtype5Binding;
import com.quaberex.meiye.databinding.ItemMyRedPacketBinding;
import com.quaberex.meiye.databinding.ItemNewStoreGoodsBinding;
import com.quaberex.meiye.databinding.ItemNewStoreGoodsItemBinding;
import com.quaberex.meiye.widget.ImageBannerEntry;
import com.quaberex.meiye.widget.StoreLinearDecoration;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Has no instance state. Shared state lives in the beans passed in, and the channel setting beans
 * are the only ones written to, by refreshChannelList through setSpaceNum and setStartSpaceTime.
 */
public class AdapterBuild {

    public enum AdapterItemType {
        TYPE_ITEM,
        TYPE_FOOTER,
        TYPE_1,
        TYPE_3,
        TYPE_5,
        TYPE_B,
        TYPE_PLATFORM,
        TYPE_REM,
        TYPE_NO_USE,
        ;
    }


    /**
     * Holds the product-card binding; its root becomes the holder's itemView, and the binding can
     * be passed to setHotLiveView.
     */
    public static class HotLiveHolder extends RecyclerView.ViewHolder {
        public final ItemHotLiveBinding inflate;

        public HotLiveHolder(ItemHotLiveBinding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;
        }
    }

    /**
     * Holds the banner binding that setChannelBannerView fills with entries and a background
     * image.
     */
    public static class ChannelBannerHolder extends RecyclerView.ViewHolder {
        public final ItemChannelBannerBinding inflate;

        public ChannelBannerHolder(ItemChannelBannerBinding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;
        }
    }

    /**
     * Holds a show-type-5 block with an upper and a lower section, each showing either an image or
     * a horizontal goods list.
     */
    public static class Type5Holder extends RecyclerView.ViewHolder {
        public final ItemLifeChannelShowtype5Binding inflate;
        /**
         * Replaced by a new adapter each time setType5View binds an upper goods list; otherwise
         * left as it was.
         */
        public LifeChannelGoodsAdapter upperAdapter;
        /**
         * Same as upperAdapter, but for the lower section.
         */
        public LifeChannelGoodsAdapter belowAdapter;


        public Type5Holder(ItemLifeChannelShowtype5Binding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;
        }
    }

    /**
     * Holds a show-type-3 block (frame images plus left, upper-right and lower-right images)
     * filled by setType3View.
     */
    public static class Type3Holder extends RecyclerView.ViewHolder {
        public final ItemLifeChannelShowtype3Binding inflate;

        public Type3Holder(ItemLifeChannelShowtype3Binding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;
        }
    }

    /**
     * Holds a show-type-1 block of four seat containers; refreshChannelList finds these rows by
     * this class when it rotates goods into a cell.
     */
    public static class Type1Holder extends RecyclerView.ViewHolder {
        public final ItemLifeChannelShowtype1Binding inflate;
        /**
         * Assigned only when a position "1", seat "4" setting shows a goods list; a new adapter is
         * created on each such bind.
         */
        public LifeChannelType1GoodsAdapter adapter;

        public Type1Holder(ItemLifeChannelShowtype1Binding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;
        }
    }

    /**
     * Holds one store search result, filled by setSearchStore.
     */
    public static class StoreHolder extends RecyclerView.ViewHolder {
        public final ItemNewStoreGoodsBinding inflate;

        public StoreHolder(ItemNewStoreGoodsBinding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;
        }
    }

    /**
     * Holds one goods row inside a store result, filled by setSearchStoreItem.
     */
    public static class StoreItemHolder extends RecyclerView.ViewHolder {
        public final ItemNewStoreGoodsItemBinding inflate;

        public StoreItemHolder(ItemNewStoreGoodsItemBinding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;
        }
    }


    /**
     * Binds a show-type-3 block: three optional frame images, then up to three tappable images
     * chosen by each setting's position.
     */
    public static void setType3View(Context context, AdapterBuild.Type3Holder holder3, LifeChannelBean lifeChannelBean) {
        // Each frame image is shown only when its path is non-null and non-empty; the else branch
        // hides it so a recycled holder does not keep the previous channel's picture.
        if (lifeChannelBean.getTopImagePath() != null && lifeChannelBean.getTopImagePath().length() > 0) {
            holder3.inflate.imgLifeChannelTop.setVisibility(View.VISIBLE);
            Glide.with(context).load(lifeChannelBean.getTopImagePath())
                    .into(holder3.inflate.imgLifeChannelTop);
        } else
            holder3.inflate.imgLifeChannelTop.setVisibility(View.GONE);

        if (lifeChannelBean.getBottomImagePath() != null && lifeChannelBean.getBottomImagePath().length() > 0) {
            holder3.inflate.imgLifeChannelBottom.setVisibility(View.VISIBLE);
            Glide.with(context).load(lifeChannelBean.getBottomImagePath())
                    .into(holder3.inflate.imgLifeChannelBottom);
        } else
            holder3.inflate.imgLifeChannelBottom.setVisibility(View.GONE);

        if (lifeChannelBean.getBackgroudImagePath() != null && lifeChannelBean.getBackgroudImagePath().length() > 0) {
            holder3.inflate.imgLifeChannelBg.setVisibility(View.VISIBLE);
            Glide.with(context).load(lifeChannelBean.getBackgroudImagePath())
                    .into(holder3.inflate.imgLifeChannelBg);
        } else
            holder3.inflate.imgLifeChannelBg.setVisibility(View.GONE);

        // Settings are routed by settingPosition: "1" to the left image, "3" to the upper right
        // and "4" to the lower right. Any other position, and any content type other than "1",
        // leaves that image untouched. settingPosition must be non-null, since a string switch on
        // null throws NullPointerException.
        for (int i = 0; i < lifeChannelBean.getChannelActivitySettingList().size(); i++
        ) {
            LifeChannelSettingBean lifeChannelSettingBean = lifeChannelBean.getChannelActivitySettingList().get(i);
            switch (lifeChannelSettingBean.getSettingPosition()) {
                case "1"://左图
                    if ("1".equals(lifeChannelSettingBean.getContentType())) {//只有图片时
                        Glide.with(context).load(lifeChannelSettingBean.getSettingImagePath())
                                .into(holder3.inflate.imgLifeChannelLeft);
                        // The lambda captures this setting, so a tap passes its own link type and
                        // link content to MyApp.inst.showNextPage.
                        holder3.inflate.imgLifeChannelLeft.setOnClickListener(v -> {
                            MyApp.inst.showNextPage(context, lifeChannelSettingBean.getLinkType(), lifeChannelSettingBean.getLinkContent());
                        });
                        // Made clickable and focusable explicitly so the image takes taps and
                        // keyboard focus like a button.
                        holder3.inflate.imgLifeChannelLeft.setClickable(true);
                        holder3.inflate.imgLifeChannelLeft.setFocusable(true);
                    }
                    break;
                case "3"://右上图
                    if ("1".equals(lifeChannelSettingBean.getContentType())) {//只有图片时
                        Glide.with(context).load(lifeChannelSettingBean.getSettingImagePath())
                                .into(holder3.inflate.imgLifeChannelRight1);
                        holder3.inflate.imgLifeChannelRight1.setOnClickListener(v -> {
                            MyApp.inst.showNextPage(context, lifeChannelSettingBean.getLinkType(), lifeChannelSettingBean.getLinkContent());
                        });
                        holder3.inflate.imgLifeChannelRight1.setClickable(true);
                        holder3.inflate.imgLifeChannelRight1.setFocusable(true);
                    }

                    break;
                case "4"://右下图
                    if ("1".equals(lifeChannelSettingBean.getContentType())) {//只有图片时
                        Glide.with(context).load(lifeChannelSettingBean.getSettingImagePath())
                                .into(holder3.inflate.imgLifeChannelRight2);
                        holder3.inflate.imgLifeChannelRight2.setOnClickListener(v -> {
                            MyApp.inst.showNextPage(context, lifeChannelSettingBean.getLinkType(), lifeChannelSettingBean.getLinkContent());
                        });
                        holder3.inflate.imgLifeChannelRight2.setClickable(true);
                        holder3.inflate.imgLifeChannelRight2.setFocusable(true);
                    }
                    break;
            }
        }
    }



    /*
        类型1的布局来设置
     */
    public static void setType1View(Context context, AdapterBuild.Type1Holder holder1, LifeChannelBean lifeChannelBean) {



        // Frame images follow the same rule as in setType3View: shown only for a non-empty path,
        // hidden otherwise.
        if (lifeChannelBean.getTopImagePath() != null && lifeChannelBean.getTopImagePath().length() > 0) {
            holder1.inflate.imgLifeChannelTop.setVisibility(View.VISIBLE);
            Glide.with(context).load(lifeChannelBean.getTopImagePath())
                    .into(holder1.inflate.imgLifeChannelTop);
        } else
            holder1.inflate.imgLifeChannelTop.setVisibility(View.GONE);

        if (lifeChannelBean.getBottomImagePath() != null && lifeChannelBean.getBottomImagePath().length() > 0) {
            holder1.inflate.imgLifeChannelBottom.setVisibility(View.VISIBLE);
            Glide.with(context).load(lifeChannelBean.getBottomImagePath())
                    .into(holder1.inflate.imgLifeChannelBottom);
        } else
            holder1.inflate.imgLifeChannelBottom.setVisibility(View.GONE);

        if (lifeChannelBean.getBackgroudImagePath() != null && lifeChannelBean.getBackgroudImagePath().length() > 0) {
            holder1.inflate.imgLifeChannelBg.setVisibility(View.VISIBLE);
            Glide.with(context).load(lifeChannelBean.getBackgroudImagePath())
                    .into(holder1.inflate.imgLifeChannelBg);
        } else
            holder1.inflate.imgLifeChannelBg.setVisibility(View.GONE);

        // Resets every slot before any setting is applied. The goods list is hidden, all four seat
        // containers return to VISIBLE with weight 1, and in each seat item1 becomes INVISIBLE (it
        // keeps its space but shows nothing) while items 2 and 3 collapse. Only the settings below
        // turn parts back on, so a seat with no setting stays an empty gap of equal weight.
        holder1.inflate.relativeChannelList.setVisibility(View.GONE);
        resetSeatContainer(holder1.inflate.linearSeat1);
        resetSeatContainer(holder1.inflate.linearSeat2);
        resetSeatContainer(holder1.inflate.linearSeat3);
        resetSeatContainer(holder1.inflate.linearSeat4);
        holder1.inflate.seat1.linearItem1.setVisibility(View.INVISIBLE);
        holder1.inflate.seat1.linearItem2.setVisibility(View.GONE);
        holder1.inflate.seat1.linearItem3.setVisibility(View.GONE);

        holder1.inflate.seat2.linearItem1.setVisibility(View.INVISIBLE);
        holder1.inflate.seat2.linearItem2.setVisibility(View.GONE);
        holder1.inflate.seat2.linearItem3.setVisibility(View.GONE);

        holder1.inflate.seat3.linearItem1.setVisibility(View.INVISIBLE);
        holder1.inflate.seat3.linearItem2.setVisibility(View.GONE);
        holder1.inflate.seat3.linearItem3.setVisibility(View.GONE);

        holder1.inflate.seat4.linearItem1.setVisibility(View.INVISIBLE);
        holder1.inflate.seat4.linearItem2.setVisibility(View.GONE);
        holder1.inflate.seat4.linearItem3.setVisibility(View.GONE);

        // Settings are applied in list order, and a later one can hide a container an earlier one
        // showed. For example, a position "2" seat "2" setting hides linearSeat3 even if a
        // position "3" setting came first. settingPosition picks the container (seat1 to seat4)
        // and settingSeat how many item columns it shows.
        for (LifeChannelSettingBean lifeChannelSettingBean : lifeChannelBean.getChannelActivitySettingList()
        ) {
            switch (lifeChannelSettingBean.getSettingPosition()) {
                case "1"://第一行
                    /*
                        Type1View设置活动
                     */
                    int orderCout = 0;
                    // orderCout and sums are declared in this case but are scoped to the whole
                    // outer switch block, so the later cases assign them again before use.
                    // orderCout stays 0, so sums is just the seat count.
                    float sums = 0;

                    // The container's weight equals the seat count, and seats "2" and "3" hide the
                    // containers that follow so it takes their share. Example, seat "2":
                    // linearSeat1 gets weight 2 and linearSeat2 goes GONE, while linearSeat3 and
                    // linearSeat4 keep weight 1, so linearSeat1 takes 2 of the 4 weight units.
                    switch (lifeChannelSettingBean.getSettingSeat()) {
                        case "1"://第1行第1个
                            // Item1 returns from INVISIBLE to VISIBLE before SetType1SeatView
                            // binds it.
                            holder1.inflate.seat1.linearItem1.setVisibility(View.VISIBLE);
                            holder1.inflate.linearSeat1.setVisibility(View.VISIBLE);
                            SetType1SeatView(context, lifeChannelSettingBean, holder1.inflate.seat1);

                            sums = orderCout + 1;
                            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) holder1.inflate.linearSeat1.getLayoutParams();
                            layoutParams1.weight = sums;
                            holder1.inflate.linearSeat1.setLayoutParams(layoutParams1);
                            break;
                        case "2"://第1行第2个
                            holder1.inflate.seat1.linearItem1.setVisibility(View.VISIBLE);
                            holder1.inflate.seat1.linearItem2.setVisibility(View.VISIBLE);
                            holder1.inflate.linearSeat2.setVisibility(View.GONE);

                            holder1.inflate.linearSeat1.setVisibility(View.VISIBLE);
                            SetType1SeatView(context, lifeChannelSettingBean, holder1.inflate.seat1);

                            sums = orderCout + 1 + 1;
                            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) holder1.inflate.linearSeat1.getLayoutParams();
                            layoutParams2.weight = sums;
                            holder1.inflate.linearSeat1.setLayoutParams(layoutParams2);
                            break;
                        case "3"://第1行第3个
                            holder1.inflate.seat1.linearItem1.setVisibility(View.VISIBLE);
                            holder1.inflate.seat1.linearItem2.setVisibility(View.VISIBLE);
                            holder1.inflate.seat1.linearItem3.setVisibility(View.VISIBLE);
                            holder1.inflate.linearSeat2.setVisibility(View.GONE);
                            holder1.inflate.linearSeat3.setVisibility(View.GONE);

                            holder1.inflate.linearSeat1.setVisibility(View.VISIBLE);
                            SetType1SeatView(context, lifeChannelSettingBean, holder1.inflate.seat1);

                            // Reuses layoutParams1, declared in the seat "1" case of this same
                            // inner switch block.
                            layoutParams1 = (LinearLayout.LayoutParams) holder1.inflate.linearSeat1.getLayoutParams();
                            layoutParams1.weight = 3;
                            holder1.inflate.linearSeat1.setLayoutParams(layoutParams1);
                            break;
                        // Seat "4" hides all four containers. An image-only setting then brings
                        // linearSeat1 back with its item cells hidden; a goods setting shows the
                        // horizontal channel list instead.
                        case "4"://第1行全行
                            holder1.inflate.linearSeat1.setVisibility(View.GONE);
                            holder1.inflate.linearSeat2.setVisibility(View.GONE);
                            holder1.inflate.linearSeat3.setVisibility(View.GONE);
                            holder1.inflate.linearSeat4.setVisibility(View.GONE);

                            holder1.inflate.relativeChannelList.setVisibility(View.GONE);
                            // The top image here goes into the list's own header view, not into
                            // seat1's, and opens the top link pair rather than the body link.
                            if (lifeChannelSettingBean.getSettingTopImage() != null && lifeChannelSettingBean.getSettingTopImage().length() > 0) {
                                holder1.inflate.list.imgTop.setVisibility(View.VISIBLE);
                                Glide.with(context).load(lifeChannelSettingBean.getSettingTopImage())
                                        .into(holder1.inflate.list.imgTop);
                                holder1.inflate.list.imgTop.setOnClickListener(v -> {
                                    MyApp.inst.showNextPage(context, lifeChannelSettingBean.getTopLinkType(), lifeChannelSettingBean.getTopLinkApp());
                                });
                                holder1.inflate.list.imgTop.setClickable(true);
                                holder1.inflate.list.imgTop.setFocusable(true);
                            } else
                                holder1.inflate.list.imgTop.setVisibility(View.GONE);

                            // linearSeat1 keeps the weight 1 set by the reset above, but it is now
                            // the only visible container.
                            if ("1".equals(lifeChannelSettingBean.getContentType())) {//只有图片时
                                holder1.inflate.linearSeat1.setVisibility(View.VISIBLE);
                                Glide.with(context).load(lifeChannelSettingBean.getSettingImagePath())
                                        .into(holder1.inflate.seat1.imgBody);
                                holder1.inflate.seat1.imgBody.setOnClickListener(v -> {
                                    MyApp.inst.showNextPage(context, lifeChannelSettingBean.getLinkType(), lifeChannelSettingBean.getLinkContent());
                                });
                                holder1.inflate.seat1.imgBody.setClickable(true);
                                holder1.inflate.seat1.imgBody.setFocusable(true);
                                holder1.inflate.seat1.linearItems.setVisibility(View.GONE);
                                holder1.inflate.seat1.imgBody.setVisibility(View.VISIBLE);
                            } else {//商品列表时
                                holder1.inflate.relativeChannelList.setVisibility(View.VISIBLE);
                                // A new horizontal layout manager and adapter are made on every
                                // bind. getCampaginInfo() is dereferenced directly, so it must be
                                // non-null for goods settings.
                                LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                                holder1.inflate.list.recyclerChannelList.setLayoutManager(layoutManager);
                                holder1.adapter = new LifeChannelType1GoodsAdapter(context);
                                holder1.inflate.list.recyclerChannelList.setAdapter(holder1.adapter);
                                holder1.adapter.setDataNotify(lifeChannelSettingBean.getCampaginInfo().getGoodsInfo());
                            }

                            break;
                    }
                    break;
                case "2"://第2行
                    /*
                        Type1View设置活动
                     */
                    orderCout = 0;
                    sums = 0;
                    // Same scheme as position "1", moved one container on: seat2 is filled, seat
                    // "2" hides linearSeat3, and seat "3" hides linearSeat3 and linearSeat4.
                    switch (lifeChannelSettingBean.getSettingSeat()) {
                        case "1"://第2行第1个
                            holder1.inflate.seat2.linearItem1.setVisibility(View.VISIBLE);
                            holder1.inflate.linearSeat2.setVisibility(View.VISIBLE);
                            SetType1SeatView(context, lifeChannelSettingBean, holder1.inflate.seat2);

                            sums = orderCout + 1;
                            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) holder1.inflate.linearSeat2.getLayoutParams();
                            layoutParams1.weight = sums;
                            holder1.inflate.linearSeat2.setLayoutParams(layoutParams1);
                            break;
                        case "2"://第2行第2个
                            holder1.inflate.seat2.linearItem1.setVisibility(View.VISIBLE);
                            holder1.inflate.seat2.linearItem2.setVisibility(View.VISIBLE);
                            holder1.inflate.linearSeat3.setVisibility(View.GONE);

                            holder1.inflate.linearSeat2.setVisibility(View.VISIBLE);
                            SetType1SeatView(context, lifeChannelSettingBean, holder1.inflate.seat2);

                            sums = orderCout + 1 + 1;
                            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) holder1.inflate.linearSeat2.getLayoutParams();
                            layoutParams2.weight = sums;
                            holder1.inflate.linearSeat2.setLayoutParams(layoutParams2);
                            break;
                        case "3"://第2行第3个
                            holder1.inflate.seat2.linearItem1.setVisibility(View.VISIBLE);
                            holder1.inflate.seat2.linearItem2.setVisibility(View.VISIBLE);
                            holder1.inflate.seat2.linearItem3.setVisibility(View.VISIBLE);

                            holder1.inflate.linearSeat3.setVisibility(View.GONE);
                            holder1.inflate.linearSeat4.setVisibility(View.GONE);

                            holder1.inflate.linearSeat2.setVisibility(View.VISIBLE);
                            SetType1SeatView(context, lifeChannelSettingBean, holder1.inflate.seat2);

                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder1.inflate.linearSeat2.getLayoutParams();
                            layoutParams.weight = 3;
                            holder1.inflate.linearSeat2.setLayoutParams(layoutParams);
                            break;
                    }
                    break;
                case "3"://第3行
                    /*
                        Type1View设置活动
                     */
                    orderCout = 0;
                    sums = 0;
                    // Position "3" has seats "1" and "2" only; seat "2" hides linearSeat4, and any
                    // other seat value leaves the row as reset.
                    switch (lifeChannelSettingBean.getSettingSeat()) {
                        case "1"://第3行第1个
                            holder1.inflate.seat3.linearItem1.setVisibility(View.VISIBLE);
                            holder1.inflate.linearSeat3.setVisibility(View.VISIBLE);
                            SetType1SeatView(context, lifeChannelSettingBean, holder1.inflate.seat3);

                            sums = orderCout + 1;
                            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) holder1.inflate.linearSeat3.getLayoutParams();
                            layoutParams1.weight = sums;
                            holder1.inflate.linearSeat3.setLayoutParams(layoutParams1);
                            break;
                        case "2"://第3行第2个
                            holder1.inflate.seat3.linearItem1.setVisibility(View.VISIBLE);
                            holder1.inflate.seat3.linearItem2.setVisibility(View.VISIBLE);
                            holder1.inflate.linearSeat4.setVisibility(View.GONE);

                            holder1.inflate.linearSeat3.setVisibility(View.VISIBLE);
                            SetType1SeatView(context, lifeChannelSettingBean, holder1.inflate.seat3);

                            sums = orderCout + 1 + 1;
                            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) holder1.inflate.linearSeat3.getLayoutParams();
                            layoutParams2.weight = sums;
                            holder1.inflate.linearSeat3.setLayoutParams(layoutParams2);
                            break;
                    }
                    break;
                case "4"://第4行
                    /*
                        Type1View设置活动
                     */
                    if (lifeChannelSettingBean.getSettingSeat() != null)
                        switch (lifeChannelSettingBean.getSettingSeat()) {
                            // This position skips a setting whose settingSeat is null, and it
                            // handles seat "1" only, with linearSeat4 kept at weight 1.
                            case "1"://第4行第1个
                                holder1.inflate.linearSeat4.setVisibility(View.VISIBLE);
                                SetType1SeatView(context, lifeChannelSettingBean, holder1.inflate.seat4);
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder1.inflate.linearSeat4.getLayoutParams();
                                layoutParams.weight = 1;
                                holder1.inflate.linearSeat4.setLayoutParams(layoutParams);
                                break;
                        }
                    break;
            }
        }


    }

    /*
        类型5的布局来设置
     */
    public static void setType5View(Context context, AdapterBuild.Type5Holder holder5, LifeChannelBean lifeChannelBean) {
        // Frame images follow the same non-empty-path rule as the other block types.
        if (lifeChannelBean.getTopImagePath() != null && lifeChannelBean.getTopImagePath().length() > 0) {
            holder5.inflate.imgLifeChannelTop.setVisibility(View.VISIBLE);
            Glide.with(context).load(lifeChannelBean.getTopImagePath())
                    .into(holder5.inflate.imgLifeChannelTop);
        } else
            holder5.inflate.imgLifeChannelTop.setVisibility(View.GONE);

        if (lifeChannelBean.getBottomImagePath() != null && lifeChannelBean.getBottomImagePath().length() > 0) {
            holder5.inflate.imgLifeChannelBottom.setVisibility(View.VISIBLE);
            Glide.with(context).load(lifeChannelBean.getBottomImagePath())
                    .into(holder5.inflate.imgLifeChannelBottom);
        } else
            holder5.inflate.imgLifeChannelBottom.setVisibility(View.GONE);

        if (lifeChannelBean.getBackgroudImagePath() != null && lifeChannelBean.getBackgroudImagePath().length() > 0) {
            holder5.inflate.imgLifeChannelBg.setVisibility(View.VISIBLE);
            Glide.with(context).load(lifeChannelBean.getBackgroudImagePath())
                    .into(holder5.inflate.imgLifeChannelBg);
        } else
            holder5.inflate.imgLifeChannelBg.setVisibility(View.GONE);

        // Position "5" fills the upper section and "7" the lower. Content type "1" shows a
        // tappable image and hides that section's list; "2" shows a horizontal goods list and
        // hides the image. Any other position or content type leaves both views as they were.
        for (int i = 0; i < lifeChannelBean.getChannelActivitySettingList().size(); i++
        ) {
            LifeChannelSettingBean lifeChannelSettingBean = lifeChannelBean.getChannelActivitySettingList().get(i);
            if ("5".equals(lifeChannelSettingBean.getSettingPosition())) {//上方
                if ("1".equals(lifeChannelSettingBean.getContentType())) {//只有图片时
                    Glide.with(context).load(lifeChannelSettingBean.getSettingImagePath())
                            .into(holder5.inflate.imgLifeChannelUpper);
                    // Visibility is set in both content branches so a recycled holder switches
                    // cleanly between image and list.
                    holder5.inflate.imgLifeChannelUpper.setVisibility(View.VISIBLE);
                    holder5.inflate.articleLifeChannelUpper.setVisibility(View.GONE);
                    holder5.inflate.imgLifeChannelUpper.setOnClickListener(v -> {
                        MyApp.inst.showNextPage(context, lifeChannelSettingBean.getLinkType(), lifeChannelSettingBean.getLinkContent());
                    });
                    holder5.inflate.imgLifeChannelUpper.setClickable(true);
                    holder5.inflate.imgLifeChannelUpper.setFocusable(true);
                } else if ("2".equals(lifeChannelSettingBean.getContentType())) {//商品列表时
                    holder5.inflate.imgLifeChannelUpper.setVisibility(View.GONE);
                    holder5.inflate.articleLifeChannelUpper.setVisibility(View.VISIBLE);
                    // A new adapter replaces holder5.upperAdapter on each bind, and goodsInfo is
                    // read through getCampaginInfo(), which must be non-null.
                    holder5.upperAdapter = new LifeChannelGoodsAdapter(context);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    holder5.inflate.articleLifeChannelUpper.setLayoutManager(layoutManager);
                    holder5.inflate.articleLifeChannelUpper.setAdapter(holder5.upperAdapter);
                    holder5.upperAdapter.setDataNotify(lifeChannelSettingBean.getCampaginInfo().getGoodsInfo());
                }
            } else if ("7".equals(lifeChannelSettingBean.getSettingPosition())) {//下方
                if ("1".equals(lifeChannelSettingBean.getContentType())) {//只有图片时
                    Glide.with(context).load(lifeChannelSettingBean.getSettingImagePath())
                            .into(holder5.inflate.imgLifeChannelBelow);
                    holder5.inflate.imgLifeChannelBelow.setVisibility(View.VISIBLE);
                    holder5.inflate.articleLifeChannelBelow.setVisibility(View.GONE);
                    holder5.inflate.imgLifeChannelBelow.setOnClickListener(v -> {
                        MyApp.inst.showNextPage(context, lifeChannelSettingBean.getLinkType(), lifeChannelSettingBean.getLinkContent());
                    });
                    holder5.inflate.imgLifeChannelBelow.setClickable(true);
                    holder5.inflate.imgLifeChannelBelow.setFocusable(true);
                } else if ("2".equals(lifeChannelSettingBean.getContentType())) {//商品列表时
                    // Mirrors the upper goods branch, writing to belowAdapter and the lower
                    // RecyclerView.
                    holder5.inflate.imgLifeChannelBelow.setVisibility(View.GONE);
                    holder5.inflate.articleLifeChannelBelow.setVisibility(View.VISIBLE);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    holder5.inflate.articleLifeChannelBelow.setLayoutManager(layoutManager);
                    holder5.belowAdapter = new LifeChannelGoodsAdapter(context);
                    holder5.inflate.articleLifeChannelBelow.setAdapter(holder5.belowAdapter);
                    holder5.belowAdapter.setDataNotify(lifeChannelSettingBean.getCampaginInfo().getGoodsInfo());
                }
            }
        }
    }

    /**
     * Makes a seat container visible with weight 1, undoing the weight 2 or 3 and the GONE state a
     * previous bind may have left on a recycled holder. The view must sit in a LinearLayout, since
     * its params are cast to LinearLayout.LayoutParams.
     */
    private static void resetSeatContainer(View seatContainer) {
        seatContainer.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) seatContainer.getLayoutParams();
        params.weight = 1;
        seatContainer.setLayoutParams(params);
    }

    /**
     * Fills one seat binding from a setting: an optional tappable header image, then either a
     * single tappable body image (content type "1") or up to settingSeat goods cells. With
     * settingSeat "2" and four goods, goods 0 and 1 go to item1 and item2; goods 2 and 3 appear
     * only when refreshChannelList rotates item2. A cell is made VISIBLE only when the list holds
     * a good for it.
     */
    private static void SetType1SeatView(Context context, LifeChannelSettingBean lifeChannelSettingBean, ItemLifeChannelShowtype1ItemBinding seat) {
        // The header uses its own link pair (topLinkType, topLinkApp), separate from the body
        // image's link.
        if (lifeChannelSettingBean.getSettingTopImage() != null && lifeChannelSettingBean.getSettingTopImage().length() > 0) {
            seat.imgTop.setVisibility(View.VISIBLE);
            Glide.with(context).load(lifeChannelSettingBean.getSettingTopImage())
                    .into(seat.imgTop);
            seat.imgTop.setOnClickListener(v -> {
                MyApp.inst.showNextPage(context, lifeChannelSettingBean.getTopLinkType(), lifeChannelSettingBean.getTopLinkApp());
            });
        } else
            seat.imgTop.setVisibility(View.GONE);

        if ("1".equals(lifeChannelSettingBean.getContentType())) {//只有图片时
            // Image-only content hides all three goods cells and shows the body image in their
            // place.
            seat.linearItems.setVisibility(View.GONE);
            seat.imgBody.setVisibility(View.VISIBLE);
            Glide.with(context).load(lifeChannelSettingBean.getSettingImagePath())
                    .into(seat.imgBody);
            seat.imgBody.setOnClickListener(v -> {
                MyApp.inst.showNextPage(context, lifeChannelSettingBean.getLinkType(), lifeChannelSettingBean.getLinkContent());
            });
        } else {//商品列表时
            seat.linearItems.setVisibility(View.VISIBLE);
            seat.imgBody.setVisibility(View.GONE);
            // falls through so that seat "3" fills items 3, 2 and 1
            switch (lifeChannelSettingBean.getSettingSeat()) {
                // A settingSeat other than "1" to "3" matches no case and binds no cells; a null
                // settingSeat throws NullPointerException in the switch.
                case "3":
                    if (lifeChannelSettingBean.getCampaginInfo().getGoodsInfo() != null && lifeChannelSettingBean.getCampaginInfo().getGoodsInfo().size() > 2) {
                        seat.linearItem3.setVisibility(View.VISIBLE);
                        SetType1GoodView(context, lifeChannelSettingBean.getCampaginInfo().getGoodsInfo().get(2), seat.item3);
                    }
                case "2":
                    if (lifeChannelSettingBean.getCampaginInfo().getGoodsInfo() != null && lifeChannelSettingBean.getCampaginInfo().getGoodsInfo().size() > 1) {
                        seat.linearItem2.setVisibility(View.VISIBLE);
                        SetType1GoodView(context, lifeChannelSettingBean.getCampaginInfo().getGoodsInfo().get(1), seat.item2);
                    }
                case "1":
                    if (lifeChannelSettingBean.getCampaginInfo().getGoodsInfo() != null && lifeChannelSettingBean.getCampaginInfo().getGoodsInfo().size() > 0) {
                        seat.linearItem1.setVisibility(View.VISIBLE);
                        SetType1GoodView(context, lifeChannelSettingBean.getCampaginInfo().getGoodsInfo().get(0), seat.item1);
                    }
                    break;
            }
        }
    }


    /**
     * Binds one goods cell: icon, a price whose whole-number part is enlarged, a struck-through
     * old price and one of three bean states. Both the first bind and the rotating refresh go
     * through here, so every visibility it touches is reset before the bean checks.
     */
    public static void SetType1GoodView(Context context, LifeChannelGoodInfoBean goodInfoBean, ItemLifeChannelShowtype1GoodsBinding item) {

        Glide.with(context).load(goodInfoBean.getSkuIconPath())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(item.imgGoodsIcon);


        // The whole-number part is sized at 14sp. Example: if format is "¥12.50", indexOf(".") is
        // 3, so txt is "12"; with no dot, as in "¥12", txt is everything after the sign. The > 0
        // test holds for any dot, because index 0 is always the currency sign.
        String format = "¥" + Utils.format2(goodInfoBean.getSkuPrice());
        List<TextColorSizeHelper.SpanInfo> spans = new ArrayList<>();
        String txt = "";
        if (format.indexOf(".") > 0) {
            txt = format.substring(1, format.indexOf("."));
            spans.add(new TextColorSizeHelper.SpanInfo(txt, Utils.sp2px(context, 14), 0, false));

        } else {
            txt = format.substring(1);
            spans.add(new TextColorSizeHelper.SpanInfo(txt, Utils.sp2px(context, 14), 0, false));
        }
        item.txtGoodsSkuPrice
                .setText(TextColorSizeHelper.getTextSpan(context, format, spans));

        // The bean-price line shows the same string without styling.
        item.txtGoodsUseBeanPrice.setText(format);

        item.txtGoodsSkuOldPrice.setText("¥" + Utils.format2(Double.valueOf(goodInfoBean.getSkuOldPrice())));
        // setFlags replaces the paint's flags outright, so anti-aliasing is passed along with
        // strike-through to keep it on.
        item.txtGoodsSkuOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // Default state before the bean checks: current price shown, old price and both bean rows
        // hidden.
        item.txtGoodsSkuPrice.setVisibility(View.VISIBLE);
        item.txtGoodsSkuOldPrice.setVisibility(View.GONE);
        item.linearGoodsUseBean.setVisibility(View.GONE);

        item.txtGiveBeanNum.setVisibility(View.GONE);
        item.linearGoodsUseBeanPrice.setVisibility(View.GONE);



        // Exactly one branch applies, in priority order. A positive give-bean amount shows "送N豆".
        // Failing that, a positive deduct amount shows the bean row and bean price and hides the
        // plain price. With neither, the old price is shown. Example: give 0 and deduct 50 shows
        // the deduct amount through format0 and hides txtGoodsSkuPrice.
        if (goodInfoBean.getSkuGiveBean() > 0) {
            item.txtGiveBeanNum.setText("送" +
                    Utils.format0(goodInfoBean.getSkuGiveBean()) + "豆");
            item.txtGiveBeanNum.setVisibility(View.VISIBLE);
        }else if (goodInfoBean.getSkuDeductBean() > 0){
            item.linearGoodsUseBean.setVisibility(View.VISIBLE);
            item.txtGoodsUseBean.setText(Utils.format0(goodInfoBean.getSkuDeductBean()));
            item.linearGoodsUseBeanPrice.setVisibility(View.VISIBLE);
            item.txtGoodsSkuPrice.setVisibility(View.GONE);
        }else {
            item.txtGoodsSkuOldPrice.setVisibility(View.VISIBLE);
        }





        // A tap starts MeikaDetailsActivity with the SKU id under the "id" extra.
        item.itemMain.setOnClickListener(v -> {
            Intent intent = new Intent(context, MeikaDetailsActivity.class);
            intent.putExtra("id", goodInfoBean.getSkuId());
            context.startActivity(intent);
        });
    }


    /*
     * 更新ChannelList列表数据
     * */
    public static void refreshChannelList(Context context, ArrayList<LifeChannelBean> lifeChannelList, RecyclerView recy) {
        // Meant to be called repeatedly. Each call either adds 10000 to a setting's countdown or,
        // once startSpaceTime exceeds spaceTime, rotates the next good into one cell and resets
        // the countdown to 0. Only show-type "1" channels with goods settings (content type "2"),
        // settingRoll "1" and more goods than settingSeat take part. A null list does nothing.
        if (lifeChannelList != null) {
            for (LifeChannelBean lifeChannelBean : lifeChannelList
            ) {
                if ("1".equals(lifeChannelBean.getShowType())) {//只有是Type=1的样式才有滚动设置
                    for (LifeChannelSettingBean lifeChannelSettingBean : lifeChannelBean.getChannelActivitySettingList()
                    ) {
                        if ("2".equals(lifeChannelSettingBean.getContentType()))//是商品才有滚动设置
                        {
                            // parseInt on settingSeat throws NumberFormatException for a null or
                            // non-numeric seat. Goods must outnumber the seat count, which is more
                            // than the first bind shows, for rotation to have anything new to
                            // display.
                            if (lifeChannelSettingBean.getCampaginInfo().getGoodsInfo() != null)
                                if (lifeChannelSettingBean.getCampaginInfo().getGoodsInfo().size() > Integer.parseInt(lifeChannelSettingBean.getSettingSeat()))
                                    if ("1".equals(lifeChannelSettingBean.getSettingRoll())) {
                                        // Countdown example with spaceTime 20000, starting from 0:
                                        // calls raise startSpaceTime to 10000, 20000 and 30000,
                                        // and the fourth call sees 30000 > 20000 and rotates. That
                                        // gives one rotation every four calls.
                                        if (lifeChannelSettingBean.getStartSpaceTime() > lifeChannelSettingBean.getSpaceTime()) {
                                            // A spaceNum of -1 means no rotation yet. It starts at
                                            // settingSeat-1, so the +1 below lands on the first
                                            // good not already on screen. Example, seat "2" with
                                            // four goods: the rotating cell shows 2, 3, then 4
                                            // wraps to 1, then 2, 3, 1 again, while good 0 stays
                                            // in item1.
                                            if (lifeChannelSettingBean.getSpaceNum() == -1) {
                                                lifeChannelSettingBean.setSpaceNum(Integer.parseInt(lifeChannelSettingBean.getSettingSeat()) - 1);
                                            }
                                            lifeChannelSettingBean.setSpaceNum(lifeChannelSettingBean.getSpaceNum() + 1);
                                            // On wrap the index goes back to settingSeat-1 and is
                                            // shown without the +1.
                                            if (lifeChannelSettingBean.getSpaceNum() >= lifeChannelSettingBean.getCampaginInfo().getGoodsInfo().size()) {
                                                lifeChannelSettingBean.setSpaceNum(Integer.parseInt(lifeChannelSettingBean.getSettingSeat()) - 1);
                                            }
                                            // Assumes the row for a channel is at the adapter
                                            // position equal to the index the channel has in
                                            // lifeChannelList.
                                            RecyclerView.ViewHolder viewHolder = recy.findViewHolderForAdapterPosition(lifeChannelList.indexOf(lifeChannelBean));
                                            if (viewHolder instanceof Type1Holder) {
                                                // Only a row currently bound with a Type1Holder
                                                // is updated.
                                                Type1Holder holder1 = (Type1Holder) viewHolder;
                                                // Only the cell numbered by settingSeat is rebound
                                                // (item2 for seat "2"), so the other cells in the
                                                // seat keep their first-bind goods. Position "3" has
                                                // no seat "3" case and position "4" handles seat "1"
                                                // only, matching setType1View.
                                                switch (lifeChannelSettingBean.getSettingPosition()) {
                                                    case "1"://第一行

                                                        switch (lifeChannelSettingBean.getSettingSeat()) {
                                                            case "1"://第1行第1个
                                                                SetType1GoodView(context, lifeChannelSettingBean.getCampaginInfo().getGoodsInfo().get(lifeChannelSettingBean.getSpaceNum()), holder1.inflate.seat1.item1);
                                                                break;
                                                            case "2"://第1行第2个
                                                                SetType1GoodView(context, lifeChannelSettingBean.getCampaginInfo().getGoodsInfo().get(lifeChannelSettingBean.getSpaceNum()), holder1.inflate.seat1.item2);
                                                                break;
                                                            case "3"://第1行第3个
                                                                SetType1GoodView(context, lifeChannelSettingBean.getCampaginInfo().getGoodsInfo().get(lifeChannelSettingBean.getSpaceNum()), holder1.inflate.seat1.item3);
                                                                break;
                                                        }
                                                        break;
                                                    case "2"://第2行
                                                        switch (lifeChannelSettingBean.getSettingSeat()) {
                                                            case "1"://第2行第1个
                                                                SetType1GoodView(context, lifeChannelSettingBean.getCampaginInfo().getGoodsInfo().get(lifeChannelSettingBean.getSpaceNum()), holder1.inflate.seat2.item1);

                                                                break;
                                                            case "2"://第2行第2个
                                                                SetType1GoodView(context, lifeChannelSettingBean.getCampaginInfo().getGoodsInfo().get(lifeChannelSettingBean.getSpaceNum()), holder1.inflate.seat2.item2);

                                                                break;
                                                            case "3"://第2行第3个
                                                                SetType1GoodView(context, lifeChannelSettingBean.getCampaginInfo().getGoodsInfo().get(lifeChannelSettingBean.getSpaceNum()), holder1.inflate.seat2.item3);

                                                                break;
                                                        }
                                                        break;
                                                    case "3"://第3行
                                                        switch (lifeChannelSettingBean.getSettingSeat()) {
                                                            case "1"://第3行第1个
                                                                SetType1GoodView(context, lifeChannelSettingBean.getCampaginInfo().getGoodsInfo().get(lifeChannelSettingBean.getSpaceNum()), holder1.inflate.seat3.item1);

                                                                break;
                                                            case "2"://第3行第2个
                                                                SetType1GoodView(context, lifeChannelSettingBean.getCampaginInfo().getGoodsInfo().get(lifeChannelSettingBean.getSpaceNum()), holder1.inflate.seat3.item2);

                                                                break;
                                                        }
                                                        break;
                                                    case "4"://第四行
                                                        if (lifeChannelSettingBean.getSettingSeat().equals("1")) {//全行就处理第一点就好了
                                                            SetType1GoodView(context, lifeChannelSettingBean.getCampaginInfo().getGoodsInfo().get(lifeChannelSettingBean.getSpaceNum()), holder1.inflate.seat4.item1);

                                                        }
                                                        break;
                                                }
                                            }
                                            // The countdown resets whether or not a Type1Holder
                                            // was found, so the index keeps advancing for rows
                                            // that are off screen.
                                            lifeChannelSettingBean.setStartSpaceTime(0);
                                        } else
                                            lifeChannelSettingBean.setStartSpaceTime(lifeChannelSettingBean.getStartSpaceTime() + 10000);
                                    }
                        }
                    }
                }
            }

        }
    }

    /*
    迷你首页的广告
    */
    public static void setChannelBannerView(Context context, ChannelBannerHolder channelBannerHolder, ArrayList<StoreAdverBean> bannerList, String bgImg) {
        // Entries are built in bannerList order, so the page index p handed to the click listener
        // indexes the same StoreAdverBean. bannerList must be non-null for the loop.
        List<BannerEntry> entries = new ArrayList<>();
        for (StoreAdverBean advent : bannerList) {
            entries.add(new ImageBannerEntry(advent.getAdverImageUrl(), 12,context));
        }
        // The background loads from bgImg separately from the banner entries.
        Glide.with(context).load(bgImg).into(channelBannerHolder.inflate.imgBg);
        channelBannerHolder.inflate.bannerImg.setEntries(entries);
        channelBannerHolder.inflate.bannerImg.setOnPageClickListener((v, p) -> {
            // The advert's link type and redirect value are passed to MyApp.inst.showNextPage, the
            // same router the channel images use.
            StoreAdverBean advent = bannerList.get(p);
            MyApp.inst.showNextPage(context, advent.getLinkType(), advent.getRedictUrlApp());
        });
    }




    /**
     * Binds a product card: cover, styled current price and struck-through old price, bean badges,
     * an optional campaign badge before the title, store name, sales, shop row, rebate text, and a
     * tap that opens MeikaDetailsActivity with the card id.
     */
    public static void setHotLiveView(Context context, ItemHotLiveBinding view, CardGoodsBean info, boolean isShop) {
        // ic_item_place is shown if the cover fails to load.
        Glide.with(context).load(info.getCardPicture())
                .error(R.mipmap.ic_item_place)


                .into(view.imgCover);

        // The "¥" span is sized at four fifths of the price's text size, truncated to int; a 40px
        // size gives 32px.
        List<TextColorSizeHelper.SpanInfo> spans = new ArrayList<>();
        spans.add(new TextColorSizeHelper.SpanInfo("¥", (int) (view.newPrice.getTextSize() * 4 / 5), 0, null, false, false));
        view.newPrice.setText(TextColorSizeHelper.getTextSpan(context, "¥" + Utils.format2(new BigDecimal(info.getCardCurrentprice())), spans));

        view.newPrice.setTextColor(Color.parseColor("#FF3333"));
        // The old price gets the same strike-through and anti-alias flags as in SetType1GoodView.
        view.oldPrice.setText("¥" + Utils.format2(new BigDecimal(info.getCardOriginalprice())));

        view.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // Both bean rows start hidden and each is shown by its own test, so a card with a give
        // amount and a use price shows both.
        view.skuBean.relativeGiveBean.setVisibility(View.GONE);
        view.skuBean.relativeBeanPrice.setVisibility(View.GONE);

        if (info.getSkuGiveBean() > 0) {
            view.skuBean.relativeGiveBean.setVisibility(View.VISIBLE);

            view.skuBean.txtBeanNum.setText("送" +
                    Utils.format0(info.getSkuGiveBean()) + "个青春豆");
        }
        if (info.getSkuUsePrice() > 0) {
            view.skuBean.relativeBeanPrice.setVisibility(View.VISIBLE);


            view.skuBean.txtBeanPrice.setText("青春豆可抵" + Utils.format2(info.getSkuUsePrice()) + "元");
        }

        if (info.getCampaginInfo() != null && info.getCampaginInfo().size() > 0) {
            // For a bean-exchange campaign, the price is rewritten as bean count plus cash, for
            // example format0(usePrice) + "豆 + ¥" + price, with the joining text shrunk. Both bean
            // rows are hidden again and the colour is changed, overriding what the checks above
            // set.
            if ("青春豆兑换".equals(info.getCampaginInfo().get(0).getCampaginTypeName())
            ) {//价格处理

                spans.clear();
                spans.add(new TextColorSizeHelper.SpanInfo("豆 + ¥", (int) (view.newPrice.getTextSize() * 4 / 5), 0, null, false, false));

                view.skuBean.relativeGiveBean.setVisibility(View.GONE);
                view.skuBean.relativeBeanPrice.setVisibility(View.GONE);
                view.newPrice.setText(TextColorSizeHelper.getTextSpan(context, Utils.format0(info.getSkuUsePrice())
                        + "豆 + ¥" + Utils.format2(new BigDecimal(info.getCardCurrentprice())), spans));
                view.newPrice.setTextColor(Color.parseColor("#FF6600"));
            }
            // The badge colour depends on the first campaign's type name, with a default for every
            // other name; a null name throws NullPointerException in the string switch.
            String color = "";
            switch (info.getCampaginInfo().get(0).getCampaginTypeName()) {
                case "限时秒杀":
                    color = "#fe7016";
                    break;
                case "新人专享":
                    color = "#fb5d84";
                    break;
                default:
                    color = "#00CC99";
                    break;
            }

            // spans is cleared before reuse so only the badge span applies to the title. The span
            // is built from the type name at 11sp, with white, the chosen colour and three 5dp
            // values.
            spans.clear();
            spans.add(new TextColorSizeHelper.SpanInfo(info.getCampaginInfo().get(0).getCampaginTypeName(), Utils.sp2px(context, 11),
                    Color.parseColor("#FFFFFFFF"), Color.parseColor(color), Utils.dp2px(context, 5), Utils.dp2px(context, 5)
                    , Utils.dp2px(context, 5), 0, null, false, false, null));

            view.titleArticle.setText(TextColorSizeHelper.getTextSpan(context, info.getCampaginInfo()
                    .get(0).getCampaginTypeName() + " " + info.getCardName(), spans));

        } else {
            // Without a campaign, the title is the plain card name.
            view.titleArticle.setText(info.getCardName());
        }
        // Store name wins over salon name when both are non-empty, because it is set second. If
        // neither is non-empty, nameArticle keeps whatever text it already had.
        if (info.getSalonName() != null && info.getSalonName().length() > 0)
            view.nameArticle.setText(info.getSalonName());
        if (info.getStoreName() != null && info.getStoreName().length() > 0)
            view.nameArticle.setText(info.getStoreName());

        // Sales are appended as-is after the "已售" label.
        view.txtSaleStock.setText("已售" + info.getCardSales());

        // isShop true hides the shop row, and false shows it.
        if (isShop) {
            view.relativeShop.setVisibility(View.GONE);
        } else {
            view.relativeShop.setVisibility(View.VISIBLE);
        }


        view.linerItem.setOnClickListener(v -> {
            Intent intent = new Intent(context, MeikaDetailsActivity.class);
            intent.putExtra("id", info.getCardId());
            context.startActivity(intent);
        });


        // The rebate row appears only for a non-null, non-empty explanation, and is hidden
        // otherwise so a recycled card does not show a stale rebate.
        if (info.getRebateExplain() != null && !info.getRebateExplain().isEmpty()) {
            view.relativeRebate.setVisibility(View.VISIBLE);
            view.skuRebate.txtRebateInfo.setText(info.getRebateExplain());
        } else {
            view.relativeRebate.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a red packet: receiveType "1" shows the received badge and icon and hides the claim
     * text; any other value, null included, does the opposite.
     */
    public static void setItemMyRedPacket(Context context, ItemMyRedPacketBinding view, RedPacketBean info) {
        view.txtPacketName.setText(info.getPacketName());
        view.txtPacketTitle.setText(info.getPacketResource());
        view.txtPacketNote.setText(info.getRedPacketExplain());

        if ("1".equals(info.getReceiveType())) {//已经领取了
            view.imgGot.setVisibility(View.VISIBLE);
            view.txtGet.setVisibility(View.GONE);
            view.imgIcon.setImageResource(R.mipmap.icon_red_packet_got);
        } else {//未领取
            view.imgGot.setVisibility(View.GONE);
            view.txtGet.setVisibility(View.VISIBLE);
            view.imgIcon.setImageResource(R.mipmap.icon_red_packet);
        }
    }

    /**
     * Binds a coupon's name, applicable type, validity range, amount and threshold, then its
     * received state.
     */
    public static void setItemCoupon(Context context, ItemCouponBinding view, CouponBean info) {

        view.txtName.setText(info.getCouponName());//优惠券名字
        view.txtStore.setText(info.getCouponUserTypeName());//优惠券适用门店
        // The range is built as start + "-" + end with no formatting of either time.
        view.txtTime.setText(info.getStartTime() + "-" + info.getEndTime());//优惠券使用时间
        // Prepending "" makes the value a String, so setText takes the CharSequence overload
        // rather than setText(int), which reads its argument as a resource id.
        view.txtPrice.setText("" + info.getCouponPrice());//优惠券价格
        view.txtPirceDes.setText("满¥" + info.getFullPrice() + "可用");//优惠券使用说明


        // userCoupon "1" shows the received badge; anything else, null included, shows the claim
        // text.
        if ("1".equals(info.getUserCoupon())) {//已经领取了
            view.txtLing.setVisibility(View.GONE);
            view.imgGot.setVisibility(View.VISIBLE);
        } else {//未领取
            view.txtLing.setVisibility(View.VISIBLE);
            view.imgGot.setVisibility(View.GONE);
        }

    }


    /*
    搜索页面的门店信息
    */
    public static void setSearchStore(Context context, ItemNewStoreGoodsBinding goodsLabelBinding, MyStoreBean itemBean) {

        // Binds a store search result: name, star rating, distance, address, activity tags, an
        // optional goods list, and a tap that opens StoreDetailsActivity with the store id.
        goodsLabelBinding.txtStoreName.setText(itemBean.getStoreName());


        LG.i("bean.getStoreStarLevel() =" + itemBean.getStoreStarLevel());
        // The star level drives the rating bar as a float and is also shown as text through
        // format00.
        goodsLabelBinding.ratingStar.setRating((float) itemBean.getStoreStarLevel());
        goodsLabelBinding.txtStarNum.setText(Utils.format00(itemBean.getStoreStarLevel()));

        goodsLabelBinding.txtDistance.setText(itemBean.getStoreDistance());
        goodsLabelBinding.txtAddress.setText(itemBean.getStoreAddress());

        // The tag adapter inflates one item_store_activity view per activity. attachToRoot is
        // false, so FlowLayout adds the view itself while tagTab still supplies the layout params.
        TagAdapter<StoreActivityBean> adapter = new TagAdapter<StoreActivityBean>(itemBean.getStoreActivityList()) {

            @Override
            public View getView(FlowLayout parent, int position, StoreActivityBean s) {
                View tv = LayoutInflater.from(context).inflate(R.layout.item_store_activity
                        , goodsLabelBinding.tagTab, false);

                TextView txtFlag = (TextView) tv.findViewById(R.id.txt_flag);
                txtFlag.setText(s.getActivityFlag());

                TextView txtName = (TextView) tv.findViewById(R.id.txt_name);
                txtName.setText(s.getActivityName());

                return tv;
            }
        };
        goodsLabelBinding.tagTab.setAdapter(adapter);




        // A non-empty goods list shows the "more" text and a vertical list. Otherwise both are
        // hidden, so a recycled row drops the last store's goods.
        if (itemBean.getGoodsList() != null && itemBean.getGoodsList().size() > 0) {


            goodsLabelBinding.txtMore.setText("查看更多商品");
            goodsLabelBinding.txtMore.setVisibility(View.VISIBLE);


            LinearLayoutManager layoutManager = new LinearLayoutManager(context,
                    LinearLayoutManager.VERTICAL, false);
            goodsLabelBinding.recyclerGoods.setLayoutManager(layoutManager);

            StoreLinearDecoration storeLinearDecoration = new StoreLinearDecoration(context, LinearLayoutManager.VERTICAL);

            SearchStoreItemAdapter storeAdapter = new SearchStoreItemAdapter(context);



            // The decoration is added only when the RecyclerView has none, so rebinding a recycled
            // row does not stack spacing. A new adapter replaces the old one on every bind.
            if (goodsLabelBinding.recyclerGoods.getItemDecorationCount() == 0)
                goodsLabelBinding.recyclerGoods.addItemDecoration(storeLinearDecoration);
            goodsLabelBinding.recyclerGoods.setAdapter(storeAdapter);


            // The store's goods list is handed to the new adapter, which binds each row.
            storeAdapter.setGoodsNotify(itemBean.getGoodsList());

            goodsLabelBinding.recyclerGoods.setVisibility(View.VISIBLE);

        } else {
            goodsLabelBinding.txtMore.setVisibility(View.GONE);
            goodsLabelBinding.recyclerGoods.setVisibility(View.GONE);
        }


        goodsLabelBinding.main.setOnClickListener(v -> {
            Intent intent = new Intent(context, StoreDetailsActivity.class);
            intent.putExtra("id", itemBean.getStoreId());
            context.startActivity(intent);
        });

    }

    /**
     * Binds one goods row in a store result: picture, struck-through old price, current or
     * campaign price, campaign badge, bean labels, sales, and a tap that opens
     * MeikaDetailsActivity with the card id.
     */
    public static void setSearchStoreItem(Context context, ItemNewStoreGoodsItemBinding goodsLabelBinding, CardGoodsBean item) {

        Glide.with(context).load(item.getCardPicture()).into(goodsLabelBinding.imgGoodsPic);
        goodsLabelBinding.txtOldPrice.setText("¥" + Utils.format2(Double.valueOf(item.getCardOriginalprice())));
        goodsLabelBinding.txtOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // A positive campaign price takes precedence over the current price; unlike the old price,
        // no "¥" is prefixed here.
        if (item.getGoodsSkuCampaginPrice() > 0)
            goodsLabelBinding.txtPrice.setText(Utils.format2(Double.valueOf(item.getGoodsSkuCampaginPrice())));
        else
            goodsLabelBinding.txtPrice.setText(Utils.format2(Double.valueOf(item.getCardCurrentprice())));



        // Same badge scheme as setHotLiveView, with the colour chosen by the first campaign's type
        // name and the text at 9sp.
        if (item.getCampaginInfo() != null && item.getCampaginInfo().size() > 0) {
            List<TextColorSizeHelper.SpanInfo> spans = new ArrayList<>();

            String color = "";

            switch (item.getCampaginInfo().get(0).getCampaginTypeName()) {
                case "限时秒杀":
                    color = "#fe7016";
                    break;
                case "新人专享":
                    color = "#fb5d84";
                    break;
                default:
                    color = "#00CC99";
                    break;
            }


            spans.add(new TextColorSizeHelper.SpanInfo(item.getCampaginInfo().get(0).getCampaginTypeName(),
                    Utils.sp2px(context, 9),
                    Color.parseColor("#FFFFFFFF"),
                    Color.parseColor(color),
                    Utils.dp2px(context, 5),
                    Utils.dp2px(context, 5),
                    Utils.dp2px(context, 5),
                    0, null, false, false, null));

            goodsLabelBinding.txtGoodsName.setText(TextColorSizeHelper.getTextSpan(context,
                    item.getCampaginInfo().get(0).getCampaginTypeName() + " " + item.getCardName(), spans));
        } else {
            goodsLabelBinding.txtGoodsName.setText(item.getCardName());
        }

        // The red-packet label is hidden for every row this method binds.
        goodsLabelBinding.txtHaveRedPacket.setVisibility(View.GONE);

        // The give-bean and use-bean labels are tested independently, and each has an explicit
        // GONE branch, so a recycled row never keeps a label from its previous goods.
        if (item.getSkuGiveBean() > 0) {
            goodsLabelBinding.txtGetBean.setVisibility(View.VISIBLE);
            goodsLabelBinding.txtGetBean.setText("送" +
                    Utils.format0(item.getSkuGiveBean()) + "个青春豆");
        } else {
            goodsLabelBinding.txtGetBean.setVisibility(View.GONE);
        }
        if (item.getSkuUsePrice() > 0) {
            goodsLabelBinding.txtUseBean.setVisibility(View.VISIBLE);
            goodsLabelBinding.txtUseBean.setText("青春豆可抵" +
                    Utils.format2(item.getSkuUsePrice()) + "元");
        } else {
            goodsLabelBinding.txtUseBean.setVisibility(View.GONE);
        }
        // Sales are appended as-is after the "已售" label, as in setHotLiveView.
        goodsLabelBinding.txtSaleStock.setText("已售" + item.getCardSales());

        goodsLabelBinding.main.setOnClickListener(v -> {
            Intent intent = new Intent(context, MeikaDetailsActivity.class);
            intent.putExtra("id", item.getCardId());
            context.startActivity(intent);

        });
    }
}
