/*
 * Feeds one RecyclerView with three sections in order: channel cards from setTopNotify, goods
 * cards from setDataNotify, and one footer row whenever either section has content. Positions
 * below the card count index the card list; higher ones are shifted down by that count to index
 * the goods list, and the position just past both is the footer. getItemViewType, onBindViewHolder
 * and getItemCount all rely on this same mapping, so changing one section's rule means changing
 * all three. In a staggered grid every row except goods cards spans the full width.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.quaberex.meiye.Bean.CardGoodsBean;
import com.quaberex.meiye.Bean.LifeChannelBean;
import com.quaberex.meiye.databinding.ItemHotLiveBinding;
import com.quaberex.meiye.databinding.ItemLifeChannelShowtype1Binding;
import com.quaberex.meiye.databinding.ItemLifeChannelShowtype3Binding;
import com.quaberex.meiye.databinding.ItemLifeChannelShowtype5Binding;
import com.quaberex.meiye.widget.Footer_fence_center;

import java.util.ArrayList;
import java.util.Iterator;

public class MainChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private ArrayList<CardGoodsBean> list;
    private ArrayList<LifeChannelBean> top;
    /**
     * Holds only the most recently created footer, which is the one setState updates.
     */
    private Footer_fence_center mFooter;
    /**
     * The footer state last passed to setState, applied to footers created afterwards.
     */
    private int states;

    public MainChannelAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Removal happens on the passed list, and top holds that same list, so top is filtered too.
     * Filtering runs whenever a non-null list is passed. Nothing is notified here, so the change
     * shows on the next refresh.
     */
    public void setTopNotify(ArrayList<LifeChannelBean> list) {
        this.top = list;

        if (list != null) {
            // keep only show types 1, 3 and 5
            Iterator<LifeChannelBean> iterator = list.iterator();
            while (iterator.hasNext()) {
                LifeChannelBean chainBean = iterator.next();
                if (!("3".equals(chainBean.getShowType()) || "5".equals(chainBean.getShowType()) || "1".equals(chainBean.getShowType()))) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Gives the card count after filtering, or zero while no list has been set.
     */
    public int getTopCount() {
        return top != null ? top.size() : 0;
    }


    /**
     * Redraws every row, which also shows any card filtering done by an earlier setTopNotify.
     */
    public void setDataNotify(ArrayList<CardGoodsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        // Example with 2 cards and 3 goods: positions 0 and 1 are cards, position 4 becomes goods
        // index 2, and position 5 becomes index 3, which fails the size check and yields the
        // footer.
        if (top != null && top.size() > 0) {
            if (position < top.size()) {
                if ("1".equals(top.get(position).getShowType())) {
                    return AdapterBuild.AdapterItemType.TYPE_1.ordinal();
                } else if ("3".equals(top.get(position).getShowType())) {
                    return AdapterBuild.AdapterItemType.TYPE_3.ordinal();
                } else {
                    return AdapterBuild.AdapterItemType.TYPE_5.ordinal();
                }
            } else {
                position -= top.size();
            }
        }

        if (list != null && position < list.size()) {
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
        } else if (viewType == AdapterBuild.AdapterItemType.TYPE_5.ordinal()) {
            ItemLifeChannelShowtype5Binding binding = ItemLifeChannelShowtype5Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new AdapterBuild.Type5Holder(binding);
        } else if (viewType == AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal()) {
            ItemHotLiveBinding binding = ItemHotLiveBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new AdapterBuild.HotLiveHolder(binding);
        } else if (viewType == AdapterBuild.AdapterItemType.TYPE_FOOTER.ordinal()) {
            // A new footer is made for each footer holder and replaces mFooter; it starts in state
            // 101 only if setState last passed 101, and in 100 otherwise.
            mFooter = new Footer_fence_center(mContext);
            if (states == 101)
                mFooter.setState(101);
            else
                mFooter.setState(100);
            return (new EmptyHolder(mFooter));
        }
        return (new EmptyHolder(mFooter));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (top != null && top.size() > 0) {
            if (position < top.size()) {
                // A card with a null show type, or whose holder class doesn't match, skips the
                // switch and then also fails the goods check below, since its holder is not a
                // goods holder, so it stays unbound.
                if (top.get(position).getShowType() != null) {
                    switch (top.get(position).getShowType()) {
                        case "1":
                            if (holder instanceof AdapterBuild.Type1Holder) {
                                AdapterBuild.setType1View(mContext, (AdapterBuild.Type1Holder) holder, top.get(position));//直播车
                                return;
                            }
                            break;
                        case "3":
                            if (holder instanceof AdapterBuild.Type3Holder) {
                                AdapterBuild.setType3View(mContext, (AdapterBuild.Type3Holder) holder, top.get(position));//app小程序
                                return;
                            }
                            break;
                        case "5":
                            if (holder instanceof AdapterBuild.Type5Holder) {
                                AdapterBuild.setType5View(mContext, (AdapterBuild.Type5Holder) holder, top.get(position));//H5推荐
                                return;
                            }
                            break;
                    }
                }
            } else {
                position -= top.size();
            }
        }

        // The footer position arrives here with an index equal to the goods count, so it fails the
        // size check and stays unbound; its content comes from setState.
        if (list != null && position < list.size() && holder instanceof AdapterBuild.HotLiveHolder) {
            AdapterBuild.HotLiveHolder vh = (AdapterBuild.HotLiveHolder) holder;
            CardGoodsBean item = list.get(position);
            AdapterBuild.setHotLiveView(mContext, vh.inflate, item,false);
        }


    }


    /**
     * The footer is counted only when there is content: 2 cards and 3 goods give 6 rows, while no
     * cards and no goods give 0.
     */
    @Override
    public int getItemCount() {
        int topcount = 0;
        int listcount = 0;
        if (top != null && top.size() > 0) {
            topcount = top.size();
        }
        if (list != null && list.size() > 0) {
            listcount = list.size();
        }
        // one extra item for the footer
        if (topcount + listcount > 0) {
            return topcount + listcount + 1;
        }
        return topcount + listcount;

    }


    /**
     * Stores the state for later footers and pushes it to the current footer if one exists.
     */
    public void setState(int state) {
        states = state;
        if (mFooter != null)
            mFooter.setState(state);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            //getItemViewType(holder.getLayoutPosition()) 获取当前条目的类型
            if (getItemViewType(holder.getLayoutPosition()) != AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal()) {
                p.setFullSpan(true);
            }
            /*setFullSpan 需要是瀑布流的条目独占一行*/

        }

    }

}
