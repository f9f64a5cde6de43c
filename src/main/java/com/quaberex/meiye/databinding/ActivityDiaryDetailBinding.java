/*
 * Holds typed references to the views of the diary detail layout, so callers read fields instead
 * of calling findViewById themselves. Either inflate method builds the tree from
 * R.layout.activity_diary_detail and hands its root to bind. Callers can also call bind directly
 * on a tree they inflated elsewhere. bind looks up each required ID once and passes the results to
 * the private constructor. The fields are final and set only there, so a binding stays tied to the
 * one tree it was bound to. If any looked-up ID is absent, bind throws instead of returning a
 * partly filled binding.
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

import com.kelin.banner.view.BannerView;
import com.kelin.banner.view.PointIndicatorView;
import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Each one keeps strong references to the views of one inflated tree, so holding a binding keeps
 * that whole tree reachable.
 */
public final class ActivityDiaryDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as relativeMain, because
   * bind casts the root instead of searching for a child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerView bannerImg;

  @NonNull
  public final PointIndicatorView bivIndicator;

  @NonNull
  public final EditText editComment;

  @NonNull
  public final ImageView imgDiaryFavorite;

  @NonNull
  public final ImageView imgDiaryLike;

  @NonNull
  public final ImageView imgDiaryScan;

  @NonNull
  public final ImageView imgDiaryStoreAddress;

  @NonNull
  public final ImageView imgDiaryToShare;

  @NonNull
  public final NiceImageView imgEditImage;

  @NonNull
  public final NiceImageView imgReaderImage;

  @NonNull
  public final NiceImageView imgUserImage;

  @NonNull
  public final RelativeLayout layoutAddress;

  /**
   * bind attaches no adapter or layout manager to this or the other RecyclerView fields, so the
   * caller must set both before any items appear.
   */
  @NonNull
  public final RecyclerView recyclerComment;

  @NonNull
  public final RecyclerView recyclerCraft;

  @NonNull
  public final RecyclerView recyclerGoods;

  @NonNull
  public final RelativeLayout relatView;

  @NonNull
  public final RelativeLayout relativeBanner;

  @NonNull
  public final RelativeLayout relativeBelow;

  @NonNull
  public final RelativeLayout relativeComment;

  @NonNull
  public final RelativeLayout relativeDiaryCraft;

  @NonNull
  public final RelativeLayout relativeDiaryFavorite;

  @NonNull
  public final RelativeLayout relativeDiaryGoods;

  @NonNull
  public final RelativeLayout relativeDiaryLike;

  @NonNull
  public final RelativeLayout relativeDiaryScan;

  @NonNull
  public final RelativeLayout relativeEditTime;

  /**
   * Not found by ID: bind fills it with the root view itself. The layout's root must therefore
   * stay a RelativeLayout, or binding fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RelativeLayout relativeReaderComment;

  @NonNull
  public final RelativeLayout relativeReaderComment2;

  @NonNull
  public final TagFlowLayout tagDiaryTag;

  @NonNull
  public final LinearLayout toBack;

  @NonNull
  public final TextView txtCommentSand;

  @NonNull
  public final TextView txtDiaryCommentNum;

  @NonNull
  public final TextView txtDiaryCraftTitle;

  @NonNull
  public final TextView txtDiaryEditTime;

  @NonNull
  public final TextView txtDiaryFavorite;

  @NonNull
  public final TextView txtDiaryFollow;

  @NonNull
  public final TextView txtDiaryGoodsTitle;

  @NonNull
  public final TextView txtDiaryLike;

  @NonNull
  public final TextView txtDiaryNote;

  @NonNull
  public final TextView txtDiaryScan;

  @NonNull
  public final TextView txtDiaryStoreAddress;

  @NonNull
  public final TextView txtDiaryTitle;

  @NonNull
  public final TextView txtUserName;

  /**
   * Stores the views exactly as bind found them, with no checks of its own; bind has already
   * rejected nulls, which is what makes the NonNull annotations hold. Many neighbouring parameters
   * share a type (RelativeLayout, TextView, ImageView), so the argument order in bind must match
   * this list exactly. A swap would still compile but wire the wrong view to a field.
   */
  private ActivityDiaryDetailBinding(@NonNull RelativeLayout rootView, @NonNull BannerView bannerImg,
      @NonNull PointIndicatorView bivIndicator, @NonNull EditText editComment,
      @NonNull ImageView imgDiaryFavorite, @NonNull ImageView imgDiaryLike,
      @NonNull ImageView imgDiaryScan, @NonNull ImageView imgDiaryStoreAddress,
      @NonNull ImageView imgDiaryToShare, @NonNull NiceImageView imgEditImage,
      @NonNull NiceImageView imgReaderImage, @NonNull NiceImageView imgUserImage,
      @NonNull RelativeLayout layoutAddress, @NonNull RecyclerView recyclerComment,
      @NonNull RecyclerView recyclerCraft, @NonNull RecyclerView recyclerGoods,
      @NonNull RelativeLayout relatView, @NonNull RelativeLayout relativeBanner,
      @NonNull RelativeLayout relativeBelow, @NonNull RelativeLayout relativeComment,
      @NonNull RelativeLayout relativeDiaryCraft, @NonNull RelativeLayout relativeDiaryFavorite,
      @NonNull RelativeLayout relativeDiaryGoods, @NonNull RelativeLayout relativeDiaryLike,
      @NonNull RelativeLayout relativeDiaryScan, @NonNull RelativeLayout relativeEditTime,
      @NonNull RelativeLayout relativeMain, @NonNull RelativeLayout relativeReaderComment,
      @NonNull RelativeLayout relativeReaderComment2, @NonNull TagFlowLayout tagDiaryTag,
      @NonNull LinearLayout toBack, @NonNull TextView txtCommentSand,
      @NonNull TextView txtDiaryCommentNum, @NonNull TextView txtDiaryCraftTitle,
      @NonNull TextView txtDiaryEditTime, @NonNull TextView txtDiaryFavorite,
      @NonNull TextView txtDiaryFollow, @NonNull TextView txtDiaryGoodsTitle,
      @NonNull TextView txtDiaryLike, @NonNull TextView txtDiaryNote, @NonNull TextView txtDiaryScan,
      @NonNull TextView txtDiaryStoreAddress, @NonNull TextView txtDiaryTitle,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.bivIndicator = bivIndicator;
    this.editComment = editComment;
    this.imgDiaryFavorite = imgDiaryFavorite;
    this.imgDiaryLike = imgDiaryLike;
    this.imgDiaryScan = imgDiaryScan;
    this.imgDiaryStoreAddress = imgDiaryStoreAddress;
    this.imgDiaryToShare = imgDiaryToShare;
    this.imgEditImage = imgEditImage;
    this.imgReaderImage = imgReaderImage;
    this.imgUserImage = imgUserImage;
    this.layoutAddress = layoutAddress;
    this.recyclerComment = recyclerComment;
    this.recyclerCraft = recyclerCraft;
    this.recyclerGoods = recyclerGoods;
    this.relatView = relatView;
    this.relativeBanner = relativeBanner;
    this.relativeBelow = relativeBelow;
    this.relativeComment = relativeComment;
    this.relativeDiaryCraft = relativeDiaryCraft;
    this.relativeDiaryFavorite = relativeDiaryFavorite;
    this.relativeDiaryGoods = relativeDiaryGoods;
    this.relativeDiaryLike = relativeDiaryLike;
    this.relativeDiaryScan = relativeDiaryScan;
    this.relativeEditTime = relativeEditTime;
    this.relativeMain = relativeMain;
    this.relativeReaderComment = relativeReaderComment;
    this.relativeReaderComment2 = relativeReaderComment2;
    this.tagDiaryTag = tagDiaryTag;
    this.toBack = toBack;
    this.txtCommentSand = txtCommentSand;
    this.txtDiaryCommentNum = txtDiaryCommentNum;
    this.txtDiaryCraftTitle = txtDiaryCraftTitle;
    this.txtDiaryEditTime = txtDiaryEditTime;
    this.txtDiaryFavorite = txtDiaryFavorite;
    this.txtDiaryFollow = txtDiaryFollow;
    this.txtDiaryGoodsTitle = txtDiaryGoodsTitle;
    this.txtDiaryLike = txtDiaryLike;
    this.txtDiaryNote = txtDiaryNote;
    this.txtDiaryScan = txtDiaryScan;
    this.txtDiaryStoreAddress = txtDiaryStoreAddress;
    this.txtDiaryTitle = txtDiaryTitle;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach. The root's layout_* attributes
    // then get no LayoutParams from a container, and the caller decides where to add the returned
    // root.
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while keeping attachToRoot false lets the parent build
   * LayoutParams for the root's layout_* attributes. The explicit addView afterwards keeps the
   * inflated root, not the parent, as the value handed to bind; with attachToRoot true the
   * inflater would return the parent instead. attachToParent true requires a non-null parent,
   * since addView is called on it. With false, parent may be null, as in the one-argument
   * overload.
   */
  @NonNull
  public static ActivityDiaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_diary_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required IDs inside rootView in a fixed order and leaves the labelled block at
   * the first one that is null. Only that first missing ID is reported, even when several are
   * absent. For example, if banner_img and txt_user_name were both missing, id still holds
   * banner_img when the block exits, because the later lookups never run. rootView must be a
   * RelativeLayout whose subtree contains every listed ID.
   */
  @NonNull
  public static ActivityDiaryDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The block ends with a return, so control reaches the lines after it only through a break.
    // Those lines can therefore assume that id names a failed lookup.
    missingId: {
      id = R.id.banner_img;
      // findViewById checks the root itself and then its descendants and returns the first match.
      // If an ID appears twice in the layout, the field gets whichever view the search reaches
      // first.
      BannerView bannerImg = rootView.findViewById(id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.biv_indicator;
      PointIndicatorView bivIndicator = rootView.findViewById(id);
      if (bivIndicator == null) {
        break missingId;
      }

      id = R.id.edit_comment;
      EditText editComment = rootView.findViewById(id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.img_diary_favorite;
      ImageView imgDiaryFavorite = rootView.findViewById(id);
      if (imgDiaryFavorite == null) {
        break missingId;
      }

      id = R.id.img_diary_like;
      ImageView imgDiaryLike = rootView.findViewById(id);
      if (imgDiaryLike == null) {
        break missingId;
      }

      id = R.id.img_diary_scan;
      ImageView imgDiaryScan = rootView.findViewById(id);
      if (imgDiaryScan == null) {
        break missingId;
      }

      id = R.id.img_diary_store_address;
      ImageView imgDiaryStoreAddress = rootView.findViewById(id);
      if (imgDiaryStoreAddress == null) {
        break missingId;
      }

      id = R.id.img_diary_to_share;
      ImageView imgDiaryToShare = rootView.findViewById(id);
      if (imgDiaryToShare == null) {
        break missingId;
      }

      id = R.id.img_edit_image;
      NiceImageView imgEditImage = rootView.findViewById(id);
      if (imgEditImage == null) {
        break missingId;
      }

      id = R.id.img_reader_image;
      NiceImageView imgReaderImage = rootView.findViewById(id);
      if (imgReaderImage == null) {
        break missingId;
      }

      id = R.id.img_user_image;
      NiceImageView imgUserImage = rootView.findViewById(id);
      if (imgUserImage == null) {
        break missingId;
      }

      id = R.id.layout_address;
      RelativeLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.recycler_comment;
      RecyclerView recyclerComment = rootView.findViewById(id);
      if (recyclerComment == null) {
        break missingId;
      }

      id = R.id.recycler_craft;
      RecyclerView recyclerCraft = rootView.findViewById(id);
      if (recyclerCraft == null) {
        break missingId;
      }

      id = R.id.recycler_goods;
      RecyclerView recyclerGoods = rootView.findViewById(id);
      if (recyclerGoods == null) {
        break missingId;
      }

      id = R.id.relat_view;
      RelativeLayout relatView = rootView.findViewById(id);
      if (relatView == null) {
        break missingId;
      }

      id = R.id.relative_banner;
      RelativeLayout relativeBanner = rootView.findViewById(id);
      if (relativeBanner == null) {
        break missingId;
      }

      id = R.id.relative_below;
      RelativeLayout relativeBelow = rootView.findViewById(id);
      if (relativeBelow == null) {
        break missingId;
      }

      id = R.id.relative_comment;
      RelativeLayout relativeComment = rootView.findViewById(id);
      if (relativeComment == null) {
        break missingId;
      }

      id = R.id.relative_diary_craft;
      RelativeLayout relativeDiaryCraft = rootView.findViewById(id);
      if (relativeDiaryCraft == null) {
        break missingId;
      }

      id = R.id.relative_diary_favorite;
      RelativeLayout relativeDiaryFavorite = rootView.findViewById(id);
      if (relativeDiaryFavorite == null) {
        break missingId;
      }

      id = R.id.relative_diary_goods;
      RelativeLayout relativeDiaryGoods = rootView.findViewById(id);
      if (relativeDiaryGoods == null) {
        break missingId;
      }

      id = R.id.relative_diary_like;
      RelativeLayout relativeDiaryLike = rootView.findViewById(id);
      if (relativeDiaryLike == null) {
        break missingId;
      }

      id = R.id.relative_diary_scan;
      RelativeLayout relativeDiaryScan = rootView.findViewById(id);
      if (relativeDiaryScan == null) {
        break missingId;
      }

      id = R.id.relative_edit_time;
      RelativeLayout relativeEditTime = rootView.findViewById(id);
      if (relativeEditTime == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of another type throws ClassCastException
      // here, before the remaining lookups, and that error bypasses the missing-ID report below.
      RelativeLayout relativeMain = (RelativeLayout) rootView;

      id = R.id.relative_reader_comment;
      RelativeLayout relativeReaderComment = rootView.findViewById(id);
      if (relativeReaderComment == null) {
        break missingId;
      }

      id = R.id.relative_reader_comment2;
      RelativeLayout relativeReaderComment2 = rootView.findViewById(id);
      if (relativeReaderComment2 == null) {
        break missingId;
      }

      id = R.id.tag_diary_tag;
      TagFlowLayout tagDiaryTag = rootView.findViewById(id);
      if (tagDiaryTag == null) {
        break missingId;
      }

      id = R.id.to_back;
      LinearLayout toBack = rootView.findViewById(id);
      if (toBack == null) {
        break missingId;
      }

      id = R.id.txt_comment_sand;
      TextView txtCommentSand = rootView.findViewById(id);
      if (txtCommentSand == null) {
        break missingId;
      }

      id = R.id.txt_diary_comment_num;
      TextView txtDiaryCommentNum = rootView.findViewById(id);
      if (txtDiaryCommentNum == null) {
        break missingId;
      }

      id = R.id.txt_diary_craft_title;
      TextView txtDiaryCraftTitle = rootView.findViewById(id);
      if (txtDiaryCraftTitle == null) {
        break missingId;
      }

      id = R.id.txt_diary_edit_time;
      TextView txtDiaryEditTime = rootView.findViewById(id);
      if (txtDiaryEditTime == null) {
        break missingId;
      }

      id = R.id.txt_diary_favorite;
      TextView txtDiaryFavorite = rootView.findViewById(id);
      if (txtDiaryFavorite == null) {
        break missingId;
      }

      id = R.id.txt_diary_follow;
      TextView txtDiaryFollow = rootView.findViewById(id);
      if (txtDiaryFollow == null) {
        break missingId;
      }

      id = R.id.txt_diary_goods_title;
      TextView txtDiaryGoodsTitle = rootView.findViewById(id);
      if (txtDiaryGoodsTitle == null) {
        break missingId;
      }

      id = R.id.txt_diary_like;
      TextView txtDiaryLike = rootView.findViewById(id);
      if (txtDiaryLike == null) {
        break missingId;
      }

      id = R.id.txt_diary_note;
      TextView txtDiaryNote = rootView.findViewById(id);
      if (txtDiaryNote == null) {
        break missingId;
      }

      id = R.id.txt_diary_scan;
      TextView txtDiaryScan = rootView.findViewById(id);
      if (txtDiaryScan == null) {
        break missingId;
      }

      id = R.id.txt_diary_store_address;
      TextView txtDiaryStoreAddress = rootView.findViewById(id);
      if (txtDiaryStoreAddress == null) {
        break missingId;
      }

      id = R.id.txt_diary_title;
      TextView txtDiaryTitle = rootView.findViewById(id);
      if (txtDiaryTitle == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      // This second cast cannot fail, since the same cast already succeeded for relativeMain. The
      // root field and relativeMain end up holding one object.
      return new ActivityDiaryDetailBinding((RelativeLayout) rootView, bannerImg, bivIndicator,
          editComment, imgDiaryFavorite, imgDiaryLike, imgDiaryScan, imgDiaryStoreAddress,
          imgDiaryToShare, imgEditImage, imgReaderImage, imgUserImage, layoutAddress,
          recyclerComment, recyclerCraft, recyclerGoods, relatView, relativeBanner, relativeBelow,
          relativeComment, relativeDiaryCraft, relativeDiaryFavorite, relativeDiaryGoods,
          relativeDiaryLike, relativeDiaryScan, relativeEditTime, relativeMain, relativeReaderComment,
          relativeReaderComment2, tagDiaryTag, toBack, txtCommentSand, txtDiaryCommentNum,
          txtDiaryCraftTitle, txtDiaryEditTime, txtDiaryFavorite, txtDiaryFollow, txtDiaryGoodsTitle,
          txtDiaryLike, txtDiaryNote, txtDiaryScan, txtDiaryStoreAddress, txtDiaryTitle, txtUserName);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the layout ID rather than a bare integer. The local String may share the label's name
    // because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller binding a tree that may lack
    // some of these views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
