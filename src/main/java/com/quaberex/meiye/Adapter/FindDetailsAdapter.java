/*
 * Displays a list of detail images and keeps a parallel list with one ImageInfo per image,
 * recording its path and on-screen bounds, which is passed to the click callback. setDataNotify
 * rebuilds that list with one placeholder per image, so the index writes made after each Glide
 * load and on each click stay in range and in position order. getLocation reads a view's screen
 * position and size, falling back to the measured size before layout.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

/****************************
 * 发现详情图片适配器
 ****************************
 */
public class FindDetailsAdapter extends RecyclerView.Adapter<FindDetailsAdapter.MyHolder> {
    private final Context mContext;
    private ArrayList<FindDetailsBean.ImagesBean> list;
    /**
     * Parallel to list, index for index; the same instance is passed to the callback, so later
     * loads and clicks keep updating what the receiver holds.
     */
    private final ArrayList<ImageInfo> infos = new ArrayList<>();
    /**
     * May be null, in which case image clicks do nothing.
     */
    private final ItemClick listener;

    public FindDetailsAdapter(Context mContext, ItemClick listener) {
        this.mContext = mContext;
        this.listener = listener;
    }

    // 利用内部接口定义回调接口
    public interface ItemClick {
        void onImageClick(int imagePosition, ArrayList<ImageInfo> infos);
    }

    public void setDataNotify(ArrayList<FindDetailsBean.ImagesBean> list) {
        this.list = list;
        infos.clear();
        if (list != null) {
            for (FindDetailsBean.ImagesBean item : list) {
                // Placeholders with an empty location, replaced once that image finishes loading
                // or is clicked.
                infos.add(new ImageInfo(item.getImagesPath(), item.getImagesPath(), 0, 0, new LocationModel()));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_find_details, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        final FindDetailsBean.ImagesBean bean = list.get(position);
        // A default image is shown on error, and the listener records bounds whether the load
        // fails or succeeds.
        Glide.with(mContext).load(bean.getImagesPath()).error(R.mipmap.ic_item_order)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Screen bounds are read when the load finishes, and again when the user clicks.
                        ImageInfo imageInfo = new ImageInfo(bean.getImagesPath(), bean.getImagesPath(), 0, 0, getLocation(holder.img_details));
                        // The entry at this row's position is replaced per finished load, success
                        // or failure, so the list stays in position order.
                        infos.set(position, imageInfo);
                        // Returning false lets Glide go on to show the error image in the view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        ImageInfo imageInfo = new ImageInfo(bean.getImagesPath(), bean.getImagesPath(), 0, 0, getLocation(holder.img_details));
                        infos.set(position, imageInfo);
                        // Returning false lets Glide still set the loaded drawable into the view.
                        return false;
                    }
                })
                .into(holder.img_details);


        // 监听
        holder.img_details.setOnClickListener(view -> {
            if (listener != null) {
                // Bounds are read again at click time, since the view may have moved after
                // loading, before the whole list and the tapped index go to the callback.
                infos.set(position, new ImageInfo(bean.getImagesPath(), bean.getImagesPath(), 0, 0, getLocation(view)));
                listener.onImageClick(position, infos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        private final ImageView img_details;

        public MyHolder(View itemView) {
            super(itemView);
            img_details = itemView.findViewById(R.id.img_details);

        }
    }

    /**
     * 获取位置
     */
    private LocationModel getLocation(View imageView) {
        LocationModel locationModel = new LocationModel();
        int[] location = new int[2];
        imageView.getLocationOnScreen(location);
        locationModel.setX(location[0]);
        locationModel.setY(location[1]);
        // Width and height are zero before layout, so the measured size is used then; e.g. a view
        // measured at 300 pixels but not yet laid out still reports 300.
        if (0 != imageView.getWidth()) {
            locationModel.setWidth(imageView.getWidth());
        } else {
            locationModel.setWidth(imageView.getMeasuredWidth());
        }
        if (0 != imageView.getHeight()) {
            locationModel.setHeight(imageView.getHeight());
        } else {
            locationModel.setHeight(imageView.getMeasuredHeight());
        }
        return locationModel;
    }
}
