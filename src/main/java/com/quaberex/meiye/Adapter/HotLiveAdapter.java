/*
 * Shows CardGoodsBean cards followed by one footer row, for use with a staggered grid that loads
 * more pages. The row count is the list size plus one, and the position equal to the list size is
 * typed as the footer. setState records a paging state and forwards it to the footer once one
 * exists. A footer created later picks up the recorded state in onCreateViewHolder. setDataNotify
 * animates only the appended tail when the new list is longer, and otherwise refreshes everything.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.quaberex.meiye.Bean.CardGoodsBean;
import com.quaberex.meiye.Tools.LG;
import com.quaberex.meiye.databinding.ItemHotLiveBinding;
import com.quaberex.meiye.widget.Footer_fence_center;

import java.util.ArrayList;

public class HotLiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<CardGoodsBean> list;
    private Context mContext;
    /**
     * Passed unchanged to AdapterBuild.setHotLiveView for each card.
     */
    private boolean isShore = false;
    private int states;
    private Footer_fence_center mFooter;

    public HotLiveAdapter(Context context) {
        mContext = context;
    }

    public void setShore(boolean shore) {
        isShore = shore;
    }

    public void setDataNotify(ArrayList<CardGoodsBean> array) {
        //通知并且刷新局部
        if (list != null && array != null && list.size() < array.size()) {
            int count = list.size();
            LG.i("count = " + count);
            list = array;
            notifyItemRangeInserted(count, array.size() - count);
        } else {
            list = array;
            notifyDataSetChanged();
        }
    }

    /**
     * Reports false until a footer holder has been created.
     */
    public boolean haveMore() {
        if (mFooter != null) {
            return mFooter.haveMore();
        }
        return false;
    }

    public void setState(int state) {
        // The state is kept so a footer created later starts in it.
        states = state;
        if (mFooter != null) {
            mFooter.setState(state);
        }
    }

    @Override
    public int getItemViewType(int position) {
        AdapterBuild.AdapterItemType type;
        // Reached only when getItemCount is above zero, so list is non-null here; the single
        // position equal to the list size is the footer.
        if (position == list.size()) {
            type = AdapterBuild.AdapterItemType.TYPE_FOOTER;
        } else {
            type = AdapterBuild.AdapterItemType.TYPE_ITEM;
        }
        return type.ordinal();
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows at all, not even the footer.
        return list == null ? 0 : list.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal()) {
            ItemHotLiveBinding inflate = ItemHotLiveBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new AdapterBuild.HotLiveHolder(inflate);
        } else {
            // Each new footer holder replaces mFooter, so later setState and haveMore calls go to
            // the newest footer.
            mFooter = new Footer_fence_center(mContext);
            // Any recorded state other than 101 starts the footer at 100.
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
        if (holder instanceof AdapterBuild.HotLiveHolder) {
            // The footer position never reaches this branch, and this guard also skips any
            // out-of-range item position.
            if (position >= list.size()) {
                return;
            }
            AdapterBuild.HotLiveHolder hotLiveHolder = (AdapterBuild.HotLiveHolder) holder;
            CardGoodsBean bean = list.get(position);
            AdapterBuild.setHotLiveView(mContext, hotLiveHolder.inflate, bean, isShore);

        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Only under StaggeredGridLayoutManager does the footer get stretched across every column;
        // other layout params are left alone.
        if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            int type = getItemViewType(holder.getLayoutPosition());
            if (type == AdapterBuild.AdapterItemType.TYPE_FOOTER.ordinal()) {
                p.setFullSpan(true);
            }
        }
    }


}
