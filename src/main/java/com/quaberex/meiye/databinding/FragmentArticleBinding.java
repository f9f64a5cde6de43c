/*
 * Binds fragment_article, a LinearLayout root holding a SwipeRefreshLayout, a RecyclerView and a
 * TextView named txtEmpty. inflate creates the tree and delegates to bind, which resolves the
 * three ids in order and builds the binding only if none is missing. The public fields then give
 * direct, non-null access to each view.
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

public final class FragmentArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView articleRecycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtEmpty;

  private FragmentArticleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView articleRecycler, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.articleRecycler = articleRecycler;
    this.refreshLayout = refreshLayout;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make inflate return parent instead of the new root, so false is used
    // and attaching is done by addView.
    View root = inflater.inflate(R.layout.fragment_article, parent, false);
    // A null parent with attachToParent true fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // On a break, id holds the first missing view; getResourceName gives e.g.
    // com.quaberex.meiye:id/refresh_layout for the message.
    missingId: {
      id = R.id.article_recycler;
      RecyclerView articleRecycler = rootView.findViewById(id);
      if (articleRecycler == null) {
        break missingId;
      }

      // refresh_layout is searched from the root, so it is found whether or not article_recycler
      // sits inside it.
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

      // The root passed in must be a LinearLayout for this cast.
      return new FragmentArticleBinding((LinearLayout) rootView, articleRecycler, refreshLayout,
          txtEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
