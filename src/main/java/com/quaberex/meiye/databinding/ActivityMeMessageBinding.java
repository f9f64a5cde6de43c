/*
 * Binds the profile-details layout R.layout.activity_me_message by resolving twenty-four child
 * views once into final fields. The inflate overloads build the view tree and pass its root to
 * bind, which checks every id in a fixed order and either constructs the object or throws naming
 * the first absent id. Most fields form groups sharing a stem, such as relatUserName, txtUserName
 * and txtUserNameTitle, and each member of every group is looked up and checked on its own. The
 * root must be a LinearLayout, because bind casts it before storing it for getRoot.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;

/**
 * Built only through bind, so every public field refers to a view that was present in the tree
 * passed to it.
 */
public final class ActivityMeMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved with the project's NiceImageView type, so the view behind img_user_bg must be of that
   * class or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NiceImageView imgUserBg;

  @NonNull
  public final NiceImageView imgUserImg;

  @NonNull
  public final LinearLayout meMessageCamera;

  @NonNull
  public final RelativeLayout relatAddress;

  @NonNull
  public final RelativeLayout relatBirthday;

  @NonNull
  public final RelativeLayout relatUserDesc;

  @NonNull
  public final RelativeLayout relatUserId;

  @NonNull
  public final RelativeLayout relatUserName;

  @NonNull
  public final RelativeLayout relatUserSex;

  @NonNull
  public final RelativeLayout relatView;

  @NonNull
  public final LinearLayout toBack;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAddressTitle;

  @NonNull
  public final TextView txtBirthday;

  @NonNull
  public final TextView txtBirthdayTitle;

  @NonNull
  public final TextView txtUserDesc;

  @NonNull
  public final TextView txtUserDescTitle;

  @NonNull
  public final TextView txtUserId;

  @NonNull
  public final TextView txtUserIdTitle;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtUserNameTitle;

  @NonNull
  public final TextView txtUserSex;

  @NonNull
  public final TextView txtUserSexTitle;

  /**
   * Copies each argument into its field without checks; the non-null guarantee comes entirely from
   * bind.
   */
  private ActivityMeMessageBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView imgUserBg, @NonNull NiceImageView imgUserImg,
      @NonNull LinearLayout meMessageCamera, @NonNull RelativeLayout relatAddress,
      @NonNull RelativeLayout relatBirthday, @NonNull RelativeLayout relatUserDesc,
      @NonNull RelativeLayout relatUserId, @NonNull RelativeLayout relatUserName,
      @NonNull RelativeLayout relatUserSex, @NonNull RelativeLayout relatView,
      @NonNull LinearLayout toBack, @NonNull TextView topTitle, @NonNull TextView txtAddress,
      @NonNull TextView txtAddressTitle, @NonNull TextView txtBirthday,
      @NonNull TextView txtBirthdayTitle, @NonNull TextView txtUserDesc,
      @NonNull TextView txtUserDescTitle, @NonNull TextView txtUserId,
      @NonNull TextView txtUserIdTitle, @NonNull TextView txtUserName,
      @NonNull TextView txtUserNameTitle, @NonNull TextView txtUserSex,
      @NonNull TextView txtUserSexTitle) {
    this.rootView = rootView;
    this.imgUserBg = imgUserBg;
    this.imgUserImg = imgUserImg;
    this.meMessageCamera = meMessageCamera;
    this.relatAddress = relatAddress;
    this.relatBirthday = relatBirthday;
    this.relatUserDesc = relatUserDesc;
    this.relatUserId = relatUserId;
    this.relatUserName = relatUserName;
    this.relatUserSex = relatUserSex;
    this.relatView = relatView;
    this.toBack = toBack;
    this.topTitle = topTitle;
    this.txtAddress = txtAddress;
    this.txtAddressTitle = txtAddressTitle;
    this.txtBirthday = txtBirthday;
    this.txtBirthdayTitle = txtBirthdayTitle;
    this.txtUserDesc = txtUserDesc;
    this.txtUserDescTitle = txtUserDescTitle;
    this.txtUserId = txtUserId;
    this.txtUserIdTitle = txtUserIdTitle;
    this.txtUserName = txtUserName;
    this.txtUserNameTitle = txtUserNameTitle;
    this.txtUserSex = txtUserSex;
    this.txtUserSexTitle = txtUserSexTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when the caller asks to attach, because
    // LayoutInflater.inflate would then return the parent, not the inflated root. Passing parent
    // still lets the inflater create layout params suited to it.
    View root = inflater.inflate(R.layout.activity_me_message, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_user_bg;
      // findViewById also matches rootView itself, so a root that carries this id would be
      // returned here.
      NiceImageView imgUserBg = rootView.findViewById(id);
      if (imgUserBg == null) {
        break missingId;
      }

      id = R.id.img_user_img;
      NiceImageView imgUserImg = rootView.findViewById(id);
      if (imgUserImg == null) {
        break missingId;
      }

      id = R.id.me_message_camera;
      LinearLayout meMessageCamera = rootView.findViewById(id);
      if (meMessageCamera == null) {
        break missingId;
      }

      id = R.id.relat_address;
      RelativeLayout relatAddress = rootView.findViewById(id);
      if (relatAddress == null) {
        break missingId;
      }

      id = R.id.relat_birthday;
      RelativeLayout relatBirthday = rootView.findViewById(id);
      if (relatBirthday == null) {
        break missingId;
      }

      id = R.id.relat_user_desc;
      RelativeLayout relatUserDesc = rootView.findViewById(id);
      if (relatUserDesc == null) {
        break missingId;
      }

      id = R.id.relat_user_id;
      RelativeLayout relatUserId = rootView.findViewById(id);
      if (relatUserId == null) {
        break missingId;
      }

      id = R.id.relat_user_name;
      RelativeLayout relatUserName = rootView.findViewById(id);
      if (relatUserName == null) {
        break missingId;
      }

      id = R.id.relat_user_sex;
      RelativeLayout relatUserSex = rootView.findViewById(id);
      if (relatUserSex == null) {
        break missingId;
      }

      id = R.id.relat_view;
      RelativeLayout relatView = rootView.findViewById(id);
      if (relatView == null) {
        break missingId;
      }

      id = R.id.to_back;
      LinearLayout toBack = rootView.findViewById(id);
      if (toBack == null) {
        break missingId;
      }

      // top_title sits directly under rootView's lookup like the others, so it is not taken
      // through a nested binding here.
      id = R.id.top_title;
      TextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_address_title;
      TextView txtAddressTitle = rootView.findViewById(id);
      if (txtAddressTitle == null) {
        break missingId;
      }

      id = R.id.txt_birthday;
      TextView txtBirthday = rootView.findViewById(id);
      if (txtBirthday == null) {
        break missingId;
      }

      id = R.id.txt_birthday_title;
      TextView txtBirthdayTitle = rootView.findViewById(id);
      if (txtBirthdayTitle == null) {
        break missingId;
      }

      id = R.id.txt_user_desc;
      TextView txtUserDesc = rootView.findViewById(id);
      if (txtUserDesc == null) {
        break missingId;
      }

      id = R.id.txt_user_desc_title;
      TextView txtUserDescTitle = rootView.findViewById(id);
      if (txtUserDescTitle == null) {
        break missingId;
      }

      id = R.id.txt_user_id;
      TextView txtUserId = rootView.findViewById(id);
      if (txtUserId == null) {
        break missingId;
      }

      id = R.id.txt_user_id_title;
      TextView txtUserIdTitle = rootView.findViewById(id);
      if (txtUserIdTitle == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txt_user_name_title;
      TextView txtUserNameTitle = rootView.findViewById(id);
      if (txtUserNameTitle == null) {
        break missingId;
      }

      id = R.id.txt_user_sex;
      TextView txtUserSex = rootView.findViewById(id);
      if (txtUserSex == null) {
        break missingId;
      }

      id = R.id.txt_user_sex_title;
      TextView txtUserSexTitle = rootView.findViewById(id);
      if (txtUserSexTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned a view; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityMeMessageBinding((LinearLayout) rootView, imgUserBg, imgUserImg,
          meMessageCamera, relatAddress, relatBirthday, relatUserDesc, relatUserId, relatUserName,
          relatUserSex, relatView, toBack, topTitle, txtAddress, txtAddressTitle, txtBirthday,
          txtBirthdayTitle, txtUserDesc, txtUserDescTitle, txtUserId, txtUserIdTitle, txtUserName,
          txtUserNameTitle, txtUserSex, txtUserSexTitle);
    }
    // id still holds the value assigned before the failing lookup. getResourceName converts it to
    // package:type/name text so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
