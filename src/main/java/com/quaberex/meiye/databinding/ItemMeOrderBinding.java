/*
 * Wraps the item_me_order layout, whose four child LinearLayouts are exposed as order1 through
 * order4. The inflate methods create the tree and call bind, which looks up the four ids in order
 * and throws on the first one missing.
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

public final class ItemMeOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout order1;

  @NonNull
  public final LinearLayout order2;

  @NonNull
  public final LinearLayout order3;

  @NonNull
  public final LinearLayout order4;

  private ItemMeOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout order1,
      @NonNull LinearLayout order2, @NonNull LinearLayout order3, @NonNull LinearLayout order4) {
    this.rootView = rootView;
    this.order1 = order1;
    this.order2 = order2;
    this.order3 = order3;
    this.order4 = order4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_me_order, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    // The ids are checked from order_1 to order_4. If order_2 and order_4 are both absent, the
    // error names order_2, since the id variable holds the value that failed.
    missingId: {
      id = R.id.order_1;
      LinearLayout order1 = rootView.findViewById(id);
      if (order1 == null) {
        break missingId;
      }

      id = R.id.order_2;
      LinearLayout order2 = rootView.findViewById(id);
      if (order2 == null) {
        break missingId;
      }

      id = R.id.order_3;
      LinearLayout order3 = rootView.findViewById(id);
      if (order3 == null) {
        break missingId;
      }

      id = R.id.order_4;
      LinearLayout order4 = rootView.findViewById(id);
      if (order4 == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups succeed. A layout whose root is not a
      // LinearLayout throws ClassCastException instead of the missing-view error.
      return new ItemMeOrderBinding((LinearLayout) rootView, order1, order2, order3, order4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Uses a NullPointerException carrying the resource name, so a mismatched layout fails as soon
    // as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
