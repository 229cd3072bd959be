/*
 * Holds typed references to a card item layout with a title, content text, image and two buttons
 * in their own containers. Both inflate methods forward to bind, which looks up eight children by
 * resource ID and takes the ConstraintLayout root as a ninth reference without any lookup. Only
 * when every lookup succeeds does bind call the private constructor. The resulting object does not
 * change afterwards, since all fields are final, and getRoot and the root field return the same
 * view.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewCardItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YettelButton buttonCardNegative;

  @NonNull
  public final YettelButton buttonCardPositiveAction;

  @NonNull
  public final YtelTextView content;

  @NonNull
  public final FrameLayout frameLayoutCardViewNegativeContainer;

  @NonNull
  public final FrameLayout frameLayoutCardViewPositiveContainer;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayout linearLayoutCarViewButtonContainer;

  /**
   * Same object as rootView: bind casts the root view into both, so code may use either getRoot or
   * this field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final YtelTextView telenorTextViewCardTitle;

  /**
   * Ten parameters in one fixed order; bind passes them positionally, and several share a type, so
   * the compiler cannot catch two swapped arguments.
   */
  private ViewCardItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull YettelButton buttonCardNegative, @NonNull YettelButton buttonCardPositiveAction,
      @NonNull YtelTextView content, @NonNull FrameLayout frameLayoutCardViewNegativeContainer,
      @NonNull FrameLayout frameLayoutCardViewPositiveContainer, @NonNull AppCompatImageView image,
      @NonNull LinearLayout linearLayoutCarViewButtonContainer, @NonNull ConstraintLayout root,
      @NonNull YtelTextView telenorTextViewCardTitle) {
    this.rootView = rootView;
    this.buttonCardNegative = buttonCardNegative;
    this.buttonCardPositiveAction = buttonCardPositiveAction;
    this.content = content;
    this.frameLayoutCardViewNegativeContainer = frameLayoutCardViewNegativeContainer;
    this.frameLayoutCardViewPositiveContainer = frameLayoutCardViewPositiveContainer;
    this.image = image;
    this.linearLayoutCarViewButtonContainer = linearLayoutCarViewButtonContainer;
    this.root = root;
    this.telenorTextViewCardTitle = telenorTextViewCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent but not attached by the inflater, so addView below
    // adds it once when asked.
    View root = inflater.inflate(R.layout.view_card_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardItem2Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Eight lookups run in order; if only telenorTextViewCardTitle is absent, seven views are
    // found, the cast of root succeeds, and the last lookup breaks with id equal to
    // R.id.telenorTextViewCardTitle.
    missingId: {
      id = R.id.buttonCardNegative;
      YettelButton buttonCardNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonCardNegative == null) {
        break missingId;
      }

      id = R.id.buttonCardPositiveAction;
      YettelButton buttonCardPositiveAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonCardPositiveAction == null) {
        break missingId;
      }

      id = R.id.content;
      YtelTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.frameLayoutCardViewNegativeContainer;
      FrameLayout frameLayoutCardViewNegativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutCardViewNegativeContainer == null) {
        break missingId;
      }

      id = R.id.frameLayoutCardViewPositiveContainer;
      FrameLayout frameLayoutCardViewPositiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutCardViewPositiveContainer == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linearLayoutCarViewButtonContainer;
      LinearLayout linearLayoutCarViewButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCarViewButtonContainer == null) {
        break missingId;
      }

      // No lookup is needed because root is rootView itself, so it can never be missing; a root
      // that is not a ConstraintLayout throws ClassCastException here, ahead of the last lookup.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.telenorTextViewCardTitle;
      YtelTextView telenorTextViewCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (telenorTextViewCardTitle == null) {
        break missingId;
      }

      // This second cast repeats the one above on the same object, so rootView and root are one
      // view.
      return new ViewCardItem2Binding((ConstraintLayout) rootView, buttonCardNegative,
          buttonCardPositiveAction, content, frameLayoutCardViewNegativeContainer,
          frameLayoutCardViewPositiveContainer, image, linearLayoutCarViewButtonContainer, root,
          telenorTextViewCardTitle);
    }
    // Turns the ID that failed into its resource name so the exception message names the view
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
