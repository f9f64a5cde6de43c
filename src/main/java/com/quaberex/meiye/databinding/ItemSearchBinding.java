/*
 * Binds the item_search layout: a TagFlowLayout, a RecyclerView and two text views under a
 * LinearLayout root. inflate creates the layout and bind resolves each child by id, throwing a
 * NullPointerException for the first one absent. linearMain is the root itself rather than a
 * looked-up child.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flow;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtToChannel;

  private ItemSearchBinding(@NonNull LinearLayout rootView, @NonNull TagFlowLayout flow,
      @NonNull LinearLayout linearMain, @NonNull RecyclerView recycler, @NonNull TextView title,
      @NonNull TextView txtToChannel) {
    this.rootView = rootView;
    this.flow = flow;
    this.linearMain = linearMain;
    this.recycler = recycler;
    this.title = title;
    this.txtToChannel = txtToChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attachment happens via addView, which
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Order matters only for the error: flow, recycler, title and txt_to_channel are checked in
    // that sequence, so with both recycler and title missing the message names recycler.
    missingId: {
      id = R.id.flow;
      TagFlowLayout flow = rootView.findViewById(R.id.flow);
      if (flow == null) {
        break missingId;
      }

      // The root is reused as linearMain, and the cast throws ClassCastException for a root that
      // is not a LinearLayout.
      LinearLayout linearMain = (LinearLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_to_channel;
      TextView txtToChannel = rootView.findViewById(R.id.txt_to_channel);
      if (txtToChannel == null) {
        break missingId;
      }

      return new ItemSearchBinding((LinearLayout) rootView, flow, linearMain, recycler, title,
          txtToChannel);
    }
    // getResourceName converts the failed id to its resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
