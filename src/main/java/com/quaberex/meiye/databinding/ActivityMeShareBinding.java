/*
 * Connects the views of the activity_me_share layout to typed, non-null fields so callers avoid
 * their own id lookups. Either inflate method inflates the layout and passes its root to bind,
 * which finds each required child by id and then calls the private constructor once with every
 * view. If any lookup fails, bind throws a NullPointerException that names the first missing id
 * instead of returning a partly filled object. getRoot hands back the top-level RelativeLayout,
 * which a caller typically installs as its content view.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.quaberex.meiye.R;

public final class ActivityMeShareBinding implements ViewBinding {
  /**
   * Root of the inflated layout as returned by getRoot; bind fills it with the same object as
   * relativeMain.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final TextInputLayout fieldPhone;

  @NonNull
  public final ImageView imgBg1;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout linearBack;

  @NonNull
  public final RelativeLayout relativeComment;

  @NonNull
  public final RelativeLayout relativeInviter;

  /**
   * Not found by id: bind casts the root view itself into this field, so it always refers to the
   * same view as getRoot.
   */
  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtCodeTitle;

  @NonNull
  public final TextView txtInviter;

  @NonNull
  public final TextView txtInviterTitle;

  @NonNull
  public final TextView txtSand;

  @NonNull
  public final TextView txtSend;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityMeShareBinding(@NonNull RelativeLayout rootView, @NonNull EditText editPhone,
      @NonNull TextInputLayout fieldPhone, @NonNull ImageView imgBg1, @NonNull ImageView imgShare,
      @NonNull LinearLayout linearBack, @NonNull RelativeLayout relativeComment,
      @NonNull RelativeLayout relativeInviter, @NonNull RelativeLayout relativeMain,
      @NonNull TextView txtCode, @NonNull TextView txtCodeTitle, @NonNull TextView txtInviter,
      @NonNull TextView txtInviterTitle, @NonNull TextView txtSand, @NonNull TextView txtSend) {
    this.rootView = rootView;
    this.editPhone = editPhone;
    this.fieldPhone = fieldPhone;
    this.imgBg1 = imgBg1;
    this.imgShare = imgShare;
    this.linearBack = linearBack;
    this.relativeComment = relativeComment;
    this.relativeInviter = relativeInviter;
    this.relativeMain = relativeMain;
    this.txtCode = txtCode;
    this.txtCodeTitle = txtCodeTitle;
    this.txtInviter = txtInviter;
    this.txtInviterTitle = txtInviterTitle;
    this.txtSand = txtSand;
    this.txtSend = txtSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when asked to attach, because inflating with attach
    // returns the parent rather than the layout root; adding the view by hand afterwards keeps
    // bind working on the layout's own root.
    View root = inflater.inflate(R.layout.activity_me_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // A null lookup jumps past the return to the throw below, with id still holding the failed id;
    // lookups run in this fixed order, so if both txt_code and txt_send are missing, only txt_code
    // is reported.
    missingId: {
      id = R.id.edit_phone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.field_phone;
      TextInputLayout fieldPhone = rootView.findViewById(id);
      if (fieldPhone == null) {
        break missingId;
      }

      id = R.id.img_bg1;
      ImageView imgBg1 = rootView.findViewById(id);
      if (imgBg1 == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.linear_back;
      LinearLayout linearBack = rootView.findViewById(id);
      if (linearBack == null) {
        break missingId;
      }

      id = R.id.relative_comment;
      RelativeLayout relativeComment = rootView.findViewById(id);
      if (relativeComment == null) {
        break missingId;
      }

      id = R.id.relative_inviter;
      RelativeLayout relativeInviter = rootView.findViewById(id);
      if (relativeInviter == null) {
        break missingId;
      }

      // A plain cast with no null check, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view error.
      RelativeLayout relativeMain = (RelativeLayout) rootView;

      id = R.id.txt_code;
      TextView txtCode = rootView.findViewById(id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txt_code_title;
      TextView txtCodeTitle = rootView.findViewById(id);
      if (txtCodeTitle == null) {
        break missingId;
      }

      id = R.id.txt_Inviter;
      TextView txtInviter = rootView.findViewById(id);
      if (txtInviter == null) {
        break missingId;
      }

      id = R.id.txt_Inviter_title;
      TextView txtInviterTitle = rootView.findViewById(id);
      if (txtInviterTitle == null) {
        break missingId;
      }

      id = R.id.txt_sand;
      TextView txtSand = rootView.findViewById(id);
      if (txtSand == null) {
        break missingId;
      }

      id = R.id.txt_send;
      TextView txtSend = rootView.findViewById(id);
      if (txtSend == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new ActivityMeShareBinding((RelativeLayout) rootView, editPhone, fieldPhone, imgBg1,
          imgShare, linearBack, relativeComment, relativeInviter, relativeMain, txtCode,
          txtCodeTitle, txtInviter, txtInviterTitle, txtSand, txtSend);
    }
    // getResourceName gives the full package:id/entry form, so the message names the layout id
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
