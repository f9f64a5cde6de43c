/*
 * Backs a list of followed rooms, with one extra footer row at the end that shows the loading
 * state. setDataNotify swaps in the data and refreshes the list. setState records a state and
 * forwards it to the footer if one exists, and haveMore asks that footer. Taps on a row's
 * tv_diandian view go to the listener set with setItemClick, along with the row position and room
 * id.
 */
package com.quaberex.meiye.Adapter.Activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaberex.meiye.Bean.MyConcernsBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.Footer_fence_center;
import com.quaberex.meiye.widget.NiceImageView;

import java.util.ArrayList;

public class MyConcernsAdapter extends RecyclerView.Adapter<MyConcernsAdapter.Myholder>{
    private Context mContext;
    private ArrayList<MyConcernsBean> list;
    private ItemClicksListener listener;
    private final int TYPE_ITEM=101;
    private final int TYPE_FOOTER=102;
    private Footer_fence_center mFooter;
    /**
     * Last state given to setState, held so that a footer created later starts in it.
     */
    private int states=100;

    public MyConcernsAdapter(Context context) {
        this.mContext = context;
    }
   public void setItemClick(ItemClicksListener listener){
        this.listener=listener;
   }

    public void setDataNotify(ArrayList<MyConcernsBean> result) {
        this.list =result;
        notifyDataSetChanged();
    }

    /**
     * Returns false until a footer row has been created, since only the footer knows whether more
     * data exists.
     */
    public boolean haveMore() {
          if (mFooter!=null){
             return mFooter.haveMore();
          }else {
              return false;
          }
    }

    public void setState(int i) {
        this.states=i;
         if (mFooter!=null){
             mFooter.setState(i);
         }
    }

    @Override
    public int getItemViewType(int position) {
        // The position just past the data is the footer. This is only reached when getItemCount is
        // above zero, so list is non-null here.
        if (position == list.size()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows at all, not even the footer; an empty list yields just the
        // footer row (count 1).
        return list == null ? 0 : list.size()+1;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate;
        if (viewType==TYPE_ITEM){
            inflate = LayoutInflater.from(mContext).inflate(R.layout.item_my_concerns,parent,false);
        }else {
            // mFooter is replaced by each newly created footer view, and that latest one is what
            // setState and haveMore talk to.
            mFooter=new Footer_fence_center(mContext);
            inflate=mFooter;
            // The stored state is passed through. Until setState is called it is 100.
            if (states==TYPE_ITEM){
                mFooter.setState(TYPE_ITEM);
            }else {
                mFooter.setState(states);
            }
        }
        return new Myholder(inflate);
    }

    @Override
    public void onBindViewHolder(Myholder holder, final int position) {
        // The footer holder has no row data to bind.
        if (position>=list.size()){
            return;
        }
        final MyConcernsBean listBean = list.get(position);
        Glide.with(mContext).load(listBean.getRoomHeadImg()).error(R.mipmap.ic_find).into(holder.user_img);
        holder.tv_title.setText(listBean.getRoomName());
        holder.tv_diandian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // listener must have been set through setItemClick before a tap; the captured
               // position is the one at bind time.
               listener.OnItemsClick(v,position,listBean.getRoomId());
            }
        });
    }

    class Myholder extends RecyclerView.ViewHolder{
       private NiceImageView user_img;
       private TextView tv_title;
       private TextView tv_diandian;
        public Myholder(View itemView) {
            super(itemView);
            user_img = (NiceImageView) itemView.findViewById(R.id.user_img);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_diandian = (TextView) itemView.findViewById(R.id.tv_diandian);
        }
    }
    public interface ItemClicksListener{
        void OnItemsClick(View view, int position,int id);
    }
}
