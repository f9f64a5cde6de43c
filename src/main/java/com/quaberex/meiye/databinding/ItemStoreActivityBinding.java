/*
 * Gives typed access to a small item layout whose root is a RadiusCardView holding the text views
 * txtFlag and txtName. inflate builds the tree and bind fills the fields, throwing if either text
 * view is absent.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;
import com.quaberex.meiye.views.views.RadiusCardView;

public final class ItemStoreActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is exposed publicly as itemMain.
   */
  @NonNull
  private final RadiusCardView rootView;

  @NonNull
  public final RadiusCardView itemMain;

  @NonNull
  public final TextView txtFlag;

  @NonNull
  public final TextView txtName;

  private ItemStoreActivityBinding(@NonNull RadiusCardView rootView,
      @NonNull RadiusCardView itemMain, @NonNull TextView txtFlag, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.itemMain = itemMain;
    this.txtFlag = txtFlag;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent, when given, only shapes the layout params, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_store_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreActivityBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its ID set for the error message.
    int id;
    missingId: {
      // The root doubles as itemMain without a lookup, so the root of item_store_activity must be
      // a RadiusCardView or this cast throws.
      RadiusCardView itemMain = (RadiusCardView) rootView;

      id = R.id.txt_flag;
      TextView txtFlag = rootView.findViewById(id);
      if (txtFlag == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // Both text views were found, so every field is non-null.
      return new ItemStoreActivityBinding((RadiusCardView) rootView, itemMain, txtFlag, txtName);
    }
    // id is the ID of the first lookup that returned null, txt_flag before txt_name, converted to
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
