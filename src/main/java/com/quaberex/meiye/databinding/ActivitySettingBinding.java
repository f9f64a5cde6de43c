/*
 * Holds typed references to the views of the activity_setting layout resource, including a nested
 * TopTitleBinding for the view under include_top. The inflate overloads build the tree from that
 * resource and delegate to bind. bind finds each view by ID in a fixed order, binds the nested
 * layout through TopTitleBinding.bind as soon as its root is found, and throws on the first view
 * that is absent. When all are present, the references go to the private constructor, and the
 * object stays bound to that one tree.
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

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value of getRoot; bind casts the passed view to LinearLayout,
   * so the layout must have one at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child binding rather than a View: bind builds it from the view found under R.id.include_top,
   * so the layout must contain a view with that ID whose tree TopTitleBinding.bind accepts.
   */
  @NonNull
  public final TopTitleBinding includeTop;

  @NonNull
  public final RelativeLayout relatAddress;

  @NonNull
  public final RelativeLayout relatPrivacy;

  @NonNull
  public final RelativeLayout relatQuit;

  @NonNull
  public final RelativeLayout relatService;

  @NonNull
  public final RelativeLayout relatServicePhone;

  @NonNull
  public final RelativeLayout relatUpdate;

  @NonNull
  public final RelativeLayout relatVersionNum;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAddressTitle;

  @NonNull
  public final TextView txtPrivacy;

  @NonNull
  public final TextView txtPrivacyTitle;

  @NonNull
  public final TextView txtQuit;

  @NonNull
  public final TextView txtService;

  @NonNull
  public final TextView txtServicePhone;

  @NonNull
  public final TextView txtServicePhoneTitle;

  @NonNull
  public final TextView txtServiceTitle;

  @NonNull
  public final TextView txtUpdate;

  @NonNull
  public final TextView txtUpdateTitle;

  @NonNull
  public final TextView txtVersionNum;

  @NonNull
  public final TextView txtVersionNumTitle;

  /**
   * Only bind calls this, after every lookup succeeded, so no field is ever set to null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull TopTitleBinding includeTop, @NonNull RelativeLayout relatAddress,
      @NonNull RelativeLayout relatPrivacy, @NonNull RelativeLayout relatQuit,
      @NonNull RelativeLayout relatService, @NonNull RelativeLayout relatServicePhone,
      @NonNull RelativeLayout relatUpdate, @NonNull RelativeLayout relatVersionNum,
      @NonNull TextView txtAddress, @NonNull TextView txtAddressTitle, @NonNull TextView txtPrivacy,
      @NonNull TextView txtPrivacyTitle, @NonNull TextView txtQuit, @NonNull TextView txtService,
      @NonNull TextView txtServicePhone, @NonNull TextView txtServicePhoneTitle,
      @NonNull TextView txtServiceTitle, @NonNull TextView txtUpdate,
      @NonNull TextView txtUpdateTitle, @NonNull TextView txtVersionNum,
      @NonNull TextView txtVersionNumTitle) {
    this.rootView = rootView;
    this.includeTop = includeTop;
    this.relatAddress = relatAddress;
    this.relatPrivacy = relatPrivacy;
    this.relatQuit = relatQuit;
    this.relatService = relatService;
    this.relatServicePhone = relatServicePhone;
    this.relatUpdate = relatUpdate;
    this.relatVersionNum = relatVersionNum;
    this.txtAddress = txtAddress;
    this.txtAddressTitle = txtAddressTitle;
    this.txtPrivacy = txtPrivacy;
    this.txtPrivacyTitle = txtPrivacyTitle;
    this.txtQuit = txtQuit;
    this.txtService = txtService;
    this.txtServicePhone = txtServicePhone;
    this.txtServicePhoneTitle = txtServicePhoneTitle;
    this.txtServiceTitle = txtServiceTitle;
    this.txtUpdate = txtUpdate;
    this.txtUpdateTitle = txtUpdateTitle;
    this.txtVersionNum = txtVersionNum;
    this.txtVersionNumTitle = txtVersionNumTitle;
  }

  /**
   * Returns the same LinearLayout that bind received, typed more narrowly than ViewBinding's View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached
   * anywhere; the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build layout params and never attaches, so it returns the
   * layout root instead of parent; attaching is done below with addView. Passing attachToParent
   * true with a null parent fails with NullPointerException at addView.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Looked up as a plain View because its typed wrapper comes from TopTitleBinding.bind in the
      // next step, not from a cast.
      id = R.id.include_top;
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      // Runs before any later lookup, and nothing here catches what it throws, so a fault inside
      // the nested layout surfaces before a missing relat_address or any view after it.
      TopTitleBinding binding_includeTop = TopTitleBinding.bind(includeTop);

      id = R.id.relat_address;
      RelativeLayout relatAddress = rootView.findViewById(id);
      if (relatAddress == null) {
        break missingId;
      }

      id = R.id.relat_privacy;
      RelativeLayout relatPrivacy = rootView.findViewById(id);
      if (relatPrivacy == null) {
        break missingId;
      }

      id = R.id.relat_quit;
      RelativeLayout relatQuit = rootView.findViewById(id);
      if (relatQuit == null) {
        break missingId;
      }

      id = R.id.relat_service;
      RelativeLayout relatService = rootView.findViewById(id);
      if (relatService == null) {
        break missingId;
      }

      id = R.id.relat_service_phone;
      RelativeLayout relatServicePhone = rootView.findViewById(id);
      if (relatServicePhone == null) {
        break missingId;
      }

      id = R.id.relat_update;
      RelativeLayout relatUpdate = rootView.findViewById(id);
      if (relatUpdate == null) {
        break missingId;
      }

      id = R.id.relat_version_num;
      RelativeLayout relatVersionNum = rootView.findViewById(id);
      if (relatVersionNum == null) {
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

      id = R.id.txt_privacy;
      TextView txtPrivacy = rootView.findViewById(id);
      if (txtPrivacy == null) {
        break missingId;
      }

      id = R.id.txt_privacy_title;
      TextView txtPrivacyTitle = rootView.findViewById(id);
      if (txtPrivacyTitle == null) {
        break missingId;
      }

      id = R.id.txt_quit;
      TextView txtQuit = rootView.findViewById(id);
      if (txtQuit == null) {
        break missingId;
      }

      id = R.id.txt_service;
      TextView txtService = rootView.findViewById(id);
      if (txtService == null) {
        break missingId;
      }

      id = R.id.txt_service_phone;
      TextView txtServicePhone = rootView.findViewById(id);
      if (txtServicePhone == null) {
        break missingId;
      }

      id = R.id.txt_service_phone_title;
      TextView txtServicePhoneTitle = rootView.findViewById(id);
      if (txtServicePhoneTitle == null) {
        break missingId;
      }

      id = R.id.txt_service_title;
      TextView txtServiceTitle = rootView.findViewById(id);
      if (txtServiceTitle == null) {
        break missingId;
      }

      id = R.id.txt_update;
      TextView txtUpdate = rootView.findViewById(id);
      if (txtUpdate == null) {
        break missingId;
      }

      id = R.id.txt_update_title;
      TextView txtUpdateTitle = rootView.findViewById(id);
      if (txtUpdateTitle == null) {
        break missingId;
      }

      id = R.id.txt_version_num;
      TextView txtVersionNum = rootView.findViewById(id);
      if (txtVersionNum == null) {
        break missingId;
      }

      // Checked last, so txt_version_num_title is reported only when every other view is present.
      id = R.id.txt_version_num_title;
      TextView txtVersionNumTitle = rootView.findViewById(id);
      if (txtVersionNumTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all lookups, so a root of another type fails with
      // ClassCastException only once every child was found.
      return new ActivitySettingBinding((LinearLayout) rootView, binding_includeTop, relatAddress,
          relatPrivacy, relatQuit, relatService, relatServicePhone, relatUpdate, relatVersionNum,
          txtAddress, txtAddressTitle, txtPrivacy, txtPrivacyTitle, txtQuit, txtService,
          txtServicePhone, txtServicePhoneTitle, txtServiceTitle, txtUpdate, txtUpdateTitle,
          txtVersionNum, txtVersionNumTitle);
    }
    // For example, a missing txt_quit yields "Missing required view with ID:
    // com.quaberex.meiye:id/txt_quit".
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the last ID assigned before the break, which is the first absent view in lookup
    // order, so several missing views still yield one message naming the earliest.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
