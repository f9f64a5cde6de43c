/*
 * Shows a row of local image paths plus an upload tile, with per-image delete buttons. Each bind
 * reverses the stored list, reads it, then reverses it back, so positions index the reversed
 * order. Between binds the caller's order is restored. The entry at index 0 of the stored list
 * lands at the last position after reversal and is drawn as the upload tile, whose click calls the
 * listener. Positions at or beyond sizeFile are hidden.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaberex.meiye.Listener.ImgClickListener;
import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;

import java.util.ArrayList;
import java.util.Collections;

public class IntroduceImgAdapter extends RecyclerView.Adapter<IntroduceImgAdapter.Myholder> {
    private Context mContext;
    private ArrayList<String> list = null;
    /**
     * Default of 5 visible tiles; the constructor overwrites it.
     */
    private int  sizeFile=5;
    private ImgClickListener listener;

    public IntroduceImgAdapter(Context context, int sizeFile,ImgClickListener item) {
        this.mContext = context;
        this.sizeFile=sizeFile;
        this.listener = item;
    }

    public void setDataNotify(ArrayList<String> rightDownComments) {
        this.list = rightDownComments;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_img_view, parent, false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder holder, int position) {
        // Example: a stored list [a, b, c] reads as [c, b, a] here. Position 0 shows c, position 1
        // shows b, and position 2, which holds the original a, becomes the upload tile.
        Collections.reverse(list);
            // With sizeFile 5, positions 5 and up stay in the count but are hidden.
            if (position>=sizeFile){
                holder.relat_img.setVisibility(View.GONE);
            }else {
                holder.relat_img.setVisibility(View.VISIBLE);
            }

        String img = list.get(position);
        if (position==list.size()-1){
            Glide.with(mContext).load(R.mipmap.ic_up).into(holder.img_update);
            holder.delete.setVisibility(View.GONE);
        }else {
            Glide.with(mContext).load("file://"+img).into(holder.img_update);
            holder.delete.setVisibility(View.VISIBLE);
        }//如果是file需要在前面添加这一句

        holder.relat_img.setOnClickListener(view -> {
            if (position==list.size()-1&&listener!=null){
                listener.OnItemClick();
            }
        });

        holder.delete.setOnClickListener(view -> {
            // At click time the list is in stored order again. It is reversed so the bind-time
            // position removes the same entry that was shown, then restored after the refresh.
            Collections.reverse(list);
            list.remove(position);
            notifyDataSetChanged();
            Collections.reverse(list);

        });
        // Restores the caller's order so the next bind or the caller sees the original sequence.
        Collections.reverse(list);
    }

    @Override
    public int getItemCount() {
        return list == null ||  list.size()==0? 0 :list.size();
    }

    public  class Myholder extends RecyclerView.ViewHolder {
        private NiceImageView img_update;
        private RelativeLayout delete;
        private RelativeLayout relat_img;

        public Myholder(View itemView) {
            super(itemView);
            img_update = itemView.findViewById(R.id.img_update);
            relat_img = itemView.findViewById(R.id.relat_img);
            delete = itemView.findViewById(R.id.delete);
        }
    }

}
