/*
 * Binds the layout_goods_article layout to typed fields: a LinearLayout root with a RecyclerView,
 * a RelativeLayout and a TextView. inflate builds the view tree and passes it to bind, which looks
 * up three children by ID and throws on the first one missing. The root is exposed both through
 * getRoot and through the public linearArticle field, which bind sets to the same object.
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

public final class LayoutGoodsArticleBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as linearArticle.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Taken from the root by cast rather than by ID, so it never causes a missing-view error.
   */
  @NonNull
  public final LinearLayout linearArticle;

  @NonNull
  public final RecyclerView recyclerArticle;

  @NonNull
  public final RelativeLayout relativeArticleMore;

  @NonNull
  public final TextView txtArticleTotle;

  private LayoutGoodsArticleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearArticle, @NonNull RecyclerView recyclerArticle,
      @NonNull RelativeLayout relativeArticleMore, @NonNull TextView txtArticleTotle) {
    this.rootView = rootView;
    this.linearArticle = linearArticle;
    this.recyclerArticle = recyclerArticle;
    this.relativeArticleMore = relativeArticleMore;
    this.txtArticleTotle = txtArticleTotle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters only; attachment is done by addView when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_goods_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup and id is not set yet, but id is assigned before the
      // first possible break, so the code after the block always has a value to report; a root
      // that is not a LinearLayout throws ClassCastException here first.
      LinearLayout linearArticle = (LinearLayout) rootView;

      // From here each ID is recorded before its search, so a failure reports recycler_article,
      // relative_article_more or txt_article_totle, whichever is found missing first.
      id = R.id.recycler_article;
      RecyclerView recyclerArticle = rootView.findViewById(R.id.recycler_article);
      if (recyclerArticle == null) {
        break missingId;
      }

      id = R.id.relative_article_more;
      RelativeLayout relativeArticleMore = rootView.findViewById(R.id.relative_article_more);
      if (relativeArticleMore == null) {
        break missingId;
      }

      id = R.id.txt_article_totle;
      TextView txtArticleTotle = rootView.findViewById(R.id.txt_article_totle);
      if (txtArticleTotle == null) {
        break missingId;
      }

      // The first two arguments are the same LinearLayout, giving rootView and linearArticle one
      // shared object.
      return new LayoutGoodsArticleBinding((LinearLayout) rootView, linearArticle, recyclerArticle,
          relativeArticleMore, txtArticleTotle);
    }
    // Looks up the resource name for the ID left in id, so the message names the exact view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
