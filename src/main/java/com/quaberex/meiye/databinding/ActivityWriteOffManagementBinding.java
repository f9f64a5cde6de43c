/*
 * Binds the four required views of the write-off management layout into typed non-null fields; one
 * of them is the included title bar, wrapped in its own binding. Both inflate overloads end in
 * bind, which looks each view up by id and either builds the binding or throws naming the first id
 * it could not find.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;

public final class ActivityWriteOffManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopTitleBinding includeTop;

  @NonNull
  public final RelativeLayout relativeWriteOffScanCode;

  @NonNull
  public final EditText txtWriteOffCode;

  @NonNull
  public final TextView txtWriteOffCodeSend;

  /**
   * Private, so instances come only from bind, after all lookups have succeeded.
   */
  private ActivityWriteOffManagementBinding(@NonNull LinearLayout rootView,
      @NonNull TopTitleBinding includeTop, @NonNull RelativeLayout relativeWriteOffScanCode,
      @NonNull EditText txtWriteOffCode, @NonNull TextView txtWriteOffCodeSend) {
    this.rootView = rootView;
    this.includeTop = includeTop;
    this.relativeWriteOffScanCode = relativeWriteOffScanCode;
    this.txtWriteOffCode = txtWriteOffCode;
    this.txtWriteOffCodeSend = txtWriteOffCodeSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteOffManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteOffManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params. Attaching is done separately below and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_write_off_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteOffManagementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is assigned before each lookup so that, on a break, it names the view that failed; e.g. a
    // missing txt_write_off_code leaves id at R.id.txt_write_off_code.
    missingId: {
      id = R.id.include_top;
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      // Binding the include validates its inner views now; a failure there throws from
      // TopTitleBinding before the three later lookups run.
      TopTitleBinding binding_includeTop = TopTitleBinding.bind(includeTop);

      id = R.id.relative_write_off_scan_code;
      RelativeLayout relativeWriteOffScanCode = rootView.findViewById(id);
      if (relativeWriteOffScanCode == null) {
        break missingId;
      }

      id = R.id.txt_write_off_code;
      EditText txtWriteOffCode = rootView.findViewById(id);
      if (txtWriteOffCode == null) {
        break missingId;
      }

      id = R.id.txt_write_off_code_send;
      TextView txtWriteOffCodeSend = rootView.findViewById(id);
      if (txtWriteOffCodeSend == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, matching the type getRoot declares.
      return new ActivityWriteOffManagementBinding((LinearLayout) rootView, binding_includeTop,
          relativeWriteOffScanCode, txtWriteOffCode, txtWriteOffCodeSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
