/*
 * Exposes the nine named children of a snackbar layout under a FrameLayout root: a card view, an
 * inner ConstraintLayout, a guideline, three image views and three text views. Every field is
 * final and non-null by construction. Bind walks the nine ids in a fixed order and stops at the
 * first absent one, so a caller never receives a partly filled binding. The constructor is
 * private, which forces all creation through inflate or bind.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewTelenorSnackbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayoutSnackbar;

  /**
   * Guideline is a ConstraintLayout helper rather than a drawn view. It still needs its id in the
   * layout, because bind fails without it.
   */
  @NonNull
  public final Guideline guideLineSnackBar;

  @NonNull
  public final AppCompatImageView imActionMiddle;

  @NonNull
  public final AppCompatImageView imageViewSnackbarAction;

  @NonNull
  public final AppCompatImageView imageViewSnackbarIcon;

  @NonNull
  public final YtelTextView textViewSnackbarMessage;

  @NonNull
  public final YtelTextView textViewSnackbarTitle;

  @NonNull
  public final YtelTextView tvAction;

  @NonNull
  public static ViewTelenorSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTelenorSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent only for layout params. Attaching happens
    // afterwards and only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_telenor_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Arguments follow the same order as the lookups in bind. Several share a type (three image
   * views, three text views), so swapping two of the same type would still compile but would bind
   * the wrong views.
   */
  private ViewTelenorSnackbarBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout constraintLayoutSnackbar, @NonNull Guideline guideLineSnackBar,
      @NonNull AppCompatImageView imActionMiddle,
      @NonNull AppCompatImageView imageViewSnackbarAction,
      @NonNull AppCompatImageView imageViewSnackbarIcon,
      @NonNull YtelTextView textViewSnackbarMessage, @NonNull YtelTextView textViewSnackbarTitle,
      @NonNull YtelTextView tvAction) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.constraintLayoutSnackbar = constraintLayoutSnackbar;
    this.guideLineSnackBar = guideLineSnackBar;
    this.imActionMiddle = imActionMiddle;
    this.imageViewSnackbarAction = imageViewSnackbarAction;
    this.imageViewSnackbarIcon = imageViewSnackbarIcon;
    this.textViewSnackbarMessage = textViewSnackbarMessage;
    this.textViewSnackbarTitle = textViewSnackbarTitle;
    this.tvAction = tvAction;
  }

  @NonNull
  public static ViewTelenorSnackbarBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null ends the block. For example, a layout
      // that has every child except imageViewSnackbarIcon passes cardView through
      // imageViewSnackbarAction, then breaks with id set to imageViewSnackbarIcon.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.constraintLayoutSnackbar;
      ConstraintLayout constraintLayoutSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSnackbar == null) {
        break missingId;
      }

      id = R.id.guideLineSnackBar;
      Guideline guideLineSnackBar = ViewBindings.findChildViewById(rootView, id);
      if (guideLineSnackBar == null) {
        break missingId;
      }

      id = R.id.imActionMiddle;
      AppCompatImageView imActionMiddle = ViewBindings.findChildViewById(rootView, id);
      if (imActionMiddle == null) {
        break missingId;
      }

      id = R.id.imageViewSnackbarAction;
      AppCompatImageView imageViewSnackbarAction = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSnackbarAction == null) {
        break missingId;
      }

      id = R.id.imageViewSnackbarIcon;
      AppCompatImageView imageViewSnackbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSnackbarIcon == null) {
        break missingId;
      }

      id = R.id.textViewSnackbarMessage;
      YtelTextView textViewSnackbarMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewSnackbarMessage == null) {
        break missingId;
      }

      id = R.id.textViewSnackbarTitle;
      YtelTextView textViewSnackbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSnackbarTitle == null) {
        break missingId;
      }

      id = R.id.tvAction;
      YtelTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      // The FrameLayout cast is the last step, so a root of another type fails with
      // ClassCastException only after all nine children have been found.
      return new ViewTelenorSnackbarBinding((FrameLayout) rootView, cardView,
          constraintLayoutSnackbar, guideLineSnackBar, imActionMiddle, imageViewSnackbarAction,
          imageViewSnackbarIcon, textViewSnackbarMessage, textViewSnackbarTitle, tvAction);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so the
    // error names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
