/*
 * Binds the activity_one_hundred_thousand_crafts layout, a LinearLayout root whose only required
 * view is the included title layout. inflate builds the layout, optionally adds it to a parent,
 * and hands the root to bind. bind wraps the include in a TopTitleBinding, or throws a
 * NullPointerException naming include_top if it is absent.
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

public final class ActivityOneHundredThousandCraftsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopTitleBinding includeTop;

  private ActivityOneHundredThousandCraftsBinding(@NonNull LinearLayout rootView,
      @NonNull TopTitleBinding includeTop) {
    this.rootView = rootView;
    this.includeTop = includeTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneHundredThousandCraftsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the caller decides where the view returned by getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneHundredThousandCraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, since inflate itself is always told
    // not to attach.
    View root = inflater.inflate(R.layout.activity_one_hundred_thousand_crafts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneHundredThousandCraftsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.include_top;
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      TopTitleBinding binding_includeTop = TopTitleBinding.bind(includeTop);

      // The root must be a LinearLayout; the cast happens only after the include lookup succeeds.
      return new ActivityOneHundredThousandCraftsBinding((LinearLayout) rootView,
          binding_includeTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
