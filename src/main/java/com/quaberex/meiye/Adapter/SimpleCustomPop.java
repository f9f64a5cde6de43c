/*
 * A FlycoDialog BasePopup that lists advert cards by name in a vertical RecyclerView and reports
 * the tapped card's name and id to an OnItemString listener. onCreatePopupView inflates the layout
 * and finds the list, and setUiBeforShow then attaches a layout manager, a divider and a fresh
 * SimpleAdapter. The listener is copied into that adapter at that moment, so setOnItemString has
 * to be called before the popup is shown for taps to be reported.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.dialog.widget.popup.base.BasePopup;
import com.quaberex.meiye.Bean.AdvertCardBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.LinearDividerDecoration;

import java.util.ArrayList;

public class SimpleCustomPop extends BasePopup<SimpleCustomPop> {

    private ArrayList<AdvertCardBean> list;

    private OnItemString listener;

    public SimpleCustomPop(Context context, ArrayList<AdvertCardBean> list) {
        super(context);
        this.list = list;
    }

    public void setOnItemString(OnItemString listener) {
        this.listener = listener;
    }

    @Override
    public View onCreatePopupView() {
        View inflate = View.inflate(mContext, R.layout.popup_shop_list, null);
        popup_view = (RecyclerView) inflate.findViewById(R.id.popup_view);
        return inflate;
    }

    /**
     * Assigned in onCreatePopupView and used in setUiBeforShow, which relies on that assignment
     * having happened first.
     */
    private RecyclerView popup_view;

    @Override
    public void setUiBeforShow() {
        LinearDividerDecoration itemDecoration = new LinearDividerDecoration(1, 20);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        popup_view.setLayoutManager(layoutManager);
        popup_view.addItemDecoration(itemDecoration);
        // The adapter receives the listener value current at this moment; later setOnItemString
        // calls do not reach it.
        SimpleAdapter adapter = new SimpleAdapter(mContext, list, listener);
        popup_view.setAdapter(adapter);
    }

    public class SimpleAdapter extends RecyclerView.Adapter<SimpleAdapter.Myholder> {
        private Context mContext;
        private ArrayList<AdvertCardBean> list = null;
        private OnItemString listener;

        public SimpleAdapter(Context mContext, ArrayList<AdvertCardBean> list, OnItemString listener) {
            this.mContext = mContext;
            this.list = list;
            this.listener = listener;
        }

        @NonNull
        @Override
        public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_txt_view, parent, false);
            return new Myholder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Myholder holder, int position) {
            AdvertCardBean bean = list.get(position);
            holder.txt_item.setText(bean.getCardName());
            // The handler captures this row's bean and is replaced on every bind, so a recycled
            // row reports the card it now shows.
            holder.txt_item.setOnClickListener(v -> {
                if (listener != null) {
                    // The second argument is the card id, although the interface parameter is
                    // named position.
                    listener.OnItemStr(bean.getCardName(), bean.getCardId());
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null or empty list gives zero rows, so onBindViewHolder is never asked for a
            // position.
            if (list == null || list.size() == 0) {
                return 0;
            }
            return list.size();
        }

        public class Myholder extends RecyclerView.ViewHolder {
            private TextView txt_item;

            public Myholder(View itemView) {
                super(itemView);
                txt_item = (TextView) itemView.findViewById(R.id.txt_item);
            }
        }
    }

    /**
     * Callback for a tapped card, receiving its name and its id.
     */
    public interface OnItemString {
        public void OnItemStr(String str, int position);
    }
}
