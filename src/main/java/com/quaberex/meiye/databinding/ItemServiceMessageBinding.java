/*
 * Wraps the item_service_message layout as a ViewBinding that holds typed references to its root
 * LinearLayout, an ImageView, three TextViews and one plain View. Either inflate overload builds
 * the view tree and passes it to bind, which looks up each child by id in a fixed order. bind
 * either returns a fully populated binding or throws, naming the first id it could not find. All
 * references are final and set once in the constructor, so a binding stays tied to the single view
 * tree it was built from.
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

public final class ItemServiceMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Same object as rootView: bind casts the root itself instead of looking up a child, so this
   * field and getRoot always return one instance.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewNew;

  private ItemServiceMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull LinearLayout main, @NonNull TextView txtContent, @NonNull TextView txtTime,
      @NonNull TextView txtTitle, @NonNull View viewNew) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.main = main;
    this.txtContent = txtContent;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.viewNew = viewNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and
    // attaching is left to the explicit addView. When attachToParent is true, parent must be
    // non-null or addView is called on a null reference.
    View root = inflater.inflate(R.layout.item_service_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // exception names the first missing view. For example, if img_icon is found but txt_content is
    // not, the message ends with txt_content's resource name.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = (ImageView) rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here,
      // before the remaining lookups run.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.txt_content;
      TextView txtContent = (TextView) rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = (TextView) rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_new;
      View viewNew = rootView.findViewById(id);
      if (viewNew == null) {
        break missingId;
      }

      return new ItemServiceMessageBinding((LinearLayout) rootView, imgIcon, main, txtContent,
          txtTime, txtTitle, viewNew);
    }
    // getResourceName returns the full package:type/entry name, which is easier to read than the
    // raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
