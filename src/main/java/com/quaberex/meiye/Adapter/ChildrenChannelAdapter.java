/*
 * Feeds a RecyclerView whose rows come in a fixed order: an optional banner row when the channel
 * bean has banners, then one row per channel activity, then one row per goods card, and a trailing
 * footer row whenever anything comes before it. getItemViewType, onBindViewHolder and getItemCount
 * each rebuild this order from bean and list. They subtract the banner and activity counts to turn
 * an adapter position into an index into the goods list. setState records the footer state so it
 * reaches the current footer view and any footer created later. Under a StaggeredGridLayoutManager
 * every row except goods cards spans the full width.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.quaberex.meiye.Bean.CardGoodsBean;
import com.quaberex.meiye.Bean.ChannelChildBean;
import com.quaberex.meiye.Bean.LifeChannelBean;
import com.quaberex.meiye.databinding.ItemChannelBannerBinding;
import com.quaberex.meiye.databinding.ItemHotLiveBinding;
import com.quaberex.meiye.databinding.ItemLifeChannelShowtype1Binding;
import com.quaberex.meiye.databinding.ItemLifeChannelShowtype3Binding;
import com.quaberex.meiye.databinding.ItemLifeChannelShowtype5Binding;
import com.quaberex.meiye.widget.Footer_fence_center;

import java.util.ArrayList;
import java.util.Iterator;

public class ChildrenChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    /**
     * Source of the banner row and the activity rows; null means neither section is shown.
     */
    private ChannelChildBean bean;
    /**
     * Goods cards shown after the activity rows; null or empty leaves only the top rows and the
     * footer.
     */
    private ArrayList<CardGoodsBean> list;
    /**
     * Most recent footer view built by onCreateViewHolder, kept so setState can update it in
     * place; null until a footer row has been created.
     */
    private Footer_fence_center mFooter;
    /**
     * Footer state kept for footers created after setState; only 101 is carried over as is, and
     * any other value makes a new footer start in state 100.
     */
    private int states;
    /**
     * Banner background handed to setChannelBannerView; setting it does not notify, so it shows at
     * the next bind of the banner row.
     */
    private String bannerBg = "";

    public ChildrenChannelAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setTopNotify(ChannelChildBean bean) {
        // Entries are removed in place through the iterator, so the caller's bean loses the other
        // show types too. Every row count and position computed afterwards sees only the kept
        // entries.
        this.bean = bean;
        if (this.bean != null) {
            // keep only show types 1, 3 and 5
            Iterator<LifeChannelBean> iterator = this.bean.getChannelActivityList().iterator();
            while (iterator.hasNext()) {
                LifeChannelBean b = iterator.next();
                if (!b.getShowType().equals("3") && !b.getShowType().equals("5") && !b.getShowType().equals("1")) {
                    iterator.remove();
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setBannerBg(String bannerBg) {
        this.bannerBg = bannerBg;
    }

    /**
     * Counts the rows before the goods cards: one for a non-empty banner list plus one per
     * activity. For example, banners plus 2 activities give 3, the same offset getItemViewType
     * subtracts before indexing the goods list.
     */
    public int getTopCount() {
        int num = 0;
        if (bean != null) {
            if (bean.getBannerList() != null && bean.getBannerList().size() > 0) {
                num = 1;
            }
            if (bean.getChannelActivityList() != null && bean.getChannelActivityList().size() > 0) {
                num += bean.getChannelActivityList().size();
            }
        }
        return num;
    }

//    传递数据
    public void setDataNotify(ArrayList<CardGoodsBean> list) {
        // Replaces the goods list by reference and redraws every row, since the goods start after
        // a variable number of top rows.
        this.list=list;
        notifyDataSetChanged();
    }

//    判断布局
    @Override
    public int getItemViewType(int position) {
        // Worked example: with banners, 2 activities and 3 goods, position 0 is the banner and 1
        // and 2 map to activities 0 and 1. Positions 3 to 5 map to goods 0 to 2, and 6 falls past
        // the list and becomes the footer.
        if (bean != null && bean.getBannerList()!=null&&bean.getBannerList().size() > 0) {
            if (position == 0) {
                return AdapterBuild.AdapterItemType.TYPE_B.ordinal();
            }
            position = position - 1;
        }
        // After the banner shift, position is relative to the activity list; past its end it is
        // shifted again so it indexes the goods list.
        if (bean != null && bean.getChannelActivityList()!=null&&bean.getChannelActivityList().size()>0){
            if (position < bean.getChannelActivityList().size()) {
                if (bean.getChannelActivityList().get(position).getShowType().equals("1")) {
                    return AdapterBuild.AdapterItemType.TYPE_1.ordinal();
                } else if (bean.getChannelActivityList().get(position).getShowType().equals("3")) {
                    return AdapterBuild.AdapterItemType.TYPE_3.ordinal();
                }else {
                    return AdapterBuild.AdapterItemType.TYPE_5.ordinal();
                }
            } else {
                position =  position - bean.getChannelActivityList().size();
            }
        }
        // A null list or an index at or past its end yields the footer type, so the last counted
        // position maps to the footer.
        if (list != null && (position < list.size() )) {
            return AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal();
        } else {
            return AdapterBuild.AdapterItemType.TYPE_FOOTER.ordinal();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == AdapterBuild.AdapterItemType.TYPE_1.ordinal()) {
            ItemLifeChannelShowtype1Binding binding = ItemLifeChannelShowtype1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new AdapterBuild.Type1Holder(binding);
        } else if (viewType == AdapterBuild.AdapterItemType.TYPE_3.ordinal()) {
            ItemLifeChannelShowtype3Binding binding = ItemLifeChannelShowtype3Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new AdapterBuild.Type3Holder(binding);
        }else if (viewType == AdapterBuild.AdapterItemType.TYPE_5.ordinal()) {
            ItemLifeChannelShowtype5Binding binding = ItemLifeChannelShowtype5Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new AdapterBuild.Type5Holder(binding);
        }  else if (viewType == AdapterBuild.AdapterItemType.TYPE_B.ordinal()) {
            ItemChannelBannerBinding binding = ItemChannelBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new AdapterBuild.ChannelBannerHolder(binding);
        } else if (viewType == AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal()) {
            ItemHotLiveBinding binding = ItemHotLiveBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new AdapterBuild.HotLiveHolder(binding);
        } else {
            if (viewType == AdapterBuild.AdapterItemType.TYPE_FOOTER.ordinal()) {
                // A new footer view is built for each footer holder and remembered in mFooter, so
                // setState only reaches the newest one.
                mFooter=new Footer_fence_center(mContext);
                if (states==101){
                    mFooter.setState(101);
                }else {
                    mFooter.setState(100);
                }
                return new EmptyHolder(mFooter);
            }
            return new EmptyHolder(mFooter);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Repeats getItemViewType's position arithmetic so each index picks the same entry that
        // chose the holder's layout; the instanceof checks skip binding when holder and entry
        // disagree.
        if (bean != null && bean.getBannerList()!=null&&bean.getBannerList().size()>0) {
            if (position == 0) {
                if (holder instanceof AdapterBuild.ChannelBannerHolder) {
                    AdapterBuild.ChannelBannerHolder holder1 = (AdapterBuild.ChannelBannerHolder) holder;
                    AdapterBuild.setChannelBannerView(mContext, holder1, bean.getBannerList(),bannerBg);
                    return;
                }
            } else {
                position = position - 1;
            }
        }
        if (bean != null && bean.getChannelActivityList()!=null&&bean.getChannelActivityList().size()>0){
            if (position < bean.getChannelActivityList().size()) {
                switch (bean.getChannelActivityList().get(position).getShowType()){
                    case "1":
                        if (holder instanceof AdapterBuild.Type1Holder) {
                            AdapterBuild.Type1Holder holder1 = (AdapterBuild.Type1Holder) holder;
                            AdapterBuild.setType1View(mContext, holder1, bean.getChannelActivityList().get(position));
                            return;
                        }
                        break;
                    case "3":
                        if (holder instanceof AdapterBuild.Type3Holder) {
                            AdapterBuild.Type3Holder holder1 = (AdapterBuild.Type3Holder) holder;
                            AdapterBuild.setType3View(mContext, holder1, bean.getChannelActivityList().get(position));
                            return;
                        }
                        break;
                    case "5":
                        if (holder instanceof AdapterBuild.Type5Holder) {
                            AdapterBuild.Type5Holder holder1 = (AdapterBuild.Type5Holder) holder;
                            AdapterBuild.setType5View(mContext, holder1, bean.getChannelActivityList().get(position));
                            return;
                        }
                        break;
                    default:
                        break;
                }
            } else {
                position =  position - bean.getChannelActivityList().size();
            }
        }
        // The footer position fails this check, so footer rows are not bound here and keep the
        // state given at creation or through setState.
        if (list != null && (position < list.size() )) {
            if (holder instanceof AdapterBuild.HotLiveHolder) {
                AdapterBuild.HotLiveHolder holder1 = (AdapterBuild.HotLiveHolder) holder;
                CardGoodsBean bean = list.get(position);
                AdapterBuild.setHotLiveView(mContext, holder1.inflate, bean,false);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Same top-row count as getTopCount, followed by the goods count and a footer.
        int num = 0;
        if (bean != null) {
            if (bean.getBannerList() != null && bean.getBannerList().size() > 0) {
                num = 1;
            }
            if (bean.getChannelActivityList() != null && bean.getChannelActivityList().size() > 0) {
                num += bean.getChannelActivityList().size();
            }
        }
        if (list != null && list.size() > 0) {
            num += list.size();
        }
        // The footer is added only when some other row exists, so a null bean with an empty list
        // shows nothing rather than a lone footer. For example, banners, 2 activities and 3 goods
        // give 1 + 2 + 3 + 1 = 7.
        if (num > 0) {
            num += 1;
        }
        return num;
    }

    /**
     * 设置Footer状态
     */
    public void setState(int state) {
        // Stored before touching the view so that a footer created later starts from this state
        // too.
        this.states=state;
        if (mFooter != null) {
            mFooter.setState(state);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        //作用，将控件铺满一行布局
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            // Only goods cards keep a single column; banner, activity and footer rows are widened
            // to the full span. The type is looked up from the layout position when the view
            // attaches.
            if (getItemViewType(holder.getLayoutPosition()) != AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal()) {
                params.setFullSpan(true);
            }
        }
    }
}
