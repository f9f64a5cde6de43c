/*
 * Binds the activity_my_craft layout to typed references under a LinearLayout root: two
 * NiceImageViews, one included title bar held as a TopTitleBinding, seven RelativeLayout rows, and
 * text views. Most of the text views come in pairs whose IDs differ only by a _title suffix. Both
 * inflate methods inflate the layout and hand the root to bind. bind finds all views in a fixed
 * order and passes them to the private constructor, so each public field is set once and never
 * null. If any ID is absent, bind throws an exception naming the first one it could not find.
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

public final class ActivityMyCraftBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. bind casts the given root to LinearLayout, so a root of
   * another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView imgUserBg;

  @NonNull
  public final NiceImageView imgUserPortrait;

  /**
   * A TopTitleBinding wrapped around the view with ID include_top; callers reach that include's
   * parts through this binding, not through a raw View.
   */
  @NonNull
  public final TopTitleBinding includeTop;

  /**
   * The seven RelativeLayout fields from here down are resolved by ID like every other field; none
   * is optional.
   */
  @NonNull
  public final RelativeLayout relatBrief;

  @NonNull
  public final RelativeLayout relatGood;

  @NonNull
  public final RelativeLayout relatShopAddress;

  @NonNull
  public final RelativeLayout relatShopArea;

  @NonNull
  public final RelativeLayout relatShopName;

  @NonNull
  public final RelativeLayout relatTag;

  @NonNull
  public final RelativeLayout relatUserId;

  /**
   * Text fields follow in alphabetical order of their ID names, matching the constructor's
   * parameter order.
   */
  @NonNull
  public final TextView txtBrief;

  @NonNull
  public final TextView txtBriefTitle;

  @NonNull
  public final TextView txtGood;

  @NonNull
  public final TextView txtGoodTitle;

  @NonNull
  public final TextView txtShopAddress;

  @NonNull
  public final TextView txtShopAddressTitle;

  @NonNull
  public final TextView txtShopArea;

  @NonNull
  public final TextView txtShopAreaTitle;

  @NonNull
  public final TextView txtShopName;

  @NonNull
  public final TextView txtShopNameTitle;

  @NonNull
  public final TextView txtTag;

  @NonNull
  public final TextView txtTagTitle;

  @NonNull
  public final TextView txtUserId;

  @NonNull
  public final TextView txtUserIdTitle;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtUserPhone;

  /**
   * Takes all twenty-seven references positionally. The order here, in bind's return statement and
   * in the field list must stay aligned, because many neighbouring parameters share a type and a
   * swap would still compile.
   */
  private ActivityMyCraftBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView imgUserBg, @NonNull NiceImageView imgUserPortrait,
      @NonNull TopTitleBinding includeTop, @NonNull RelativeLayout relatBrief,
      @NonNull RelativeLayout relatGood, @NonNull RelativeLayout relatShopAddress,
      @NonNull RelativeLayout relatShopArea, @NonNull RelativeLayout relatShopName,
      @NonNull RelativeLayout relatTag, @NonNull RelativeLayout relatUserId,
      @NonNull TextView txtBrief, @NonNull TextView txtBriefTitle, @NonNull TextView txtGood,
      @NonNull TextView txtGoodTitle, @NonNull TextView txtShopAddress,
      @NonNull TextView txtShopAddressTitle, @NonNull TextView txtShopArea,
      @NonNull TextView txtShopAreaTitle, @NonNull TextView txtShopName,
      @NonNull TextView txtShopNameTitle, @NonNull TextView txtTag, @NonNull TextView txtTagTitle,
      @NonNull TextView txtUserId, @NonNull TextView txtUserIdTitle, @NonNull TextView txtUserName,
      @NonNull TextView txtUserPhone) {
    this.rootView = rootView;
    this.imgUserBg = imgUserBg;
    this.imgUserPortrait = imgUserPortrait;
    this.includeTop = includeTop;
    this.relatBrief = relatBrief;
    this.relatGood = relatGood;
    this.relatShopAddress = relatShopAddress;
    this.relatShopArea = relatShopArea;
    this.relatShopName = relatShopName;
    this.relatTag = relatTag;
    this.relatUserId = relatUserId;
    this.txtBrief = txtBrief;
    this.txtBriefTitle = txtBriefTitle;
    this.txtGood = txtGood;
    this.txtGoodTitle = txtGoodTitle;
    this.txtShopAddress = txtShopAddress;
    this.txtShopAddressTitle = txtShopAddressTitle;
    this.txtShopArea = txtShopArea;
    this.txtShopAreaTitle = txtShopAreaTitle;
    this.txtShopName = txtShopName;
    this.txtShopNameTitle = txtShopNameTitle;
    this.txtTag = txtTag;
    this.txtTagTitle = txtTagTitle;
    this.txtUserId = txtUserId;
    this.txtUserIdTitle = txtUserIdTitle;
    this.txtUserName = txtUserName;
    this.txtUserPhone = txtUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters on the root of activity_my_craft are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityMyCraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent in place of the layout root; the
    // parent is still used for layout parameters.
    View root = inflater.inflate(R.layout.activity_my_craft, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCraftBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break jumps past the return to the throw after this block, with id already set to the
    // lookup that failed.
    missingId: {
      id = R.id.img_user_bg;
      // The cast requires the found view to be a NiceImageView; a view of another class under this
      // ID throws ClassCastException rather than being reported as missing.
      NiceImageView imgUserBg = (NiceImageView) rootView.findViewById(id);
      if (imgUserBg == null) {
        break missingId;
      }

      id = R.id.img_user_portrait;
      NiceImageView imgUserPortrait = (NiceImageView) rootView.findViewById(id);
      if (imgUserPortrait == null) {
        break missingId;
      }

      id = R.id.include_top;
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      // The included view is found first and null-checked; only then is it wrapped by
      // TopTitleBinding.bind.
      TopTitleBinding binding_includeTop = TopTitleBinding.bind(includeTop);

      id = R.id.relat_brief;
      RelativeLayout relatBrief = (RelativeLayout) rootView.findViewById(id);
      if (relatBrief == null) {
        break missingId;
      }

      id = R.id.relat_good;
      RelativeLayout relatGood = (RelativeLayout) rootView.findViewById(id);
      if (relatGood == null) {
        break missingId;
      }

      id = R.id.relat_shop_address;
      RelativeLayout relatShopAddress = (RelativeLayout) rootView.findViewById(id);
      if (relatShopAddress == null) {
        break missingId;
      }

      id = R.id.relat_shop_area;
      RelativeLayout relatShopArea = (RelativeLayout) rootView.findViewById(id);
      if (relatShopArea == null) {
        break missingId;
      }

      id = R.id.relat_shop_name;
      RelativeLayout relatShopName = (RelativeLayout) rootView.findViewById(id);
      if (relatShopName == null) {
        break missingId;
      }

      id = R.id.relat_tag;
      RelativeLayout relatTag = (RelativeLayout) rootView.findViewById(id);
      if (relatTag == null) {
        break missingId;
      }

      id = R.id.relat_user_id;
      RelativeLayout relatUserId = (RelativeLayout) rootView.findViewById(id);
      if (relatUserId == null) {
        break missingId;
      }

      id = R.id.txt_brief;
      // From here on the lookups alternate between a view and its _title partner, but each is
      // checked on its own, so either one missing stops the bind.
      TextView txtBrief = (TextView) rootView.findViewById(id);
      if (txtBrief == null) {
        break missingId;
      }

      id = R.id.txt_brief_title;
      TextView txtBriefTitle = (TextView) rootView.findViewById(id);
      if (txtBriefTitle == null) {
        break missingId;
      }

      id = R.id.txt_good;
      TextView txtGood = (TextView) rootView.findViewById(id);
      if (txtGood == null) {
        break missingId;
      }

      id = R.id.txt_good_title;
      TextView txtGoodTitle = (TextView) rootView.findViewById(id);
      if (txtGoodTitle == null) {
        break missingId;
      }

      id = R.id.txt_shop_address;
      TextView txtShopAddress = (TextView) rootView.findViewById(id);
      if (txtShopAddress == null) {
        break missingId;
      }

      id = R.id.txt_shop_address_title;
      TextView txtShopAddressTitle = (TextView) rootView.findViewById(id);
      if (txtShopAddressTitle == null) {
        break missingId;
      }

      id = R.id.txt_shop_area;
      TextView txtShopArea = (TextView) rootView.findViewById(id);
      if (txtShopArea == null) {
        break missingId;
      }

      id = R.id.txt_shop_area_title;
      TextView txtShopAreaTitle = (TextView) rootView.findViewById(id);
      if (txtShopAreaTitle == null) {
        break missingId;
      }

      id = R.id.txt_shop_name;
      TextView txtShopName = (TextView) rootView.findViewById(id);
      if (txtShopName == null) {
        break missingId;
      }

      id = R.id.txt_shop_name_title;
      TextView txtShopNameTitle = (TextView) rootView.findViewById(id);
      if (txtShopNameTitle == null) {
        break missingId;
      }

      id = R.id.txt_tag;
      TextView txtTag = (TextView) rootView.findViewById(id);
      if (txtTag == null) {
        break missingId;
      }

      id = R.id.txt_tag_title;
      TextView txtTagTitle = (TextView) rootView.findViewById(id);
      if (txtTagTitle == null) {
        break missingId;
      }

      id = R.id.txt_user_id;
      TextView txtUserId = (TextView) rootView.findViewById(id);
      if (txtUserId == null) {
        break missingId;
      }

      id = R.id.txt_user_id_title;
      TextView txtUserIdTitle = (TextView) rootView.findViewById(id);
      if (txtUserIdTitle == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = (TextView) rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txt_user_phone;
      TextView txtUserPhone = (TextView) rootView.findViewById(id);
      if (txtUserPhone == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups return non-null views.
      return new ActivityMyCraftBinding((LinearLayout) rootView, imgUserBg, imgUserPortrait,
          binding_includeTop, relatBrief, relatGood, relatShopAddress, relatShopArea, relatShopName,
          relatTag, relatUserId, txtBrief, txtBriefTitle, txtGood, txtGoodTitle, txtShopAddress,
          txtShopAddressTitle, txtShopArea, txtShopAreaTitle, txtShopName, txtShopNameTitle, txtTag,
          txtTagTitle, txtUserId, txtUserIdTitle, txtUserName, txtUserPhone);
    }
    // Example: if every lookup through txt_user_name succeeds but txt_user_phone is absent, id
    // equals R.id.txt_user_phone and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
