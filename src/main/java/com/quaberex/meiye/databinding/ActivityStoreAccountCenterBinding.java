/*
 * Holds typed references to the fifteen required child views of the activity_store_account_center
 * layout, including a nested title-bar binding and a RecyclerView. inflate builds the tree from
 * that layout and hands its root to bind. bind looks up each child by ID in a fixed order and
 * calls the private constructor only when every one is found. All fields are final and set once,
 * so a binding always refers to the tree it was bound to, and getRoot returns that tree's outer
 * LinearLayout.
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
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;

public final class ActivityStoreAccountCenterBinding implements ViewBinding {
  /**
   * Outer container; kept private and exposed only through getRoot, and obtained in bind by
   * casting the root view, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView imgStoreBg;

  @NonNull
  public final NiceImageView imgStorePortrait;

  @NonNull
  public final ImageView imgStoreTimeTitle;

  /**
   * A TopTitleBinding built from the included view rather than a raw View, so the title bar's
   * children are reached as includeTop's own fields.
   */
  @NonNull
  public final TopTitleBinding includeTop;

  @NonNull
  public final RecyclerView recyclerStoreDetailed;

  @NonNull
  public final RelativeLayout relativeStoreTime;

  @NonNull
  public final TextView storeType;

  @NonNull
  public final TextView txtStoreAccountAmount;

  @NonNull
  public final TextView txtStoreAccountNotice;

  @NonNull
  public final TextView txtStoreCashOut;

  @NonNull
  public final TextView txtStoreIncome;

  @NonNull
  public final TextView txtStoreName;

  @NonNull
  public final TextView txtStorePay;

  @NonNull
  public final TextView txtStoreTime;

  @NonNull
  public final TextView txtStoreTimeTitle;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null;
   * callers can therefore rely on each public field being non-null.
   */
  private ActivityStoreAccountCenterBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView imgStoreBg, @NonNull NiceImageView imgStorePortrait,
      @NonNull ImageView imgStoreTimeTitle, @NonNull TopTitleBinding includeTop,
      @NonNull RecyclerView recyclerStoreDetailed, @NonNull RelativeLayout relativeStoreTime,
      @NonNull TextView storeType, @NonNull TextView txtStoreAccountAmount,
      @NonNull TextView txtStoreAccountNotice, @NonNull TextView txtStoreCashOut,
      @NonNull TextView txtStoreIncome, @NonNull TextView txtStoreName,
      @NonNull TextView txtStorePay, @NonNull TextView txtStoreTime,
      @NonNull TextView txtStoreTimeTitle) {
    this.rootView = rootView;
    this.imgStoreBg = imgStoreBg;
    this.imgStorePortrait = imgStorePortrait;
    this.imgStoreTimeTitle = imgStoreTimeTitle;
    this.includeTop = includeTop;
    this.recyclerStoreDetailed = recyclerStoreDetailed;
    this.relativeStoreTime = relativeStoreTime;
    this.storeType = storeType;
    this.txtStoreAccountAmount = txtStoreAccountAmount;
    this.txtStoreAccountNotice = txtStoreAccountNotice;
    this.txtStoreCashOut = txtStoreCashOut;
    this.txtStoreIncome = txtStoreIncome;
    this.txtStoreName = txtStoreName;
    this.txtStorePay = txtStorePay;
    this.txtStoreTime = txtStoreTime;
    this.txtStoreTimeTitle = txtStoreTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreAccountCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container; use the three-argument form when a parent's params are needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreAccountCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout root itself rather
    // than the parent; attachment, when asked for, is done explicitly on the next lines before
    // binding.
    View root = inflater.inflate(R.layout.activity_store_account_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreAccountCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns the next ID to id before calling findViewById, so a break leaves id on the
    // first missing view. For example, if img_store_bg and img_store_portrait are found but
    // img_store_time_title is not, id holds R.id.img_store_time_title and the exception names that
    // resource; later views are never searched.
    missingId: {
      id = R.id.img_store_bg;
      // The cast assumes the XML declares this type; a view with this ID but another class raises
      // ClassCastException instead of the missing-view exception below.
      NiceImageView imgStoreBg = (NiceImageView) rootView.findViewById(id);
      if (imgStoreBg == null) {
        break missingId;
      }

      id = R.id.img_store_portrait;
      NiceImageView imgStorePortrait = (NiceImageView) rootView.findViewById(id);
      if (imgStorePortrait == null) {
        break missingId;
      }

      id = R.id.img_store_time_title;
      ImageView imgStoreTimeTitle = (ImageView) rootView.findViewById(id);
      if (imgStoreTimeTitle == null) {
        break missingId;
      }

      id = R.id.include_top;
      // The included title view is fetched as a plain View because only its ID is checked here;
      // TopTitleBinding.bind then resolves the children inside it.
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      TopTitleBinding binding_includeTop = TopTitleBinding.bind(includeTop);

      id = R.id.recycler_store_detailed;
      RecyclerView recyclerStoreDetailed = (RecyclerView) rootView.findViewById(id);
      if (recyclerStoreDetailed == null) {
        break missingId;
      }

      id = R.id.relative_store_time;
      RelativeLayout relativeStoreTime = (RelativeLayout) rootView.findViewById(id);
      if (relativeStoreTime == null) {
        break missingId;
      }

      id = R.id.store_type;
      TextView storeType = (TextView) rootView.findViewById(id);
      if (storeType == null) {
        break missingId;
      }

      id = R.id.txt_store_account_amount;
      TextView txtStoreAccountAmount = (TextView) rootView.findViewById(id);
      if (txtStoreAccountAmount == null) {
        break missingId;
      }

      id = R.id.txt_store_account_notice;
      TextView txtStoreAccountNotice = (TextView) rootView.findViewById(id);
      if (txtStoreAccountNotice == null) {
        break missingId;
      }

      id = R.id.txt_store_cash_out;
      TextView txtStoreCashOut = (TextView) rootView.findViewById(id);
      if (txtStoreCashOut == null) {
        break missingId;
      }

      id = R.id.txt_store_income;
      TextView txtStoreIncome = (TextView) rootView.findViewById(id);
      if (txtStoreIncome == null) {
        break missingId;
      }

      id = R.id.txt_store_name;
      TextView txtStoreName = (TextView) rootView.findViewById(id);
      if (txtStoreName == null) {
        break missingId;
      }

      id = R.id.txt_store_pay;
      TextView txtStorePay = (TextView) rootView.findViewById(id);
      if (txtStorePay == null) {
        break missingId;
      }

      id = R.id.txt_store_time;
      TextView txtStoreTime = (TextView) rootView.findViewById(id);
      if (txtStoreTime == null) {
        break missingId;
      }

      id = R.id.txt_store_time_title;
      TextView txtStoreTimeTitle = (TextView) rootView.findViewById(id);
      if (txtStoreTimeTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the argument order must match the
      // constructor's parameter list, since several neighbouring parameters share the TextView
      // type and a swap would still compile.
      return new ActivityStoreAccountCenterBinding((LinearLayout) rootView, imgStoreBg,
          imgStorePortrait, imgStoreTimeTitle, binding_includeTop, recyclerStoreDetailed,
          relativeStoreTime, storeType, txtStoreAccountAmount, txtStoreAccountNotice, txtStoreCashOut,
          txtStoreIncome, txtStoreName, txtStorePay, txtStoreTime, txtStoreTimeTitle);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, and the
    // failure is reported as a NullPointerException so a layout lacking a required view fails at
    // bind time rather than on first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
