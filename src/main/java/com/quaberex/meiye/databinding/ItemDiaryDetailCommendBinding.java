/*
 * Maps the views of the item_diary_detail_commend layout, rooted at a LinearLayout, onto typed
 * public fields. Either inflate overload produces the root and hands it to bind, which resolves
 * ten child IDs in order and builds the binding only if none is missing; otherwise it throws with
 * the first missing resource name. recyclerChildren is one of the bound views; the binding only
 * locates it and sets nothing on it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;

public final class ItemDiaryDetailCommendBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; no public field here refers to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDiaryLike;

  @NonNull
  public final NiceImageView imgUserPic;

  @NonNull
  public final RecyclerView recyclerChildren;

  @NonNull
  public final RelativeLayout relativeDiaryLike;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RelativeLayout relativeMore;

  @NonNull
  public final TextView txtDiaryContent;

  @NonNull
  public final TextView txtDiaryContentTime;

  @NonNull
  public final TextView txtDiaryLike;

  @NonNull
  public final TextView txtUserName;

  private ItemDiaryDetailCommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDiaryLike, @NonNull NiceImageView imgUserPic,
      @NonNull RecyclerView recyclerChildren, @NonNull RelativeLayout relativeDiaryLike,
      @NonNull RelativeLayout relativeMain, @NonNull RelativeLayout relativeMore,
      @NonNull TextView txtDiaryContent, @NonNull TextView txtDiaryContentTime,
      @NonNull TextView txtDiaryLike, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.imgDiaryLike = imgDiaryLike;
    this.imgUserPic = imgUserPic;
    this.recyclerChildren = recyclerChildren;
    this.relativeDiaryLike = relativeDiaryLike;
    this.relativeMain = relativeMain;
    this.relativeMore = relativeMore;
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

  /**
   * Inflates without a parent, so root LayoutParams declared in the layout are not applied and the
   * caller attaches the view.
   */
  @NonNull
  public static ItemDiaryDetailCommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryDetailCommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to inflate, because with true it would return parent
    // rather than the new LinearLayout, breaking the cast in bind. Attachment happens by hand
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_diary_detail_commend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryDetailCommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block exits at the first null lookup with id naming it. For example, if relative_more is
    // missing, the four IDs after it are never checked and the exception names relative_more.
    missingId: {
      id = R.id.img_diary_like;
      ImageView imgDiaryLike = rootView.findViewById(id);
      if (imgDiaryLike == null) {
        break missingId;
      }

      id = R.id.img_user_pic;
      NiceImageView imgUserPic = rootView.findViewById(id);
      if (imgUserPic == null) {
        break missingId;
      }

      id = R.id.recycler_children;
      // Found like the other views, by ID anywhere under rootView; a different view class with
      // this ID fails the typed assignment with ClassCastException.
      RecyclerView recyclerChildren = rootView.findViewById(id);
      if (recyclerChildren == null) {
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

      id = R.id.relative_more;
      RelativeLayout relativeMore = rootView.findViewById(id);
      if (relativeMore == null) {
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

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException even after every child was found.
      return new ItemDiaryDetailCommendBinding((LinearLayout) rootView, imgDiaryLike, imgUserPic,
          recyclerChildren, relativeDiaryLike, relativeMain, relativeMore, txtDiaryContent,
          txtDiaryContentTime, txtDiaryLike, txtUserName);
    }
    // Only reached through a break, so id is the first missing ID; the thrown NullPointerException
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
