/*
 * Maps the views of the item_craftsman_detaile_note layout onto typed public fields. Both inflate
 * overloads end in bind, which looks up each required ID under the root in a fixed order and hands
 * the results to the private constructor, so a binding is only built when all fourteen children
 * exist. The RadiusCardView root is exposed both through getRoot and as itemMain, and every field
 * is final and set once.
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
import com.quaberex.meiye.views.views.RadiusCardView;
import com.quaberex.meiye.widget.NiceImageView;

public final class ItemCraftsmanDetaileNoteBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also stored in itemMain.
   */
  @NonNull
  private final RadiusCardView rootView;

  @NonNull
  public final ImageView good;

  @NonNull
  public final NiceImageView imgCraftsmanDetaileNotePic;

  @NonNull
  public final NiceImageView imgCraftsmanDetaileNotePortrait;

  @NonNull
  public final ImageView imgIsVideo;

  /**
   * Filled by casting the root rather than by an ID lookup, so it is the card itself, not a child.
   */
  @NonNull
  public final RadiusCardView itemMain;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RelativeLayout layoutUser;

  @NonNull
  public final RelativeLayout layoutWait;

  @NonNull
  public final LinearLayout linearBody;

  @NonNull
  public final TextView txtCraftsmanDetaileNoteName;

  @NonNull
  public final TextView txtCraftsmanDetaileNoteNum;

  @NonNull
  public final TextView txtCraftsmanDetaileNoteTitle;

  @NonNull
  public final TextView txtGive;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtWait;

  /**
   * Called only from bind after every lookup succeeded, so each argument is non-null.
   */
  private ItemCraftsmanDetaileNoteBinding(@NonNull RadiusCardView rootView, @NonNull ImageView good,
      @NonNull NiceImageView imgCraftsmanDetaileNotePic,
      @NonNull NiceImageView imgCraftsmanDetaileNotePortrait, @NonNull ImageView imgIsVideo,
      @NonNull RadiusCardView itemMain, @NonNull RelativeLayout layoutTop,
      @NonNull RelativeLayout layoutUser, @NonNull RelativeLayout layoutWait,
      @NonNull LinearLayout linearBody, @NonNull TextView txtCraftsmanDetaileNoteName,
      @NonNull TextView txtCraftsmanDetaileNoteNum, @NonNull TextView txtCraftsmanDetaileNoteTitle,
      @NonNull TextView txtGive, @NonNull TextView txtTime, @NonNull TextView txtWait) {
    this.rootView = rootView;
    this.good = good;
    this.imgCraftsmanDetaileNotePic = imgCraftsmanDetaileNotePic;
    this.imgCraftsmanDetaileNotePortrait = imgCraftsmanDetaileNotePortrait;
    this.imgIsVideo = imgIsVideo;
    this.itemMain = itemMain;
    this.layoutTop = layoutTop;
    this.layoutUser = layoutUser;
    this.layoutWait = layoutWait;
    this.linearBody = linearBody;
    this.txtCraftsmanDetaileNoteName = txtCraftsmanDetaileNoteName;
    this.txtCraftsmanDetaileNoteNum = txtCraftsmanDetaileNoteNum;
    this.txtCraftsmanDetaileNoteTitle = txtCraftsmanDetaileNoteTitle;
    this.txtGive = txtGive;
    this.txtTime = txtTime;
    this.txtWait = txtWait;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a container itself.
   */
  @NonNull
  public static ItemCraftsmanDetaileNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCraftsmanDetaileNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching: with true, inflate would return parent instead of the
    // new root, and bind would cast the wrong view. The parent then only supplies LayoutParams,
    // and a true attachToParent needs a non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_craftsman_detaile_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCraftsmanDetaileNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still holding the ID that failed, so only the first
    // missing view in this order is reported. For example, if good and both NiceImageViews are
    // found but img_is_video is absent, id ends as R.id.img_is_video and the message names it.
    missingId: {
      id = R.id.good;
      // findViewById also matches rootView itself and casts to the declared type, so a view with
      // this ID but another class throws ClassCastException, not the missing-ID error.
      ImageView good = rootView.findViewById(id);
      if (good == null) {
        break missingId;
      }

      id = R.id.img_craftsman_detaile_note_pic;
      NiceImageView imgCraftsmanDetaileNotePic = rootView.findViewById(id);
      if (imgCraftsmanDetaileNotePic == null) {
        break missingId;
      }

      id = R.id.img_craftsman_detaile_note_portrait;
      NiceImageView imgCraftsmanDetaileNotePortrait = rootView.findViewById(id);
      if (imgCraftsmanDetaileNotePortrait == null) {
        break missingId;
      }

      id = R.id.img_is_video;
      ImageView imgIsVideo = rootView.findViewById(id);
      if (imgIsVideo == null) {
        break missingId;
      }

      // A root that is not a RadiusCardView fails this cast with ClassCastException before the
      // later IDs are checked.
      RadiusCardView itemMain = (RadiusCardView) rootView;

      id = R.id.layout_top;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_user;
      RelativeLayout layoutUser = rootView.findViewById(id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.layout_wait;
      RelativeLayout layoutWait = rootView.findViewById(id);
      if (layoutWait == null) {
        break missingId;
      }

      id = R.id.linear_body;
      LinearLayout linearBody = rootView.findViewById(id);
      if (linearBody == null) {
        break missingId;
      }

      id = R.id.txt_craftsman_detaile_note_name;
      TextView txtCraftsmanDetaileNoteName = rootView.findViewById(id);
      if (txtCraftsmanDetaileNoteName == null) {
        break missingId;
      }

      id = R.id.txt_craftsman_detaile_note_num;
      TextView txtCraftsmanDetaileNoteNum = rootView.findViewById(id);
      if (txtCraftsmanDetaileNoteNum == null) {
        break missingId;
      }

      id = R.id.txt_craftsman_detaile_note_title;
      TextView txtCraftsmanDetaileNoteTitle = rootView.findViewById(id);
      if (txtCraftsmanDetaileNoteTitle == null) {
        break missingId;
      }

      id = R.id.txt_give;
      TextView txtGive = rootView.findViewById(id);
      if (txtGive == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_wait;
      TextView txtWait = rootView.findViewById(id);
      if (txtWait == null) {
        break missingId;
      }

      return new ItemCraftsmanDetaileNoteBinding((RadiusCardView) rootView, good,
          imgCraftsmanDetaileNotePic, imgCraftsmanDetaileNotePortrait, imgIsVideo, itemMain,
          layoutTop, layoutUser, layoutWait, linearBody, txtCraftsmanDetaileNoteName,
          txtCraftsmanDetaileNoteNum, txtCraftsmanDetaileNoteTitle, txtGive, txtTime, txtWait);
    }
    // getResourceName turns the failing id into a full name such as package:id/txt_wait for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
