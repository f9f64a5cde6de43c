/*
 * Binds the two NiceImageView images and three texts of the banner message layout into typed
 * non-null fields. Either inflate overload builds the tree and passes it to bind, which can also
 * take an existing tree. bind looks up the five ids in order and creates the binding only when all
 * are found.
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
import com.quaberex.meiye.widget.NiceImageView;

public final class BannerMassageMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both image fields use the app's NiceImageView type, so the view found at each id must be of
   * that class, or the assignment throws ClassCastException.
   */
  @NonNull
  public final NiceImageView imgMessagePic;

  @NonNull
  public final NiceImageView imgStorePic;

  @NonNull
  public final TextView txtMassageTitle;

  @NonNull
  public final TextView txtMessageName;

  @NonNull
  public final TextView txtMessageTime;

  /**
   * Reached only from bind, so every argument has already passed its null check.
   */
  private BannerMassageMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView imgMessagePic, @NonNull NiceImageView imgStorePic,
      @NonNull TextView txtMassageTitle, @NonNull TextView txtMessageName,
      @NonNull TextView txtMessageTime) {
    this.rootView = rootView;
    this.imgMessagePic = imgMessagePic;
    this.imgStorePic = imgStorePic;
    this.txtMassageTitle = txtMassageTitle;
    this.txtMessageName = txtMessageName;
    this.txtMessageTime = txtMessageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerMassageMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerMassageMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching waits for the check below, and attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.banner_massage_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerMassageMaterialBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If img_message_pic is present but img_store_pic is not, the block is left with id equal to
    // R.id.img_store_pic and the exception message names that resource.
    missingId: {
      id = R.id.img_message_pic;
      NiceImageView imgMessagePic = rootView.findViewById(id);
      if (imgMessagePic == null) {
        break missingId;
      }

      id = R.id.img_store_pic;
      NiceImageView imgStorePic = rootView.findViewById(id);
      if (imgStorePic == null) {
        break missingId;
      }

      id = R.id.txt_massage_title;
      TextView txtMassageTitle = rootView.findViewById(id);
      if (txtMassageTitle == null) {
        break missingId;
      }

      id = R.id.txt_message_name;
      TextView txtMessageName = rootView.findViewById(id);
      if (txtMessageName == null) {
        break missingId;
      }

      id = R.id.txt_message_time;
      TextView txtMessageTime = rootView.findViewById(id);
      if (txtMessageTime == null) {
        break missingId;
      }

      // No include here, so no nested binding checks run; the root itself must be a LinearLayout
      // for this cast.
      return new BannerMassageMaterialBinding((LinearLayout) rootView, imgMessagePic, imgStorePic,
          txtMassageTitle, txtMessageName, txtMessageTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
