/*
 * Feeds a RecyclerView one list with three sections: the user's order rows, a single footer view
 * that shows loading state, and recommendation cards after it. setDataNotify swaps both data lists
 * and redraws. getItemCount and getItemViewType map each position to a section, onCreateViewHolder
 * inflates the matching view, and onBindViewHolder turns the position back into a list index. The
 * state given to setState is kept in a field, so a footer built later still starts in that state.
 */
package com.quaberex.meiye.Adapter.Fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.quaberex.meiye.Activity.MeikaDetailsActivity;
import com.quaberex.meiye.Activity.OrderDetailsActivity;
import com.quaberex.meiye.Bean.HomeBean;
import com.quaberex.meiye.Bean.OrderBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.Footer_fence_center;
import com.quaberex.meiye.widget.NiceImageView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * 我的订单界面
 */
public class OrderAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder and in both
     * span methods; they only need to differ from each other.
     */
    private final int TYPE_ITEM = 101;
    private final int TYPE_FOOTER = 102;
    private final int TYPE_REM = 103;
    //商品订单数据
    private ArrayList<OrderBean> list;
    /**
     * Recommendation data shown after the footer; when null, that section has no items.
     */
    private ArrayList<HomeBean> homeList;
    private Context mContext;
    /**
     * The footer most recently built by onCreateViewHolder; it stays null until a footer view
     * exists and is replaced if RecyclerView builds another one.
     */
    private Footer_fence_center mFooter;
    /**
     * Last state passed to setState, applied to each newly built footer.
     */
    private int states;

    public OrderAllAdapter(Context Context) {
        mContext = Context;
    }

    /**
     * 填充数据并且刷新界面
     */
    public void setDataNotify(ArrayList<OrderBean> lists, ArrayList<HomeBean> homeLists) {
        // Both references are stored as given, so later changes to these lists appear at the next
        // rebind; passing null for lists leaves only the footer and recommendations.
        this.list = lists;
        this.homeList = homeLists;
        notifyDataSetChanged();
    }

    /**
     * 返回底部状态
     */
    public boolean haveMore() {
        // Without a footer view there is nothing to ask, so no more data is reported.
        if (mFooter != null) {
            return mFooter.haveMore();
        }
        return false;
    }

    /**
     * 设置底部状态
     *
     * @param states
     */
    public void setState(int states) {
        this.states = states;
        // The state is stored first so it also reaches a footer built after this call.
        if (mFooter != null) {
            mFooter.setState(states);
        }

    }

    /**
     * 返回当前索引下type类型
     *
     * @param i 当前索引
     */
    @Override
    public int getItemViewType(int i) {
        // Positions run orders first, then exactly one footer, then recommendations; with no order
        // list the footer sits at position 0.
        if (list == null) {
            if (i == 0) {
                return TYPE_FOOTER;
            } else if (homeList != null) {
                return TYPE_REM;
            }
        } else if (i < list.size()) {
            return TYPE_ITEM;
        } else if (i == list.size()) {
            return TYPE_FOOTER;
        } else if (homeList != null) {
            return TYPE_REM;
        }
        return i==list.size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    /**
     * 返回总列表长度
     */
    @Override
    public int getItemCount() {
        // One extra slot is always counted for the footer, even when the order list is null or
        // empty; with 3 orders and 4 recommendations the count is 3 + 1 + 4 = 8.
        int sum = list == null ? 1 : list.size() + 1;
        sum = sum + (homeList == null ? 0 : homeList.size());
        return sum;
    }

    /**
     * 初始化ViewHolder
     *
     * @param viewGroup 父容器
     * @param type      对应的不同布局
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        RecyclerView.ViewHolder holder = null;
        View view;
        if (type == TYPE_ITEM) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_order, viewGroup, false);
            holder = new Myholder(view);
        } else if (type == TYPE_REM) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_hot_live, viewGroup, false);
            holder = new Homeholder(view);
        } else {
            // The footer is built in code rather than inflated, and this reference is the one that
            // haveMore and setState use afterwards.
            mFooter = new Footer_fence_center(mContext);
            // Only state 101 is carried over; any other stored state starts the footer at 100.
            if (states == 101) {
                mFooter.setState(101);
            } else {
                mFooter.setState(100);
            }
            // The footer is wrapped in Myholder, so only the position check in onBindViewHolder
            // keeps it from being bound as an order.
            holder = new Myholder(mFooter);
        }
        return holder;
    }

    /**
     * 绑定View
     *
     * @param viewHolder viewHolder
     * @param i          数据下标
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Order rows and the footer both arrive as Myholder; positions at or past the order count
        // belong to the footer and are skipped.
        if (viewHolder instanceof Myholder) {
            //订单列表
            if (i >= (list == null ? 0 : list.size())) {
                return;
            }
            // The position is used directly as the order index because orders start at position 0.
            final OrderBean bean = list.get(i);
            Glide.with(mContext).load(bean.getCardtupian()).error(R.mipmap.ic_item_order).into(((Myholder) viewHolder).img_product);
            ((Myholder) viewHolder).name_product.setText(bean.getCardname());
            // Prices show exactly two decimals, so 12.5 becomes 12.50; the double is wrapped in a
            // BigDecimal before formatting.
            NumberFormat formats = new DecimalFormat("0.00");
            ((Myholder) viewHolder).price_product.setText("￥" + formats.format(new BigDecimal(bean.getGetCardprice().doubleValue())));
            ((Myholder) viewHolder).sum_product.setText("X" + bean.getOrdersum());
            ((Myholder) viewHolder).order_no.setText("订单号:" + bean.getOrderNo());
            ((Myholder) viewHolder).order_time.setText("下单时间:" + bean.getOrdertime());
            // The payment time row is hidden only when the end-time string is exactly empty; any
            // other value, null included, takes the visible branch.
            if ("".equals(bean.getMeiyecardEndtime())){
                ((Myholder) viewHolder).pay_time.setVisibility(View.GONE);
            }else {
                ((Myholder) viewHolder).pay_time.setVisibility(View.VISIBLE);
                ((Myholder) viewHolder).pay_time.setText("支付时间:" + bean.getMeiyecardEndtime());
            }
            // Status code 1 shows awaiting payment, 0 shows paid, and every other value shows
            // cancelled.
            if (bean.getCardstatel() == 1) {
                ((Myholder) viewHolder).order_state.setText("待付款");
            } else if (bean.getCardstatel() == 0) {
                ((Myholder) viewHolder).order_state.setText("已付款");
            } else {
                ((Myholder) viewHolder).order_state.setText("已取消");
            }
            ((Myholder) viewHolder).liner_item.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                // The detail screen receives the order id under the key id.
                intent.putExtra("id", bean.getOrderId());
                mContext.startActivity(intent);
            });
        } else if (viewHolder instanceof Homeholder) {
            Log.i("LAG", "is homeHolder");
            // Positions at or beyond the total item count are ignored. Otherwise the
            // recommendation index is the position minus the orders and the footer slot: position
            // 5 with 3 orders gives 5 - 4 = 1, and with no order list it is the position minus 1.
            if (i >= homeList.size() + (list == null ? 1 : list.size() + 1)) {
                Log.i("LAG", "is return not positon");
                return;
            }
            //推荐内容
            HomeBean bean = homeList.get(i - (list == null ? 1 : list.size() + 1));
            Glide.with(mContext).load(bean.getCardPicture()).error(R.mipmap.ic_item_place).into(((Homeholder) viewHolder).img_cover);
            Glide.with(mContext).load(bean.getSalonSisterphotos()).error(R.mipmap.ic_find).into(((Homeholder) viewHolder).img_article);
            ((Homeholder) viewHolder).title_article.setText(bean.getCardName());
            // Both prices use the same two-decimal format as the order rows; the original price is
            // then struck through, and setFlags replaces the paint's other flags with
            // strike-through and anti-aliasing.
            NumberFormat formats = new DecimalFormat("0.00");
            ((Homeholder) viewHolder).new_price.setText("￥" + formats.format(new BigDecimal(bean.getCardCurrentprice())));
            ((Homeholder) viewHolder).old_price.setText("￥" + formats.format(new BigDecimal(bean.getCardOriginalprice())));
            ((Homeholder) viewHolder).old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            ((Homeholder) viewHolder).name_article.setText(bean.getSalonName());
            ((Homeholder) viewHolder).liner_item.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, MeikaDetailsActivity.class);
                // Tapping a recommendation opens its detail screen with the card id under the key
                // id.
                intent.putExtra("id", bean.getCardId());
                mContext.startActivity(intent);
            });
        }
    }

    /**
     * 当 RecyclerView 初始化使用第一次 setAdapter() 时会执行 onAttachedToRecyclerView()
     *
     * @param recyclerView recyclerView
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // In a grid, order rows and the footer take a span size of 2 and each recommendation takes
        // 1, so with two columns recommendations sit side by side.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == TYPE_ITEM ? 2 : getItemViewType(position) == TYPE_FOOTER ? 2 : 1;
                }
            });
        }
    }

    /**
     * 给瀑布流布局 RecyclerView 提供支持，
     * 将例如 header、footer 扩充到跨列
     *
     * @param holder holder
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Here position holds the holder's view type, not an adapter position; in a staggered
        // grid, order rows and the footer are stretched across all columns and recommendations
        // keep one column.
        int position = holder.getItemViewType();
        if (position == TYPE_ITEM || position == TYPE_FOOTER) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            }
        }
    }

    /**
     * 商品订单ViewHolder
     */
    public class Myholder extends RecyclerView.ViewHolder {

        private NiceImageView img_product;

        private TextView name_product;

        private TextView price_product;

        private TextView sum_product;

        private TextView order_no;

        private TextView order_time;
        private TextView pay_time;

        private TextView order_state;

        private LinearLayout liner_item;

        /**
         * Holds the views of one order row; the same class also wraps the footer, which
         * onBindViewHolder never fills.
         */
        public Myholder(View itemView) {
            super(itemView);
            img_product = (NiceImageView) itemView.findViewById(R.id.img_product);
            name_product = (TextView) itemView.findViewById(R.id.name_product);
            price_product = (TextView) itemView.findViewById(R.id.price_product);
            sum_product = (TextView) itemView.findViewById(R.id.sum_product);
            order_state = (TextView) itemView.findViewById(R.id.order_state);
            order_no = (TextView) itemView.findViewById(R.id.order_no);
            order_time = (TextView) itemView.findViewById(R.id.order_time);
            pay_time = (TextView) itemView.findViewById(R.id.pay_time);
            liner_item = (LinearLayout) itemView.findViewById(R.id.liner_item);
        }
    }

    /**
     * 推荐美咖ViewHolder
     */
    public class Homeholder extends RecyclerView.ViewHolder {

        /**
         * img_article：左侧照片 img_cover： 封面 name_article：美容院名称
         * title_article：标题 new_price：现价 old_price：原价
         */
        private NiceImageView img_article;

        private NiceImageView img_cover;

        private TextView name_article;

        private TextView title_article;

        private TextView new_price;

        private TextView old_price;

        private LinearLayout liner_item;

        /**
         * Looks up each view of the item_hot_live layout once, so binding does not search the view
         * tree again.
         */
        public Homeholder(View itemView) {
            super(itemView);
            img_article = itemView.findViewById(R.id.img_article);
            img_cover = itemView.findViewById(R.id.img_cover);
            name_article = itemView.findViewById(R.id.name_article);
            title_article = itemView.findViewById(R.id.title_article);
            new_price = itemView.findViewById(R.id.new_price);
            old_price = itemView.findViewById(R.id.old_price);
            liner_item = itemView.findViewById(R.id.liner_item);
        }
    }

}
