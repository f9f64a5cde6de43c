/*
 * Holds typed references to the views of the activity_craftsman_detail layout, so callers can use
 * fields instead of calling findViewById again and again. Control runs from either inflate
 * overload into bind. inflate builds the view tree from the layout resource, may add it to a
 * parent, and hands the root to bind. bind looks up each required view in a fixed order, wraps the
 * included top bar in its own TopTitleBinding, and passes everything to the private constructor,
 * which stores each reference in a final field. If any lookup returns null, bind throws, so an
 * instance exists only when every listed view was found.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * A view binding representation of activity_craftsman_detail.xml.
 */
public final class ActivityCraftsmanDetailBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot. bind fills this and craftsmanMain from
   * the same rootView cast to LinearLayout, so both fields point at one object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First view that bind looks up. If the layout lacks it, the exception names con_scroll and none
   * of the later ids are checked.
   */
  @NonNull
  public final NestedScrollView conScroll;

  /**
   * Not found by id. bind assigns the root view itself here, so changes made through this field
   * and through getRoot() affect the same LinearLayout.
   */
  @NonNull
  public final LinearLayout craftsmanMain;

  /**
   * Both tag layouts share one type. If the constructor received them in swapped order, it would
   * still compile and each field would refer to the other view, so the argument order at the
   * constructor call must match.
   */
  @NonNull
  public final TagFlowLayout flowCraftsmanDetailExpertTrait;

  @NonNull
  public final TagFlowLayout flowCraftsmanDetailInfoTrait;

  /**
   * findViewById is generic, so the declared field type is the cast target. If the layout puts
   * another class under this id, bind fails with a ClassCastException at the assignment instead of
   * reaching the missing-id exception.
   */
  @NonNull
  public final NiceImageView imgCraftsmanDetailBadge;

  @NonNull
  public final NiceImageView imgCraftsmanDetailBg;

  /**
   * Declared as plain ImageView, unlike its NiceImageView neighbours, so any ImageView subclass
   * under this id passes the cast in bind.
   */
  @NonNull
  public final ImageView imgCraftsmanDetailInfo;

  @NonNull
  public final NiceImageView imgCraftsmanDetailPortrait;

  @NonNull
  public final ImageView imgCraftsmanDetaileAnswerMore;

  @NonNull
  public final ImageView imgCraftsmanDetaileGoodsMore;

  @NonNull
  public final NiceImageView imgCraftsmanDetaileGoodsPic1;

  @NonNull
  public final NiceImageView imgCraftsmanDetaileGoodsPic2;

  @NonNull
  public final NiceImageView imgCraftsmanDetaileLocation;

  /**
   * The five star views are separate fields with no array or count. Code that walks them must name
   * each one, and a sixth star in the layout would need a new field, constructor parameter and
   * lookup.
   */
  @NonNull
  public final NiceImageView imgCraftsmanDetaileStar1;

  @NonNull
  public final NiceImageView imgCraftsmanDetaileStar2;

  @NonNull
  public final NiceImageView imgCraftsmanDetaileStar3;

  @NonNull
  public final NiceImageView imgCraftsmanDetaileStar4;

  @NonNull
  public final NiceImageView imgCraftsmanDetaileStar5;

  /**
   * A nested binding, not a View. bind finds the included layout's root and passes it to
   * TopTitleBinding.bind, so views inside the top bar are reached through this object's fields.
   */
  @NonNull
  public final TopTitleBinding includeTop;

  /**
   * Goods slots 1 and 2 each have a container, picture, name and price field with the matching
   * digit. The binding keeps no list, so the number of slots is fixed by these fields.
   */
  @NonNull
  public final LinearLayout linearCraftsmanDetaileGoods1;

  @NonNull
  public final LinearLayout linearCraftsmanDetaileGoods2;

  /**
   * The binding only holds these two RecyclerViews. No adapter or layout manager is set here, so
   * the list stays empty until other code sets them up.
   */
  @NonNull
  public final RecyclerView recyclerCraftsmanDetaileNote;

  @NonNull
  public final RecyclerView recyclerCraftsmanDetaileReview;

  @NonNull
  public final RelativeLayout relativeCraftsmanDetailInfoBrief;

  @NonNull
  public final RelativeLayout relativeCraftsmanDetaileGoods;

  @NonNull
  public final RelativeLayout relativeCraftsmanDetaileReview;

  @NonNull
  public final RelativeLayout relativeCraftsmanDetaileShop;

  @NonNull
  public final RelativeLayout relativeMore;

  @NonNull
  public final TextView txtCraftsmanDetailInfoBrief;

  @NonNull
  public final TextView txtCraftsmanDetailInfoBriefTitle;

  @NonNull
  public final TextView txtCraftsmanDetailInfoBusinessTimes;

  @NonNull
  public final TextView txtCraftsmanDetailInfoBusinessTimesTitle;

  @NonNull
  public final TextView txtCraftsmanDetailInfoExpertTitle;

  @NonNull
  public final TextView txtCraftsmanDetailInfoTraitTitle;

  @NonNull
  public final TextView txtCraftsmanDetailName;

  @NonNull
  public final TextView txtCraftsmanDetaileAddress;

  @NonNull
  public final TextView txtCraftsmanDetaileAnswerMore;

  @NonNull
  public final TextView txtCraftsmanDetaileDistance;

  @NonNull
  public final TextView txtCraftsmanDetaileFigure;

  @NonNull
  public final TextView txtCraftsmanDetaileGoodsMore;

  @NonNull
  public final TextView txtCraftsmanDetaileGoodsName1;

  @NonNull
  public final TextView txtCraftsmanDetaileGoodsName2;

  @NonNull
  public final TextView txtCraftsmanDetaileGoodsPrice1;

  @NonNull
  public final TextView txtCraftsmanDetaileGoodsPrice2;

  @NonNull
  public final TextView txtCraftsmanDetaileGoodsTitle;

  @NonNull
  public final TextView txtCraftsmanDetaileReviewAdd;

  @NonNull
  public final TextView txtCraftsmanDetaileReviewTitle;

  @NonNull
  public final TextView txtCraftsmanDetaileServiceArea;

  @NonNull
  public final TextView txtCraftsmanDetaileShopName;

  @NonNull
  public final TextView txtCraftsmanDetaileXperience;

  /**
   * Last field, and last lookup in bind. An instance that exists therefore had this view found as
   * well.
   */
  @NonNull
  public final TextView txtEmpty;

  /**
   * Private, so bind is the only way to create an instance. The parameter order must stay in step
   * with the argument order in bind, because many neighbouring parameters share a type and a swap
   * would not be caught when compiling.
   */
  private ActivityCraftsmanDetailBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView conScroll, @NonNull LinearLayout craftsmanMain,
      @NonNull TagFlowLayout flowCraftsmanDetailExpertTrait,
      @NonNull TagFlowLayout flowCraftsmanDetailInfoTrait,
      @NonNull NiceImageView imgCraftsmanDetailBadge, @NonNull NiceImageView imgCraftsmanDetailBg,
      @NonNull ImageView imgCraftsmanDetailInfo, @NonNull NiceImageView imgCraftsmanDetailPortrait,
      @NonNull ImageView imgCraftsmanDetaileAnswerMore,
      @NonNull ImageView imgCraftsmanDetaileGoodsMore,
      @NonNull NiceImageView imgCraftsmanDetaileGoodsPic1,
      @NonNull NiceImageView imgCraftsmanDetaileGoodsPic2,
      @NonNull NiceImageView imgCraftsmanDetaileLocation,
      @NonNull NiceImageView imgCraftsmanDetaileStar1,
      @NonNull NiceImageView imgCraftsmanDetaileStar2,
      @NonNull NiceImageView imgCraftsmanDetaileStar3,
      @NonNull NiceImageView imgCraftsmanDetaileStar4,
      @NonNull NiceImageView imgCraftsmanDetaileStar5, @NonNull TopTitleBinding includeTop,
      @NonNull LinearLayout linearCraftsmanDetaileGoods1,
      @NonNull LinearLayout linearCraftsmanDetaileGoods2,
      @NonNull RecyclerView recyclerCraftsmanDetaileNote,
      @NonNull RecyclerView recyclerCraftsmanDetaileReview,
      @NonNull RelativeLayout relativeCraftsmanDetailInfoBrief,
      @NonNull RelativeLayout relativeCraftsmanDetaileGoods,
      @NonNull RelativeLayout relativeCraftsmanDetaileReview,
      @NonNull RelativeLayout relativeCraftsmanDetaileShop, @NonNull RelativeLayout relativeMore,
      @NonNull TextView txtCraftsmanDetailInfoBrief,
      @NonNull TextView txtCraftsmanDetailInfoBriefTitle,
      @NonNull TextView txtCraftsmanDetailInfoBusinessTimes,
      @NonNull TextView txtCraftsmanDetailInfoBusinessTimesTitle,
      @NonNull TextView txtCraftsmanDetailInfoExpertTitle,
      @NonNull TextView txtCraftsmanDetailInfoTraitTitle, @NonNull TextView txtCraftsmanDetailName,
      @NonNull TextView txtCraftsmanDetaileAddress,
      @NonNull TextView txtCraftsmanDetaileAnswerMore,
      @NonNull TextView txtCraftsmanDetaileDistance, @NonNull TextView txtCraftsmanDetaileFigure,
      @NonNull TextView txtCraftsmanDetaileGoodsMore,
      @NonNull TextView txtCraftsmanDetaileGoodsName1,
      @NonNull TextView txtCraftsmanDetaileGoodsName2,
      @NonNull TextView txtCraftsmanDetaileGoodsPrice1,
      @NonNull TextView txtCraftsmanDetaileGoodsPrice2,
      @NonNull TextView txtCraftsmanDetaileGoodsTitle,
      @NonNull TextView txtCraftsmanDetaileReviewAdd,
      @NonNull TextView txtCraftsmanDetaileReviewTitle,
      @NonNull TextView txtCraftsmanDetaileServiceArea,
      @NonNull TextView txtCraftsmanDetaileShopName,
      @NonNull TextView txtCraftsmanDetaileXperience, @NonNull TextView txtEmpty) {
    // Stores each argument in the field of the same name. No view is checked or changed here, and
    // all non-null checks already happened in bind.
    this.rootView = rootView;
    this.conScroll = conScroll;
    this.craftsmanMain = craftsmanMain;
    this.flowCraftsmanDetailExpertTrait = flowCraftsmanDetailExpertTrait;
    this.flowCraftsmanDetailInfoTrait = flowCraftsmanDetailInfoTrait;
    this.imgCraftsmanDetailBadge = imgCraftsmanDetailBadge;
    this.imgCraftsmanDetailBg = imgCraftsmanDetailBg;
    this.imgCraftsmanDetailInfo = imgCraftsmanDetailInfo;
    this.imgCraftsmanDetailPortrait = imgCraftsmanDetailPortrait;
    this.imgCraftsmanDetaileAnswerMore = imgCraftsmanDetaileAnswerMore;
    this.imgCraftsmanDetaileGoodsMore = imgCraftsmanDetaileGoodsMore;
    this.imgCraftsmanDetaileGoodsPic1 = imgCraftsmanDetaileGoodsPic1;
    this.imgCraftsmanDetaileGoodsPic2 = imgCraftsmanDetaileGoodsPic2;
    this.imgCraftsmanDetaileLocation = imgCraftsmanDetaileLocation;
    this.imgCraftsmanDetaileStar1 = imgCraftsmanDetaileStar1;
    this.imgCraftsmanDetaileStar2 = imgCraftsmanDetaileStar2;
    this.imgCraftsmanDetaileStar3 = imgCraftsmanDetaileStar3;
    this.imgCraftsmanDetaileStar4 = imgCraftsmanDetaileStar4;
    this.imgCraftsmanDetaileStar5 = imgCraftsmanDetaileStar5;
    this.includeTop = includeTop;
    this.linearCraftsmanDetaileGoods1 = linearCraftsmanDetaileGoods1;
    this.linearCraftsmanDetaileGoods2 = linearCraftsmanDetaileGoods2;
    this.recyclerCraftsmanDetaileNote = recyclerCraftsmanDetaileNote;
    this.recyclerCraftsmanDetaileReview = recyclerCraftsmanDetaileReview;
    this.relativeCraftsmanDetailInfoBrief = relativeCraftsmanDetailInfoBrief;
    this.relativeCraftsmanDetaileGoods = relativeCraftsmanDetaileGoods;
    this.relativeCraftsmanDetaileReview = relativeCraftsmanDetaileReview;
    this.relativeCraftsmanDetaileShop = relativeCraftsmanDetaileShop;
    this.relativeMore = relativeMore;
    this.txtCraftsmanDetailInfoBrief = txtCraftsmanDetailInfoBrief;
    this.txtCraftsmanDetailInfoBriefTitle = txtCraftsmanDetailInfoBriefTitle;
    this.txtCraftsmanDetailInfoBusinessTimes = txtCraftsmanDetailInfoBusinessTimes;
    this.txtCraftsmanDetailInfoBusinessTimesTitle = txtCraftsmanDetailInfoBusinessTimesTitle;
    this.txtCraftsmanDetailInfoExpertTitle = txtCraftsmanDetailInfoExpertTitle;
    this.txtCraftsmanDetailInfoTraitTitle = txtCraftsmanDetailInfoTraitTitle;
    this.txtCraftsmanDetailName = txtCraftsmanDetailName;
    this.txtCraftsmanDetaileAddress = txtCraftsmanDetaileAddress;
    this.txtCraftsmanDetaileAnswerMore = txtCraftsmanDetaileAnswerMore;
    this.txtCraftsmanDetaileDistance = txtCraftsmanDetaileDistance;
    this.txtCraftsmanDetaileFigure = txtCraftsmanDetaileFigure;
    this.txtCraftsmanDetaileGoodsMore = txtCraftsmanDetaileGoodsMore;
    this.txtCraftsmanDetaileGoodsName1 = txtCraftsmanDetaileGoodsName1;
    this.txtCraftsmanDetaileGoodsName2 = txtCraftsmanDetaileGoodsName2;
    this.txtCraftsmanDetaileGoodsPrice1 = txtCraftsmanDetaileGoodsPrice1;
    this.txtCraftsmanDetaileGoodsPrice2 = txtCraftsmanDetaileGoodsPrice2;
    this.txtCraftsmanDetaileGoodsTitle = txtCraftsmanDetaileGoodsTitle;
    this.txtCraftsmanDetaileReviewAdd = txtCraftsmanDetaileReviewAdd;
    this.txtCraftsmanDetaileReviewTitle = txtCraftsmanDetaileReviewTitle;
    this.txtCraftsmanDetaileServiceArea = txtCraftsmanDetaileServiceArea;
    this.txtCraftsmanDetaileShopName = txtCraftsmanDetaileShopName;
    this.txtCraftsmanDetaileXperience = txtCraftsmanDetaileXperience;
    this.txtEmpty = txtEmpty;
  }

  /**
   * Satisfies ViewBinding, returning the root narrowed to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object as craftsmanMain, and the view a caller would hand to its container or screen.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent the inflater has no container to
   * build layout parameters from, so the root's layout_ attributes do not produce LayoutParams
   * until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityCraftsmanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates so that inflating and binding follow one path. The result equals calling the
    // three-argument form with null and false.
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it supplies the layout parameters for the root even if the view is not
   * attached. attachToParent then decides only whether the root is also added as the parent's last
   * child.
   */
  @NonNull
  public static ActivityCraftsmanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. LayoutInflater returns the parent instead of the inflated root
    // when it attaches, and bind needs the layout's own root, so attaching is done as a separate
    // step.
    View root = inflater.inflate(R.layout.activity_craftsman_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views are not cached. Each inflate call builds a fresh tree and a fresh binding
    // over it.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, including one inflated elsewhere.
   * rootView must be a LinearLayout, because it is cast twice below, and each lookup searches
   * rootView and all of its descendants.
   */
  @NonNull
  public static ActivityCraftsmanDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every break leaves this labelled block and skips the return, so the code after the block
    // runs only for a missing view. It throws an exception naming the id most recently stored in
    // id.
    missingId: {
      // Set before each findViewById. After a break, id holds exactly the id whose lookup returned
      // null. For example, if only img_craftsman_detail_bg is absent, id equals
      // R.id.img_craftsman_detail_bg when control leaves the block.
      id = R.id.con_scroll;
      NestedScrollView conScroll = rootView.findViewById(R.id.con_scroll);
      if (conScroll == null) {
        break missingId;
      }

      // No id lookup and no null check. A rootView of another class fails here with
      // ClassCastException, after con_scroll has been found.
      LinearLayout craftsmanMain = (LinearLayout) rootView;

      id = R.id.flow_craftsman_detail_expert_trait;
      // Lookups run in field order, so when several views are missing, only the first one in this
      // sequence is reported.
      TagFlowLayout flowCraftsmanDetailExpertTrait = rootView.findViewById(R.id.flow_craftsman_detail_expert_trait);
      if (flowCraftsmanDetailExpertTrait == null) {
        break missingId;
      }

      id = R.id.flow_craftsman_detail_info_trait;
      TagFlowLayout flowCraftsmanDetailInfoTrait = rootView.findViewById(R.id.flow_craftsman_detail_info_trait);
      if (flowCraftsmanDetailInfoTrait == null) {
        break missingId;
      }

      id = R.id.img_craftsman_detail_badge;
      NiceImageView imgCraftsmanDetailBadge = rootView.findViewById(R.id.img_craftsman_detail_badge);
      if (imgCraftsmanDetailBadge == null) {
        break missingId;
      }

      id = R.id.img_craftsman_detail_bg;
      NiceImageView imgCraftsmanDetailBg = rootView.findViewById(R.id.img_craftsman_detail_bg);
      if (imgCraftsmanDetailBg == null) {
        break missingId;
      }

      id = R.id.img_craftsman_detail_info;
      ImageView imgCraftsmanDetailInfo = rootView.findViewById(R.id.img_craftsman_detail_info);
      if (imgCraftsmanDetailInfo == null) {
        break missingId;
      }

      id = R.id.img_craftsman_detail_portrait;
      NiceImageView imgCraftsmanDetailPortrait = rootView.findViewById(R.id.img_craftsman_detail_portrait);
      if (imgCraftsmanDetailPortrait == null) {
        break missingId;
      }

      id = R.id.img_craftsman_detaile_answer_more;
      ImageView imgCraftsmanDetaileAnswerMore = rootView.findViewById(R.id.img_craftsman_detaile_answer_more);
      if (imgCraftsmanDetaileAnswerMore == null) {
        break missingId;
      }

      id = R.id.img_craftsman_detaile_goods_more;
      ImageView imgCraftsmanDetaileGoodsMore = rootView.findViewById(R.id.img_craftsman_detaile_goods_more);
      if (imgCraftsmanDetaileGoodsMore == null) {
        break missingId;
      }

      id = R.id.img_craftsman_detaile_goods_pic1;
      NiceImageView imgCraftsmanDetaileGoodsPic1 = rootView.findViewById(R.id.img_craftsman_detaile_goods_pic1);
      if (imgCraftsmanDetaileGoodsPic1 == null) {
        break missingId;
      }

      id = R.id.img_craftsman_detaile_goods_pic2;
      NiceImageView imgCraftsmanDetaileGoodsPic2 = rootView.findViewById(R.id.img_craftsman_detaile_goods_pic2);
      if (imgCraftsmanDetaileGoodsPic2 == null) {
        break missingId;
      }

      id = R.id.img_craftsman_detaile_location;
      NiceImageView imgCraftsmanDetaileLocation = rootView.findViewById(R.id.img_craftsman_detaile_location);
      if (imgCraftsmanDetaileLocation == null) {
        break missingId;
      }

      // Each star id is checked on its own. A layout with only four stars fails at
      // img_craftsman_detaile_star5, after the first four have been found.
      id = R.id.img_craftsman_detaile_star1;
      NiceImageView imgCraftsmanDetaileStar1 = rootView.findViewById(R.id.img_craftsman_detaile_star1);
      if (imgCraftsmanDetaileStar1 == null) {
        break missingId;
      }

      id = R.id.img_craftsman_detaile_star2;
      NiceImageView imgCraftsmanDetaileStar2 = rootView.findViewById(R.id.img_craftsman_detaile_star2);
      if (imgCraftsmanDetaileStar2 == null) {
        break missingId;
      }

      id = R.id.img_craftsman_detaile_star3;
      NiceImageView imgCraftsmanDetaileStar3 = rootView.findViewById(R.id.img_craftsman_detaile_star3);
      if (imgCraftsmanDetaileStar3 == null) {
        break missingId;
      }

      id = R.id.img_craftsman_detaile_star4;
      NiceImageView imgCraftsmanDetaileStar4 = rootView.findViewById(R.id.img_craftsman_detaile_star4);
      if (imgCraftsmanDetaileStar4 == null) {
        break missingId;
      }

      id = R.id.img_craftsman_detaile_star5;
      NiceImageView imgCraftsmanDetaileStar5 = rootView.findViewById(R.id.img_craftsman_detaile_star5);
      if (imgCraftsmanDetaileStar5 == null) {
        break missingId;
      }

      // The include is looked up as a plain View because only its id is needed here. Its own
      // children are bound next through TopTitleBinding.
      id = R.id.include_top;
      View includeTop = rootView.findViewById(R.id.include_top);
      if (includeTop == null) {
        break missingId;
      }
      // Runs in the middle of the sequence. Any exception thrown inside TopTitleBinding.bind
      // passes straight out of this method, before the remaining ids below are checked.
      TopTitleBinding binding_includeTop = TopTitleBinding.bind(includeTop);

      id = R.id.linear_craftsman_detaile_goods_1;
      LinearLayout linearCraftsmanDetaileGoods1 = rootView.findViewById(R.id.linear_craftsman_detaile_goods_1);
      if (linearCraftsmanDetaileGoods1 == null) {
        break missingId;
      }

      id = R.id.linear_craftsman_detaile_goods_2;
      LinearLayout linearCraftsmanDetaileGoods2 = rootView.findViewById(R.id.linear_craftsman_detaile_goods_2);
      if (linearCraftsmanDetaileGoods2 == null) {
        break missingId;
      }

      // The two RecyclerViews are only located here. Whether they are empty has no effect on
      // binding.
      id = R.id.recycler_craftsman_detaile_note;
      RecyclerView recyclerCraftsmanDetaileNote = rootView.findViewById(R.id.recycler_craftsman_detaile_note);
      if (recyclerCraftsmanDetaileNote == null) {
        break missingId;
      }

      id = R.id.recycler_craftsman_detaile_review;
      RecyclerView recyclerCraftsmanDetaileReview = rootView.findViewById(R.id.recycler_craftsman_detaile_review);
      if (recyclerCraftsmanDetaileReview == null) {
        break missingId;
      }

      // The relative_ containers below, including relative_more, are required like every other
      // view. Hiding one in the layout is fine, but removing its id makes bind throw.
      id = R.id.relative_craftsman_detail_info_brief;
      RelativeLayout relativeCraftsmanDetailInfoBrief = rootView.findViewById(R.id.relative_craftsman_detail_info_brief);
      if (relativeCraftsmanDetailInfoBrief == null) {
        break missingId;
      }

      id = R.id.relative_craftsman_detaile_goods;
      RelativeLayout relativeCraftsmanDetaileGoods = rootView.findViewById(R.id.relative_craftsman_detaile_goods);
      if (relativeCraftsmanDetaileGoods == null) {
        break missingId;
      }

      id = R.id.relative_craftsman_detaile_review;
      RelativeLayout relativeCraftsmanDetaileReview = rootView.findViewById(R.id.relative_craftsman_detaile_review);
      if (relativeCraftsmanDetaileReview == null) {
        break missingId;
      }

      id = R.id.relative_craftsman_detaile_shop;
      RelativeLayout relativeCraftsmanDetaileShop = rootView.findViewById(R.id.relative_craftsman_detaile_shop);
      if (relativeCraftsmanDetaileShop == null) {
        break missingId;
      }

      id = R.id.relative_more;
      RelativeLayout relativeMore = rootView.findViewById(R.id.relative_more);
      if (relativeMore == null) {
        break missingId;
      }

      id = R.id.txt_craftsman_detail_info_brief;
      TextView txtCraftsmanDetailInfoBrief = rootView.findViewById(R.id.txt_craftsman_detail_info_brief);
      if (txtCraftsmanDetailInfoBrief == null) {
        break missingId;
      }

      id = R.id.txt_craftsman_detail_info_brief_title;
      TextView txtCraftsmanDetailInfoBriefTitle = rootView.findViewById(R.id.txt_craftsman_detail_info_brief_title);
      if (txtCraftsmanDetailInfoBriefTitle == null) {
        break missingId;
      }

      id = R.id.txt_craftsman_detail_info_business_times;
      TextView txtCraftsmanDetailInfoBusinessTimes = rootView.findViewById(R.id.txt_craftsman_detail_info_business_times);
      if (txtCraftsmanDetailInfoBusinessTimes == null) {
        break missingId;
      }

      id = R.id.txt_craftsman_detail_info_business_times_title;
      TextView txtCraftsmanDetailInfoBusinessTimesTitle = rootView.findViewById(R.id.txt_craftsman_detail_info_business_times_title);
      if (txtCraftsmanDetailInfoBusinessTimesTitle == null) {
        break missingId;
      }

      id = R.id.txt_craftsman_detail_info_expert_title;
      TextView txtCraftsmanDetailInfoExpertTitle = rootView.findViewById(R.id.txt_craftsman_detail_info_expert_title);
      if (txtCraftsmanDetailInfoExpertTitle == null) {
        break missingId;
      }

      id = R.id.txt_craftsman_detail_info_trait_title;
      TextView txtCraftsmanDetailInfoTraitTitle = rootView.findViewById(R.id.txt_craftsman_detail_info_trait_title);
      if (txtCraftsmanDetailInfoTraitTitle == null) {
        break missingId;
      }

      id = R.id.txt_craftsman_detail_name;
      TextView txtCraftsmanDetailName = rootView.findViewById(R.id.txt_craftsman_detail_name);
      if (txtCraftsmanDetailName == null) {
        break missingId;
      }

      id = R.id.txt_craftsman_detaile_address;
      TextView txtCraftsmanDetaileAddress = rootView.findViewById(R.id.txt_craftsman_detaile_address);
      if (txtCraftsmanDetaileAddress == null) {
        break missingId;
      }

      id = R.id.txt_craftsman_detaile_answer_more;
      TextView txtCraftsmanDetaileAnswerMore = rootView.findViewById(R.id.txt_craftsman_detaile_answer_more);
      if (txtCraftsmanDetaileAnswerMore == null) {
        break missingId;
      }

      id = R.id.txt_craftsman_detaile_distance;
      TextView txtCraftsmanDetaileDistance = rootView.findViewById(R.id.txt_craftsman_detaile_distance);
      if (txtCraftsmanDetaileDistance == null) {
        break missingId;
      }

      id = R.id.txt_craftsman_detaile_figure;
      TextView txtCraftsmanDetaileFigure = rootView.findViewById(R.id.txt_craftsman_detaile_figure);
      if (txtCraftsmanDetaileFigure == null) {
        break missingId;
      }

      id = R.id.txt_craftsman_detaile_goods_more;
      TextView txtCraftsmanDetaileGoodsMore = rootView.findViewById(R.id.txt_craftsman_detaile_goods_more);
      if (txtCraftsmanDetaileGoodsMore == null) {
        break missingId;
      }

      // Goods slot lookups for name and price run in the order 1 then 2, matching the field order.
      // A missing name2 is reported before any price view is checked.
      id = R.id.txt_craftsman_detaile_goods_name1;
      TextView txtCraftsmanDetaileGoodsName1 = rootView.findViewById(R.id.txt_craftsman_detaile_goods_name1);
      if (txtCraftsmanDetaileGoodsName1 == null) {
        break missingId;
      }

      id = R.id.txt_craftsman_detaile_goods_name2;
      TextView txtCraftsmanDetaileGoodsName2 = rootView.findViewById(R.id.txt_craftsman_detaile_goods_name2);
      if (txtCraftsmanDetaileGoodsName2 == null) {
        break missingId;
      }

      id = R.id.txt_craftsman_detaile_goods_price1;
      TextView txtCraftsmanDetaileGoodsPrice1 = rootView.findViewById(R.id.txt_craftsman_detaile_goods_price1);
      if (txtCraftsmanDetaileGoodsPrice1 == null) {
        break missingId;
      }

      id = R.id.txt_craftsman_detaile_goods_price2;
      TextView txtCraftsmanDetaileGoodsPrice2 = rootView.findViewById(R.id.txt_craftsman_detaile_goods_price2);
      if (txtCraftsmanDetaileGoodsPrice2 == null) {
        break missingId;
      }

      id = R.id.txt_craftsman_detaile_goods_title;
      TextView txtCraftsmanDetaileGoodsTitle = rootView.findViewById(R.id.txt_craftsman_detaile_goods_title);
      if (txtCraftsmanDetaileGoodsTitle == null) {
        break missingId;
      }

      id = R.id.txt_craftsman_detaile_review_add;
      TextView txtCraftsmanDetaileReviewAdd = rootView.findViewById(R.id.txt_craftsman_detaile_review_add);
      if (txtCraftsmanDetaileReviewAdd == null) {
        break missingId;
      }

      id = R.id.txt_craftsman_detaile_review_title;
      TextView txtCraftsmanDetaileReviewTitle = rootView.findViewById(R.id.txt_craftsman_detaile_review_title);
      if (txtCraftsmanDetaileReviewTitle == null) {
        break missingId;
      }

      id = R.id.txt_craftsman_detaile_service_area;
      TextView txtCraftsmanDetaileServiceArea = rootView.findViewById(R.id.txt_craftsman_detaile_service_area);
      if (txtCraftsmanDetaileServiceArea == null) {
        break missingId;
      }

      id = R.id.txt_craftsman_detaile_shop_name;
      TextView txtCraftsmanDetaileShopName = rootView.findViewById(R.id.txt_craftsman_detaile_shop_name);
      if (txtCraftsmanDetaileShopName == null) {
        break missingId;
      }

      id = R.id.txt_craftsman_detaile_xperience;
      TextView txtCraftsmanDetaileXperience = rootView.findViewById(R.id.txt_craftsman_detaile_xperience);
      if (txtCraftsmanDetaileXperience == null) {
        break missingId;
      }

      // The final check. Passing it means every lookup in the block returned a view, so the
      // constructor call below gets no null argument.
      id = R.id.txt_empty;
      TextView txtEmpty = rootView.findViewById(R.id.txt_empty);
      if (txtEmpty == null) {
        break missingId;
      }

      // rootView is cast again for the root field. Because craftsmanMain came from the same cast,
      // the root field and craftsmanMain hold one object.
      return new ActivityCraftsmanDetailBinding((LinearLayout) rootView, conScroll, craftsmanMain,
          flowCraftsmanDetailExpertTrait, flowCraftsmanDetailInfoTrait, imgCraftsmanDetailBadge,
          imgCraftsmanDetailBg, imgCraftsmanDetailInfo, imgCraftsmanDetailPortrait,
          imgCraftsmanDetaileAnswerMore, imgCraftsmanDetaileGoodsMore,
          imgCraftsmanDetaileGoodsPic1, imgCraftsmanDetaileGoodsPic2,
          imgCraftsmanDetaileLocation, imgCraftsmanDetaileStar1, imgCraftsmanDetaileStar2,
          imgCraftsmanDetaileStar3, imgCraftsmanDetaileStar4, imgCraftsmanDetaileStar5,
          binding_includeTop, linearCraftsmanDetaileGoods1, linearCraftsmanDetaileGoods2,
          recyclerCraftsmanDetaileNote, recyclerCraftsmanDetaileReview,
          relativeCraftsmanDetailInfoBrief, relativeCraftsmanDetaileGoods,
          relativeCraftsmanDetaileReview, relativeCraftsmanDetaileShop, relativeMore,
          txtCraftsmanDetailInfoBrief, txtCraftsmanDetailInfoBriefTitle,
          txtCraftsmanDetailInfoBusinessTimes, txtCraftsmanDetailInfoBusinessTimesTitle,
          txtCraftsmanDetailInfoExpertTitle, txtCraftsmanDetailInfoTraitTitle,
          txtCraftsmanDetailName, txtCraftsmanDetaileAddress, txtCraftsmanDetaileAnswerMore,
          txtCraftsmanDetaileDistance, txtCraftsmanDetaileFigure,
          txtCraftsmanDetaileGoodsMore, txtCraftsmanDetaileGoodsName1,
          txtCraftsmanDetaileGoodsName2, txtCraftsmanDetaileGoodsPrice1,
          txtCraftsmanDetaileGoodsPrice2, txtCraftsmanDetaileGoodsTitle,
          txtCraftsmanDetaileReviewAdd, txtCraftsmanDetaileReviewTitle,
          txtCraftsmanDetaileServiceArea, txtCraftsmanDetaileShopName,
          txtCraftsmanDetaileXperience, txtEmpty);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, so a missing txt_empty yields a message ending in id/txt_empty.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, not as a resource exception, so callers that want to handle
    // a layout lacking a view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
