/*
 * Binds the recommend-rebate layout. inflate loads it, and bind resolves a RecyclerView, a
 * SwipeRefreshLayout and a TextView by ID, failing on the first one that is absent. The resulting
 * object keeps those three views plus the LinearLayout root.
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

/**
 * Immutable once built; the private constructor is reached only through bind.
 */
public final class FragmentRecommendRebateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtEmpty;

  private FragmentRecommendRebateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerList, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root is detached and has no parent-derived layout params.
   */
  @NonNull
  public static FragmentRecommendRebateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recommend_rebate, parent, false);
    // Calling with attachToParent true and a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendRebateBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // Lookups run in the order list, refresh layout, empty text. If both refresh_layout and
    // txt_empty are missing, only refresh_layout is reported, because the break happens at its
    // check.
    missingId: {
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

      // This cast throws a ClassCastException if the bound view is not a LinearLayout; it runs
      // only after all three lookups succeed.
      return new FragmentRecommendRebateBinding((LinearLayout) rootView, recyclerList, refreshLayout,
          txtEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
