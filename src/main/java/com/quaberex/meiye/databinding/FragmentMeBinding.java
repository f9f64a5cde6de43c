/*
 * Gives typed, non-null references to the views of the fragment_me layout, so callers need no
 * lookups of their own. Either inflate overload builds the layout and passes its top view to bind.
 * bind finds each required view by id in a fixed order, wraps the five included sub-layouts in
 * their own binding objects, and hands everything to the private constructor. If any lookup
 * returns null, bind stops at that id and throws with its resource name, so every instance it
 * returns has all fields set. The top view must be a CoordinatorLayout, because bind casts it to
 * that type.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;

/**
 * Only bind creates instances. Every field is final, so a binding is fixed to one inflated view
 * tree, and a fresh inflate needs a fresh binding.
 */
public final class FragmentMeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which ViewBinding requires. It is the same object
   * bind received, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView imgChiefIcon;

  @NonNull
  public final ImageView imgMeRebate;

  @NonNull
  public final ImageView imgPartnerIcon;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgShare2;

  @NonNull
  public final ImageView imgUserDesc;

  @NonNull
  public final ImageView imgUserSex;

  @NonNull
  public final LinearLayout linearMyBean;

  @NonNull
  public final LinearLayout linearMyCard;

  @NonNull
  public final LinearLayout linearMyPrice;

  @NonNull
  public final LinearLayout linearMyRedPacket;

  @NonNull
  public final RelativeLayout login;

  /**
   * This field and the four after it hold nested binding objects for included layouts rather than
   * views. The views inside those layouts are reached through these objects, not directly on this
   * class.
   */
  @NonNull
  public final ItemMeCommunityBinding meCommunity;

  @NonNull
  public final ItemMeCraftsmanBinding meCraftsman;

  @NonNull
  public final ItemMeCreatorBinding meCreator;

  @NonNull
  public final ItemMeOrderBinding meOrder;

  @NonNull
  public final ItemMeStoreBinding meStore;

  @NonNull
  public final TextView meTitle;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeUserName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCollect;

  @NonNull
  public final TextView txtFollow;

  @NonNull
  public final TextView txtGive;

  @NonNull
  public final TextView txtInvitation;

  @NonNull
  public final TextView txtMyBeanNum;

  @NonNull
  public final TextView txtMyCardNum;

  @NonNull
  public final TextView txtMyPriceNum;

  @NonNull
  public final TextView txtMyRedPacketNum;

  @NonNull
  public final TextView txtSetting;

  @NonNull
  public final TextView txtUserDesc;

  /**
   * Typed as the app's NiceImageView widget, so the view under this id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final NiceImageView userBackImage;

  @NonNull
  public final TextView userCraftLevel;

  @NonNull
  public final TextView userCreatorLevel;

  @NonNull
  public final NiceImageView userImg;

  @NonNull
  public final TextView userLevel;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNo;

  /**
   * Only bind calls this, after checking every argument for null, so the constructor only stores
   * references.
   */
  private FragmentMeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView imgChiefIcon,
      @NonNull ImageView imgMeRebate, @NonNull ImageView imgPartnerIcon,
      @NonNull ImageView imgShare, @NonNull ImageView imgShare2, @NonNull ImageView imgUserDesc,
      @NonNull ImageView imgUserSex, @NonNull LinearLayout linearMyBean,
      @NonNull LinearLayout linearMyCard, @NonNull LinearLayout linearMyPrice,
      @NonNull LinearLayout linearMyRedPacket, @NonNull RelativeLayout login,
      @NonNull ItemMeCommunityBinding meCommunity, @NonNull ItemMeCraftsmanBinding meCraftsman,
      @NonNull ItemMeCreatorBinding meCreator, @NonNull ItemMeOrderBinding meOrder,
      @NonNull ItemMeStoreBinding meStore, @NonNull TextView meTitle,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout relativeUserName,
      @NonNull Toolbar toolbar, @NonNull TextView txtCollect, @NonNull TextView txtFollow,
      @NonNull TextView txtGive, @NonNull TextView txtInvitation, @NonNull TextView txtMyBeanNum,
      @NonNull TextView txtMyCardNum, @NonNull TextView txtMyPriceNum,
      @NonNull TextView txtMyRedPacketNum, @NonNull TextView txtSetting,
      @NonNull TextView txtUserDesc, @NonNull NiceImageView userBackImage,
      @NonNull TextView userCraftLevel, @NonNull TextView userCreatorLevel,
      @NonNull NiceImageView userImg, @NonNull TextView userLevel, @NonNull TextView userName,
      @NonNull TextView userNo) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.imgChiefIcon = imgChiefIcon;
    this.imgMeRebate = imgMeRebate;
    this.imgPartnerIcon = imgPartnerIcon;
    this.imgShare = imgShare;
    this.imgShare2 = imgShare2;
    this.imgUserDesc = imgUserDesc;
    this.imgUserSex = imgUserSex;
    this.linearMyBean = linearMyBean;
    this.linearMyCard = linearMyCard;
    this.linearMyPrice = linearMyPrice;
    this.linearMyRedPacket = linearMyRedPacket;
    this.login = login;
    this.meCommunity = meCommunity;
    this.meCraftsman = meCraftsman;
    this.meCreator = meCreator;
    this.meOrder = meOrder;
    this.meStore = meStore;
    this.meTitle = meTitle;
    this.refreshLayout = refreshLayout;
    this.relativeUserName = relativeUserName;
    this.toolbar = toolbar;
    this.txtCollect = txtCollect;
    this.txtFollow = txtFollow;
    this.txtGive = txtGive;
    this.txtInvitation = txtInvitation;
    this.txtMyBeanNum = txtMyBeanNum;
    this.txtMyCardNum = txtMyCardNum;
    this.txtMyPriceNum = txtMyPriceNum;
    this.txtMyRedPacketNum = txtMyRedPacketNum;
    this.txtSetting = txtSetting;
    this.txtUserDesc = txtUserDesc;
    this.userBackImage = userBackImage;
    this.userCraftLevel = userCraftLevel;
    this.userCreatorLevel = userCreatorLevel;
    this.userImg = userImg;
    this.userLevel = userLevel;
    this.userName = userName;
    this.userNo = userNo;
  }

  /**
   * Returns the CoordinatorLayout at the top of the bound tree, the same object that was passed to
   * bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attach. With a null parent, the
   * inflater cannot build layout parameters for the top view from a container.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own top view rather than
    // the parent, which bind needs for its cast. The parent, when given, only supplies layout
    // parameters, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Can also be called directly on a tree inflated elsewhere. Lookups follow the field order, and
   * the first null ends the search, so a later missing id is reported only once the earlier ones
   * are found.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so the first missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw. The
    // return at the block's end is the only normal exit.
    missingId: {
      id = R.id.appBar;
      // findViewById searches rootView itself and all its descendants, so a view may sit at any
      // depth under the root.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.img_chief_icon;
      ImageView imgChiefIcon = rootView.findViewById(id);
      if (imgChiefIcon == null) {
        break missingId;
      }

      id = R.id.img_me_rebate;
      ImageView imgMeRebate = rootView.findViewById(id);
      if (imgMeRebate == null) {
        break missingId;
      }

      id = R.id.img_partner_icon;
      ImageView imgPartnerIcon = rootView.findViewById(id);
      if (imgPartnerIcon == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_share_2;
      ImageView imgShare2 = rootView.findViewById(id);
      if (imgShare2 == null) {
        break missingId;
      }

      id = R.id.img_user_desc;
      ImageView imgUserDesc = rootView.findViewById(id);
      if (imgUserDesc == null) {
        break missingId;
      }

      id = R.id.img_user_sex;
      ImageView imgUserSex = rootView.findViewById(id);
      if (imgUserSex == null) {
        break missingId;
      }

      id = R.id.linear_my_bean;
      LinearLayout linearMyBean = rootView.findViewById(id);
      if (linearMyBean == null) {
        break missingId;
      }

      id = R.id.linear_my_card;
      LinearLayout linearMyCard = rootView.findViewById(id);
      if (linearMyCard == null) {
        break missingId;
      }

      id = R.id.linear_my_price;
      LinearLayout linearMyPrice = rootView.findViewById(id);
      if (linearMyPrice == null) {
        break missingId;
      }

      id = R.id.linear_my_red_packet;
      LinearLayout linearMyRedPacket = rootView.findViewById(id);
      if (linearMyRedPacket == null) {
        break missingId;
      }

      id = R.id.login;
      RelativeLayout login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.me_community;
      // Looked up as a plain View because it is the root of an included layout. The nested
      // binding's bind then resolves the views inside it.
      View meCommunity = rootView.findViewById(id);
      if (meCommunity == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining ids of this layout are tried, and
      // anything it throws leaves this method unchanged.
      ItemMeCommunityBinding binding_meCommunity = ItemMeCommunityBinding.bind(meCommunity);

      id = R.id.me_craftsman;
      View meCraftsman = rootView.findViewById(id);
      if (meCraftsman == null) {
        break missingId;
      }
      ItemMeCraftsmanBinding binding_meCraftsman = ItemMeCraftsmanBinding.bind(meCraftsman);

      id = R.id.me_creator;
      View meCreator = rootView.findViewById(id);
      if (meCreator == null) {
        break missingId;
      }
      ItemMeCreatorBinding binding_meCreator = ItemMeCreatorBinding.bind(meCreator);

      id = R.id.me_order;
      View meOrder = rootView.findViewById(id);
      if (meOrder == null) {
        break missingId;
      }
      ItemMeOrderBinding binding_meOrder = ItemMeOrderBinding.bind(meOrder);

      id = R.id.me_store;
      View meStore = rootView.findViewById(id);
      if (meStore == null) {
        break missingId;
      }
      ItemMeStoreBinding binding_meStore = ItemMeStoreBinding.bind(meStore);

      // Plain view lookups resume after the five included layouts. Their order here decides which
      // id is reported when several are missing.
      id = R.id.me_title;
      TextView meTitle = rootView.findViewById(id);
      if (meTitle == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.relative_user_name;
      RelativeLayout relativeUserName = rootView.findViewById(id);
      if (relativeUserName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_collect;
      TextView txtCollect = rootView.findViewById(id);
      if (txtCollect == null) {
        break missingId;
      }

      id = R.id.txt_follow;
      TextView txtFollow = rootView.findViewById(id);
      if (txtFollow == null) {
        break missingId;
      }

      id = R.id.txt_give;
      TextView txtGive = rootView.findViewById(id);
      if (txtGive == null) {
        break missingId;
      }

      id = R.id.txt_invitation;
      TextView txtInvitation = rootView.findViewById(id);
      if (txtInvitation == null) {
        break missingId;
      }

      id = R.id.txt_my_bean_num;
      TextView txtMyBeanNum = rootView.findViewById(id);
      if (txtMyBeanNum == null) {
        break missingId;
      }

      id = R.id.txt_my_card_num;
      TextView txtMyCardNum = rootView.findViewById(id);
      if (txtMyCardNum == null) {
        break missingId;
      }

      id = R.id.txt_my_price_num;
      TextView txtMyPriceNum = rootView.findViewById(id);
      if (txtMyPriceNum == null) {
        break missingId;
      }

      id = R.id.txt_my_red_packet_num;
      TextView txtMyRedPacketNum = rootView.findViewById(id);
      if (txtMyRedPacketNum == null) {
        break missingId;
      }

      id = R.id.txt_setting;
      TextView txtSetting = rootView.findViewById(id);
      if (txtSetting == null) {
        break missingId;
      }

      id = R.id.txt_user_desc;
      TextView txtUserDesc = rootView.findViewById(id);
      if (txtUserDesc == null) {
        break missingId;
      }

      id = R.id.user_back_image;
      // findViewById is generic, so the assignment inserts a cast. A view of another class under
      // this id throws ClassCastException instead of the missing-view error.
      NiceImageView userBackImage = rootView.findViewById(id);
      if (userBackImage == null) {
        break missingId;
      }

      id = R.id.user_craft_level;
      TextView userCraftLevel = rootView.findViewById(id);
      if (userCraftLevel == null) {
        break missingId;
      }

      // The lookup uses the id spelled with a capital C. The layout must declare that exact
      // spelling or this lookup returns null.
      id = R.id.user_Creator_level;
      TextView userCreatorLevel = rootView.findViewById(id);
      if (userCreatorLevel == null) {
        break missingId;
      }

      id = R.id.user_img;
      NiceImageView userImg = rootView.findViewById(id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_level;
      TextView userLevel = rootView.findViewById(id);
      if (userLevel == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_no;
      TextView userNo = rootView.findViewById(id);
      if (userNo == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout runs only after every id check has passed; a different top
      // view throws ClassCastException here. The binding_ objects take the place of the raw
      // included views.
      return new FragmentMeBinding((CoordinatorLayout) rootView, appBar, collapsingToolbar,
          imgChiefIcon, imgMeRebate, imgPartnerIcon, imgShare, imgShare2, imgUserDesc, imgUserSex,
          linearMyBean, linearMyCard, linearMyPrice, linearMyRedPacket, login, binding_meCommunity,
          binding_meCraftsman, binding_meCreator, binding_meOrder, binding_meStore, meTitle,
          refreshLayout, relativeUserName, toolbar, txtCollect, txtFollow, txtGive, txtInvitation,
          txtMyBeanNum, txtMyCardNum, txtMyPriceNum, txtMyRedPacketNum, txtSetting, txtUserDesc,
          userBackImage, userCraftLevel, userCreatorLevel, userImg, userLevel, userName, userNo);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    // getResourceName gives a string of the form package:id/entry, for example one ending in
    // id/user_no when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
