/*
 * Gives typed access to the views of a larger summary row layout, rooted in a LinearLayout. It has
 * every field of ItemStoreAccountCenterSummary2Binding except txtStoreSummaryRemark, and adds ten
 * more TextViews. Callers get an instance from one of the inflate overloads or from bind on an
 * existing tree; inflate always ends in bind. bind either returns a binding whose twenty public
 * fields are all non-null or throws at the first missing ID. No field can be reassigned, so a
 * binding stays tied to one view tree.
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

public final class ItemStoreAccountCenterSummaryBinding implements ViewBinding {
  /**
   * Private copy of the root for getRoot; bind also stores this object in itemMain.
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
  public final TextView txtStoreCrafts;

  @NonNull
  public final TextView txtStoreCraftsTitle;

  @NonNull
  public final TextView txtStoreMarketAmount;

  @NonNull
  public final TextView txtStoreSummaryAmount;

  @NonNull
  public final TextView txtStoreSummaryAmountTitle;

  @NonNull
  public final TextView txtStoreSummaryGoodsName;

  @NonNull
  public final TextView txtStoreSummaryGoodsNameTitle;

  @NonNull
  public final TextView txtStoreSummaryId;

  @NonNull
  public final TextView txtStoreSummaryIdTitle;

  @NonNull
  public final TextView txtStoreSummaryMarketTitle;

  @NonNull
  public final TextView txtStoreSummaryServiceCharge;

  @NonNull
  public final TextView txtStoreSummaryServiceChargeTitle;

  @NonNull
  public final TextView txtStoreSummaryTime;

  @NonNull
  public final TextView txtStoreSummaryTotal;

  @NonNull
  public final TextView txtStoreSummaryTotalTitle;

  /**
   * Takes twenty-one positional arguments, eighteen of them TextViews, so swapping two TextView
   * arguments still compiles and binds the wrong views. Keep the order in line with the call at
   * the end of bind.
   */
  private ItemStoreAccountCenterSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStoreSummaryState, @NonNull LinearLayout itemMain,
      @NonNull LinearLayout linearStoreSummaryMore,
      @NonNull RelativeLayout relativeStoreAccountCenterDetailed,
      @NonNull TextView txtStoreAccountPrice, @NonNull TextView txtStoreCrafts,
      @NonNull TextView txtStoreCraftsTitle, @NonNull TextView txtStoreMarketAmount,
      @NonNull TextView txtStoreSummaryAmount, @NonNull TextView txtStoreSummaryAmountTitle,
      @NonNull TextView txtStoreSummaryGoodsName,
      @NonNull TextView txtStoreSummaryGoodsNameTitle, @NonNull TextView txtStoreSummaryId,
      @NonNull TextView txtStoreSummaryIdTitle, @NonNull TextView txtStoreSummaryMarketTitle,
      @NonNull TextView txtStoreSummaryServiceCharge,
      @NonNull TextView txtStoreSummaryServiceChargeTitle,
      @NonNull TextView txtStoreSummaryTime, @NonNull TextView txtStoreSummaryTotal,
      @NonNull TextView txtStoreSummaryTotalTitle) {
    this.rootView = rootView;
    this.imgStoreSummaryState = imgStoreSummaryState;
    this.itemMain = itemMain;
    this.linearStoreSummaryMore = linearStoreSummaryMore;
    this.relativeStoreAccountCenterDetailed = relativeStoreAccountCenterDetailed;
    this.txtStoreAccountPrice = txtStoreAccountPrice;
    this.txtStoreCrafts = txtStoreCrafts;
    this.txtStoreCraftsTitle = txtStoreCraftsTitle;
    this.txtStoreMarketAmount = txtStoreMarketAmount;
    this.txtStoreSummaryAmount = txtStoreSummaryAmount;
    this.txtStoreSummaryAmountTitle = txtStoreSummaryAmountTitle;
    this.txtStoreSummaryGoodsName = txtStoreSummaryGoodsName;
    this.txtStoreSummaryGoodsNameTitle = txtStoreSummaryGoodsNameTitle;
    this.txtStoreSummaryId = txtStoreSummaryId;
    this.txtStoreSummaryIdTitle = txtStoreSummaryIdTitle;
    this.txtStoreSummaryMarketTitle = txtStoreSummaryMarketTitle;
    this.txtStoreSummaryServiceCharge = txtStoreSummaryServiceCharge;
    this.txtStoreSummaryServiceChargeTitle = txtStoreSummaryServiceChargeTitle;
    this.txtStoreSummaryTime = txtStoreSummaryTime;
    this.txtStoreSummaryTotal = txtStoreSummaryTotal;
    this.txtStoreSummaryTotalTitle = txtStoreSummaryTotalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreAccountCenterSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root's layout_ attributes get no parent to
    // resolve against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreAccountCenterSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but never attaching here lets the inflater build layout params suited to that
    // parent; attaching is a separate step, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_store_account_center_summary, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreAccountCenterSummaryBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its ID set for the error message.
    int id;
    // The labeled block has exactly two ways out: the return after every lookup succeeds, or a
    // break that leaves id on the failing ID. For example, if txt_store_crafts is missing, the
    // four lookups before it pass, id is set to R.id.txt_store_crafts, the break skips the
    // remaining fourteen lookups, and the exception names that ID.
    missingId: {
      id = R.id.img_store_summary_state;
      // Lookups cover the root and its whole subtree; a null result means no view in the tree
      // carries this ID.
      ImageView imgStoreSummaryState = rootView.findViewById(id);
      if (imgStoreSummaryState == null) {
        break missingId;
      }

      // itemMain is the root, so it has no ID lookup. A root that is not a LinearLayout makes this
      // cast throw ClassCastException instead of the missing-view exception.
      LinearLayout itemMain = (LinearLayout) rootView;

      // Each step sets id, looks up the view and breaks on null; the nineteen lookups follow the
      // order in which the fields are declared.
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

      id = R.id.txt_store_crafts;
      TextView txtStoreCrafts = rootView.findViewById(id);
      if (txtStoreCrafts == null) {
        break missingId;
      }

      id = R.id.txt_store_crafts_title;
      TextView txtStoreCraftsTitle = rootView.findViewById(id);
      if (txtStoreCraftsTitle == null) {
        break missingId;
      }

      id = R.id.txt_store_market_amount;
      TextView txtStoreMarketAmount = rootView.findViewById(id);
      if (txtStoreMarketAmount == null) {
        break missingId;
      }

      id = R.id.txt_store_summary_amount;
      TextView txtStoreSummaryAmount = rootView.findViewById(id);
      if (txtStoreSummaryAmount == null) {
        break missingId;
      }

      id = R.id.txt_store_summary_amount_title;
      TextView txtStoreSummaryAmountTitle = rootView.findViewById(id);
      if (txtStoreSummaryAmountTitle == null) {
        break missingId;
      }

      id = R.id.txt_store_summary_goods_name;
      TextView txtStoreSummaryGoodsName = rootView.findViewById(id);
      if (txtStoreSummaryGoodsName == null) {
        break missingId;
      }

      id = R.id.txt_store_summary_goods_name_title;
      TextView txtStoreSummaryGoodsNameTitle = rootView.findViewById(id);
      if (txtStoreSummaryGoodsNameTitle == null) {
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

      id = R.id.txt_store_summary_market_title;
      TextView txtStoreSummaryMarketTitle = rootView.findViewById(id);
      if (txtStoreSummaryMarketTitle == null) {
        break missingId;
      }

      id = R.id.txt_store_summary_service_charge;
      TextView txtStoreSummaryServiceCharge = rootView.findViewById(id);
      if (txtStoreSummaryServiceCharge == null) {
        break missingId;
      }

      id = R.id.txt_store_summary_service_charge_title;
      TextView txtStoreSummaryServiceChargeTitle = rootView.findViewById(id);
      if (txtStoreSummaryServiceChargeTitle == null) {
        break missingId;
      }

      id = R.id.txt_store_summary_time;
      TextView txtStoreSummaryTime = rootView.findViewById(id);
      if (txtStoreSummaryTime == null) {
        break missingId;
      }

      id = R.id.txt_store_summary_total;
      TextView txtStoreSummaryTotal = rootView.findViewById(id);
      if (txtStoreSummaryTotal == null) {
        break missingId;
      }

      id = R.id.txt_store_summary_total_title;
      TextView txtStoreSummaryTotalTitle = rootView.findViewById(id);
      if (txtStoreSummaryTotalTitle == null) {
        break missingId;
      }

      // Built only after all nineteen lookups returned non-null views. rootView is cast to
      // LinearLayout again because the private field is typed that way, and it is the same object
      // as itemMain.
      return new ItemStoreAccountCenterSummaryBinding((LinearLayout) rootView, imgStoreSummaryState,
          itemMain, linearStoreSummaryMore, relativeStoreAccountCenterDetailed,
          txtStoreAccountPrice, txtStoreCrafts, txtStoreCraftsTitle, txtStoreMarketAmount,
          txtStoreSummaryAmount, txtStoreSummaryAmountTitle, txtStoreSummaryGoodsName,
          txtStoreSummaryGoodsNameTitle, txtStoreSummaryId, txtStoreSummaryIdTitle,
          txtStoreSummaryMarketTitle, txtStoreSummaryServiceCharge,
          txtStoreSummaryServiceChargeTitle, txtStoreSummaryTime, txtStoreSummaryTotal,
          txtStoreSummaryTotalTitle);
    }
    // getResourceName yields a readable package:type/entry name for id, such as
    // com.quaberex.meiye:id/txt_store_crafts, so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is used for every missing view, so the message is the only clue to
    // which one failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
