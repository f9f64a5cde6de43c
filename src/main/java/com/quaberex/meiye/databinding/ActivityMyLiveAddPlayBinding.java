/*
 * Wraps the activity_my_live_add_play layout in a typed holder of its views. The holder exposes
 * the root LinearLayout, one EditText, two ImageViews, a TopTitleBinding for the included title
 * bar, four RelativeLayouts and twelve TextViews. Both inflate overloads end in bind, which
 * resolves every view under the root before calling the private constructor. As a result, a
 * returned instance never holds a null view, and a layout lacking any expected ID fails at bind
 * time rather than at first use.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;

/**
 * Implementing ViewBinding lets code that knows only the interface reach the root through
 * getRoot(). The view references are fixed when bind runs and never reassigned.
 */
public final class ActivityMyLiveAddPlayBinding implements ViewBinding {
  /**
   * This is the outermost view of the layout. bind fills it by casting its argument, so the
   * layout's top element must be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPlayName;

  @NonNull
  public final ImageView imgPlayPic;

  @NonNull
  public final ImageView imgSharePic;

  /**
   * This is not a raw view but the TopTitleBinding built from the view with ID include_top. The
   * title bar's own children are reached through this object.
   */
  @NonNull
  public final TopTitleBinding includeTop;

  @NonNull
  public final RelativeLayout relativeEndTime;

  @NonNull
  public final RelativeLayout relativeFieldName;

  @NonNull
  public final RelativeLayout relativeStartTime;

  @NonNull
  public final RelativeLayout relativeUserName;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtEndTimeTitle;

  @NonNull
  public final TextView txtFieldName;

  @NonNull
  public final TextView txtFieldNameTitle;

  @NonNull
  public final TextView txtPlayName;

  @NonNull
  public final TextView txtPlayPic;

  @NonNull
  public final TextView txtSand;

  @NonNull
  public final TextView txtSharePic;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtStartTimeTitle;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtUserNameTitle;

  /**
   * The constructor is private, so bind is the only way to build an instance. It stores each
   * argument unchecked, relying on bind having already rejected any null lookup.
   */
  private ActivityMyLiveAddPlayBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPlayName, @NonNull ImageView imgPlayPic, @NonNull ImageView imgSharePic,
      @NonNull TopTitleBinding includeTop, @NonNull RelativeLayout relativeEndTime,
      @NonNull RelativeLayout relativeFieldName, @NonNull RelativeLayout relativeStartTime,
      @NonNull RelativeLayout relativeUserName, @NonNull TextView txtEndTime,
      @NonNull TextView txtEndTimeTitle, @NonNull TextView txtFieldName,
      @NonNull TextView txtFieldNameTitle, @NonNull TextView txtPlayName,
      @NonNull TextView txtPlayPic, @NonNull TextView txtSand, @NonNull TextView txtSharePic,
      @NonNull TextView txtStartTime, @NonNull TextView txtStartTimeTitle,
      @NonNull TextView txtUserName, @NonNull TextView txtUserNameTitle) {
    this.rootView = rootView;
    this.etPlayName = etPlayName;
    this.imgPlayPic = imgPlayPic;
    this.imgSharePic = imgSharePic;
    this.includeTop = includeTop;
    this.relativeEndTime = relativeEndTime;
    this.relativeFieldName = relativeFieldName;
    this.relativeStartTime = relativeStartTime;
    this.relativeUserName = relativeUserName;
    this.txtEndTime = txtEndTime;
    this.txtEndTimeTitle = txtEndTimeTitle;
    this.txtFieldName = txtFieldName;
    this.txtFieldNameTitle = txtFieldNameTitle;
    this.txtPlayName = txtPlayName;
    this.txtPlayPic = txtPlayPic;
    this.txtSand = txtSand;
    this.txtSharePic = txtSharePic;
    this.txtStartTime = txtStartTime;
    this.txtStartTimeTitle = txtStartTimeTitle;
    this.txtUserName = txtUserName;
    this.txtUserNameTitle = txtUserNameTitle;
  }

  /**
   * Returns the same LinearLayout given at construction, declared with a narrower type than the
   * View the interface promises.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the root's
   * layout_ attributes take effect only once the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityMyLiveAddPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so layout params are built for the root, with
   * attachToRoot false. Attaching is done here by addView, so the view handed to bind is always
   * the inflated layout itself, not the parent.
   */
  @NonNull
  public static ActivityMyLiveAddPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_live_add_play, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Any view whose subtree holds all twenty IDs is accepted. findViewById checks the root itself
   * and then its descendants, returning the first match, so a duplicated ID resolves to whichever
   * view that search meets first.
   */
  @NonNull
  public static ActivityMyLiveAddPlayBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup break straight past the return to the throw below,
    // with id still holding the ID being searched for at that moment.
    missingId: {
      id = R.id.et_play_name;
      EditText etPlayName = rootView.findViewById(id);
      if (etPlayName == null) {
        break missingId;
      }

      id = R.id.img_play_pic;
      ImageView imgPlayPic = rootView.findViewById(id);
      if (imgPlayPic == null) {
        break missingId;
      }

      id = R.id.img_share_pic;
      ImageView imgSharePic = rootView.findViewById(id);
      if (imgSharePic == null) {
        break missingId;
      }

      // include_top is looked up as a plain View and then handed to TopTitleBinding.bind. Any
      // exception from that call surfaces before the remaining sixteen lookups run.
      id = R.id.include_top;
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      TopTitleBinding binding_includeTop = TopTitleBinding.bind(includeTop);

      id = R.id.relative_end_time;
      RelativeLayout relativeEndTime = rootView.findViewById(id);
      if (relativeEndTime == null) {
        break missingId;
      }

      id = R.id.relative_field_name;
      RelativeLayout relativeFieldName = rootView.findViewById(id);
      if (relativeFieldName == null) {
        break missingId;
      }

      id = R.id.relative_start_time;
      RelativeLayout relativeStartTime = rootView.findViewById(id);
      if (relativeStartTime == null) {
        break missingId;
      }

      id = R.id.relative_user_name;
      RelativeLayout relativeUserName = rootView.findViewById(id);
      if (relativeUserName == null) {
        break missingId;
      }

      id = R.id.txt_end_time;
      TextView txtEndTime = rootView.findViewById(id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txt_end_time_title;
      TextView txtEndTimeTitle = rootView.findViewById(id);
      if (txtEndTimeTitle == null) {
        break missingId;
      }

      id = R.id.txt_field_name;
      TextView txtFieldName = rootView.findViewById(id);
      if (txtFieldName == null) {
        break missingId;
      }

      id = R.id.txt_field_name_title;
      TextView txtFieldNameTitle = rootView.findViewById(id);
      if (txtFieldNameTitle == null) {
        break missingId;
      }

      id = R.id.txt_play_name;
      TextView txtPlayName = rootView.findViewById(id);
      if (txtPlayName == null) {
        break missingId;
      }

      id = R.id.txt_play_pic;
      TextView txtPlayPic = rootView.findViewById(id);
      if (txtPlayPic == null) {
        break missingId;
      }

      id = R.id.txt_sand;
      TextView txtSand = rootView.findViewById(id);
      if (txtSand == null) {
        break missingId;
      }

      id = R.id.txt_share_pic;
      TextView txtSharePic = rootView.findViewById(id);
      if (txtSharePic == null) {
        break missingId;
      }

      id = R.id.txt_start_time;
      TextView txtStartTime = rootView.findViewById(id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.txt_start_time_title;
      TextView txtStartTimeTitle = rootView.findViewById(id);
      if (txtStartTimeTitle == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txt_user_name_title;
      TextView txtUserNameTitle = rootView.findViewById(id);
      if (txtUserNameTitle == null) {
        break missingId;
      }

      // This is reached only when all twenty lookups succeeded. The cast is what requires the root
      // to be a LinearLayout.
      return new ActivityMyLiveAddPlayBinding((LinearLayout) rootView, etPlayName, imgPlayPic,
          imgSharePic, binding_includeTop, relativeEndTime, relativeFieldName, relativeStartTime,
          relativeUserName, txtEndTime, txtEndTimeTitle, txtFieldName, txtFieldNameTitle,
          txtPlayName, txtPlayPic, txtSand, txtSharePic, txtStartTime, txtStartTimeTitle,
          txtUserName, txtUserNameTitle);
    }
    // getResourceName gives the full package:type/entry name. If txt_sand were absent, the first
    // fourteen lookups would succeed, break would leave id at R.id.txt_sand, and the message would
    // end with that full name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException makes the failure surface at bind time, naming the ID,
    // instead of as a later null dereference in the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
