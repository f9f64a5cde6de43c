/*
 * Gives typed, final references to the views of the submit-order layout
 * R.layout.activity_submit_mall, so screen code reads and updates widgets through fields instead
 * of calling findViewById itself. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up every required id in a fixed order, wraps the included top bar in a
 * TopTitleBinding, and only then calls the private constructor. An instance therefore exists only
 * when all lookups succeeded; the first missing id makes bind throw a NullPointerException naming
 * it. Each binding stays tied to the one tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;

/**
 * Instances can be had only from bind or the inflate methods, since the constructor is private;
 * every public field is final and set once there, so holding a binding keeps the whole view tree
 * reachable.
 */
public final class ActivitySubmitMallBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; bind fills it by
   * casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;
  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView commitPrice;

  /**
   * A TextInputLayout container rather than the text field itself; the entered text is read
   * through its getEditText().
   */
  @NonNull
  public final TextInputLayout etPhoneInput;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgAliApy;

  @NonNull
  public final ImageView imgBalance;

  @NonNull
  public final ImageView imgCanl;

  @NonNull
  public final NiceImageView imgSalon;

  @NonNull
  public final ImageView imgSubmitMallAddress;

  @NonNull
  public final ImageView imgSubmitMallAddressNext;

  @NonNull
  public final NiceImageView imgSubmitMallBean;

  @NonNull
  public final ImageView imgSubmitMallBeanNote;

  @NonNull
  public final ImageView imgSubmitMallBeanSelected;

  @NonNull
  public final ImageView imgWeichatApy;

  /**
   * A nested binding rather than a view: bind hands the view found under include_top to
   * TopTitleBinding.bind, so the top bar's own children are reached through this object.
   */
  @NonNull
  public final TopTitleBinding includeTop;

  @NonNull
  public final RelativeLayout linerContent;

  @NonNull
  public final TextView nameSalon;

  @NonNull
  public final RecyclerView recyclerSubmitTask;

  @NonNull
  public final RelativeLayout relatAliApy;

  @NonNull
  public final RelativeLayout relatBalance;

  @NonNull
  public final RelativeLayout relatSubmitMallAddress;

  @NonNull
  public final RelativeLayout relatSubmitMallGetBean;

  @NonNull
  public final RelativeLayout relatSubmitMallUseBean;

  @NonNull
  public final RelativeLayout relatWeichatApy;

  @NonNull
  public final RelativeLayout relativeMessage;

  @NonNull
  public final RelativeLayout relativeRedPacket;

  @NonNull
  public final TextView shopIntegral;

  @NonNull
  public final TextView shopPrice;

  @NonNull
  public final TextView shopSendPrice;

  @NonNull
  public final NiceImageView subImg;

  @NonNull
  public final TextView subName;

  @NonNull
  public final TextView subOrder;

  @NonNull
  public final TextView subPrice;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtCouponPrice;

  @NonNull
  public final TextView txtCouponType;

  @NonNull
  public final TextView txtMeikaDetailsBeanName;

  @NonNull
  public final TextView txtMeikaDetailsBeanNum;

  @NonNull
  public final TextView txtMessageTitle;

  @NonNull
  public final TextView txtRedPacketPrice;

  @NonNull
  public final TextView txtRedPacketType;

  @NonNull
  public final TextView txtSubmitMallBeanMaxnum;

  @NonNull
  public final TextView txtSubmitMallBeanName;

  @NonNull
  public final TextView txtSubmitMallBeanNote;

  @NonNull
  public final TextView txtSubmitMallBeanNoteTitle;

  @NonNull
  public final TextView txtSubmitMallBeanNum;

  @NonNull
  public final TextView txtSubmitMallUserAddressInfo;

  @NonNull
  public final TextView txtSum;

  @NonNull
  public final RelativeLayout viewIntegral;

  /**
   * Stores each argument as given and checks nothing; the fields are non-null only because bind
   * returns before reaching this call whenever any lookup yields null, so any new caller must keep
   * the same rule.
   */
  private ActivitySubmitMallBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull TextView commitPrice,
      @NonNull TextInputLayout etPhoneInput, @NonNull EditText etRemark, @NonNull ImageView imgAdd,
      @NonNull ImageView imgAliApy, @NonNull ImageView imgBalance, @NonNull ImageView imgCanl,
      @NonNull NiceImageView imgSalon, @NonNull ImageView imgSubmitMallAddress,
      @NonNull ImageView imgSubmitMallAddressNext, @NonNull NiceImageView imgSubmitMallBean,
      @NonNull ImageView imgSubmitMallBeanNote, @NonNull ImageView imgSubmitMallBeanSelected,
      @NonNull ImageView imgWeichatApy, @NonNull TopTitleBinding includeTop,
      @NonNull RelativeLayout linerContent, @NonNull TextView nameSalon,
      @NonNull RecyclerView recyclerSubmitTask, @NonNull RelativeLayout relatAliApy,
      @NonNull RelativeLayout relatBalance, @NonNull RelativeLayout relatSubmitMallAddress,
      @NonNull RelativeLayout relatSubmitMallGetBean,
      @NonNull RelativeLayout relatSubmitMallUseBean, @NonNull RelativeLayout relatWeichatApy,
      @NonNull RelativeLayout relativeMessage, @NonNull RelativeLayout relativeRedPacket,
      @NonNull TextView shopIntegral, @NonNull TextView shopPrice, @NonNull TextView shopSendPrice,
      @NonNull NiceImageView subImg, @NonNull TextView subName, @NonNull TextView subOrder,
      @NonNull TextView subPrice, @NonNull TextView txtBalance, @NonNull TextView txtCouponPrice,
      @NonNull TextView txtCouponType, @NonNull TextView txtMeikaDetailsBeanName,
      @NonNull TextView txtMeikaDetailsBeanNum, @NonNull TextView txtMessageTitle,
      @NonNull TextView txtRedPacketPrice, @NonNull TextView txtRedPacketType,
      @NonNull TextView txtSubmitMallBeanMaxnum, @NonNull TextView txtSubmitMallBeanName,
      @NonNull TextView txtSubmitMallBeanNote, @NonNull TextView txtSubmitMallBeanNoteTitle,
      @NonNull TextView txtSubmitMallBeanNum, @NonNull TextView txtSubmitMallUserAddressInfo,
      @NonNull TextView txtSum, @NonNull RelativeLayout viewIntegral) {
    // The assignments mirror the parameter list one to one, with no copying or wrapping, so every
    // field refers to a live view in the inflated tree.
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.commitPrice = commitPrice;
    this.etPhoneInput = etPhoneInput;
    this.etRemark = etRemark;
    this.imgAdd = imgAdd;
    this.imgAliApy = imgAliApy;
    this.imgBalance = imgBalance;
    this.imgCanl = imgCanl;
    this.imgSalon = imgSalon;
    this.imgSubmitMallAddress = imgSubmitMallAddress;
    this.imgSubmitMallAddressNext = imgSubmitMallAddressNext;
    this.imgSubmitMallBean = imgSubmitMallBean;
    this.imgSubmitMallBeanNote = imgSubmitMallBeanNote;
    this.imgSubmitMallBeanSelected = imgSubmitMallBeanSelected;
    this.imgWeichatApy = imgWeichatApy;
    this.includeTop = includeTop;
    this.linerContent = linerContent;
    this.nameSalon = nameSalon;
    this.recyclerSubmitTask = recyclerSubmitTask;
    this.relatAliApy = relatAliApy;
    this.relatBalance = relatBalance;
    this.relatSubmitMallAddress = relatSubmitMallAddress;
    this.relatSubmitMallGetBean = relatSubmitMallGetBean;
    this.relatSubmitMallUseBean = relatSubmitMallUseBean;
    this.relatWeichatApy = relatWeichatApy;
    this.relativeMessage = relativeMessage;
    this.relativeRedPacket = relativeRedPacket;
    this.shopIntegral = shopIntegral;
    this.shopPrice = shopPrice;
    this.shopSendPrice = shopSendPrice;
    this.subImg = subImg;
    this.subName = subName;
    this.subOrder = subOrder;
    this.subPrice = subPrice;
    this.txtBalance = txtBalance;
    this.txtCouponPrice = txtCouponPrice;
    this.txtCouponType = txtCouponType;
    this.txtMeikaDetailsBeanName = txtMeikaDetailsBeanName;
    this.txtMeikaDetailsBeanNum = txtMeikaDetailsBeanNum;
    this.txtMessageTitle = txtMessageTitle;
    this.txtRedPacketPrice = txtRedPacketPrice;
    this.txtRedPacketType = txtRedPacketType;
    this.txtSubmitMallBeanMaxnum = txtSubmitMallBeanMaxnum;
    this.txtSubmitMallBeanName = txtSubmitMallBeanName;
    this.txtSubmitMallBeanNote = txtSubmitMallBeanNote;
    this.txtSubmitMallBeanNoteTitle = txtSubmitMallBeanNoteTitle;
    this.txtSubmitMallBeanNum = txtSubmitMallBeanNum;
    this.txtSubmitMallUserAddressInfo = txtSubmitMallUserAddressInfo;
    this.txtSum = txtSum;
    this.viewIntegral = viewIntegral;
  }

  /**
   * Returns the view bind received, typed as RelativeLayout because bind casts it; this narrows
   * the View return type that ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_width and layout_height attributes are not
   * turned into layout params for any container; the caller must place getRoot() itself, for
   * example through an activity's setContentView.
   */
  @NonNull
  public static ActivitySubmitMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent together with false means the three-argument version never reaches
    // addView, so the null parent causes no failure.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached and, when attachToParent is true, adds the root by hand afterwards;
   * parent must then be non-null because addView is called on it, while with attachToParent false
   * a parent only supplies layout params and may be null.
   */
  @NonNull
  public static ActivitySubmitMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root instead of parent, which is
    // the view bind must search from and cast to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_submit_mall, parent, false);
    if (attachToParent) {
      // This runs before bind, so if a required view is missing the exception comes after the root
      // has already been added to parent.
      parent.addView(root);
    }
    // Both inflate paths hand the freshly inflated root to bind, whether or not it was attached,
    // so they share one set of checks and one error.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, not a container holding it: findViewById searches
   * rootView and its descendants, so a parent would still satisfy every lookup, but the final cast
   * to RelativeLayout needs rootView itself to be one.
   */
  @NonNull
  public static ActivitySubmitMallBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Because checks run top to bottom, only the first absent view is reported; for example, a
    // layout lacking both bottom_view and txt_sum fails naming bottom_view, and txt_sum is never
    // searched.
    missingId:
    {
      // id is reassigned before each lookup so it always matches the check that breaks; reordering
      // these pairs changes which id an error names, but not whether binding succeeds.
      id = R.id.bottom_view;
      LinearLayout bottomView = rootView.findViewById(id);
      // A null here means no view with this id exists anywhere beneath rootView; the break skips
      // every later lookup as well as the return.
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.commit_price;
      TextView commitPrice = rootView.findViewById(id);
      if (commitPrice == null) {
        break missingId;
      }

      id = R.id.et_phone_input;
      TextInputLayout etPhoneInput = rootView.findViewById(id);
      if (etPhoneInput == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_ali_apy;
      ImageView imgAliApy = rootView.findViewById(id);
      if (imgAliApy == null) {
        break missingId;
      }

      id = R.id.img_balance;
      ImageView imgBalance = rootView.findViewById(id);
      if (imgBalance == null) {
        break missingId;
      }

      id = R.id.img_canl;
      ImageView imgCanl = rootView.findViewById(id);
      if (imgCanl == null) {
        break missingId;
      }

      id = R.id.img_salon;
      // findViewById takes its type from this variable, so a view under img_salon that is not a
      // NiceImageView throws ClassCastException here instead of taking the missing-view path; the
      // same holds for every typed lookup in this method.
      NiceImageView imgSalon = rootView.findViewById(id);
      if (imgSalon == null) {
        break missingId;
      }

      id = R.id.img_submit_mall_address;
      ImageView imgSubmitMallAddress = rootView.findViewById(id);
      if (imgSubmitMallAddress == null) {
        break missingId;
      }

      id = R.id.img_submit_mall_address_next;
      ImageView imgSubmitMallAddressNext = rootView.findViewById(id);
      if (imgSubmitMallAddressNext == null) {
        break missingId;
      }

      id = R.id.img_submit_mall_bean;
      NiceImageView imgSubmitMallBean = rootView.findViewById(id);
      if (imgSubmitMallBean == null) {
        break missingId;
      }

      id = R.id.img_submit_mall_bean_note;
      ImageView imgSubmitMallBeanNote = rootView.findViewById(id);
      if (imgSubmitMallBeanNote == null) {
        break missingId;
      }

      id = R.id.img_submit_mall_bean_selected;
      ImageView imgSubmitMallBeanSelected = rootView.findViewById(id);
      if (imgSubmitMallBeanSelected == null) {
        break missingId;
      }

      id = R.id.img_weichat_apy;
      ImageView imgWeichatApy = rootView.findViewById(id);
      if (imgWeichatApy == null) {
        break missingId;
      }

      id = R.id.include_top;
      // Found as a plain View because only its presence is checked here; the included layout's
      // root is what TopTitleBinding.bind then searches inside.
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, so any failure raised by TopTitleBinding.bind surfaces
      // before liner_content and the later ids have been checked.
      TopTitleBinding binding_includeTop = TopTitleBinding.bind(includeTop);

      id = R.id.liner_content;
      RelativeLayout linerContent = rootView.findViewById(id);
      if (linerContent == null) {
        break missingId;
      }

      id = R.id.name_salon;
      TextView nameSalon = rootView.findViewById(id);
      if (nameSalon == null) {
        break missingId;
      }

      id = R.id.recycler_submit_task;
      RecyclerView recyclerSubmitTask = rootView.findViewById(id);
      if (recyclerSubmitTask == null) {
        break missingId;
      }

      id = R.id.relat_ali_apy;
      RelativeLayout relatAliApy = rootView.findViewById(id);
      if (relatAliApy == null) {
        break missingId;
      }

      id = R.id.relat_balance;
      RelativeLayout relatBalance = rootView.findViewById(id);
      if (relatBalance == null) {
        break missingId;
      }

      id = R.id.relat_submit_mall_address;
      RelativeLayout relatSubmitMallAddress = rootView.findViewById(id);
      if (relatSubmitMallAddress == null) {
        break missingId;
      }

      id = R.id.relat_submit_mall_get_bean;
      RelativeLayout relatSubmitMallGetBean = rootView.findViewById(id);
      if (relatSubmitMallGetBean == null) {
        break missingId;
      }

      id = R.id.relat_submit_mall_use_bean;
      RelativeLayout relatSubmitMallUseBean = rootView.findViewById(id);
      if (relatSubmitMallUseBean == null) {
        break missingId;
      }

      id = R.id.relat_weichat_apy;
      RelativeLayout relatWeichatApy = rootView.findViewById(id);
      if (relatWeichatApy == null) {
        break missingId;
      }

      id = R.id.relative_message;
      RelativeLayout relativeMessage = rootView.findViewById(id);
      if (relativeMessage == null) {
        break missingId;
      }

      id = R.id.relative_red_packet;
      RelativeLayout relativeRedPacket = rootView.findViewById(id);
      if (relativeRedPacket == null) {
        break missingId;
      }

      id = R.id.shop_integral;
      TextView shopIntegral = rootView.findViewById(id);
      if (shopIntegral == null) {
        break missingId;
      }

      id = R.id.shop_price;
      TextView shopPrice = rootView.findViewById(id);
      if (shopPrice == null) {
        break missingId;
      }

      id = R.id.shop_send_price;
      TextView shopSendPrice = rootView.findViewById(id);
      if (shopSendPrice == null) {
        break missingId;
      }

      id = R.id.sub_img;
      NiceImageView subImg = rootView.findViewById(id);
      if (subImg == null) {
        break missingId;
      }

      id = R.id.sub_name;
      TextView subName = rootView.findViewById(id);
      if (subName == null) {
        break missingId;
      }

      id = R.id.sub_order;
      TextView subOrder = rootView.findViewById(id);
      if (subOrder == null) {
        break missingId;
      }

      id = R.id.sub_price;
      TextView subPrice = rootView.findViewById(id);
      if (subPrice == null) {
        break missingId;
      }

      id = R.id.txt_balance;
      TextView txtBalance = rootView.findViewById(id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txt_coupon_price;
      TextView txtCouponPrice = rootView.findViewById(id);
      if (txtCouponPrice == null) {
        break missingId;
      }

      id = R.id.txt_coupon_type;
      TextView txtCouponType = rootView.findViewById(id);
      if (txtCouponType == null) {
        break missingId;
      }

      id = R.id.txt_meika_details_bean_name;
      TextView txtMeikaDetailsBeanName = rootView.findViewById(id);
      if (txtMeikaDetailsBeanName == null) {
        break missingId;
      }

      id = R.id.txt_meika_details_bean_num;
      TextView txtMeikaDetailsBeanNum = rootView.findViewById(id);
      if (txtMeikaDetailsBeanNum == null) {
        break missingId;
      }

      id = R.id.txt_message_title;
      TextView txtMessageTitle = rootView.findViewById(id);
      if (txtMessageTitle == null) {
        break missingId;
      }

      id = R.id.txt_red_packet_price;
      TextView txtRedPacketPrice = rootView.findViewById(id);
      if (txtRedPacketPrice == null) {
        break missingId;
      }

      id = R.id.txt_red_packet_type;
      TextView txtRedPacketType = rootView.findViewById(id);
      if (txtRedPacketType == null) {
        break missingId;
      }

      id = R.id.txt_submit_mall_bean_maxnum;
      TextView txtSubmitMallBeanMaxnum = rootView.findViewById(id);
      if (txtSubmitMallBeanMaxnum == null) {
        break missingId;
      }

      id = R.id.txt_submit_mall_bean_name;
      TextView txtSubmitMallBeanName = rootView.findViewById(id);
      if (txtSubmitMallBeanName == null) {
        break missingId;
      }

      id = R.id.txt_submit_mall_bean_note;
      TextView txtSubmitMallBeanNote = rootView.findViewById(id);
      if (txtSubmitMallBeanNote == null) {
        break missingId;
      }

      id = R.id.txt_submit_mall_bean_note_title;
      TextView txtSubmitMallBeanNoteTitle = rootView.findViewById(id);
      if (txtSubmitMallBeanNoteTitle == null) {
        break missingId;
      }

      id = R.id.txt_submit_mall_bean_num;
      TextView txtSubmitMallBeanNum = rootView.findViewById(id);
      if (txtSubmitMallBeanNum == null) {
        break missingId;
      }

      id = R.id.txt_submit_mall_user_address_info;
      TextView txtSubmitMallUserAddressInfo = rootView.findViewById(id);
      if (txtSubmitMallUserAddressInfo == null) {
        break missingId;
      }

      id = R.id.txt_sum;
      TextView txtSum = rootView.findViewById(id);
      if (txtSum == null) {
        break missingId;
      }

      id = R.id.view_integral;
      RelativeLayout viewIntegral = rootView.findViewById(id);
      if (viewIntegral == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup succeeded. The arguments must
      // follow the constructor's parameter order exactly: many share a type such as TextView or
      // RelativeLayout, so two swapped arguments still compile and silently bind fields to the
      // wrong widgets.
      return new ActivitySubmitMallBinding((RelativeLayout) rootView, bottomView, commitPrice,
          etPhoneInput, etRemark, imgAdd, imgAliApy, imgBalance, imgCanl, imgSalon,
          imgSubmitMallAddress, imgSubmitMallAddressNext, imgSubmitMallBean, imgSubmitMallBeanNote,
          imgSubmitMallBeanSelected, imgWeichatApy, binding_includeTop, linerContent, nameSalon,
          recyclerSubmitTask, relatAliApy, relatBalance, relatSubmitMallAddress,
          relatSubmitMallGetBean, relatSubmitMallUseBean, relatWeichatApy, relativeMessage,
          relativeRedPacket, shopIntegral, shopPrice, shopSendPrice, subImg, subName, subOrder,
          subPrice, txtBalance, txtCouponPrice, txtCouponType, txtMeikaDetailsBeanName,
          txtMeikaDetailsBeanNum, txtMessageTitle, txtRedPacketPrice, txtRedPacketType,
          txtSubmitMallBeanMaxnum, txtSubmitMallBeanName, txtSubmitMallBeanNote,
          txtSubmitMallBeanNoteTitle, txtSubmitMallBeanNum, txtSubmitMallUserAddressInfo, txtSum,
          viewIntegral);
    }
    // This is reached only through a break, so id still holds the id that failed. The message uses
    // the full resource name in package:type/entry form, for example "Missing required view with
    // ID: com.quaberex.meiye:id/txt_sum".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the resource name turns a layout mismatch into an immediate error at bind
    // time, rather than a null field found later in screen code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
