/*
 * Shows the user's saved addresses and forwards taps on each row's default, delete, edit and use
 * buttons to an AddressItemClickListener, along with the row's position. When built with
 * isCheckout set to 1, each row offers a use button. In that mode, the row whose address id
 * matches the one given to setSelect shows a selection mark instead. The adapter itself changes no
 * data on a tap and only reports it to the listener.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberex.meiye.Bean.UserAddressBean;
import com.quaberex.meiye.Tools.LG;
import com.quaberex.meiye.databinding.ItemMyAddressBinding;

import java.util.ArrayList;

public class MyAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private ArrayList<UserAddressBean> list;
    /**
     * 1 turns on checkout mode with the use button; any other value hides that button.
     */
    private int type = 0;
    private UserAddressBean selectBean;
    AddressItemClickListener listener;

    public MyAddressAdapter(Context context, int isCheckout,AddressItemClickListener listen) {
        mContext = context;
        type = isCheckout;
        listener = listen;
    }

    /**
     * Callbacks receive the position from binding, which is an index into the list last given to
     * setDataNotify.
     */
    public interface AddressItemClickListener{
        void OnUse(int position);
        void OnEdit(int position);
        void OnDelete(int position);
        void SetDefault(int position);
    }


    public void setDataNotify(ArrayList<UserAddressBean> mlist) {
        this.list = mlist;
        notifyDataSetChanged();
    }

    /**
     * Logs the bean through toString, so it must not be null. No redraw is triggered, so the mark
     * appears only after the rows are bound again, for example by a later setDataNotify.
     */
    public void setSelect(UserAddressBean bean){
        LG.i("setSelect = " + bean.toString());
        selectBean = bean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMyAddressBinding inflate = ItemMyAddressBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new Myholder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (list == null || position >= list.size()) return;
        if (holder instanceof Myholder){
            Myholder myholder = (Myholder) holder;
            UserAddressBean bean = list.get(position);
            // Name and phone go on the first line, then province, city, district and detail
            // address joined with no separators.
            myholder.inflate.txtMyAddress.setText(bean.getUserName()+","+bean.getUserPhone()+"\n"+bean.getProvinceName()+bean.getCityName()+bean.getDistrictName()+bean.getAddressDetails());
            // Only an addressDefault of "1" counts as default. A null value counts as not default
            // because the literal is on the left. The set-default button shows only on non-default
            // rows.
            if ("1".equals(bean.getAddressDefault())){
                myholder.inflate.txtNoDefault.setVisibility(View.GONE);
                myholder.inflate.txtIsDefault.setVisibility(View.VISIBLE);
            }else {
                myholder.inflate.txtNoDefault.setVisibility(View.VISIBLE);
                myholder.inflate.txtIsDefault.setVisibility(View.GONE);
            }
            myholder.inflate.txtNoDefault.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    listener.SetDefault(position);
                }
            });
            myholder.inflate.txtDelete.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    listener.OnDelete(position);
                }
            });
            myholder.inflate.txtEdit.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    listener.OnEdit(position);
                }
            });

            // In checkout mode the use text is shown by default and swapped for the check image on
            // the selected address. Outside checkout mode the use text is made INVISIBLE, so it
            // keeps its space.
            if (type == 1){
                LG.i("onBindViewHolder = " + bean.toString());
                myholder.inflate.txtMyAddressUse.setVisibility(View.VISIBLE);
                myholder.inflate.imgMyAddressUse.setVisibility(View.INVISIBLE);
                if (selectBean != null && selectBean.getAddressId() == bean.getAddressId()){
                    myholder.inflate.txtMyAddressUse.setVisibility(View.INVISIBLE);
                    myholder.inflate.imgMyAddressUse.setVisibility(View.VISIBLE);
                }
            }else {
                myholder.inflate.txtMyAddressUse.setVisibility(View.INVISIBLE);
            }

            myholder.inflate.txtMyAddressUse.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    listener.OnUse(position);
                }
            });
        }

    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public class Myholder extends RecyclerView.ViewHolder{
        private ItemMyAddressBinding inflate;
        public Myholder(@NonNull ItemMyAddressBinding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;
        }
    }
}
