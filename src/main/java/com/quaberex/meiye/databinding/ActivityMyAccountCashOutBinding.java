/*
 * Gives typed access to the views of the activity_my_account_cash_out layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which resolves twenty required IDs one after
 * another, wraps include_top in a TopTitleBinding, and only then calls the private constructor. A
 * missing view stops the sequence and produces a NullPointerException carrying that ID's resource
 * name, so no instance ever exists with an absent field. The EditText, the ImageView, the
 * RelativeLayout and the many TextViews are exposed as final public fields for the caller to read
 * and change.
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

import com.quaberex.meiye.R;

/**
 * Constructed only through bind; an instance is tied to one view tree and cannot be pointed at
 * another.
 */
public final class ActivityMyAccountCashOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable view in this binding; callers read and write its text directly through this
   * field.
   */
  @NonNull
  public final EditText editAccountCashOutAmount;

  @NonNull
  public final ImageView imgAccountCashOutAmountClean;

  /**
   * Held as a TopTitleBinding rather than a View, so the included layout's inner views are reached
   * through that object.
   */
  @NonNull
  public final TopTitleBinding includeTop;

  @NonNull
  public final RelativeLayout relativeBank;

  @NonNull
  public final TextView txtAccountBankInfoBank;

  @NonNull
  public final TextView txtAccountBankInfoBankNo;

  @NonNull
  public final TextView txtAccountBankInfoBankNoTitle;

  @NonNull
  public final TextView txtAccountBankInfoBankTitle;

  @NonNull
  public final TextView txtAccountBankInfoBranchBank;

  @NonNull
  public final TextView txtAccountBankInfoBranchBankTitel;

  @NonNull
  public final TextView txtAccountBankInfoTitle;

  @NonNull
  public final TextView txtAccountBankUserName;

  @NonNull
  public final TextView txtAccountBankUserNameTitle;

  @NonNull
  public final TextView txtAccountCashOutAmountTitle;

  @NonNull
  public final TextView txtAccountCashOutCredit;

  @NonNull
  public final TextView txtAccountCashOutCreditTitle;

  @NonNull
  public final TextView txtAccountCashOutCreditTitle2;

  @NonNull
  public final TextView txtAccountCashOutGetAll;

  @NonNull
  public final TextView txtAccountCashOutSand;

  @NonNull
  public final TextView txtNotice;

  /**
   * Assigns in parameter order; any change to this parameter list must be matched in the single
   * call at the end of bind.
   */
  private ActivityMyAccountCashOutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editAccountCashOutAmount,
      @NonNull ImageView imgAccountCashOutAmountClean, @NonNull TopTitleBinding includeTop,
      @NonNull RelativeLayout relativeBank, @NonNull TextView txtAccountBankInfoBank,
      @NonNull TextView txtAccountBankInfoBankNo, @NonNull TextView txtAccountBankInfoBankNoTitle,
      @NonNull TextView txtAccountBankInfoBankTitle,
      @NonNull TextView txtAccountBankInfoBranchBank,
      @NonNull TextView txtAccountBankInfoBranchBankTitel,
      @NonNull TextView txtAccountBankInfoTitle, @NonNull TextView txtAccountBankUserName,
      @NonNull TextView txtAccountBankUserNameTitle,
      @NonNull TextView txtAccountCashOutAmountTitle, @NonNull TextView txtAccountCashOutCredit,
      @NonNull TextView txtAccountCashOutCreditTitle, @NonNull TextView txtAccountCashOutCreditTitle2,
      @NonNull TextView txtAccountCashOutGetAll, @NonNull TextView txtAccountCashOutSand,
      @NonNull TextView txtNotice) {
    this.rootView = rootView;
    this.editAccountCashOutAmount = editAccountCashOutAmount;
    this.imgAccountCashOutAmountClean = imgAccountCashOutAmountClean;
    this.includeTop = includeTop;
    this.relativeBank = relativeBank;
    this.txtAccountBankInfoBank = txtAccountBankInfoBank;
    this.txtAccountBankInfoBankNo = txtAccountBankInfoBankNo;
    this.txtAccountBankInfoBankNoTitle = txtAccountBankInfoBankNoTitle;
    this.txtAccountBankInfoBankTitle = txtAccountBankInfoBankTitle;
    this.txtAccountBankInfoBranchBank = txtAccountBankInfoBranchBank;
    this.txtAccountBankInfoBranchBankTitel = txtAccountBankInfoBranchBankTitel;
    this.txtAccountBankInfoTitle = txtAccountBankInfoTitle;
    this.txtAccountBankUserName = txtAccountBankUserName;
    this.txtAccountBankUserNameTitle = txtAccountBankUserNameTitle;
    this.txtAccountCashOutAmountTitle = txtAccountCashOutAmountTitle;
    this.txtAccountCashOutCredit = txtAccountCashOutCredit;
    this.txtAccountCashOutCreditTitle = txtAccountCashOutCreditTitle;
    this.txtAccountCashOutCreditTitle2 = txtAccountCashOutCreditTitle2;
    this.txtAccountCashOutGetAll = txtAccountCashOutGetAll;
    this.txtAccountCashOutSand = txtAccountCashOutSand;
    this.txtNotice = txtNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout to match the cast performed in bind.
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root has no container-derived layout parameters until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false unconditionally, keeping root as the layout's own top view;
    // parent, when present, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_my_account_cash_out, parent, false);
    // Attachment happens by hand after inflation; parent must not be null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the same root whether or not it was just attached, since it searches only
    // beneath that view.
    return bind(root);
  }

  /**
   * Works on any view containing these IDs in its subtree; rootView itself must be a LinearLayout
   * for the final cast to succeed.
   */
  @NonNull
  public static ActivityMyAccountCashOutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported after the block.
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id naming the view that
    // failed; if edit_account_cash_out_amount is found but img_account_cash_out_amount_clean is
    // not, id ends as R.id.img_account_cash_out_amount_clean.
    missingId: {
      id = R.id.edit_account_cash_out_amount;
      EditText editAccountCashOutAmount = rootView.findViewById(id);
      if (editAccountCashOutAmount == null) {
        break missingId;
      }

      id = R.id.img_account_cash_out_amount_clean;
      ImageView imgAccountCashOutAmountClean = rootView.findViewById(id);
      if (imgAccountCashOutAmountClean == null) {
        break missingId;
      }

      // The include is checked as a plain View before wrapping, so TopTitleBinding.bind is never
      // reached with null.
      id = R.id.include_top;
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      // Requirements for the included layout's inner views are enforced by TopTitleBinding.bind,
      // not by this block.
      TopTitleBinding binding_includeTop = TopTitleBinding.bind(includeTop);

      id = R.id.relative_bank;
      RelativeLayout relativeBank = rootView.findViewById(id);
      if (relativeBank == null) {
        break missingId;
      }

      id = R.id.txt_account_bank_info_bank;
      TextView txtAccountBankInfoBank = rootView.findViewById(id);
      if (txtAccountBankInfoBank == null) {
        break missingId;
      }

      id = R.id.txt_account_bank_info_bank_no;
      TextView txtAccountBankInfoBankNo = rootView.findViewById(id);
      if (txtAccountBankInfoBankNo == null) {
        break missingId;
      }

      id = R.id.txt_account_bank_info_bank_no_title;
      TextView txtAccountBankInfoBankNoTitle = rootView.findViewById(id);
      if (txtAccountBankInfoBankNoTitle == null) {
        break missingId;
      }

      id = R.id.txt_account_bank_info_bank_title;
      TextView txtAccountBankInfoBankTitle = rootView.findViewById(id);
      if (txtAccountBankInfoBankTitle == null) {
        break missingId;
      }

      id = R.id.txt_account_bank_info_branch_bank;
      TextView txtAccountBankInfoBranchBank = rootView.findViewById(id);
      if (txtAccountBankInfoBranchBank == null) {
        break missingId;
      }

      id = R.id.txt_account_bank_info_branch_bank_titel;
      TextView txtAccountBankInfoBranchBankTitel = rootView.findViewById(id);
      if (txtAccountBankInfoBranchBankTitel == null) {
        break missingId;
      }

      id = R.id.txt_account_bank_info_title;
      TextView txtAccountBankInfoTitle = rootView.findViewById(id);
      if (txtAccountBankInfoTitle == null) {
        break missingId;
      }

      id = R.id.txt_account_bank_user_name;
      TextView txtAccountBankUserName = rootView.findViewById(id);
      if (txtAccountBankUserName == null) {
        break missingId;
      }

      id = R.id.txt_account_bank_user_name_title;
      TextView txtAccountBankUserNameTitle = rootView.findViewById(id);
      if (txtAccountBankUserNameTitle == null) {
        break missingId;
      }

      id = R.id.txt_account_cash_out_amount_title;
      TextView txtAccountCashOutAmountTitle = rootView.findViewById(id);
      if (txtAccountCashOutAmountTitle == null) {
        break missingId;
      }

      id = R.id.txt_account_cash_out_credit;
      TextView txtAccountCashOutCredit = rootView.findViewById(id);
      if (txtAccountCashOutCredit == null) {
        break missingId;
      }

      id = R.id.txt_account_cash_out_credit_title;
      TextView txtAccountCashOutCreditTitle = rootView.findViewById(id);
      if (txtAccountCashOutCreditTitle == null) {
        break missingId;
      }

      id = R.id.txt_account_cash_out_credit_title2;
      TextView txtAccountCashOutCreditTitle2 = rootView.findViewById(id);
      if (txtAccountCashOutCreditTitle2 == null) {
        break missingId;
      }

      id = R.id.txt_account_cash_out_get_all;
      TextView txtAccountCashOutGetAll = rootView.findViewById(id);
      if (txtAccountCashOutGetAll == null) {
        break missingId;
      }

      id = R.id.txt_account_cash_out_sand;
      TextView txtAccountCashOutSand = rootView.findViewById(id);
      if (txtAccountCashOutSand == null) {
        break missingId;
      }

      // txt_notice is the last ID checked; when several views are missing, only the earliest in
      // this order is reported.
      id = R.id.txt_notice;
      TextView txtNotice = rootView.findViewById(id);
      if (txtNotice == null) {
        break missingId;
      }

      // Reached only after all twenty lookups return non-null; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityMyAccountCashOutBinding((LinearLayout) rootView, editAccountCashOutAmount,
          imgAccountCashOutAmountClean, binding_includeTop, relativeBank, txtAccountBankInfoBank,
          txtAccountBankInfoBankNo, txtAccountBankInfoBankNoTitle, txtAccountBankInfoBankTitle,
          txtAccountBankInfoBranchBank, txtAccountBankInfoBranchBankTitel, txtAccountBankInfoTitle,
          txtAccountBankUserName, txtAccountBankUserNameTitle, txtAccountCashOutAmountTitle,
          txtAccountCashOutCredit, txtAccountCashOutCreditTitle, txtAccountCashOutCreditTitle2,
          txtAccountCashOutGetAll, txtAccountCashOutSand, txtNotice);
    }
    // Resolves the integer ID left in id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the non-null contract of every field; callers get an exception instead of a
    // binding with gaps.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
