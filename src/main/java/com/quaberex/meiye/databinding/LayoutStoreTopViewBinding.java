/*
 * Wraps the view tree of the layout_store_top_view layout so callers get its children as typed
 * final fields instead of calling findViewById themselves. Either inflate overload inflates that
 * layout, optionally adds it to a parent, and hands the root to bind. bind looks up every required
 * child by id in a fixed order and passes them, with the root cast to LinearLayout, to the private
 * constructor. If a lookup comes back null, bind stops at that view and throws a
 * NullPointerException naming its resource id, so it never returns a half-filled binding. The
 * included article section is held as its own LayoutGoodsArticleBinding rather than as a plain
 * view.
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

import com.kelin.banner.view.BannerView;
import com.kelin.banner.view.NumberIndicatorView;
import com.kelin.banner.view.PointIndicatorView;
import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Instances come only from bind, since the constructor is private, and every field is final and
 * set once, so one binding describes one inflated tree for its whole life.
 */
public final class LayoutStoreTopViewBinding implements ViewBinding {
  /**
   * The view given to bind, exposed only through getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerView bannerAdver;

  @NonNull
  public final BannerView bannerImg;

  @NonNull
  public final ImageView imgMakeIcon;

  @NonNull
  public final ImageView imgMakeShow;

  /**
   * imgStar1 to imgStar5 are five separate fields, each bound to its own id from img_star_1 to
   * img_star_5; there is no array, so code that walks them must name each one.
   */
  @NonNull
  public final NiceImageView imgStar1;

  @NonNull
  public final NiceImageView imgStar2;

  @NonNull
  public final NiceImageView imgStar3;

  @NonNull
  public final NiceImageView imgStar4;

  @NonNull
  public final NiceImageView imgStar5;

  @NonNull
  public final ImageView imgStoreCar;

  @NonNull
  public final ImageView imgStorePhone;

  @NonNull
  public final NiceImageView imgStorePic;

  @NonNull
  public final ImageView imgTabIcon;

  @NonNull
  public final ImageView imgTabShow;

  /**
   * Not a view but a nested binding: bind finds the view with id include_article, passes it to
   * LayoutGoodsArticleBinding.bind and stores the result here, so that section's children are
   * reached through this object's members.
   */
  @NonNull
  public final LayoutGoodsArticleBinding includeArticle;

  @NonNull
  public final PointIndicatorView indicatorAdver;

  @NonNull
  public final NumberIndicatorView indicatorImg;

  @NonNull
  public final LinearLayout linearAdver;

  @NonNull
  public final LinearLayout linearStoreEvaluate;

  @NonNull
  public final RecyclerView recyclerCampagin;

  @NonNull
  public final RecyclerView recyclerCoupon;

  @NonNull
  public final RecyclerView recyclerCraft;

  @NonNull
  public final RelativeLayout relativeBanner;

  @NonNull
  public final RelativeLayout relativeCampagin;

  @NonNull
  public final RelativeLayout relativeCoupon;

  @NonNull
  public final RelativeLayout relativeCraft;

  @NonNull
  public final RelativeLayout relativeIndicator;

  @NonNull
  public final RelativeLayout relativeMake;

  @NonNull
  public final RelativeLayout relativeTab;

  @NonNull
  public final TagFlowLayout tagTab;

  @NonNull
  public final TextView txtCraftTitle;

  @NonNull
  public final TextView txtMake;

  @NonNull
  public final TextView txtStoreAddress;

  @NonNull
  public final TextView txtStoreDistance;

  @NonNull
  public final TextView txtStoreEvaluate;

  @NonNull
  public final TextView txtStoreName;

  @NonNull
  public final TextView txtStoreSpend;

  @NonNull
  public final TextView txtStoreTime;

  @NonNull
  public final TextView txtTabNum;

  /**
   * Stores each argument with no checks; bind is the only caller and has already rejected every
   * null lookup, which is what backs the NonNull markers on the fields.
   */
  private LayoutStoreTopViewBinding(@NonNull LinearLayout rootView, @NonNull BannerView bannerAdver,
      @NonNull BannerView bannerImg, @NonNull ImageView imgMakeIcon,
      @NonNull ImageView imgMakeShow, @NonNull NiceImageView imgStar1,
      @NonNull NiceImageView imgStar2, @NonNull NiceImageView imgStar3,
      @NonNull NiceImageView imgStar4, @NonNull NiceImageView imgStar5,
      @NonNull ImageView imgStoreCar, @NonNull ImageView imgStorePhone,
      @NonNull NiceImageView imgStorePic, @NonNull ImageView imgTabIcon,
      @NonNull ImageView imgTabShow, @NonNull LayoutGoodsArticleBinding includeArticle,
      @NonNull PointIndicatorView indicatorAdver, @NonNull NumberIndicatorView indicatorImg,
      @NonNull LinearLayout linearAdver, @NonNull LinearLayout linearStoreEvaluate,
      @NonNull RecyclerView recyclerCampagin, @NonNull RecyclerView recyclerCoupon,
      @NonNull RecyclerView recyclerCraft, @NonNull RelativeLayout relativeBanner,
      @NonNull RelativeLayout relativeCampagin, @NonNull RelativeLayout relativeCoupon,
      @NonNull RelativeLayout relativeCraft, @NonNull RelativeLayout relativeIndicator,
      @NonNull RelativeLayout relativeMake, @NonNull RelativeLayout relativeTab,
      @NonNull TagFlowLayout tagTab, @NonNull TextView txtCraftTitle, @NonNull TextView txtMake,
      @NonNull TextView txtStoreAddress, @NonNull TextView txtStoreDistance,
      @NonNull TextView txtStoreEvaluate, @NonNull TextView txtStoreName,
      @NonNull TextView txtStoreSpend, @NonNull TextView txtStoreTime,
      @NonNull TextView txtTabNum) {
    this.rootView = rootView;
    this.bannerAdver = bannerAdver;
    this.bannerImg = bannerImg;
    this.imgMakeIcon = imgMakeIcon;
    this.imgMakeShow = imgMakeShow;
    this.imgStar1 = imgStar1;
    this.imgStar2 = imgStar2;
    this.imgStar3 = imgStar3;
    this.imgStar4 = imgStar4;
    this.imgStar5 = imgStar5;
    this.imgStoreCar = imgStoreCar;
    this.imgStorePhone = imgStorePhone;
    this.imgStorePic = imgStorePic;
    this.imgTabIcon = imgTabIcon;
    this.imgTabShow = imgTabShow;
    this.includeArticle = includeArticle;
    this.indicatorAdver = indicatorAdver;
    this.indicatorImg = indicatorImg;
    this.linearAdver = linearAdver;
    this.linearStoreEvaluate = linearStoreEvaluate;
    this.recyclerCampagin = recyclerCampagin;
    this.recyclerCoupon = recyclerCoupon;
    this.recyclerCraft = recyclerCraft;
    this.relativeBanner = relativeBanner;
    this.relativeCampagin = relativeCampagin;
    this.relativeCoupon = relativeCoupon;
    this.relativeCraft = relativeCraft;
    this.relativeIndicator = relativeIndicator;
    this.relativeMake = relativeMake;
    this.relativeTab = relativeTab;
    this.tagTab = tagTab;
    this.txtCraftTitle = txtCraftTitle;
    this.txtMake = txtMake;
    this.txtStoreAddress = txtStoreAddress;
    this.txtStoreDistance = txtStoreDistance;
    this.txtStoreEvaluate = txtStoreEvaluate;
    this.txtStoreName = txtStoreName;
    this.txtStoreSpend = txtStoreSpend;
    this.txtStoreTime = txtStoreTime;
    this.txtTabNum = txtTabNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root without parent layout params and detached, so the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: the parent only supplies layout
    // params here, and attaching is done by the addView below, so root is always the inflated view
    // and never the parent, which LayoutInflater returns when attachToRoot is true.
    View root = inflater.inflate(R.layout.layout_store_top_view, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly; a
    // null parent with true throws here before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the root is already in the
    // parent when bind throws.
    return bind(root);
  }

  /**
   * Works on any inflated view, not only one from inflate, as long as it is a LinearLayout holding
   * every required id; findViewById searches rootView and all its descendants, so the ids may sit
   * at any depth.
   */
  @NonNull
  public static LayoutStoreTopViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Only one missing id is ever reported even when several views are absent: if both
    // img_make_show and txt_make are missing, the error names img_make_show, because its lookup
    // comes first.
    missingId: {
      // id is reassigned before every lookup so that on a break it still holds the id that just
      // failed; moving a lookup without its assignment would report the wrong view.
      id = R.id.banner_adver;
      BannerView bannerAdver = rootView.findViewById(id);
      if (bannerAdver == null) {
        break missingId;
      }

      id = R.id.banner_img;
      BannerView bannerImg = rootView.findViewById(id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.img_make_icon;
      ImageView imgMakeIcon = rootView.findViewById(id);
      if (imgMakeIcon == null) {
        break missingId;
      }

      id = R.id.img_make_show;
      ImageView imgMakeShow = rootView.findViewById(id);
      if (imgMakeShow == null) {
        break missingId;
      }

      id = R.id.img_star_1;
      // findViewById's generic result is cast to the declared type at the assignment, so a view
      // with this id but another class fails with a ClassCastException here rather than with the
      // missing-view error.
      NiceImageView imgStar1 = rootView.findViewById(id);
      if (imgStar1 == null) {
        break missingId;
      }

      id = R.id.img_star_2;
      NiceImageView imgStar2 = rootView.findViewById(id);
      if (imgStar2 == null) {
        break missingId;
      }

      id = R.id.img_star_3;
      NiceImageView imgStar3 = rootView.findViewById(id);
      if (imgStar3 == null) {
        break missingId;
      }

      id = R.id.img_star_4;
      NiceImageView imgStar4 = rootView.findViewById(id);
      if (imgStar4 == null) {
        break missingId;
      }

      id = R.id.img_star_5;
      NiceImageView imgStar5 = rootView.findViewById(id);
      if (imgStar5 == null) {
        break missingId;
      }

      id = R.id.img_store_car;
      ImageView imgStoreCar = rootView.findViewById(id);
      if (imgStoreCar == null) {
        break missingId;
      }

      id = R.id.img_store_phone;
      ImageView imgStorePhone = rootView.findViewById(id);
      if (imgStorePhone == null) {
        break missingId;
      }

      id = R.id.img_store_pic;
      NiceImageView imgStorePic = rootView.findViewById(id);
      if (imgStorePic == null) {
        break missingId;
      }

      id = R.id.img_tab_icon;
      ImageView imgTabIcon = rootView.findViewById(id);
      if (imgTabIcon == null) {
        break missingId;
      }

      id = R.id.img_tab_show;
      ImageView imgTabShow = rootView.findViewById(id);
      if (imgTabShow == null) {
        break missingId;
      }

      id = R.id.include_article;
      // Only its presence is checked here, so a plain View is enough; its own children are
      // resolved by the nested bind on the next line.
      View includeArticle = rootView.findViewById(id);
      if (includeArticle == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so whatever the nested bind throws surfaces ahead
      // of any missing view later in this list, such as indicator_adver.
      LayoutGoodsArticleBinding binding_includeArticle = LayoutGoodsArticleBinding.bind(includeArticle);

      id = R.id.indicator_adver;
      PointIndicatorView indicatorAdver = rootView.findViewById(id);
      if (indicatorAdver == null) {
        break missingId;
      }

      id = R.id.indicator_img;
      NumberIndicatorView indicatorImg = rootView.findViewById(id);
      if (indicatorImg == null) {
        break missingId;
      }

      id = R.id.linear_adver;
      LinearLayout linearAdver = rootView.findViewById(id);
      if (linearAdver == null) {
        break missingId;
      }

      id = R.id.linear_store_evaluate;
      LinearLayout linearStoreEvaluate = rootView.findViewById(id);
      if (linearStoreEvaluate == null) {
        break missingId;
      }

      id = R.id.recycler_campagin;
      RecyclerView recyclerCampagin = rootView.findViewById(id);
      if (recyclerCampagin == null) {
        break missingId;
      }

      id = R.id.recycler_coupon;
      RecyclerView recyclerCoupon = rootView.findViewById(id);
      if (recyclerCoupon == null) {
        break missingId;
      }

      id = R.id.recycler_craft;
      RecyclerView recyclerCraft = rootView.findViewById(id);
      if (recyclerCraft == null) {
        break missingId;
      }

      id = R.id.relative_banner;
      RelativeLayout relativeBanner = rootView.findViewById(id);
      if (relativeBanner == null) {
        break missingId;
      }

      id = R.id.relative_campagin;
      RelativeLayout relativeCampagin = rootView.findViewById(id);
      if (relativeCampagin == null) {
        break missingId;
      }

      id = R.id.relative_coupon;
      RelativeLayout relativeCoupon = rootView.findViewById(id);
      if (relativeCoupon == null) {
        break missingId;
      }

      id = R.id.relative_craft;
      RelativeLayout relativeCraft = rootView.findViewById(id);
      if (relativeCraft == null) {
        break missingId;
      }

      id = R.id.relative_indicator;
      RelativeLayout relativeIndicator = rootView.findViewById(id);
      if (relativeIndicator == null) {
        break missingId;
      }

      id = R.id.relative_make;
      RelativeLayout relativeMake = rootView.findViewById(id);
      if (relativeMake == null) {
        break missingId;
      }

      id = R.id.relative_tab;
      RelativeLayout relativeTab = rootView.findViewById(id);
      if (relativeTab == null) {
        break missingId;
      }

      id = R.id.tag_tab;
      TagFlowLayout tagTab = rootView.findViewById(id);
      if (tagTab == null) {
        break missingId;
      }

      id = R.id.txt_craft_title;
      TextView txtCraftTitle = rootView.findViewById(id);
      if (txtCraftTitle == null) {
        break missingId;
      }

      id = R.id.txt_make;
      TextView txtMake = rootView.findViewById(id);
      if (txtMake == null) {
        break missingId;
      }

      id = R.id.txt_store_address;
      TextView txtStoreAddress = rootView.findViewById(id);
      if (txtStoreAddress == null) {
        break missingId;
      }

      id = R.id.txt_store_distance;
      TextView txtStoreDistance = rootView.findViewById(id);
      if (txtStoreDistance == null) {
        break missingId;
      }

      id = R.id.txt_store_evaluate;
      TextView txtStoreEvaluate = rootView.findViewById(id);
      if (txtStoreEvaluate == null) {
        break missingId;
      }

      id = R.id.txt_store_name;
      TextView txtStoreName = rootView.findViewById(id);
      if (txtStoreName == null) {
        break missingId;
      }

      id = R.id.txt_store_spend;
      TextView txtStoreSpend = rootView.findViewById(id);
      if (txtStoreSpend == null) {
        break missingId;
      }

      id = R.id.txt_store_time;
      TextView txtStoreTime = rootView.findViewById(id);
      if (txtStoreTime == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local is non-null and the constructor can be called.
      id = R.id.txt_tab_num;
      TextView txtTabNum = rootView.findViewById(id);
      if (txtTabNum == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root of another type throws ClassCastException only after
      // all child lookups have passed, not the missing-view error.
      return new LayoutStoreTopViewBinding((LinearLayout) rootView, bannerAdver, bannerImg,
          imgMakeIcon, imgMakeShow, imgStar1, imgStar2, imgStar3, imgStar4, imgStar5, imgStoreCar,
          imgStorePhone, imgStorePic, imgTabIcon, imgTabShow, binding_includeArticle,
          indicatorAdver, indicatorImg, linearAdver, linearStoreEvaluate, recyclerCampagin,
          recyclerCoupon, recyclerCraft, relativeBanner, relativeCampagin, relativeCoupon,
          relativeCraft, relativeIndicator, relativeMake, relativeTab, tagTab, txtCraftTitle,
          txtMake, txtStoreAddress, txtStoreDistance, txtStoreEvaluate, txtStoreName, txtStoreSpend,
          txtStoreTime, txtTabNum);
    }
    // This is reached only through a break above, so id names the first missing view.
    // getResourceName gives the full name, e.g. "com.quaberex.meiye:id/txt_tab_num" when the last
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's NonNull result true, so a caller that wants
    // to fall back must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
