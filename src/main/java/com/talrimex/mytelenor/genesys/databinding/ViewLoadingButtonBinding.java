/*
 * Gives typed access to the views of the loading button layout: its root ConstraintLayout, a label
 * and a progress bar. inflate inflates without attaching and passes the root to bind. bind checks
 * both children and throws a NullPointerException naming the first one missing.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewLoadingButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutButtonRoot;

  @NonNull
  public final YtelTextView label;

  @NonNull
  public final ProgressBar progressBar;

  private ViewLoadingButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutButtonRoot, @NonNull YtelTextView label,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    // The same ConstraintLayout as rootView, exposed under a second name.
    this.constraintLayoutButtonRoot = constraintLayoutButtonRoot;
    this.label = label;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root, not the parent, and the root is added to the
    // parent afterwards. So parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_loading_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the button container itself, so no lookup is needed. A root of another type
      // throws a ClassCastException outside the missing-view path.
      ConstraintLayout constraintLayoutButtonRoot = (ConstraintLayout) rootView;

      // id is updated before each lookup so that the error message names the view that was not
      // found.
      id = R.id.label;
      YtelTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ViewLoadingButtonBinding((ConstraintLayout) rootView, constraintLayoutButtonRoot,
          label, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
