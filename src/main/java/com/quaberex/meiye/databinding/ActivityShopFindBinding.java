/*
 * Holds typed references to the views of the activity_shop_find layout resource. The inflate
 * overloads build the tree from that resource and pass its root to bind. bind finds each child by
 * ID in a fixed order and either throws on the first absent one or hands every reference to the
 * private constructor, after which the object never changes.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;

public final class ActivityShopFindBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind's cast requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etShare;

  @NonNull
  public final ImageView imgClean;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final RelativeLayout linerSearch;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final LinearLayout toBack;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtSelectNum;

  @NonNull
  public final TextView txtShare;

  /**
   * Reached only from bind, after every lookup returned non-null, so each field holds a real view.
   */
  private ActivityShopFindBinding(@NonNull LinearLayout rootView, @NonNull EditText etShare,
      @NonNull ImageView imgClean, @NonNull ImageView imgView,
      @NonNull RelativeLayout linerSearch, @NonNull RecyclerView searchRecycler,
      @NonNull LinearLayout toBack, @NonNull TextView txtEmpty, @NonNull TextView txtSelectNum,
      @NonNull TextView txtShare) {
    this.rootView = rootView;
    this.etShare = etShare;
    this.imgClean = imgClean;
    this.imgView = imgView;
    this.linerSearch = linerSearch;
    this.searchRecycler = searchRecycler;
    this.toBack = toBack;
    this.txtEmpty = txtEmpty;
    this.txtSelectNum = txtSelectNum;
    this.txtShare = txtShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root is neither given container layout params nor attached; the caller must
   * attach it.
   */
  @NonNull
  public static ActivityShopFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns this layout's root rather than
   * parent; addView then attaches it by hand when asked. A true flag with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityShopFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopFindBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Assigning id before each lookup lets a break leave it naming the view that was missing.
      id = R.id.et_share;
      EditText etShare = rootView.findViewById(id);
      if (etShare == null) {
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

      id = R.id.liner_search;
      RelativeLayout linerSearch = rootView.findViewById(id);
      if (linerSearch == null) {
        break missingId;
      }

      id = R.id.search_recycler;
      RecyclerView searchRecycler = rootView.findViewById(id);
      if (searchRecycler == null) {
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

      id = R.id.txt_select_num;
      TextView txtSelectNum = rootView.findViewById(id);
      if (txtSelectNum == null) {
        break missingId;
      }

      id = R.id.txt_share;
      TextView txtShare = rootView.findViewById(id);
      if (txtShare == null) {
        break missingId;
      }

      // Casting only after every lookup means a root of the wrong type throws ClassCastException,
      // not the missing-view message.
      return new ActivityShopFindBinding((LinearLayout) rootView, etShare, imgClean, imgView,
          linerSearch, searchRecycler, toBack, txtEmpty, txtSelectNum, txtShare);
    }
    // For example, "Missing required view with ID: com.quaberex.meiye:id/txt_select_num".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is named: with et_share and txt_share both
    // missing, the message names et_share.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
