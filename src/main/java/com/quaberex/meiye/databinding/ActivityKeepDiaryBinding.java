/*
 * Binds the diary-editing layout R.layout.activity_keep_diary: it resolves twenty-three children
 * once and holds them in final fields, one of them a nested TopTitleBinding rather than a plain
 * view. inflate creates the tree and passes its root to bind. bind checks each id in a fixed
 * order, wraps the include_top container with TopTitleBinding.bind, and then either constructs the
 * object or throws naming the first missing id. bind casts the root to RelativeLayout, which is
 * the type getRoot returns.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Objects exist only after bind has resolved every field, so no public field is ever null on a
 * constructed instance.
 */
public final class ActivityKeepDiaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RelativeGoods;

  @NonNull
  public final EditText editDiaryLabelAdd;

  @NonNull
  public final EditText editNote;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final ImageView imgDiaryAddress;

  @NonNull
  public final TopTitleBinding includeTop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerAddress;

  @NonNull
  public final RecyclerView recyclerCraft;

  @NonNull
  public final RecyclerView recyclerGoods;

  @NonNull
  public final RecyclerView recyclerImages;

  @NonNull
  public final RelativeLayout relativeAddress;

  @NonNull
  public final RelativeLayout relativeCraft;

  @NonNull
  public final RelativeLayout relativeSand;

  @NonNull
  public final RelativeLayout relativeSandBg;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TagFlowLayout tagFeel;

  @NonNull
  public final TextView txtDiaryAddress;

  @NonNull
  public final TextView txtDiaryCraftTitle;

  @NonNull
  public final TextView txtDiaryLabelAdd;

  @NonNull
  public final TextView txtGoodsAdd;

  @NonNull
  public final TextView txtGoodsTitle;

  @NonNull
  public final TextView txtSand;

  /**
   * Assigns its arguments as given without checking them; bind is the only caller and passes only
   * verified values.
   */
  private ActivityKeepDiaryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeGoods, @NonNull EditText editDiaryLabelAdd,
      @NonNull EditText editNote, @NonNull EditText editTitle, @NonNull ImageView imgDiaryAddress,
      @NonNull TopTitleBinding includeTop, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerAddress, @NonNull RecyclerView recyclerCraft,
      @NonNull RecyclerView recyclerGoods, @NonNull RecyclerView recyclerImages,
      @NonNull RelativeLayout relativeAddress, @NonNull RelativeLayout relativeCraft,
      @NonNull RelativeLayout relativeSand, @NonNull RelativeLayout relativeSandBg,
      @NonNull NestedScrollView scroll, @NonNull TagFlowLayout tagFeel,
      @NonNull TextView txtDiaryAddress, @NonNull TextView txtDiaryCraftTitle,
      @NonNull TextView txtDiaryLabelAdd, @NonNull TextView txtGoodsAdd,
      @NonNull TextView txtGoodsTitle, @NonNull TextView txtSand) {
    this.rootView = rootView;
    this.RelativeGoods = RelativeGoods;
    this.editDiaryLabelAdd = editDiaryLabelAdd;
    this.editNote = editNote;
    this.editTitle = editTitle;
    this.imgDiaryAddress = imgDiaryAddress;
    this.includeTop = includeTop;
    this.progressBar = progressBar;
    this.recyclerAddress = recyclerAddress;
    this.recyclerCraft = recyclerCraft;
    this.recyclerGoods = recyclerGoods;
    this.recyclerImages = recyclerImages;
    this.relativeAddress = relativeAddress;
    this.relativeCraft = relativeCraft;
    this.relativeSand = relativeSand;
    this.relativeSandBg = relativeSandBg;
    this.scroll = scroll;
    this.tagFeel = tagFeel;
    this.txtDiaryAddress = txtDiaryAddress;
    this.txtDiaryCraftTitle = txtDiaryCraftTitle;
    this.txtDiaryLabelAdd = txtDiaryLabelAdd;
    this.txtGoodsAdd = txtGoodsAdd;
    this.txtGoodsTitle = txtGoodsTitle;
    this.txtSand = txtSand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeepDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeepDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached because, when attaching, LayoutInflater.inflate returns the parent instead
    // of the inflated root. Passing parent anyway lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.activity_keep_diary, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeepDiaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.Relative_goods;
      RelativeLayout RelativeGoods = rootView.findViewById(id);
      if (RelativeGoods == null) {
        break missingId;
      }

      id = R.id.edit_diary_label_add;
      EditText editDiaryLabelAdd = rootView.findViewById(id);
      if (editDiaryLabelAdd == null) {
        break missingId;
      }

      id = R.id.edit_note;
      EditText editNote = rootView.findViewById(id);
      if (editNote == null) {
        break missingId;
      }

      id = R.id.edit_title;
      EditText editTitle = rootView.findViewById(id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.img_diary_address;
      ImageView imgDiaryAddress = rootView.findViewById(id);
      if (imgDiaryAddress == null) {
        break missingId;
      }

      id = R.id.include_top;
      // Fetched as a plain View because only its presence is checked here; the typed lookups
      // inside it belong to TopTitleBinding.bind.
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      // Runs before progressBar is looked up, so if this call fails, none of the later ids are
      // checked and the labelled exit is not used.
      TopTitleBinding binding_includeTop = TopTitleBinding.bind(includeTop);

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_address;
      RecyclerView recyclerAddress = rootView.findViewById(id);
      if (recyclerAddress == null) {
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

      id = R.id.recycler_images;
      RecyclerView recyclerImages = rootView.findViewById(id);
      if (recyclerImages == null) {
        break missingId;
      }

      id = R.id.relative_address;
      RelativeLayout relativeAddress = rootView.findViewById(id);
      if (relativeAddress == null) {
        break missingId;
      }

      id = R.id.relative_craft;
      RelativeLayout relativeCraft = rootView.findViewById(id);
      if (relativeCraft == null) {
        break missingId;
      }

      id = R.id.relative_sand;
      RelativeLayout relativeSand = rootView.findViewById(id);
      if (relativeSand == null) {
        break missingId;
      }

      id = R.id.relative_sand_bg;
      RelativeLayout relativeSandBg = rootView.findViewById(id);
      if (relativeSandBg == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tag_feel;
      TagFlowLayout tagFeel = rootView.findViewById(id);
      if (tagFeel == null) {
        break missingId;
      }

      id = R.id.txt_diary_address;
      TextView txtDiaryAddress = rootView.findViewById(id);
      if (txtDiaryAddress == null) {
        break missingId;
      }

      id = R.id.txt_diary_craft_title;
      TextView txtDiaryCraftTitle = rootView.findViewById(id);
      if (txtDiaryCraftTitle == null) {
        break missingId;
      }

      id = R.id.txt_diary_label_add;
      TextView txtDiaryLabelAdd = rootView.findViewById(id);
      if (txtDiaryLabelAdd == null) {
        break missingId;
      }

      id = R.id.txt_goods_add;
      TextView txtGoodsAdd = rootView.findViewById(id);
      if (txtGoodsAdd == null) {
        break missingId;
      }

      id = R.id.txt_goods_title;
      TextView txtGoodsTitle = rootView.findViewById(id);
      if (txtGoodsTitle == null) {
        break missingId;
      }

      id = R.id.txt_sand;
      TextView txtSand = rootView.findViewById(id);
      if (txtSand == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityKeepDiaryBinding((RelativeLayout) rootView, RelativeGoods, editDiaryLabelAdd,
          editNote, editTitle, imgDiaryAddress, binding_includeTop, progressBar, recyclerAddress,
          recyclerCraft, recyclerGoods, recyclerImages, relativeAddress, relativeCraft,
          relativeSand, relativeSandBg, scroll, tagFeel, txtDiaryAddress, txtDiaryCraftTitle,
          txtDiaryLabelAdd, txtGoodsAdd, txtGoodsTitle, txtSand);
    }
    // At this point, id holds the id whose lookup returned null. getResourceName turns it into
    // package:type/name text so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
