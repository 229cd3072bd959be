/*
 * Gives typed access to a toolbar layout rooted at a ConstraintLayout with a Guideline, close and
 * refresh image views, and title and subtitle text views. inflate builds the tree without letting
 * the inflater attach it, optionally adds it to the parent, and passes it to bind. bind finds the
 * five children in a fixed order and builds the object only when all of them are present.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewWebviewToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper that is not drawn, yet it has an id and must be
   * present just like the visible children.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView imageViewWebViewClose;

  @NonNull
  public final AppCompatImageView imageViewWebViewRefresh;

  @NonNull
  public final YtelTextView textViewWebViewSubTitle;

  @NonNull
  public final YtelTextView textViewWebViewTitle;

  @NonNull
  public static ViewWebviewToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebviewToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still supplies layout parameters even though the inflater does not attach. When
    // attachToParent is true with a null parent, addView throws NullPointerException, so a parent
    // is required whenever attaching is requested.
    View root = inflater.inflate(R.layout.view_webview_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewWebviewToolbarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull AppCompatImageView imageViewWebViewClose,
      @NonNull AppCompatImageView imageViewWebViewRefresh,
      @NonNull YtelTextView textViewWebViewSubTitle, @NonNull YtelTextView textViewWebViewTitle) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.imageViewWebViewClose = imageViewWebViewClose;
    this.imageViewWebViewRefresh = imageViewWebViewRefresh;
    this.textViewWebViewSubTitle = textViewWebViewSubTitle;
    this.textViewWebViewTitle = textViewWebViewTitle;
  }

  @NonNull
  public static ViewWebviewToolbarLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The guideline is checked first, so when it and the title are both missing, the error names
      // the guideline's id.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, R.id.guideline2);
      if (guideline2 == null) {
        id = R.id.guideline2;
        break missingId;
      }
      AppCompatImageView imageViewWebViewClose = ViewBindings.findChildViewById(rootView, R.id.imageViewWebViewClose);
      if (imageViewWebViewClose == null) {
        id = R.id.imageViewWebViewClose;
        break missingId;
      }
      AppCompatImageView imageViewWebViewRefresh = ViewBindings.findChildViewById(rootView, R.id.imageViewWebViewRefresh);
      if (imageViewWebViewRefresh == null) {
        id = R.id.imageViewWebViewRefresh;
        break missingId;
      }
      YtelTextView textViewWebViewSubTitle = ViewBindings.findChildViewById(rootView, R.id.textViewWebViewSubTitle);
      if (textViewWebViewSubTitle == null) {
        id = R.id.textViewWebViewSubTitle;
        break missingId;
      }
      YtelTextView textViewWebViewTitle = ViewBindings.findChildViewById(rootView, R.id.textViewWebViewTitle);
      if (textViewWebViewTitle == null) {
        id = R.id.textViewWebViewTitle;
        break missingId;
      }
      // The root is cast only here, after all five lookups, so a root of another type with every
      // child present throws ClassCastException at this point.
      return new ViewWebviewToolbarLayoutBinding((ConstraintLayout) rootView, guideline2,
          imageViewWebViewClose, imageViewWebViewRefresh, textViewWebViewSubTitle,
          textViewWebViewTitle);
    }
    // For example, a missing close icon gives "Missing required view with ID:
    // com.talrimex.mytelenor.genesys:id/imageViewWebViewClose".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
