/*
 * Binds the item_sku_bean layout to its LinearLayout root, two RelativeLayout containers and two
 * TextViews. inflate builds the tree and delegates to bind, which casts the root first and then
 * checks four children by id in a fixed order. The first absent child ends the block and is
 * reported by resource name in a NullPointerException. The root is stored twice, as rootView and
 * relativeBean, so both always point to the same view.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;

public final class ItemSkuBeanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child lookup: bind assigns the root itself here, so this is the same LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout relativeBean;

  @NonNull
  public final RelativeLayout relativeBeanPrice;

  @NonNull
  public final RelativeLayout relativeGiveBean;

  @NonNull
  public final TextView txtBeanNum;

  @NonNull
  public final TextView txtBeanPrice;

  private ItemSkuBeanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout relativeBean,
      @NonNull RelativeLayout relativeBeanPrice, @NonNull RelativeLayout relativeGiveBean,
      @NonNull TextView txtBeanNum, @NonNull TextView txtBeanPrice) {
    this.rootView = rootView;
    this.relativeBean = relativeBean;
    this.relativeBeanPrice = relativeBeanPrice;
    this.relativeGiveBean = relativeGiveBean;
    this.txtBeanNum = txtBeanNum;
    this.txtBeanPrice = txtBeanPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkuBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkuBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separated from inflation so that the parent can supply layout params even when
    // the caller attaches later; addView then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_sku_bean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkuBeanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first, before id is ever assigned. This is allowed because no break
      // can happen until a lookup has set id, and a non-LinearLayout root throws
      // ClassCastException before any child is checked.
      LinearLayout relativeBean = (LinearLayout) rootView;

      // Children are checked in the order relative_bean_price, relative_give_bean, txt_bean_num,
      // txt_bean_price. For example, if only txt_bean_num is absent, the first two pass, the block
      // breaks there, and txt_bean_price is never looked up.
      id = R.id.relative_bean_price;
      RelativeLayout relativeBeanPrice = (RelativeLayout) rootView.findViewById(id);
      if (relativeBeanPrice == null) {
        break missingId;
      }

      id = R.id.relative_give_bean;
      RelativeLayout relativeGiveBean = (RelativeLayout) rootView.findViewById(id);
      if (relativeGiveBean == null) {
        break missingId;
      }

      id = R.id.txt_bean_num;
      TextView txtBeanNum = (TextView) rootView.findViewById(id);
      if (txtBeanNum == null) {
        break missingId;
      }

      id = R.id.txt_bean_price;
      TextView txtBeanPrice = (TextView) rootView.findViewById(id);
      if (txtBeanPrice == null) {
        break missingId;
      }

      return new ItemSkuBeanBinding((LinearLayout) rootView, relativeBean, relativeBeanPrice,
          relativeGiveBean, txtBeanNum, txtBeanPrice);
    }
    // id holds the failing lookup's id here, since only a break reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
