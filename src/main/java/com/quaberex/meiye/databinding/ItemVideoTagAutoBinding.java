/*
 * Binds the item_video_tag_auto layout, a LinearLayout root around one TextView, to a typed field.
 * inflate builds the view tree and passes it to bind, which finds txt_tag_name or throws. It has
 * the same shape as the item_video_tag binding but inflates a different layout.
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

public final class ItemVideoTagAutoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtTagName;

  private ItemVideoTagAutoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtTagName) {
    this.rootView = rootView;
    this.txtTagName = txtTagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoTagAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTagAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_tag_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTagAutoBinding bind(@NonNull View rootView) {
    int id;
    // With one required view the labeled block has a single exit: id is set to txt_tag_name before
    // the search so a failure can name it.
    missingId: {
      id = R.id.txt_tag_name;
      TextView txtTagName = rootView.findViewById(R.id.txt_tag_name);
      if (txtTagName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even when txt_tag_name
      // exists.
      return new ItemVideoTagAutoBinding((LinearLayout) rootView, txtTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
