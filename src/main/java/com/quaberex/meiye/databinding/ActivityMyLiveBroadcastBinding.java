/*
 * Wraps the activity_my_live_broadcast layout in a typed holder of eight views: a TopTitleBinding
 * for the included title bar, a RelativeLayout, a RecyclerView, a LinearLayout, a NiceImageView
 * and three TextViews. Every construction goes through bind, which finds each view under the root
 * and throws, naming the first absent ID, before any instance exists. The fields therefore never
 * hold null.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;

public final class ActivityMyLiveBroadcastBinding implements ViewBinding {
  /**
   * Filled by casting bind's argument, so the layout must have a LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopTitleBinding includeTop;

  @NonNull
  public final RelativeLayout relativeStoreRoom;

  @NonNull
  public final RecyclerView ryMyconcerns;

  /**
   * Despite its prefix this is a LinearLayout, not a TextView, so it is a container of other
   * views.
   */
  @NonNull
  public final LinearLayout txtEmpty;

  @NonNull
  public final TextView txtRoomAdd;

  /**
   * Typed as NiceImageView, so a view with this ID of another class makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final NiceImageView txtStoreImg;

  @NonNull
  public final TextView txtStoreInsertRoom;

  @NonNull
  public final TextView txtStoreName;

  private ActivityMyLiveBroadcastBinding(@NonNull LinearLayout rootView,
      @NonNull TopTitleBinding includeTop, @NonNull RelativeLayout relativeStoreRoom,
      @NonNull RecyclerView ryMyconcerns, @NonNull LinearLayout txtEmpty,
      @NonNull TextView txtRoomAdd, @NonNull NiceImageView txtStoreImg,
      @NonNull TextView txtStoreInsertRoom, @NonNull TextView txtStoreName) {
    this.rootView = rootView;
    this.includeTop = includeTop;
    this.relativeStoreRoom = relativeStoreRoom;
    this.ryMyconcerns = ryMyconcerns;
    this.txtEmpty = txtEmpty;
    this.txtRoomAdd = txtRoomAdd;
    this.txtStoreImg = txtStoreImg;
    this.txtStoreInsertRoom = txtStoreInsertRoom;
    this.txtStoreName = txtStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves only for layout params during inflation. Attachment is a separate addView, which
   * requires parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityMyLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_live_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLiveBroadcastBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block skips the return and lands on the throw, with id naming the
    // failed lookup.
    missingId: {
      id = R.id.include_top;
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      // include_top is the first lookup, so TopTitleBinding.bind runs before any other view is
      // searched, and anything it throws comes first.
      TopTitleBinding binding_includeTop = TopTitleBinding.bind(includeTop);

      id = R.id.relative_store_room;
      RelativeLayout relativeStoreRoom = rootView.findViewById(id);
      if (relativeStoreRoom == null) {
        break missingId;
      }

      id = R.id.ry_myconcerns;
      RecyclerView ryMyconcerns = rootView.findViewById(id);
      if (ryMyconcerns == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      LinearLayout txtEmpty = rootView.findViewById(id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.txt_room_add;
      TextView txtRoomAdd = rootView.findViewById(id);
      if (txtRoomAdd == null) {
        break missingId;
      }

      id = R.id.txt_store_img;
      NiceImageView txtStoreImg = rootView.findViewById(id);
      if (txtStoreImg == null) {
        break missingId;
      }

      id = R.id.txt_store_insert_room;
      TextView txtStoreInsertRoom = rootView.findViewById(id);
      if (txtStoreInsertRoom == null) {
        break missingId;
      }

      id = R.id.txt_store_name;
      TextView txtStoreName = rootView.findViewById(id);
      if (txtStoreName == null) {
        break missingId;
      }

      // Reached only after all eight views were found. The cast requires the root to be a
      // LinearLayout.
      return new ActivityMyLiveBroadcastBinding((LinearLayout) rootView, binding_includeTop,
          relativeStoreRoom, ryMyconcerns, txtEmpty, txtRoomAdd, txtStoreImg, txtStoreInsertRoom,
          txtStoreName);
    }
    // If ry_myconcerns were absent, the title bar and relative_store_room would resolve, id would
    // stay at R.id.ry_myconcerns, and getResourceName would turn it into its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
