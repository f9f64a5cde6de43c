/*
 * Holds the views of one item_life_channel_showtype1_list layout: two images, the root container,
 * a linear container and a RecyclerView, resolved once by bind. The inflate overloads create the
 * layout and feed its root into bind, which checks each required id in turn and throws, naming the
 * first missing one, when any is absent.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;

public final class ItemLifeChannelShowtype1ListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView imgBody;

  @NonNull
  public final NiceImageView imgTop;

  @NonNull
  public final LinearLayout itemMain;

  @NonNull
  public final LinearLayout linearItems;

  /**
   * The list view is only located here; its adapter and layout manager are left for the caller to
   * set.
   */
  @NonNull
  public final RecyclerView recyclerChannelList;

  private ItemLifeChannelShowtype1ListBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView imgBody, @NonNull NiceImageView imgTop, @NonNull LinearLayout itemMain,
      @NonNull LinearLayout linearItems, @NonNull RecyclerView recyclerChannelList) {
    this.rootView = rootView;
    this.imgBody = imgBody;
    this.imgTop = imgTop;
    this.itemMain = itemMain;
    this.linearItems = linearItems;
    this.recyclerChannelList = recyclerChannelList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLifeChannelShowtype1ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLifeChannelShowtype1ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, not the parent; attaching
    // happens afterwards only when asked, and then a null parent would throw.
    View root = inflater.inflate(R.layout.item_life_channel_showtype1_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLifeChannelShowtype1ListBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ConstantConditions")
    int id;
    // id is updated before every lookup, so after a break it names the view that was not found.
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

      // No lookup or null check is needed for itemMain because it is the root itself.
      LinearLayout itemMain = (LinearLayout) rootView;

      id = R.id.linear_items;
      LinearLayout linearItems = rootView.findViewById(id);
      if (linearItems == null) {
        break missingId;
      }

      id = R.id.recycler_channel_list;
      RecyclerView recyclerChannelList = rootView.findViewById(id);
      if (recyclerChannelList == null) {
        break missingId;
      }

      return new ItemLifeChannelShowtype1ListBinding((LinearLayout) rootView, imgBody, imgTop,
          itemMain, linearItems, recyclerChannelList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name of id, e.g.
    // com.quaberex.meiye:id/recycler_channel_list when the list is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
