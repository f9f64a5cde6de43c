/*
 * Binds a banner item layout whose RelativeLayout root holds a BannerView and a PointIndicatorView
 * from the kelin banner library, plus a NiceImageView. inflate loads the layout and passes it to
 * bind, which resolves the three children by ID and throws an exception naming the first one that
 * is missing. The root is exposed both by getRoot and as a public field.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kelin.banner.view.BannerView;
import com.kelin.banner.view.PointIndicatorView;
import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;

public final class ItemChannelBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerView bannerImg;

  @NonNull
  public final PointIndicatorView bivIndicator;

  @NonNull
  public final NiceImageView imgBg;

  /**
   * This is the same object as rootView under a public name; bind takes it from the root without a
   * lookup.
   */
  @NonNull
  public final RelativeLayout relativeBanner;

  private ItemChannelBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerView bannerImg, @NonNull PointIndicatorView bivIndicator,
      @NonNull NiceImageView imgBg, @NonNull RelativeLayout relativeBanner) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.bivIndicator = bivIndicator;
    this.imgBg = imgBg;
    this.relativeBanner = relativeBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout params. The view is added afterwards, and only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemChannelBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_channel_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelBannerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // Lookup order is banner_img, biv_indicator, img_bg. If both biv_indicator and img_bg are
    // missing, only biv_indicator is reported.
    missingId: {
      id = R.id.banner_img;
      BannerView bannerImg = rootView.findViewById(id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.biv_indicator;
      PointIndicatorView bivIndicator = rootView.findViewById(id);
      if (bivIndicator == null) {
        break missingId;
      }

      id = R.id.img_bg;
      NiceImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      // The root cast follows all three lookups, so a root of the wrong type throws a
      // ClassCastException only after every ID has been found.
      RelativeLayout relativeBanner = (RelativeLayout) rootView;

      return new ItemChannelBannerBinding((RelativeLayout) rootView, bannerImg, bivIndicator,
          imgBg, relativeBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
