/*
 * Binds the activity_store_cash_out layout to sixteen typed fields: one editable amount field, one
 * image, a nested title-bar binding and thirteen text views. inflate creates the view tree from
 * the layout and always routes it through bind. bind looks up each required child in a fixed order
 * and either builds the binding or throws at the first missing ID. The resulting object is
 * immutable, and getRoot returns the outer LinearLayout so a screen can show the tree while its
 * code works through the fields.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;

public final class ActivityStoreCashOutBinding implements ViewBinding {
  /**
   * Outer container, reached only via getRoot; it comes from casting the root passed to bind, so
   * the layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one EditText in this binding, so it is the only field whose text the user can change; code
   * that needs the entered amount reads it from here.
   */
  @NonNull
  public final EditText editStoreCashOutAmount;

  @NonNull
  public final ImageView imgStoreCashOutAmountClean;

  /**
   * Nested binding for the included title bar; its own views are fields of TopTitleBinding, not of
   * this class.
   */
  @NonNull
  public final TopTitleBinding includeTop;

  @NonNull
  public final TextView txtStoreBankInfoBank;

  @NonNull
  public final TextView txtStoreBankInfoBankNo;

  @NonNull
  public final TextView txtStoreBankInfoBankNoTitle;

  @NonNull
  public final TextView txtStoreBankInfoBankTitle;

  @NonNull
  public final TextView txtStoreBankInfoName;

  @NonNull
  public final TextView txtStoreBankInfoNameTitle;

  @NonNull
  public final TextView txtStoreBankInfoTitle;

  @NonNull
  public final TextView txtStoreCashOutAmountTitle;

  @NonNull
  public final TextView txtStoreCashOutCredit;

  @NonNull
  public final TextView txtStoreCashOutCreditTitle;

  @NonNull
  public final TextView txtStoreCashOutCreditTitle2;

  @NonNull
  public final TextView txtStoreCashOutGetAll;

  @NonNull
  public final TextView txtStoreCashOutSand;

  /**
   * Private so that bind is the only way to create an instance, which guarantees that every field
   * below has passed a null check.
   */
  private ActivityStoreCashOutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editStoreCashOutAmount, @NonNull ImageView imgStoreCashOutAmountClean,
      @NonNull TopTitleBinding includeTop, @NonNull TextView txtStoreBankInfoBank,
      @NonNull TextView txtStoreBankInfoBankNo, @NonNull TextView txtStoreBankInfoBankNoTitle,
      @NonNull TextView txtStoreBankInfoBankTitle, @NonNull TextView txtStoreBankInfoName,
      @NonNull TextView txtStoreBankInfoNameTitle, @NonNull TextView txtStoreBankInfoTitle,
      @NonNull TextView txtStoreCashOutAmountTitle, @NonNull TextView txtStoreCashOutCredit,
      @NonNull TextView txtStoreCashOutCreditTitle, @NonNull TextView txtStoreCashOutCreditTitle2,
      @NonNull TextView txtStoreCashOutGetAll, @NonNull TextView txtStoreCashOutSand) {
    this.rootView = rootView;
    this.editStoreCashOutAmount = editStoreCashOutAmount;
    this.imgStoreCashOutAmountClean = imgStoreCashOutAmountClean;
    this.includeTop = includeTop;
    this.txtStoreBankInfoBank = txtStoreBankInfoBank;
    this.txtStoreBankInfoBankNo = txtStoreBankInfoBankNo;
    this.txtStoreBankInfoBankNoTitle = txtStoreBankInfoBankNoTitle;
    this.txtStoreBankInfoBankTitle = txtStoreBankInfoBankTitle;
    this.txtStoreBankInfoName = txtStoreBankInfoName;
    this.txtStoreBankInfoNameTitle = txtStoreBankInfoNameTitle;
    this.txtStoreBankInfoTitle = txtStoreBankInfoTitle;
    this.txtStoreCashOutAmountTitle = txtStoreCashOutAmountTitle;
    this.txtStoreCashOutCredit = txtStoreCashOutCredit;
    this.txtStoreCashOutCreditTitle = txtStoreCashOutCreditTitle;
    this.txtStoreCashOutCreditTitle2 = txtStoreCashOutCreditTitle2;
    this.txtStoreCashOutGetAll = txtStoreCashOutGetAll;
    this.txtStoreCashOutSand = txtStoreCashOutSand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the inflated root has no container to take layout params
    // from and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent; when
    // attachToParent is true the root is added to the parent by hand, and bind still receives the
    // root in both cases.
    View root = inflater.inflate(R.layout.activity_store_cash_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreCashOutBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block used as a single exit for failures: each step sets id before its lookup, so
    // any break leaves id naming the view that was missing. For example, if
    // edit_store_cash_out_amount and img_store_cash_out_amount_clean are present but include_top
    // is absent, id holds R.id.include_top and no later view is searched.
    missingId: {
      id = R.id.edit_store_cash_out_amount;
      // The cast assumes this ID belongs to an EditText in the XML; a view of another class with
      // the same ID throws ClassCastException here instead of reaching the missing-view message.
      EditText editStoreCashOutAmount = (EditText) rootView.findViewById(id);
      if (editStoreCashOutAmount == null) {
        break missingId;
      }

      id = R.id.img_store_cash_out_amount_clean;
      ImageView imgStoreCashOutAmountClean = (ImageView) rootView.findViewById(id);
      if (imgStoreCashOutAmountClean == null) {
        break missingId;
      }

      id = R.id.include_top;
      // Only presence is checked here, so the include is kept as a plain View;
      // TopTitleBinding.bind then finds the title bar's own children inside it.
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      TopTitleBinding binding_includeTop = TopTitleBinding.bind(includeTop);

      id = R.id.txt_store_bank_info_bank;
      TextView txtStoreBankInfoBank = (TextView) rootView.findViewById(id);
      if (txtStoreBankInfoBank == null) {
        break missingId;
      }

      id = R.id.txt_store_bank_info_bank_no;
      TextView txtStoreBankInfoBankNo = (TextView) rootView.findViewById(id);
      if (txtStoreBankInfoBankNo == null) {
        break missingId;
      }

      id = R.id.txt_store_bank_info_bank_no_title;
      TextView txtStoreBankInfoBankNoTitle = (TextView) rootView.findViewById(id);
      if (txtStoreBankInfoBankNoTitle == null) {
        break missingId;
      }

      id = R.id.txt_store_bank_info_bank_title;
      TextView txtStoreBankInfoBankTitle = (TextView) rootView.findViewById(id);
      if (txtStoreBankInfoBankTitle == null) {
        break missingId;
      }

      id = R.id.txt_store_bank_info_name;
      TextView txtStoreBankInfoName = (TextView) rootView.findViewById(id);
      if (txtStoreBankInfoName == null) {
        break missingId;
      }

      id = R.id.txt_store_bank_info_name_title;
      TextView txtStoreBankInfoNameTitle = (TextView) rootView.findViewById(id);
      if (txtStoreBankInfoNameTitle == null) {
        break missingId;
      }

      id = R.id.txt_store_bank_info_title;
      TextView txtStoreBankInfoTitle = (TextView) rootView.findViewById(id);
      if (txtStoreBankInfoTitle == null) {
        break missingId;
      }

      id = R.id.txt_store_cash_out_amount_title;
      TextView txtStoreCashOutAmountTitle = (TextView) rootView.findViewById(id);
      if (txtStoreCashOutAmountTitle == null) {
        break missingId;
      }

      id = R.id.txt_store_cash_out_credit;
      TextView txtStoreCashOutCredit = (TextView) rootView.findViewById(id);
      if (txtStoreCashOutCredit == null) {
        break missingId;
      }

      id = R.id.txt_store_cash_out_credit_title;
      TextView txtStoreCashOutCreditTitle = (TextView) rootView.findViewById(id);
      if (txtStoreCashOutCreditTitle == null) {
        break missingId;
      }

      id = R.id.txt_store_cash_out_credit_title2;
      TextView txtStoreCashOutCreditTitle2 = (TextView) rootView.findViewById(id);
      if (txtStoreCashOutCreditTitle2 == null) {
        break missingId;
      }

      id = R.id.txt_store_cash_out_get_all;
      TextView txtStoreCashOutGetAll = (TextView) rootView.findViewById(id);
      if (txtStoreCashOutGetAll == null) {
        break missingId;
      }

      id = R.id.txt_store_cash_out_sand;
      TextView txtStoreCashOutSand = (TextView) rootView.findViewById(id);
      if (txtStoreCashOutSand == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded; the arguments must follow the
      // constructor's parameter order exactly, because most are TextViews and a swapped pair would
      // compile yet bind the wrong views to fields.
      return new ActivityStoreCashOutBinding((LinearLayout) rootView, editStoreCashOutAmount,
          imgStoreCashOutAmountClean, binding_includeTop, txtStoreBankInfoBank, txtStoreBankInfoBankNo,
          txtStoreBankInfoBankNoTitle, txtStoreBankInfoBankTitle, txtStoreBankInfoName,
          txtStoreBankInfoNameTitle, txtStoreBankInfoTitle, txtStoreCashOutAmountTitle,
          txtStoreCashOutCredit, txtStoreCashOutCreditTitle, txtStoreCashOutCreditTitle2,
          txtStoreCashOutGetAll, txtStoreCashOutSand);
    }
    // getResourceName maps the numeric ID to its full resource name so the message identifies the
    // missing view; the error is thrown as a NullPointerException, so a layout that lacks a
    // required view fails when bound rather than later on first access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
