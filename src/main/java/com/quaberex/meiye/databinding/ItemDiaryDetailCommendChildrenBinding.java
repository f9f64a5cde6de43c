/*
 * Binds the item_diary_detail_commend_children layout, a LinearLayout root with eight required
 * children, to typed public fields. The inflate overloads produce the root and pass it to bind,
 * which checks each ID in a fixed order and either builds the binding or throws naming the first
 * missing one. It carries the same IDs as ItemDiaryDetailCommendBinding minus recycler_children
 * and relative_more, so the two bindings expose the same field names for the shared views.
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
import com.quaberex.meiye.widget.NiceImageView;

public final class ItemDiaryDetailCommendChildrenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDiaryLike;

  @NonNull
  public final NiceImageView imgUserPic;

  @NonNull
  public final RelativeLayout relativeDiaryLike;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final TextView txtDiaryContent;

  @NonNull
  public final TextView txtDiaryContentTime;

  @NonNull
  public final TextView txtDiaryLike;

  @NonNull
  public final TextView txtUserName;

  private ItemDiaryDetailCommendChildrenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDiaryLike, @NonNull NiceImageView imgUserPic,
      @NonNull RelativeLayout relativeDiaryLike, @NonNull RelativeLayout relativeMain,
      @NonNull TextView txtDiaryContent, @NonNull TextView txtDiaryContentTime,
      @NonNull TextView txtDiaryLike, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.imgDiaryLike = imgDiaryLike;
    this.imgUserPic = imgUserPic;
    this.relativeDiaryLike = relativeDiaryLike;
    this.relativeMain = relativeMain;
    this.txtDiaryContent = txtDiaryContent;
    this.txtDiaryContentTime = txtDiaryContentTime;
    this.txtDiaryLike = txtDiaryLike;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryDetailCommendChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation; the caller is left to add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryDetailCommendChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here so inflate returns the new root that bind casts; with attachToParent true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_diary_detail_commend_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryDetailCommendChildrenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out keeps id at the failing ID. For example, if img_user_pic is absent,
    // img_diary_like passes, the break fires with id = R.id.img_user_pic, and the six later IDs go
    // unchecked.
    missingId: {
      id = R.id.img_diary_like;
      // Lookup covers rootView and all its descendants; a matching ID on a view of another class
      // throws ClassCastException instead of the missing-view error.
      ImageView imgDiaryLike = rootView.findViewById(id);
      if (imgDiaryLike == null) {
        break missingId;
      }

      id = R.id.img_user_pic;
      NiceImageView imgUserPic = rootView.findViewById(id);
      if (imgUserPic == null) {
        break missingId;
      }

      id = R.id.relative_diary_like;
      RelativeLayout relativeDiaryLike = rootView.findViewById(id);
      if (relativeDiaryLike == null) {
        break missingId;
      }

      id = R.id.relative_main;
      RelativeLayout relativeMain = rootView.findViewById(id);
      if (relativeMain == null) {
        break missingId;
      }

      id = R.id.txt_diary_content;
      TextView txtDiaryContent = rootView.findViewById(id);
      if (txtDiaryContent == null) {
        break missingId;
      }

      id = R.id.txt_diary_content_time;
      TextView txtDiaryContentTime = rootView.findViewById(id);
      if (txtDiaryContentTime == null) {
        break missingId;
      }

      id = R.id.txt_diary_like;
      TextView txtDiaryLike = rootView.findViewById(id);
      if (txtDiaryLike == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a LinearLayout still
      // fails this cast.
      return new ItemDiaryDetailCommendChildrenBinding((LinearLayout) rootView, imgDiaryLike,
          imgUserPic, relativeDiaryLike, relativeMain, txtDiaryContent, txtDiaryContentTime,
          txtDiaryLike, txtUserName);
    }
    // The failing id becomes a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
