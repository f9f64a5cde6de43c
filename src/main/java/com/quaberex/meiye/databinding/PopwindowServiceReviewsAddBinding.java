/*
 * Binds the views of the popwindow_service_reviews_add layout to typed final fields. Among them
 * are fifteen NiceImageView star fields in three named groups of five, alongside an EditText, a
 * RecyclerView, a ProgressBar, and several image, text and layout views. Either inflate overload
 * inflates the layout and hands its root to bind, which looks up each required id under that root
 * and passes the results to the private constructor, the only place the fields are set. A missing
 * id stops bind with a NullPointerException naming it. The root is cast to RelativeLayout only at
 * the end, once every lookup has passed.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;
import com.quaberex.meiye.widget.NiceImageView;

/**
 * Every public field is the result of a findViewById call in bind. The root itself is kept only in
 * the private rootView and is reached through getRoot.
 */
public final class PopwindowServiceReviewsAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The declared type is what bind assigns the lookup result to, so a view of another class under
   * this id fails in bind with a ClassCastException rather than at first use.
   */
  @NonNull
  public final EditText editServiceReviews;

  @NonNull
  public final ImageView imgServiceReviewClose;

  /**
   * The star fields are separate references, not an array, so code that reads a group must name
   * each one. bind checks them group by group: form, then manner, then skill, each from star1 to
   * star5.
   */
  @NonNull
  public final NiceImageView imgServiceReviewsFormStar1;

  @NonNull
  public final NiceImageView imgServiceReviewsFormStar2;

  @NonNull
  public final NiceImageView imgServiceReviewsFormStar3;

  @NonNull
  public final NiceImageView imgServiceReviewsFormStar4;

  @NonNull
  public final NiceImageView imgServiceReviewsFormStar5;

  @NonNull
  public final NiceImageView imgServiceReviewsMannerStar1;

  @NonNull
  public final NiceImageView imgServiceReviewsMannerStar2;

  @NonNull
  public final NiceImageView imgServiceReviewsMannerStar3;

  @NonNull
  public final NiceImageView imgServiceReviewsMannerStar4;

  @NonNull
  public final NiceImageView imgServiceReviewsMannerStar5;

  @NonNull
  public final NiceImageView imgServiceReviewsSkillStar1;

  @NonNull
  public final NiceImageView imgServiceReviewsSkillStar2;

  @NonNull
  public final NiceImageView imgServiceReviewsSkillStar3;

  @NonNull
  public final NiceImageView imgServiceReviewsSkillStar4;

  @NonNull
  public final NiceImageView imgServiceReviewsSkillStar5;

  /**
   * Found by id as a child of the root; it is not the root, which only rootView holds.
   */
  @NonNull
  public final RelativeLayout popwindowTop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerServiceReviews;

  @NonNull
  public final RelativeLayout relativeSand;

  @NonNull
  public final TextView txtSand;

  @NonNull
  public final TextView txtServiceReviewsForm;

  @NonNull
  public final TextView txtServiceReviewsManner;

  @NonNull
  public final TextView txtServiceReviewsSkill;

  /**
   * Parameter order follows the field order. Fifteen consecutive parameters share the
   * NiceImageView type, so a swapped argument would compile and silently attach the wrong star to
   * a field.
   */
  private PopwindowServiceReviewsAddBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editServiceReviews, @NonNull ImageView imgServiceReviewClose,
      @NonNull NiceImageView imgServiceReviewsFormStar1,
      @NonNull NiceImageView imgServiceReviewsFormStar2,
      @NonNull NiceImageView imgServiceReviewsFormStar3,
      @NonNull NiceImageView imgServiceReviewsFormStar4,
      @NonNull NiceImageView imgServiceReviewsFormStar5,
      @NonNull NiceImageView imgServiceReviewsMannerStar1,
      @NonNull NiceImageView imgServiceReviewsMannerStar2,
      @NonNull NiceImageView imgServiceReviewsMannerStar3,
      @NonNull NiceImageView imgServiceReviewsMannerStar4,
      @NonNull NiceImageView imgServiceReviewsMannerStar5,
      @NonNull NiceImageView imgServiceReviewsSkillStar1,
      @NonNull NiceImageView imgServiceReviewsSkillStar2,
      @NonNull NiceImageView imgServiceReviewsSkillStar3,
      @NonNull NiceImageView imgServiceReviewsSkillStar4,
      @NonNull NiceImageView imgServiceReviewsSkillStar5, @NonNull RelativeLayout popwindowTop,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerServiceReviews,
      @NonNull RelativeLayout relativeSand, @NonNull TextView txtSand,
      @NonNull TextView txtServiceReviewsForm, @NonNull TextView txtServiceReviewsManner,
      @NonNull TextView txtServiceReviewsSkill) {
    this.rootView = rootView;
    this.editServiceReviews = editServiceReviews;
    this.imgServiceReviewClose = imgServiceReviewClose;
    this.imgServiceReviewsFormStar1 = imgServiceReviewsFormStar1;
    this.imgServiceReviewsFormStar2 = imgServiceReviewsFormStar2;
    this.imgServiceReviewsFormStar3 = imgServiceReviewsFormStar3;
    this.imgServiceReviewsFormStar4 = imgServiceReviewsFormStar4;
    this.imgServiceReviewsFormStar5 = imgServiceReviewsFormStar5;
    this.imgServiceReviewsMannerStar1 = imgServiceReviewsMannerStar1;
    this.imgServiceReviewsMannerStar2 = imgServiceReviewsMannerStar2;
    this.imgServiceReviewsMannerStar3 = imgServiceReviewsMannerStar3;
    this.imgServiceReviewsMannerStar4 = imgServiceReviewsMannerStar4;
    this.imgServiceReviewsMannerStar5 = imgServiceReviewsMannerStar5;
    this.imgServiceReviewsSkillStar1 = imgServiceReviewsSkillStar1;
    this.imgServiceReviewsSkillStar2 = imgServiceReviewsSkillStar2;
    this.imgServiceReviewsSkillStar3 = imgServiceReviewsSkillStar3;
    this.imgServiceReviewsSkillStar4 = imgServiceReviewsSkillStar4;
    this.imgServiceReviewsSkillStar5 = imgServiceReviewsSkillStar5;
    this.popwindowTop = popwindowTop;
    this.progressBar = progressBar;
    this.recyclerServiceReviews = recyclerServiceReviews;
    this.relativeSand = relativeSand;
    this.txtSand = txtSand;
    this.txtServiceReviewsForm = txtServiceReviewsForm;
    this.txtServiceReviewsManner = txtServiceReviewsManner;
    this.txtServiceReviewsSkill = txtServiceReviewsSkill;
  }

  /**
   * Returns the root typed as RelativeLayout rather than View, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the root gets no parent, so its layout params
   * must come from whoever adds it later.
   */
  @NonNull
  public static PopwindowServiceReviewsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView on a null parent
   * throws a NullPointerException.
   */
  @NonNull
  public static PopwindowServiceReviewsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent.
    // Passing parent still lets the inflater derive the root's layout params from it.
    View root = inflater.inflate(R.layout.popwindow_service_reviews_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a view is missing the root is already inside parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static PopwindowServiceReviewsAddBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookup order is fixed: the edit text, the close image, the three star groups, then the
      // remaining views. A layout missing two of them reports only the one checked first.
      id = R.id.edit_service_reviews;
      EditText editServiceReviews = rootView.findViewById(id);
      if (editServiceReviews == null) {
        break missingId;
      }

      id = R.id.img_service_review_close;
      ImageView imgServiceReviewClose = rootView.findViewById(id);
      if (imgServiceReviewClose == null) {
        break missingId;
      }

      // Example: if only the third form star is absent, the block is left here with id holding
      // img_service_reviews_form_star3, and the message names that id.
      id = R.id.img_service_reviews_form_star1;
      NiceImageView imgServiceReviewsFormStar1 = rootView.findViewById(id);
      if (imgServiceReviewsFormStar1 == null) {
        break missingId;
      }

      id = R.id.img_service_reviews_form_star2;
      NiceImageView imgServiceReviewsFormStar2 = rootView.findViewById(id);
      if (imgServiceReviewsFormStar2 == null) {
        break missingId;
      }

      id = R.id.img_service_reviews_form_star3;
      NiceImageView imgServiceReviewsFormStar3 = rootView.findViewById(id);
      if (imgServiceReviewsFormStar3 == null) {
        break missingId;
      }

      id = R.id.img_service_reviews_form_star4;
      NiceImageView imgServiceReviewsFormStar4 = rootView.findViewById(id);
      if (imgServiceReviewsFormStar4 == null) {
        break missingId;
      }

      id = R.id.img_service_reviews_form_star5;
      NiceImageView imgServiceReviewsFormStar5 = rootView.findViewById(id);
      if (imgServiceReviewsFormStar5 == null) {
        break missingId;
      }

      id = R.id.img_service_reviews_manner_star1;
      NiceImageView imgServiceReviewsMannerStar1 = rootView.findViewById(id);
      if (imgServiceReviewsMannerStar1 == null) {
        break missingId;
      }

      id = R.id.img_service_reviews_manner_star2;
      NiceImageView imgServiceReviewsMannerStar2 = rootView.findViewById(id);
      if (imgServiceReviewsMannerStar2 == null) {
        break missingId;
      }

      id = R.id.img_service_reviews_manner_star3;
      NiceImageView imgServiceReviewsMannerStar3 = rootView.findViewById(id);
      if (imgServiceReviewsMannerStar3 == null) {
        break missingId;
      }

      id = R.id.img_service_reviews_manner_star4;
      NiceImageView imgServiceReviewsMannerStar4 = rootView.findViewById(id);
      if (imgServiceReviewsMannerStar4 == null) {
        break missingId;
      }

      id = R.id.img_service_reviews_manner_star5;
      NiceImageView imgServiceReviewsMannerStar5 = rootView.findViewById(id);
      if (imgServiceReviewsMannerStar5 == null) {
        break missingId;
      }

      id = R.id.img_service_reviews_skill_star1;
      NiceImageView imgServiceReviewsSkillStar1 = rootView.findViewById(id);
      if (imgServiceReviewsSkillStar1 == null) {
        break missingId;
      }

      id = R.id.img_service_reviews_skill_star2;
      NiceImageView imgServiceReviewsSkillStar2 = rootView.findViewById(id);
      if (imgServiceReviewsSkillStar2 == null) {
        break missingId;
      }

      id = R.id.img_service_reviews_skill_star3;
      NiceImageView imgServiceReviewsSkillStar3 = rootView.findViewById(id);
      if (imgServiceReviewsSkillStar3 == null) {
        break missingId;
      }

      id = R.id.img_service_reviews_skill_star4;
      NiceImageView imgServiceReviewsSkillStar4 = rootView.findViewById(id);
      if (imgServiceReviewsSkillStar4 == null) {
        break missingId;
      }

      id = R.id.img_service_reviews_skill_star5;
      NiceImageView imgServiceReviewsSkillStar5 = rootView.findViewById(id);
      if (imgServiceReviewsSkillStar5 == null) {
        break missingId;
      }

      // None of the later lookups depends on an earlier one; each searches the whole tree under
      // rootView again.
      id = R.id.popwindow_top;
      RelativeLayout popwindowTop = rootView.findViewById(id);
      if (popwindowTop == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_service_reviews;
      RecyclerView recyclerServiceReviews = rootView.findViewById(id);
      if (recyclerServiceReviews == null) {
        break missingId;
      }

      id = R.id.relative_sand;
      RelativeLayout relativeSand = rootView.findViewById(id);
      if (relativeSand == null) {
        break missingId;
      }

      id = R.id.txt_sand;
      TextView txtSand = rootView.findViewById(id);
      if (txtSand == null) {
        break missingId;
      }

      id = R.id.txt_service_reviews_form;
      TextView txtServiceReviewsForm = rootView.findViewById(id);
      if (txtServiceReviewsForm == null) {
        break missingId;
      }

      id = R.id.txt_service_reviews_manner;
      TextView txtServiceReviewsManner = rootView.findViewById(id);
      if (txtServiceReviewsManner == null) {
        break missingId;
      }

      id = R.id.txt_service_reviews_skill;
      TextView txtServiceReviewsSkill = rootView.findViewById(id);
      if (txtServiceReviewsSkill == null) {
        break missingId;
      }

      // The cast comes only after every lookup has passed. A root of another class with all views
      // present fails here with a ClassCastException, while a missing view is still reported first
      // as a NullPointerException.
      return new PopwindowServiceReviewsAddBinding((RelativeLayout) rootView, editServiceReviews,
          imgServiceReviewClose, imgServiceReviewsFormStar1, imgServiceReviewsFormStar2,
          imgServiceReviewsFormStar3, imgServiceReviewsFormStar4, imgServiceReviewsFormStar5,
          imgServiceReviewsMannerStar1, imgServiceReviewsMannerStar2, imgServiceReviewsMannerStar3,
          imgServiceReviewsMannerStar4, imgServiceReviewsMannerStar5, imgServiceReviewsSkillStar1,
          imgServiceReviewsSkillStar2, imgServiceReviewsSkillStar3, imgServiceReviewsSkillStar4,
          imgServiceReviewsSkillStar5, popwindowTop, progressBar, recyclerServiceReviews,
          relativeSand, txtSand, txtServiceReviewsForm, txtServiceReviewsManner,
          txtServiceReviewsSkill);
    }
    // id holds the last constant assigned, which is the one whose lookup returned null.
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with a missing
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
