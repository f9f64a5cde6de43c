/*
 * Wraps the activity_my_rebate layout in a typed holder of its root LinearLayout, a NiceImageView,
 * a TopTitleBinding for the included title bar, a TabLayout and a ViewPager. inflate always ends
 * in bind, which resolves the four views in order and throws, naming the first absent ID, before
 * the private constructor can run. Every field of a returned instance is therefore non-null.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;

public final class ActivityMyRebateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as NiceImageView, so bind throws ClassCastException if the view with this ID is of
   * another class.
   */
  @NonNull
  public final NiceImageView imgTop;

  @NonNull
  public final TopTitleBinding includeTop;

  @NonNull
  public final TabLayout tabRebate;

  @NonNull
  public final ViewPager viewpagerRebate;

  private ActivityMyRebateBinding(@NonNull LinearLayout rootView, @NonNull NiceImageView imgTop,
      @NonNull TopTitleBinding includeTop, @NonNull TabLayout tabRebate,
      @NonNull ViewPager viewpagerRebate) {
    this.rootView = rootView;
    this.imgTop = imgTop;
    this.includeTop = includeTop;
    this.tabRebate = tabRebate;
    this.viewpagerRebate = viewpagerRebate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRebateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params during inflation only. It must be non-null when
   * attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ActivityMyRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_rebate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRebateBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id naming the lookup
    // that failed.
    missingId: {
      id = R.id.img_top;
      NiceImageView imgTop = rootView.findViewById(id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.include_top;
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      // The title bar is wrapped after img_top is found, so a missing img_top is reported before
      // TopTitleBinding.bind ever runs.
      TopTitleBinding binding_includeTop = TopTitleBinding.bind(includeTop);

      id = R.id.tab_rebate;
      TabLayout tabRebate = rootView.findViewById(id);
      if (tabRebate == null) {
        break missingId;
      }

      id = R.id.viewpager_rebate;
      ViewPager viewpagerRebate = rootView.findViewById(id);
      if (viewpagerRebate == null) {
        break missingId;
      }

      return new ActivityMyRebateBinding((LinearLayout) rootView, imgTop, binding_includeTop,
          tabRebate, viewpagerRebate);
    }
    // If tab_rebate were missing, img_top and include_top would resolve, and the message would
    // carry the full package:type/entry name of R.id.tab_rebate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
