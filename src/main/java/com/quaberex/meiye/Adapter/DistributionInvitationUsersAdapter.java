/*
 * Lists invited users by nickname and registration time, followed by one footer row whose state is
 * set through setState. Data arrives through setDataNotify, which redraws every row. Both the row
 * count and the view types depend on the list, and getItemViewType reads list.size() directly.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberex.meiye.Bean.EditUserDataBean;
import com.quaberex.meiye.databinding.ItemInvitationUserBinding;
import com.quaberex.meiye.widget.Footer_fence_center;

import java.util.ArrayList;

public class DistributionInvitationUsersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    private final Context mContext;
    private ArrayList<EditUserDataBean> list;

    private Footer_fence_center mFooter;
    /**
     * Footer state remembered for footers created later: 101 is kept and every other value is
     * shown as 100.
     */
    private int states;

    public DistributionInvitationUsersAdapter(Context context){
        this.mContext = context;
    }

    public void setDataNotify(ArrayList<EditUserDataBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    public void setState(int states){
        this.states = states;
        if (mFooter != null){
            mFooter.setState(states);
        }
    }

    @Override
    public int getItemViewType(int position) {
       // Only the position equal to the list size is the footer; for example, with 5 users,
       // positions 0 to 4 are items and 5 is the footer. RecyclerView asks only for positions
       // below getItemCount, which is 0 while the list is null.
       return position == list.size() ? AdapterBuild.AdapterItemType.TYPE_FOOTER.ordinal() : AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal();
    }

    @Override
    public int getItemCount() {
        // one extra row for the footer
        return list == null ? 0 : list.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == AdapterBuild.AdapterItemType.TYPE_ITEM.ordinal()){
            ItemInvitationUserBinding binding = ItemInvitationUserBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new MyHolder(binding);
        }else {
            // Each footer creation replaces mFooter, so later setState calls update only the
            // newest footer.
            mFooter = new Footer_fence_center(mContext);
            if (states == 101){
                mFooter.setState(101);
            }else {
                mFooter.setState(100);
            }
            return new EmptyHolder(mFooter);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int size = list == null ? 0 : list.size();
        // The footer position equals the size and has nothing to bind.
        if (position >= size){
            return;
        }
        if (holder instanceof MyHolder){
            MyHolder myHolder = (MyHolder) holder;
            EditUserDataBean userBean = list.get(position);
            myHolder.inflate.txtUserName.setText(userBean.getUserNickName());
            myHolder.inflate.txtGetTime.setText(userBean.getRegisterTime());
        }
    }

    public static class MyHolder extends  RecyclerView.ViewHolder {
        private final ItemInvitationUserBinding inflate;

        public MyHolder(ItemInvitationUserBinding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;
        }
    }
}
