/*
 * Gives typed access to the four text views of the dialog_general layout and to its
 * LinearLayoutCompat root. An instance comes either from inflate, which builds the layout and
 * passes the new root to bind, or from bind called directly on a view inflated elsewhere. bind
 * resolves every child by id before the constructor runs and throws if one is absent, so once an
 * instance exists every public field is non-null and never changes.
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

public final class DialogGeneralBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDialogNote;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  @NonNull
  public final TextView txtDialogClose;

  @NonNull
  public final TextView txtDialogSure;

  private DialogGeneralBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDialogNote, @NonNull AppCompatTextView tvDialogTitle,
      @NonNull TextView txtDialogClose, @NonNull TextView txtDialogSure) {
    this.rootView = rootView;
    this.tvDialogNote = tvDialogNote;
    this.tvDialogTitle = tvDialogTitle;
    this.txtDialogClose = txtDialogClose;
    this.txtDialogSure = txtDialogSure;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is built without container layout
    // params and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true would make the inflater return parent instead of the new root, so false is
    // used: parent only supplies fitting layout params, and attaching waits for the explicit
    // addView below.
    View root = inflater.inflate(R.layout.dialog_general, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGeneralBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_dialog_note;
      AppCompatTextView tvDialogNote = rootView.findViewById(id);
      if (tvDialogNote == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      AppCompatTextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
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

      // Reached only when all four lookups succeed; the cast needs the passed-in root to be a
      // LinearLayoutCompat, otherwise it throws ClassCastException.
      return new DialogGeneralBinding((LinearLayoutCompat) rootView, tvDialogNote, tvDialogTitle,
          txtDialogClose, txtDialogSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
