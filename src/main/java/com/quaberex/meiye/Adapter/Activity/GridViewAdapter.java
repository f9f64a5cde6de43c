/*
 * Backs a grid for picking images. It shows one cell per image path and then one upload cell, and
 * it stops showing the upload cell once three images exist. Image cells load through Glide with a
 * placeholder and show a delete control. Tapping that control reports the position to the
 * DelectImg callback, and the adapter does not change the list itself, so removing the image is up
 * to the caller.
 */
package com.quaberex.meiye.Adapter.Activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quaberex.meiye.R;

import java.util.List;

public class GridViewAdapter extends BaseAdapter {

    private List<String> mList;
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Receives the index of the image cell whose delete control was tapped.
     */
    private DelectImg DelectImg;

    public interface DelectImg {
        void delectImg(int position);
    }

    public GridViewAdapter(Context context, List<String> list, DelectImg delectImg) {
        mContext = context;
        mList = list;
        inflater = LayoutInflater.from(context);
        DelectImg = delectImg;
    }

    @Override
    public int getCount() {
        // Worked through: a null list gives 1 (only the upload cell), and 2 images give 3. With 3
        // images the sum is 4, which is over 3, so only the 3 image cells are shown.
        int count = mList == null ? 1 : mList.size() + 1;
        return count > 3 ? mList.size() : count;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new cell for every call, and never reuses convertView.
        View view = inflater.inflate(R.layout.grid_item, parent, false);
        ImageView img_item = view.findViewById(R.id.pic_iv);
        LinearLayout ll_show = view.findViewById(R.id.ll_show);
        // Indexes past the last image are the upload cell, which shows ic_up and has its delete
        // control hidden.
        if (position < mList.size()) {
            String img = mList.get(position);
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.mipmap.ic_item_order);
            Glide.with(mContext).load(img).apply(requestOptions).into(img_item);
            ll_show.setVisibility(View.VISIBLE);
            ll_show.setOnClickListener(view1 -> {
                DelectImg.delectImg(position);
            });
        } else {
            img_item.setImageResource(R.mipmap.ic_up);
            ll_show.setVisibility(View.GONE);
        }
        return view;
    }
}
