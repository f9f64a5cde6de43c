// Stand-in for the JPTabBar library, which no registry serves: a small working replacement with only the members the app calls.
package com.jpeng.jptabbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jpeng.jptabbar.anno.NorIcons;
import com.jpeng.jptabbar.anno.SeleIcons;
import com.jpeng.jptabbar.anno.Titles;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * A bottom tab bar. Its tabs come from the fields of the hosting activity marked @Titles (String
 * array), @NorIcons and @SeleIcons (int arrays of drawable ids), read when the bar is created; a
 * round middle button sits between the two halves of the tabs. Tab 0 starts selected.
 */
public class JPTabBar extends LinearLayout {
    private static final int COLOR_NORMAL = Color.parseColor("#8A8A8A");
    private static final int COLOR_SELECTED = Color.parseColor("#FE8F00");

    private final List<ImageView> mIcons = new ArrayList<>();
    private final List<TextView> mTitles = new ArrayList<>();
    private String[] mTitleTexts = new String[0];
    private int[] mNormalIcons = new int[0];
    private int[] mSelectedIcons = new int[0];
    private View mMiddleView;
    private OnTabSelectListener mTabListener;
    private int mSelected;

    public JPTabBar(Context context) {
        this(context, null);
    }

    /**
     * In this stub the XML attributes only reach the LinearLayout, so any tab colours, icon size
     * or middle view set in the layout are ignored; the library reads such settings from its own
     * layout attributes.
     */
    public JPTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        readActivityFields();
        buildTabs();
    }

    /**
     * The middle button, or null when the bar has no tabs.
     */
    public View getMiddleView() {
        return mMiddleView;
    }

    public void setTabListener(OnTabSelectListener listener) {
        mTabListener = listener;
    }

    /**
     * Selects the tab at index and tells the listener's onTabSelect, as a tap would (without
     * asking onInterruptSelect).
     */
    public void setSelectTab(int index) {
        if (index < 0 || index >= mTitles.size()) {
            return;
        }
        showSelected(index);
        if (mTabListener != null) {
            mTabListener.onTabSelect(index);
        }
    }

    private void onTabTapped(int index) {
        if (mTabListener != null && mTabListener.onInterruptSelect(index)) {
            return;
        }
        setSelectTab(index);
    }

    private void showSelected(int index) {
        mSelected = index;
        for (int i = 0; i < mTitles.size(); i++) {
            boolean selected = i == mSelected;
            mTitles.get(i).setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
            int[] icons = selected ? mSelectedIcons : mNormalIcons;
            if (i < icons.length) {
                mIcons.get(i).setImageResource(icons[i]);
            }
        }
    }

    private void readActivityFields() {
        Activity activity = findActivity(getContext());
        if (activity == null) {
            return;
        }
        for (Class<?> type = activity.getClass(); type != null && type != Activity.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                try {
                    if (field.isAnnotationPresent(Titles.class)) {
                        field.setAccessible(true);
                        mTitleTexts = (String[]) field.get(activity);
                    } else if (field.isAnnotationPresent(NorIcons.class)) {
                        field.setAccessible(true);
                        mNormalIcons = (int[]) field.get(activity);
                    } else if (field.isAnnotationPresent(SeleIcons.class)) {
                        field.setAccessible(true);
                        mSelectedIcons = (int[]) field.get(activity);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("JPTabBar cannot read " + field, e);
                }
            }
        }
        if (mTitleTexts == null) mTitleTexts = new String[0];
        if (mNormalIcons == null) mNormalIcons = new int[0];
        if (mSelectedIcons == null) mSelectedIcons = new int[0];
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void buildTabs() {
        int count = mTitleTexts.length;
        if (count == 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        int middle = (count + 1) / 2;
        for (int i = 0; i < count; i++) {
            if (i == middle) {
                addMiddleView(density);
            }
            final int index = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setClickable(true);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabTapped(index);
                }
            });
            ImageView icon = new ImageView(getContext());
            tab.addView(icon, new LayoutParams((int) (24 * density), (int) (24 * density)));
            TextView title = new TextView(getContext());
            title.setText(mTitleTexts[i]);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            title.setGravity(Gravity.CENTER);
            tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            mIcons.add(icon);
            mTitles.add(title);
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        if (mMiddleView == null) {
            addMiddleView(density);
        }
        showSelected(0);
    }

    /**
     * This stub always builds its own orange "+" circle as the middle button, while the library
     * uses a middle view that the layout names.
     */
    private void addMiddleView(float density) {
        TextView middle = new TextView(getContext());
        middle.setText("+");
        middle.setTextColor(Color.WHITE);
        middle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        middle.setGravity(Gravity.CENTER);
        middle.setClickable(true);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(COLOR_SELECTED);
        middle.setBackground(circle);
        int size = (int) (44 * density);
        LayoutParams params = new LayoutParams(size, size);
        params.leftMargin = (int) (8 * density);
        params.rightMargin = (int) (8 * density);
        mMiddleView = middle;
        addView(middle, params);
    }
}
