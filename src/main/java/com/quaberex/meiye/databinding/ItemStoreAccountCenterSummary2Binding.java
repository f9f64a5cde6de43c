/*
 * Gives typed access to the views of one summary row layout whose root is a LinearLayout. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each child by ID and
 * either returns an instance with every field set or throws, naming the first ID it could not
 * find. All fields are final and set once by the private constructor, so a binding always matches
 * the tree it was bound to.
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
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;

public final class ItemStoreAccountCenterSummary2Binding implements ViewBinding {
  /**
   * Reachable only through getRoot; it holds the same object as itemMain, because bind passes the
   * root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStoreSummaryState;

  @NonNull
  public final LinearLayout itemMain;

  @NonNull
  public final LinearLayout linearStoreSummaryMore;

  @NonNull
  public final RelativeLayout relativeStoreAccountCenterDetailed;

  @NonNull
  public final TextView txtStoreAccountPrice;

  @NonNull
  public final TextView txtStoreSummaryId;

  @NonNull
  public final TextView txtStoreSummaryIdTitle;

  @NonNull
  public final TextView txtStoreSummaryRemark;

  @NonNull
  public final TextView txtStoreSummaryTime;

  @NonNull
  public final TextView txtStoreSummaryTotalTitle;

  /**
   * Private so that instances come only from bind, after every argument has been found; the
   * arguments are positional, so their order must match the call in bind.
   */
  private ItemStoreAccountCenterSummary2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStoreSummaryState, @NonNull LinearLayout itemMain,
      @NonNull LinearLayout linearStoreSummaryMore,
      @NonNull RelativeLayout relativeStoreAccountCenterDetailed,
      @NonNull TextView txtStoreAccountPrice, @NonNull TextView txtStoreSummaryId,
      @NonNull TextView txtStoreSummaryIdTitle, @NonNull TextView txtStoreSummaryRemark,
      @NonNull TextView txtStoreSummaryTime, @NonNull TextView txtStoreSummaryTotalTitle) {
    this.rootView = rootView;
    this.imgStoreSummaryState = imgStoreSummaryState;
    this.itemMain = itemMain;
    this.linearStoreSummaryMore = linearStoreSummaryMore;
    this.relativeStoreAccountCenterDetailed = relativeStoreAccountCenterDetailed;
    this.txtStoreAccountPrice = txtStoreAccountPrice;
    this.txtStoreSummaryId = txtStoreSummaryId;
    this.txtStoreSummaryIdTitle = txtStoreSummaryIdTitle;
    this.txtStoreSummaryRemark = txtStoreSummaryRemark;
    this.txtStoreSummaryTime = txtStoreSummaryTime;
    this.txtStoreSummaryTotalTitle = txtStoreSummaryTotalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreAccountCenterSummary2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreAccountCenterSummary2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only supplies matching layout
    // params, and attaching is done below when requested.
    View root = inflater.inflate(R.layout.item_store_account_center_summary2, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreAccountCenterSummary2Binding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its ID set for the error message.
    int id;
    // Each lookup sets id before it searches, so after a break, id still holds the ID that failed.
    // Lookups run in declaration order, and only the first missing view is reported.
    missingId: {
      id = R.id.img_store_summary_state;
      // findViewById searches rootView and all its descendants and returns null when no view has
      // the ID. A view with the ID but of another class fails the cast instead.
      ImageView imgStoreSummaryState = rootView.findViewById(id);
      if (imgStoreSummaryState == null) {
        break missingId;
      }

      // The root itself serves as itemMain, so it needs no lookup or null check; the cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout itemMain = (LinearLayout) rootView;

      id = R.id.linear_store_summary_more;
      LinearLayout linearStoreSummaryMore = rootView.findViewById(id);
      if (linearStoreSummaryMore == null) {
        break missingId;
      }

      id = R.id.relative_store_account_center_detailed;
      RelativeLayout relativeStoreAccountCenterDetailed = rootView.findViewById(id);
      if (relativeStoreAccountCenterDetailed == null) {
        break missingId;
      }

      id = R.id.txt_store_account_price;
      TextView txtStoreAccountPrice = rootView.findViewById(id);
      if (txtStoreAccountPrice == null) {
        break missingId;
      }

      id = R.id.txt_store_summary_id;
      TextView txtStoreSummaryId = rootView.findViewById(id);
      if (txtStoreSummaryId == null) {
        break missingId;
      }

      id = R.id.txt_store_summary_id_title;
      TextView txtStoreSummaryIdTitle = rootView.findViewById(id);
      if (txtStoreSummaryIdTitle == null) {
        break missingId;
      }

      id = R.id.txt_store_summary_remark;
      TextView txtStoreSummaryRemark = rootView.findViewById(id);
      if (txtStoreSummaryRemark == null) {
        break missingId;
      }

      id = R.id.txt_store_summary_time;
      TextView txtStoreSummaryTime = rootView.findViewById(id);
      if (txtStoreSummaryTime == null) {
        break missingId;
      }

      id = R.id.txt_store_summary_total_title;
      TextView txtStoreSummaryTotalTitle = rootView.findViewById(id);
      if (txtStoreSummaryTotalTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root is cast again for the private
      // rootView field.
      return new ItemStoreAccountCenterSummary2Binding((LinearLayout) rootView, imgStoreSummaryState,
          itemMain, linearStoreSummaryMore, relativeStoreAccountCenterDetailed,
          txtStoreAccountPrice, txtStoreSummaryId, txtStoreSummaryIdTitle, txtStoreSummaryRemark,
          txtStoreSummaryTime, txtStoreSummaryTotalTitle);
    }
    // Turns the numeric ID into its package:type/entry name, such as
    // com.quaberex.meiye:id/txt_store_summary_time, so the message names the view instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partly filled binding: a layout that lacks any required view ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
