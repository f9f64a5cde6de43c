/*
 * Holds typed references to the views of the activity_search layout resource. Both inflate
 * overloads build the view tree from that resource and hand its root to bind, which can also be
 * called on a tree inflated elsewhere. bind finds each child by ID in a fixed order and throws on
 * the first one that is absent. Otherwise it passes every reference to the private constructor,
 * and the instance then stays bound to that one tree, since all its fields are final.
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
import com.quaberex.meiye.widget.FlowLayout;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot; bind casts the given view to LinearLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cleanStr;

  @NonNull
  public final EditText etShare;

  /**
   * Typed with the app's FlowLayout. In bind, findViewById's result is cast to this type on
   * assignment, so a view of another class under R.id.flow fails there with ClassCastException
   * rather than with the missing-view message.
   */
  @NonNull
  public final FlowLayout flow;

  @NonNull
  public final ImageView imgClean;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final LinearLayout linearTxt;

  @NonNull
  public final RelativeLayout linerSearch;

  @NonNull
  public final RecyclerView recyclerTitle;

  @NonNull
  public final RelativeLayout relatView;

  @NonNull
  public final RelativeLayout relativeList;

  @NonNull
  public final RelativeLayout relativeRecycler;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final LinearLayout toBack;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtGoodsCount;

  @NonNull
  public final TextView txtShare;

  @NonNull
  public final TextView txtStoreCount;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup returned non-null; the NonNull marks on the fields rest on that.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull TextView cleanStr,
      @NonNull EditText etShare, @NonNull FlowLayout flow, @NonNull ImageView imgClean,
      @NonNull ImageView imgView, @NonNull LinearLayout linearTxt,
      @NonNull RelativeLayout linerSearch, @NonNull RecyclerView recyclerTitle,
      @NonNull RelativeLayout relatView, @NonNull RelativeLayout relativeList,
      @NonNull RelativeLayout relativeRecycler, @NonNull RecyclerView searchRecycler,
      @NonNull LinearLayout toBack, @NonNull TextView txtEmpty, @NonNull TextView txtGoodsCount,
      @NonNull TextView txtShare, @NonNull TextView txtStoreCount) {
    this.rootView = rootView;
    this.cleanStr = cleanStr;
    this.etShare = etShare;
    this.flow = flow;
    this.imgClean = imgClean;
    this.imgView = imgView;
    this.linearTxt = linearTxt;
    this.linerSearch = linerSearch;
    this.recyclerTitle = recyclerTitle;
    this.relatView = relatView;
    this.relativeList = relativeList;
    this.relativeRecycler = relativeRecycler;
    this.searchRecycler = searchRecycler;
    this.toBack = toBack;
    this.txtEmpty = txtEmpty;
    this.txtGoodsCount = txtGoodsCount;
    this.txtShare = txtShare;
    this.txtStoreCount = txtStoreCount;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use the root's layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to build layout params from and does
   * not apply the root's own layout_ attributes; the caller must attach the root itself.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the attach flag fixed at false, so the inflater returns the layout's root rather
   * than parent, while parent still supplies layout params; the root is then added by hand. A true
   * flag with a null parent reaches parent.addView and fails with NullPointerException.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is assigned before each lookup, never after, so when a break leaves this block id still
      // names the view that was not found.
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

      id = R.id.linear_txt;
      LinearLayout linearTxt = rootView.findViewById(id);
      if (linearTxt == null) {
        break missingId;
      }

      id = R.id.liner_search;
      RelativeLayout linerSearch = rootView.findViewById(id);
      if (linerSearch == null) {
        break missingId;
      }

      id = R.id.recycler_title;
      RecyclerView recyclerTitle = rootView.findViewById(id);
      if (recyclerTitle == null) {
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

      id = R.id.relative_recycler;
      RelativeLayout relativeRecycler = rootView.findViewById(id);
      if (relativeRecycler == null) {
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

      id = R.id.txt_goods_count;
      TextView txtGoodsCount = rootView.findViewById(id);
      if (txtGoodsCount == null) {
        break missingId;
      }

      id = R.id.txt_share;
      TextView txtShare = rootView.findViewById(id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.txt_store_count;
      TextView txtStoreCount = rootView.findViewById(id);
      if (txtStoreCount == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once every child was found; a root of another type with
      // all children present throws ClassCastException here, not the missing-view error.
      return new ActivitySearchBinding((LinearLayout) rootView, cleanStr, etShare, flow, imgClean,
          imgView, linearTxt, linerSearch, recyclerTitle, relatView, relativeList, relativeRecycler,
          searchRecycler, toBack, txtEmpty, txtGoodsCount, txtShare, txtStoreCount);
    }
    // For example, a layout without clean_str gives "Missing required view with ID:
    // com.quaberex.meiye:id/clean_str".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is the first absent view in lookup order: with both
    // clean_str and txt_share missing, only clean_str is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
