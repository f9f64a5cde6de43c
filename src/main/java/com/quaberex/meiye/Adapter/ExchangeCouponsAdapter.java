/*
 * Shows coupons grouped by platform as one flat RecyclerView list, in which each platform
 * contributes a header row followed by one row per coupon. Both getItemViewType and
 * onBindViewHolder map a flat position to its section by walking the platforms and subtracting
 * each section's length (coupon count plus one), so the two must stay in step with getItemCount.
 * Per-coupon UI state, the chosen quantity and whether the usage note is expanded, lives on the
 * coupon beans themselves, and click handlers change the bean and call notifyDataSetChanged so
 * every row rebinds from that state. Redeeming posts a sticky EventBus message with the coupon
 * name, id, quantity and per-coupon bean price.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.widget.NormalDialog;
import com.quaberex.meiye.Bean.ElectronicCouponBean;
import com.quaberex.meiye.Bean.PlatformBean;
import com.quaberex.meiye.Message.MessageUseBeanforCoupon;
import com.quaberex.meiye.R;
import com.quaberex.meiye.Tools.LG;
import com.quaberex.meiye.Tools.ToastUtil;
import com.quaberex.meiye.Tools.Utils;
import com.quaberex.meiye.widget.Footer_fence_center;
import com.quaberex.meiye.widget.NiceImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/****************************
 * 兑换券列表适配器
 ****************************
 */
public class ExchangeCouponsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for inflating rows, for Glide loads, for toasts and as the description dialog's
     * context.
     */
    private Context mContext;

    public ExchangeCouponsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Platform sections to display, held by reference, so the quantity and note changes made by
     * the row handlers are written into the caller's beans; it stays null until setDataNotify is
     * called, and getItemCount and onBindViewHolder treat null as empty.
     */
    private ArrayList<PlatformBean> list;

    /**
     * Replaces the whole data set and rebinds every row; positions depend on every section's size,
     * so the change is not reported per row.
     */
    public void setDataNotify(ArrayList<PlatformBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        // Walk the sections, reducing value by each skipped section's length; value 0 inside a
        // section is its header and 1..n are its coupons. Example with sections of 2 and 3
        // coupons: position 4 is not 0 and exceeds 2, so value becomes 4-2-1=1 and maps to
        // TYPE_ITEM in the second section, while position 3 becomes 0 there and is the second
        // header.
        int value = position;
        for (int i = 0; i < list.size(); i++) {

            PlatformBean p = list.get(i);
            if (value == 0) {
                return AdapterBuild.AdapterItemType.TYPE_PLATFORM.ordinal();
            } else if (value <= p.getElectronicCoupons().size()) {
                return AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal();
            }
            value = value - p.getElectronicCoupons().size() - 1;
        }

        // Positions past the last section fall back to a coupon row.
        return AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal();
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields no rows, so no position is ever bound.
        if (null == list || list.size() <= 0) return 0;
        int count = 0;

        for (int i = 0; i < list.size(); i++) {
            // Each section is its header plus its coupons, e.g. sections of 2 and 3 coupons give 3
            // + 4 = 7 rows.
            count += list.get(i).getElectronicCoupons().size() + 1;
        }
        return count;
    }


    private Footer_fence_center mFooter;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;
        // View types are the ordinals of AdapterBuild.AdapterItemType, matching what
        // getItemViewType returns; coupon rows and platform headers use separate layouts.
        if (viewType == AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_exchange_coupon, parent, false);
            holder = new CouponsHolder(view);
        } else if (viewType == AdapterBuild.AdapterItemType.TYPE_PLATFORM.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_exchange_coupons_platform, parent, false);
           holder = new PlatformHolder(view);

        }  else {
            holder = new CouponsHolder(null);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (null == list || list.size() <= 0) return;
        // Same section walk as getItemViewType; the loop breaks as soon as the row's section is
        // found, and value is only reduced while skipping earlier sections.
        int value = position;
        for (int i = 0; i < list.size(); i++) {

            PlatformBean platform = list.get(i);
            if (value == 0) {
                if (holder instanceof ExchangeCouponsAdapter.PlatformHolder) {
                    //顶部平台
                    LG.i(" platform.getPlatformName() = " + platform.getPlatformName());
                    LG.i(" platform.getPlatformLogoUrl() = " + platform.getPlatformLogoUrl());
                    // The platform logo is cropped to a circle, and the launcher icon is shown if
                    // the load fails.
                    Glide.with(mContext).load(platform.getPlatformLogoUrl())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .error(R.mipmap.ic_launcher)
                            .into(((PlatformHolder) holder).img_platform_icon);
                    ((PlatformHolder) holder).txt_platform_name.setText(platform.getPlatformName());
                }
                ((PlatformHolder) holder).txt_platform_usedesc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the usage text opens a one-button dialog with the platform
                        // description, bouncing in from the top and sliding out at the bottom.
                        final BounceTopEnter bas_in = new BounceTopEnter();
                        final SlideBottomExit bas_out = new SlideBottomExit();
                        final NormalDialog dialog1 = new NormalDialog(mContext);
                        dialog1.content(platform.getPlatformDesc())
                                .showAnim(bas_in).dismissAnim(bas_out)
                                .style(1)
                                .btnNum(1)
                                .title("兑换明细").show();
                    }
                });
                break;

            } else if (value <= platform.getElectronicCoupons().size()) {
                ArrayList<ElectronicCouponBean> couponlist = platform.getElectronicCoupons();
                // value 1 is the first coupon after the header, hence the minus one.
                ElectronicCouponBean bean = couponlist.get(value - 1);

                if (holder instanceof ExchangeCouponsAdapter.CouponsHolder) {
                    //优惠券
                    Glide.with(mContext).load(bean.getCouponImageUrl())
                            .error(R.mipmap.ic_launcher)
                            .into(((CouponsHolder) holder).img_coupon_pic);

                    ((CouponsHolder) holder).txt_coupon_name.setText(bean.getCouponName());        //优惠券名字
                    ((CouponsHolder) holder).txt_coupon_note.setText(bean.getCouponDesc());        //优惠券使用说明

                    // Note visibility and arrow icon follow the bean's flag on every bind, so a
                    // recycled view shows the state of the coupon it now holds.
                    if (bean.isShowNote()) {
                        ((CouponsHolder) holder).txt_coupon_note.setVisibility(View.VISIBLE);
                        ((CouponsHolder) holder).img_coupon_note.setImageResource(R.mipmap.card_note_down);
                    } else {
                        ((CouponsHolder) holder).txt_coupon_note.setVisibility(View.GONE);
                        ((CouponsHolder) holder).img_coupon_note.setImageResource(R.mipmap.card_note_up);
                    }
                    ((CouponsHolder) holder).relat_coupon_note.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Flip the flag on the bean and rebind all rows; the bind above then
                            // shows or hides the note.
                            bean.setShowNote(!bean.isShowNote());
                            notifyDataSetChanged();
                        }
                    });

                    ((CouponsHolder) holder).txt_coupon_price.setText("¥" + Utils.format2(Double.valueOf(bean.getCouponValue())));                             //优惠券价格
                    ((CouponsHolder) holder).txt_coupon_also.setText("剩余量：" + bean.getStockNum() + "张");                         //剩余量
                    ((CouponsHolder) holder).txt_coupon_time.setText("有效期：购买后" + bean.getValidDays() + "天内");            //有效期
                    ((CouponsHolder) holder).txt_coupon_num.setText("" + bean.getGetCoupon());                                       //希望兑换的张数
                    //需要消费豆子数目
                    ((CouponsHolder) holder).txt_coupon_sale.setText("需消耗" + Utils.format0(Double.valueOf(bean.getGetCoupon() * bean.getBeans())) + "个青春豆");

                    ((CouponsHolder) holder).img_coupon_reduce.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Decrements only while the quantity is above one, so this button
                            // never takes it below one; at one it shows a toast instead.
                            if (bean.getGetCoupon() > 1) {
                                bean.setGetCoupon(bean.getGetCoupon() - 1);
                                notifyDataSetChanged();
                            } else {
                                ToastUtil.show(mContext, "单次兑换必须大于0张!");
                            }

                        }
                    });
                    ((CouponsHolder) holder).img_coupon_add.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The upper limit is ten per exchange, or the stock if that is
                            // smaller; e.g. a stock of 3 gives a max of 3.
                            int max = 10;
                            if (bean.getStockNum() < 10) max = bean.getStockNum();

                            if (bean.getGetCoupon() < max) {
                                bean.setGetCoupon(bean.getGetCoupon() + 1);
                                notifyDataSetChanged();
                            } else {
                                // At the limit the toast names the cause: stock 3 with quantity 3
                                // reports insufficient stock, while stock 20 with quantity 10
                                // reports the ten-per-exchange cap.
                                if (bean.getGetCoupon() >= bean.getStockNum()) {
                                    ToastUtil.show(mContext, "兑换数量库存不足!");
                                } else {
                                    ToastUtil.show(mContext, "单次兑换不超过十张!");
                                }
                            }

                        }
                    });
                    ((CouponsHolder) holder).txt_coupon_get.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Nothing is posted for a zero or negative quantity.
                            if (bean.getGetCoupon() <= 0) {
                                return;
                            }
                            String couponname;
                            // Coupon type "1" labels the request as the platform's electronic
                            // coupon; any other type, null included, labels it as the platform's
                            // discount coupon.
                            if ("1".equals(bean.getCouponType())) {
                                //电子券
                                couponname = platform.getPlatformName() + "电子券";
                            } else {
                                couponname = platform.getPlatformName() + "优惠券";
                            }
                            // Posted as sticky, so a subscriber that registers after this click
                            // still receives the latest request; the bean price is sent per coupon
                            // and is not multiplied by the quantity here.
                            EventBus.getDefault().postSticky(new MessageUseBeanforCoupon(couponname, bean.getCouponId(), bean.getGetCoupon(), bean.getBeans()));    //发送信息，进行兑换
                        }
                    });

                }
                break;
            } else {
                // Skip this whole section: its header plus its coupons.
                value = value - platform.getElectronicCoupons().size() - 1;
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The span lookup is installed only for a GridLayoutManager; coupon rows and headers take
        // two spans, and any other type takes one.
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (getItemViewType(position) == AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal()) {
                        return 2;
                    } else if (getItemViewType(position) == AdapterBuild.AdapterItemType.TYPE_PLATFORM.ordinal()) {
                        return 2;
                    } else {
                        return 1;
                    }

                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int type = holder.getItemViewType();
        // In a staggered grid, coupon and footer rows are set to span every column.
        if (type == AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal() || type == AdapterBuild.AdapterItemType.TYPE_FOOTER.ordinal()) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
                p.setFullSpan(true);
            }
        }
    }


    /**
     * 具体类一：优惠券
     */
    public class CouponsHolder extends RecyclerView.ViewHolder {

        private NiceImageView img_coupon_pic;     //图片
        private TextView txt_coupon_name;         //优惠券名字
        private TextView txt_coupon_time;         //有效期
        private TextView txt_coupon_price;        //优惠券价格
        private TextView txt_coupon_sale;         //需消耗青春豆数量
        private TextView txt_coupon_note;         //优惠券使用说明

        private TextView txt_coupon_num;           //要兑换的优惠券数量
        private ImageView img_coupon_add;         //加号按钮
        private ImageView img_coupon_reduce;      //减号按钮
        private TextView txt_coupon_get;           //购买按钮

        private TextView txt_coupon_also;         //剩余量

        private ImageView img_coupon_note;      //使用说明展开/收起图标
        private RelativeLayout relat_coupon_note;      //使用说明展开/收起区域

        /**
         * Looks up each row view once, so binding only sets values and listeners.
         */
        public CouponsHolder(View itemView) {
            super(itemView);
            img_coupon_pic = itemView.findViewById(R.id.img_coupon_pic);     //图片
            txt_coupon_name = itemView.findViewById(R.id.txt_coupon_name);         //优惠券名字
            txt_coupon_time = itemView.findViewById(R.id.txt_coupon_time);         //有效期
            txt_coupon_price = itemView.findViewById(R.id.txt_coupon_price);        //优惠券价格
            txt_coupon_sale = itemView.findViewById(R.id.txt_coupon_sale);         //需消耗青春豆数量
            txt_coupon_note = itemView.findViewById(R.id.txt_coupon_note);         //优惠券使用说明

            txt_coupon_num = itemView.findViewById(R.id.txt_coupon_num);           //要兑换的优惠券数量
            img_coupon_add = itemView.findViewById(R.id.img_coupon_add);         //加号按钮
            img_coupon_reduce = itemView.findViewById(R.id.img_coupon_reduce);      //减号按钮
            txt_coupon_get = itemView.findViewById(R.id.txt_coupon_get);           //购买按钮

            txt_coupon_also = itemView.findViewById(R.id.txt_coupon_also);         //剩余量

            img_coupon_note = itemView.findViewById(R.id.img_coupon_note);
            relat_coupon_note = itemView.findViewById(R.id.relat_coupon_note);

        }
    }

    /**
     *  具体类二：平台顶部
     */
    public class PlatformHolder extends RecyclerView.ViewHolder {
        private RelativeLayout relative_platform_bg;    //背景
        private NiceImageView img_platform_icon;        //图标
        private TextView txt_platform_name;             //名字
        private TextView txt_platform_usedesc;          //使用规则

        /**
         * Looks up the header's logo, name and usage-text views once per holder.
         */
        public PlatformHolder(View itemView) {
            super(itemView);

            relative_platform_bg = itemView.findViewById(R.id.relative_platform_bg);    //背景
            img_platform_icon = itemView.findViewById(R.id.img_platform_icon);        //图标
            txt_platform_name = itemView.findViewById(R.id.txt_platform_name);             //名字
            txt_platform_usedesc = itemView.findViewById(R.id.txt_platform_usedesc);          //使用规则

        }
    }
}
