/*
 * Wraps the view tree of the activity_static layout so callers reach its title bar and web view
 * through typed fields instead of repeated lookups. Either inflate overload builds the tree and
 * passes its root to bind. bind resolves each child by ID and builds the binding only when both
 * are present. getRoot then returns the outer layout, for example as the screen's content view.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;

public final class ActivityStaticBinding implements ViewBinding {
  /**
   * Outer container of the tree; bind casts the supplied root to LinearLayout, so a layout whose
   * root has another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopTitleBinding includeTop;

  @NonNull
  public final WebView webMessage;

  private ActivityStaticBinding(@NonNull LinearLayout rootView, @NonNull TopTitleBinding includeTop,
      @NonNull WebView webMessage) {
    this.rootView = rootView;
    this.includeTop = includeTop;
    this.webMessage = webMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching
    // happens by hand below, so inflate returns the layout's own root and bind always receives
    // that root.
    View root = inflater.inflate(R.layout.activity_static, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaticBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first view that was not found; the code after the block turns that ID into the
    // exception message.
    missingId: {
      id = R.id.include_top;
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      TopTitleBinding binding_includeTop = TopTitleBinding.bind(includeTop);

      id = R.id.web_message;
      WebView webMessage = (WebView) rootView.findViewById(id);
      if (webMessage == null) {
        break missingId;
      }

      return new ActivityStaticBinding((LinearLayout) rootView, binding_includeTop, webMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
