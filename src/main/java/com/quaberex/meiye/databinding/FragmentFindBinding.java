/*
 * Wraps the fragment_find layout in a typed binding that holds a search icon, a tab strip, a view
 * pager and a text view beside the root LinearLayout. inflate creates the view tree and passes it
 * to bind. bind resolves each child by ID in declaration order, then either builds the binding or
 * stops at the first missing view and throws a NullPointerException that names it. The layout must
 * declare every one of these IDs for a binding to exist, and the final fields are set only once,
 * in the private constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quaberex.meiye.R;

public final class FragmentFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final TabLayout tabFindLayout;

  @NonNull
  public final ViewPager tabViewpager;

  @NonNull
  public final TextView viewRelat;

  private FragmentFindBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSearch,
      @NonNull TabLayout tabFindLayout, @NonNull ViewPager tabViewpager,
      @NonNull TextView viewRelat) {
    this.rootView = rootView;
    this.imgSearch = imgSearch;
    this.tabFindLayout = tabFindLayout;
    this.tabViewpager = tabViewpager;
    this.viewRelat = viewRelat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the tree is built detached, and attaching it to a container is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attaching happens manually below, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block replaces nested ifs: any failed lookup breaks out with id still set to the
    // ID it was searching for, and the code after the block turns that into the exception.
    missingId: {
      id = R.id.img_search;
      ImageView imgSearch = rootView.findViewById(R.id.img_search);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.tab_find_layout;
      TabLayout tabFindLayout = rootView.findViewById(R.id.tab_find_layout);
      if (tabFindLayout == null) {
        break missingId;
      }

      id = R.id.tab_viewpager;
      ViewPager tabViewpager = rootView.findViewById(R.id.tab_viewpager);
      if (tabViewpager == null) {
        break missingId;
      }

      id = R.id.view_relat;
      TextView viewRelat = rootView.findViewById(R.id.view_relat);
      if (viewRelat == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the root itself must be a LinearLayout
      // for this cast to succeed.
      return new FragmentFindBinding((LinearLayout) rootView, imgSearch, tabFindLayout,
          tabViewpager, viewRelat);
    }
    // The resource name of the failed ID goes into the message, so a layout missing, for example,
    // view_relat reports that name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
