/*
 * Binds the item_me_community layout: one TextView and seven LinearLayout entries under a
 * LinearLayout root. Callers get a holder from inflate, which inflates, optionally attaches and
 * then calls bind, or call bind directly on an existing root; bind looks up the eight ids in order
 * and either returns the full holder or throws for the first one it cannot find. The root is
 * reachable only through getRoot, as none of the public fields points to it.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;

public final class ItemMeCommunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allOrder;

  /**
   * Each of the seven LinearLayout fields is found by its own id beneath the root, not taken from
   * the root itself.
   */
  @NonNull
  public final LinearLayout meComment;

  @NonNull
  public final LinearLayout meDiary;

  @NonNull
  public final LinearLayout meDistribution;

  @NonNull
  public final LinearLayout meLive;

  @NonNull
  public final LinearLayout meRebate;

  @NonNull
  public final LinearLayout meTask;

  @NonNull
  public final LinearLayout meWelfare;

  private ItemMeCommunityBinding(@NonNull LinearLayout rootView, @NonNull TextView allOrder,
      @NonNull LinearLayout meComment, @NonNull LinearLayout meDiary,
      @NonNull LinearLayout meDistribution, @NonNull LinearLayout meLive,
      @NonNull LinearLayout meRebate, @NonNull LinearLayout meTask, @NonNull LinearLayout meWelfare) {
    this.rootView = rootView;
    this.allOrder = allOrder;
    this.meComment = meComment;
    this.meDiary = meDiary;
    this.meDistribution = meDistribution;
    this.meLive = meLive;
    this.meRebate = meRebate;
    this.meTask = meTask;
    this.meWelfare = meWelfare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; attaching is done separately so the
    // returned root is always the inflated view. A true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.item_me_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeCommunityBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ConstantConditions")
    int id;
    // id is assigned before each search so that a break leaves the failing id behind. Example: if
    // all_order and me_comment are found but me_diary is not, id is R.id.me_diary and
    // me_distribution through me_welfare are never searched.
    missingId: {
      id = R.id.all_order;
      // A view under all_order that is not a TextView fails the implicit cast here with
      // ClassCastException before the null check runs.
      TextView allOrder = rootView.findViewById(id);
      if (allOrder == null) {
        break missingId;
      }

      id = R.id.me_comment;
      LinearLayout meComment = rootView.findViewById(id);
      if (meComment == null) {
        break missingId;
      }

      id = R.id.me_diary;
      LinearLayout meDiary = rootView.findViewById(id);
      if (meDiary == null) {
        break missingId;
      }

      id = R.id.me_distribution;
      LinearLayout meDistribution = rootView.findViewById(id);
      if (meDistribution == null) {
        break missingId;
      }

      id = R.id.me_live;
      LinearLayout meLive = rootView.findViewById(id);
      if (meLive == null) {
        break missingId;
      }

      id = R.id.me_rebate;
      LinearLayout meRebate = rootView.findViewById(id);
      if (meRebate == null) {
        break missingId;
      }

      id = R.id.me_task;
      LinearLayout meTask = rootView.findViewById(id);
      if (meTask == null) {
        break missingId;
      }

      id = R.id.me_welfare;
      LinearLayout meWelfare = rootView.findViewById(id);
      if (meWelfare == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; rootView is cast only here, so a root that is
      // not a LinearLayout throws ClassCastException after all eight lookups have passed.
      return new ItemMeCommunityBinding((LinearLayout) rootView, allOrder, meComment, meDiary,
          meDistribution, meLive, meRebate, meTask, meWelfare);
    }
    // The message gives the full name, e.g. com.quaberex.meiye:id/all_order when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
