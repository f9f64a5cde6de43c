/*
 * Binds the video detail screen layout: bind finds a RecyclerView under id recycler and a
 * LinearLayout under to_back inside the given root, and the inflate overloads create that root
 * from R.layout.activity_video_detail before calling bind. A missing view ends bind with a
 * NullPointerException naming the first absent id, with recycler checked first; otherwise the
 * private constructor stores the root, cast to RelativeLayout, with both views.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;

public final class ActivityVideoDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout toBack;

  private ActivityVideoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycler, @NonNull LinearLayout toBack) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.toBack = toBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind; attaching, when asked,
    // is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId:
    {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.to_back;
      LinearLayout toBack = rootView.findViewById(id);
      if (toBack == null) {
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout; another root type throws
      // ClassCastException even though both lookups succeeded.
      return new ActivityVideoDetailBinding((RelativeLayout) rootView, recycler, toBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
