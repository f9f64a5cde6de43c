/*
 * Gives typed access to the fragment_message layout: an included title bar, a RecyclerView and a
 * SwipeRefreshLayout. The inflate overloads build the layout and call bind. bind checks each view
 * by id in order and throws with the first missing id's name. The top view must be a LinearLayout.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the included title layout rather than a view. Its inner views are reached
   * through this object.
   */
  @NonNull
  public final TopTitleBinding includeTop;

  @NonNull
  public final RecyclerView recyclerMessage;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentMessageBinding(@NonNull LinearLayout rootView, @NonNull TopTitleBinding includeTop,
      @NonNull RecyclerView recyclerMessage, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.includeTop = includeTop;
    this.recyclerMessage = recyclerMessage;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the layout's own LinearLayout is returned. Attaching,
    // when requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_top;
      // The include's root is fetched as a plain View, then bound by TopTitleBinding before the
      // remaining lookups run.
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      TopTitleBinding binding_includeTop = TopTitleBinding.bind(includeTop);

      id = R.id.recycler_message;
      RecyclerView recyclerMessage = rootView.findViewById(id);
      if (recyclerMessage == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the top view to be a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new FragmentMessageBinding((LinearLayout) rootView, binding_includeTop, recyclerMessage,
          refreshLayout);
    }
    // Reached only by a break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
