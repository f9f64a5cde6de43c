/*
 * Binds the item_submit_task layout to typed fields: a LinearLayout root holding a RecyclerView
 * and two TextViews. Either inflate overload builds the view tree and passes it to bind. bind
 * looks up each child by ID in a fixed order and throws on the first one that is absent. The
 * private constructor only stores the views that bind found.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;

public final class ItemSubmitTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerTask;

  @NonNull
  public final TextView txtTaskNote;

  @NonNull
  public final TextView txtTaskTag;

  private ItemSubmitTaskBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerTask, @NonNull TextView txtTaskNote,
      @NonNull TextView txtTaskTag) {
    this.rootView = rootView;
    this.recyclerTask = recyclerTask;
    this.txtTaskNote = txtTaskNote;
    this.txtTaskTag = txtTaskTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubmitTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubmitTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the parent's layout parameters without attaching the view,
    // so attachment happens below only on request; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_submit_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubmitTaskBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that view's ID;
    // reaching the return means every view was found.
    missingId: {
      id = R.id.recycler_task;
      RecyclerView recyclerTask = rootView.findViewById(R.id.recycler_task);
      if (recyclerTask == null) {
        break missingId;
      }

      id = R.id.txt_task_note;
      TextView txtTaskNote = rootView.findViewById(R.id.txt_task_note);
      if (txtTaskNote == null) {
        break missingId;
      }

      id = R.id.txt_task_tag;
      TextView txtTaskTag = rootView.findViewById(R.id.txt_task_tag);
      if (txtTaskTag == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown here.
      return new ItemSubmitTaskBinding((LinearLayout) rootView, recyclerTask, txtTaskNote,
          txtTaskTag);
    }
    // If txt_task_note is absent, id holds R.id.txt_task_note and getResourceName gives its full
    // package:id/txt_task_note form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
