package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.quaberex.meiye.Bean.NearbyAddressBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.databinding.ItemDiaryNoShowBinding;
import com.quaberex.meiye.databinding.ItemShopFindListBinding;
import com.quaberex.meiye.widget.Footer_fence_center;

import java.util.ArrayList;

/**
 * Lists nearby addresses to attach to a diary. Position 0 is a fixed "不显示位置" (no location)
 * row, positions 1..size are the addresses (list index + 1), and one footer row shows the
 * load-more state. The selected adapter position shows a checked box.
 */
public class AddressFindListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private ArrayList<NearbyAddressBean> list;
    private Footer_fence_center mFooter;
    /**
     * Holds the last state passed to setState, so a footer created later can start in that state.
     */
    private int states;
    /**
     * Adapter position of the chosen row. The value -1 matches no position, so no row is marked.
     */
    private int selected = -1;
    private OnItemClickListener mItemClickListener;

    private final int TYPE_NONE = 100;
    private final int TYPE_ITEM = 101;
    private final int TYPE_FOOTER = 102;

    public AddressFindListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Replaces the whole list and redraws every row. The list is kept, not copied.
     */
    public void setDataNotify(ArrayList<NearbyAddressBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Reports no more pages until a footer has been created.
     */
    public boolean haveMore() {
        if (mFooter != null) {
            return mFooter.haveMore();
        }
        return false;
    }

    public void setState(int states) {
        this.states = states;
        if (mFooter != null) {
            mFooter.setState(states);
        }
    }

    public void setSelected(int selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * With 3 addresses: position 0 is the "none" row, 1 to 3 are addresses and 4 is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_NONE;
        }
        int size = list == null ? 0 : list.size();
        return position <= size ? TYPE_ITEM : TYPE_FOOTER;
    }

    @Override
    public int getItemCount() {
        // The "none" row and the footer are always there, so "none" can be chosen even before the
        // first page arrives or when nothing is found.
        return (list == null ? 0 : list.size()) + 2;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_NONE) {
            ItemDiaryNoShowBinding inflate = ItemDiaryNoShowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // The layout binds no child, so the row's label is added here.
            TextView label = new TextView(mContext);
            label.setText("不显示位置");
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            label.setTextColor(ContextCompat.getColor(mContext, R.color.zt_0000));
            int padding = (int) (15 * mContext.getResources().getDisplayMetrics().density);
            label.setPadding(padding, padding, padding, padding);
            label.setGravity(Gravity.CENTER_VERTICAL);
            inflate.getRoot().addView(label, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            inflate.getRoot().setOnClickListener(this);
            return new EmptyHolder(inflate.getRoot());
        } else if (viewType == TYPE_ITEM) {
            ItemShopFindListBinding inflate = ItemShopFindListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            inflate.getRoot().setOnClickListener(this);
            return new Myholder(inflate);
        } else {
            // Only the most recently created footer is kept, so setState and haveMore act on that
            // one.
            mFooter = new Footer_fence_center(mContext);
            // Any saved state other than 101 starts the footer at 100.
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
        if (!(holder instanceof Myholder) || list == null || position < 1 || position > list.size()) {
            return;
        }
        NearbyAddressBean bean = list.get(position - 1);
        Myholder myholder = (Myholder) holder;
        // Rows show a checkbox, never the store claim views of the shared row layout.
        myholder.inflate.imgShopSelected.setVisibility(View.VISIBLE);
        myholder.inflate.txtShopType.setVisibility(View.GONE);
        myholder.inflate.txtShopCliam.setVisibility(View.GONE);
        myholder.inflate.txtShopName.setText(bean.getTitle());
        myholder.inflate.txtShopAddress.setText(bean.getAddress());
        if (selected == position) {
            myholder.inflate.imgShopSelected.setImageResource(R.mipmap.icon_checkbox_se_red);
        } else {
            myholder.inflate.imgShopSelected.setImageResource(R.mipmap.icon_checkbox_no);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) manager;
            // Every row takes the full width of the grid.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return layoutManager.getSpanCount();
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // On a staggered grid every row is made full-span for the same reason.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

    /**
     * The listener receives the clicked row's root view, not its position.
     */
    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick(v);
        }
    }

    public class Myholder extends RecyclerView.ViewHolder {
        private ItemShopFindListBinding inflate;

        public Myholder(ItemShopFindListBinding itemView) {
            super(itemView.getRoot());
            inflate = itemView;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view);
    }
}
