/*
 * Shows a list of SeekStoreBean stores followed by one footer row, in one of two display modes
 * chosen by the constructor's type. Type 1 shows each store's claim status and a claim button. Any
 * other type shows a checkbox image. The caller fills the list with setDataNotify, marks one row
 * with setSelected, and drives the footer with setState. The footer is created lazily in
 * onCreateViewHolder, so haveMore and setState only reach it once it exists, and the stored state
 * seeds each newly created footer. Every store row uses this adapter as its click listener, which
 * forwards the clicked view to the registered OnItemClickListener.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.quaberex.meiye.Bean.SeekStoreBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.Tools.LG;
import com.quaberex.meiye.databinding.ItemShopFindListBinding;
import com.quaberex.meiye.widget.Footer_fence_center;

import java.util.ArrayList;

public class ShopFindListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private ArrayList<SeekStoreBean> list;
    /**
     * Footer from the most recent footer-holder creation; null until then, so haveMore returns
     * false and setState only records the value.
     */
    private Footer_fence_center mFooter;
    /**
     * Last value given to setState; a newly created footer gets 101 when this is 101 and 100 for
     * any other value, so e.g. 102 is not carried over.
     */
    private int states;
    /**
     * Adapter position of the marked row; the initial -1 matches no position, so no row starts
     * selected.
     */
    private int selected = -1;
    private OnItemClickListener mItemClickListener;
    /**
     * Display mode read in onBindViewHolder: 1 selects claim status plus claim button, every other
     * value selects the checkbox image.
     */
    private int type;

    /**
     * View type codes, also checked by the grid span lookup and the staggered full-span setup
     * below.
     */
    private final int TYPE_ITEM = 101;
    private final int TYPE_FOOTER = 102;

    public ShopFindListAdapter(Context mContext, int type) {
        this.mContext = mContext;
        this.type = type;
        LG.i("type = " + this.type);
    }

    public void setDataNotify(ArrayList<SeekStoreBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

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

    /**
     * Lets Kotlin callers write adapter.selected = i.
     */
    public int getSelected() {
        return selected;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // With a null list every position maps to the footer, although getItemCount then reports
        // no rows at all.
        if (list == null) {
            if (position == 0) {
                return TYPE_FOOTER;
            }
        } else {
            if (position < list.size()) {
                return TYPE_ITEM;
            } else if (position >= list.size()) {
                return TYPE_FOOTER;
            }
        }
        return TYPE_FOOTER;
    }

    @Override
    public int getItemCount() {
        // One extra row after the stores holds the footer, e.g. 3 stores give 4 rows with the
        // footer at position 3; a null list shows nothing, not even the footer.
        return list == null ? 0 : list.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            ItemShopFindListBinding inflate = ItemShopFindListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Every store row reports clicks to this adapter's onClick; the click carries the view
            // but no position.
            inflate.getRoot().setOnClickListener(this);
            return new Myholder(inflate);
        } else {
            // Each footer holder creation replaces mFooter, so haveMore and setState act on the
            // newest footer only.
            mFooter = new Footer_fence_center(mContext);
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
        // Footer positions bind nothing here; the footer's look comes only from the state set on
        // it directly.
        if (position >= list.size()) {
            return;
        }
        if (position < list.size() && holder instanceof Myholder) {
            SeekStoreBean bean = list.get(position);
            Myholder myholder = (Myholder) holder;
            // Mode 1 hides the checkbox and shows the claim-status text; other modes do the
            // reverse.
            if (type == 1) {
                myholder.inflate.imgShopSelected.setVisibility(View.GONE);
                myholder.inflate.txtShopType.setVisibility(View.VISIBLE);
            } else {
                myholder.inflate.imgShopSelected.setVisibility(View.VISIBLE);
                myholder.inflate.txtShopType.setVisibility(View.GONE);
            }
            myholder.inflate.txtShopName.setText(bean.getStoreName());
            // Address is province, city, district and street joined with no separator.
            myholder.inflate.txtShopAddress.setText(bean.getProvinceName() + bean.getCityName() + bean.getDistrictName() + bean.getStoreAddress());
            LG.i("selected : " + selected);
            if (type == 1) {
                // Claim code "1" reads as unclaimed and shows the claim button, "2" reads as claim
                // in progress; any other value, null included, reads as claimed, and the button is
                // hidden in both of those cases.
                if ("1".equals(bean.getStoreClaim())) {
                    myholder.inflate.txtShopType.setText("认领状态：未认领");
                    myholder.inflate.txtShopCliam.setVisibility(View.VISIBLE);
                } else if ("2".equals(bean.getStoreClaim())) {
                    myholder.inflate.txtShopType.setText("认领状态：认领中");
                    myholder.inflate.txtShopCliam.setVisibility(View.GONE);
                } else {
                    myholder.inflate.txtShopType.setText("认领状态：已认领");
                    myholder.inflate.txtShopCliam.setVisibility(View.GONE);
                }
                // The button's look is set even when it is hidden: the selected row gets the
                // selected drawable, label and grey colour, all others the default ones.
                if (selected == position) {
                    myholder.inflate.txtShopCliam.setBackgroundResource(R.drawable.shape_shop_cliam_selected);
                    myholder.inflate.txtShopCliam.setText("已选择");
                    myholder.inflate.txtShopCliam.setTextColor(ContextCompat.getColor(mContext, R.color.zt_F888));
                } else {
                    myholder.inflate.txtShopCliam.setBackgroundResource(R.drawable.shape_shop_cliam);
                    myholder.inflate.txtShopCliam.setText("我要认领");
                    myholder.inflate.txtShopCliam.setTextColor(ContextCompat.getColor(mContext, R.color.zt_FF08));
                }
            } else {
                // Checkbox mode marks only the row whose position equals selected with the checked
                // image.
                if (selected == position) {
                    myholder.inflate.imgShopSelected.setImageResource(R.mipmap.icon_checkbox_se_red);
                } else {
                    myholder.inflate.imgShopSelected.setImageResource(R.mipmap.icon_checkbox_no);
                }
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Under a GridLayoutManager every row spans 2 columns, since both view types return 2;
        // other layout managers are left unchanged.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) manager;
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (getItemViewType(position) == TYPE_ITEM) {
                        return 2;
                    } else if (getItemViewType(position) == TYPE_FOOTER) {
                        return 2;
                    }
                    return 1;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // This local type is the row's view type and hides the display-mode field of the same
        // name.
        int type = holder.getItemViewType();
        if (type == TYPE_ITEM || type == TYPE_FOOTER) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // Under a StaggeredGridLayoutManager, store rows and the footer are made full span so
            // each fills the whole width.
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
                p.setFullSpan(true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped while no listener is registered.
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick(v);
        }
    }

    /**
     * Keeps the row binding so onBindViewHolder reaches its views directly.
     */
    public class Myholder extends RecyclerView.ViewHolder {
        private ItemShopFindListBinding inflate;

        public Myholder(ItemShopFindListBinding itemView) {
            super(itemView.getRoot());
            inflate = itemView;
        }
    }

    /**
     * The callback gets only the clicked row's root view, so the receiver has to work out which
     * store it belongs to.
     */
    public interface OnItemClickListener {
        void onItemClick(View view);
    }
}
