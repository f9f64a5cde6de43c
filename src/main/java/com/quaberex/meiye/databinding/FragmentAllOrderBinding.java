/*
 * Binds fragment_all_order, a CoordinatorLayout root containing an AppBarLayout, a
 * CollapsingToolbarLayout, a Toolbar, a RecyclerView and a TextView named txtEmpty. inflate builds
 * the tree and hands it to bind, which checks all five ids and returns a binding only when every
 * lookup succeeds.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quaberex.meiye.R;

public final class FragmentAllOrderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView allRecycler;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtEmpty;

  private FragmentAllOrderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView allRecycler, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull Toolbar toolbar,
      @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.allRecycler = allRecycler;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbar = toolbar;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the CoordinatorLayout root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout params only; attaching is deferred to the explicit addView, so
    // bind always receives the inflated root itself rather than parent.
    View root = inflater.inflate(R.layout.fragment_all_order, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllOrderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.all_recycler;
      RecyclerView allRecycler = rootView.findViewById(id);
      if (allRecycler == null) {
        break missingId;
      }

      // The ids appBar and collapsingToolbar are camel case in R.id, unlike the underscore ids
      // around them; the field names match either way.
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The variable is androidx.appcompat.widget.Toolbar, so the view with id toolbar must be
      // that class or a subclass, else the assignment throws ClassCastException.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView txtEmpty = rootView.findViewById(id);
      if (txtEmpty == null) {
        break missingId;
      }

      // All five views were found; the root must be a CoordinatorLayout for the cast.
      return new FragmentAllOrderBinding((CoordinatorLayout) rootView, allRecycler, appBar,
          collapsingToolbar, toolbar, txtEmpty);
    }
    // The message names only the first missing view in lookup order, which starts from
    // all_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
