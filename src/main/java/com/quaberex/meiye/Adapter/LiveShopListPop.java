/*
 * Shows a live-room popup with a coupon count and a goods count, a vertical list of the room's
 * goods and a banner of its coupons. The constructor takes the goods list, onCreatePopupView
 * inflates the layout and finds the views, and setUiBeforShow fills them just before the popup
 * appears. setListCoupon has to be called before showing, because setUiBeforShow reads the coupon
 * list's size. setBannerVIew has to wait until the views exist. The inner LiveShopAdapter binds
 * each good and opens its details screen on tap.
 */
package com.quaberex.meiye.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.KeyboardShortcutGroup;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.flyco.dialog.widget.popup.base.BasePopup;
import com.kelin.banner.view.BannerView;
import com.kelin.banner.view.PointIndicatorView;
import com.quaberex.meiye.Activity.MeikaDetailsActivity;
import com.quaberex.meiye.Bean.GoodsListBean;
import com.quaberex.meiye.Bean.LiveRoomCouponBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.LinearDividerDecoration;
import com.quaberex.meiye.widget.LiveShopBannerEntry;
import com.quaberex.meiye.widget.NiceImageView;

import java.util.ArrayList;
import java.util.List;

public class LiveShopListPop extends BasePopup<LiveShopListPop> {
    private RecyclerView popup_view;
    private List<GoodsListBean> mList;
    private List<LiveRoomCouponBean> mCouponeBean;
    private TextView tv_live_shop,tv_youhuanjuan;
    private BannerView mBannerView;
    private PointIndicatorView mBiv_indicator;
    /**
     * The goods list is stored by reference and later read for its size, so it must not be null.
     */
    public LiveShopListPop(Context context, List<GoodsListBean> data) {
        super(context);
        this.mList = data;

    }
    @Override
    public View onCreatePopupView() {

        // The four views found here are assigned only in this method, so anything that touches
        // them has to run after it.
        @SuppressLint("InflateParams") View inflate = View.inflate(mContext, R.layout.popup_live_shop, null);
        popup_view = inflate.findViewById(R.id.coupon_recycler);
        tv_youhuanjuan = inflate.findViewById(R.id.tv_youhuanjuan);
        tv_live_shop = inflate.findViewById(R.id.tv_live_shop);
        mBannerView = inflate.findViewById(R.id.banner_img);
        return inflate;

    }

    /**
     * A null argument becomes an empty list, so the count shows 0 and the banner gets no entries;
     * without any call mCouponeBean stays null.
     */
    public void setListCoupon(List<LiveRoomCouponBean> CouponeBean){
        if (CouponeBean == null) {
            mCouponeBean = new ArrayList<>();
        } else {
            mCouponeBean = CouponeBean;
        }
    }

    /**
     * Uses the banner view found in onCreatePopupView, so this has to be called after that has
     * run.
     */
    public void setBannerVIew(BannerView.OnPageClickListener OnPageClickListener){
        mBannerView.setOnPageClickListener(OnPageClickListener);
    }

    @Override
    public void setUiBeforShow() {
        // The counts are appended to fixed captions, e.g. three coupons and five goods give
        // "直播优惠券3" and "直播商品5".
        tv_youhuanjuan.setText("直播优惠券" + mCouponeBean.size());
        tv_live_shop.setText("直播商品" + mList.size());
        LinearDividerDecoration decoration = new LinearDividerDecoration(1, 20);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        popup_view.setLayoutManager(mLayoutManager);
        //添加分割线
        popup_view.addItemDecoration(decoration);
        LiveShopAdapter mUserAdapter = new LiveShopAdapter(mContext, mList);
        popup_view.setAdapter(mUserAdapter);
        //直播优惠券
        initBanner();

    }

    /**
     * Each coupon becomes one banner entry, in list order; an empty list gives the banner no
     * entries.
     */
    private void initBanner() {
        List entries = new ArrayList<>();
        for(int i=0;i<mCouponeBean.size();i++){
            entries.add(new LiveShopBannerEntry(mContext, mCouponeBean.get(i)));
        }
        mBannerView.setEntries(entries);
    }


    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {

    }

    public class LiveShopAdapter extends RecyclerView.Adapter<LiveShopAdapter.Myholder>{
        private List<GoodsListBean> list = null;
        private Context mContext;
        public LiveShopAdapter(Context context, List<GoodsListBean> list) {
            this.mContext = context;
            this.list = list;

        }

        @SuppressLint({"NotifyDataSetChanged", "CheckResult"})
        @NonNull
        @Override
        public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            @SuppressLint("InflateParams") View view = LayoutInflater.from(mContext).inflate(R.layout.popup_ry_liveshop, parent, false);
            return new Myholder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Myholder holder, int position) {
            GoodsListBean bean = list.get(position);
            holder.txt_name.setText(bean.getGoodsName());
            holder.shop_Price.setText("¥"+bean.getGoodsPrice());
            // Only goods whose isPull value is "2" show the "解说中" badge; any other value, null
            // included, hides it, which also clears a badge left on a recycled row.
            if("2".equals(bean.getIsPull())){
                holder.tv_stop.setVisibility(View.VISIBLE);
                holder.tv_stop.setText("解说中");
            } else {
                holder.tv_stop.setVisibility(View.GONE);
            }
            Glide.with(mContext).load(bean.getGoodsImg()).error(R.mipmap.ic_find).into(holder.img_search);
            //详情列表
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(mContext, MeikaDetailsActivity.class);
                    intent.putExtra("id",bean.getGoodsSkuId());
                    mContext.startActivity(intent);
                }
            });

        }
        @Override
        public int getItemCount() {
            return list.size();
        }
        class Myholder extends RecyclerView.ViewHolder {
            private NiceImageView img_search;
            private TextView txt_name,shop_Price,tv_stop;
            public Myholder(@NonNull View itemView) {
                super(itemView);
                img_search=itemView.findViewById(R.id.img_search);
                txt_name=itemView.findViewById(R.id.txt_name);
                shop_Price=itemView.findViewById(R.id.shop_Price);
                tv_stop=itemView.findViewById(R.id.tv_stop);
            }

        }
    }
}
