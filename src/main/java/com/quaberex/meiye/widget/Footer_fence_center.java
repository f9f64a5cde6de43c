/*
 * List footer that shows one of three inflated panes, loading, no-data or recommend, picked
 * through setState.
 */
package com.quaberex.meiye.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.quaberex.meiye.R;

public class Footer_fence_center extends LinearLayout {
    private View mLoadingItem;
    private View mNoDataItem;
    private LinearLayout mlinerSol;

    /**
     * These codes are instance fields, not static, so callers need a footer instance to read them.
     */
    public final int LOADING = 100;
    public final int NODATA = 101;
    public final int RECOMMEND = 102;

    public Footer_fence_center(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.footer_fence_center, this, false);
        addView(view);
        mLoadingItem = view.findViewById(R.id.loadingItem);
        mNoDataItem =  view.findViewById(R.id.no_dataItem);
        mlinerSol =  view.findViewById(R.id.liner_sol2);
    }
    /**
     * Reports more data available unless the no-data pane is visible, so the answer follows the
     * last setState call.
     */
    public boolean haveMore(){
        if(mNoDataItem.getVisibility()==View.VISIBLE){
            return false;
        }
        return true;
    }

    /**
     * Hides all three panes first so at most one shows; a type other than LOADING, NODATA or
     * RECOMMEND leaves all of them hidden.
     */
    public void setState(int type){
        mLoadingItem.setVisibility(View.GONE);
        mNoDataItem.setVisibility(View.GONE);
        mlinerSol.setVisibility(View.GONE);
        switch (type){
            case LOADING:
                mLoadingItem.setVisibility(View.VISIBLE);
                break;
            case NODATA:
                mNoDataItem.setVisibility(View.VISIBLE);
                break;
            case RECOMMEND:
                mlinerSol.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

}
