/*
 * Binds the small item_my_task_item layout: a RelativeLayout root holding an image, a nested
 * RelativeLayout and a text view. inflate builds the tree and bind resolves the three children by
 * id, throwing with the resource name of the first one it cannot find.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;

public final class ItemMyTaskItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTaskFinish;

  @NonNull
  public final RelativeLayout relativeTaskName;

  @NonNull
  public final TextView txtTaskName;

  private ItemMyTaskItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgTaskFinish,
      @NonNull RelativeLayout relativeTaskName, @NonNull TextView txtTaskName) {
    this.rootView = rootView;
    this.imgTaskFinish = imgTaskFinish;
    this.relativeTaskName = relativeTaskName;
    this.txtTaskName = txtTaskName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params while bind still receives
    // the layout's own root. The view is added afterwards only when requested, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_my_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTaskItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    // The three lookups run in order, and id always names the most recent one. For example, a
    // missing relative_task_name stops the block before txt_task_name is tried.
    missingId: {
      id = R.id.img_task_finish;
      ImageView imgTaskFinish = rootView.findViewById(id);
      if (imgTaskFinish == null) {
        break missingId;
      }

      id = R.id.relative_task_name;
      RelativeLayout relativeTaskName = rootView.findViewById(id);
      if (relativeTaskName == null) {
        break missingId;
      }

      id = R.id.txt_task_name;
      TextView txtTaskName = rootView.findViewById(id);
      if (txtTaskName == null) {
        break missingId;
      }

      // The root is cast without being checked, so a layout whose top element is not a
      // RelativeLayout throws ClassCastException here.
      return new ItemMyTaskItemBinding((RelativeLayout) rootView, imgTaskFinish, relativeTaskName,
          txtTaskName);
    }
    // Only a break leads here. The resource name makes the failing id readable in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
