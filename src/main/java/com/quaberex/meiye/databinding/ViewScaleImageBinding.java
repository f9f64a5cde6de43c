/*
 * Binds the view_scale_image layout, whose FrameLayout root holds one SubsamplingScaleImageView.
 * inflate builds the tree and optionally attaches it. bind looks up scale_image_view and stores it
 * with the root, throwing with the resource name if the view is absent.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.quaberex.meiye.R;

public final class ViewScaleImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView scaleImageView;

  private ViewScaleImageBinding(@NonNull FrameLayout rootView,
      @NonNull SubsamplingScaleImageView scaleImageView) {
    this.rootView = rootView;
    this.scaleImageView = scaleImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScaleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScaleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. parent is also used during inflation,
    // so the layout params come from it.
    View root = inflater.inflate(R.layout.view_scale_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScaleImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required ID is set before the lookup so that the exception below can name it.
      id = R.id.scale_image_view;
      SubsamplingScaleImageView scaleImageView = rootView.findViewById(id);
      if (scaleImageView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, or it throws ClassCastException.
      return new ViewScaleImageBinding((FrameLayout) rootView, scaleImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
