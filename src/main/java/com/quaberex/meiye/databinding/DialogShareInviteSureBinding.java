/*
 * Binds the dialog_share_invite_sure layout, exposing seven TextViews under a LinearLayoutCompat
 * root. inflate inflates the layout and hands the result to bind. bind performs seven id lookups
 * in alphabetical order and calls the private constructor only when each one returns a view.
 * Because the constructor is private, inflate and bind are the only ways to obtain an instance,
 * and its fields never change afterwards.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;

public final class DialogShareInviteSureBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtCodeTitle;

  @NonNull
  public final TextView txtDialogClose;

  @NonNull
  public final TextView txtDialogSure;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNameTitle;

  @NonNull
  public final TextView txtTitle;

  private DialogShareInviteSureBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView txtCode, @NonNull TextView txtCodeTitle, @NonNull TextView txtDialogClose,
      @NonNull TextView txtDialogSure, @NonNull TextView txtName, @NonNull TextView txtNameTitle,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtCode = txtCode;
    this.txtCodeTitle = txtCodeTitle;
    this.txtDialogClose = txtDialogClose;
    this.txtDialogSure = txtDialogSure;
    this.txtName = txtName;
    this.txtNameTitle = txtNameTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareInviteSureBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareInviteSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the inflater only borrows parent for layout params; attaching, if asked,
    // happens in the next step.
    View root = inflater.inflate(R.layout.dialog_share_invite_sure, parent, false);
    // Callers passing true must supply a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareInviteSureBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // On a break, id holds the first missing view, and getResourceName turns it into a name such
    // as com.quaberex.meiye:id/txt_title.
    missingId: {
      id = R.id.txt_code;
      TextView txtCode = rootView.findViewById(id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txt_code_title;
      TextView txtCodeTitle = rootView.findViewById(id);
      if (txtCodeTitle == null) {
        break missingId;
      }

      id = R.id.txt_dialog_close;
      TextView txtDialogClose = rootView.findViewById(id);
      if (txtDialogClose == null) {
        break missingId;
      }

      id = R.id.txt_dialog_sure;
      TextView txtDialogSure = rootView.findViewById(id);
      if (txtDialogSure == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_name_title;
      TextView txtNameTitle = rootView.findViewById(id);
      if (txtNameTitle == null) {
        break missingId;
      }

      // Last of the seven lookups; a binding is built only after txt_title is found too.
      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayoutCompat.
      return new DialogShareInviteSureBinding((LinearLayoutCompat) rootView, txtCode, txtCodeTitle,
          txtDialogClose, txtDialogSure, txtName, txtNameTitle, txtTitle);
    }
    // id is definitely assigned here because every break comes right after an assignment, so the
    // message always names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
