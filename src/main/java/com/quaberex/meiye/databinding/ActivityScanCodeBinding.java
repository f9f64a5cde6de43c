/*
 * Binds the scan-code layout (R.layout.activity_scan_code) to typed views under a LinearLayout
 * root. inflate creates the tree and bind looks up two images, the included title section (wrapped
 * in TopTitleBinding) and a text view, throwing a NullPointerException that names the first id not
 * found.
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

public final class ActivityScanCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBarCode;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final TopTitleBinding includeTop;

  @NonNull
  public final TextView txtBarCode;

  private ActivityScanCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBarCode,
      @NonNull ImageView imgQrCode, @NonNull TopTitleBinding includeTop,
      @NonNull TextView txtBarCode) {
    this.rootView = rootView;
    this.imgBarCode = imgBarCode;
    this.imgQrCode = imgQrCode;
    this.includeTop = includeTop;
    this.txtBarCode = txtBarCode;
  }

  /**
   * Returns LinearLayout, the type this layout's root has to be for bind's cast to succeed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since the root is attached with
   * parent.addView after inflation.
   */
  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so a break reports the first missing view. If img_bar_code
      // is found but img_qr_code is not, the second check breaks and img_qr_code is named.
      id = R.id.img_bar_code;
      ImageView imgBarCode = rootView.findViewById(id);
      if (imgBarCode == null) {
        break missingId;
      }

      id = R.id.img_qr_code;
      ImageView imgQrCode = rootView.findViewById(id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.include_top;
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      TopTitleBinding binding_includeTop = TopTitleBinding.bind(includeTop);

      id = R.id.txt_bar_code;
      TextView txtBarCode = rootView.findViewById(id);
      if (txtBarCode == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityScanCodeBinding((LinearLayout) rootView, imgBarCode, imgQrCode,
          binding_includeTop, txtBarCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
