/*
 * Binds the views of the write-off record layout into typed non-null fields: a title bar include,
 * a RecyclerView, a RelativeLayout, an image and two text views. bind is reached from either
 * inflate overload or called on an existing tree. It checks six ids in a fixed order and builds
 * the binding only when all are present; otherwise it throws, naming the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;

public final class ActivityWriteOffRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgWriteOffTime;

  @NonNull
  public final TopTitleBinding includeTop;

  /**
   * Only the view is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerWriteOffRecord;

  @NonNull
  public final RelativeLayout relativeWriteOffTime;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtWriteOffMoon;

  private ActivityWriteOffRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgWriteOffTime, @NonNull TopTitleBinding includeTop,
      @NonNull RecyclerView recyclerWriteOffRecord, @NonNull RelativeLayout relativeWriteOffTime,
      @NonNull TextView txtEmpty, @NonNull TextView txtWriteOffMoon) {
    this.rootView = rootView;
    this.imgWriteOffTime = imgWriteOffTime;
    this.includeTop = includeTop;
    this.recyclerWriteOffRecord = recyclerWriteOffRecord;
    this.relativeWriteOffTime = relativeWriteOffTime;
    this.txtEmpty = txtEmpty;
    this.txtWriteOffMoon = txtWriteOffMoon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteOffRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteOffRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the inflated root as
    // the returned view rather than the parent. With attachToParent true, a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_write_off_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteOffRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // On any break, id still holds the id just tried; e.g. if recycler_write_off_record is
    // missing, the lookups for img_write_off_time and include_top have already passed and id
    // equals R.id.recycler_write_off_record.
    missingId: {
      id = R.id.img_write_off_time;
      ImageView imgWriteOffTime = rootView.findViewById(id);
      if (imgWriteOffTime == null) {
        break missingId;
      }

      id = R.id.include_top;
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      // Binding the include here runs TopTitleBinding's own checks, so a missing view inside the
      // title bar throws from there first.
      TopTitleBinding binding_includeTop = TopTitleBinding.bind(includeTop);

      id = R.id.recycler_write_off_record;
      RecyclerView recyclerWriteOffRecord = rootView.findViewById(id);
      if (recyclerWriteOffRecord == null) {
        break missingId;
      }

      id = R.id.relative_write_off_time;
      RelativeLayout relativeWriteOffTime = rootView.findViewById(id);
      if (relativeWriteOffTime == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView txtEmpty = rootView.findViewById(id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.txt_write_off_moon;
      TextView txtWriteOffMoon = rootView.findViewById(id);
      if (txtWriteOffMoon == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException.
      return new ActivityWriteOffRecordBinding((LinearLayout) rootView, imgWriteOffTime,
          binding_includeTop, recyclerWriteOffRecord, relativeWriteOffTime, txtEmpty,
          txtWriteOffMoon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
