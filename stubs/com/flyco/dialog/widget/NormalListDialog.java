// Stand-in for the FlycoDialog library, which no registry serves: a small working replacement with only the members the app calls.
package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.entity.DialogMenuItem;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.base.BaseDialog;

import java.util.ArrayList;

/**
 * A dialog listing menu items (icon and text) under an optional title; a tap on an item is
 * reported to the OnOperItemClickL with the item's position, or closes the dialog when no
 * listener is set.
 */
public class NormalListDialog extends BaseDialog<NormalListDialog> {
    private final ArrayList<DialogMenuItem> mItems = new ArrayList<>();
    private String mTitle = "提示";
    private boolean mTitleShow = true;
    private int mItemPressColor = Color.parseColor("#ffcccccc");
    private int mItemTextColor = Color.parseColor("#303030");
    private float mItemTextSize = 15;
    private float mCornerRadius = 5;
    private OnOperItemClickL mOnOperItemClickL;

    private LinearLayout mRoot;
    private TextView mTvTitle;
    private ListView mListView;
    private final ItemAdapter mAdapter = new ItemAdapter();

    public NormalListDialog(Context context, ArrayList<DialogMenuItem> items) {
        super(context);
        mWidthScale = 0.8f;
        if (items != null) {
            mItems.addAll(items);
        }
    }

    public NormalListDialog title(String title) {
        mTitle = title;
        return this;
    }

    public NormalListDialog isTitleShow(boolean titleShow) {
        mTitleShow = titleShow;
        return this;
    }

    public NormalListDialog itemPressColor(int itemPressColor) {
        mItemPressColor = itemPressColor;
        return this;
    }

    public NormalListDialog itemTextColor(int itemTextColor) {
        mItemTextColor = itemTextColor;
        return this;
    }

    public NormalListDialog itemTextSize(float itemTextSizeSp) {
        mItemTextSize = itemTextSizeSp;
        return this;
    }

    public NormalListDialog cornerRadius(float cornerRadiusDp) {
        mCornerRadius = cornerRadiusDp;
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL onOperItemClickL) {
        mOnOperItemClickL = onOperItemClickL;
    }

    @Override
    public View onCreateView() {
        mRoot = new LinearLayout(mContext);
        mRoot.setOrientation(LinearLayout.VERTICAL);

        mTvTitle = new TextView(mContext);
        mTvTitle.setGravity(Gravity.CENTER_VERTICAL);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTvTitle.setTextColor(Color.WHITE);
        mTvTitle.setPadding(dp2px(18), dp2px(10), 0, dp2px(10));
        mRoot.addView(mTvTitle, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        mListView = new ListView(mContext);
        mListView.setDivider(new ColorDrawable(Color.LTGRAY));
        mListView.setDividerHeight(1);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mOnOperItemClickL != null) {
                    mOnOperItemClickL.onOperItemClick(parent, view, position, id);
                } else {
                    dismiss();
                }
            }
        });
        mRoot.addView(mListView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return mRoot;
    }

    @Override
    public void setUiBeforShow() {
        mRoot.setBackground(roundRect(Color.WHITE, mCornerRadius));
        mTvTitle.setText(mTitle);
        mTvTitle.setBackground(roundRect(Color.parseColor("#303030"), mCornerRadius));
        mTvTitle.setVisibility(mTitleShow ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    private class ItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            DialogMenuItem item = mItems.get(position);
            TextView row = new TextView(mContext);
            row.setText(item.operName);
            row.setTextColor(mItemTextColor);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, mItemTextSize);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(dp2px(18), dp2px(10), dp2px(18), dp2px(10));
            row.setCompoundDrawablePadding(dp2px(10));
            if (item.resId != 0) {
                row.setCompoundDrawablesWithIntrinsicBounds(item.resId, 0, 0, 0);
            }
            StateListDrawable background = new StateListDrawable();
            background.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(mItemPressColor));
            background.addState(new int[]{}, new ColorDrawable(Color.TRANSPARENT));
            row.setBackground(background);
            return row;
        }
    }
}
