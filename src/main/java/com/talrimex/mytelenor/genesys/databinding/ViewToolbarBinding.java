/*
 * Binds a toolbar layout with left and right image buttons and a title on a ConstraintLayout root.
 * Inflation produces the root and bind checks the three children in order. The constructor then
 * stores them together with the root. Because bind creates the binding only after every lookup
 * succeeds, callers can use each field without null checks.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the one getRoot returns. It is taken from the root itself instead of being
   * looked up, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutToolbarRoot;

  @NonNull
  public final AppCompatImageButton imageButtonLeftAction;

  @NonNull
  public final AppCompatImageButton imageButtonRightAction;

  @NonNull
  public final YtelTextView toobarTitle;

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false keeps the returned view the toolbar
    // root, which bind needs for its casts.
    View root = inflater.inflate(R.layout.view_toolbar, parent, false);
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

  /**
   * Both image buttons share a type, so their argument order must match bind or the left and right
   * actions would be exchanged without any error.
   */
  private ViewToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutToolbarRoot,
      @NonNull AppCompatImageButton imageButtonLeftAction,
      @NonNull AppCompatImageButton imageButtonRightAction, @NonNull YtelTextView toobarTitle) {
    this.rootView = rootView;
    this.constraintLayoutToolbarRoot = constraintLayoutToolbarRoot;
    this.imageButtonLeftAction = imageButtonLeftAction;
    this.imageButtonRightAction = imageButtonRightAction;
    this.toobarTitle = toobarTitle;
  }

  @NonNull
  public static ViewToolbarBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Assigned before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked.
      ConstraintLayout constraintLayoutToolbarRoot = (ConstraintLayout) rootView;

      // Checked first, then the right button, then the title. A layout missing both buttons
      // reports the left one.
      id = R.id.imageButtonLeftAction;
      AppCompatImageButton imageButtonLeftAction = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonLeftAction == null) {
        break missingId;
      }

      id = R.id.imageButtonRightAction;
      AppCompatImageButton imageButtonRightAction = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonRightAction == null) {
        break missingId;
      }

      id = R.id.toobarTitle;
      YtelTextView toobarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toobarTitle == null) {
        break missingId;
      }

      return new ViewToolbarBinding((ConstraintLayout) rootView, constraintLayoutToolbarRoot,
          imageButtonLeftAction, imageButtonRightAction, toobarTitle);
    }
    // The id left over from the failed lookup, for example toobarTitle when only the title is
    // absent, becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
