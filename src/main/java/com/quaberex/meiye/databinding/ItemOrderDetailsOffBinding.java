/*
 * Binds the order-details layout item_order_details_off to typed fields: an image, a list, several
 * containers and text views. inflate creates the view tree and always ends in bind. bind looks up
 * all fifteen child views by id in a fixed order and passes them, with the root LinearLayout, to
 * the private constructor. If any id is absent, bind throws a NullPointerException naming the
 * first missing id, so a caller never holds a partly filled binding.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;

public final class ItemOrderDetailsOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView imgGoods;

  @NonNull
  public final ImageView imgOrderOffList;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final RecyclerView recyclerOrderOffList;

  @NonNull
  public final RelativeLayout relativeOffTitle;

  @NonNull
  public final RelativeLayout relativeOrderOffList;

  @NonNull
  public final RelativeLayout relativeQr;

  @NonNull
  public final TextView txtGoodsName;

  @NonNull
  public final TextView txtGoodsPrice;

  @NonNull
  public final TextView txtOrderOffEndTime;

  @NonNull
  public final TextView txtOrderOffIsEnd;

  @NonNull
  public final TextView txtOrderOffNoEnd;

  @NonNull
  public final TextView txtQrNo;

  @NonNull
  public final TextView txtQrReload;

  @NonNull
  public final TextView txtRemainNum;

  /**
   * Private, so bind is the only caller; the parameter order matches the lookup order in bind, and
   * every field is non-null once an instance exists.
   */
  private ItemOrderDetailsOffBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView imgGoods, @NonNull ImageView imgOrderOffList,
      @NonNull ImageView imgQrCode, @NonNull RecyclerView recyclerOrderOffList,
      @NonNull RelativeLayout relativeOffTitle, @NonNull RelativeLayout relativeOrderOffList,
      @NonNull RelativeLayout relativeQr, @NonNull TextView txtGoodsName,
      @NonNull TextView txtGoodsPrice, @NonNull TextView txtOrderOffEndTime,
      @NonNull TextView txtOrderOffIsEnd, @NonNull TextView txtOrderOffNoEnd,
      @NonNull TextView txtQrNo, @NonNull TextView txtQrReload, @NonNull TextView txtRemainNum) {
    this.rootView = rootView;
    this.imgGoods = imgGoods;
    this.imgOrderOffList = imgOrderOffList;
    this.imgQrCode = imgQrCode;
    this.recyclerOrderOffList = recyclerOrderOffList;
    this.relativeOffTitle = relativeOffTitle;
    this.relativeOrderOffList = relativeOrderOffList;
    this.relativeQr = relativeQr;
    this.txtGoodsName = txtGoodsName;
    this.txtGoodsPrice = txtGoodsPrice;
    this.txtOrderOffEndTime = txtOrderOffEndTime;
    this.txtOrderOffIsEnd = txtOrderOffIsEnd;
    this.txtOrderOffNoEnd = txtOrderOffNoEnd;
    this.txtQrNo = txtQrNo;
    this.txtQrReload = txtQrReload;
    this.txtRemainNum = txtRemainNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static ItemOrderDetailsOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to make layout params;
    // attaching, if requested, is done by addView below.
    View root = inflater.inflate(R.layout.item_order_details_off, parent, false);
    // A true attachToParent with a null parent fails, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsOffBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go in alphabetical order of the id names, from img_goods to txt_remain_num; that
      // order decides which id is reported when several are missing.
      id = R.id.img_goods;
      NiceImageView imgGoods = rootView.findViewById(id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.img_order_off_list;
      ImageView imgOrderOffList = rootView.findViewById(id);
      if (imgOrderOffList == null) {
        break missingId;
      }

      id = R.id.img_qr_code;
      ImageView imgQrCode = rootView.findViewById(id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.recycler_order_off_list;
      // Only located here; bind sets neither an adapter nor a layout manager on the list.
      RecyclerView recyclerOrderOffList = rootView.findViewById(id);
      if (recyclerOrderOffList == null) {
        break missingId;
      }

      id = R.id.relative_off_title;
      RelativeLayout relativeOffTitle = rootView.findViewById(id);
      if (relativeOffTitle == null) {
        break missingId;
      }

      id = R.id.relative_order_off_list;
      RelativeLayout relativeOrderOffList = rootView.findViewById(id);
      if (relativeOrderOffList == null) {
        break missingId;
      }

      // Each check runs only if every earlier view was found, so one failure skips all later
      // lookups.
      id = R.id.relative_qr;
      RelativeLayout relativeQr = rootView.findViewById(id);
      if (relativeQr == null) {
        break missingId;
      }

      id = R.id.txt_goods_name;
      TextView txtGoodsName = rootView.findViewById(id);
      if (txtGoodsName == null) {
        break missingId;
      }

      id = R.id.txt_goods_price;
      TextView txtGoodsPrice = rootView.findViewById(id);
      if (txtGoodsPrice == null) {
        break missingId;
      }

      id = R.id.txt_order_off_end_time;
      TextView txtOrderOffEndTime = rootView.findViewById(id);
      if (txtOrderOffEndTime == null) {
        break missingId;
      }

      id = R.id.txt_order_off_is_end;
      TextView txtOrderOffIsEnd = rootView.findViewById(id);
      if (txtOrderOffIsEnd == null) {
        break missingId;
      }

      id = R.id.txt_order_off_no_end;
      TextView txtOrderOffNoEnd = rootView.findViewById(id);
      if (txtOrderOffNoEnd == null) {
        break missingId;
      }

      id = R.id.txt_qr_no;
      TextView txtQrNo = rootView.findViewById(id);
      if (txtQrNo == null) {
        break missingId;
      }

      id = R.id.txt_qr_reload;
      TextView txtQrReload = rootView.findViewById(id);
      if (txtQrReload == null) {
        break missingId;
      }

      id = R.id.txt_remain_num;
      TextView txtRemainNum = rootView.findViewById(id);
      if (txtRemainNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root fails this cast with a ClassCastException
      // instead of the missing-view exception.
      return new ItemOrderDetailsOffBinding((LinearLayout) rootView, imgGoods, imgOrderOffList,
          imgQrCode, recyclerOrderOffList, relativeOffTitle, relativeOrderOffList, relativeQr,
          txtGoodsName, txtGoodsPrice, txtOrderOffEndTime, txtOrderOffIsEnd, txtOrderOffNoEnd,
          txtQrNo, txtQrReload, txtRemainNum);
    }
    // Reached only through a break, so id holds the first missing id; if img_goods and
    // img_order_off_list are found but img_qr_code is not, the message names img_qr_code in
    // package:id/img_qr_code form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
