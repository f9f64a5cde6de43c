/*
 * Builds tag chips for a flow layout from TagBean items. The TagAdapter base class is given an
 * empty list, while getCount and getItem serve this class's own list. setDataNotify refills that
 * list and announces the change with notifyDataChanged.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.quaberex.meiye.Bean.TagBean;
import com.quaberex.meiye.databinding.ItemDiaryDetailTagAutoBinding;
import com.quaberex.meiye.databinding.ItemDiaryDetailTagBinding;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;

public class DiaryDetailFeelTabAdapter extends TagAdapter {

    private final ArrayList<TagBean> list=new ArrayList<>();
    Context context;

    public DiaryDetailFeelTabAdapter(Context context) {
        super(new ArrayList());
        this.context = context;
    }

    /**
     * Copies the elements in, so later changes to the argument list do not show until the next
     * call.
     */
    public void setDataNotify(ArrayList<TagBean> fromJson) {
        list.clear();
        list.addAll(fromJson);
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
    public View getView(FlowLayout parent, int position, Object o) {
        TagBean bean = (TagBean) o;
        // Relation type "1" uses the auto tag layout and any other value uses the plain one;
        // getRelationType must not be null.
        if (bean.getRelationType().equals("1")) {
            // Inflated without a parent, so the flow layout is left to attach the view.
            ItemDiaryDetailTagAutoBinding inflate = ItemDiaryDetailTagAutoBinding.inflate(LayoutInflater.from(context));
            inflate.txtTagName.setText(bean.getTagName());
            return inflate.getRoot();
        } else {
            ItemDiaryDetailTagBinding inflate = ItemDiaryDetailTagBinding.inflate(LayoutInflater.from(context));
            inflate.txtTagName.setText(bean.getTagName());
            return inflate.getRoot();
        }
    }

    /**
     * Selection changes have no effect.
     */
    @Override
    public void onSelected(int position, View view) {
    }
}
