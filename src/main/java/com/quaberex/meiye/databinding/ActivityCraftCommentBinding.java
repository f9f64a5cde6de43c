/*
 * Inflates the activity_craft_comment layout, or takes an existing view, and binds it to sixteen
 * final fields on a LinearLayout root: five star image views, a RecyclerView, nine text views and
 * a TopTitleBinding for the included header. Both inflate overloads call bind, the only caller of
 * the constructor, so no instance exists with a missing view. Lookups run in field order and stop
 * at the first absent id, which bind reports in a NullPointerException.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;

public final class ActivityCraftCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five star views are separate fields with separate ids, and nothing here groups them, so
   * code that shows a rating must set each of imgCommentStar1 through imgCommentStar5 itself.
   */
  @NonNull
  public final NiceImageView imgCommentStar1;

  @NonNull
  public final NiceImageView imgCommentStar2;

  @NonNull
  public final NiceImageView imgCommentStar3;

  @NonNull
  public final NiceImageView imgCommentStar4;

  @NonNull
  public final NiceImageView imgCommentStar5;

  /**
   * Wraps the view with id include_top in its own binding, so the header's child views are reached
   * through this field and not directly.
   */
  @NonNull
  public final TopTitleBinding includeTop;

  /**
   * Only located here; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerCraftComment;

  @NonNull
  public final TextView txtCommentAvg;

  @NonNull
  public final TextView txtCommentNum;

  /**
   * Each value field and its matching Title field are separate views with separate ids, and both
   * must be present for binding to succeed.
   */
  @NonNull
  public final TextView txtUserAttitude;

  @NonNull
  public final TextView txtUserAttitudeTitle;

  @NonNull
  public final TextView txtUserFigure;

  @NonNull
  public final TextView txtUserFigureTitle;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtUserTechnology;

  @NonNull
  public final TextView txtUserTechnologyTitle;

  private ActivityCraftCommentBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView imgCommentStar1, @NonNull NiceImageView imgCommentStar2,
      @NonNull NiceImageView imgCommentStar3, @NonNull NiceImageView imgCommentStar4,
      @NonNull NiceImageView imgCommentStar5, @NonNull TopTitleBinding includeTop,
      @NonNull RecyclerView recyclerCraftComment, @NonNull TextView txtCommentAvg,
      @NonNull TextView txtCommentNum, @NonNull TextView txtUserAttitude,
      @NonNull TextView txtUserAttitudeTitle, @NonNull TextView txtUserFigure,
      @NonNull TextView txtUserFigureTitle, @NonNull TextView txtUserName,
      @NonNull TextView txtUserTechnology, @NonNull TextView txtUserTechnologyTitle) {
    this.rootView = rootView;
    this.imgCommentStar1 = imgCommentStar1;
    this.imgCommentStar2 = imgCommentStar2;
    this.imgCommentStar3 = imgCommentStar3;
    this.imgCommentStar4 = imgCommentStar4;
    this.imgCommentStar5 = imgCommentStar5;
    this.includeTop = includeTop;
    this.recyclerCraftComment = recyclerCraftComment;
    this.txtCommentAvg = txtCommentAvg;
    this.txtCommentNum = txtCommentNum;
    this.txtUserAttitude = txtUserAttitude;
    this.txtUserAttitudeTitle = txtUserAttitudeTitle;
    this.txtUserFigure = txtUserFigure;
    this.txtUserFigureTitle = txtUserFigureTitle;
    this.txtUserName = txtUserName;
    this.txtUserTechnology = txtUserTechnology;
    this.txtUserTechnologyTitle = txtUserTechnologyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCraftCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCraftCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only lets it make matching layout params, and
    // attaching is a separate step below.
    View root = inflater.inflate(R.layout.activity_craft_comment, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCraftCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step assigns id before its search, so a break leaves id on the first missing view in
    // field order. Example: if img_comment_star3 and txt_user_name are both absent, binding stops
    // at img_comment_star3, names it in the error, and never looks for txt_user_name.
    missingId: {
      id = R.id.img_comment_star1;
      NiceImageView imgCommentStar1 = rootView.findViewById(id);
      if (imgCommentStar1 == null) {
        break missingId;
      }

      id = R.id.img_comment_star2;
      NiceImageView imgCommentStar2 = rootView.findViewById(id);
      if (imgCommentStar2 == null) {
        break missingId;
      }

      id = R.id.img_comment_star3;
      NiceImageView imgCommentStar3 = rootView.findViewById(id);
      if (imgCommentStar3 == null) {
        break missingId;
      }

      id = R.id.img_comment_star4;
      NiceImageView imgCommentStar4 = rootView.findViewById(id);
      if (imgCommentStar4 == null) {
        break missingId;
      }

      id = R.id.img_comment_star5;
      NiceImageView imgCommentStar5 = rootView.findViewById(id);
      if (imgCommentStar5 == null) {
        break missingId;
      }

      id = R.id.include_top;
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups here, so a view missing inside the header
      // throws from TopTitleBinding, even if views later in this layout are also absent.
      TopTitleBinding binding_includeTop = TopTitleBinding.bind(includeTop);

      id = R.id.recycler_craft_comment;
      RecyclerView recyclerCraftComment = rootView.findViewById(id);
      if (recyclerCraftComment == null) {
        break missingId;
      }

      id = R.id.txt_comment_avg;
      TextView txtCommentAvg = rootView.findViewById(id);
      if (txtCommentAvg == null) {
        break missingId;
      }

      id = R.id.txt_comment_num;
      TextView txtCommentNum = rootView.findViewById(id);
      if (txtCommentNum == null) {
        break missingId;
      }

      id = R.id.txt_user_attitude;
      TextView txtUserAttitude = rootView.findViewById(id);
      if (txtUserAttitude == null) {
        break missingId;
      }

      id = R.id.txt_user_attitude_title;
      TextView txtUserAttitudeTitle = rootView.findViewById(id);
      if (txtUserAttitudeTitle == null) {
        break missingId;
      }

      id = R.id.txt_user_figure;
      TextView txtUserFigure = rootView.findViewById(id);
      if (txtUserFigure == null) {
        break missingId;
      }

      id = R.id.txt_user_figure_title;
      TextView txtUserFigureTitle = rootView.findViewById(id);
      if (txtUserFigureTitle == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txt_user_technology;
      TextView txtUserTechnology = rootView.findViewById(id);
      if (txtUserTechnology == null) {
        break missingId;
      }

      id = R.id.txt_user_technology_title;
      TextView txtUserTechnologyTitle = rootView.findViewById(id);
      if (txtUserTechnologyTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, only after all sixteen
      // views have been found.
      return new ActivityCraftCommentBinding((LinearLayout) rootView, imgCommentStar1,
          imgCommentStar2, imgCommentStar3, imgCommentStar4, imgCommentStar5, binding_includeTop,
          recyclerCraftComment, txtCommentAvg, txtCommentNum, txtUserAttitude, txtUserAttitudeTitle,
          txtUserFigure, txtUserFigureTitle, txtUserName, txtUserTechnology,
          txtUserTechnologyTitle);
    }
    // This line is reached only through a break; getResourceName turns the numeric id saved by the
    // last attempted lookup into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException rather than a checked exception, so a layout that lacks
    // one of these ids fails when it is bound at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
