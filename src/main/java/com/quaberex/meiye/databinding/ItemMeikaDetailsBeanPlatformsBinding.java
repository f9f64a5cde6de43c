/*
 * Wraps the item_meika_details_bean_platforms layout: a RelativeLayout root holding one
 * NiceImageView. The inflate methods create the tree and call bind, which requires that image view
 * to be present.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;

public final class ItemMeikaDetailsBeanPlatformsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's NiceImageView. If the view with this id is another type, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final NiceImageView imgBeanPlatforms;

  private ItemMeikaDetailsBeanPlatformsBinding(@NonNull RelativeLayout rootView,
      @NonNull NiceImageView imgBeanPlatforms) {
    this.rootView = rootView;
    this.imgBeanPlatforms = imgBeanPlatforms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeikaDetailsBeanPlatformsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeikaDetailsBeanPlatformsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the return value is the layout root, not the parent. The
    // parent, when given, only shapes the layout params.
    View root = inflater.inflate(R.layout.item_meika_details_bean_platforms, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since attachToParent true with a null parent reaches this call
      // and throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeikaDetailsBeanPlatformsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    // With one lookup, a break here always names img_bean_platforms.
    missingId: {
      id = R.id.img_bean_platforms;
      NiceImageView imgBeanPlatforms = rootView.findViewById(id);
      if (imgBeanPlatforms == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the image view was found, so a wrong root
      // type shows up as ClassCastException.
      return new ItemMeikaDetailsBeanPlatformsBinding((RelativeLayout) rootView, imgBeanPlatforms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
