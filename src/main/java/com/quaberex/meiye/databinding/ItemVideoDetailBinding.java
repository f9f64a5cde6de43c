/*
 * Binds the item_video_detail layout to typed fields: a RelativeLayout root with three image
 * views, a TagFlowLayout, three TextViews and a VideoView. inflate builds the view tree and hands
 * it to bind. bind looks up the eight children by ID in a fixed order and throws on the first one
 * missing, naming it. The root is exposed twice, through getRoot and through the public rootView
 * field, and bind sets both to the same object.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemVideoDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it to the same RelativeLayout as the public rootView field.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final NiceImageView imgPic;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgThumb;

  /**
   * Not found by ID but taken from the root itself by cast, so this field can never be the cause
   * of a missing-view error.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TagFlowLayout tagFeel;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final VideoView videoView;

  private ItemVideoDetailBinding(@NonNull RelativeLayout root, @NonNull NiceImageView imgPic,
      @NonNull ImageView imgPlay, @NonNull ImageView imgThumb,
      @NonNull RelativeLayout rootView, @NonNull TagFlowLayout tagFeel,
      @NonNull TextView txtAddress, @NonNull TextView txtContent, @NonNull TextView txtName,
      @NonNull VideoView videoView) {
    this.root = root;
    this.imgPic = imgPic;
    this.imgPlay = imgPlay;
    this.imgThumb = imgThumb;
    this.rootView = rootView;
    this.tagFeel = tagFeel;
    this.txtAddress = txtAddress;
    this.txtContent = txtContent;
    this.txtName = txtName;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout parameters; a true attachToParent adds the view
    // afterwards and so needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found and the code after the block can report it.
    missingId: {
      id = R.id.img_pic;
      NiceImageView imgPic = rootView.findViewById(R.id.img_pic);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = rootView.findViewById(R.id.img_play);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      ImageView imgThumb = rootView.findViewById(R.id.img_thumb);
      if (imgThumb == null) {
        break missingId;
      }

      // The root comes from a cast rather than findViewById, so id is not changed and no check
      // follows; a root that is not a RelativeLayout throws ClassCastException here, before
      // tag_feel is looked up.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tag_feel;
      TagFlowLayout tagFeel = rootView.findViewById(R.id.tag_feel);
      if (tagFeel == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = rootView.findViewById(R.id.txt_address);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = rootView.findViewById(R.id.txt_content);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(R.id.txt_name);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = rootView.findViewById(R.id.video_view);
      if (videoView == null) {
        break missingId;
      }

      // The first and fifth arguments are the same RelativeLayout, which is why root and rootView
      // always refer to one object.
      return new ItemVideoDetailBinding((RelativeLayout) rootView, imgPic, imgPlay, imgThumb,
          rootView_, tagFeel, txtAddress, txtContent, txtName, videoView);
    }
    // Turns the ID of the first missing view into its resource name, for example the name of
    // img_play when only the image views before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
