/*
 * Builds a popup holding a vertical list of AdvertCardBean card names. Tapping a name passes the
 * name and the card id to the OnItemString listener. setUiBeforShow creates a new SimpleAdapter
 * each time, using the popup's current list and listener.
 */
package com.quaberex.meiye.Adapter.Activity;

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
    private RecyclerView popup_view;

    public SimpleCustomPop(Context context,ArrayList<AdvertCardBean> list) {
        super(context);
        this.list=list;
    }

    /**
     * Must be called before the popup is shown, because setUiBeforShow copies the listener into
     * the adapter it creates.
     */
    public void setOnItemString(OnItemString string) {
        this.listener=string;
    }

    public interface OnItemString{
        void OnItemStr(String string,int id);
    }

    @Override
    public View onCreatePopupView() {
        View view=View.inflate(mContext, R.layout.popup_shop_list,null);
        // Kept so that setUiBeforShow can set up the list after the view has been inflated.
        popup_view=view.findViewById(R.id.popup_view);
        return view;
    }

    @Override
    public void setUiBeforShow() {
        // Adds a divider decoration and a vertical LinearLayoutManager, then attaches a new
        // adapter built from the current list and listener.
        LinearDividerDecoration decoration = new LinearDividerDecoration(1, 20);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        popup_view.setLayoutManager(manager);
        popup_view.addItemDecoration(decoration);
        SimpleAdapter adapter = new SimpleAdapter(mContext,list,listener);
        popup_view.setAdapter(adapter);
    }
    /**
     * Row adapter for the popup list; it holds its own copies of the context, list and listener
     * given by its creator.
     */
    public class SimpleAdapter extends RecyclerView.Adapter<SimpleAdapter.Myholder>{
        private Context mContext;
        private OnItemString listener;
        private ArrayList<AdvertCardBean> list=null;

        public SimpleAdapter(Context mContext,ArrayList<AdvertCardBean> list,OnItemString listener) {
            this.mContext = mContext;
            this.list=list;
            this.listener=listener;
        }

        @NonNull
        @Override
        public Myholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view=LayoutInflater.from(mContext).inflate(R.layout.item_txt_view,viewGroup,false);
            return new Myholder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Myholder myholder, int i) {
            AdvertCardBean bean=list.get(i);
            myholder.txt_item.setText(bean.getCardName());
            myholder.txt_item.setOnClickListener(view -> {
                // A null listener makes taps do nothing.
                if (listener!=null){
                    listener.OnItemStr(bean.getCardName(),bean.getCardId());
                }
            });
        }

        @Override
        public int getItemCount() {
            // Null and empty lists both give zero rows.
            return list==null||list.size()==0?0:list.size();
        }

        public class Myholder extends RecyclerView.ViewHolder{
            private TextView txt_item;

            public Myholder(@NonNull View itemView) {
                super(itemView);
                txt_item=itemView.findViewById(R.id.txt_item);
            }
        }
    }
}
