/*
 * Manages a grid of picked review photos, with an upload cell and a delete button on each photo.
 * Type 1 shows a single cell: the first photo if there is one, otherwise the upload cell. Any
 * other type puts the upload cell at position 0 followed by the photos, up to nine cells. Once
 * nine or more photos are held, the upload cell is dropped and the photos start at position 0.
 * Tapping the upload cell passes the clicked view to the OnItemClickListener given at
 * construction, while delete removes the photo from the shared list and redraws.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaberex.meiye.R;
import com.quaberex.meiye.Tools.LG;
import com.quaberex.meiye.databinding.ItemServiceReviewsAddPicBinding;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;

public class ReviewsPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private ArrayList<AlbumFile> list;
    private Context mContext;
    /**
     * Display mode, replaced with each setDataNotify call: 1 is single-cell mode, and any other
     * value is the multi-photo grid.
     */
    private int type = 0;

    private OnItemClickListener mItemClickListener;

    public ReviewsPicAdapter(Context context, OnItemClickListener itemClickListener) {
        mContext = context;
        mItemClickListener = itemClickListener;
    }

    public void setDataNotify(ArrayList<AlbumFile> data, int type) {
        this.list = data;
        this.type = type;
        notifyDataSetChanged();
    }


    /**
     * Set as the click listener only on upload cells, so the callback fires for the upload cell
     * alone.
     */
    @Override
    public void onClick(View v) {
        //通过接口回调将View对象传出
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick(v);
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent , int viewType) {
        ItemServiceReviewsAddPicBinding inflate = ItemServiceReviewsAddPicBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(inflate);
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        private ItemServiceReviewsAddPicBinding inflate;

        public MyHolder(ItemServiceReviewsAddPicBinding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder , int position) {
        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;
            if (type == 1) {
                if (list != null && list.size() > 0) {
                    myHolder.inflate.reviewsPicDelete.setVisibility(View.VISIBLE);
                    // This mode has only one cell, so the photo shown is the one at position 0.
                    Glide.with(mContext).load(list.get(position).getPath()).error(R.mipmap.ic_item_order).into(myHolder.inflate.reviewsPic);
                    myHolder.inflate.reviewsPicDelete.setOnClickListener(view -> {
                        // Removes the photo from the list object passed to setDataNotify, so the
                        // caller's list shrinks too.
                        list.remove(position);
                        notifyDataSetChanged();
                    });
                    // Clearing the root listener stops a recycled upload cell from still firing
                    // onItemClick when it shows a photo.
                    myHolder.inflate.getRoot().setOnClickListener(null);
                } else {
                    myHolder.inflate.reviewsPic.setImageResource(R.mipmap.rerview_pic_upload);
                    myHolder.inflate.reviewsPicDelete.setVisibility(View.GONE);
                    myHolder.inflate.getRoot().setOnClickListener(this);
                }
            } else {
                if (list != null) {
                    // With fewer than nine photos the upload cell takes position 0, so photo i
                    // sits at position i+1: with 3 photos there are 4 cells, and position 2 shows
                    // photo 1.
                    if (list.size() < 9) {
                        if (position == 0) {
                            myHolder.inflate.reviewsPic.setImageResource(R.mipmap.rerview_pic_upload);
                            myHolder.inflate.reviewsPicDelete.setVisibility(View.GONE);
                            myHolder.inflate.getRoot().setOnClickListener(this);
                        } else {
                            // Guards the shifted index against a position past the last photo.
                            if (list != null && (position - 1) < list.size()) {
                                LG.i(list.get(position - 1).getPath());
                                myHolder.inflate.reviewsPicDelete.setVisibility(View.VISIBLE);
                                Glide.with(mContext).load(list.get(position - 1).getPath()).error(R.mipmap.ic_item_order).into(myHolder.inflate.reviewsPic);
                                myHolder.inflate.reviewsPicDelete.setOnClickListener(view -> {
                                    list.remove(position - 1);
                                    notifyDataSetChanged();
                                });
                            }
                            // Photo cells never forward root clicks to onItemClick.
                            myHolder.inflate.getRoot().setOnClickListener(null);
                        }
                    } else {
                        // With nine or more photos there is no upload cell, so positions map
                        // directly to photos, and getItemCount limits them to the first nine.
                        myHolder.inflate.reviewsPicDelete.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(list.get(position).getPath()).error(R.mipmap.ic_item_order).into(myHolder.inflate.reviewsPic);
                        myHolder.inflate.reviewsPicDelete.setOnClickListener(view -> {
                            list.remove(position);
                            notifyDataSetChanged();
                        });
                        myHolder.inflate.getRoot().setOnClickListener(null);
                    }
                } else {
                    myHolder.inflate.reviewsPic.setImageResource(R.mipmap.rerview_pic_upload);
                    myHolder.inflate.reviewsPicDelete.setVisibility(View.GONE);
                    myHolder.inflate.getRoot().setOnClickListener(this);
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        if (this.type == 1) {
            // Type 1 always has exactly one cell, whether or not photos are held.
            return list == null ? 1 : 1;
        } else {
            // A null list gives just the upload cell, fewer than nine photos add one upload cell,
            // and nine or more are capped at nine: 4 photos give 5 cells, 9 photos give 9.
            return list == null ? 1 : list.size() >= 9 ? 9 : list.size() + 1;
        }
    }

    /**
     * 描述：编写一个接口并放在图片的Adapter 绑定点击事件（通过参数View）
     */
    public interface OnItemClickListener {
        /**
         * Receives the root view of the tapped upload cell.
         */
        void onItemClick(View view);
    }
}
