/*
 * Shows the files attached to one review as a row of thumbnails loaded by Glide from each
 * FileBean's URL. Tapping a thumbnail opens a CompleteImageView with every URL in the list and the
 * index of the tapped one. The adapter passes itself to that viewer as its ImageDownloader, so the
 * viewer fetches images through this class's downLoad method.
 */
package com.quaberex.meiye.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaberex.meiye.Bean.FileBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.Tools.LG;
import com.quaberex.meiye.views.views.CompleteImageView;
import com.quaberex.meiye.views.views.ImageDownloader;
import com.quaberex.meiye.widget.NiceImageView;

import java.io.File;
import java.util.ArrayList;

public class CraftsmanDetailReviewFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ImageDownloader {

    private final Context mContext;
    /**
     * Set by setDataNotify and read by reference. getItemCount treats null as zero rows.
     */
    private ArrayList<FileBean> list;

    public CraftsmanDetailReviewFileAdapter(Context context) {
        mContext = context;
    }
    public void setDataNotify(ArrayList<FileBean> list){
        this.list = list;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_review_file,parent,false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof MyHolder){
            MyHolder objectHolder = (MyHolder) holder;
            FileBean bean = list.get(position);

            LG.i("bean = " + bean.toString());
            LG.i("getFileUrl = " + bean.getFileUrl());

            // A null URL skips the load and clears the image view, so a reused holder does not
            // show an older picture.
            if (bean.getFileUrl() != null) {
                // The else branch both cancels any pending Glide load and clears the drawable.
                // Cancelling keeps an earlier request from filling the view after it has been
                // emptied.
                Glide.with(mContext).load(bean.getFileUrl()).into(objectHolder.img_review_pc);
            } else {
                Glide.with(mContext).clear(objectHolder.img_review_pc);
                objectHolder.img_review_pc.setImageDrawable(null);
            }

            objectHolder.relat_item.setOnClickListener(v -> {
                // The adapter passes itself as the second argument, so the viewer fetches images
                // through this class's downLoad method.
                CompleteImageView completeImageView = new CompleteImageView(mContext, this);

                // The URL list is rebuilt from the current list each time a thumbnail is tapped,
                // one entry per FileBean in order. That keeps the passed position equal to the
                // tapped item's index, and a null URL stays in the list as a null entry.
                final ArrayList<String> data = new ArrayList<>();
                for (int i1 = 0; i1 < list.size(); i1++) {
                    data.add(list.get(i1).getFileUrl());
                }

                completeImageView.setUrls(data, position);  //大图显示的url，position(当前点击item的位置)
                completeImageView.create();  //开始
            });
        }
    }

    @Override
    public File downLoad(String url, Context context) {
        File file = null;
        try {
            file = Glide.with(context).asFile().load(url).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public static class MyHolder extends RecyclerView.ViewHolder {

        private final RelativeLayout relat_item;
        private final NiceImageView img_review_pc;

        public MyHolder(View itemView) {
            super(itemView);

            relat_item = itemView.findViewById(R.id.relat_item);
            img_review_pc = itemView.findViewById(R.id.img_review_pc);
        }
    }

}
