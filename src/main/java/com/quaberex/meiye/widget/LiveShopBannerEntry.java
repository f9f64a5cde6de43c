/*
 * Banner page for one live-room coupon: it inflates layout_banner_live_shoplist, shows the
 * coupon's full price after a ¥ sign and its name, and answers a tap on the claim text with a
 * toast.
 */
package com.quaberex.meiye.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kelin.banner.BannerEntry;
import com.quaberex.meiye.Bean.LiveRoomCouponBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.Tools.ToastUtil;

public class LiveShopBannerEntry implements BannerEntry<String> {
    private Context mContext;
    private LiveRoomCouponBean liveRoomCouponBean;

    public LiveShopBannerEntry(Context mContext, LiveRoomCouponBean liveRoomCouponBean) {
        this.mContext = mContext;
        this.liveRoomCouponBean = liveRoomCouponBean;
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_banner_live_shoplist, parent, false);
        TextView tv_price = itemView.findViewById(R.id.tv_price);
        TextView tv_msg = itemView.findViewById(R.id.tv_msg);
        TextView tv_linqu = itemView.findViewById(R.id.tv_linqu);
        tv_price.setText("¥"+liveRoomCouponBean.getFullPrice());
        // Concatenating with an empty string turns a null name into the text null instead of
        // throwing.
        tv_msg.setText(""+liveRoomCouponBean.getCouponName());
        tv_linqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.show(mContext,"领取");
            }
        });
        return itemView;
    }

    /**
     * Title, subtitle and value all return null, so the page carries no text beyond its inflated
     * view.
     */
    @Override
    public CharSequence getTitle() {
        return null;
    }

    @Override
    public CharSequence getSubTitle() {
        return null;
    }

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public boolean theSame(BannerEntry newEntry) {
        return false;
    }
}
