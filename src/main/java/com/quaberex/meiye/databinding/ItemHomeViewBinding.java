/*
 * Binds the item_home_view layout into nineteen typed child view references plus one nested
 * binding for the block with id live. The inflate overloads create the tree and pass it to bind.
 * bind looks up each id in a fixed order. For live it calls ItemHomeLiveBinding.bind, so the four
 * views inside that block are checked as well. At the first failed lookup bind stops and throws
 * with that id's resource name, so at most one missing view is reported per call.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.kelin.banner.view.BannerView;
import com.kelin.banner.view.PointIndicatorView;
import com.quaberex.meiye.R;

public final class ItemHomeViewBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as a LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerView bannerImg;

  @NonNull
  public final PointIndicatorView bivIndicator;

  @NonNull
  public final ImageView imgTopBg;

  @NonNull
  public final LinearLayout linearLifeSraftsman;

  @NonNull
  public final LinearLayout linearLifeSraftsmanAppbar;

  @NonNull
  public final LinearLayout linearStore;

  @NonNull
  public final RelativeLayout linerBanner;

  /**
   * Holds a binding, not a view. Its getRoot is the view with id live found inside this layout,
   * and its fields are the children that ItemHomeLiveBinding.bind resolved under it.
   */
  @NonNull
  public final ItemHomeLiveBinding live;

  @NonNull
  public final ViewPager pagerLifeSraftsmanAppbar;

  @NonNull
  public final RecyclerView recyclerLifeChannel;

  @NonNull
  public final RecyclerView recyclerStore;

  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final RelativeLayout relativeSearch;

  @NonNull
  public final RelativeLayout relativeSearchBg;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View strLine;

  @NonNull
  public final RecyclerView strRecycler;

  @NonNull
  public final TabLayout tabLifeSraftsmanAppbar;

  @NonNull
  public final TextView txtSearch;

  @NonNull
  public final TextView txtSearchSand;

  @NonNull
  public final TextView viewRelat;

  /**
   * Private, with bind as its sole caller, so each of the twenty-one arguments has already been
   * found or built before it is stored.
   */
  private ItemHomeViewBinding(@NonNull LinearLayout rootView, @NonNull BannerView bannerImg,
      @NonNull PointIndicatorView bivIndicator, @NonNull ImageView imgTopBg,
      @NonNull LinearLayout linearLifeSraftsman, @NonNull LinearLayout linearLifeSraftsmanAppbar,
      @NonNull LinearLayout linearStore, @NonNull RelativeLayout linerBanner,
      @NonNull ItemHomeLiveBinding live, @NonNull ViewPager pagerLifeSraftsmanAppbar,
      @NonNull RecyclerView recyclerLifeChannel, @NonNull RecyclerView recyclerStore,
      @NonNull RelativeLayout relativeParent, @NonNull RelativeLayout relativeSearch,
      @NonNull RelativeLayout relativeSearchBg, @NonNull View strLine,
      @NonNull RecyclerView strRecycler, @NonNull TabLayout tabLifeSraftsmanAppbar,
      @NonNull TextView txtSearch, @NonNull TextView txtSearchSand, @NonNull TextView viewRelat) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.bivIndicator = bivIndicator;
    this.imgTopBg = imgTopBg;
    this.linearLifeSraftsman = linearLifeSraftsman;
    this.linearLifeSraftsmanAppbar = linearLifeSraftsmanAppbar;
    this.linearStore = linearStore;
    this.linerBanner = linerBanner;
    this.live = live;
    this.pagerLifeSraftsmanAppbar = pagerLifeSraftsmanAppbar;
    this.recyclerLifeChannel = recyclerLifeChannel;
    this.recyclerStore = recyclerStore;
    this.relativeParent = relativeParent;
    this.relativeSearch = relativeSearch;
    this.relativeSearchBg = relativeSearchBg;
    this.strLine = strLine;
    this.strRecycler = strRecycler;
    this.tabLifeSraftsmanAppbar = tabLifeSraftsmanAppbar;
    this.txtSearch = txtSearch;
    this.txtSearchSand = txtSearchSand;
    this.viewRelat = viewRelat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflated view itself comes back. parent is still used
    // to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_home_view, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeViewBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants and casts the match to the declared
      // type. A view with this id but a different class therefore fails with ClassCastException,
      // not with the missing-view message below.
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

      id = R.id.img_top_bg;
      ImageView imgTopBg = rootView.findViewById(id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.linear_life_sraftsman;
      LinearLayout linearLifeSraftsman = rootView.findViewById(id);
      if (linearLifeSraftsman == null) {
        break missingId;
      }

      id = R.id.linear_life_sraftsman_appbar;
      LinearLayout linearLifeSraftsmanAppbar = rootView.findViewById(id);
      if (linearLifeSraftsmanAppbar == null) {
        break missingId;
      }

      id = R.id.linear_store;
      LinearLayout linearStore = rootView.findViewById(id);
      if (linearStore == null) {
        break missingId;
      }

      id = R.id.liner_banner;
      RelativeLayout linerBanner = rootView.findViewById(id);
      if (linerBanner == null) {
        break missingId;
      }

      id = R.id.live;
      // Fetched as a plain View because its type is checked by ItemHomeLiveBinding.bind, which
      // casts it to LinearLayout itself.
      View live = rootView.findViewById(id);
      if (live == null) {
        break missingId;
      }
      // The nested bind runs before the remaining outer lookups. Suppose a child inside live and
      // txt_search are both missing: ItemHomeLiveBinding.bind throws first, so the message names
      // the nested child and txt_search is never checked.
      ItemHomeLiveBinding binding_live = ItemHomeLiveBinding.bind(live);

      id = R.id.pager_life_sraftsman_appbar;
      ViewPager pagerLifeSraftsmanAppbar = rootView.findViewById(id);
      if (pagerLifeSraftsmanAppbar == null) {
        break missingId;
      }

      id = R.id.recycler_life_channel;
      RecyclerView recyclerLifeChannel = rootView.findViewById(id);
      if (recyclerLifeChannel == null) {
        break missingId;
      }

      id = R.id.recycler_store;
      RecyclerView recyclerStore = rootView.findViewById(id);
      if (recyclerStore == null) {
        break missingId;
      }

      id = R.id.relative_parent;
      RelativeLayout relativeParent = rootView.findViewById(id);
      if (relativeParent == null) {
        break missingId;
      }

      id = R.id.relative_search;
      RelativeLayout relativeSearch = rootView.findViewById(id);
      if (relativeSearch == null) {
        break missingId;
      }

      id = R.id.relative_search_bg;
      RelativeLayout relativeSearchBg = rootView.findViewById(id);
      if (relativeSearchBg == null) {
        break missingId;
      }

      id = R.id.str_line;
      View strLine = rootView.findViewById(id);
      if (strLine == null) {
        break missingId;
      }

      id = R.id.str_recycler;
      RecyclerView strRecycler = rootView.findViewById(id);
      if (strRecycler == null) {
        break missingId;
      }

      id = R.id.tab_life_sraftsman_appbar;
      TabLayout tabLifeSraftsmanAppbar = rootView.findViewById(id);
      if (tabLifeSraftsmanAppbar == null) {
        break missingId;
      }

      id = R.id.txt_search;
      TextView txtSearch = rootView.findViewById(id);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.txt_search_sand;
      TextView txtSearchSand = rootView.findViewById(id);
      if (txtSearchSand == null) {
        break missingId;
      }

      id = R.id.view_relat;
      TextView viewRelat = rootView.findViewById(id);
      if (viewRelat == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. Any other root class throws ClassCastException, but only
      // after every lookup above has passed.
      return new ItemHomeViewBinding((LinearLayout) rootView, bannerImg, bivIndicator, imgTopBg,
          linearLifeSraftsman, linearLifeSraftsmanAppbar, linearStore, linerBanner, binding_live,
          pagerLifeSraftsmanAppbar, recyclerLifeChannel, recyclerStore, relativeParent,
          relativeSearch, relativeSearchBg, strLine, strRecycler, tabLifeSraftsmanAppbar,
          txtSearch, txtSearchSand, viewRelat);
    }
    // Reached only through a break, so id holds the last id tried. For example, if banner_img is
    // found but biv_indicator is not, id equals R.id.biv_indicator and the message ends with a
    // name of the form package:id/biv_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
