/*
 * Binds the views of the popwindow_red_packet_get layout to typed final fields, so callers can
 * reach each view without looking it up again. Either inflate overload inflates the layout and
 * passes its root to bind. bind looks up every required id under that root and hands the results
 * to the private constructor, the only place the fields are assigned, so a binding is either
 * complete or never created. A missing id ends bind with a NullPointerException naming that id,
 * and a root that is not a RelativeLayout ends it with a ClassCastException.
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
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;
import com.quaberex.meiye.views.views.HorizontalProgressBar;

/**
 * Holds typed references into one inflated view tree. Because the constructor is private,
 * instances come only from bind, and every field is final and set exactly once.
 */
public final class PopwindowRedPacketGetBinding implements ViewBinding {
  /**
   * Root of the tree the other fields were found in; kept private and exposed through getRoot to
   * satisfy ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is filled by a findViewById call in bind, and the result is assigned
   * to the type declared here. A view of another class under the same id therefore fails in bind
   * with a ClassCastException, not later at first use.
   */
  @NonNull
  public final HorizontalProgressBar expandProgress;

  @NonNull
  public final ImageView imgExpandBg;

  @NonNull
  public final ImageView imgExpandClose;

  @NonNull
  public final ImageView imgExpandTop;

  @NonNull
  public final ImageView imgNormalBg;

  @NonNull
  public final ImageView imgNormalClose;

  @NonNull
  public final ImageView imgOpenBg;

  @NonNull
  public final ImageView imgOpenBtn;

  @NonNull
  public final ImageView imgOpenClose;

  @NonNull
  public final LinearLayout linearExpandPrice;

  @NonNull
  public final LinearLayout linearNormalPrice;

  @NonNull
  public final RelativeLayout relativeExpand;

  @NonNull
  public final RelativeLayout relativeExpandBg;

  @NonNull
  public final RelativeLayout relativeExpandTop;

  @NonNull
  public final RelativeLayout relativeFriend;

  /**
   * Not looked up by id: bind stores the root itself here, so relativeMain and getRoot return the
   * same object.
   */
  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RelativeLayout relativeNormal;

  @NonNull
  public final RelativeLayout relativeNormalBg;

  @NonNull
  public final RelativeLayout relativeOpen;

  @NonNull
  public final RelativeLayout relativeOpenBg;

  @NonNull
  public final TextView txtExpandFriendTitle;

  @NonNull
  public final TextView txtExpandMaxPrice;

  @NonNull
  public final TextView txtExpandPrice;

  @NonNull
  public final TextView txtExpandStartPrice;

  @NonNull
  public final TextView txtExpandTitle;

  @NonNull
  public final TextView txtExpandUse;

  @NonNull
  public final TextView txtNormalPrice;

  @NonNull
  public final TextView txtNormalUse;

  /**
   * Takes the views in the order bind finds them, except relativeMain, which is the root passed a
   * second time. Many parameters share a type, so a swapped argument would still compile and bind
   * the wrong view to a field.
   */
  private PopwindowRedPacketGetBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalProgressBar expandProgress, @NonNull ImageView imgExpandBg,
      @NonNull ImageView imgExpandClose, @NonNull ImageView imgExpandTop,
      @NonNull ImageView imgNormalBg, @NonNull ImageView imgNormalClose,
      @NonNull ImageView imgOpenBg, @NonNull ImageView imgOpenBtn, @NonNull ImageView imgOpenClose,
      @NonNull LinearLayout linearExpandPrice, @NonNull LinearLayout linearNormalPrice,
      @NonNull RelativeLayout relativeExpand, @NonNull RelativeLayout relativeExpandBg,
      @NonNull RelativeLayout relativeExpandTop, @NonNull RelativeLayout relativeFriend,
      @NonNull RelativeLayout relativeMain, @NonNull RelativeLayout relativeNormal,
      @NonNull RelativeLayout relativeNormalBg, @NonNull RelativeLayout relativeOpen,
      @NonNull RelativeLayout relativeOpenBg, @NonNull TextView txtExpandFriendTitle,
      @NonNull TextView txtExpandMaxPrice, @NonNull TextView txtExpandPrice,
      @NonNull TextView txtExpandStartPrice, @NonNull TextView txtExpandTitle,
      @NonNull TextView txtExpandUse, @NonNull TextView txtNormalPrice,
      @NonNull TextView txtNormalUse) {
    this.rootView = rootView;
    this.expandProgress = expandProgress;
    this.imgExpandBg = imgExpandBg;
    this.imgExpandClose = imgExpandClose;
    this.imgExpandTop = imgExpandTop;
    this.imgNormalBg = imgNormalBg;
    this.imgNormalClose = imgNormalClose;
    this.imgOpenBg = imgOpenBg;
    this.imgOpenBtn = imgOpenBtn;
    this.imgOpenClose = imgOpenClose;
    this.linearExpandPrice = linearExpandPrice;
    this.linearNormalPrice = linearNormalPrice;
    this.relativeExpand = relativeExpand;
    this.relativeExpandBg = relativeExpandBg;
    this.relativeExpandTop = relativeExpandTop;
    this.relativeFriend = relativeFriend;
    this.relativeMain = relativeMain;
    this.relativeNormal = relativeNormal;
    this.relativeNormalBg = relativeNormalBg;
    this.relativeOpen = relativeOpen;
    this.relativeOpenBg = relativeOpenBg;
    this.txtExpandFriendTitle = txtExpandFriendTitle;
    this.txtExpandMaxPrice = txtExpandMaxPrice;
    this.txtExpandPrice = txtExpandPrice;
    this.txtExpandStartPrice = txtExpandStartPrice;
    this.txtExpandTitle = txtExpandTitle;
    this.txtExpandUse = txtExpandUse;
    this.txtNormalPrice = txtNormalPrice;
    this.txtNormalUse = txtNormalUse;
  }

  /**
   * Returns the root typed as RelativeLayout rather than View, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the root is created without a parent, so any
   * layout params it needs must come from whoever later adds it.
   */
  @NonNull
  public static PopwindowRedPacketGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is then added with
   * parent.addView and a null parent throws a NullPointerException there.
   */
  @NonNull
  public static PopwindowRedPacketGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it. attachToRoot is
    // always false, so inflate returns the layout's own root rather than parent, and any attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.popwindow_red_packet_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere. Views are checked in the fixed order below and the
   * first absent one stops the method, so with two ids missing only the earlier one is reported.
   */
  @NonNull
  public static PopwindowRedPacketGetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.expand_progress;
      HorizontalProgressBar expandProgress = rootView.findViewById(id);
      if (expandProgress == null) {
        break missingId;
      }

      id = R.id.img_expand_bg;
      ImageView imgExpandBg = rootView.findViewById(id);
      if (imgExpandBg == null) {
        break missingId;
      }

      id = R.id.img_expand_close;
      ImageView imgExpandClose = rootView.findViewById(id);
      if (imgExpandClose == null) {
        break missingId;
      }

      id = R.id.img_expand_top;
      ImageView imgExpandTop = rootView.findViewById(id);
      if (imgExpandTop == null) {
        break missingId;
      }

      id = R.id.img_normal_bg;
      ImageView imgNormalBg = rootView.findViewById(id);
      if (imgNormalBg == null) {
        break missingId;
      }

      id = R.id.img_normal_close;
      ImageView imgNormalClose = rootView.findViewById(id);
      if (imgNormalClose == null) {
        break missingId;
      }

      id = R.id.img_open_bg;
      ImageView imgOpenBg = rootView.findViewById(id);
      if (imgOpenBg == null) {
        break missingId;
      }

      id = R.id.img_open_btn;
      ImageView imgOpenBtn = rootView.findViewById(id);
      if (imgOpenBtn == null) {
        break missingId;
      }

      id = R.id.img_open_close;
      ImageView imgOpenClose = rootView.findViewById(id);
      if (imgOpenClose == null) {
        break missingId;
      }

      id = R.id.linear_expand_price;
      LinearLayout linearExpandPrice = rootView.findViewById(id);
      if (linearExpandPrice == null) {
        break missingId;
      }

      id = R.id.linear_normal_price;
      LinearLayout linearNormalPrice = rootView.findViewById(id);
      if (linearNormalPrice == null) {
        break missingId;
      }

      id = R.id.relative_expand;
      RelativeLayout relativeExpand = rootView.findViewById(id);
      if (relativeExpand == null) {
        break missingId;
      }

      id = R.id.relative_expand_bg;
      RelativeLayout relativeExpandBg = rootView.findViewById(id);
      if (relativeExpandBg == null) {
        break missingId;
      }

      id = R.id.relative_expand_top;
      RelativeLayout relativeExpandTop = rootView.findViewById(id);
      if (relativeExpandTop == null) {
        break missingId;
      }

      id = R.id.relative_friend;
      RelativeLayout relativeFriend = rootView.findViewById(id);
      if (relativeFriend == null) {
        break missingId;
      }

      // The root is cast here, partway through the checks. If any view checked above is missing,
      // the caller sees a NullPointerException; otherwise a root of another class fails here with
      // a ClassCastException before the remaining ids are tried.
      RelativeLayout relativeMain = (RelativeLayout) rootView;

      id = R.id.relative_normal;
      RelativeLayout relativeNormal = rootView.findViewById(id);
      if (relativeNormal == null) {
        break missingId;
      }

      id = R.id.relative_normal_bg;
      RelativeLayout relativeNormalBg = rootView.findViewById(id);
      if (relativeNormalBg == null) {
        break missingId;
      }

      id = R.id.relative_open;
      RelativeLayout relativeOpen = rootView.findViewById(id);
      if (relativeOpen == null) {
        break missingId;
      }

      id = R.id.relative_open_bg;
      RelativeLayout relativeOpenBg = rootView.findViewById(id);
      if (relativeOpenBg == null) {
        break missingId;
      }

      id = R.id.txt_expand_friend_title;
      TextView txtExpandFriendTitle = rootView.findViewById(id);
      if (txtExpandFriendTitle == null) {
        break missingId;
      }

      id = R.id.txt_expand_max_price;
      TextView txtExpandMaxPrice = rootView.findViewById(id);
      if (txtExpandMaxPrice == null) {
        break missingId;
      }

      id = R.id.txt_expand_price;
      TextView txtExpandPrice = rootView.findViewById(id);
      if (txtExpandPrice == null) {
        break missingId;
      }

      id = R.id.txt_expand_start_price;
      TextView txtExpandStartPrice = rootView.findViewById(id);
      if (txtExpandStartPrice == null) {
        break missingId;
      }

      id = R.id.txt_expand_title;
      TextView txtExpandTitle = rootView.findViewById(id);
      if (txtExpandTitle == null) {
        break missingId;
      }

      id = R.id.txt_expand_use;
      TextView txtExpandUse = rootView.findViewById(id);
      if (txtExpandUse == null) {
        break missingId;
      }

      id = R.id.txt_normal_price;
      TextView txtNormalPrice = rootView.findViewById(id);
      if (txtNormalPrice == null) {
        break missingId;
      }

      id = R.id.txt_normal_use;
      TextView txtNormalUse = rootView.findViewById(id);
      if (txtNormalUse == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed both as rootView and as
      // relativeMain.
      return new PopwindowRedPacketGetBinding((RelativeLayout) rootView, expandProgress, imgExpandBg,
          imgExpandClose, imgExpandTop, imgNormalBg, imgNormalClose, imgOpenBg, imgOpenBtn,
          imgOpenClose, linearExpandPrice, linearNormalPrice, relativeExpand, relativeExpandBg,
          relativeExpandTop, relativeFriend, relativeMain, relativeNormal, relativeNormalBg,
          relativeOpen, relativeOpenBg, txtExpandFriendTitle, txtExpandMaxPrice, txtExpandPrice,
          txtExpandStartPrice, txtExpandTitle, txtExpandUse, txtNormalPrice, txtNormalUse);
    }
    // id still holds the value set just before the failed lookup, so this names the first missing
    // view, in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with a missing
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
