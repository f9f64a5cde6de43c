/*
 * Binds the views of the item_my_task layout, whose root must be a LinearLayout, to typed final
 * fields. The inflate overloads build the tree and hand it to bind. bind runs thirteen
 * findViewById lookups in a fixed order and either returns a binding holding all of them or throws
 * for the first one missing. The lookups happen once, so later code reads the fields directly
 * instead of searching the hierarchy again.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;

public final class ItemMyTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This RecyclerView is a lookup target like the TextViews. Its adapter and layout manager are
   * left for the caller to set.
   */
  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RelativeLayout relativeBelow;

  @NonNull
  public final TextView txtGoodsName;

  @NonNull
  public final TextView txtMyTaskTag;

  @NonNull
  public final TextView txtTaskBtnNoSelect;

  @NonNull
  public final TextView txtTaskBtnSelect;

  @NonNull
  public final TextView txtTaskEndTime;

  @NonNull
  public final TextView txtTaskEndTimeTitle;

  @NonNull
  public final TextView txtTaskGetBean;

  @NonNull
  public final TextView txtTaskGetBeanTime;

  @NonNull
  public final TextView txtTaskStartTime;

  @NonNull
  public final TextView txtTaskStartTimeTitle;

  @NonNull
  public final TextView txtTaskState;

  /**
   * Private, so the only way in is bind, which has already checked that no argument is null.
   */
  private ItemMyTaskBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerList,
      @NonNull RelativeLayout relativeBelow, @NonNull TextView txtGoodsName,
      @NonNull TextView txtMyTaskTag, @NonNull TextView txtTaskBtnNoSelect,
      @NonNull TextView txtTaskBtnSelect, @NonNull TextView txtTaskEndTime,
      @NonNull TextView txtTaskEndTimeTitle, @NonNull TextView txtTaskGetBean,
      @NonNull TextView txtTaskGetBeanTime, @NonNull TextView txtTaskStartTime,
      @NonNull TextView txtTaskStartTimeTitle, @NonNull TextView txtTaskState) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.relativeBelow = relativeBelow;
    this.txtGoodsName = txtGoodsName;
    this.txtMyTaskTag = txtMyTaskTag;
    this.txtTaskBtnNoSelect = txtTaskBtnNoSelect;
    this.txtTaskBtnSelect = txtTaskBtnSelect;
    this.txtTaskEndTime = txtTaskEndTime;
    this.txtTaskEndTimeTitle = txtTaskEndTimeTitle;
    this.txtTaskGetBean = txtTaskGetBean;
    this.txtTaskGetBeanTime = txtTaskGetBeanTime;
    this.txtTaskStartTime = txtTaskStartTime;
    this.txtTaskStartTimeTitle = txtTaskStartTimeTitle;
    this.txtTaskState = txtTaskState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent and no attach. The caller adds the root to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is done
    // separately so that bind always receives the layout's root. Asking to attach with a null
    // parent fails on addView.
    View root = inflater.inflate(R.layout.item_my_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTaskBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    // The lookups run in field order. If txt_goods_name and everything before it are found but
    // txt_my_task_tag is missing, the break leaves id at txt_my_task_tag and the message names
    // that id.
    missingId: {
      id = R.id.recycler_list;
      // findViewById searches the root and its descendants and returns the declared type. A view
      // with this id but a different class throws ClassCastException instead of breaking out.
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.relative_below;
      RelativeLayout relativeBelow = rootView.findViewById(id);
      if (relativeBelow == null) {
        break missingId;
      }

      id = R.id.txt_goods_name;
      TextView txtGoodsName = rootView.findViewById(id);
      if (txtGoodsName == null) {
        break missingId;
      }

      id = R.id.txt_my_task_tag;
      TextView txtMyTaskTag = rootView.findViewById(id);
      if (txtMyTaskTag == null) {
        break missingId;
      }

      id = R.id.txt_task_btn_no_select;
      TextView txtTaskBtnNoSelect = rootView.findViewById(id);
      if (txtTaskBtnNoSelect == null) {
        break missingId;
      }

      id = R.id.txt_task_btn_select;
      TextView txtTaskBtnSelect = rootView.findViewById(id);
      if (txtTaskBtnSelect == null) {
        break missingId;
      }

      id = R.id.txt_task_end_time;
      TextView txtTaskEndTime = rootView.findViewById(id);
      if (txtTaskEndTime == null) {
        break missingId;
      }

      id = R.id.txt_task_end_time_title;
      TextView txtTaskEndTimeTitle = rootView.findViewById(id);
      if (txtTaskEndTimeTitle == null) {
        break missingId;
      }

      id = R.id.txt_task_get_bean;
      TextView txtTaskGetBean = rootView.findViewById(id);
      if (txtTaskGetBean == null) {
        break missingId;
      }

      id = R.id.txt_task_get_bean_time;
      TextView txtTaskGetBeanTime = rootView.findViewById(id);
      if (txtTaskGetBeanTime == null) {
        break missingId;
      }

      id = R.id.txt_task_start_time;
      TextView txtTaskStartTime = rootView.findViewById(id);
      if (txtTaskStartTime == null) {
        break missingId;
      }

      id = R.id.txt_task_start_time_title;
      TextView txtTaskStartTimeTitle = rootView.findViewById(id);
      if (txtTaskStartTimeTitle == null) {
        break missingId;
      }

      id = R.id.txt_task_state;
      TextView txtTaskState = rootView.findViewById(id);
      if (txtTaskState == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. All fields are final, so the binding never
      // changes after this.
      return new ItemMyTaskBinding((LinearLayout) rootView, recyclerList, relativeBelow,
          txtGoodsName, txtMyTaskTag, txtTaskBtnNoSelect, txtTaskBtnSelect, txtTaskEndTime,
          txtTaskEndTimeTitle, txtTaskGetBean, txtTaskGetBeanTime, txtTaskStartTime,
          txtTaskStartTimeTitle, txtTaskState);
    }
    // Runs only after a break. getResourceName gives the readable package:type/entry name of the
    // id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
