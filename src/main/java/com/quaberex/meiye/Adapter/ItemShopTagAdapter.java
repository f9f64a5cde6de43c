/*
 * Holds the selected tags for a FlowLayout, capped at five and unique by craft good name. Counts
 * and items come from myDatas, not from the list handed to the superclass. addItem shows a dialog
 * at the cap and ignores a tag whose name is already present. Otherwise it appends the tag and
 * refreshes the layout.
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

public class ItemShopTagAdapter extends TagAdapter {
    Context context;
    /**
     * Backing list for getCount, getItem and getView; the superclass list is left empty by the
     * context constructor.
     */
    private ArrayList<UserTagBean> myDatas = new ArrayList<>();

    public ItemShopTagAdapter(Context context) {
        super(new ArrayList<>());
        this.context = context;
    }

    public ItemShopTagAdapter(List datas) {
        super(datas);
    }

    public void addItem(UserTagBean tag) {
        // Example: with five tags held, adding a sixth only shows the limit dialog; the list stays
        // at five, though notifyDataChanged still runs.
        if (myDatas.size() >= 5) {
            BounceTopEnter bas_in = new BounceTopEnter();
            SlideBottomExit bas_out = new SlideBottomExit();

            final NormalDialog dialog = new NormalDialog(context)
                    .content("最多只能有5个标签")
                    .showAnim(bas_in)
                    .dismissAnim(bas_out)
                    .style(1)
                    .btnNum(1);
            dialog.show();
        } else {
            for (int i = 0; i < myDatas.size(); i++) {
                // A duplicate name returns early, which also skips the refresh below.
                if (myDatas.get(i).getCraftGoodName().equals(tag.getCraftGoodName())) {
                    return;
                }
            }
            myDatas.add(tag);
        }
        notifyDataChanged();
    }

    /**
     * Returns the live list, so callers see and can change the current selection.
     */
    public ArrayList<UserTagBean> getItems() {
        return myDatas;
    }

    @Override
    public int getCount() {
        return myDatas == null ? 0 : myDatas.size();
    }

    @Override
    public UserTagBean getItem(int position) {
        return myDatas.get(position);
    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_set_label_selected, parent, false);
        TextView txt_set_label_selected_name = view.findViewById(R.id.txt_set_label_selected_name);
        // o is the item this adapter supplies for the position, so it is always a UserTagBean
        // here.
        UserTagBean tagName = (UserTagBean) o;
        txt_set_label_selected_name.setText(tagName.getCraftGoodName());
        return view;
    }
}
