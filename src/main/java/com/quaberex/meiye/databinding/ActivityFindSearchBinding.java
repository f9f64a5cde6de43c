/*
 * Binds the search-screen layout by looking up fourteen child views by id once and keeping them in
 * final fields, so callers avoid repeated findViewById calls. Both inflate overloads build the
 * view tree from R.layout.activity_find_search and pass it to bind. bind checks every required
 * view in a fixed order and either builds the object or throws naming the first absent id. The
 * root handed to bind must be a LinearLayout, because bind casts it before storing it for getRoot.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.FlowLayout;

/**
 * Instances come only from bind, through the private constructor, so every public field is
 * non-null once an object exists.
 */
public final class ActivityFindSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cleanStr;

  @NonNull
  public final EditText etShare;

  @NonNull
  public final FlowLayout flow;

  @NonNull
  public final ImageView imgClean;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final LinearLayout linearArticle;

  @NonNull
  public final RelativeLayout linerSearch;

  @NonNull
  public final RelativeLayout relatView;

  @NonNull
  public final RelativeLayout relativeList;

  @NonNull
  public final TabLayout tabFindLayout;

  @NonNull
  public final ViewPager tabViewpager;

  @NonNull
  public final LinearLayout toBack;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtShare;

  /**
   * Stores its arguments without checking them; callers must supply the views bind has already
   * verified as non-null.
   */
  private ActivityFindSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView cleanStr,
      @NonNull EditText etShare, @NonNull FlowLayout flow, @NonNull ImageView imgClean,
      @NonNull ImageView imgView, @NonNull LinearLayout linearArticle,
      @NonNull RelativeLayout linerSearch, @NonNull RelativeLayout relatView,
      @NonNull RelativeLayout relativeList, @NonNull TabLayout tabFindLayout,
      @NonNull ViewPager tabViewpager, @NonNull LinearLayout toBack, @NonNull TextView txtEmpty,
      @NonNull TextView txtShare) {
    this.rootView = rootView;
    this.cleanStr = cleanStr;
    this.etShare = etShare;
    this.flow = flow;
    this.imgClean = imgClean;
    this.imgView = imgView;
    this.linearArticle = linearArticle;
    this.linerSearch = linerSearch;
    this.relatView = relatView;
    this.relativeList = relativeList;
    this.tabFindLayout = tabFindLayout;
    this.tabViewpager = tabViewpager;
    this.toBack = toBack;
    this.txtEmpty = txtEmpty;
    this.txtShare = txtShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate returns the parent rather
    // than the new root when it attaches itself; bind needs the layout's own root. Passing parent
    // still lets the inflater create layout params suited to that container.
    View root = inflater.inflate(R.layout.activity_find_search, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clean_str;
      TextView cleanStr = rootView.findViewById(id);
      if (cleanStr == null) {
        break missingId;
      }

      id = R.id.et_share;
      EditText etShare = rootView.findViewById(id);
      if (etShare == null) {
        break missingId;
      }

      id = R.id.flow;
      FlowLayout flow = rootView.findViewById(id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.img_clean;
      ImageView imgClean = rootView.findViewById(id);
      if (imgClean == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.linear_article;
      LinearLayout linearArticle = rootView.findViewById(id);
      if (linearArticle == null) {
        break missingId;
      }

      id = R.id.liner_search;
      RelativeLayout linerSearch = rootView.findViewById(id);
      if (linerSearch == null) {
        break missingId;
      }

      id = R.id.relat_view;
      RelativeLayout relatView = rootView.findViewById(id);
      if (relatView == null) {
        break missingId;
      }

      id = R.id.relative_list;
      RelativeLayout relativeList = rootView.findViewById(id);
      if (relativeList == null) {
        break missingId;
      }

      id = R.id.tab_find_layout;
      TabLayout tabFindLayout = rootView.findViewById(id);
      if (tabFindLayout == null) {
        break missingId;
      }

      id = R.id.tab_viewpager;
      ViewPager tabViewpager = rootView.findViewById(id);
      if (tabViewpager == null) {
        break missingId;
      }

      id = R.id.to_back;
      LinearLayout toBack = rootView.findViewById(id);
      if (toBack == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView txtEmpty = rootView.findViewById(id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.txt_share;
      TextView txtShare = rootView.findViewById(id);
      if (txtShare == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityFindSearchBinding((LinearLayout) rootView, cleanStr, etShare, flow,
          imgClean, imgView, linearArticle, linerSearch, relatView, relativeList, tabFindLayout,
          tabViewpager, toBack, txtEmpty, txtShare);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into the readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
