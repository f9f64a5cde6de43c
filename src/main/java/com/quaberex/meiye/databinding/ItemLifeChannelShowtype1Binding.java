/*
 * Binds the item_life_channel_showtype1 layout into final fields: a LinearLayout root with three
 * images, five LinearLayouts, two RelativeLayouts and five included sub-layouts. bind finds each
 * child by id in a fixed order. Each of the five included views is handed straight to its own
 * binding's bind, so a failure can come from this method's missing-id path or from inside a nested
 * bind. The private constructor runs only after every lookup and nested bind has succeeded.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;

public final class ItemLifeChannelShowtype1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView imgLifeChannelBg;

  @NonNull
  public final NiceImageView imgLifeChannelBottom;

  @NonNull
  public final NiceImageView imgLifeChannelTop;

  @NonNull
  public final LinearLayout linearChannelBg;

  /**
   * The four seat containers are looked up separately from the seat bindings below, so both the
   * containers and the included views must exist in the layout.
   */
  @NonNull
  public final LinearLayout linearSeat1;

  @NonNull
  public final LinearLayout linearSeat2;

  @NonNull
  public final LinearLayout linearSeat3;

  @NonNull
  public final LinearLayout linearSeat4;

  /**
   * Holds the binding for the included list layout rather than the view itself; its root view is
   * reached through list.getRoot().
   */
  @NonNull
  public final ItemLifeChannelShowtype1ListBinding list;

  @NonNull
  public final RelativeLayout relativeBody;

  @NonNull
  public final RelativeLayout relativeChannelList;

  /**
   * The four seat fields share one binding type, each wrapping a different included view (ids
   * seat1 to seat4). Changes to that item layout therefore affect all four at once.
   */
  @NonNull
  public final ItemLifeChannelShowtype1ItemBinding seat1;

  @NonNull
  public final ItemLifeChannelShowtype1ItemBinding seat2;

  @NonNull
  public final ItemLifeChannelShowtype1ItemBinding seat3;

  @NonNull
  public final ItemLifeChannelShowtype1ItemBinding seat4;

  /**
   * Private, so only bind builds instances, and only after every plain view and nested binding is
   * non-null.
   */
  private ItemLifeChannelShowtype1Binding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView imgLifeChannelBg, @NonNull NiceImageView imgLifeChannelBottom,
      @NonNull NiceImageView imgLifeChannelTop, @NonNull LinearLayout linearChannelBg,
      @NonNull LinearLayout linearSeat1, @NonNull LinearLayout linearSeat2,
      @NonNull LinearLayout linearSeat3, @NonNull LinearLayout linearSeat4,
      @NonNull ItemLifeChannelShowtype1ListBinding list, @NonNull RelativeLayout relativeBody,
      @NonNull RelativeLayout relativeChannelList, @NonNull ItemLifeChannelShowtype1ItemBinding seat1,
      @NonNull ItemLifeChannelShowtype1ItemBinding seat2,
      @NonNull ItemLifeChannelShowtype1ItemBinding seat3,
      @NonNull ItemLifeChannelShowtype1ItemBinding seat4) {
    this.rootView = rootView;
    this.imgLifeChannelBg = imgLifeChannelBg;
    this.imgLifeChannelBottom = imgLifeChannelBottom;
    this.imgLifeChannelTop = imgLifeChannelTop;
    this.linearChannelBg = linearChannelBg;
    this.linearSeat1 = linearSeat1;
    this.linearSeat2 = linearSeat2;
    this.linearSeat3 = linearSeat3;
    this.linearSeat4 = linearSeat4;
    this.list = list;
    this.relativeBody = relativeBody;
    this.relativeChannelList = relativeChannelList;
    this.seat1 = seat1;
    this.seat2 = seat2;
    this.seat3 = seat3;
    this.seat4 = seat4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLifeChannelShowtype1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root LinearLayout's layout_* attributes are not applied until
    // the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLifeChannelShowtype1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching LayoutParams. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_life_channel_showtype1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLifeChannelShowtype1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Each nested bind runs right after its view is found. So if a child inside seat1 is missing,
    // ItemLifeChannelShowtype1ItemBinding.bind throws before seat2 is even looked up.
    missingId: {
      id = R.id.img_life_channel_bg;
      NiceImageView imgLifeChannelBg = rootView.findViewById(id);
      if (imgLifeChannelBg == null) {
        break missingId;
      }

      id = R.id.img_life_channel_bottom;
      NiceImageView imgLifeChannelBottom = rootView.findViewById(id);
      if (imgLifeChannelBottom == null) {
        break missingId;
      }

      id = R.id.img_life_channel_top;
      NiceImageView imgLifeChannelTop = rootView.findViewById(id);
      if (imgLifeChannelTop == null) {
        break missingId;
      }

      id = R.id.linear_channel_bg;
      LinearLayout linearChannelBg = rootView.findViewById(id);
      if (linearChannelBg == null) {
        break missingId;
      }

      id = R.id.linear_seat1;
      LinearLayout linearSeat1 = rootView.findViewById(id);
      if (linearSeat1 == null) {
        break missingId;
      }

      id = R.id.linear_seat2;
      LinearLayout linearSeat2 = rootView.findViewById(id);
      if (linearSeat2 == null) {
        break missingId;
      }

      id = R.id.linear_seat3;
      LinearLayout linearSeat3 = rootView.findViewById(id);
      if (linearSeat3 == null) {
        break missingId;
      }

      id = R.id.linear_seat4;
      LinearLayout linearSeat4 = rootView.findViewById(id);
      if (linearSeat4 == null) {
        break missingId;
      }

      id = R.id.list;
      // Found as a plain View, because only the nested binding's bind needs its concrete type.
      View list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }
      // If the included layout lacks one of its own required children, this call throws with that
      // child's id, and the error path below is skipped.
      ItemLifeChannelShowtype1ListBinding bindingList = ItemLifeChannelShowtype1ListBinding.bind(list);

      id = R.id.relative_body;
      RelativeLayout relativeBody = rootView.findViewById(id);
      if (relativeBody == null) {
        break missingId;
      }

      id = R.id.relative_channel_list;
      RelativeLayout relativeChannelList = rootView.findViewById(id);
      if (relativeChannelList == null) {
        break missingId;
      }

      id = R.id.seat1;
      View seat1 = rootView.findViewById(id);
      if (seat1 == null) {
        break missingId;
      }
      // Every seat is bound the same way. The id variable is updated before each lookup, so a
      // missing seat view is reported under its own seat id.
      ItemLifeChannelShowtype1ItemBinding bindingSeat1 = ItemLifeChannelShowtype1ItemBinding.bind(seat1);

      id = R.id.seat2;
      View seat2 = rootView.findViewById(id);
      if (seat2 == null) {
        break missingId;
      }
      ItemLifeChannelShowtype1ItemBinding bindingSeat2 = ItemLifeChannelShowtype1ItemBinding.bind(seat2);

      id = R.id.seat3;
      View seat3 = rootView.findViewById(id);
      if (seat3 == null) {
        break missingId;
      }
      ItemLifeChannelShowtype1ItemBinding bindingSeat3 = ItemLifeChannelShowtype1ItemBinding.bind(seat3);

      id = R.id.seat4;
      View seat4 = rootView.findViewById(id);
      if (seat4 == null) {
        break missingId;
      }
      ItemLifeChannelShowtype1ItemBinding bindingSeat4 = ItemLifeChannelShowtype1ItemBinding.bind(seat4);

      // The cast needs a LinearLayout root. Unlike the card layouts in this document, no public
      // field points back at the root.
      return new ItemLifeChannelShowtype1Binding((LinearLayout) rootView, imgLifeChannelBg,
          imgLifeChannelBottom, imgLifeChannelTop, linearChannelBg, linearSeat1, linearSeat2,
          linearSeat3, linearSeat4, bindingList, relativeBody, relativeChannelList, bindingSeat1,
          bindingSeat2, bindingSeat3, bindingSeat4);
    }
    // Reached only after a break. id still holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
