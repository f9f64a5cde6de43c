/*
 * Binds the activity_my_address layout, a LinearLayout root holding an included title wrapped in
 * TopTitleBinding and a RecyclerView, through bind, which throws a NullPointerException naming the
 * first missing ID.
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

public final class ActivityMyAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopTitleBinding includeTop;

  @NonNull
  public final RecyclerView recyclerMyAddress;

  private ActivityMyAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TopTitleBinding includeTop, @NonNull RecyclerView recyclerMyAddress) {
    this.rootView = rootView;
    this.includeTop = includeTop;
    this.recyclerMyAddress = recyclerMyAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned; parent, if given, only
    // supplies layout parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported after the block.
    int id;
    // Lookups run include_top then recycler_my_address, and id keeps whichever was tried last, so
    // a missing RecyclerView is reported by name even though the include was found.
    missingId: {
      id = R.id.include_top;
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      TopTitleBinding binding_includeTop = TopTitleBinding.bind(includeTop);

      id = R.id.recycler_my_address;
      RecyclerView recyclerMyAddress = rootView.findViewById(id);
      if (recyclerMyAddress == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new ActivityMyAddressBinding((LinearLayout) rootView, binding_includeTop,
          recyclerMyAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
