/*
 * Wraps the item_meika_details_goods_off_salon_item layout: a RelativeLayout root with a card, a
 * store image and three text views. The inflate methods build the tree and hand it to bind. bind
 * checks each child by id in order and passes the root twice, once as rootView and once as main.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;
import com.quaberex.meiye.views.views.RadiusCardView;
import com.quaberex.meiye.widget.NiceImageView;

public final class ItemMeikaDetailsGoodsOffSalonItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusCardView imgCard;

  @NonNull
  public final NiceImageView imgStorePic;

  /**
   * Same object as rootView. bind takes it by casting the root rather than by lookup, so it has no
   * null check of its own.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView txtStoreAddress;

  @NonNull
  public final TextView txtStoreLat;

  @NonNull
  public final TextView txtStoreName;

  /**
   * Private, so bind is the only way to build an instance, after every lookup has succeeded.
   */
  private ItemMeikaDetailsGoodsOffSalonItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusCardView imgCard, @NonNull NiceImageView imgStorePic,
      @NonNull RelativeLayout main, @NonNull TextView txtStoreAddress, @NonNull TextView txtStoreLat,
      @NonNull TextView txtStoreName) {
    this.rootView = rootView;
    this.imgCard = imgCard;
    this.imgStorePic = imgStorePic;
    this.main = main;
    this.txtStoreAddress = txtStoreAddress;
    this.txtStoreLat = txtStoreLat;
    this.txtStoreName = txtStoreName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeikaDetailsGoodsOffSalonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeikaDetailsGoodsOffSalonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned binding always wraps this layout's own
    // root.
    View root = inflater.inflate(R.layout.item_meika_details_goods_off_salon_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeikaDetailsGoodsOffSalonItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    // id is set before each lookup, so on a break it holds the failing view. If both img_card and
    // txt_store_name are absent, only img_card is reported.
    missingId: {
      id = R.id.img_card;
      RadiusCardView imgCard = rootView.findViewById(id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.img_store_pic;
      NiceImageView imgStorePic = rootView.findViewById(id);
      if (imgStorePic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. It runs after
      // img_card and img_store_pic were found, so those are reported first.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.txt_store_address;
      TextView txtStoreAddress = rootView.findViewById(id);
      if (txtStoreAddress == null) {
        break missingId;
      }

      id = R.id.txt_store_lat;
      TextView txtStoreLat = rootView.findViewById(id);
      if (txtStoreLat == null) {
        break missingId;
      }

      id = R.id.txt_store_name;
      TextView txtStoreName = rootView.findViewById(id);
      if (txtStoreName == null) {
        break missingId;
      }

      return new ItemMeikaDetailsGoodsOffSalonItemBinding((RelativeLayout) rootView, imgCard,
          imgStorePic, main, txtStoreAddress, txtStoreLat, txtStoreName);
    }
    // Turns the held id into its resource name for the message. This line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
