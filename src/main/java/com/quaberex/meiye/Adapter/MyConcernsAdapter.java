/*
 * Shows followed rooms as rows with an avatar and a name, followed by one loading footer at the
 * end. The host drives the footer's state through setState and reads it through haveMore. Rows
 * come in through setDataNotify. A tap on a row's action text goes to the ItemClicksListener set
 * by setItemClick, together with the row position and the room id. The footer view is kept in
 * mFooter so that later state changes reach it directly.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaberex.meiye.Bean.MyConcernsBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.Footer_fence_center;
import com.quaberex.meiye.widget.NiceImageView;

import java.util.ArrayList;

public class MyConcernsAdapter extends RecyclerView.Adapter<MyConcernsAdapter.Myholder> {

    private ArrayList<MyConcernsBean> list;
    /**
     * Holds the footer state for a footer that has not been built yet. It starts at 100 and is
     * handed to each new footer.
     */
    private int states = 100;
    private Context mContext;
    private ItemClicksListener listener;


    public MyConcernsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setItemClick(ItemClicksListener mitemClick) {
        listener = mitemClick;
    }

    public void setDataNotify(ArrayList<MyConcernsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    private Footer_fence_center mFooter;

    /**
     * Returns false until a footer view has been created; after that it returns whatever the
     * footer reports.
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

    @Override
    public int getItemViewType(int position) {
        // The slot right after the last room is the footer. With 3 rooms, positions 0 to 2 are
        // items and position 3 is the footer.
        return position == list.size() ? AdapterBuild.AdapterItemType.TYPE_FOOTER.ordinal() : AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal();

    }

    @Override
    public int getItemCount() {
        // Adds one slot for the footer, but gives no slots at all while no list has been set.
        return list == null ? 0 : list.size() + 1;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal()) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_my_concerns, parent, false);
        } else {
            mFooter = new Footer_fence_center(mContext);
            view = mFooter;
            // The stored state is passed on. Before any setState call it is 100.
            if (states == 101) {
                mFooter.setState(101);
            } else {
                mFooter.setState(states);
            }
        }
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder holder, final int position) {
        // The footer position has no bean to bind.
        if (position >= list.size()) {
            return;
        }
        final MyConcernsBean rowsBean = list.get(position);
        // A missing avatar, or one that fails to load, falls back to the ic_find image.
        Glide.with(mContext).load(rowsBean.getRoomHeadImg()).error(R.mipmap.ic_find).into(holder.user_img);
        holder.tv_title.setText(rowsBean.getRoomName());

        holder.tv_diandian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set through setItemClick before any tap, because it is
                // called here without a null check.
                listener.OnItemsClick(v, position, rowsBean.getRoomId());
            }
        });

    }

    class Myholder extends RecyclerView.ViewHolder {
        private TextView tv_title, tv_diandian;
        private NiceImageView user_img;

        public Myholder(View itemView) {
            super(itemView);
            user_img = (NiceImageView) itemView.findViewById(R.id.user_img);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_diandian = (TextView) itemView.findViewById(R.id.tv_diandian);
        }
    }


    public interface ItemClicksListener {
        void OnItemsClick(View view, int position, int itemId);
    }

}
