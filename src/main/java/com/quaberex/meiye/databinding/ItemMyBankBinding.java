/*
 * Holds references to the views of the item_my_bank layout: a RelativeLayout and twelve TextViews
 * under a LinearLayout root. Either inflate method creates the tree from R.layout.item_my_bank and
 * passes its root to bind. bind searches for the thirteen ids one after another and stops at the
 * first missing one with a NullPointerException naming it. Only a complete set reaches the private
 * constructor, so callers can read any field without a null check.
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
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;

public final class ItemMyBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relativeBank;

  @NonNull
  public final TextView txtBankInfoBank;

  @NonNull
  public final TextView txtBankInfoBankNo;

  @NonNull
  public final TextView txtBankInfoBankNoTitle;

  @NonNull
  public final TextView txtBankInfoBankTitle;

  @NonNull
  public final TextView txtBankInfoBranchBank;

  @NonNull
  public final TextView txtBankInfoBranchBankTitle;

  @NonNull
  public final TextView txtBankUserName;

  @NonNull
  public final TextView txtBankUserNameTitle;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtIsDefault;

  @NonNull
  public final TextView txtNoDefault;

  private ItemMyBankBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout relativeBank,
      @NonNull TextView txtBankInfoBank, @NonNull TextView txtBankInfoBankNo,
      @NonNull TextView txtBankInfoBankNoTitle, @NonNull TextView txtBankInfoBankTitle,
      @NonNull TextView txtBankInfoBranchBank, @NonNull TextView txtBankInfoBranchBankTitle,
      @NonNull TextView txtBankUserName, @NonNull TextView txtBankUserNameTitle,
      @NonNull TextView txtDelete, @NonNull TextView txtEdit, @NonNull TextView txtIsDefault,
      @NonNull TextView txtNoDefault) {
    this.rootView = rootView;
    this.relativeBank = relativeBank;
    this.txtBankInfoBank = txtBankInfoBank;
    this.txtBankInfoBankNo = txtBankInfoBankNo;
    this.txtBankInfoBankNoTitle = txtBankInfoBankNoTitle;
    this.txtBankInfoBankTitle = txtBankInfoBankTitle;
    this.txtBankInfoBranchBank = txtBankInfoBranchBank;
    this.txtBankInfoBranchBankTitle = txtBankInfoBranchBankTitle;
    this.txtBankUserName = txtBankUserName;
    this.txtBankUserNameTitle = txtBankUserNameTitle;
    this.txtDelete = txtDelete;
    this.txtEdit = txtEdit;
    this.txtIsDefault = txtIsDefault;
    this.txtNoDefault = txtNoDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned View is the layout root rather than the parent,
    // which bind relies on. When attachToParent is true, the root is added afterwards, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_my_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBankBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id in id before calling findViewById. On the first null result, the
    // break leaves id pointing at that view, and the code after the block turns it into the
    // exception message. findViewById also matches rootView itself and returns the first match
    // found.
    missingId: {
      id = R.id.relative_bank;
      RelativeLayout relativeBank = (RelativeLayout) rootView.findViewById(id);
      if (relativeBank == null) {
        break missingId;
      }

      id = R.id.txt_bank_info_bank;
      TextView txtBankInfoBank = (TextView) rootView.findViewById(id);
      if (txtBankInfoBank == null) {
        break missingId;
      }

      id = R.id.txt_bank_info_bank_no;
      TextView txtBankInfoBankNo = (TextView) rootView.findViewById(id);
      if (txtBankInfoBankNo == null) {
        break missingId;
      }

      id = R.id.txt_bank_info_bank_no_title;
      TextView txtBankInfoBankNoTitle = (TextView) rootView.findViewById(id);
      if (txtBankInfoBankNoTitle == null) {
        break missingId;
      }

      id = R.id.txt_bank_info_bank_title;
      TextView txtBankInfoBankTitle = (TextView) rootView.findViewById(id);
      if (txtBankInfoBankTitle == null) {
        break missingId;
      }

      id = R.id.txt_bank_info_branch_bank;
      TextView txtBankInfoBranchBank = (TextView) rootView.findViewById(id);
      if (txtBankInfoBranchBank == null) {
        break missingId;
      }

      id = R.id.txt_bank_info_branch_bank_title;
      TextView txtBankInfoBranchBankTitle = (TextView) rootView.findViewById(id);
      if (txtBankInfoBranchBankTitle == null) {
        break missingId;
      }

      id = R.id.txt_bank_user_name;
      TextView txtBankUserName = (TextView) rootView.findViewById(id);
      if (txtBankUserName == null) {
        break missingId;
      }

      id = R.id.txt_bank_user_name_title;
      TextView txtBankUserNameTitle = (TextView) rootView.findViewById(id);
      if (txtBankUserNameTitle == null) {
        break missingId;
      }

      // txt_delete, txt_edit, txt_is_default and txt_no_default are also looked up by the address
      // binding. Each search is limited to its own rootView, so the same id in both layouts does
      // not clash.
      id = R.id.txt_delete;
      TextView txtDelete = (TextView) rootView.findViewById(id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txt_edit;
      TextView txtEdit = (TextView) rootView.findViewById(id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txt_is_default;
      TextView txtIsDefault = (TextView) rootView.findViewById(id);
      if (txtIsDefault == null) {
        break missingId;
      }

      id = R.id.txt_no_default;
      TextView txtNoDefault = (TextView) rootView.findViewById(id);
      if (txtNoDefault == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes after every child check. A missing view is therefore
      // reported as NullPointerException before a wrong root type raises ClassCastException.
      return new ItemMyBankBinding((LinearLayout) rootView, relativeBank, txtBankInfoBank,
          txtBankInfoBankNo, txtBankInfoBankNoTitle, txtBankInfoBankTitle, txtBankInfoBranchBank,
          txtBankInfoBranchBankTitle, txtBankUserName, txtBankUserNameTitle, txtDelete, txtEdit,
          txtIsDefault, txtNoDefault);
    }
    // The message names the resource rather than the number. For example, a missing
    // txt_bank_user_name gives "Missing required view with ID: " plus a name ending in
    // ":id/txt_bank_user_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
