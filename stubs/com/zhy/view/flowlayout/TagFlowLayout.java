// Stand-in for the zhy flow layout library, which no registry serves: a small working replacement with only the members the app calls.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A FlowLayout whose children are the tags of its TagAdapter; the tags are built again whenever
 * the adapter calls notifyDataChanged, and a tap on a tag calls the adapter's onSelected.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter mAdapter;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(TagAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.setOnDataChanged(null);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.setOnDataChanged(new Runnable() {
                @Override
                public void run() {
                    buildTags();
                }
            });
        }
        buildTags();
    }

    @SuppressWarnings("unchecked")
    private void buildTags() {
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        final TagAdapter adapter = mAdapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View tag = adapter.getView(this, i, adapter.getItem(i));
            if (tag == null) {
                continue;
            }
            if (tag.getParent() instanceof ViewGroup) {
                ((ViewGroup) tag.getParent()).removeView(tag);
            }
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.onSelected(position, tag);
                }
            });
            addView(tag);
        }
    }
}
