/*
 * Holds the three children of the dialog_share_input layout, a TextInputLayout, an EditText and a
 * TextView, plus the LinearLayoutCompat root. inflate builds the layout and delegates to bind,
 * which searches the whole tree below the root for each id, so the views may sit at any depth, and
 * refuses to build the binding if one is missing.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.quaberex.meiye.R;

public final class DialogShareInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputLayout fieldPhone;

  @NonNull
  public final EditText txtPhone;

  @NonNull
  public final TextView txtSand;

  private DialogShareInputBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputLayout fieldPhone, @NonNull EditText txtPhone, @NonNull TextView txtSand) {
    this.rootView = rootView;
    this.fieldPhone = fieldPhone;
    this.txtPhone = txtPhone;
    this.txtSand = txtSand;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share_input, parent, false);
    // parent is dereferenced only on this path, so a null parent is fine when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareInputBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.field_phone;
      TextInputLayout fieldPhone = rootView.findViewById(id);
      if (fieldPhone == null) {
        break missingId;
      }

      // txt_phone is looked up from the root, not from fieldPhone, so it is found wherever it sits
      // below the root.
      id = R.id.txt_phone;
      EditText txtPhone = rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_sand;
      TextView txtSand = rootView.findViewById(id);
      if (txtSand == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayoutCompat.
      return new DialogShareInputBinding((LinearLayoutCompat) rootView, fieldPhone, txtPhone,
          txtSand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
