/*
 * Wraps the dialog_scale_image layout, whose RelativeLayout root holds a ViewPager, a count
 * TextView and three ImageViews named close, delete and save. inflate builds the view tree and
 * immediately calls bind. bind finds each child by id in a fixed order and builds the binding only
 * when all five exist, otherwise it throws with the name of the first one absent. Callers then
 * reach the pager and controls through the final public fields.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quaberex.meiye.R;

public final class DialogScaleImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView scaleImageClose;

  @NonNull
  public final TextView scaleImageCount;

  @NonNull
  public final ImageView scaleImageDelete;

  @NonNull
  public final ImageView scaleImageSave;

  @NonNull
  public final ViewPager scaleImageViewPager;

  private DialogScaleImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView scaleImageClose, @NonNull TextView scaleImageCount,
      @NonNull ImageView scaleImageDelete, @NonNull ImageView scaleImageSave,
      @NonNull ViewPager scaleImageViewPager) {
    this.rootView = rootView;
    this.scaleImageClose = scaleImageClose;
    this.scaleImageCount = scaleImageCount;
    this.scaleImageDelete = scaleImageDelete;
    this.scaleImageSave = scaleImageSave;
    this.scaleImageViewPager = scaleImageViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScaleImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view tree with no container layout params; attaching it anywhere is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScaleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-appropriate layout params,
    // and the manual addView below performs the attach only when requested.
    View root = inflater.inflate(R.layout.dialog_scale_image, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null one throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScaleImageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.scale_image_close;
      ImageView scaleImageClose = rootView.findViewById(id);
      if (scaleImageClose == null) {
        break missingId;
      }

      id = R.id.scale_image_count;
      TextView scaleImageCount = rootView.findViewById(id);
      if (scaleImageCount == null) {
        break missingId;
      }

      id = R.id.scale_image_delete;
      ImageView scaleImageDelete = rootView.findViewById(id);
      if (scaleImageDelete == null) {
        break missingId;
      }

      id = R.id.scale_image_save;
      ImageView scaleImageSave = rootView.findViewById(id);
      if (scaleImageSave == null) {
        break missingId;
      }

      id = R.id.scale_image_view_pager;
      // Fifth and last lookup; a missing pager is reported only after the close, count, delete and
      // save views were all found.
      ViewPager scaleImageViewPager = rootView.findViewById(id);
      if (scaleImageViewPager == null) {
        break missingId;
      }

      // The passed-in root has to be a RelativeLayout for this cast to work.
      return new DialogScaleImageBinding((RelativeLayout) rootView, scaleImageClose,
          scaleImageCount, scaleImageDelete, scaleImageSave, scaleImageViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
