/*
 * Shows picked local images, plus one tile used to add more, in reverse of the stored order.
 * onBindViewHolder reverses the list when it starts and reverses it again when it ends, so it
 * indexes reversed order while binding and leaves the stored order unchanged afterwards. The last
 * displayed position, which is the first stored element, always shows the upload icon instead of
 * its own path. Rows at or beyond sizeFile are hidden. Deleting a row reverses the list, removes
 * that index, redraws, and reverses the list back.
 */
package com.quaberex.meiye.Adapter.Activity;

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
     * Set by the constructor. The value 5 is only a field default.
     */
    private int sizeFile = 5;
    private ImgClickListener listener;

    public IntroduceImgAdapter(Context context, int size, ImgClickListener imgClickListener) {
        mContext = context;
        sizeFile = size;
        listener = imgClickListener;
    }

    public void setDataNotify(ArrayList<String> data) {
        list = data;
        notifyDataSetChanged();
    }

    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_img_view, parent, false);
        Myholder holder = new Myholder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder holder, int position) {
        // Works on the caller's list in place. Each bind does two reversals, so order is unchanged
        // afterwards. For example, stored [x, /a, /b] binds as [/b, /a, x], and position 2 shows
        // ic_up.
        Collections.reverse(list);
        // Positions from sizeFile onward are hidden but still counted in getItemCount.
        if (position >= sizeFile) {
            holder.relat_img.setVisibility(View.GONE);
        } else {
            holder.relat_img.setVisibility(View.VISIBLE);
        }
        final String url = list.get(position);
        if (position == list.size() - 1) {
            Glide.with(mContext).load(R.mipmap.ic_up).into(holder.img_update);
            holder.delete.setVisibility(View.GONE);
        } else {
            // Stored entries are plain file paths, so the file scheme is added before Glide loads
            // them.
            String path = "file://" + url;
            Glide.with(mContext).load(path).into(holder.img_update);
            holder.delete.setVisibility(View.VISIBLE);
        }

        holder.relat_img.setOnClickListener(view -> {
            // Only the upload tile calls OnItemClick. Taps on image tiles do nothing.
            if (position == list.size() - 1) {
                if (listener != null) {
                    listener.OnItemClick();
                }
            }
        });
        holder.delete.setOnClickListener(view -> {
            // The click runs after the bind has restored stored order, so reversing here makes
            // position point at the same element the user saw. Reversing back afterwards returns
            // the list to stored order.
            Collections.reverse(list);
            list.remove(position);
            notifyDataSetChanged();
            Collections.reverse(list);
        });
        Collections.reverse(list);
    }

    @Override
    public int getItemCount() {
        // An empty list and a null list both give zero rows.
        return (list == null || list.size() == 0) ? 0 : list.size();
    }

    public class Myholder extends RecyclerView.ViewHolder {
        private NiceImageView img_update;
        private RelativeLayout delete, relat_img;

        public Myholder(View view) {
            super(view);
            img_update = view.findViewById(R.id.img_update);
            relat_img = view.findViewById(R.id.relat_img);
            delete = view.findViewById(R.id.delete);
        }
    }
}
