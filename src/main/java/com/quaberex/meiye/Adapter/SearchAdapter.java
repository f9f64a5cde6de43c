/*
 * Shows search results in one RecyclerView: store rows come first, then goods cards, then one
 * footer row whenever there is any content. getItemViewType and onBindViewHolder both offset
 * positions by the store count, so the two lists must be read the same way in both places. The
 * footer view is kept in mFooter so that setState can update it after it exists, and states is
 * remembered so a footer created later starts in the last state given. onViewAttachedToWindow lets
 * only goods cards share columns in a staggered grid; every other row spans the full width.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.quaberex.meiye.Bean.CardGoodsBean;
import com.quaberex.meiye.Bean.MyStoreBean;
import com.quaberex.meiye.databinding.ItemHotLiveBinding;
import com.quaberex.meiye.databinding.ItemNewStoreGoodsBinding;
import com.quaberex.meiye.widget.Footer_fence_center;

import java.util.ArrayList;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private ArrayList<CardGoodsBean> list;
    private Footer_fence_center mFooter;
    private ArrayList<MyStoreBean> storeList;
    /**
     * Last value passed to setState; onCreateViewHolder keeps 101 as is and turns any other value
     * into 100 for a new footer.
     */
    private int states;

    public SearchAdapter(Context context) {
        mContext = context;
    }

    public void setGoodsNotify(ArrayList<CardGoodsBean> data) {
        list = data;
        notifyDataSetChanged();
    }

    public void setStoreNotify(ArrayList<MyStoreBean> lists) {
        storeList = lists;
        notifyDataSetChanged();
    }

    public void setState(int state) {
        this.states = state;
        if (mFooter != null) {
            mFooter.setState(state);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 3 stores and 4 goods: positions 0–2 are stores, 3–6 become goods indexes
        // 0–3 after the subtraction, and position 7 falls through to the footer.
        if (storeList != null) {
            if (position < storeList.size()) {
                return AdapterBuild.AdapterItemType.TYPE_REM.ordinal();
            } else {
                position -= storeList.size();
            }
        }
        if (list != null) {
            if (position < list.size()) {
                return AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal();
            }
        }
        return AdapterBuild.AdapterItemType.TYPE_FOOTER.ordinal();
    }

    @Override
    public int getItemCount() {
        // With 3 stores and 4 goods this returns 8; with both lists null or empty it returns 0, so
        // no footer is shown.
        int j = 0;
        if (list != null) {
            j += list.size();
        }
        if (storeList != null) {
            j += storeList.size();
        }
        // one extra slot for the footer when there is any content
        return j == 0 ? j : j + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == AdapterBuild.AdapterItemType.TYPE_REM.ordinal()) {
            ItemNewStoreGoodsBinding binding = ItemNewStoreGoodsBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            return new AdapterBuild.StoreHolder(binding);
        } else
        if (viewType == AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal()) {
            ItemHotLiveBinding binding = ItemHotLiveBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            return new AdapterBuild.HotLiveHolder(binding);
        }
        // A new footer replaces mFooter each time this branch runs, so setState only reaches the
        // footer created most recently.
        mFooter = new Footer_fence_center(mContext);
        if (states == 101) {
            mFooter.setState(101);
        } else {
            mFooter.setState(100);
        }
        return new EmptyHolder(mFooter);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AdapterBuild.HotLiveHolder) {
            int sortPosition;
            if (storeList != null) {
                // Same store offset as getItemViewType, so a goods card at adapter position 5 with
                // 3 stores binds list index 2.
                sortPosition = position - storeList.size();
            } else {
                sortPosition = position;
            }
            // Position past the goods list is not bound here.
            if (sortPosition >= list.size()) {
                return;
            }
            AdapterBuild.HotLiveHolder myHolder = (AdapterBuild.HotLiveHolder) holder;
            CardGoodsBean bean = list.get(sortPosition);
            AdapterBuild.setHotLiveView(mContext, myHolder.inflate, bean, false);
        }
        if (holder instanceof AdapterBuild.StoreHolder) {
            // Stores occupy the first positions, so the adapter position indexes storeList
            // directly with no offset.
            if (position >= (storeList != null ? storeList.size() : 0)) {
                return;
            }
            AdapterBuild.StoreHolder myHolder = (AdapterBuild.StoreHolder) holder;
            MyStoreBean bean = storeList.get(position);
            AdapterBuild.setSearchStore(mContext, myHolder.inflate, bean);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            // Type is looked up again from the current layout position, so store rows and the
            // footer get full span while goods cards stay in their column.
            if (getItemViewType(holder.getLayoutPosition()) != AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal()) {
                p.setFullSpan(true);
            }
        }
    }
}
