/*
 * Holds typed references to the views of the activity_meika_details layout, so callers need no
 * lookups of their own. An instance comes either from one of the two inflate methods, which both
 * end in bind, or from passing an already inflated root straight to bind. bind resolves every
 * required id under the root in a fixed order and builds nested bindings for the two included
 * layouts. It then either returns one binding holding all of them or throws, naming the first id
 * it could not find.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kelin.banner.view.BannerView;
import com.kelin.banner.view.NumberIndicatorView;
import com.quaberex.meiye.R;
import com.quaberex.meiye.views.views.WrapContentHeightViewPager;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Instances do not change after construction: every field is final and set once by the private
 * constructor, which only bind calls. A binding therefore reflects one inflated view tree and must
 * be recreated if that tree is replaced.
 */
public final class ActivityMeikaDetailsBinding implements ViewBinding {
  /**
   * Same object that relativeMain exposes publicly, because bind passes the cast root for both; it
   * is kept private so getRoot is the accessor for it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerView bannerImg;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final RecyclerView browseRecycler;

  @NonNull
  public final NestedScrollView conScroll;

  @NonNull
  public final TextView finalPrice;

  @NonNull
  public final ImageView imgLimit;

  @NonNull
  public final ImageView imgLimitBg;

  @NonNull
  public final ImageView imgNewGoodsBg;

  /**
   * Binding for the included layout, built by LayoutGoodsArticleBinding.bind on the included view,
   * so its inner views are resolved within that subtree rather than through this class.
   */
  @NonNull
  public final LayoutGoodsArticleBinding includeArticle;

  /**
   * Built the same way, from the view found under the include_top id; the message screen's binding
   * holds a TopTitleBinding from its own include too.
   */
  @NonNull
  public final TopTitleBinding includeTop;

  @NonNull
  public final NumberIndicatorView indicatorImg;

  @NonNull
  public final RelativeLayout linerBanner;

  @NonNull
  public final TextView newPrice;

  @NonNull
  public final TextView newPriceTitle;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final RecyclerView recyclerMeikaTask;

  @NonNull
  public final RelativeLayout relatMeikaDetailsBean;

  @NonNull
  public final RelativeLayout relativeCoupon;

  @NonNull
  public final RelativeLayout relativeHaveRedPacket;

  @NonNull
  public final RelativeLayout relativeIndicator;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot return the
   * same layout.
   */
  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RelativeLayout relativeParameter;

  @NonNull
  public final RelativeLayout relativePrice;

  @NonNull
  public final RelativeLayout relativeStore;

  @NonNull
  public final RelativeLayout relativeTimeLimit;

  @NonNull
  public final TextView soldCont;

  @NonNull
  public final TagFlowLayout tagCoupon;

  @NonNull
  public final TextView txtCouponNext;

  @NonNull
  public final TextView txtCs;

  @NonNull
  public final TextView txtGuarantee;

  @NonNull
  public final TextView txtHaveRedPacketNext;

  @NonNull
  public final TextView txtHaveRedPacketTitle;

  @NonNull
  public final TextView txtKillTime;

  @NonNull
  public final TextView txtMeikaDetailsBeanName;

  @NonNull
  public final TextView txtMeikaDetailsBeanNote;

  @NonNull
  public final TextView txtMeikaDetailsBeanNum;

  @NonNull
  public final TextView txtMeikaDetailsBeanPrice;

  @NonNull
  public final TextView txtMeikaDetailsStoreTitle;

  @NonNull
  public final TextView txtPay;

  @NonNull
  public final TextView txtRedPacketNote;

  @NonNull
  public final TextView txtShare;

  @NonNull
  public final TextView txtShop;

  @NonNull
  public final TextView txtSkuUsePrice;

  @NonNull
  public final TextView txtTimeFinalPrice;

  @NonNull
  public final TextView txtTimeFinalPriceTitle;

  @NonNull
  public final TextView txtTimeOldPrice;

  @NonNull
  public final TextView txtTimePrice;

  @NonNull
  public final TextView txtTimePriceTitle;

  @NonNull
  public final TextView txtTimeSoldCont;

  @NonNull
  public final TextView txtTitle;

  /**
   * Declared as a plain View, so bind accepts any view class under the view_h id without a cast
   * failure.
   */
  @NonNull
  public final View viewH;

  @NonNull
  public final WrapContentHeightViewPager viewPagerMeikaDetailsStore;

  @NonNull
  public final WebView webView;

  /**
   * Only stores references and checks nothing, so every argument must already be resolved and
   * non-null, which bind ensures before calling it. The parameter order must match the argument
   * order in bind exactly: many parameters share a type, and a swap would still compile but wire
   * the wrong view to a field.
   */
  private ActivityMeikaDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerView bannerImg, @NonNull RelativeLayout bottom,
      @NonNull RecyclerView browseRecycler, @NonNull NestedScrollView conScroll,
      @NonNull TextView finalPrice, @NonNull ImageView imgLimit, @NonNull ImageView imgLimitBg,
      @NonNull ImageView imgNewGoodsBg, @NonNull LayoutGoodsArticleBinding includeArticle,
      @NonNull TopTitleBinding includeTop, @NonNull NumberIndicatorView indicatorImg,
      @NonNull RelativeLayout linerBanner, @NonNull TextView newPrice,
      @NonNull TextView newPriceTitle, @NonNull TextView oldPrice,
      @NonNull RecyclerView recyclerMeikaTask, @NonNull RelativeLayout relatMeikaDetailsBean,
      @NonNull RelativeLayout relativeCoupon, @NonNull RelativeLayout relativeHaveRedPacket,
      @NonNull RelativeLayout relativeIndicator, @NonNull RelativeLayout relativeMain,
      @NonNull RelativeLayout relativeParameter, @NonNull RelativeLayout relativePrice,
      @NonNull RelativeLayout relativeStore, @NonNull RelativeLayout relativeTimeLimit,
      @NonNull TextView soldCont, @NonNull TagFlowLayout tagCoupon, @NonNull TextView txtCouponNext,
      @NonNull TextView txtCs, @NonNull TextView txtGuarantee, @NonNull TextView txtHaveRedPacketNext,
      @NonNull TextView txtHaveRedPacketTitle, @NonNull TextView txtKillTime,
      @NonNull TextView txtMeikaDetailsBeanName, @NonNull TextView txtMeikaDetailsBeanNote,
      @NonNull TextView txtMeikaDetailsBeanNum, @NonNull TextView txtMeikaDetailsBeanPrice,
      @NonNull TextView txtMeikaDetailsStoreTitle, @NonNull TextView txtPay,
      @NonNull TextView txtRedPacketNote, @NonNull TextView txtShare, @NonNull TextView txtShop,
      @NonNull TextView txtSkuUsePrice, @NonNull TextView txtTimeFinalPrice,
      @NonNull TextView txtTimeFinalPriceTitle, @NonNull TextView txtTimeOldPrice,
      @NonNull TextView txtTimePrice, @NonNull TextView txtTimePriceTitle,
      @NonNull TextView txtTimeSoldCont, @NonNull TextView txtTitle, @NonNull View viewH,
      @NonNull WrapContentHeightViewPager viewPagerMeikaDetailsStore, @NonNull WebView webView) {
    // Plain reference assignments in field order; no view is copied or validated here.
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.bottom = bottom;
    this.browseRecycler = browseRecycler;
    this.conScroll = conScroll;
    this.finalPrice = finalPrice;
    this.imgLimit = imgLimit;
    this.imgLimitBg = imgLimitBg;
    this.imgNewGoodsBg = imgNewGoodsBg;
    this.includeArticle = includeArticle;
    this.includeTop = includeTop;
    this.indicatorImg = indicatorImg;
    this.linerBanner = linerBanner;
    this.newPrice = newPrice;
    this.newPriceTitle = newPriceTitle;
    this.oldPrice = oldPrice;
    this.recyclerMeikaTask = recyclerMeikaTask;
    this.relatMeikaDetailsBean = relatMeikaDetailsBean;
    this.relativeCoupon = relativeCoupon;
    this.relativeHaveRedPacket = relativeHaveRedPacket;
    this.relativeIndicator = relativeIndicator;
    this.relativeMain = relativeMain;
    this.relativeParameter = relativeParameter;
    this.relativePrice = relativePrice;
    this.relativeStore = relativeStore;
    this.relativeTimeLimit = relativeTimeLimit;
    this.soldCont = soldCont;
    this.tagCoupon = tagCoupon;
    this.txtCouponNext = txtCouponNext;
    this.txtCs = txtCs;
    this.txtGuarantee = txtGuarantee;
    this.txtHaveRedPacketNext = txtHaveRedPacketNext;
    this.txtHaveRedPacketTitle = txtHaveRedPacketTitle;
    this.txtKillTime = txtKillTime;
    this.txtMeikaDetailsBeanName = txtMeikaDetailsBeanName;
    this.txtMeikaDetailsBeanNote = txtMeikaDetailsBeanNote;
    this.txtMeikaDetailsBeanNum = txtMeikaDetailsBeanNum;
    this.txtMeikaDetailsBeanPrice = txtMeikaDetailsBeanPrice;
    this.txtMeikaDetailsStoreTitle = txtMeikaDetailsStoreTitle;
    this.txtPay = txtPay;
    this.txtRedPacketNote = txtRedPacketNote;
    this.txtShare = txtShare;
    this.txtShop = txtShop;
    this.txtSkuUsePrice = txtSkuUsePrice;
    this.txtTimeFinalPrice = txtTimeFinalPrice;
    this.txtTimeFinalPriceTitle = txtTimeFinalPriceTitle;
    this.txtTimeOldPrice = txtTimeOldPrice;
    this.txtTimePrice = txtTimePrice;
    this.txtTimePriceTitle = txtTimePriceTitle;
    this.txtTimeSoldCont = txtTimeSoldCont;
    this.txtTitle = txtTitle;
    this.viewH = viewH;
    this.viewPagerMeikaDetailsStore = viewPagerMeikaDetailsStore;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeikaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for a screen's own content: it inflates with no parent and no attachment, so the root
    // gets no parent-derived layout params until it is added somewhere, for example by
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeikaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so LayoutInflater returns the
    // layout's own root rather than the parent. Passing parent still lets the inflater build
    // layout params for that root from the parent.
    View root = inflater.inflate(R.layout.activity_meika_details, parent, false);
    // Attaching is done by hand after inflation; this needs a non-null parent whenever
    // attachToParent is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMeikaDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labelled block with the id of the first missing view.
    int id;
    // The labelled block works as a structured jump: a break skips the constructor call and falls
    // through to the error path, while success returns from inside the block, so code after it
    // runs only on failure.
    missingId: {
      // id is assigned before each lookup so that it still holds the failing id when a check
      // breaks out. Lookups run in this fixed order, so if both tag_coupon and web_view were
      // absent, only tag_coupon would be reported.
      id = R.id.banner_img;
      // findViewById returns the first match in a depth-first walk of rootView and its
      // descendants, so where ids repeat, only the earliest view in tree order is bound.
      BannerView bannerImg = rootView.findViewById(id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.bottom;
      RelativeLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.browse_recycler;
      RecyclerView browseRecycler = rootView.findViewById(id);
      if (browseRecycler == null) {
        break missingId;
      }

      id = R.id.con_scroll;
      NestedScrollView conScroll = rootView.findViewById(id);
      if (conScroll == null) {
        break missingId;
      }

      id = R.id.final_price;
      TextView finalPrice = rootView.findViewById(id);
      if (finalPrice == null) {
        break missingId;
      }

      id = R.id.img_limit;
      ImageView imgLimit = rootView.findViewById(id);
      if (imgLimit == null) {
        break missingId;
      }

      id = R.id.img_limit_bg;
      ImageView imgLimitBg = rootView.findViewById(id);
      if (imgLimitBg == null) {
        break missingId;
      }

      id = R.id.img_new_goods_bg;
      ImageView imgNewGoodsBg = rootView.findViewById(id);
      if (imgNewGoodsBg == null) {
        break missingId;
      }

      id = R.id.include_article;
      // Looked up as a plain View because an include's id is carried by the included layout's
      // root; checking that root's type is left to LayoutGoodsArticleBinding.bind.
      View includeArticle = rootView.findViewById(id);
      if (includeArticle == null) {
        break missingId;
      }
      // Created as soon as the include is found, before the remaining lookups, and kept in a local
      // so the constructor receives the binding rather than the raw view.
      LayoutGoodsArticleBinding binding_includeArticle = LayoutGoodsArticleBinding.bind(includeArticle);

      id = R.id.include_top;
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      // Same handling as the article include: the raw included root is wrapped at once and only
      // the nested binding is kept.
      TopTitleBinding binding_includeTop = TopTitleBinding.bind(includeTop);

      id = R.id.indicator_img;
      NumberIndicatorView indicatorImg = rootView.findViewById(id);
      if (indicatorImg == null) {
        break missingId;
      }

      id = R.id.liner_banner;
      RelativeLayout linerBanner = rootView.findViewById(id);
      if (linerBanner == null) {
        break missingId;
      }

      id = R.id.new_price;
      TextView newPrice = rootView.findViewById(id);
      if (newPrice == null) {
        break missingId;
      }

      id = R.id.new_price_title;
      TextView newPriceTitle = rootView.findViewById(id);
      if (newPriceTitle == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPrice = rootView.findViewById(id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.recycler_meika_task;
      RecyclerView recyclerMeikaTask = rootView.findViewById(id);
      if (recyclerMeikaTask == null) {
        break missingId;
      }

      id = R.id.relat_meika_details_bean;
      RelativeLayout relatMeikaDetailsBean = rootView.findViewById(id);
      if (relatMeikaDetailsBean == null) {
        break missingId;
      }

      id = R.id.relative_coupon;
      RelativeLayout relativeCoupon = rootView.findViewById(id);
      if (relativeCoupon == null) {
        break missingId;
      }

      id = R.id.relative_have_red_packet;
      RelativeLayout relativeHaveRedPacket = rootView.findViewById(id);
      if (relativeHaveRedPacket == null) {
        break missingId;
      }

      id = R.id.relative_indicator;
      RelativeLayout relativeIndicator = rootView.findViewById(id);
      if (relativeIndicator == null) {
        break missingId;
      }

      // The root needs no lookup or null check because it is the view bind was given; the cast
      // throws ClassCastException for a root of another type before any later id is checked.
      RelativeLayout relativeMain = (RelativeLayout) rootView;

      // Lookups resume after the root assignment; relativeMain's place in the sequence only
      // mirrors the field order.
      id = R.id.relative_parameter;
      RelativeLayout relativeParameter = rootView.findViewById(id);
      if (relativeParameter == null) {
        break missingId;
      }

      id = R.id.relative_price;
      RelativeLayout relativePrice = rootView.findViewById(id);
      if (relativePrice == null) {
        break missingId;
      }

      id = R.id.relative_store;
      RelativeLayout relativeStore = rootView.findViewById(id);
      if (relativeStore == null) {
        break missingId;
      }

      id = R.id.relative_time_limit;
      RelativeLayout relativeTimeLimit = rootView.findViewById(id);
      if (relativeTimeLimit == null) {
        break missingId;
      }

      id = R.id.sold_cont;
      TextView soldCont = rootView.findViewById(id);
      if (soldCont == null) {
        break missingId;
      }

      id = R.id.tag_coupon;
      TagFlowLayout tagCoupon = rootView.findViewById(id);
      if (tagCoupon == null) {
        break missingId;
      }

      id = R.id.txt_coupon_next;
      TextView txtCouponNext = rootView.findViewById(id);
      if (txtCouponNext == null) {
        break missingId;
      }

      id = R.id.txt_cs;
      TextView txtCs = rootView.findViewById(id);
      if (txtCs == null) {
        break missingId;
      }

      id = R.id.txt_guarantee;
      TextView txtGuarantee = rootView.findViewById(id);
      if (txtGuarantee == null) {
        break missingId;
      }

      id = R.id.txt_have_red_packet_next;
      TextView txtHaveRedPacketNext = rootView.findViewById(id);
      if (txtHaveRedPacketNext == null) {
        break missingId;
      }

      id = R.id.txt_have_red_packet_title;
      TextView txtHaveRedPacketTitle = rootView.findViewById(id);
      if (txtHaveRedPacketTitle == null) {
        break missingId;
      }

      id = R.id.txt_kill_time;
      TextView txtKillTime = rootView.findViewById(id);
      if (txtKillTime == null) {
        break missingId;
      }

      id = R.id.txt_meika_details_bean_name;
      TextView txtMeikaDetailsBeanName = rootView.findViewById(id);
      if (txtMeikaDetailsBeanName == null) {
        break missingId;
      }

      id = R.id.txt_meika_details_bean_note;
      TextView txtMeikaDetailsBeanNote = rootView.findViewById(id);
      if (txtMeikaDetailsBeanNote == null) {
        break missingId;
      }

      id = R.id.txt_meika_details_bean_num;
      TextView txtMeikaDetailsBeanNum = rootView.findViewById(id);
      if (txtMeikaDetailsBeanNum == null) {
        break missingId;
      }

      id = R.id.txt_meika_details_bean_price;
      TextView txtMeikaDetailsBeanPrice = rootView.findViewById(id);
      if (txtMeikaDetailsBeanPrice == null) {
        break missingId;
      }

      id = R.id.txt_meika_details_store_title;
      TextView txtMeikaDetailsStoreTitle = rootView.findViewById(id);
      if (txtMeikaDetailsStoreTitle == null) {
        break missingId;
      }

      id = R.id.txt_pay;
      TextView txtPay = rootView.findViewById(id);
      if (txtPay == null) {
        break missingId;
      }

      id = R.id.txt_red_packet_note;
      TextView txtRedPacketNote = rootView.findViewById(id);
      if (txtRedPacketNote == null) {
        break missingId;
      }

      id = R.id.txt_share;
      TextView txtShare = rootView.findViewById(id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.txt_shop;
      TextView txtShop = rootView.findViewById(id);
      if (txtShop == null) {
        break missingId;
      }

      id = R.id.txt_sku_use_price;
      TextView txtSkuUsePrice = rootView.findViewById(id);
      if (txtSkuUsePrice == null) {
        break missingId;
      }

      id = R.id.txt_time_final_price;
      TextView txtTimeFinalPrice = rootView.findViewById(id);
      if (txtTimeFinalPrice == null) {
        break missingId;
      }

      id = R.id.txt_time_final_price_title;
      TextView txtTimeFinalPriceTitle = rootView.findViewById(id);
      if (txtTimeFinalPriceTitle == null) {
        break missingId;
      }

      id = R.id.txt_time_old_price;
      TextView txtTimeOldPrice = rootView.findViewById(id);
      if (txtTimeOldPrice == null) {
        break missingId;
      }

      id = R.id.txt_time_price;
      TextView txtTimePrice = rootView.findViewById(id);
      if (txtTimePrice == null) {
        break missingId;
      }

      id = R.id.txt_time_price_title;
      TextView txtTimePriceTitle = rootView.findViewById(id);
      if (txtTimePriceTitle == null) {
        break missingId;
      }

      id = R.id.txt_time_sold_cont;
      TextView txtTimeSoldCont = rootView.findViewById(id);
      if (txtTimeSoldCont == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_h;
      // Plain View lookup, so no cast can fail here and only absence is checked.
      View viewH = rootView.findViewById(id);
      if (viewH == null) {
        break missingId;
      }

      id = R.id.view_pager_meika_details_store;
      WrapContentHeightViewPager viewPagerMeikaDetailsStore = rootView.findViewById(id);
      if (viewPagerMeikaDetailsStore == null) {
        break missingId;
      }

      // Last required view; once it is found, the only way on is the return below.
      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the arguments follow the constructor's parameter
      // order, and the root is passed both as rootView and as relativeMain.
      return new ActivityMeikaDetailsBinding((RelativeLayout) rootView, bannerImg, bottom,
          browseRecycler, conScroll, finalPrice, imgLimit, imgLimitBg, imgNewGoodsBg,
          binding_includeArticle, binding_includeTop, indicatorImg, linerBanner, newPrice,
          newPriceTitle, oldPrice, recyclerMeikaTask, relatMeikaDetailsBean, relativeCoupon,
          relativeHaveRedPacket, relativeIndicator, relativeMain, relativeParameter, relativePrice,
          relativeStore, relativeTimeLimit, soldCont, tagCoupon, txtCouponNext, txtCs, txtGuarantee,
          txtHaveRedPacketNext, txtHaveRedPacketTitle, txtKillTime, txtMeikaDetailsBeanName,
          txtMeikaDetailsBeanNote, txtMeikaDetailsBeanNum, txtMeikaDetailsBeanPrice,
          txtMeikaDetailsStoreTitle, txtPay, txtRedPacketNote, txtShare, txtShop, txtSkuUsePrice,
          txtTimeFinalPrice, txtTimeFinalPriceTitle, txtTimeOldPrice, txtTimePrice,
          txtTimePriceTitle, txtTimeSoldCont, txtTitle, viewH, viewPagerMeikaDetailsStore, webView);
    }
    // Turns the numeric id left in id into its full resource name, of the form package:type/entry,
    // so the message is readable. The String local may share the label's name because Java keeps
    // labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object;
    // concat appends the resource name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
