/*
 * Gives typed access to the views of the store-settled layout so callers can reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods or
 * passes an already inflated root to bind. Both inflate paths end in bind, which finds every
 * required view under the root and wraps the include_top view in a TopTitleBinding. Only after
 * that does bind call the private constructor, so each view reference an instance holds has been
 * checked for null and stays fixed for the instance's lifetime. A missing view stops binding with
 * a NullPointerException naming the absent ID, and a root that is not a LinearLayout fails with a
 * ClassCastException at the cast in bind.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.quaberex.meiye.R;

public final class ActivityStoreSettledBinding implements ViewBinding {
  /**
   * The layout's root, kept private and handed out only through getRoot; bind casts the passed
   * root to LinearLayout before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is assigned once by the constructor and never reassigned. Each is the
   * view bind found under the root for the matching layout ID, so changes made through a field act
   * on the live inflated layout.
   */
  @NonNull
  public final EditText edStoreCompanyName;

  @NonNull
  public final EditText etStoreShopAddAddress;

  @NonNull
  public final EditText etStoreShopAddArea;

  @NonNull
  public final EditText etStoreShopAddCategory;

  @NonNull
  public final EditText etStoreShopAddName;

  @NonNull
  public final EditText etStoreShopClaimAddress;

  @NonNull
  public final EditText etStoreShopClaimArea;

  @NonNull
  public final EditText etStoreShopClaimCategory;

  @NonNull
  public final EditText etStoreShopClaimName;

  @NonNull
  public final EditText etStoreUserCard;

  @NonNull
  public final EditText etStoreUserName;

  @NonNull
  public final EditText etStoreUserPhone;

  @NonNull
  public final ImageView imgStoreDoor;

  @NonNull
  public final ImageView imgStoreLicense;

  /**
   * Typed TextView, not ImageView: bind assigns the view found for img_store_settled_add to a
   * TextView variable, so that view must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView imgStoreSettledAdd;

  @NonNull
  public final ImageView imgStoreShopAddArea;

  @NonNull
  public final ImageView imgStoreShopAddCategory;

  @NonNull
  public final ImageView imgStoreShopClaimName;

  /**
   * A nested binding rather than a view, built by TopTitleBinding.bind from the view with ID
   * include_top; bind creates it only after confirming that view exists.
   */
  @NonNull
  public final TopTitleBinding includeTop;

  @NonNull
  public final RadioButton rbStoreComply;

  @NonNull
  public final RelativeLayout relatStoreShopAdd;

  @NonNull
  public final RelativeLayout relatStoreShopClaim;

  @NonNull
  public final RelativeLayout relativeStoreComply;

  @NonNull
  public final TabLayout tabStore;

  @NonNull
  public final TextView txtStoreCompanyFacade;

  @NonNull
  public final TextView txtStoreCompanyName;

  @NonNull
  public final TextView txtStoreCompanyPic;

  @NonNull
  public final TextView txtStoreComply;

  @NonNull
  public final TextView txtStoreComplyTitle;

  @NonNull
  public final TextView txtStoreId;

  @NonNull
  public final TextView txtStoreName;

  @NonNull
  public final TextView txtStorePhone;

  @NonNull
  public final TextView txtStoreShopAddAddress;

  @NonNull
  public final TextView txtStoreShopAddArea;

  @NonNull
  public final TextView txtStoreShopAddCategory;

  @NonNull
  public final TextView txtStoreShopAddName;

  @NonNull
  public final TextView txtStoreShopClaimAddress;

  @NonNull
  public final TextView txtStoreShopClaimArea;

  @NonNull
  public final TextView txtStoreShopClaimCategory;

  @NonNull
  public final TextView txtStoreShopClaimName;

  @NonNull
  public final TextView txtStoreTitle2;

  /**
   * Private, so an instance can only be obtained through bind, which has already found every
   * argument; the constructor does no checks of its own and only stores the references.
   */
  private ActivityStoreSettledBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edStoreCompanyName, @NonNull EditText etStoreShopAddAddress,
      @NonNull EditText etStoreShopAddArea, @NonNull EditText etStoreShopAddCategory,
      @NonNull EditText etStoreShopAddName, @NonNull EditText etStoreShopClaimAddress,
      @NonNull EditText etStoreShopClaimArea, @NonNull EditText etStoreShopClaimCategory,
      @NonNull EditText etStoreShopClaimName, @NonNull EditText etStoreUserCard,
      @NonNull EditText etStoreUserName, @NonNull EditText etStoreUserPhone,
      @NonNull ImageView imgStoreDoor, @NonNull ImageView imgStoreLicense,
      @NonNull TextView imgStoreSettledAdd, @NonNull ImageView imgStoreShopAddArea,
      @NonNull ImageView imgStoreShopAddCategory, @NonNull ImageView imgStoreShopClaimName,
      @NonNull TopTitleBinding includeTop, @NonNull RadioButton rbStoreComply,
      @NonNull RelativeLayout relatStoreShopAdd, @NonNull RelativeLayout relatStoreShopClaim,
      @NonNull RelativeLayout relativeStoreComply, @NonNull TabLayout tabStore,
      @NonNull TextView txtStoreCompanyFacade, @NonNull TextView txtStoreCompanyName,
      @NonNull TextView txtStoreCompanyPic, @NonNull TextView txtStoreComply,
      @NonNull TextView txtStoreComplyTitle, @NonNull TextView txtStoreId,
      @NonNull TextView txtStoreName, @NonNull TextView txtStorePhone,
      @NonNull TextView txtStoreShopAddAddress, @NonNull TextView txtStoreShopAddArea,
      @NonNull TextView txtStoreShopAddCategory, @NonNull TextView txtStoreShopAddName,
      @NonNull TextView txtStoreShopClaimAddress, @NonNull TextView txtStoreShopClaimArea,
      @NonNull TextView txtStoreShopClaimCategory, @NonNull TextView txtStoreShopClaimName,
      @NonNull TextView txtStoreTitle2) {
    this.rootView = rootView;
    this.edStoreCompanyName = edStoreCompanyName;
    this.etStoreShopAddAddress = etStoreShopAddAddress;
    this.etStoreShopAddArea = etStoreShopAddArea;
    this.etStoreShopAddCategory = etStoreShopAddCategory;
    this.etStoreShopAddName = etStoreShopAddName;
    this.etStoreShopClaimAddress = etStoreShopClaimAddress;
    this.etStoreShopClaimArea = etStoreShopClaimArea;
    this.etStoreShopClaimCategory = etStoreShopClaimCategory;
    this.etStoreShopClaimName = etStoreShopClaimName;
    this.etStoreUserCard = etStoreUserCard;
    this.etStoreUserName = etStoreUserName;
    this.etStoreUserPhone = etStoreUserPhone;
    this.imgStoreDoor = imgStoreDoor;
    this.imgStoreLicense = imgStoreLicense;
    this.imgStoreSettledAdd = imgStoreSettledAdd;
    this.imgStoreShopAddArea = imgStoreShopAddArea;
    this.imgStoreShopAddCategory = imgStoreShopAddCategory;
    this.imgStoreShopClaimName = imgStoreShopClaimName;
    this.includeTop = includeTop;
    this.rbStoreComply = rbStoreComply;
    this.relatStoreShopAdd = relatStoreShopAdd;
    this.relatStoreShopClaim = relatStoreShopClaim;
    this.relativeStoreComply = relativeStoreComply;
    this.tabStore = tabStore;
    this.txtStoreCompanyFacade = txtStoreCompanyFacade;
    this.txtStoreCompanyName = txtStoreCompanyName;
    this.txtStoreCompanyPic = txtStoreCompanyPic;
    this.txtStoreComply = txtStoreComply;
    this.txtStoreComplyTitle = txtStoreComplyTitle;
    this.txtStoreId = txtStoreId;
    this.txtStoreName = txtStoreName;
    this.txtStorePhone = txtStorePhone;
    this.txtStoreShopAddAddress = txtStoreShopAddAddress;
    this.txtStoreShopAddArea = txtStoreShopAddArea;
    this.txtStoreShopAddCategory = txtStoreShopAddCategory;
    this.txtStoreShopAddName = txtStoreShopAddName;
    this.txtStoreShopClaimAddress = txtStoreShopClaimAddress;
    this.txtStoreShopClaimArea = txtStoreShopClaimArea;
    this.txtStoreShopClaimCategory = txtStoreShopClaimCategory;
    this.txtStoreShopClaimName = txtStoreShopClaimName;
    this.txtStoreTitle2 = txtStoreTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreSettledBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the attach branch is never taken and the
    // root's own layout_* attributes get no parent to resolve against; the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreSettledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given. The parent still
    // supplies layout parameters for the root, and inflate then returns the layout's own root
    // rather than the parent. That matters because bind casts its argument to LinearLayout and
    // searches from it.
    View root = inflater.inflate(R.layout.activity_store_settled, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true the parent must be
    // non-null, otherwise the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so when a required view is missing the exception is thrown
    // while the root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityStoreSettledBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: every break jumps past the return to the error path, so the code after the
    // block runs only when a view is missing. Lookups after the first missing one are skipped.
    missingId: {
      id = R.id.ed_store_company_name;
      // Assigning the result to a typed variable casts it; if a view with this ID exists but has
      // another type, a ClassCastException is thrown here instead of the missing-view error.
      EditText edStoreCompanyName = rootView.findViewById(id);
      if (edStoreCompanyName == null) {
        break missingId;
      }

      id = R.id.et_store_shop_add_address;
      EditText etStoreShopAddAddress = rootView.findViewById(id);
      if (etStoreShopAddAddress == null) {
        break missingId;
      }

      id = R.id.et_store_shop_add_area;
      EditText etStoreShopAddArea = rootView.findViewById(id);
      if (etStoreShopAddArea == null) {
        break missingId;
      }

      id = R.id.et_store_shop_add_category;
      EditText etStoreShopAddCategory = rootView.findViewById(id);
      if (etStoreShopAddCategory == null) {
        break missingId;
      }

      id = R.id.et_store_shop_add_name;
      EditText etStoreShopAddName = rootView.findViewById(id);
      if (etStoreShopAddName == null) {
        break missingId;
      }

      id = R.id.et_store_shop_claim_address;
      EditText etStoreShopClaimAddress = rootView.findViewById(id);
      if (etStoreShopClaimAddress == null) {
        break missingId;
      }

      id = R.id.et_store_shop_claim_area;
      EditText etStoreShopClaimArea = rootView.findViewById(id);
      if (etStoreShopClaimArea == null) {
        break missingId;
      }

      id = R.id.et_store_shop_claim_category;
      EditText etStoreShopClaimCategory = rootView.findViewById(id);
      if (etStoreShopClaimCategory == null) {
        break missingId;
      }

      id = R.id.et_store_shop_claim_name;
      EditText etStoreShopClaimName = rootView.findViewById(id);
      if (etStoreShopClaimName == null) {
        break missingId;
      }

      id = R.id.et_store_user_card;
      EditText etStoreUserCard = rootView.findViewById(id);
      if (etStoreUserCard == null) {
        break missingId;
      }

      id = R.id.et_store_user_name;
      EditText etStoreUserName = rootView.findViewById(id);
      if (etStoreUserName == null) {
        break missingId;
      }

      id = R.id.et_store_user_phone;
      EditText etStoreUserPhone = rootView.findViewById(id);
      if (etStoreUserPhone == null) {
        break missingId;
      }

      id = R.id.img_store_door;
      ImageView imgStoreDoor = rootView.findViewById(id);
      if (imgStoreDoor == null) {
        break missingId;
      }

      id = R.id.img_store_license;
      ImageView imgStoreLicense = rootView.findViewById(id);
      if (imgStoreLicense == null) {
        break missingId;
      }

      id = R.id.img_store_settled_add;
      TextView imgStoreSettledAdd = rootView.findViewById(id);
      if (imgStoreSettledAdd == null) {
        break missingId;
      }

      id = R.id.img_store_shop_add_area;
      ImageView imgStoreShopAddArea = rootView.findViewById(id);
      if (imgStoreShopAddArea == null) {
        break missingId;
      }

      id = R.id.img_store_shop_add_category;
      ImageView imgStoreShopAddCategory = rootView.findViewById(id);
      if (imgStoreShopAddCategory == null) {
        break missingId;
      }

      id = R.id.img_store_shop_claim_name;
      ImageView imgStoreShopClaimName = rootView.findViewById(id);
      if (imgStoreShopClaimName == null) {
        break missingId;
      }

      id = R.id.include_top;
      // Looked up as a plain View because only its subtree matters here; typed access to its
      // contents comes from the nested binding built next.
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      // Runs only after the null check above, so TopTitleBinding.bind is never handed null.
      TopTitleBinding binding_includeTop = TopTitleBinding.bind(includeTop);

      id = R.id.rb_store_comply;
      RadioButton rbStoreComply = rootView.findViewById(id);
      if (rbStoreComply == null) {
        break missingId;
      }

      id = R.id.relat_store_shop_add;
      RelativeLayout relatStoreShopAdd = rootView.findViewById(id);
      if (relatStoreShopAdd == null) {
        break missingId;
      }

      id = R.id.relat_store_shop_claim;
      RelativeLayout relatStoreShopClaim = rootView.findViewById(id);
      if (relatStoreShopClaim == null) {
        break missingId;
      }

      id = R.id.relative_store_comply;
      RelativeLayout relativeStoreComply = rootView.findViewById(id);
      if (relativeStoreComply == null) {
        break missingId;
      }

      id = R.id.tab_store;
      TabLayout tabStore = rootView.findViewById(id);
      if (tabStore == null) {
        break missingId;
      }

      id = R.id.txt_store_company_facade;
      TextView txtStoreCompanyFacade = rootView.findViewById(id);
      if (txtStoreCompanyFacade == null) {
        break missingId;
      }

      id = R.id.txt_store_company_name;
      TextView txtStoreCompanyName = rootView.findViewById(id);
      if (txtStoreCompanyName == null) {
        break missingId;
      }

      id = R.id.txt_store_company_pic;
      TextView txtStoreCompanyPic = rootView.findViewById(id);
      if (txtStoreCompanyPic == null) {
        break missingId;
      }

      id = R.id.txt_store_comply;
      TextView txtStoreComply = rootView.findViewById(id);
      if (txtStoreComply == null) {
        break missingId;
      }

      id = R.id.txt_store_comply_title;
      TextView txtStoreComplyTitle = rootView.findViewById(id);
      if (txtStoreComplyTitle == null) {
        break missingId;
      }

      id = R.id.txt_store_id;
      TextView txtStoreId = rootView.findViewById(id);
      if (txtStoreId == null) {
        break missingId;
      }

      id = R.id.txt_store_name;
      TextView txtStoreName = rootView.findViewById(id);
      if (txtStoreName == null) {
        break missingId;
      }

      id = R.id.txt_store_phone;
      TextView txtStorePhone = rootView.findViewById(id);
      if (txtStorePhone == null) {
        break missingId;
      }

      id = R.id.txt_store_shop_add_address;
      TextView txtStoreShopAddAddress = rootView.findViewById(id);
      if (txtStoreShopAddAddress == null) {
        break missingId;
      }

      id = R.id.txt_store_shop_add_area;
      TextView txtStoreShopAddArea = rootView.findViewById(id);
      if (txtStoreShopAddArea == null) {
        break missingId;
      }

      id = R.id.txt_store_shop_add_category;
      TextView txtStoreShopAddCategory = rootView.findViewById(id);
      if (txtStoreShopAddCategory == null) {
        break missingId;
      }

      id = R.id.txt_store_shop_add_name;
      TextView txtStoreShopAddName = rootView.findViewById(id);
      if (txtStoreShopAddName == null) {
        break missingId;
      }

      id = R.id.txt_store_shop_claim_address;
      TextView txtStoreShopClaimAddress = rootView.findViewById(id);
      if (txtStoreShopClaimAddress == null) {
        break missingId;
      }

      id = R.id.txt_store_shop_claim_area;
      TextView txtStoreShopClaimArea = rootView.findViewById(id);
      if (txtStoreShopClaimArea == null) {
        break missingId;
      }

      id = R.id.txt_store_shop_claim_category;
      TextView txtStoreShopClaimCategory = rootView.findViewById(id);
      if (txtStoreShopClaimCategory == null) {
        break missingId;
      }

      id = R.id.txt_store_shop_claim_name;
      TextView txtStoreShopClaimName = rootView.findViewById(id);
      if (txtStoreShopClaimName == null) {
        break missingId;
      }

      id = R.id.txt_store_title2;
      // Last required lookup; getting past this check means every view was found and the return
      // below is reached.
      TextView txtStoreTitle2 = rootView.findViewById(id);
      if (txtStoreTitle2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order and are all non-null here. The cast
      // requires the root itself to be a LinearLayout; otherwise a ClassCastException is thrown at
      // this point, after every lookup has already succeeded.
      return new ActivityStoreSettledBinding((LinearLayout) rootView, edStoreCompanyName,
          etStoreShopAddAddress, etStoreShopAddArea, etStoreShopAddCategory, etStoreShopAddName,
          etStoreShopClaimAddress, etStoreShopClaimArea, etStoreShopClaimCategory,
          etStoreShopClaimName, etStoreUserCard, etStoreUserName, etStoreUserPhone, imgStoreDoor,
          imgStoreLicense, imgStoreSettledAdd, imgStoreShopAddArea, imgStoreShopAddCategory,
          imgStoreShopClaimName, binding_includeTop, rbStoreComply, relatStoreShopAdd,
          relatStoreShopClaim, relativeStoreComply, tabStore, txtStoreCompanyFacade,
          txtStoreCompanyName, txtStoreCompanyPic, txtStoreComply, txtStoreComplyTitle, txtStoreId,
          txtStoreName, txtStorePhone, txtStoreShopAddAddress, txtStoreShopAddArea,
          txtStoreShopAddCategory, txtStoreShopAddName, txtStoreShopClaimAddress,
          txtStoreShopClaimArea, txtStoreShopClaimCategory, txtStoreShopClaimName,
          txtStoreTitle2);
    }
    // Reached only through a break. Suppose ed_store_company_name and et_store_shop_add_address
    // are found but et_store_shop_add_area is not. Then id still holds
    // R.id.et_store_shop_add_area, and getResourceName turns it into a name of the form
    // package:id/et_store_shop_add_area for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither inflate nor bind declares it; a caller binding a
    // layout that may lack some of these views has to catch NullPointerException itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
