/*
 * Binds the item_write_off_record layout to typed fields: a LinearLayout root with a NiceImageView
 * and six TextViews. inflate builds the view tree and hands it to bind. bind checks the seven
 * children by ID in a fixed order and stops at the first one absent, throwing with its resource
 * name. Views are only stored, never read or changed here, so callers fill them after binding.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;

/**
 * Holds the seven child views of one bound item_write_off_record tree; the fields are final and
 * set once by the private constructor, so a binding always refers to the tree it was built from.
 */
public final class ItemWriteOffRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView imgWriteOffGoods;

  @NonNull
  public final TextView txtOffCraft;

  @NonNull
  public final TextView txtOffNo;

  @NonNull
  public final TextView txtOffTime;

  @NonNull
  public final TextView txtOffUseName;

  @NonNull
  public final TextView txtOrderNo;

  @NonNull
  public final TextView txtWriteOffGoodsName;

  private ItemWriteOffRecordBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView imgWriteOffGoods, @NonNull TextView txtOffCraft,
      @NonNull TextView txtOffNo, @NonNull TextView txtOffTime, @NonNull TextView txtOffUseName,
      @NonNull TextView txtOrderNo, @NonNull TextView txtWriteOffGoodsName) {
    this.rootView = rootView;
    this.imgWriteOffGoods = imgWriteOffGoods;
    this.txtOffCraft = txtOffCraft;
    this.txtOffNo = txtOffNo;
    this.txtOffTime = txtOffTime;
    this.txtOffUseName = txtOffUseName;
    this.txtOrderNo = txtOrderNo;
    this.txtWriteOffGoodsName = txtWriteOffGoodsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWriteOffRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWriteOffRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters only; a true attachToParent then adds the
    // view itself, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_write_off_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWriteOffRecordBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID is reported: if both txt_off_time and txt_order_no are
    // missing, id is txt_off_time when the block breaks, because the search stops there.
    missingId: {
      id = R.id.img_write_off_goods;
      // The image view is looked up as NiceImageView, so the layout must declare
      // img_write_off_goods with that type or a subtype for the assignment to hold at runtime.
      NiceImageView imgWriteOffGoods = rootView.findViewById(R.id.img_write_off_goods);
      if (imgWriteOffGoods == null) {
        break missingId;
      }

      id = R.id.txt_off_craft;
      TextView txtOffCraft = rootView.findViewById(R.id.txt_off_craft);
      if (txtOffCraft == null) {
        break missingId;
      }

      id = R.id.txt_off_no;
      TextView txtOffNo = rootView.findViewById(R.id.txt_off_no);
      if (txtOffNo == null) {
        break missingId;
      }

      id = R.id.txt_off_time;
      TextView txtOffTime = rootView.findViewById(R.id.txt_off_time);
      if (txtOffTime == null) {
        break missingId;
      }

      id = R.id.txt_off_use_name;
      TextView txtOffUseName = rootView.findViewById(R.id.txt_off_use_name);
      if (txtOffUseName == null) {
        break missingId;
      }

      id = R.id.txt_order_no;
      TextView txtOrderNo = rootView.findViewById(R.id.txt_order_no);
      if (txtOrderNo == null) {
        break missingId;
      }

      id = R.id.txt_write_off_goods_name;
      TextView txtWriteOffGoodsName = rootView.findViewById(R.id.txt_write_off_goods_name);
      if (txtWriteOffGoodsName == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast then requires the layout's root to
      // be a LinearLayout.
      return new ItemWriteOffRecordBinding((LinearLayout) rootView, imgWriteOffGoods, txtOffCraft,
          txtOffNo, txtOffTime, txtOffUseName, txtOrderNo, txtWriteOffGoodsName);
    }
    // Converts the last ID tried into its resource name so the exception tells which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
