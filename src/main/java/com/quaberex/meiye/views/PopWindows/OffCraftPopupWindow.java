/*
 * Presents a full-screen dimmed overlay with a checklist of craft items that the user toggles in
 * place and then confirms or cancels. initEnt creates the adapter during construction. setList
 * must be called afterwards to supply craftList, which onItemClick reads and changes. Each row tap
 * flips that bean's selected flag and pushes the same list back to the adapter. Confirming posts a
 * sticky MessageEmpty and closes the window. That message carries no data, so the selections live
 * only in the beans the caller passed in.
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

import com.quaberex.meiye.Adapter.OffcraftAdapter;
import com.quaberex.meiye.Bean.OrderOffGoodsCraftBean;
import com.quaberex.meiye.Message.MessageEmpty;
import com.quaberex.meiye.R;
import com.quaberex.meiye.Tools.LG;
import com.quaberex.meiye.databinding.PopwindowOffCraftBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class OffCraftPopupWindow extends PopupWindow implements OffcraftAdapter.OnItemClickListener {
    private Context mContext;
    PopwindowOffCraftBinding inflate;
    OffcraftAdapter adapter;
    private ArrayList<OrderOffGoodsCraftBean> craftList;

    public OffCraftPopupWindow(Context context) {
        mContext = context;
        inflate = PopwindowOffCraftBinding.inflate(LayoutInflater.from(context));
        initEnt();
        setContentView(inflate.getRoot());
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);//宽度
        setFocusable(true);
        // The translucent black background dims the screen behind this full-screen window.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.take_photo_anim);
    }

    public void setList(ArrayList<OrderOffGoodsCraftBean> list) {
        craftList = list;
        adapter.setDataNotify(list);
    }

    public void initEnt() {
        setOutsideTouchable(true);
        // A lift above popwindowTop dismisses and returns false, so that event is not consumed.
        // Every other touch on the root is consumed.
        inflate.getRoot().setOnTouchListener((v, event) -> {
            View touch = inflate.popwindowTop;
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
        inflate.recyclerOffCraft.setLayoutManager(layoutManager);
        adapter = new OffcraftAdapter(mContext, this);
        inflate.recyclerOffCraft.setAdapter(adapter);
        inflate.offCraftCancel.setOnClickListener(v -> dismiss());
        inflate.offCraftOk.setOnClickListener(v -> {
            // Sticky posting keeps the message for subscribers that register after it was sent.
            EventBus.getDefault().postSticky(new MessageEmpty());
            dismiss();
        });
    }

    @Override
    public void onItemClick(View view) {
        // The tapped row view maps back to its adapter position, which indexes craftList, so the
        // adapter and craftList must hold the same items in the same order. Example: tapping the
        // third row gives position 2 and flips craftList.get(2).
        int positon = inflate.recyclerOffCraft.getChildAdapterPosition(view);
        LG.i("positon");
        OrderOffGoodsCraftBean bean = craftList.get(positon);
        bean.setSelected(!bean.isSelected());
        adapter.setDataNotify(craftList);
    }
}
