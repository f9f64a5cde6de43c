/*
 * Binds the edit-address layout to typed fields along the same path as the diary binding. inflate
 * builds R.layout.activity_edit_user_address and passes its root to bind, which checks each
 * required ID and builds the object through the private constructor. One entry differs from plain
 * view lookups: the view under include_top is turned into a nested TopTitleBinding. The included
 * layout's views are therefore reached through includeTop rather than as fields here.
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

import com.quaberex.meiye.R;

public final class ActivityEditUserAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editUserAddressDetails;

  @NonNull
  public final EditText editUserAddressName;

  @NonNull
  public final EditText editUserAddressPhone;

  @NonNull
  public final TextView editUserAddressSexBoy;

  @NonNull
  public final TextView editUserAddressSexGirl;

  @NonNull
  public final ImageView imgEditUserAddressDefault;

  /**
   * Holds a nested binding object rather than a view. bind builds it from the view that carries
   * the include's ID.
   */
  @NonNull
  public final TopTitleBinding includeTop;

  @NonNull
  public final RelativeLayout relatEditUserAddressArea;

  @NonNull
  public final RelativeLayout relatEditUserAddressDefault;

  @NonNull
  public final TextView txtEditUserAddressArea;

  @NonNull
  public final TextView txtEditUserAddressSand;

  /**
   * Several parameters share the EditText, TextView or RelativeLayout types, so the argument order
   * in bind must match this list exactly; a swap would still compile but wire the wrong view.
   */
  private ActivityEditUserAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editUserAddressDetails, @NonNull EditText editUserAddressName,
      @NonNull EditText editUserAddressPhone, @NonNull TextView editUserAddressSexBoy,
      @NonNull TextView editUserAddressSexGirl, @NonNull ImageView imgEditUserAddressDefault,
      @NonNull TopTitleBinding includeTop, @NonNull RelativeLayout relatEditUserAddressArea,
      @NonNull RelativeLayout relatEditUserAddressDefault, @NonNull TextView txtEditUserAddressArea,
      @NonNull TextView txtEditUserAddressSand) {
    this.rootView = rootView;
    this.editUserAddressDetails = editUserAddressDetails;
    this.editUserAddressName = editUserAddressName;
    this.editUserAddressPhone = editUserAddressPhone;
    this.editUserAddressSexBoy = editUserAddressSexBoy;
    this.editUserAddressSexGirl = editUserAddressSexGirl;
    this.imgEditUserAddressDefault = imgEditUserAddressDefault;
    this.includeTop = includeTop;
    this.relatEditUserAddressArea = relatEditUserAddressArea;
    this.relatEditUserAddressDefault = relatEditUserAddressDefault;
    this.txtEditUserAddressArea = txtEditUserAddressArea;
    this.txtEditUserAddressSand = txtEditUserAddressSand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned value is the inflated root, which bind later casts
    // to LinearLayout. The parent, if given, still supplies LayoutParams. With attachToParent true
    // the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_edit_user_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports only the first missing ID in lookup order. If edit_user_address_phone and
   * txt_edit_user_address_sand were both absent, for example, the exception names
   * edit_user_address_phone. Here the root is cast only at the final return. A root that is not a
   * LinearLayout therefore throws ClassCastException only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityEditUserAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.edit_user_address_details;
      EditText editUserAddressDetails = rootView.findViewById(id);
      if (editUserAddressDetails == null) {
        break missingId;
      }

      id = R.id.edit_user_address_name;
      EditText editUserAddressName = rootView.findViewById(id);
      if (editUserAddressName == null) {
        break missingId;
      }

      id = R.id.edit_user_address_phone;
      EditText editUserAddressPhone = rootView.findViewById(id);
      if (editUserAddressPhone == null) {
        break missingId;
      }

      id = R.id.edit_user_address_sex_boy;
      TextView editUserAddressSexBoy = rootView.findViewById(id);
      if (editUserAddressSexBoy == null) {
        break missingId;
      }

      id = R.id.edit_user_address_sex_girl;
      TextView editUserAddressSexGirl = rootView.findViewById(id);
      if (editUserAddressSexGirl == null) {
        break missingId;
      }

      id = R.id.img_edit_user_address_default;
      ImageView imgEditUserAddressDefault = rootView.findViewById(id);
      if (imgEditUserAddressDefault == null) {
        break missingId;
      }

      id = R.id.include_top;
      // Looked up as a plain View because only the root of the included layout is needed to build
      // the nested binding. An android:id set on an include tag replaces the ID of the included
      // layout's root, which is how this lookup finds that root.
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure it raises surfaces ahead
      // of a missing ID later in this list.
      TopTitleBinding binding_includeTop = TopTitleBinding.bind(includeTop);

      id = R.id.relat_edit_user_address_area;
      RelativeLayout relatEditUserAddressArea = rootView.findViewById(id);
      if (relatEditUserAddressArea == null) {
        break missingId;
      }

      id = R.id.relat_edit_user_address_default;
      RelativeLayout relatEditUserAddressDefault = rootView.findViewById(id);
      if (relatEditUserAddressDefault == null) {
        break missingId;
      }

      id = R.id.txt_edit_user_address_area;
      TextView txtEditUserAddressArea = rootView.findViewById(id);
      if (txtEditUserAddressArea == null) {
        break missingId;
      }

      id = R.id.txt_edit_user_address_sand;
      TextView txtEditUserAddressSand = rootView.findViewById(id);
      if (txtEditUserAddressSand == null) {
        break missingId;
      }

      return new ActivityEditUserAddressBinding((LinearLayout) rootView, editUserAddressDetails,
          editUserAddressName, editUserAddressPhone, editUserAddressSexBoy, editUserAddressSexGirl,
          imgEditUserAddressDefault, binding_includeTop, relatEditUserAddressArea,
          relatEditUserAddressDefault, txtEditUserAddressArea, txtEditUserAddressSand);
    }
    // Resolves the numeric ID of the first failed lookup to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
