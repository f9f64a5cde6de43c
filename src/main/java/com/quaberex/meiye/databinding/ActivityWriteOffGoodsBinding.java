/*
 * Binds the views of the write-off goods layout into typed, non-null fields. The inflate overloads
 * create the tree and pass it to bind. bind finds each required child by id in a fixed order and
 * wraps the included title bar in its own binding. It calls the private constructor only when
 * every lookup succeeds. The root LinearLayout is held twice: as the private root behind getRoot
 * and as the public offGoodsMain.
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
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;

public final class ActivityWriteOffGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own NiceImageView widget, so the view bind finds at this id must be of that
   * class or the assignment fails with ClassCastException.
   */
  @NonNull
  public final NiceImageView imgWriteOffGoods;

  @NonNull
  public final ImageView imgWriteOffGoodsCraft;

  /**
   * Binding for the included top title layout; its views are reached through this object's fields.
   */
  @NonNull
  public final TopTitleBinding includeTop;

  /**
   * The root view itself, not a child found by id.
   */
  @NonNull
  public final LinearLayout offGoodsMain;

  @NonNull
  public final RelativeLayout relativeOffCraft;

  @NonNull
  public final TextView txtWriteOffGoodsCode;

  @NonNull
  public final TextView txtWriteOffGoodsCraft;

  @NonNull
  public final TextView txtWriteOffGoodsName;

  @NonNull
  public final TextView txtWriteOffGoodsSand;

  @NonNull
  public final TextView txtWriteOffGoodsTime;

  private ActivityWriteOffGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView imgWriteOffGoods, @NonNull ImageView imgWriteOffGoodsCraft,
      @NonNull TopTitleBinding includeTop, @NonNull LinearLayout offGoodsMain,
      @NonNull RelativeLayout relativeOffCraft, @NonNull TextView txtWriteOffGoodsCode,
      @NonNull TextView txtWriteOffGoodsCraft, @NonNull TextView txtWriteOffGoodsName,
      @NonNull TextView txtWriteOffGoodsSand, @NonNull TextView txtWriteOffGoodsTime) {
    this.rootView = rootView;
    this.imgWriteOffGoods = imgWriteOffGoods;
    this.imgWriteOffGoodsCraft = imgWriteOffGoodsCraft;
    this.includeTop = includeTop;
    this.offGoodsMain = offGoodsMain;
    this.relativeOffCraft = relativeOffCraft;
    this.txtWriteOffGoodsCode = txtWriteOffGoodsCode;
    this.txtWriteOffGoodsCraft = txtWriteOffGoodsCraft;
    this.txtWriteOffGoodsName = txtWriteOffGoodsName;
    this.txtWriteOffGoodsSand = txtWriteOffGoodsSand;
    this.txtWriteOffGoodsTime = txtWriteOffGoodsTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent container, so nothing is attached and no parent layout params apply.
   */
  @NonNull
  public static ActivityWriteOffGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteOffGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params fitting that parent.
    // The explicit addView below does the attaching when attachToParent is true, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_write_off_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteOffGoodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this block with id left at the id just tried, which the
    // code after the block turns into a readable name.
    missingId: {
      id = R.id.img_write_off_goods;
      NiceImageView imgWriteOffGoods = rootView.findViewById(id);
      if (imgWriteOffGoods == null) {
        break missingId;
      }

      id = R.id.img_write_off_goods_craft;
      ImageView imgWriteOffGoodsCraft = rootView.findViewById(id);
      if (imgWriteOffGoodsCraft == null) {
        break missingId;
      }

      id = R.id.include_top;
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      // The nested bind checks the title layout's own views now, so a fault inside it throws from
      // TopTitleBinding before relative_off_craft and the text views are checked.
      TopTitleBinding binding_includeTop = TopTitleBinding.bind(includeTop);

      // The root is cast rather than searched for; a root that isn't a LinearLayout throws
      // ClassCastException here.
      LinearLayout offGoodsMain = (LinearLayout) rootView;

      id = R.id.relative_off_craft;
      RelativeLayout relativeOffCraft = rootView.findViewById(id);
      if (relativeOffCraft == null) {
        break missingId;
      }

      id = R.id.txt_write_off_goods_code;
      TextView txtWriteOffGoodsCode = rootView.findViewById(id);
      if (txtWriteOffGoodsCode == null) {
        break missingId;
      }

      id = R.id.txt_write_off_goods_craft;
      TextView txtWriteOffGoodsCraft = rootView.findViewById(id);
      if (txtWriteOffGoodsCraft == null) {
        break missingId;
      }

      id = R.id.txt_write_off_goods_name;
      TextView txtWriteOffGoodsName = rootView.findViewById(id);
      if (txtWriteOffGoodsName == null) {
        break missingId;
      }

      id = R.id.txt_write_off_goods_sand;
      TextView txtWriteOffGoodsSand = rootView.findViewById(id);
      if (txtWriteOffGoodsSand == null) {
        break missingId;
      }

      id = R.id.txt_write_off_goods_time;
      TextView txtWriteOffGoodsTime = rootView.findViewById(id);
      if (txtWriteOffGoodsTime == null) {
        break missingId;
      }

      // Reached only once all nine id lookups above have found their views.
      return new ActivityWriteOffGoodsBinding((LinearLayout) rootView, imgWriteOffGoods,
          imgWriteOffGoodsCraft, binding_includeTop, offGoodsMain, relativeOffCraft,
          txtWriteOffGoodsCode, txtWriteOffGoodsCraft, txtWriteOffGoodsName, txtWriteOffGoodsSand,
          txtWriteOffGoodsTime);
    }
    // For example, if only txt_write_off_goods_time is absent, all earlier checks pass and the
    // exception names the resource ending in id/txt_write_off_goods_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
