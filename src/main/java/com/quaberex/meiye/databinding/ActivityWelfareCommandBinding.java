/*
 * Binds the views of the welfare-command layout so callers reach them through typed, non-null
 * fields instead of repeated lookups. Either inflate overload creates the view tree and hands it
 * to bind. bind can also be called directly on a view tree that already exists. It looks up every
 * required child, wraps the three included layouts in their own binding objects, and passes
 * everything to the private constructor. A missing view ends construction with an exception, so
 * any instance that exists holds every field. The root view is exposed through getRoot and is also
 * stored a second time as main.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.quaberex.meiye.R;

public final class ActivityWelfareCommandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCommand;

  /**
   * Binding for the included coupon item layout; the views inside that include are reached through
   * this object's fields, not through this class.
   */
  @NonNull
  public final ItemCouponBinding includeCoupon;

  @NonNull
  public final ItemMyRedPacketBinding includeRedPacket;

  @NonNull
  public final TopTitleTransparentBinding includeTop;

  @NonNull
  public final TextInputLayout inputEt;

  @NonNull
  public final LinearLayout linearCoupon;

  @NonNull
  public final LinearLayout linearError;

  @NonNull
  public final LinearLayout linearRedPacket;

  @NonNull
  public final LinearLayout linearResult;

  @NonNull
  public final LinearLayout linearStart;

  /**
   * Same object as the root view: bind casts the root into this field rather than finding it by
   * id, so it is never looked up and can never be reported missing.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView txtAgain;

  @NonNull
  public final TextView txtCommand;

  @NonNull
  public final TextView txtErrorNote;

  @NonNull
  public final TextView txtSand;

  @NonNull
  public final TextView txtSuccess;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument reaches it as null.
   */
  private ActivityWelfareCommandBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCommand, @NonNull ItemCouponBinding includeCoupon,
      @NonNull ItemMyRedPacketBinding includeRedPacket,
      @NonNull TopTitleTransparentBinding includeTop, @NonNull TextInputLayout inputEt,
      @NonNull LinearLayout linearCoupon, @NonNull LinearLayout linearError,
      @NonNull LinearLayout linearRedPacket, @NonNull LinearLayout linearResult,
      @NonNull LinearLayout linearStart, @NonNull RelativeLayout main, @NonNull TextView txtAgain,
      @NonNull TextView txtCommand, @NonNull TextView txtErrorNote, @NonNull TextView txtSand,
      @NonNull TextView txtSuccess) {
    this.rootView = rootView;
    this.etCommand = etCommand;
    this.includeCoupon = includeCoupon;
    this.includeRedPacket = includeRedPacket;
    this.includeTop = includeTop;
    this.inputEt = inputEt;
    this.linearCoupon = linearCoupon;
    this.linearError = linearError;
    this.linearRedPacket = linearRedPacket;
    this.linearResult = linearResult;
    this.linearStart = linearStart;
    this.main = main;
    this.txtAgain = txtAgain;
    this.txtCommand = txtCommand;
    this.txtErrorNote = txtErrorNote;
    this.txtSand = txtSand;
    this.txtSuccess = txtSuccess;
  }

  /**
   * Returns the view passed to bind, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityWelfareCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelfareCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent without adding the view yet; adding happens on the next lines, and only when asked.
    View root = inflater.inflate(R.layout.activity_welfare_command, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree holding these ids, whether freshly inflated or already on screen, and
   * throws instead of returning a partial binding.
   */
  @NonNull
  public static ActivityWelfareCommandBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that failed; e.g. if et_command is found but include_coupon is not, id equals
    // R.id.include_coupon when the block is left.
    missingId: {
      id = R.id.et_command;
      EditText etCommand = rootView.findViewById(id);
      if (etCommand == null) {
        break missingId;
      }

      id = R.id.include_coupon;
      View includeCoupon = rootView.findViewById(id);
      if (includeCoupon == null) {
        break missingId;
      }
      // Binding the include here runs that layout's own required-view checks, so a view missing
      // inside the coupon layout throws from ItemCouponBinding before the remaining lookups below
      // run.
      ItemCouponBinding binding_includeCoupon = ItemCouponBinding.bind(includeCoupon);

      id = R.id.include_red_packet;
      View includeRedPacket = rootView.findViewById(id);
      if (includeRedPacket == null) {
        break missingId;
      }
      ItemMyRedPacketBinding binding_includeRedPacket = ItemMyRedPacketBinding.bind(includeRedPacket);

      id = R.id.include_top;
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      TopTitleTransparentBinding binding_includeTop = TopTitleTransparentBinding.bind(includeTop);

      id = R.id.input_et;
      TextInputLayout inputEt = rootView.findViewById(id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.linear_coupon;
      LinearLayout linearCoupon = rootView.findViewById(id);
      if (linearCoupon == null) {
        break missingId;
      }

      id = R.id.linear_error;
      LinearLayout linearError = rootView.findViewById(id);
      if (linearError == null) {
        break missingId;
      }

      id = R.id.linear_red_packet;
      LinearLayout linearRedPacket = rootView.findViewById(id);
      if (linearRedPacket == null) {
        break missingId;
      }

      id = R.id.linear_result;
      LinearLayout linearResult = rootView.findViewById(id);
      if (linearResult == null) {
        break missingId;
      }

      id = R.id.linear_start;
      LinearLayout linearStart = rootView.findViewById(id);
      if (linearStart == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given view isn't a RelativeLayout, before the
      // later lookups are reached.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.txt_again;
      TextView txtAgain = rootView.findViewById(id);
      if (txtAgain == null) {
        break missingId;
      }

      id = R.id.txt_command;
      TextView txtCommand = rootView.findViewById(id);
      if (txtCommand == null) {
        break missingId;
      }

      id = R.id.txt_error_note;
      TextView txtErrorNote = rootView.findViewById(id);
      if (txtErrorNote == null) {
        break missingId;
      }

      id = R.id.txt_sand;
      TextView txtSand = rootView.findViewById(id);
      if (txtSand == null) {
        break missingId;
      }

      id = R.id.txt_success;
      TextView txtSuccess = rootView.findViewById(id);
      if (txtSuccess == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it and main refer to the same view.
      return new ActivityWelfareCommandBinding((RelativeLayout) rootView, etCommand,
          binding_includeCoupon, binding_includeRedPacket, binding_includeTop, inputEt,
          linearCoupon, linearError, linearRedPacket, linearResult, linearStart, main, txtAgain,
          txtCommand, txtErrorNote, txtSand, txtSuccess);
    }
    // getResourceName yields the full name in package:type/entry form, so a missing linear_error
    // is reported with a name ending in id/linear_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
