/*
 * Shows card goods as item rows drawn by AdapterBuild.setHotLiveView, followed by one footer row
 * whose state the host sets with setState. The state is stored so that a footer created later
 * starts with it, and it is forwarded to a footer that already exists. Under a
 * StaggeredGridLayoutManager, the footer is made to span all columns as it attaches to the window.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.quaberex.meiye.Bean.CardGoodsBean;
import com.quaberex.meiye.databinding.ItemHotLiveBinding;
import com.quaberex.meiye.widget.Footer_fence_center;

import java.util.ArrayList;

public class RecommendRebateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    /**
     * Local view-type ids; TYPE_FOOTER is compared both in onCreateViewHolder and in
     * onViewAttachedToWindow.
     */
    private final int TYPE_ITEM = 101;
    private final int TYPE_FOOTER = 102;
    private ArrayList<CardGoodsBean> list;
    private int states;//页面加载更多
    private Footer_fence_center mFooter;

    public RecommendRebateAdapter(Context context) {
        mContext = context;
    }

    public void setDataNotify(ArrayList<CardGoodsBean> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    public void setState(int states) {
        this.states = states;
        if (mFooter != null) {
            mFooter.setState(states);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The slot right after the last card is the footer.
        return position == list.size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // Adds one footer slot once a list is set; a null list shows nothing at all.
        return list == null ? 0 : list.size() + 1;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 创建不同的 item 布局
        if (viewType == TYPE_ITEM) {
            ItemHotLiveBinding inflate = ItemHotLiveBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false
            );
            return new AdapterBuild.HotLiveHolder(inflate);
        } else {
            mFooter = new Footer_fence_center(mContext);
            // Only 101 is passed on as is; any other stored state, including the default 0,
            // becomes 100.
            if (states == 101) {
                mFooter.setState(101);
            } else {
                mFooter.setState(100);
            }
            return new EmptyHolder(mFooter);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int size = list == null ? 0 : list.size();
        // The footer position has no bean to bind.
        if (position >= size) return;
        if (holder instanceof AdapterBuild.HotLiveHolder) {
            AdapterBuild.HotLiveHolder myHolder = (AdapterBuild.HotLiveHolder) holder;
            CardGoodsBean bean = list.get(position);

            AdapterBuild.setHotLiveView(mContext, myHolder.inflate, bean, false);
        }

    }


    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only staggered grid layout params have a full-span setting; under any other layout
        // manager nothing is changed.
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            // The type is recomputed from the layout position: with 4 cards, position 4 is the
            // footer and stretches across every column.
            int type = getItemViewType(holder.getLayoutPosition());
            if (type == TYPE_FOOTER) {
                p.setFullSpan(true);
            }
        }
    }
}
