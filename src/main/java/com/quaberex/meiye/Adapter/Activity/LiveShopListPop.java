/*
 * Shows a popup that lists a live room's goods and pages through its coupons in a banner. The
 * goods come in through the constructor and the coupons through setListCoupon. onCreatePopupView
 * inflates the layout and finds the views. setUiBeforShow then fills the two header counts,
 * attaches a fresh LiveShopAdapter to the vertical list and rebuilds the banner from the coupons.
 * Tapping a goods row opens its detail screen with the goods SKU id.
 */
package com.quaberex.meiye.Adapter.Activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyboardShortcutGroup;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
    /**
     * Goods shown as rows. Its size also feeds the goods header count, so it must not be null when
     * the popup is shown.
     */
    private List<GoodsListBean> mList;
    /**
     * Coupon list behind the banner. It stays null until setListCoupon runs, and setUiBeforShow
     * and initBanner both read its size, so that call has to come before the popup is shown.
     */
    private List<LiveRoomCouponBean> mCouponeBean;
    private BannerView mBannerView;
    private PointIndicatorView mBiv_indicator;
    private RecyclerView popup_view;
    private TextView tv_youhuanjuan;
    private TextView tv_live_shop;

    public LiveShopListPop(Context context,List<GoodsListBean> list) {
        super(context);
        mList=list;
    }

    @Override
    public View onCreatePopupView() {
        View inflate = View.inflate(mContext, R.layout.popup_live_shop,null);
        popup_view = (RecyclerView) inflate.findViewById(R.id.coupon_recycler);
        tv_youhuanjuan = (TextView) inflate.findViewById(R.id.tv_youhuanjuan);
        tv_live_shop = (TextView) inflate.findViewById(R.id.tv_live_shop);
        mBannerView = (BannerView) inflate.findViewById(R.id.banner_img);
        return inflate;
    }

    /**
     * A null argument is replaced by an empty list, so the banner gets no pages and the coupon
     * header shows a count of 0.
     */
    public void setListCoupon(List<LiveRoomCouponBean> list) {
        if (list==null){
            mCouponeBean=new ArrayList<LiveRoomCouponBean>();
        }else {
            mCouponeBean=list;
        }
    }
    /**
     * mBannerView is only assigned in onCreatePopupView, so this listener can be attached only
     * after the popup view has been created.
     */
    public void setBannerVIew(BannerView.OnPageClickListener onPageClickListener){
        mBannerView.setOnPageClickListener(onPageClickListener);
    }

    @Override
    public void setUiBeforShow() {
          tv_youhuanjuan.setText("直播优惠券"+mCouponeBean.size());
          tv_live_shop.setText("直播商品"+mList.size());
          LinearDividerDecoration dividerDecoration=new LinearDividerDecoration(1,20);
          LinearLayoutManager manager=new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
          popup_view .setLayoutManager(manager);
          // The same RecyclerView is reused each time the popup is shown, so the divider is added
          // only on the first pass; without this check every show would stack another decoration
          // and widen the gaps.
          if (popup_view.getItemDecorationCount()==0){
              popup_view .addItemDecoration(dividerDecoration);
          }
          // A new adapter is built on each show, so the rows reflect the current contents of
          // mList.
          LiveShopAdapter liveShopAdapter=new LiveShopAdapter(mContext,mList);
          popup_view.setAdapter(liveShopAdapter);
          initBanner();
    }

    private void initBanner() {
        // Builds one banner page per coupon, in list order; setEntries replaces whatever pages the
        // banner held before.
        List entries = new ArrayList<>();
        for (int i = 0; i <mCouponeBean.size() ; i++) {
            entries.add(new LiveShopBannerEntry(mContext,mCouponeBean.get(i)));
        }
        mBannerView.setEntries(entries);
    }

    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {

    }
    public class LiveShopAdapter extends RecyclerView.Adapter<LiveShopAdapter.Myholder>{
        private List<GoodsListBean>list=null;
        private Context mContext;
        public LiveShopAdapter(Context context, List<GoodsListBean> mList) {
           mContext=context;
           list=mList;
        }

        @Override
        public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.popup_ry_liveshop,parent,false);

            return new Myholder(inflate);
        }

        @Override
        public void onBindViewHolder(Myholder holder, int position) {
            final GoodsListBean bean = list.get(position);
            holder.txt_name.setText(bean.getGoodsName());
            holder.shop_Price.setText("￥"+bean.getGoodsPrice());
          // An isPull value of "2" reveals the tag; any other value hides it, which also clears a
          // tag left visible on a reused row.
          if ("2".equals(bean.getIsPull())){
              holder.tv_stop.setVisibility(View.VISIBLE);
              holder.tv_stop.setText("解说中");
          }else {
              holder.tv_stop.setVisibility(View.GONE);
          }
            // Falls back to the ic_find image when the goods image fails to load.
            Glide.with(mContext).load(bean.getGoodsImg()).error(R.mipmap.ic_find).into(holder.img_search);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(mContext,MeikaDetailsActivity.class);
                    // The detail screen receives the SKU id under the key "id".
                    intent.putExtra("id",bean.getGoodsSkuId());
                    mContext.startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class Myholder extends RecyclerView.ViewHolder{
            private NiceImageView img_search;
            private TextView txt_name;
            private TextView shop_Price;
            private TextView tv_stop;

            public Myholder(View itemView) {
                super(itemView);
                img_search = (NiceImageView) itemView.findViewById(R.id.img_search);
                txt_name = (TextView) itemView.findViewById(R.id.txt_name);
                shop_Price = (TextView) itemView.findViewById(R.id.shop_Price);
                tv_stop = (TextView) itemView.findViewById(R.id.tv_stop);
            }
        }
    }
}
