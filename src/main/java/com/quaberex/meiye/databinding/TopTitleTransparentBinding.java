/*
 * Binds the top_title_transparent layout by looking up the same four IDs that TopTitleBinding
 * uses: imgToBack, toBack, topRight and topTitle. inflate creates the tree and optionally attaches
 * it, and bind resolves the children. Construction either fills every field with a non-null view
 * or throws, and relatView and getRoot() refer to the same root RelativeLayout.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;

public final class TopTitleTransparentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgToBack;

  @NonNull
  public final RelativeLayout relatView;

  @NonNull
  public final LinearLayout toBack;

  @NonNull
  public final TextView topRight;

  @NonNull
  public final TextView topTitle;

  private TopTitleTransparentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgToBack, @NonNull RelativeLayout relatView,
      @NonNull LinearLayout toBack, @NonNull TextView topRight, @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.imgToBack = imgToBack;
    this.relatView = relatView;
    this.toBack = toBack;
    this.topRight = topRight;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopTitleTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopTitleTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params during inflation. It must be non-null when
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.top_title_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopTitleTransparentBinding bind(@NonNull View rootView) {
    int id;
    // When a view is missing, control jumps past the return with id still holding that view's ID.
    // For example, a missing top_right leaves id = R.id.top_right, and getResourceName turns it
    // into package:type/name text for the message.
    missingId: {
      id = R.id.img_to_back;
      ImageView imgToBack = rootView.findViewById(id);
      if (imgToBack == null) {
        break missingId;
      }

      // relatView is the root itself, taken by cast rather than by ID, so it can never be reported
      // as missing.
      RelativeLayout relatView = (RelativeLayout) rootView;

      id = R.id.to_back;
      LinearLayout toBack = rootView.findViewById(id);
      if (toBack == null) {
        break missingId;
      }

      id = R.id.top_right;
      TextView topRight = rootView.findViewById(id);
      if (topRight == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      return new TopTitleTransparentBinding((RelativeLayout) rootView, imgToBack, relatView, toBack,
          topRight, topTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
