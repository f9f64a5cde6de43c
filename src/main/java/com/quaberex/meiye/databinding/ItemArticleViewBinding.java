/*
 * Binds an article item layout with a LinearLayout root, keeping seven views found by ID plus the
 * root under two names. inflate loads the layout, optionally adds it to a parent, and passes it to
 * bind. bind checks each ID in turn and builds the binding only when all are present. Two fields
 * are typed as NiceImageView, so the views behind img_article and img_cover must be of that class,
 * or the assignment from findViewById throws a ClassCastException.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;

public final class ItemArticleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView good;

  @NonNull
  public final NiceImageView imgArticle;

  @NonNull
  public final NiceImageView imgCover;

  /**
   * This is the same object as rootView; it is taken from the root rather than looked up by ID.
   */
  @NonNull
  public final LinearLayout linerItem;

  @NonNull
  public final TextView nameArticle;

  @NonNull
  public final ImageView playPic;

  @NonNull
  public final TextView titleArticle;

  @NonNull
  public final TextView txtGive;

  private ItemArticleViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView good,
      @NonNull NiceImageView imgArticle, @NonNull NiceImageView imgCover,
      @NonNull LinearLayout linerItem, @NonNull TextView nameArticle, @NonNull ImageView playPic,
      @NonNull TextView titleArticle, @NonNull TextView txtGive) {
    this.rootView = rootView;
    this.good = good;
    this.imgArticle = imgArticle;
    this.imgCover = imgCover;
    this.linerItem = linerItem;
    this.nameArticle = nameArticle;
    this.playPic = playPic;
    this.titleArticle = titleArticle;
    this.txtGive = txtGive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the item root is detached and has no parent-derived layout params.
   */
  @NonNull
  public static ItemArticleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article_view, parent, false);
    // Calling with attachToParent true and a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // Order affects which error appears. good, img_article and img_cover are checked before the
    // root cast, so if good is missing and the root is not a LinearLayout, the
    // NullPointerException for good is thrown first.
    missingId: {
      id = R.id.good;
      ImageView good = rootView.findViewById(id);
      if (good == null) {
        break missingId;
      }

      id = R.id.img_article;
      NiceImageView imgArticle = rootView.findViewById(id);
      if (imgArticle == null) {
        break missingId;
      }

      id = R.id.img_cover;
      NiceImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      // The root doubles as linerItem. If it is not a LinearLayout, this cast throws a
      // ClassCastException, but only after the first three lookups have passed.
      LinearLayout linerItem = (LinearLayout) rootView;

      id = R.id.name_article;
      TextView nameArticle = rootView.findViewById(id);
      if (nameArticle == null) {
        break missingId;
      }

      id = R.id.play_pic;
      ImageView playPic = rootView.findViewById(id);
      if (playPic == null) {
        break missingId;
      }

      id = R.id.title_article;
      TextView titleArticle = rootView.findViewById(id);
      if (titleArticle == null) {
        break missingId;
      }

      id = R.id.txt_give;
      TextView txtGive = rootView.findViewById(id);
      if (txtGive == null) {
        break missingId;
      }

      return new ItemArticleViewBinding((LinearLayout) rootView, good, imgArticle, imgCover,
          linerItem, nameArticle, playPic, titleArticle, txtGive);
    }
    // If title_article is the first absent view, id equals R.id.title_article here and the message
    // ends in id/title_article.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
