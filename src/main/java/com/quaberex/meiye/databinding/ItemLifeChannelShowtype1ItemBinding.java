/*
 * Wraps one inflated item_life_channel_showtype1_item layout as a view binding, holding direct
 * references to its two images, three nested goods rows and linear containers so callers reach
 * them without further lookups. Both inflate overloads end in bind, which resolves every required
 * id once, in a fixed order, and either builds the holder or throws naming the first id it could
 * not find. The nested rows are bound through ItemLifeChannelShowtype1GoodsBinding, so this holder
 * keeps three child bindings of that one type.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;

public final class ItemLifeChannelShowtype1ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView imgBody;

  @NonNull
  public final NiceImageView imgTop;

  @NonNull
  public final ItemLifeChannelShowtype1GoodsBinding item1;

  @NonNull
  public final ItemLifeChannelShowtype1GoodsBinding item2;

  @NonNull
  public final ItemLifeChannelShowtype1GoodsBinding item3;

  @NonNull
  public final LinearLayout itemMain;

  @NonNull
  public final LinearLayout linearItem1;

  @NonNull
  public final LinearLayout linearItem2;

  @NonNull
  public final LinearLayout linearItem3;

  @NonNull
  public final LinearLayout linearItems;

  private ItemLifeChannelShowtype1ItemBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView imgBody, @NonNull NiceImageView imgTop,
      @NonNull ItemLifeChannelShowtype1GoodsBinding item1,
      @NonNull ItemLifeChannelShowtype1GoodsBinding item2,
      @NonNull ItemLifeChannelShowtype1GoodsBinding item3, @NonNull LinearLayout itemMain,
      @NonNull LinearLayout linearItem1, @NonNull LinearLayout linearItem2,
      @NonNull LinearLayout linearItem3, @NonNull LinearLayout linearItems) {
    this.rootView = rootView;
    this.imgBody = imgBody;
    this.imgTop = imgTop;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.itemMain = itemMain;
    this.linearItem1 = linearItem1;
    this.linearItem2 = linearItem2;
    this.linearItem3 = linearItem3;
    this.linearItems = linearItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLifeChannelShowtype1ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into LayoutParams
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLifeChannelShowtype1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives LayoutParams matching it; attaching is done
    // by hand below, which keeps the returned root the inflated view rather than the parent. When
    // attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_life_channel_showtype1_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLifeChannelShowtype1ItemBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ConstantConditions")
    int id;
    // Each lookup writes its id into id before searching, so a break out of this labeled block
    // leaves id naming the missing view; the checks run in field order, so only the first absence
    // is reported. Example: if img_body exists but img_top does not, id holds R.id.img_top when
    // the block is left.
    missingId: {
      id = R.id.img_body;
      NiceImageView imgBody = rootView.findViewById(id);
      if (imgBody == null) {
        break missingId;
      }

      id = R.id.img_top;
      NiceImageView imgTop = rootView.findViewById(id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.item1;
      View item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }
      // The found view is handed to ItemLifeChannelShowtype1GoodsBinding.bind; anything that call
      // throws propagates directly instead of going through the missing-id message below.
      ItemLifeChannelShowtype1GoodsBinding binding_item1 = ItemLifeChannelShowtype1GoodsBinding.bind(item1);

      id = R.id.item2;
      View item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }
      ItemLifeChannelShowtype1GoodsBinding binding_item2 = ItemLifeChannelShowtype1GoodsBinding.bind(item2);

      id = R.id.item3;
      View item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }
      ItemLifeChannelShowtype1GoodsBinding binding_item3 = ItemLifeChannelShowtype1GoodsBinding.bind(item3);

      // itemMain is the root itself, not a child lookup, so it can never be missing; the cast
      // throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout itemMain = (LinearLayout) rootView;

      id = R.id.linear_item1;
      LinearLayout linearItem1 = rootView.findViewById(id);
      if (linearItem1 == null) {
        break missingId;
      }

      id = R.id.linear_item2;
      LinearLayout linearItem2 = rootView.findViewById(id);
      if (linearItem2 == null) {
        break missingId;
      }

      id = R.id.linear_item3;
      LinearLayout linearItem3 = rootView.findViewById(id);
      if (linearItem3 == null) {
        break missingId;
      }

      id = R.id.linear_items;
      LinearLayout linearItems = rootView.findViewById(id);
      if (linearItems == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView and itemMain end up as the same object.
      return new ItemLifeChannelShowtype1ItemBinding((LinearLayout) rootView, imgBody, imgTop,
          binding_item1, binding_item2, binding_item3, itemMain, linearItem1, linearItem2, linearItem3,
          linearItems);
    }
    // The name comes out as package:type/entry, for example com.quaberex.meiye:id/img_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
