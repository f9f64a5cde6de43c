/*
 * Binds the dialog_store_bank_info layout, a LinearLayoutCompat root with one AppCompatTextView
 * and seven TextViews. A caller gets the binding through inflate, which inflates the layout and
 * then calls bind, or through bind on an existing root. bind resolves all eight ids before
 * constructing. A layout edit that removes or renames any of these ids therefore surfaces as a
 * NullPointerException the first time the binding is created, not later when a field is used.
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

public final class DialogStoreBankInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvSprintTitle;

  @NonNull
  public final TextView txtBankClose;

  @NonNull
  public final TextView txtBankName;

  @NonNull
  public final TextView txtBankNameTitle;

  @NonNull
  public final TextView txtCardId;

  @NonNull
  public final TextView txtCardIdTitle;

  @NonNull
  public final TextView txtCardName;

  @NonNull
  public final TextView txtCardNameTitle;

  private DialogStoreBankInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvSprintTitle, @NonNull TextView txtBankClose,
      @NonNull TextView txtBankName, @NonNull TextView txtBankNameTitle,
      @NonNull TextView txtCardId, @NonNull TextView txtCardIdTitle, @NonNull TextView txtCardName,
      @NonNull TextView txtCardNameTitle) {
    this.rootView = rootView;
    this.tvSprintTitle = tvSprintTitle;
    this.txtBankClose = txtBankClose;
    this.txtBankName = txtBankName;
    this.txtBankNameTitle = txtBankNameTitle;
    this.txtCardId = txtCardId;
    this.txtCardIdTitle = txtCardIdTitle;
    this.txtCardName = txtCardName;
    this.txtCardNameTitle = txtCardNameTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoreBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds without a container; the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoreBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params matching parent
    // before it is added.
    View root = inflater.inflate(R.layout.dialog_store_bank_info, parent, false);
    // Only this branch touches parent, so a null parent is allowed only with attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoreBankInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Eight lookups; the first missing one in this order ends the block and is named in the
    // exception, e.g. com.quaberex.meiye:id/txt_card_id.
    missingId: {
      id = R.id.tv_sprint_title;
      // The local is typed AppCompatTextView, so the view with id tv_sprint_title must be that
      // class or a subclass, else the assignment throws ClassCastException.
      AppCompatTextView tvSprintTitle = rootView.findViewById(id);
      if (tvSprintTitle == null) {
        break missingId;
      }

      id = R.id.txt_bank_close;
      TextView txtBankClose = rootView.findViewById(id);
      if (txtBankClose == null) {
        break missingId;
      }

      id = R.id.txt_bank_name;
      TextView txtBankName = rootView.findViewById(id);
      if (txtBankName == null) {
        break missingId;
      }

      id = R.id.txt_bank_name_title;
      TextView txtBankNameTitle = rootView.findViewById(id);
      if (txtBankNameTitle == null) {
        break missingId;
      }

      id = R.id.txt_card_id;
      TextView txtCardId = rootView.findViewById(id);
      if (txtCardId == null) {
        break missingId;
      }

      id = R.id.txt_card_id_title;
      TextView txtCardIdTitle = rootView.findViewById(id);
      if (txtCardIdTitle == null) {
        break missingId;
      }

      id = R.id.txt_card_name;
      TextView txtCardName = rootView.findViewById(id);
      if (txtCardName == null) {
        break missingId;
      }

      id = R.id.txt_card_name_title;
      TextView txtCardNameTitle = rootView.findViewById(id);
      if (txtCardNameTitle == null) {
        break missingId;
      }

      // All eight views were found; the root is cast to LinearLayoutCompat, which throws
      // ClassCastException for any other root type.
      return new DialogStoreBankInfoBinding((LinearLayoutCompat) rootView, tvSprintTitle,
          txtBankClose, txtBankName, txtBankNameTitle, txtCardId, txtCardIdTitle, txtCardName,
          txtCardNameTitle);
    }
    // The local String missingId shares its name with the block label, but labels and variables
    // live in separate namespaces, so the label is unaffected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
