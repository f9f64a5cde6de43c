/*
 * Ties the views of the craftsman join layout to typed public fields so callers avoid repeated id
 * lookups. The inflate overloads build the layout and hand its root to bind. bind finds every
 * required view by id under that root and passes them all to the private constructor. If any
 * lookup returns null, bind throws with the resource name of the id that failed. The included top
 * title is wrapped in its own TopTitleBinding rather than exposed as a raw View.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;

/**
 * Instances hold only final references, so a binding stays tied to the one view tree it was built
 * from; building another tree needs another inflate or bind call.
 */
public final class ActivityCraftsmanJoinBinding implements ViewBinding {
  /**
   * Filled from the root passed to bind after a cast to LinearLayout, so the layout's top element
   * must be a LinearLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All view fields are non-null by construction, because bind returns an instance only after
   * every lookup has succeeded.
   */
  @NonNull
  public final EditText etCraftsmanBrief;

  @NonNull
  public final EditText etCraftsmanGood;

  @NonNull
  public final EditText etCraftsmanId;

  @NonNull
  public final EditText etCraftsmanName;

  @NonNull
  public final EditText etCraftsmanPhone;

  @NonNull
  public final EditText etCraftsmanShopAddress;

  @NonNull
  public final EditText etCraftsmanShopArea;

  @NonNull
  public final EditText etCraftsmanShopName;

  @NonNull
  public final ImageView imgCraftsmanBrief;

  @NonNull
  public final ImageView imgCraftsmanGood;

  @NonNull
  public final ImageView imgCraftsmanShopName;

  /**
   * Looked up with a cast to NiceImageView, so the layout must declare that exact widget type
   * under this id, not a plain ImageView.
   */
  @NonNull
  public final NiceImageView imgIdcardBack;

  @NonNull
  public final NiceImageView imgIdcardFront;

  /**
   * A nested binding over the included title layout, not a View; callers reach the title's own
   * views through it.
   */
  @NonNull
  public final TopTitleBinding includeTop;

  @NonNull
  public final TextView txtCraftAgreement;

  @NonNull
  public final TextView txtCraftsmanBrief;

  @NonNull
  public final TextView txtCraftsmanGood;

  @NonNull
  public final TextView txtCraftsmanId;

  @NonNull
  public final TextView txtCraftsmanJoinAdd;

  @NonNull
  public final TextView txtCraftsmanName;

  @NonNull
  public final TextView txtCraftsmanNewShop;

  @NonNull
  public final TextView txtCraftsmanPhone;

  @NonNull
  public final TextView txtCraftsmanShopAddress;

  @NonNull
  public final TextView txtCraftsmanShopArea;

  @NonNull
  public final TextView txtCraftsmanShopName;

  @NonNull
  public final TextView txtCraftsmanTitle2;

  /**
   * Private, so bind is the only way to create an instance; the argument order in bind's call must
   * match this parameter list exactly, since many parameters share a type and a swap would still
   * compile.
   */
  private ActivityCraftsmanJoinBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCraftsmanBrief, @NonNull EditText etCraftsmanGood,
      @NonNull EditText etCraftsmanId, @NonNull EditText etCraftsmanName,
      @NonNull EditText etCraftsmanPhone, @NonNull EditText etCraftsmanShopAddress,
      @NonNull EditText etCraftsmanShopArea, @NonNull EditText etCraftsmanShopName,
      @NonNull ImageView imgCraftsmanBrief, @NonNull ImageView imgCraftsmanGood,
      @NonNull ImageView imgCraftsmanShopName, @NonNull NiceImageView imgIdcardBack,
      @NonNull NiceImageView imgIdcardFront, @NonNull TopTitleBinding includeTop,
      @NonNull TextView txtCraftAgreement, @NonNull TextView txtCraftsmanBrief,
      @NonNull TextView txtCraftsmanGood, @NonNull TextView txtCraftsmanId,
      @NonNull TextView txtCraftsmanJoinAdd, @NonNull TextView txtCraftsmanName,
      @NonNull TextView txtCraftsmanNewShop, @NonNull TextView txtCraftsmanPhone,
      @NonNull TextView txtCraftsmanShopAddress, @NonNull TextView txtCraftsmanShopArea,
      @NonNull TextView txtCraftsmanShopName, @NonNull TextView txtCraftsmanTitle2) {
    this.rootView = rootView;
    this.etCraftsmanBrief = etCraftsmanBrief;
    this.etCraftsmanGood = etCraftsmanGood;
    this.etCraftsmanId = etCraftsmanId;
    this.etCraftsmanName = etCraftsmanName;
    this.etCraftsmanPhone = etCraftsmanPhone;
    this.etCraftsmanShopAddress = etCraftsmanShopAddress;
    this.etCraftsmanShopArea = etCraftsmanShopArea;
    this.etCraftsmanShopName = etCraftsmanShopName;
    this.imgCraftsmanBrief = imgCraftsmanBrief;
    this.imgCraftsmanGood = imgCraftsmanGood;
    this.imgCraftsmanShopName = imgCraftsmanShopName;
    this.imgIdcardBack = imgIdcardBack;
    this.imgIdcardFront = imgIdcardFront;
    this.includeTop = includeTop;
    this.txtCraftAgreement = txtCraftAgreement;
    this.txtCraftsmanBrief = txtCraftsmanBrief;
    this.txtCraftsmanGood = txtCraftsmanGood;
    this.txtCraftsmanId = txtCraftsmanId;
    this.txtCraftsmanJoinAdd = txtCraftsmanJoinAdd;
    this.txtCraftsmanName = txtCraftsmanName;
    this.txtCraftsmanNewShop = txtCraftsmanNewShop;
    this.txtCraftsmanPhone = txtCraftsmanPhone;
    this.txtCraftsmanShopAddress = txtCraftsmanShopAddress;
    this.txtCraftsmanShopArea = txtCraftsmanShopArea;
    this.txtCraftsmanShopName = txtCraftsmanShopName;
    this.txtCraftsmanTitle2 = txtCraftsmanTitle2;
  }

  /**
   * Returns the same LinearLayout that bind received, which is what an activity passes to
   * setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a tree with no parent, so the root gets no layout params from a container; suited to an
   * activity's content view.
   */
  @NonNull
  public static ActivityCraftsmanJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which keeps the other overload away from its
    // parent.addView branch.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCraftsmanJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and then attaches by hand, so the value handed to bind is
    // the layout's own root. With attach set to true, inflate would return the parent instead. A
    // true attachToParent therefore requires a non-null parent, or parent.addView throws.
    View root = inflater.inflate(R.layout.activity_craftsman_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCraftsmanJoinBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the view that was missing.
    int id;
    // Any null lookup breaks out of this labeled block, which skips the return and falls through
    // to the throw. For example, if et_craftsman_good is absent, id still holds
    // R.id.et_craftsman_good at the break, and the message names that resource.
    missingId: {
      id = R.id.et_craftsman_brief;
      // findViewById searches the root and all its descendants. A view found under the right id
      // but of another class fails at this cast with a ClassCastException, which the null check
      // does not catch.
      EditText etCraftsmanBrief = (EditText) rootView.findViewById(id);
      if (etCraftsmanBrief == null) {
        break missingId;
      }

      id = R.id.et_craftsman_good;
      EditText etCraftsmanGood = (EditText) rootView.findViewById(id);
      if (etCraftsmanGood == null) {
        break missingId;
      }

      id = R.id.et_craftsman_id;
      EditText etCraftsmanId = (EditText) rootView.findViewById(id);
      if (etCraftsmanId == null) {
        break missingId;
      }

      id = R.id.et_craftsman_name;
      EditText etCraftsmanName = (EditText) rootView.findViewById(id);
      if (etCraftsmanName == null) {
        break missingId;
      }

      id = R.id.et_craftsman_phone;
      EditText etCraftsmanPhone = (EditText) rootView.findViewById(id);
      if (etCraftsmanPhone == null) {
        break missingId;
      }

      id = R.id.et_craftsman_shop_address;
      EditText etCraftsmanShopAddress = (EditText) rootView.findViewById(id);
      if (etCraftsmanShopAddress == null) {
        break missingId;
      }

      id = R.id.et_craftsman_shop_area;
      EditText etCraftsmanShopArea = (EditText) rootView.findViewById(id);
      if (etCraftsmanShopArea == null) {
        break missingId;
      }

      id = R.id.et_craftsman_shop_name;
      EditText etCraftsmanShopName = (EditText) rootView.findViewById(id);
      if (etCraftsmanShopName == null) {
        break missingId;
      }

      id = R.id.img_craftsman_brief;
      ImageView imgCraftsmanBrief = (ImageView) rootView.findViewById(id);
      if (imgCraftsmanBrief == null) {
        break missingId;
      }

      id = R.id.img_craftsman_good;
      ImageView imgCraftsmanGood = (ImageView) rootView.findViewById(id);
      if (imgCraftsmanGood == null) {
        break missingId;
      }

      id = R.id.img_craftsman_shop_name;
      ImageView imgCraftsmanShopName = (ImageView) rootView.findViewById(id);
      if (imgCraftsmanShopName == null) {
        break missingId;
      }

      id = R.id.img_idcard_back;
      NiceImageView imgIdcardBack = (NiceImageView) rootView.findViewById(id);
      if (imgIdcardBack == null) {
        break missingId;
      }

      id = R.id.img_idcard_front;
      NiceImageView imgIdcardFront = (NiceImageView) rootView.findViewById(id);
      if (imgIdcardFront == null) {
        break missingId;
      }

      // Fetched as a plain View because the include's root type belongs to the nested layout; only
      // its presence is checked here.
      id = R.id.include_top;
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      // The nested binding is created right after the include is found, before the remaining
      // lookups, so a failure inside it surfaces ahead of any later missing id.
      TopTitleBinding binding_includeTop = TopTitleBinding.bind(includeTop);

      id = R.id.txt_craft_agreement;
      TextView txtCraftAgreement = (TextView) rootView.findViewById(id);
      if (txtCraftAgreement == null) {
        break missingId;
      }

      id = R.id.txt_craftsman_brief;
      TextView txtCraftsmanBrief = (TextView) rootView.findViewById(id);
      if (txtCraftsmanBrief == null) {
        break missingId;
      }

      id = R.id.txt_craftsman_good;
      TextView txtCraftsmanGood = (TextView) rootView.findViewById(id);
      if (txtCraftsmanGood == null) {
        break missingId;
      }

      id = R.id.txt_craftsman_id;
      TextView txtCraftsmanId = (TextView) rootView.findViewById(id);
      if (txtCraftsmanId == null) {
        break missingId;
      }

      id = R.id.txt_craftsman_join_add;
      TextView txtCraftsmanJoinAdd = (TextView) rootView.findViewById(id);
      if (txtCraftsmanJoinAdd == null) {
        break missingId;
      }

      id = R.id.txt_craftsman_name;
      TextView txtCraftsmanName = (TextView) rootView.findViewById(id);
      if (txtCraftsmanName == null) {
        break missingId;
      }

      id = R.id.txt_craftsman_new_shop;
      TextView txtCraftsmanNewShop = (TextView) rootView.findViewById(id);
      if (txtCraftsmanNewShop == null) {
        break missingId;
      }

      id = R.id.txt_craftsman_phone;
      TextView txtCraftsmanPhone = (TextView) rootView.findViewById(id);
      if (txtCraftsmanPhone == null) {
        break missingId;
      }

      id = R.id.txt_craftsman_shop_address;
      TextView txtCraftsmanShopAddress = (TextView) rootView.findViewById(id);
      if (txtCraftsmanShopAddress == null) {
        break missingId;
      }

      id = R.id.txt_craftsman_shop_area;
      TextView txtCraftsmanShopArea = (TextView) rootView.findViewById(id);
      if (txtCraftsmanShopArea == null) {
        break missingId;
      }

      id = R.id.txt_craftsman_shop_name;
      TextView txtCraftsmanShopName = (TextView) rootView.findViewById(id);
      if (txtCraftsmanShopName == null) {
        break missingId;
      }

      id = R.id.txt_craftsman_title2;
      TextView txtCraftsmanTitle2 = (TextView) rootView.findViewById(id);
      if (txtCraftsmanTitle2 == null) {
        break missingId;
      }

      // Reached only when every lookup is non-null; the cast to LinearLayout is the sole type
      // check on the root itself.
      return new ActivityCraftsmanJoinBinding((LinearLayout) rootView, etCraftsmanBrief,
          etCraftsmanGood, etCraftsmanId, etCraftsmanName, etCraftsmanPhone, etCraftsmanShopAddress,
          etCraftsmanShopArea, etCraftsmanShopName, imgCraftsmanBrief, imgCraftsmanGood,
          imgCraftsmanShopName, imgIdcardBack, imgIdcardFront, binding_includeTop, txtCraftAgreement,
          txtCraftsmanBrief, txtCraftsmanGood, txtCraftsmanId, txtCraftsmanJoinAdd,
          txtCraftsmanName, txtCraftsmanNewShop, txtCraftsmanPhone, txtCraftsmanShopAddress,
          txtCraftsmanShopArea, txtCraftsmanShopName, txtCraftsmanTitle2);
    }
    // Converts the numeric id into its full resource name, in the package:type/entry form, so the
    // message names the view's id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports a required view that the layout in use does not contain, for
    // example a layout variant that lacks one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
