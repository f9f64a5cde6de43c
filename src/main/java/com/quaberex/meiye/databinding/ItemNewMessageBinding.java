/*
 * Binds the views of the item_new_message layout, including a NiceImageView, to final fields on a
 * RelativeLayout root. The inflate overloads produce the view tree, and bind resolves the six
 * children by id. Lookup order decides which id is reported when more than one is absent, since
 * bind stops at the first. Callers then use the fields and getRoot instead of searching the
 * hierarchy.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;

public final class ItemNewMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as NiceImageView, so the view with this id must be that class or a subclass, or
   * assigning the lookup result throws ClassCastException.
   */
  @NonNull
  public final NiceImageView imgPic;

  @NonNull
  public final RelativeLayout layoutBody;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  private ItemNewMessageBinding(@NonNull RelativeLayout rootView, @NonNull NiceImageView imgPic,
      @NonNull RelativeLayout layoutBody, @NonNull TextView txtContent, @NonNull TextView txtCount,
      @NonNull TextView txtTime, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.layoutBody = layoutBody;
    this.txtContent = txtContent;
    this.txtCount = txtCount;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach. The caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params during inflation. Attachment is a separate
    // addView so that bind always gets the layout root, and attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.item_new_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewMessageBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    // Checks run in the order img_pic, layout_body, txt_content, txt_count, txt_time, txt_title.
    // If both txt_count and txt_time are missing, only txt_count is reported.
    missingId: {
      id = R.id.img_pic;
      NiceImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.layout_body;
      RelativeLayout layoutBody = rootView.findViewById(id);
      if (layoutBody == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = rootView.findViewById(id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a non-RelativeLayout root is reported
      // as ClassCastException, not as a missing id.
      return new ItemNewMessageBinding((RelativeLayout) rootView, imgPic, layoutBody, txtContent,
          txtCount, txtTime, txtTitle);
    }
    // getResourceName turns the id left by the break into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
