// Stand-in for the FlycoDialog library, which no registry serves: a small working replacement with only the members the app calls.
package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.base.BaseDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A sheet at the bottom of the screen listing the items, with a cancel button under them; a tap on
 * an item is reported to the OnOperItemClickL with the item's position, or closes the sheet when
 * no listener is set. The animate view given to the constructor is not used.
 */
public class ActionSheetDialog extends BaseDialog<ActionSheetDialog> {
    private final List<String> mItems = new ArrayList<>();
    private String mTitle = "提示";
    private boolean mTitleShow = true;
    private OnOperItemClickL mOnOperItemClickL;

    private TextView mTvTitle;

    public ActionSheetDialog(Context context, String[] items, View animateView) {
        super(context);
        mWidthScale = 0.95f;
        if (items != null) {
            mItems.addAll(Arrays.asList(items));
        }
    }

    public ActionSheetDialog isTitleShow(boolean titleShow) {
        mTitleShow = titleShow;
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL onOperItemClickL) {
        mOnOperItemClickL = onOperItemClickL;
    }

    @Override
    public View onCreateView() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(0, 0, 0, dp2px(8));

        LinearLayout sheet = new LinearLayout(mContext);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackground(roundRect(Color.parseColor("#ddffffff"), 5));

        mTvTitle = new TextView(mContext);
        mTvTitle.setText(mTitle);
        mTvTitle.setGravity(Gravity.CENTER);
        mTvTitle.setTextColor(Color.parseColor("#8F8F8F"));
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTvTitle.setPadding(0, dp2px(10), 0, dp2px(10));
        sheet.addView(mTvTitle, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ListView listView = new ListView(mContext);
        listView.setDivider(new ColorDrawable(Color.LTGRAY));
        listView.setDividerHeight(1);
        listView.setAdapter(new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, mItems) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setGravity(Gravity.CENTER);
                row.setTextColor(Color.parseColor("#303030"));
                return row;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mOnOperItemClickL != null) {
                    mOnOperItemClickL.onOperItemClick(parent, view, position, id);
                } else {
                    dismiss();
                }
            }
        });
        sheet.addView(listView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(sheet, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView cancel = new TextView(mContext);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setTextColor(Color.parseColor("#44A2FF"));
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        cancel.setBackground(roundRect(Color.WHITE, 5));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp2px(48));
        cancelParams.topMargin = dp2px(8);
        root.addView(cancel, cancelParams);
        return root;
    }

    @Override
    public void setUiBeforShow() {
        mTvTitle.setVisibility(mTitleShow ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onWindowShown(Window window) {
        window.setGravity(Gravity.BOTTOM);
    }
}
