/*
 * Binds the title and five text views of the check-version dialog layout into typed non-null
 * fields, with the root typed as LinearLayoutCompat. Both inflate overloads end in bind, which can
 * also be applied to a tree inflated elsewhere. bind finds the six ids in a fixed order and either
 * builds the binding or throws naming the first one missing.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;

public final class DialogCheckVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as AppCompatTextView, so the view at tv_sprint_title must be that class or a
   * subclass; a plain TextView there fails the cast on lookup.
   */
  @NonNull
  public final AppCompatTextView tvSprintTitle;

  @NonNull
  public final TextView txtBankClose;

  @NonNull
  public final TextView txtBankMustUpdate;

  @NonNull
  public final TextView txtBankUpdate;

  @NonNull
  public final TextView txtVersionNo;

  @NonNull
  public final TextView txtVersionRemark;

  /**
   * Private; bind is the only caller and passes views that have all passed its null checks.
   */
  private DialogCheckVersionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvSprintTitle, @NonNull TextView txtBankClose,
      @NonNull TextView txtBankMustUpdate, @NonNull TextView txtBankUpdate,
      @NonNull TextView txtVersionNo, @NonNull TextView txtVersionRemark) {
    this.rootView = rootView;
    this.tvSprintTitle = tvSprintTitle;
    this.txtBankClose = txtBankClose;
    this.txtBankMustUpdate = txtBankMustUpdate;
    this.txtBankUpdate = txtBankUpdate;
    this.txtVersionNo = txtVersionNo;
    this.txtVersionRemark = txtVersionRemark;
  }

  /**
   * Typed as LinearLayoutCompat, the class bind casts the root to, so callers get it without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params without attaching; attaching follows only when
    // asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_check_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckVersionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // When several ids are absent, only the first in this order is reported: with txt_bank_close
    // and txt_version_no both missing, id stops at R.id.txt_bank_close.
    missingId: {
      id = R.id.tv_sprint_title;
      AppCompatTextView tvSprintTitle = rootView.findViewById(id);
      if (tvSprintTitle == null) {
        break missingId;
      }

      id = R.id.txt_bank_close;
      TextView txtBankClose = rootView.findViewById(id);
      if (txtBankClose == null) {
        break missingId;
      }

      id = R.id.txt_bank_must_update;
      TextView txtBankMustUpdate = rootView.findViewById(id);
      if (txtBankMustUpdate == null) {
        break missingId;
      }

      id = R.id.txt_bank_update;
      TextView txtBankUpdate = rootView.findViewById(id);
      if (txtBankUpdate == null) {
        break missingId;
      }

      id = R.id.txt_version_no;
      TextView txtVersionNo = rootView.findViewById(id);
      if (txtVersionNo == null) {
        break missingId;
      }

      id = R.id.txt_version_remark;
      TextView txtVersionRemark = rootView.findViewById(id);
      if (txtVersionRemark == null) {
        break missingId;
      }

      return new DialogCheckVersionBinding((LinearLayoutCompat) rootView, tvSprintTitle,
          txtBankClose, txtBankMustUpdate, txtBankUpdate, txtVersionNo, txtVersionRemark);
    }
    // getResourceName gives the package:type/entry name, which is joined to the fixed message text
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
