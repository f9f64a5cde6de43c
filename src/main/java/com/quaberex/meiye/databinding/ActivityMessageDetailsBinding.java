/*
 * Holds typed references to the views of the activity_message_details layout: a LinearLayout root
 * with an included title bar and a WebView. Both inflate methods end in bind, which wraps the
 * include in a TopTitleBinding and looks up the WebView, then either returns the binding or throws
 * with the name of the first missing id.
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

public final class ActivityMessageDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopTitleBinding includeTop;

  @NonNull
  public final WebView webMessage;

  private ActivityMessageDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TopTitleBinding includeTop, @NonNull WebView webMessage) {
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
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as ActivityMeikaDetailsBinding: it inflates without attaching so the layout's
    // own root is returned, then adds that root by hand, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labelled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include_top;
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      TopTitleBinding binding_includeTop = TopTitleBinding.bind(includeTop);

      id = R.id.web_message;
      WebView webMessage = rootView.findViewById(id);
      if (webMessage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type fails with
      // ClassCastException after both ids were found.
      return new ActivityMessageDetailsBinding((LinearLayout) rootView, binding_includeTop,
          webMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
