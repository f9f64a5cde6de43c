/*
 * Feeds a grid of image URLs that may end with one upload tile. Cells backed by a URL load the
 * image with a placeholder and show a delete area that reports its position through DelectImg. The
 * extra cell shows the upload icon and hides the delete area. getCount adds that extra cell only
 * while fewer than three URLs are held.
 */
package com.quaberex.meiye.Adapter;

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
    private LayoutInflater inflater;
    private Context context;
    private List<String> list;

    public GridViewAdapter(Context context, List<String> list, DelectImg delectImg) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
        // The callback is stored here even though its field is declared below the constructor.
        this.DelectImg = delectImg;

    }

    private DelectImg DelectImg;

    public interface DelectImg {
        void delectImg(int position);
    }

    @Override
    public int getCount() {
        // Adds one cell for the upload tile, then drops it once the total would pass 3. Examples:
        // 0 URLs give 1 cell, 2 give 3, 3 give 3 (no upload tile), and 5 give 5.
        int length = list == null ? 1 : list.size() + 1;
        if (length > 3) {
            return list.size();
        }
        return length;
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated for every call; convertView is not reused.
        View view = inflater.inflate(R.layout.grid_item, parent, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.pic_iv);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_show);
        if (list != null && position < list.size()) {
            String url = list.get(position);
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.ic_item_order);
            Glide.with(context).load(url).apply(options).into(imageView);

            linearLayout.setVisibility(View.VISIBLE);
            // Only the position is reported; the callback owner must change the list and refresh
            // the grid.
            linearLayout.setOnClickListener(view1 -> DelectImg.delectImg(position));
        } else {
            // Positions past the URL list are the upload tile, so they get the upload icon and no
            // delete control.
            imageView.setImageResource(R.mipmap.ic_up);
            linearLayout.setVisibility(View.GONE);

        }
        return view;
    }
}
