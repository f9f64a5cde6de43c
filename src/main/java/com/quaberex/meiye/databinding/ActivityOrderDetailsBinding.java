/*
 * Gives typed, non-null access to every view the order-details screen needs from the layout
 * R.layout.activity_order_details. The inflate overloads build the view tree and hand its root to
 * bind. bind looks up each required child by id in a fixed order and stops at the first absent
 * one, throwing with that id's resource name. When all lookups succeed, bind passes the found
 * views positionally to the private constructor, which stores each in a final field, so a binding
 * only ever exists with every field set. The included top bar is wrapped in its own
 * TopTitleBinding rather than kept as a bare View.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;

/**
 * Instances come only from inflate or bind, because the constructor is private. Each public field
 * is assigned once and never changes, so a caller may read any of them right after creation
 * without null checks.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout; bind
   * produces it by casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView butPay;

  @NonNull
  public final TextView expressCompany;

  @NonNull
  public final TextView expressCompanyTitle;

  /**
   * Typed as plain View because bind looks this id up without a narrower type, so only View
   * methods are available on it without a cast; linkRemark and orderLine are the same.
   */
  @NonNull
  public final View expressLine;

  @NonNull
  public final TextView expressNo;

  @NonNull
  public final TextView expressNoTitle;

  @NonNull
  public final TextView expressTitle;

  @NonNull
  public final ImageView imgOrderDetailsAddress;

  /**
   * A project widget type; bind assigns the found view to this type, so the layout must declare
   * this id with that class or a subclass, and the same holds for imgSalon.
   */
  @NonNull
  public final NiceImageView imgProduct;

  @NonNull
  public final NiceImageView imgSalon;

  /**
   * Holds a binding for the included layout, not a View; views inside the top bar are reached
   * through that binding's own fields.
   */
  @NonNull
  public final TopTitleBinding includeTop;

  @NonNull
  public final RelativeLayout linerContent;

  @NonNull
  public final RelativeLayout linerUseBean;

  @NonNull
  public final RelativeLayout linerUseRedPacket;

  @NonNull
  public final View linkRemark;

  @NonNull
  public final TextView nameProduct;

  @NonNull
  public final View orderLine;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView priceProduct;

  /**
   * Only the RecyclerView reference is bound here; no adapter or layout manager is set in this
   * code, so callers configure both this list and recyclerTask themselves.
   */
  @NonNull
  public final RecyclerView recyclerOrderOff;

  @NonNull
  public final RecyclerView recyclerTask;

  @NonNull
  public final RelativeLayout relatRemark;

  @NonNull
  public final RelativeLayout relatSubmitMallAddress;

  @NonNull
  public final RelativeLayout relatSubmitMallGetBean;

  @NonNull
  public final RelativeLayout relativeBottom;

  @NonNull
  public final RelativeLayout relativeExpress;

  @NonNull
  public final TextView sumProduct;

  @NonNull
  public final TextView txtApyTime;

  @NonNull
  public final TextView txtCouponPrice;

  @NonNull
  public final TextView txtCouponType;

  @NonNull
  public final TextView txtCreate;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtNoReceive;

  @NonNull
  public final TextView txtOrderDetailBeanName;

  @NonNull
  public final TextView txtOrderDetailBeanNum;

  @NonNull
  public final TextView txtOrderDetailsAddressInfo;

  @NonNull
  public final TextView txtPay;

  @NonNull
  public final TextView txtPayPrice;

  @NonNull
  public final TextView txtReceive;

  @NonNull
  public final TextView txtReceiveTime;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtRemarkTitle;

  @NonNull
  public final TextView txtSalon;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtUseBeanPrice;

  @NonNull
  public final TextView txtUseRedPacketPrice;

  @NonNull
  public final TextView viewCreate;

  @NonNull
  public final TextView viewNo;

  @NonNull
  public final TextView viewPayTime;

  @NonNull
  public final TextView viewState;

  @NonNull
  public final TextView viewTime;

  /**
   * Takes every view positionally, in the same order bind passes them. Many neighbouring
   * parameters share the TextView type, so swapping two in either place still compiles but wires
   * the wrong view into a field. Adding a view means adding a field, a parameter, an assignment
   * here and a lookup in bind, all together.
   */
  private ActivityOrderDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView butPay,
      @NonNull TextView expressCompany, @NonNull TextView expressCompanyTitle,
      @NonNull View expressLine, @NonNull TextView expressNo, @NonNull TextView expressNoTitle,
      @NonNull TextView expressTitle, @NonNull ImageView imgOrderDetailsAddress,
      @NonNull NiceImageView imgProduct, @NonNull NiceImageView imgSalon,
      @NonNull TopTitleBinding includeTop, @NonNull RelativeLayout linerContent,
      @NonNull RelativeLayout linerUseBean, @NonNull RelativeLayout linerUseRedPacket,
      @NonNull View linkRemark, @NonNull TextView nameProduct, @NonNull View orderLine,
      @NonNull TextView orderState, @NonNull TextView orderTitle, @NonNull TextView priceProduct,
      @NonNull RecyclerView recyclerOrderOff, @NonNull RecyclerView recyclerTask,
      @NonNull RelativeLayout relatRemark, @NonNull RelativeLayout relatSubmitMallAddress,
      @NonNull RelativeLayout relatSubmitMallGetBean, @NonNull RelativeLayout relativeBottom,
      @NonNull RelativeLayout relativeExpress, @NonNull TextView sumProduct,
      @NonNull TextView txtApyTime, @NonNull TextView txtCouponPrice,
      @NonNull TextView txtCouponType, @NonNull TextView txtCreate, @NonNull TextView txtNo,
      @NonNull TextView txtNoReceive, @NonNull TextView txtOrderDetailBeanName,
      @NonNull TextView txtOrderDetailBeanNum, @NonNull TextView txtOrderDetailsAddressInfo,
      @NonNull TextView txtPay, @NonNull TextView txtPayPrice, @NonNull TextView txtReceive,
      @NonNull TextView txtReceiveTime, @NonNull TextView txtRemark,
      @NonNull TextView txtRemarkTitle, @NonNull TextView txtSalon, @NonNull TextView txtState,
      @NonNull TextView txtTime, @NonNull TextView txtTotal, @NonNull TextView txtUseBeanPrice,
      @NonNull TextView txtUseRedPacketPrice, @NonNull TextView viewCreate,
      @NonNull TextView viewNo, @NonNull TextView viewPayTime, @NonNull TextView viewState,
      @NonNull TextView viewTime) {
    // No null checks here; bind reaches this constructor only after every lookup returned a
    // non-null view.
    this.rootView = rootView;
    this.butPay = butPay;
    this.expressCompany = expressCompany;
    this.expressCompanyTitle = expressCompanyTitle;
    this.expressLine = expressLine;
    this.expressNo = expressNo;
    this.expressNoTitle = expressNoTitle;
    this.expressTitle = expressTitle;
    this.imgOrderDetailsAddress = imgOrderDetailsAddress;
    this.imgProduct = imgProduct;
    this.imgSalon = imgSalon;
    this.includeTop = includeTop;
    this.linerContent = linerContent;
    this.linerUseBean = linerUseBean;
    this.linerUseRedPacket = linerUseRedPacket;
    this.linkRemark = linkRemark;
    this.nameProduct = nameProduct;
    this.orderLine = orderLine;
    this.orderState = orderState;
    this.orderTitle = orderTitle;
    this.priceProduct = priceProduct;
    this.recyclerOrderOff = recyclerOrderOff;
    this.recyclerTask = recyclerTask;
    this.relatRemark = relatRemark;
    this.relatSubmitMallAddress = relatSubmitMallAddress;
    this.relatSubmitMallGetBean = relatSubmitMallGetBean;
    this.relativeBottom = relativeBottom;
    this.relativeExpress = relativeExpress;
    this.sumProduct = sumProduct;
    this.txtApyTime = txtApyTime;
    this.txtCouponPrice = txtCouponPrice;
    this.txtCouponType = txtCouponType;
    this.txtCreate = txtCreate;
    this.txtNo = txtNo;
    this.txtNoReceive = txtNoReceive;
    this.txtOrderDetailBeanName = txtOrderDetailBeanName;
    this.txtOrderDetailBeanNum = txtOrderDetailBeanNum;
    this.txtOrderDetailsAddressInfo = txtOrderDetailsAddressInfo;
    this.txtPay = txtPay;
    this.txtPayPrice = txtPayPrice;
    this.txtReceive = txtReceive;
    this.txtReceiveTime = txtReceiveTime;
    this.txtRemark = txtRemark;
    this.txtRemarkTitle = txtRemarkTitle;
    this.txtSalon = txtSalon;
    this.txtState = txtState;
    this.txtTime = txtTime;
    this.txtTotal = txtTotal;
    this.txtUseBeanPrice = txtUseBeanPrice;
    this.txtUseRedPacketPrice = txtUseRedPacketPrice;
    this.viewCreate = viewCreate;
    this.viewNo = viewNo;
    this.viewPayTime = viewPayTime;
    this.viewState = viewState;
    this.viewTime = viewTime;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout and returns the very view that bind
   * received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root is not attached and gets no layout params from a
   * parent; the caller places it, for example by setting it as an activity's content view.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced by addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is the layout's own root
    // rather than the parent; a given parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so if a required view is missing, the exception is
    // thrown with the root already added to the parent.
    return bind(root);
  }

  /**
   * Expects the root of this layout. The cast to RelativeLayout happens only after every lookup
   * succeeds, so a wrong root whose children all match fails with ClassCastException, while one
   * lacking a child fails with the missing-view exception. findViewById searches the root and its
   * whole subtree, so a matching id nested at any depth satisfies a lookup.
   */
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Any break leaves this block, skipping the return and landing at the error code below with id
    // still holding the id that failed. Lookups run in the order written, so if both express_no
    // and txt_total were absent, the message would name express_no.
    missingId: {
      id = R.id.but_pay;
      // findViewById returns null when no view in the subtree has this id. Because it is a generic
      // method, a view of a different class under this id makes the assignment throw
      // ClassCastException instead of reaching the null check.
      TextView butPay = rootView.findViewById(id);
      if (butPay == null) {
        break missingId;
      }

      id = R.id.express_company;
      TextView expressCompany = rootView.findViewById(id);
      if (expressCompany == null) {
        break missingId;
      }

      id = R.id.express_company_title;
      TextView expressCompanyTitle = rootView.findViewById(id);
      if (expressCompanyTitle == null) {
        break missingId;
      }

      id = R.id.express_line;
      View expressLine = rootView.findViewById(id);
      if (expressLine == null) {
        break missingId;
      }

      id = R.id.express_no;
      TextView expressNo = rootView.findViewById(id);
      if (expressNo == null) {
        break missingId;
      }

      id = R.id.express_no_title;
      TextView expressNoTitle = rootView.findViewById(id);
      if (expressNoTitle == null) {
        break missingId;
      }

      id = R.id.express_title;
      TextView expressTitle = rootView.findViewById(id);
      if (expressTitle == null) {
        break missingId;
      }

      id = R.id.img_order_details_address;
      ImageView imgOrderDetailsAddress = rootView.findViewById(id);
      if (imgOrderDetailsAddress == null) {
        break missingId;
      }

      id = R.id.img_product;
      NiceImageView imgProduct = rootView.findViewById(id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.img_salon;
      NiceImageView imgSalon = rootView.findViewById(id);
      if (imgSalon == null) {
        break missingId;
      }

      id = R.id.include_top;
      // For an include tag with an id, the included layout's root takes that id, so this finds the
      // root of the top bar layout; it is checked for null here like every other lookup before
      // being handed on.
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      // Only the resulting binding reaches the constructor; the bare include view is not stored in
      // any field.
      TopTitleBinding binding_includeTop = TopTitleBinding.bind(includeTop);

      // Lookups resume after the include; views inside the top bar are not looked up individually
      // here.
      id = R.id.liner_content;
      RelativeLayout linerContent = rootView.findViewById(id);
      if (linerContent == null) {
        break missingId;
      }

      id = R.id.liner_use_bean;
      RelativeLayout linerUseBean = rootView.findViewById(id);
      if (linerUseBean == null) {
        break missingId;
      }

      id = R.id.liner_use_red_packet;
      RelativeLayout linerUseRedPacket = rootView.findViewById(id);
      if (linerUseRedPacket == null) {
        break missingId;
      }

      id = R.id.link_remark;
      View linkRemark = rootView.findViewById(id);
      if (linkRemark == null) {
        break missingId;
      }

      id = R.id.name_product;
      TextView nameProduct = rootView.findViewById(id);
      if (nameProduct == null) {
        break missingId;
      }

      id = R.id.order_line;
      View orderLine = rootView.findViewById(id);
      if (orderLine == null) {
        break missingId;
      }

      id = R.id.order_state;
      TextView orderState = rootView.findViewById(id);
      if (orderState == null) {
        break missingId;
      }

      id = R.id.order_title;
      TextView orderTitle = rootView.findViewById(id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.price_product;
      TextView priceProduct = rootView.findViewById(id);
      if (priceProduct == null) {
        break missingId;
      }

      id = R.id.recycler_order_off;
      RecyclerView recyclerOrderOff = rootView.findViewById(id);
      if (recyclerOrderOff == null) {
        break missingId;
      }

      id = R.id.recycler_task;
      RecyclerView recyclerTask = rootView.findViewById(id);
      if (recyclerTask == null) {
        break missingId;
      }

      id = R.id.relat_remark;
      RelativeLayout relatRemark = rootView.findViewById(id);
      if (relatRemark == null) {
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

      id = R.id.relative_bottom;
      RelativeLayout relativeBottom = rootView.findViewById(id);
      if (relativeBottom == null) {
        break missingId;
      }

      id = R.id.relative_express;
      RelativeLayout relativeExpress = rootView.findViewById(id);
      if (relativeExpress == null) {
        break missingId;
      }

      id = R.id.sum_product;
      TextView sumProduct = rootView.findViewById(id);
      if (sumProduct == null) {
        break missingId;
      }

      id = R.id.txt_apy_time;
      TextView txtApyTime = rootView.findViewById(id);
      if (txtApyTime == null) {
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

      id = R.id.txt_create;
      TextView txtCreate = rootView.findViewById(id);
      if (txtCreate == null) {
        break missingId;
      }

      id = R.id.txt_no;
      TextView txtNo = rootView.findViewById(id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txt_no_receive;
      TextView txtNoReceive = rootView.findViewById(id);
      if (txtNoReceive == null) {
        break missingId;
      }

      id = R.id.txt_order_detail_bean_name;
      TextView txtOrderDetailBeanName = rootView.findViewById(id);
      if (txtOrderDetailBeanName == null) {
        break missingId;
      }

      id = R.id.txt_order_detail_bean_num;
      TextView txtOrderDetailBeanNum = rootView.findViewById(id);
      if (txtOrderDetailBeanNum == null) {
        break missingId;
      }

      id = R.id.txt_order_details_address_info;
      TextView txtOrderDetailsAddressInfo = rootView.findViewById(id);
      if (txtOrderDetailsAddressInfo == null) {
        break missingId;
      }

      id = R.id.txt_pay;
      TextView txtPay = rootView.findViewById(id);
      if (txtPay == null) {
        break missingId;
      }

      id = R.id.txt_pay_price;
      TextView txtPayPrice = rootView.findViewById(id);
      if (txtPayPrice == null) {
        break missingId;
      }

      id = R.id.txt_receive;
      TextView txtReceive = rootView.findViewById(id);
      if (txtReceive == null) {
        break missingId;
      }

      id = R.id.txt_receive_time;
      TextView txtReceiveTime = rootView.findViewById(id);
      if (txtReceiveTime == null) {
        break missingId;
      }

      id = R.id.txt_remark;
      TextView txtRemark = rootView.findViewById(id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txt_remark_title;
      TextView txtRemarkTitle = rootView.findViewById(id);
      if (txtRemarkTitle == null) {
        break missingId;
      }

      id = R.id.txt_salon;
      TextView txtSalon = rootView.findViewById(id);
      if (txtSalon == null) {
        break missingId;
      }

      id = R.id.txt_state;
      TextView txtState = rootView.findViewById(id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_total;
      TextView txtTotal = rootView.findViewById(id);
      if (txtTotal == null) {
        break missingId;
      }

      id = R.id.txt_use_bean_price;
      TextView txtUseBeanPrice = rootView.findViewById(id);
      if (txtUseBeanPrice == null) {
        break missingId;
      }

      id = R.id.txt_use_red_packet_price;
      TextView txtUseRedPacketPrice = rootView.findViewById(id);
      if (txtUseRedPacketPrice == null) {
        break missingId;
      }

      id = R.id.view_create;
      TextView viewCreate = rootView.findViewById(id);
      if (viewCreate == null) {
        break missingId;
      }

      id = R.id.view_no;
      TextView viewNo = rootView.findViewById(id);
      if (viewNo == null) {
        break missingId;
      }

      id = R.id.view_pay_time;
      TextView viewPayTime = rootView.findViewById(id);
      if (viewPayTime == null) {
        break missingId;
      }

      id = R.id.view_state;
      TextView viewState = rootView.findViewById(id);
      if (viewState == null) {
        break missingId;
      }

      // Last lookup; once it passes, every view the constructor needs is held in a local variable.
      id = R.id.view_time;
      TextView viewTime = rootView.findViewById(id);
      if (viewTime == null) {
        break missingId;
      }

      // The cast requires the given root itself to be a RelativeLayout. The arguments must follow
      // the constructor's parameter order exactly.
      return new ActivityOrderDetailsBinding((RelativeLayout) rootView, butPay, expressCompany,
          expressCompanyTitle, expressLine, expressNo, expressNoTitle, expressTitle,
          imgOrderDetailsAddress, imgProduct, imgSalon, binding_includeTop, linerContent,
          linerUseBean, linerUseRedPacket, linkRemark, nameProduct, orderLine, orderState,
          orderTitle, priceProduct, recyclerOrderOff, recyclerTask, relatRemark,
          relatSubmitMallAddress, relatSubmitMallGetBean, relativeBottom, relativeExpress,
          sumProduct, txtApyTime, txtCouponPrice, txtCouponType, txtCreate, txtNo, txtNoReceive,
          txtOrderDetailBeanName, txtOrderDetailBeanNum, txtOrderDetailsAddressInfo, txtPay,
          txtPayPrice, txtReceive, txtReceiveTime, txtRemark, txtRemarkTitle, txtSalon, txtState,
          txtTime, txtTotal, txtUseBeanPrice, txtUseRedPacketPrice, viewCreate, viewNo,
          viewPayTime, viewState, viewTime);
    }
    // Reached only through a break above. getResourceName turns the numeric id into the
    // package:type/entry form, so a missing txt_total yields a name ending in id/txt_total, which
    // is more useful in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: one absent view aborts the whole bind with this
    // exception, and the caller gets no binding object to fall back on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
