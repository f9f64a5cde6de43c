/*
 * Offers a full-screen dimmed list of options where a single tap both picks an option and closes
 * the window. setList must supply the list before any row exists to tap, because onItemClick reads
 * that list by position. The chosen BaseBean reaches the rest of the app as a sticky MessageSelect
 * on EventBus, not through a callback. The title and confirm button are hidden, leaving cancel and
 * a tap above the list as the other ways to close.
 */
package com.quaberex.meiye.views.PopWindows;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaberex.meiye.Adapter.SelectAdapter;
import com.quaberex.meiye.Message.MessageSelect;
import com.quaberex.meiye.R;
import com.quaberex.meiye.Tools.BaseBean;
import com.quaberex.meiye.Tools.LG;
import com.quaberex.meiye.databinding.PopwindowMyLiveSelectBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SelectPopupWindow extends PopupWindow implements SelectAdapter.OnItemClickListener {
    private final Context mContext;
    PopwindowMyLiveSelectBinding inflate;
    SelectAdapter adapter;
    private ArrayList<BaseBean> list;

    public SelectPopupWindow(Context context) {
        mContext = context;
        inflate = PopwindowMyLiveSelectBinding.inflate(LayoutInflater.from(context));
        initEnt();
        setContentView(inflate.getRoot());
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);//宽度
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.take_photo_anim);
    }

    public void setList(ArrayList<BaseBean> list) {
        this.list = list;
        adapter.setDataNotify(list);
    }

    public void initEnt() {
        setOutsideTouchable(true);
        // A lift above popWindowTop dismisses and returns false, so that event is not consumed.
        // Every other touch on the root is consumed.
        inflate.getRoot().setOnTouchListener((v, event) -> {
            View touch = inflate.popWindowTop;
            int top = touch.getTop();
            int y = (int) event.getY();
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (y < top) {
                    dismiss();
                    return false;
                }
            }
            return true;
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        inflate.recyclerView.setLayoutManager(layoutManager);
        adapter = new SelectAdapter(mContext, this);
        inflate.recyclerView.setAdapter(adapter);
        inflate.txtCancel.setOnClickListener(v -> dismiss());
        // INVISIBLE hides the confirm button and title but keeps their space, so the rest of the
        // bar stays in its layout position.
        inflate.txtOk.setVisibility(View.INVISIBLE);
        inflate.txtTitle.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onItemClick(View view) {
        LG.i("onItemClick");
        // The row's adapter position indexes list, which is the same list given to the adapter in
        // setList. Example: tapping the first row posts a MessageSelect for list.get(0).
        int positon = inflate.recyclerView.getChildAdapterPosition(view);
        // Posted sticky so that a subscriber registering after the window closes still receives
        // the choice.
        EventBus.getDefault().postSticky(new MessageSelect(list.get(positon)));
        dismiss();
    }
}
