/*
 * Wraps the activity_my_live_add_room layout in a typed holder of its root LinearLayout, one
 * EditText, two ImageViews, a TopTitleBinding for the included title bar, one RelativeLayout and
 * six TextViews. inflate always routes through bind, which resolves all eleven views before the
 * private constructor runs. So every field of a returned instance is non-null, and a layout
 * missing an ID throws a NullPointerException naming it.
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

public final class ActivityMyLiveAddRoomBinding implements ViewBinding {
  /**
   * Filled by casting bind's argument, so the layout's top element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLiveRoomName;

  @NonNull
  public final ImageView imgLiveRoomPic;

  /**
   * Declared and looked up as a TextView, so only TextView members are available through this
   * field.
   */
  @NonNull
  public final TextView imgLiveRoomSand;

  @NonNull
  public final ImageView imgStoreShopClaimName;

  /**
   * Holds the binding built from the include_top view rather than the view itself; its children
   * are reached through this object.
   */
  @NonNull
  public final TopTitleBinding includeTop;

  @NonNull
  public final RelativeLayout relatStoreShopClaim;

  @NonNull
  public final TextView txtLiveRoomName;

  @NonNull
  public final TextView txtLiveRoomNote;

  @NonNull
  public final TextView txtLiveRoomPic;

  @NonNull
  public final TextView txtStoreName;

  @NonNull
  public final TextView txtStoreNameTitle;

  /**
   * Private, so bind is the only caller; arguments are stored unchecked because bind already
   * verified each one.
   */
  private ActivityMyLiveAddRoomBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etLiveRoomName, @NonNull ImageView imgLiveRoomPic,
      @NonNull TextView imgLiveRoomSand, @NonNull ImageView imgStoreShopClaimName,
      @NonNull TopTitleBinding includeTop, @NonNull RelativeLayout relatStoreShopClaim,
      @NonNull TextView txtLiveRoomName, @NonNull TextView txtLiveRoomNote,
      @NonNull TextView txtLiveRoomPic, @NonNull TextView txtStoreName,
      @NonNull TextView txtStoreNameTitle) {
    this.rootView = rootView;
    this.etLiveRoomName = etLiveRoomName;
    this.imgLiveRoomPic = imgLiveRoomPic;
    this.imgLiveRoomSand = imgLiveRoomSand;
    this.imgStoreShopClaimName = imgStoreShopClaimName;
    this.includeTop = includeTop;
    this.relatStoreShopClaim = relatStoreShopClaim;
    this.txtLiveRoomName = txtLiveRoomName;
    this.txtLiveRoomNote = txtLiveRoomNote;
    this.txtLiveRoomPic = txtLiveRoomPic;
    this.txtStoreName = txtStoreName;
    this.txtStoreNameTitle = txtStoreNameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLiveAddRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; attachment happens through addView, and
   * that needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityMyLiveAddRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_live_add_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the optional addView, so a missing view throws after the root has already
    // joined parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyLiveAddRoomBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block to the throw below, leaving id at the ID that was
    // not found.
    missingId: {
      id = R.id.et_live_room_name;
      EditText etLiveRoomName = rootView.findViewById(id);
      if (etLiveRoomName == null) {
        break missingId;
      }

      id = R.id.img_live_room_pic;
      ImageView imgLiveRoomPic = rootView.findViewById(id);
      if (imgLiveRoomPic == null) {
        break missingId;
      }

      id = R.id.img_live_room_sand;
      TextView imgLiveRoomSand = rootView.findViewById(id);
      if (imgLiveRoomSand == null) {
        break missingId;
      }

      id = R.id.img_store_shop_claim_name;
      ImageView imgStoreShopClaimName = rootView.findViewById(id);
      if (imgStoreShopClaimName == null) {
        break missingId;
      }

      id = R.id.include_top;
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      // TopTitleBinding.bind runs right after include_top is found, so its failures come before
      // the six later lookups.
      TopTitleBinding binding_includeTop = TopTitleBinding.bind(includeTop);

      id = R.id.relat_store_shop_claim;
      RelativeLayout relatStoreShopClaim = rootView.findViewById(id);
      if (relatStoreShopClaim == null) {
        break missingId;
      }

      id = R.id.txt_live_room_name;
      TextView txtLiveRoomName = rootView.findViewById(id);
      if (txtLiveRoomName == null) {
        break missingId;
      }

      id = R.id.txt_live_room_note;
      TextView txtLiveRoomNote = rootView.findViewById(id);
      if (txtLiveRoomNote == null) {
        break missingId;
      }

      id = R.id.txt_live_room_pic;
      TextView txtLiveRoomPic = rootView.findViewById(id);
      if (txtLiveRoomPic == null) {
        break missingId;
      }

      id = R.id.txt_store_name;
      TextView txtStoreName = rootView.findViewById(id);
      if (txtStoreName == null) {
        break missingId;
      }

      id = R.id.txt_store_name_title;
      TextView txtStoreNameTitle = rootView.findViewById(id);
      if (txtStoreNameTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups passed; the cast fixes the root type to
      // LinearLayout.
      return new ActivityMyLiveAddRoomBinding((LinearLayout) rootView, etLiveRoomName,
          imgLiveRoomPic, imgLiveRoomSand, imgStoreShopClaimName, binding_includeTop,
          relatStoreShopClaim, txtLiveRoomName, txtLiveRoomNote, txtLiveRoomPic, txtStoreName,
          txtStoreNameTitle);
    }
    // If relat_store_shop_claim were missing, five lookups and the title-bar binding would already
    // have run, id would be R.id.relat_store_shop_claim, and getResourceName would turn it into
    // the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
