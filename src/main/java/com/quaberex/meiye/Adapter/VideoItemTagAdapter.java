/*
 * Supplies tag views to a FlowLayout through the flow-layout library's TagAdapter. Its own list
 * replaces the empty list given to the superclass, and getCount and getItem read from it.
 * setDataNotify copies the new tags in and calls notifyDataChanged. getView uses the auto-tag
 * layout when relationType is "1" and the plain tag layout otherwise; both show the tag name.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.quaberex.meiye.Bean.TagBean;
import com.quaberex.meiye.databinding.ItemVideoTagAutoBinding;
import com.quaberex.meiye.databinding.ItemVideoTagBinding;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;

public class VideoItemTagAdapter extends TagAdapter {

    private final ArrayList<TagBean> list;
    Context context;

    public VideoItemTagAdapter(Context context) {
        // The superclass gets an empty list because getCount and getItem are overridden to read
        // this adapter's own list.
        super(new ArrayList());
        this.context = context;
        list = new ArrayList<>();
    }

    public void setDataNotify(ArrayList<TagBean> data) {
        // Copies the contents rather than keeping the caller's list, so later changes to data do
        // not show until the next call.
        list.clear();
        list.addAll(data);
        notifyDataChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public TagBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public View getView(FlowLayout parent, int position, Object tag) {
        // The tag argument is the item for this position, cast to TagBean.
        TagBean bean = (TagBean) tag;
        if (bean.getRelationType().equals("1")) {
            // Inflated without a parent.
            ItemVideoTagAutoBinding inflate = ItemVideoTagAutoBinding.inflate(LayoutInflater.from(context));
            inflate.txtTagName.setText(bean.getTagName());
            return inflate.getRoot();
        } else {
            ItemVideoTagBinding inflate = ItemVideoTagBinding.inflate(LayoutInflater.from(context));
            inflate.txtTagName.setText(bean.getTagName());
            return inflate.getRoot();
        }

    }

    @Override
    public void onSelected(int position, View view) {
    }


}
