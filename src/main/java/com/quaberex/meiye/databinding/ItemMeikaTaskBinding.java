/*
 * Wraps the item_meika_task layout: a RelativeLayout root holding a RecyclerView, a top
 * RelativeLayout and three TextViews. The inflate methods build the tree and call bind, which
 * resolves the five children in a fixed order and throws on the first one missing.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;

public final class ItemMeikaTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerTask;

  /**
   * Found by id like the other children, unlike the root, so it is a separate view inside the tree
   * rather than rootView itself.
   */
  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final TextView txtTaskNote;

  @NonNull
  public final TextView txtTaskTag;

  @NonNull
  public final TextView txtTitle;

  private ItemMeikaTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerTask, @NonNull RelativeLayout relativeTop,
      @NonNull TextView txtTaskNote, @NonNull TextView txtTaskTag, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.recyclerTask = recyclerTask;
    this.relativeTop = relativeTop;
    this.txtTaskNote = txtTaskNote;
    this.txtTaskTag = txtTaskTag;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeikaTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root without a container's layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeikaTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root the inflated layout itself. The parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_meika_task, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, because addView is called
      // on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeikaTaskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    // Lookups run from recycler_task to txt_title. With txt_task_note and txt_title both absent,
    // the message names txt_task_note.
    missingId: {
      id = R.id.recycler_task;
      RecyclerView recyclerTask = rootView.findViewById(id);
      if (recyclerTask == null) {
        break missingId;
      }

      id = R.id.relative_top;
      RelativeLayout relativeTop = rootView.findViewById(id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.txt_task_note;
      TextView txtTaskNote = rootView.findViewById(id);
      if (txtTaskNote == null) {
        break missingId;
      }

      id = R.id.txt_task_tag;
      TextView txtTaskTag = rootView.findViewById(id);
      if (txtTaskTag == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all five views were found. A root of another
      // type throws ClassCastException.
      return new ItemMeikaTaskBinding((RelativeLayout) rootView, recyclerTask, relativeTop,
          txtTaskNote, txtTaskTag, txtTitle);
    }
    // Reached only after a break. It turns the failing id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
