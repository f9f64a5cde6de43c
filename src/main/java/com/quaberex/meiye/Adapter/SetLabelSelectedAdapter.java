/*
 * Keeps the user's selected tags for a FlowLayout, allowing at most five. addItem ignores a tag
 * whose getCraftGoodName matches one already held, and shows a dialog instead of adding once five
 * are held. Tapping a tag removes it. The tags live in myDatas rather than in the list given to
 * the superclass, which is why getCount and getItem are overridden to read myDatas.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.widget.NormalDialog;
import com.quaberex.meiye.Bean.UserTagBean;
import com.quaberex.meiye.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class SetLabelSelectedAdapter extends TagAdapter {
    /**
     * Backing list for every count, item and view; getItems returns this same list object.
     */
    private ArrayList<UserTagBean> myDatas = new ArrayList<>();
    Context context;

    /**
     * Passes datas to the superclass, but the count and items shown still come from myDatas.
     */
    public SetLabelSelectedAdapter(List datas) {
        super(datas);
    }

    public SetLabelSelectedAdapter(Context context) {
        super(new ArrayList<UserTagBean>());
        this.context = context;
    }

    public void addItem(UserTagBean userTagBean) {
        // The limit is checked before looking for duplicates, so a full list shows the dialog even
        // for a tag already present.
        if (myDatas.size() >= 5) {
            BounceTopEnter bas_in = new BounceTopEnter();
            SlideBottomExit bas_out = new SlideBottomExit();
            NormalDialog dialog = new NormalDialog(context);
            dialog.content("最多只能有5个标签").showAnim(bas_in).dismissAnim(bas_out).style(1).btnNum(1).show();
        } else {
            for (int i = 0; i < myDatas.size(); i++) {
                // Duplicates are found by comparing getCraftGoodName with equals; a match returns
                // before any refresh.
                if (myDatas.get(i).getCraftGoodName().equals(userTagBean.getCraftGoodName())) {
                    return;
                }
            }
            myDatas.add(userTagBean);
        }
        // Runs after a successful add and also after the limit dialog, so the layout is redrawn in
        // both cases.
        notifyDataChanged();
    }

    public ArrayList<UserTagBean> getItems() {
        return myDatas;
    }

    @Override
    public int getCount() {
        return myDatas == null ? 0 : myDatas.size();
    }

    @Override
    public UserTagBean getItem(int position) {
        // Position indexes myDatas directly, so it must be below getCount.
        return ((UserTagBean) myDatas.get(position));
    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_set_label_selected, parent, false);
        TextView textView = view.findViewById(R.id.txt_set_label_selected_name);
        textView.setText(((UserTagBean) o).getCraftGoodName());
        return view;
    }


    @Override
    public void onSelected(int position, View view) {
        // The selected position matches the index in myDatas because one view is built per item in
        // list order; removing it and refreshing takes the tag off the screen.
        myDatas.remove(position);
        notifyDataChanged();
    }
}
