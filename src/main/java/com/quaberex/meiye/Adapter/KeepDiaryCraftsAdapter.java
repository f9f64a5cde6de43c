/*
 * Shows a pickable list of craftspeople, each row with an avatar, a name and a check icon, and
 * lets the user toggle selection on the beans themselves, up to five. The caller hands its list
 * over through setDataNotify and can read the selection back from the same bean objects, because
 * taps call setSelected on them. Every tap redraws the whole list so the check icons stay in step.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaberex.meiye.Bean.CraftBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.Tools.ToastUtil;
import com.quaberex.meiye.databinding.ItemKeepDiaryStoreCraftBinding;

import java.util.ArrayList;

/**
 * 保存日记手艺人列表adapter
 */
public class KeepDiaryCraftsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    /**
     * Null until setDataNotify runs; until then getItemCount and onBindViewHolder treat the list
     * as empty.
     */
    private ArrayList<CraftBean> list;

    public KeepDiaryCraftsAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list by reference, so selection changes made here show up in the caller's
     * beans.
     */
    public void setDataNotify(ArrayList<CraftBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemKeepDiaryStoreCraftBinding inflate = ItemKeepDiaryStoreCraftBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyHolder) {
            // If the position is past the end of the current list, the row is left unbound.
            int count = (list == null ? 0 : list.size());
            if (position >= count) {
                return;
            }
            CraftBean bean = list.get(position);
            // If the avatar fails to load, the order placeholder image is shown instead.
            Glide.with(mContext).load(bean.getUserHeadImages()).error(R.mipmap.ic_item_order).into(((MyHolder) holder).inflate.imgCraftPic);
            ((MyHolder) holder).inflate.txtCraftsmanName.setText(bean.getUserName());
            if (bean.isSelected()) {
                ((MyHolder) holder).inflate.imgCraftSelect.setImageResource(R.mipmap.check_selected_gray);
            } else {
                ((MyHolder) holder).inflate.imgCraftSelect.setImageResource(R.mipmap.check_no_selected);
            }
            ((MyHolder) holder).inflate.relativeItem.setOnClickListener(v -> {
                // Deselecting is always allowed; only a new selection is counted against the cap.
                if (bean.isSelected()) {
                    bean.setSelected(false);
                } else {
                    // Counts selected beans and stops at 5, since only reaching the cap matters.
                    // With 5 already chosen the count hits 5, the tap is refused and a toast is
                    // shown. With 4 chosen the count ends at 4 and the tapped bean becomes
                    // selected.
                    int i1 = 0;
                    for (CraftBean dateBean : list) {
                        if (dateBean.isSelected()) {
                            i1++;
                        }
                        if (i1 >= 5) {
                            break;
                        }
                    }

                    if (i1 < 5) {
                        bean.setSelected(!bean.isSelected());
                    } else {
                        ToastUtil.show(mContext, "最多只能选择5个手艺人！");
                    }
                }
                // Rebinds every row, not just this one, and does so even when the toast refused
                // the change.
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        private final ItemKeepDiaryStoreCraftBinding inflate;

        public MyHolder(ItemKeepDiaryStoreCraftBinding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;
        }
    }

}
