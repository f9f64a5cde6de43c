/*
 * Inflates the activity_add_user_bank layout, or takes a view inflated elsewhere, and keeps its
 * root LinearLayout together with eight required child views and a nested TopTitleBinding for the
 * included header, all in final fields. Both inflate overloads pass their view to bind, and bind
 * is the only caller of the constructor, so an instance exists only when every lookup has
 * succeeded.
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

public final class ActivityAddUserBankBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field below was found by searching under this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editBranchName;

  @NonNull
  public final EditText editUserBankNo;

  @NonNull
  public final EditText editUserName;

  @NonNull
  public final ImageView imgEditUserAddressDefault;

  /**
   * Built from the view with id include_top, so the header's own child views are reached through
   * this nested binding.
   */
  @NonNull
  public final TopTitleBinding includeTop;

  @NonNull
  public final RelativeLayout relativeBankName;

  @NonNull
  public final RelativeLayout relativeSetDefault;

  @NonNull
  public final TextView txtBankName;

  @NonNull
  public final TextView txtSand;

  private ActivityAddUserBankBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editBranchName, @NonNull EditText editUserBankNo,
      @NonNull EditText editUserName, @NonNull ImageView imgEditUserAddressDefault,
      @NonNull TopTitleBinding includeTop, @NonNull RelativeLayout relativeBankName,
      @NonNull RelativeLayout relativeSetDefault, @NonNull TextView txtBankName,
      @NonNull TextView txtSand) {
    this.rootView = rootView;
    this.editBranchName = editBranchName;
    this.editUserBankNo = editUserBankNo;
    this.editUserName = editUserName;
    this.imgEditUserAddressDefault = imgEditUserAddressDefault;
    this.includeTop = includeTop;
    this.relativeBankName = relativeBankName;
    this.relativeSetDefault = relativeSetDefault;
    this.txtBankName = txtBankName;
    this.txtSand = txtSand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddUserBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddUserBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; passing parent only lets it make layout params that suit
    // that parent, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_add_user_bank, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because this call is made on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddUserBankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so after a break, id holds the first id that was
    // not found, in the order of the fields. Example: if edit_user_name and txt_sand are both
    // absent, the error names edit_user_name.
    missingId: {
      id = R.id.edit_branch_name;
      EditText editBranchName = rootView.findViewById(id);
      if (editBranchName == null) {
        break missingId;
      }

      id = R.id.edit_user_bank_no;
      EditText editUserBankNo = rootView.findViewById(id);
      if (editUserBankNo == null) {
        break missingId;
      }

      id = R.id.edit_user_name;
      EditText editUserName = rootView.findViewById(id);
      if (editUserName == null) {
        break missingId;
      }

      id = R.id.img_edit_user_address_default;
      ImageView imgEditUserAddressDefault = rootView.findViewById(id);
      if (imgEditUserAddressDefault == null) {
        break missingId;
      }

      id = R.id.include_top;
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      // The nested bind runs at once and throws for its own missing views before any later lookup
      // here is tried.
      TopTitleBinding binding_includeTop = TopTitleBinding.bind(includeTop);

      id = R.id.relative_bank_name;
      RelativeLayout relativeBankName = rootView.findViewById(id);
      if (relativeBankName == null) {
        break missingId;
      }

      id = R.id.relative_set_default;
      RelativeLayout relativeSetDefault = rootView.findViewById(id);
      if (relativeSetDefault == null) {
        break missingId;
      }

      id = R.id.txt_bank_name;
      TextView txtBankName = rootView.findViewById(id);
      if (txtBankName == null) {
        break missingId;
      }

      id = R.id.txt_sand;
      TextView txtSand = rootView.findViewById(id);
      if (txtSand == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even though every lookup
      // succeeded.
      return new ActivityAddUserBankBinding((LinearLayout) rootView, editBranchName, editUserBankNo,
          editUserName, imgEditUserAddressDefault, binding_includeTop, relativeBankName,
          relativeSetDefault, txtBankName, txtSand);
    }
    // This line is reached only through a break; getResourceName turns the numeric id into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
