/*
 * Resolves the two TextViews of the item_invitation_user layout once, so callers reuse the
 * references instead of searching the tree. Both inflate overloads create the tree and pass it to
 * bind. bind checks txt_get_time, then txt_user_name, and throws naming the first one absent.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;

public final class ItemInvitationUserBinding implements ViewBinding {
  /**
   * The view passed to bind, held as a LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtGetTime;

  @NonNull
  public final TextView txtUserName;

  /**
   * Private, so every instance comes from bind with both TextViews already found.
   */
  private ItemInvitationUserBinding(@NonNull LinearLayout rootView, @NonNull TextView txtGetTime,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.txtGetTime = txtGetTime;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitationUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitationUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the row view itself is returned; attaching is done below, and
    // only on request.
    View root = inflater.inflate(R.layout.item_invitation_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitationUserBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.txt_get_time;
      // Looked up first, so if both TextViews are missing the message names txt_get_time.
      TextView txtGetTime = rootView.findViewById(id);
      if (txtGetTime == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class throws ClassCastException here, after
      // both lookups.
      return new ItemInvitationUserBinding((LinearLayout) rootView, txtGetTime, txtUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
