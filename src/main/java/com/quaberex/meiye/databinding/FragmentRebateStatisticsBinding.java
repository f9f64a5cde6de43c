/*
 * Inflates the rebate statistics layout and keeps direct references to ten of its views, plus the
 * LinearLayout root, so callers do not need repeated lookups. Both inflate overloads end in bind.
 * bind checks that every required ID is present before it builds the object, and getRoot then
 * returns the root it was given.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;

/**
 * Instances are immutable: every field is final and set once by the private constructor, which is
 * reached only through bind.
 */
public final class FragmentRebateStatisticsBinding implements ViewBinding {
  /**
   * This is the view passed to bind, kept as a LinearLayout. Every lookup starts from it, so each
   * public field is this view or a view found within its tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRebateTimeTitle;

  @NonNull
  public final RecyclerView recyclerRebateDetailed;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeStoreTime;

  @NonNull
  public final TextView txtAllPrice;

  @NonNull
  public final TextView txtRebateAll;

  @NonNull
  public final TextView txtRebateGet;

  @NonNull
  public final TextView txtRebatePrice;

  @NonNull
  public final TextView txtRebateTime;

  @NonNull
  public final TextView txtRebateTimeTitle;

  private FragmentRebateStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgRebateTimeTitle, @NonNull RecyclerView recyclerRebateDetailed,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout relativeStoreTime,
      @NonNull TextView txtAllPrice, @NonNull TextView txtRebateAll, @NonNull TextView txtRebateGet,
      @NonNull TextView txtRebatePrice, @NonNull TextView txtRebateTime,
      @NonNull TextView txtRebateTimeTitle) {
    this.rootView = rootView;
    this.imgRebateTimeTitle = imgRebateTimeTitle;
    this.recyclerRebateDetailed = recyclerRebateDetailed;
    this.refreshLayout = refreshLayout;
    this.relativeStoreTime = relativeStoreTime;
    this.txtAllPrice = txtAllPrice;
    this.txtRebateAll = txtRebateAll;
    this.txtRebateGet = txtRebateGet;
    this.txtRebatePrice = txtRebatePrice;
    this.txtRebateTime = txtRebateTime;
    this.txtRebateTimeTitle = txtRebateTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FragmentRebateStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRebateStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent without adding the view. Adding is done separately below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_rebate_statistics, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind fails fast with a NullPointerException naming the first absent view, rather than
   * returning a binding with null fields. A root that is not a LinearLayout fails instead with a
   * ClassCastException at the final cast, after all ten lookups have passed.
   */
  @NonNull
  public static FragmentRebateStatisticsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // id is declared outside the labelled block, so after any break it still holds the ID that was
    // just tried. For example, if txt_rebate_get is absent, six lookups succeed, id equals
    // R.id.txt_rebate_get at the break, and the message ends in id/txt_rebate_get.
    missingId: {
      id = R.id.img_rebate_time_title;
      ImageView imgRebateTimeTitle = rootView.findViewById(id);
      if (imgRebateTimeTitle == null) {
        break missingId;
      }

      id = R.id.recycler_rebate_detailed;
      RecyclerView recyclerRebateDetailed = rootView.findViewById(id);
      if (recyclerRebateDetailed == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.relative_store_time;
      RelativeLayout relativeStoreTime = rootView.findViewById(id);
      if (relativeStoreTime == null) {
        break missingId;
      }

      id = R.id.txt_all_price;
      TextView txtAllPrice = rootView.findViewById(id);
      if (txtAllPrice == null) {
        break missingId;
      }

      id = R.id.txt_rebate_all;
      TextView txtRebateAll = rootView.findViewById(id);
      if (txtRebateAll == null) {
        break missingId;
      }

      id = R.id.txt_rebate_get;
      TextView txtRebateGet = rootView.findViewById(id);
      if (txtRebateGet == null) {
        break missingId;
      }

      id = R.id.txt_rebate_price;
      TextView txtRebatePrice = rootView.findViewById(id);
      if (txtRebatePrice == null) {
        break missingId;
      }

      id = R.id.txt_rebate_time;
      TextView txtRebateTime = rootView.findViewById(id);
      if (txtRebateTime == null) {
        break missingId;
      }

      id = R.id.txt_rebate_time_title;
      TextView txtRebateTimeTitle = rootView.findViewById(id);
      if (txtRebateTimeTitle == null) {
        break missingId;
      }

      return new FragmentRebateStatisticsBinding((LinearLayout) rootView, imgRebateTimeTitle,
          recyclerRebateDetailed, refreshLayout, relativeStoreTime, txtAllPrice, txtRebateAll,
          txtRebateGet, txtRebatePrice, txtRebateTime, txtRebateTimeTitle);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
