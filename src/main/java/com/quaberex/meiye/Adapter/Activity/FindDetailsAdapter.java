/*
 * Shows a post's images in a list. Each image is loaded with Glide, and its on-screen position and
 * size are recorded so that a tap can hand them to the listener. When a load finishes, whether it
 * succeeded or failed, putInfo writes an ImageInfo at that image's index in infos. Indexes not yet
 * loaded are filled with path-only entries. A tap passes its position and the live infos list to
 * the listener.
 */
package com.quaberex.meiye.Adapter.Activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quaberex.meiye.Bean.FindDetailsBean;
import com.quaberex.meiye.Bean.ImageInfo;
import com.quaberex.meiye.Bean.LocationModel;
import com.quaberex.meiye.R;

import java.util.ArrayList;

public class FindDetailsAdapter extends RecyclerView.Adapter<FindDetailsAdapter.Myholder> {
    private Context mContext;
    private ArrayList<FindDetailsBean.ImagesBean> list;
    /**
     * Called with the tapped index and the collected image data. It may be null, and taps are then
     * ignored.
     */
    private ItemClick listener;
    /**
     * Entries are kept at their adapter position and filled when a load succeeds or fails.
     * setDataNotify clears them.
     */
    private ArrayList<ImageInfo> infos = new ArrayList<>();

    public FindDetailsAdapter(Context context, ItemClick itemClick) {
        mContext = context;
        listener = itemClick;
    }

    public void setDataNotify(ArrayList<FindDetailsBean.ImagesBean> data) {
        list = data;
        infos.clear();
        notifyDataSetChanged();
    }

    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_find_details, parent, false);
        Myholder holder = new Myholder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final Myholder holder, final int position) {
        final FindDetailsBean.ImagesBean bean = list.get(position);
        // An image that fails to load shows ic_item_order, and it still gets an entry through
        // onLoadFailed.
        Glide.with(mContext).load(bean.getImagesPath()).error(R.mipmap.ic_item_order)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                        putInfo(position, bean, holder.img_details);
                        // Returning false lets Glide go on and set the drawable or the error image
                        // on the target as usual.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                        putInfo(position, bean, holder.img_details);
                        return false;
                    }
                }).into(holder.img_details);
        holder.img_details.setOnClickListener((View v) -> {
            if (listener != null) {
                // Sends the infos field itself, not a copy, so later loads can still change
                // entries the listener holds.
                listener.onImageClick(position, infos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Stores the loaded image's location at its index so the listener can find it by position.
     */
    private void putInfo(int position, FindDetailsBean.ImagesBean bean, View view) {
        // Drops callbacks that no longer match the current data: no list, an index past the end,
        // or a different bean now at that position after the list was replaced.
        if (list == null || position >= list.size() || list.get(position) != bean) {
            return;
        }
        // Pads infos up to the list size so that set(position) is in range. For example, with 3
        // images and the first callback for index 2, three placeholders are added and then index 2
        // is replaced.
        while (infos.size() < list.size()) {
            String path = list.get(infos.size()).getImagesPath();
            infos.add(new ImageInfo(path, path, 0, 0, new LocationModel()));
        }
        // Each entry uses the image path for both of its path arguments and 0 for both numeric
        // ones.
        infos.set(position, new ImageInfo(bean.getImagesPath(), bean.getImagesPath(), 0, 0, getLocation(view)));
    }

    private LocationModel getLocation(View view) {
        LocationModel info = new LocationModel();
        int[] location = new int[2];
        // Gives coordinates on the whole screen, not inside the parent.
        view.getLocationOnScreen(location);
        info.setX(location[0]);
        info.setY(location[1]);
        //判断view是否有实际尺寸，没有把它当着容器，获取实际尺寸
        if (view.getWidth() != 0) {
            info.setWidth(view.getWidth());
        } else {
            info.setWidth(view.getMeasuredWidth());
        }
        //判断view是否有实际尺寸，没有把它当着容器，获取实际尺寸
        if (view.getHeight() != 0) {
            info.setHeight(view.getHeight());
        } else {
            info.setHeight(view.getMeasuredHeight());
        }
        return info;
    }

    public class Myholder extends RecyclerView.ViewHolder {
        private ImageView img_details;

        public Myholder(View view) {
            super(view);
            img_details = view.findViewById(R.id.img_details);
        }
    }

    public interface ItemClick {
        void onImageClick(int position, ArrayList<ImageInfo> imageInfo);
    }
}
