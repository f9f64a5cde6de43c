/*
 * Feeds a flow layout of feeling tags from its own list and keeps a running count of selected
 * tags, capped at five. addItem appends tags with unique names. onSelected handles taps: it
 * removes non-default tags and toggles default ones. Both paths show a dialog instead of going
 * past the cap. getView picks a selected or preset layout for each tag, and setIsLoad lets the
 * owner freeze taps.
 */
package com.quaberex.meiye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.widget.NormalDialog;
import com.quaberex.meiye.Bean.UserTagBean;
import com.quaberex.meiye.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;

public class KeepDiaryFeelTabAdapter extends TagAdapter {

    /**
     * Holds the real items. The base class is given an empty list, which is why getCount and
     * getItem are overridden to read this one.
     */
    private final ArrayList<UserTagBean> list = new ArrayList<>();
    /**
     * Count of selected tags. addItem raises it for beans that are already selected, and selecting
     * a default tag raises it. Removing or deselecting a tag lowers it.
     */
    int selectNum = 0;
    /**
     * While true, onSelected ignores taps.
     */
    boolean isLoad = false;

    Context context;


    public KeepDiaryFeelTabAdapter(Context context) {
        super(new ArrayList());
        this.context = context;
    }


    public void setIsLoad(boolean b) {
        isLoad = b;
    }

    public void addItem(UserTagBean bean) {

        // Default tags skip the cap, so they can be added even when five are selected. A
        // non-default tag at the cap only brings up the dialog and is not added.
        if (selectNum >= 5 && !bean.isDefault()) {
            BounceTopEnter bas_in = new BounceTopEnter();
            SlideBottomExit bas_out = new SlideBottomExit();

            final NormalDialog dialog = new NormalDialog(context);
            dialog.content("最多只能选择5个标签")
                    .showAnim(bas_in)
                    .dismissAnim(bas_out)
                    .style(1)
                    .btnNum(1).show();


        } else {
            // A tag whose name is already in the list is dropped, and nothing is redrawn.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getCraftGoodName().equals(bean.getCraftGoodName())) {
                    return;
                }
            }

            if (bean.isSelected()) {
                selectNum++;
            }
            list.add(bean);
        }
        notifyDataChanged();
    }

    public ArrayList<UserTagBean> getItems() {
        return list;
    }


    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public UserTagBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        View view;
        // The item object handed in by the flow layout is cast to UserTagBean.
        UserTagBean bean = (UserTagBean) o;
        if (bean.isSelected()) {
            view = LayoutInflater.from(context).inflate(R.layout.item_set_label_selected, parent, false);
            TextView txtName = view.findViewById(R.id.txt_set_label_selected_name);
            ImageView imgSelected = view.findViewById(R.id.img_set_label_selected);
            txtName.setText(bean.getCraftGoodName());
            // The cancel mark shows only for tags that can be cancelled. INVISIBLE keeps its
            // space, so all selected chips keep the same width.
            if (bean.isCanCancel()) {
                imgSelected.setVisibility(View.VISIBLE);
            } else {
                imgSelected.setVisibility(View.INVISIBLE);
            }
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_set_label_preinstall, parent, false);
            TextView txtName = view.findViewById(R.id.txt_set_label_preinstall_name);
            txtName.setText(bean.getCraftGoodName());
        }
        return view;

    }

    @Override
    public void onSelected(int position, View view) {
        if (isLoad) {
            return;
        }
        UserTagBean bean = list.get(position);
        // Tags that cannot be cancelled ignore taps and trigger no redraw.
        if (bean.isCanCancel()) {
            if (!bean.isDefault()) {
                // A tap removes a non-default tag outright and gives its slot back to the count.
                list.remove(position);
                selectNum--;
            } else {
                // The tag is toggled first and the cap is checked after. With selectNum at 5, an
                // unselected default tag flips to selected, the dialog opens, and the tag is
                // flipped back, so the count stays at 5.
                bean.setSelected(!bean.isSelected());
                if (bean.isSelected()) {
                    if (selectNum >= 5) {
                        BounceTopEnter bas_in = new BounceTopEnter();
                        SlideBottomExit bas_out = new SlideBottomExit();
                        final NormalDialog dialog = new NormalDialog(context);
                        dialog.content("最多只能选择5个标签")
                                .showAnim(bas_in)
                                .dismissAnim(bas_out)
                                .style(1)
                                .btnNum(1).show();
                        bean.setSelected(false);
                    } else {
                        selectNum++;
                    }
                } else {
                    selectNum--;
                }
            }
            notifyDataChanged();
        }
    }
}
