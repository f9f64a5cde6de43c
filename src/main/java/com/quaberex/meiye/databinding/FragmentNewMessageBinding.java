/*
 * Gives typed access to the fragment_new_message layout, which adds a BannerView, its
 * PointIndicatorView and a RelativeLayout to the included title bar, RecyclerView and
 * SwipeRefreshLayout. The inflate overloads build the layout and delegate to bind. bind looks up
 * each view by id in the order of the field list and wraps the include in TopTitleBinding. It
 * throws naming the first id that is absent, so every returned instance has all six fields set.
 * The top view must be a LinearLayout.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.kelin.banner.view.BannerView;
import com.kelin.banner.view.PointIndicatorView;
import com.quaberex.meiye.R;

public final class FragmentNewMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as BannerView from com.kelin.banner, so the view under this id must be that class;
   * another class makes bind throw ClassCastException.
   */
  @NonNull
  public final BannerView bannerNews;

  @NonNull
  public final PointIndicatorView bivIndicator;

  /**
   * A nested binding for the included title layout, not a view; reach the title's views through
   * it.
   */
  @NonNull
  public final TopTitleBinding includeTop;

  @NonNull
  public final RecyclerView recyclerMessage;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeBanner;

  private FragmentNewMessageBinding(@NonNull LinearLayout rootView,
      @NonNull BannerView bannerNews, @NonNull PointIndicatorView bivIndicator,
      @NonNull TopTitleBinding includeTop, @NonNull RecyclerView recyclerMessage,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout relativeBanner) {
    this.rootView = rootView;
    this.bannerNews = bannerNews;
    this.bivIndicator = bivIndicator;
    this.includeTop = includeTop;
    this.recyclerMessage = recyclerMessage;
    this.refreshLayout = refreshLayout;
    this.relativeBanner = relativeBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's own top view. parent only
    // supplies layout parameters unless attachToParent is true, in which case it must be non-null.
    View root = inflater.inflate(R.layout.fragment_new_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so the first missing view can be reported by name.
    int id;
    // Lookups run in this order, so if both banner_news and include_top are missing, only
    // banner_news is reported.
    missingId: {
      id = R.id.banner_news;
      BannerView bannerNews = rootView.findViewById(id);
      if (bannerNews == null) {
        break missingId;
      }

      id = R.id.biv_indicator;
      PointIndicatorView bivIndicator = rootView.findViewById(id);
      if (bivIndicator == null) {
        break missingId;
      }

      id = R.id.include_top;
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      // Binding the include here means anything TopTitleBinding.bind throws leaves this method
      // before recycler_message is checked.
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

      id = R.id.relative_banner;
      RelativeLayout relativeBanner = rootView.findViewById(id);
      if (relativeBanner == null) {
        break missingId;
      }

      // Casts the top view to LinearLayout only after all six lookups have succeeded.
      return new FragmentNewMessageBinding((LinearLayout) rootView, bannerNews, bivIndicator,
          binding_includeTop, recyclerMessage, refreshLayout, relativeBanner);
    }
    // Reached only through a break; id holds the failed lookup, and its resource name is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
