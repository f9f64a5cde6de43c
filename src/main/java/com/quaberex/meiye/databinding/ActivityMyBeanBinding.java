/*
 * Binds the activity_my_bean layout to typed references: a CoordinatorLayout root, an app bar with
 * a collapsing toolbar, two included title bars held as their own bindings, a tab strip, a
 * ViewPager, a RecyclerView and several text views. Both inflate methods end in bind, and callers
 * with an already inflated root can call bind directly. bind resolves every view by ID before the
 * private constructor runs, so a built object holds no null reference. If the layout lacks any
 * expected ID, bind throws instead of returning.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;

public final class ActivityMyBeanBinding implements ViewBinding {
  /**
   * The layout's top-level view, reached only through getRoot. bind casts it to CoordinatorLayout,
   * so a root of another class fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final NiceImageView imgTopBg;

  /**
   * Holds a TopTitleBinding built from the view with ID include_hide_top, not that view itself.
   */
  @NonNull
  public final TopTitleBinding includeHideTop;

  /**
   * Likewise holds a TopTitleTransparentBinding built from the view with ID include_top, so the
   * two includes use different binding types.
   */
  @NonNull
  public final TopTitleTransparentBinding includeTop;

  @NonNull
  public final LinearLayout linearBean;

  @NonNull
  public final RelativeLayout linearTop;

  @NonNull
  public final RecyclerView recyclerThirdPlatform;

  @NonNull
  public final RelativeLayout relativeIncludeTop;

  @NonNull
  public final TabLayout tabBean;

  @NonNull
  public final TextView txtBeanName;

  @NonNull
  public final TextView txtBeanName1;

  @NonNull
  public final TextView txtBeanNum;

  @NonNull
  public final TextView txtBeanTouse;

  @NonNull
  public final ViewPager viewpagerBean;

  private ActivityMyBeanBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull NiceImageView imgTopBg,
      @NonNull TopTitleBinding includeHideTop, @NonNull TopTitleTransparentBinding includeTop,
      @NonNull LinearLayout linearBean, @NonNull RelativeLayout linearTop,
      @NonNull RecyclerView recyclerThirdPlatform, @NonNull RelativeLayout relativeIncludeTop,
      @NonNull TabLayout tabBean, @NonNull TextView txtBeanName, @NonNull TextView txtBeanName1,
      @NonNull TextView txtBeanNum, @NonNull TextView txtBeanTouse,
      @NonNull ViewPager viewpagerBean) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.imgTopBg = imgTopBg;
    this.includeHideTop = includeHideTop;
    this.includeTop = includeTop;
    this.linearBean = linearBean;
    this.linearTop = linearTop;
    this.recyclerThirdPlatform = recyclerThirdPlatform;
    this.relativeIncludeTop = relativeIncludeTop;
    this.tabBean = tabBean;
    this.txtBeanName = txtBeanName;
    this.txtBeanName1 = txtBeanName1;
    this.txtBeanNum = txtBeanNum;
    this.txtBeanTouse = txtBeanTouse;
    this.viewpagerBean = viewpagerBean;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets the parent supply layout parameters. It also returns the
    // layout's own root rather than the parent, which bind needs; the root is then added by hand.
    View root = inflater.inflate(R.layout.activity_my_bean, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBeanBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from this labeled block skips the return and lands on the throw below, with id still
    // holding the ID whose lookup came back null.
    missingId: {
      id = R.id.appBar;
      // findViewById searches rootView and its descendants. A view found under this ID but of
      // another class fails the cast with ClassCastException rather than taking the missing-view
      // path.
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.img_top_bg;
      NiceImageView imgTopBg = (NiceImageView) rootView.findViewById(id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.include_hide_top;
      View includeHideTop = rootView.findViewById(id);
      if (includeHideTop == null) {
        break missingId;
      }
      // Only the outer included view is null-checked here; the nested bind works on that view's
      // subtree.
      TopTitleBinding binding_includeHideTop = TopTitleBinding.bind(includeHideTop);

      id = R.id.include_top;
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      TopTitleTransparentBinding binding_includeTop = TopTitleTransparentBinding.bind(includeTop);

      id = R.id.linear_bean;
      LinearLayout linearBean = (LinearLayout) rootView.findViewById(id);
      if (linearBean == null) {
        break missingId;
      }

      id = R.id.linear_top;
      RelativeLayout linearTop = (RelativeLayout) rootView.findViewById(id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.recycler_third_platform;
      RecyclerView recyclerThirdPlatform = (RecyclerView) rootView.findViewById(id);
      if (recyclerThirdPlatform == null) {
        break missingId;
      }

      id = R.id.relative_include_top;
      RelativeLayout relativeIncludeTop = (RelativeLayout) rootView.findViewById(id);
      if (relativeIncludeTop == null) {
        break missingId;
      }

      id = R.id.tab_bean;
      TabLayout tabBean = (TabLayout) rootView.findViewById(id);
      if (tabBean == null) {
        break missingId;
      }

      id = R.id.txt_bean_name;
      TextView txtBeanName = (TextView) rootView.findViewById(id);
      if (txtBeanName == null) {
        break missingId;
      }

      id = R.id.txt_bean_name1;
      TextView txtBeanName1 = (TextView) rootView.findViewById(id);
      if (txtBeanName1 == null) {
        break missingId;
      }

      id = R.id.txt_bean_num;
      TextView txtBeanNum = (TextView) rootView.findViewById(id);
      if (txtBeanNum == null) {
        break missingId;
      }

      id = R.id.txt_bean_touse;
      TextView txtBeanTouse = (TextView) rootView.findViewById(id);
      if (txtBeanTouse == null) {
        break missingId;
      }

      id = R.id.viewpager_bean;
      ViewPager viewpagerBean = (ViewPager) rootView.findViewById(id);
      if (viewpagerBean == null) {
        break missingId;
      }

      return new ActivityMyBeanBinding((CoordinatorLayout) rootView, appBar, collapsingToolbar,
          imgTopBg, binding_includeHideTop, binding_includeTop, linearBean, linearTop,
          recyclerThirdPlatform, relativeIncludeTop, tabBean, txtBeanName, txtBeanName1, txtBeanNum,
          txtBeanTouse, viewpagerBean);
    }
    // Example: if appBar and collapsingToolbar resolve but img_top_bg does not, id equals
    // R.id.img_top_bg at the break, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
