/*
 * Wraps the activity_my_order layout in a typed holder of its root LinearLayout, a TopTitleBinding
 * for the included title bar, a TabLayout, a LinearLayout and a ViewPager. The inflate overloads
 * funnel into bind, which finds all four views or throws a NullPointerException naming the first
 * missing ID, so a returned instance has no null fields.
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

public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopTitleBinding includeTop;

  @NonNull
  public final TabLayout orderTabLayout;

  /**
   * This is a LinearLayout container, not a TextView, whatever its prefix suggests.
   */
  @NonNull
  public final LinearLayout txtEmpty;

  @NonNull
  public final ViewPager viewpagerOrder;

  private ActivityMyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TopTitleBinding includeTop, @NonNull TabLayout orderTabLayout,
      @NonNull LinearLayout txtEmpty, @NonNull ViewPager viewpagerOrder) {
    this.rootView = rootView;
    this.includeTop = includeTop;
    this.orderTabLayout = orderTabLayout;
    this.txtEmpty = txtEmpty;
    this.viewpagerOrder = viewpagerOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only provides layout params. When attachToParent is true it must be non-null, since
   * addView is called on it before binding.
   */
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks to the throw below, with id left at the ID that was not found.
    missingId: {
      id = R.id.include_top;
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      // The title-bar binding is built first, before the tab layout and pager are looked up.
      TopTitleBinding binding_includeTop = TopTitleBinding.bind(includeTop);

      id = R.id.order_tab_layout;
      TabLayout orderTabLayout = rootView.findViewById(id);
      if (orderTabLayout == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      LinearLayout txtEmpty = rootView.findViewById(id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.viewpager_order;
      ViewPager viewpagerOrder = rootView.findViewById(id);
      if (viewpagerOrder == null) {
        break missingId;
      }

      return new ActivityMyOrderBinding((LinearLayout) rootView, binding_includeTop, orderTabLayout,
          txtEmpty, viewpagerOrder);
    }
    // If viewpager_order were missing, the three earlier lookups would succeed and the message
    // would carry the full package:type/entry name of R.id.viewpager_order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
