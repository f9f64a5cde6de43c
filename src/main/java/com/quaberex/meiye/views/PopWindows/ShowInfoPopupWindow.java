/*
 * Full-screen popup that shows a title over a vertical list of BaseBean rows rendered by a
 * ShowInfoAdapter; it closes from the OK button, an outside touch, or a tap above its content
 * panel. initEnt creates the adapter inside the constructor, so setData can be called any time
 * after construction to replace the title and rows.
 */
package com.quaberex.meiye.views.PopWindows;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaberex.meiye.Adapter.ShowInfoAdapter;
import com.quaberex.meiye.R;
import com.quaberex.meiye.Tools.BaseBean;
import com.quaberex.meiye.databinding.PopwindowShowInfoBinding;

import java.util.ArrayList;

public class ShowInfoPopupWindow extends PopupWindow {
    PopwindowShowInfoBinding inflate;
    private final Context mContext;
    ShowInfoAdapter adapter;
    String title;
    private ArrayList<BaseBean> list;

    public ShowInfoPopupWindow(Context context) {
        mContext = context;
        inflate = PopwindowShowInfoBinding.inflate(LayoutInflater.from(context));
        initEnt();
        setContentView(inflate.getRoot());
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setAnimationStyle(R.style.take_photo_anim);
    }

    public void setData(String title,ArrayList<BaseBean> list){
        this.list = list;
        inflate.txtTitle.setText(title);
        adapter.setDataNotify(this.list);
    }

    public void initEnt() {
        setOutsideTouchable(true);
        // A tap above the content area closes the popup
        inflate.getRoot().setOnTouchListener((view,motionEvent) -> {
            // Worked case: if popWindowTop starts 600 px down the root and a finger lifts at y =
            // 450, the popup closes; lifting at 700 keeps it open. Every other event returns true,
            // so touches on the backdrop are consumed.
            int height = inflate.popWindowTop.getTop();
            int y=(int) motionEvent.getY();
            if(motionEvent.getAction()==MotionEvent.ACTION_UP){
                if(y<height){
                    dismiss();
                    return false;
                }
            }
            return true;
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
        inflate.recyclerView.setLayoutManager(manager);
        adapter = new ShowInfoAdapter(mContext);
        inflate.recyclerView.setAdapter(adapter);

        inflate.txtOk.setOnClickListener((view)->{
        dismiss();
        });

    }

}
