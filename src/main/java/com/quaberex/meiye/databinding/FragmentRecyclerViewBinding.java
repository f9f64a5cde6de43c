/*
 * Binds a layout made of a RecyclerView, a SwipeRefreshLayout and a TextView under a LinearLayout
 * root. inflate loads the layout and hands it to bind, which resolves the three children by ID and
 * throws on the first missing one. The root is exposed twice: through getRoot and as the public
 * field main.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;

public final class FragmentRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView. bind fills both from the root, so neither needs an ID
   * lookup and neither can be reported missing.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtEmpty;

  private FragmentRecyclerViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull RecyclerView recyclerList, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.main = main;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only to build layout params. Attaching happens separately below and
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // main is the root itself, taken before any lookup. A root that is not a LinearLayout
      // therefore throws a ClassCastException here, before any ID check runs.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recycler_list;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView txtEmpty = rootView.findViewById(id);
      if (txtEmpty == null) {
        break missingId;
      }

      return new FragmentRecyclerViewBinding((LinearLayout) rootView, main, recyclerList,
          refreshLayout, txtEmpty);
    }
    // id still holds the last ID tried. For example, when only txt_empty is absent, id is
    // R.id.txt_empty, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
