/*
 * Binds the item_video_tag layout, a LinearLayout root around one TextView, to a typed field.
 * inflate builds the view tree and passes it to bind, which finds txt_tag_name or throws a
 * NullPointerException naming it. It has the same shape as the item_video_tag_auto binding but
 * inflates its own layout.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;

public final class ItemVideoTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtTagName;

  private ItemVideoTagBinding(@NonNull LinearLayout rootView, @NonNull TextView txtTagName) {
    this.rootView = rootView;
    this.txtTagName = txtTagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters; attachment is left to addView below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTagBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the labeled block with id still set to txt_tag_name, which the code
    // after the block turns into a resource name for the message.
    missingId: {
      id = R.id.txt_tag_name;
      TextView txtTagName = rootView.findViewById(R.id.txt_tag_name);
      if (txtTagName == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; otherwise ClassCastException is thrown
      // instead of the missing-view error.
      return new ItemVideoTagBinding((LinearLayout) rootView, txtTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
